/*
 * Lets the user change their password. The screen reads the old, new and confirmation fields,
 * checks them locally, and sends only the new password to the server along with the inherited
 * user. The reply arrives later as a ChangePasswordEventBus event on the default EventBus, so the
 * activity registers in onCreate and unregisters in onDestroy. A progress dialog covers the time
 * between the click and that event. On success the new password is written locally through the
 * inherited realm and the screen closes; on failure the server's error message is shown as a toast
 * and the fields keep their text.
 */
package css.ultimate.com.css.Settings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.ChangePasswordEventBus;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChangePasswordScreen extends BaseActivity {

    EditText OldPassword, NewPassword, ConfirmNewPassword;
    Button BtnSubmit;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_password_layout);

        // Registers for the reply handled in GetChangePasswordResponse before any request can be
        // sent; it is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);

        // The toolbar title comes from the "screenname" intent extra, so a caller that omits it
        // passes null here.
        DefineToolbar(getIntent().getStringExtra("screenname"));

        DefineViews();

    }

    private void DefineViews() {

        OldPassword = (EditText) findViewById(R.id.old_password);
        NewPassword = (EditText) findViewById(R.id.new_password);
        ConfirmNewPassword = (EditText) findViewById(R.id.confirm_new_password);
        BtnSubmit = (Button) findViewById(R.id.btn_changepassword);

        BtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent unless every FieldsValidation check passes; the progress dialog
                // opened here is closed only in GetChangePasswordResponse.
                if (FieldsValidation()) {
                    ShowProgress(getString(R.string.change_password), getString(R.string.loading_message));
                    RequestObject requestObject = new RequestObject();
                    requestObject.setRequestCode(ServerRequestManager.CHANGE_PASSWORD_REQUEST_CODE);
                    // Only the new password goes into the request; the old one was already
                    // compared locally with the stored user's password.
                    requestObject.setmPassword(NewPassword.getText().toString());
                    SendRequestsToServer(ChangePasswordScreen.this,
                            requestObject, user);
                }
            }
        });
    }

    @Subscribe
    public void GetChangePasswordResponse(ChangePasswordEventBus changePasswordEventBus) {
        // Hides the progress dialog before checking the response, so it closes on both the success
        // and the failure path.
        HideProgress();
        ResponseObject responseObject = changePasswordEventBus.getResponseObject();
        if (CheckResponse(responseObject)) {
            Toast.makeText(this,
                    getString(R.string.change_password_success),
                    Toast.LENGTH_SHORT).show();
            // Reads the new password from the field again at reply time, so it relies on that text
            // not having been edited while the request was pending.
            DatabaseHelper.UpdatePassword(realm,NewPassword.getText().toString());
            finish();
        } else {
            String ErrorMsg = getErrorMessage(responseObject,changePasswordEventBus.getRequestCode());
            Toast.makeText(this, ErrorMsg, Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Checks run in order and stop at the first failure, which gets an error message and focus.
     * Each field must be non-blank after trimming; then the old password must equal the stored one
     * exactly, untrimmed; then new and confirm must match exactly. For example, " abc" typed
     * against a stored "abc" passes the blank check but fails the equality check.
     */
    private Boolean FieldsValidation() {
        if (OldPassword.getText().toString().trim().length() == 0) {
            OldPassword.setError(getString(R.string.enter_old_password));
            OldPassword.requestFocus();
            return false;
        } else if (NewPassword.getText().toString().trim().length() == 0) {
            NewPassword.setError(getString(R.string.enter_new_password));
            NewPassword.requestFocus();
            return false;
        } else if (ConfirmNewPassword.getText().toString().trim().length() == 0) {
            ConfirmNewPassword.setError(getString(R.string.enter_confirm_new_password));
            ConfirmNewPassword.requestFocus();
            return false;
        } else {

            String UserOldPassword = user.getPassword();
            if (!UserOldPassword.equals(OldPassword.getText().toString())) {
                OldPassword.setError(getString(R.string.not_equal_old_password));
                OldPassword.requestFocus();
                return false;
            } else if (!NewPassword.getText().toString().equals(ConfirmNewPassword.getText().toString())) {
                ConfirmNewPassword.setError(getString(R.string.not_equal_new_password));
                ConfirmNewPassword.requestFocus();
                return false;
            }

            return true;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy keeps later response events from reaching this
        // finished activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
