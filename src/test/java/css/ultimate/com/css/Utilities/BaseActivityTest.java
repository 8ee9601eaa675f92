/*
 * Checks two things the activities share. One is the login dialog, which stays open and keeps the
 * success listener silent when the server rejects a password, and closes and calls the listener
 * once a password is accepted. The other is how the UI locale and language id are chosen: from the
 * stored language setting, or from the device language when none is stored.
 */
package css.ultimate.com.css.Utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Login.LoginActivity;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest extends ServerTest {
    @Test
    public void loginDialogShowsServerErrorThenSignsInAgain() {
        final MainActivity main = AppDriver.signIn();
        // A one-element array lets the anonymous listener record the call, because a captured
        // local variable must be effectively final.
        final boolean[] called = {false};
        main.setOnLoginSuccessListener(new OnLoginSuccessListener() {
            public void OnLoginSuccess() {
                called[0] = true;
            }
        });
        main.ShowLoginDialog();
        final Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog opens prefilled with the id of the customer who signed in.
        assertEquals("1", ((EditText) dialog.findViewById(R.id.customerid)).getText().toString());
        EditText password = (EditText) dialog.findViewById(R.id.password);

        password.setText("7");
        dialog.findViewById(R.id.btn_ok).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // The rejection arrives asynchronously as a toast, so the test waits for the
                // wrong_password text before checking that the dialog is still up.
                return main.getString(R.string.wrong_password).equals(ShadowToast.getTextOfLatestToast());
            }
        });
        assertTrue(dialog.isShowing());
        assertFalse(called[0]);

        // The same dialog is reused for the second try, which means a failed attempt must leave it
        // usable.
        password.setText("1");
        dialog.findViewById(R.id.btn_ok).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return !dialog.isShowing();
            }
        });
        assertTrue(called[0]);
    }

    @Test
    public void storedLanguageElseDeviceLanguageGivesLocaleAndLanguageId() {
        SharedPreferences settings = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
        // commit() writes synchronously, so the activity built next already reads "ar" from the
        // "settings" file.
        settings.edit().putString(SharedPreferenceHelper.LANGUAGE_KEY, "ar").commit();
        LoginActivity arabic = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("ar", arabic.getResources().getConfiguration().getLocales().get(0).getLanguage());
        // Arabic maps to language id 1. Below, the device language, English under Robolectric,
        // maps to 2.
        assertEquals(1, arabic.getLanguageId());

        settings.edit().remove(SharedPreferenceHelper.LANGUAGE_KEY).commit();
        // With the key removed, the locale falls back to the device language.
        LoginActivity device = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("en", device.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(2, device.getLanguageId());
    }
}
