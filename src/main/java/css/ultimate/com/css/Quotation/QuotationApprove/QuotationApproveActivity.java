/*
 * Lets a customer answer a quotation. Date, status, description, serial and the current acceptance
 * code arrive as intent extras and fill the fields, with the status spinner preselected by that
 * code. Send validates the form, builds a CustApproveQuotationPost and calls SendRequestsToServer.
 * The reply arrives over EventBus in getResponse, which finishes with RESULT_OK on success. On
 * failure it clicks Send again until the retry budget runs out, then shows an error. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy.
 */
package css.ultimate.com.css.Quotation.QuotationApprove;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.QuotationApproveActivityEvent;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.Utilities.UltimateSpinner;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class QuotationApproveActivity extends BaseActivity {
    EditText edQuotationDate, edQuotationStatus, edQuotationDescription, edCustomerDescription;
    Button BtnSend;
    UltimateSpinner sPStatus;
    String QuotationDate, QuotationStatus, QuotationDescription, QuotationSerial, CST_ACCPT_TYP;
    Context context;
    /**
     * Attempts allowed per send. With 2, the first failed reply triggers one automatic resend; a
     * second failure shows the error and resets the counter to 2.
     */
    int RetryCount = 2;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotation_approve_layout);
        context = this;
        // Registered before any request can be sent, so no reply is missed; onDestroy unregisters
        // to stop delivery to a finished activity.
        EventBus.getDefault().register(this);
        DefineToolbar(getString(R.string.approve_quotation));
        // Must run before DefineViews, which fills the fields and the spinner from these extras.
        getIntentData();
        DefineViews();
    }

    private void getIntentData() {
        QuotationSerial = getIntent().getStringExtra("quo_serial");
        QuotationDate = getIntent().getStringExtra("quo_date");
        QuotationStatus = getIntent().getStringExtra("quo_status");
        QuotationDescription = getIntent().getStringExtra("quo_desc");
        CST_ACCPT_TYP = getIntent().getStringExtra("CST_ACCPT_TYP");
    }

    private void DefineViews() {
        edQuotationDate = (EditText) findViewById(R.id.date);
        edQuotationDate.setText(QuotationDate);
        edQuotationStatus = (EditText) findViewById(R.id.status);
        // The "quo_status" extra must be present or this call throws. A status equal to the
        // admin-approved text is shown as plain approved.
        if (QuotationStatus.equalsIgnoreCase(context.getString(R.string.approved_from_admin)))
            QuotationStatus = getString(R.string.approved);

        edQuotationStatus.setText(QuotationStatus);
        edQuotationDescription = (EditText) findViewById(R.id.description);
        edQuotationDescription.setText(QuotationDescription);
        sPStatus = (UltimateSpinner) findViewById(R.id.sp_customer_status);
        sPStatus.SetTitle(getString(R.string.status));
        // The order sets the spinner positions: 0 new, 1 approve, 2 rejected. The incoming code
        // selects by position, and getStatusCode maps labels back to the same numbers.
        List<Object> mStatusList = new ArrayList<>();
        mStatusList.add(getString(R.string.new_status));
        mStatusList.add(getString(R.string.approve_status));
        mStatusList.add(getString(R.string.rejected));
        sPStatus.DefineSpinner(mStatusList, UltimateSpinner.STATUS_SPINNER);
        // CST_ACCPT_TYP is used directly as the spinner index, for example "2" selects rejected. A
        // missing or non-numeric extra makes parseInt throw.
        sPStatus.getSpinner().setSelection(Integer.parseInt(CST_ACCPT_TYP));
        edCustomerDescription = (EditText) findViewById(R.id.customer_description);
        BtnSend = (Button) findViewById(R.id.btn_send);
        BtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FieldValidation()) {
                    RequestObject requestObject = new RequestObject();
                    requestObject.setRequestCode(ServerRequestManager.APPROVE_QUOTATION_REQUESTCODE);
                    CustApproveQuotationPost custApproveQuotationPost = new CustApproveQuotationPost();
                    CustApproveQuotationValue value = new CustApproveQuotationValue();
                    value.setCST_ACCPT_DSC(edCustomerDescription.getText().toString());
                    // The mapped code is sent as text, for example approve gives 1, which becomes
                    // "1".
                    value.setCST_ACCPT_TYP(getStatusCode() + "");
                    value.setQUOT_SER(QuotationSerial);
                    custApproveQuotationPost.setValue(value);
                    requestObject.setCustApproveQuotationPost(custApproveQuotationPost);
                    SendRequestsToServer(context, requestObject, user);
                }
            }
        });
    }

    /**
     * Checks the status first, then the description, and reports only the first problem, as a
     * toast or a field error. It returns true only when both pass.
     */
    private boolean FieldValidation() {
        boolean value = false;
        if (((String) sPStatus.getSpinner().getSelectedItem()).equalsIgnoreCase("")) {
            Toast.makeText(context, getString(R.string.choose_status), Toast.LENGTH_SHORT).show();
        } else if (edCustomerDescription.getText().toString().equalsIgnoreCase(""))
            edCustomerDescription.setError(getString(R.string.enter_description));
        else value = true;
        return value;
    }

    /**
     * Maps the selected label back to a code by comparing it with the same strings that filled the
     * spinner. New, or any label that matches neither approve nor rejected, gives 0.
     */
    private int getStatusCode() {
        int StatusCode = 0;
        String Status = (String) sPStatus.getSpinner().getSelectedItem();
        if (!Status.equalsIgnoreCase(getString(R.string.new_status)))
            if (Status.equalsIgnoreCase(getString(R.string.approve_status)))
                StatusCode = 1;
            else if (Status.equalsIgnoreCase(getString(R.string.rejected)))
                StatusCode = 2;
        return StatusCode;
    }

    @Subscribe
    public void getResponse(QuotationApproveActivityEvent event) {
        // The progress indicator is hidden only on success or on the final failure, so it stays
        // visible during automatic retries.
        if (CheckResponse(event.getResponseObject())) {
            HideProgress();
            Toast.makeText(context, R.string.quotation_approv_success, Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            RetryCount = RetryCount - 1;
            // Trace from 2: the first failure leaves 1 and resends through performClick. The
            // second failure reaches 0, hides progress, restores 2 for the next manual send and
            // shows the server's error message.
            if (RetryCount == 0) {
                HideProgress();
                RetryCount = 2;
                Toast.makeText(context, getErrorMessage(event.getResponseObject(), event.getRequestCode()), Toast.LENGTH_SHORT).show();
            } else
                BtnSend.performClick();

        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before teardown so EventBus stops delivering replies to this activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
