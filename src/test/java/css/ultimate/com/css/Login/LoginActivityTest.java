/*
 * Robolectric tests for sign-in and password recovery against the server that ServerTest provides,
 * checking both the screen and the Realm data stored after sign-in. A successful sign-in with a
 * typed year and unit stores the user, main nodes, parameters, document types and currencies. A
 * year without the customer shows the server's error text and starts nothing. The
 * forgotten-password dialog still works after the stored user has been cleared.
 */
package css.ultimate.com.css.Login;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest extends ServerTest {
    @Test
    public void trialCustomerSignsInWithTypedYearAndDataIsStored() {
        MainActivity main = AppDriver.signIn("2017", "70");
        assertFalse(main.isFinishing());
        // Each Realm opened through DatabaseHelper is closed at the end of the test that opened
        // it.
        Realm realm = DatabaseHelper.OpenConnection();
        User user = DatabaseHelper.getUser(realm);
        assertEquals("2017", user.getYear());
        assertEquals("Al Noor Trading Co.", user.getC_NAME());
        assertEquals(5, DatabaseHelper.getMainNodes(realm).size());
        assertNotNull(DatabaseHelper.getParameters(realm));
        assertTrue(DatabaseHelper.getDocTypes(realm).size() > 0);
        assertTrue(DatabaseHelper.getCurrencies(realm).size() > 0);
        DatabaseHelper.CloseConnection(realm);
    }

    @Test
    public void yearWithoutTheCustomerShowsServerErrorAndStays() {
        // The login screen is built directly rather than through AppDriver, so only the year is
        // changed before signing in.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.year)).setText("2015");
        login.findViewById(R.id.btn_signin).performClick();
        final TextView error = (TextView) login.findViewById(R.id.error_msg);
        // The error text view becoming visible marks that the failed answer has been handled.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return error.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("Customer 1 is not defined in year 2015, unit 70", error.getText().toString());
        // No started activity and a screen that is not finishing together show that the user stays
        // on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgottenPasswordWorksOnFreshInstall() {
        // Clearing the stored user before the screen is built mimics a fresh install, where year
        // and unit still show 2016 and 70.
        Realm realm = DatabaseHelper.OpenConnection();
        DatabaseHelper.ClearUser(realm);
        DatabaseHelper.CloseConnection(realm);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("2016", ((EditText) login.findViewById(R.id.year)).getText().toString());
        assertEquals("70", ((EditText) login.findViewById(R.id.unit)).getText().toString());

        // An empty email keeps the dialog open and sets an error on the email field.
        Dialog dialog = askForPassword(login, "1", "");
        assertTrue(dialog.isShowing());
        assertEquals("Enter Email", ((EditText) dialog.findViewById(R.id.email)).getError().toString());
        dialog.dismiss();

        // A non-empty email closes the dialog at once; the result arrives later as a toast, which
        // is waited for by its text.
        assertFalse(askForPassword(login, "1", "someone@else.example").isShowing());
        waitForToast(login.getString(R.string.wrong_email));
        askForPassword(login, "1", "accounts@alnoor.example");
        waitForToast(login.getString(R.string.new_password_sent));
    }

    /**
     * Each call opens a new dialog from the forgot-password link, fills both fields, taps send and
     * returns the dialog so callers can check whether it stayed open.
     */
    private static Dialog askForPassword(LoginActivity login, String customerId, String email) {
        login.findViewById(R.id.forget_password).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.customerid)).setText(customerId);
        ((EditText) dialog.findViewById(R.id.email)).setText(email);
        dialog.findViewById(R.id.btn_send).performClick();
        return dialog;
    }

    /**
     * Waits until the latest toast's text equals text; an earlier toast with the same text would
     * also satisfy it.
     */
    private static void waitForToast(final String text) {
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }
}
