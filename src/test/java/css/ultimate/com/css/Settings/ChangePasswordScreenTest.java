/*
 * Checks the change-password screen's validation, a successful change that is stored in the local
 * Realm database and accepted by the server, and the offline case. Each test starts its own
 * ErpServer on a free port, signs in, opens the screen by id 90101, and stops the server
 * afterwards.
 */
package css.ultimate.com.css.Settings;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;
import erpserver.ErpServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A server per test: a changed password stays changed on the server until its next start.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordScreenTest {
    /**
     * Owned by this class rather than taken from ServerTest's shared one.
     */
    private ErpServer server;
    private ChangePasswordScreen screen;

    @Before
    public void openScreen() throws Exception {
        // Unregistering before the server starts clears anything left on EventBus by earlier
        // tests.
        AppDriver.unregisterAll();
        server = ErpServer.start(0);
        screen = AppDriver.open(AppDriver.signIn(), 90101, ChangePasswordScreen.class);
    }

    @After
    public void stopServer() {
        AppDriver.unregisterAll();
        server.stop();
    }

    private EditText field(int id) {
        return (EditText) screen.findViewById(id);
    }

    /**
     * Fills the three fields and taps the change button; validation errors are set on the fields,
     * and a valid form goes to the server.
     */
    private void submit(String oldPassword, String newPassword, String confirm) {
        field(R.id.old_password).setText(oldPassword);
        field(R.id.new_password).setText(newPassword);
        field(R.id.confirm_new_password).setText(confirm);
        screen.findViewById(R.id.btn_changepassword).performClick();
    }

    /**
     * Signs in straight through the service client, blocking for the first reply, and returns its
     * error number: 0 accepted, 8 refused.
     */
    private int signInError(String password) {
        return ServerRequestManager.getServiceClient().SignIn("2016", "70", "1", password, 2)
                .toBlocking().first().getResult().getErrorNumber();
    }

    @Test
    public void passwordIsCheckedChangedStoredAndAcceptedByServer() {
        // the passwords compare with their letters' case
        Realm realm = DatabaseHelper.OpenConnection();
        // The stored password becomes Pw1 before the checks, so the old password field is compared
        // with it.
        DatabaseHelper.UpdatePassword(realm, "Pw1");
        DatabaseHelper.CloseConnection(realm);
        // pw1 differs from Pw1 only in case and still fails.
        submit("pw1", "5", "5");
        assertEquals(screen.getString(R.string.not_equal_old_password), field(R.id.old_password).getError().toString());
        // New and confirm differ only in case, which fails too.
        submit("Pw1", "a", "A");
        assertEquals(screen.getString(R.string.not_equal_new_password), field(R.id.confirm_new_password).getError().toString());

        submit("Pw1", "5", "5");
        final String success = screen.getString(R.string.change_password_success);
        // The change finishes after the server replies, so the success toast is awaited.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return success.equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(screen.isFinishing());
        realm = DatabaseHelper.OpenConnection();
        // The new password replaces the stored one in the local database.
        assertEquals("5", DatabaseHelper.getUser(realm).getPassword());
        DatabaseHelper.CloseConnection(realm);
        // The server now accepts 5 and refuses the old password 1 with error 8.
        assertEquals(0, signInError("5"));
        assertEquals(8, signInError("1"));
    }

    @Test
    public void offlineSubmitHidesProgressAndSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the screen treat the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        submit("1", "5", "5");
        // The progress dialog is created for the submit but is already dismissed once the
        // no-connection toast shows.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        assertFalse(progress.isShowing());
        assertEquals(screen.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
