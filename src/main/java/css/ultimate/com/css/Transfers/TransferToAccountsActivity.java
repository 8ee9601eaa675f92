/*
 * Drives a transfer form. It fetches the general currency list on start, lets the user pick a
 * receiving customer through SearchCustomerActivity, and then fetches that customer's currencies.
 * Both fetches reply through the default EventBus, so the activity stays registered for its
 * lifetime. General currencies fill the sender and commission spinners, and receiver currencies
 * fill the receiver spinner. A failed or empty reply resets the affected spinners with an empty
 * adapter. The picked receiver code is kept in mRecieverid and sent with the receiver-currency
 * request, which is made only after a non-empty pick.
 */
package css.ultimate.com.css.Transfers;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import css.ultimate.com.css.EventBusEvents.GetCurrenciesEventBus;
import css.ultimate.com.css.EventBusEvents.GetRecieverCurrenciesEventBus;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TransferToAccountsActivity extends BaseActivity {

    ProgressBar pbLoading;
    Spinner spSenderCurrency, spRecieverCurrency, spCommCurrency;
    EditText edReceiver;
    /**
     * Request code passed to startActivityForResult and checked in onActivityResult to recognise
     * the customer picker's result.
     */
    static final int PICK_CUSTOMER_REQUEST = 1;
    /**
     * Set only from the picker's result and read by GetReceiverCurrencies.
     */
    String mRecieverid;
    /**
     * Holds whatever list was last passed to DefineCurrencySpinner, including null after a failed
     * reply, so it reflects the latest sender or receiver reply.
     */
    private List<MultipleObjectHeader> currencyObjects;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Uses the same layout as TransferBetweenAccountsActivity, so the spinner and receiver
        // field ids below come from that layout.
        setContentView(R.layout.activity_transfer_between_accounts);
        DefineToolbar(getString(R.string.titl_trans_betwen_accnts));
        DefineViews();

        setOnClickListner();

        // Views are defined first so the currency reply handler can reach pbLoading and the
        // spinners.
        GetCurrencies();

        RequestData();

    }

    private void setOnClickListner() {

        // Tapping the receiver field opens the customer picker; the field's text is then filled
        // from the picker's result.
        edReceiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                pickCustomer();

            }
        });

    }


    private void GetCurrencies() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CURRENCIES_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    private void GetReceiverCurrencies() {
        RequestObject requestObject = new RequestObject();
        // Sends the picked customer code so the server returns currencies for that receiver.
        requestObject.setmCustomerid(mRecieverid);
        requestObject.setRequestCode(ServerRequestManager.GET_RECEIVER_CURRENCIES_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }

    private void RequestData() {

    }

    private void DefineViews() {
        pbLoading = (ProgressBar) findViewById(R.id.progressbar);
        spSenderCurrency = (Spinner) findViewById(R.id.spCurrency);
        spRecieverCurrency = (Spinner) findViewById(R.id.spRecevierCurrency);
        spCommCurrency = (Spinner) findViewById(R.id.spCommCurrency);
        edReceiver = (EditText) findViewById(R.id.edToReceiver);


    }


    private void pickCustomer() {
        Intent pickCustomerIntent = new Intent(this, SearchCustomerActivity.class);
        startActivityForResult(pickCustomerIntent, PICK_CUSTOMER_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Check which request it is that we're responding to
        if (requestCode == PICK_CUSTOMER_REQUEST) {
            // The resultCode is not checked, so any result that carries data counts.
            // CustomerAdapter returns result code 1 with the "customerCode" extra, while leaving
            // the picker with the back button delivers null data and changes nothing.
            if (data != null) {
                mRecieverid = data.getStringExtra("customerCode");
                // An empty code clears the field and requests nothing. A non-empty code such as
                // "1024" is shown in the field and triggers GetReceiverCurrencies.
                if (mRecieverid.equalsIgnoreCase("")) {
                    edReceiver.setFocusable(true);
                    edReceiver.setText("");
                } else {
                    edReceiver.setText(mRecieverid);
                    GetReceiverCurrencies();
                }
            }
        }
    }

    /**
     * Builds one adapter and gives that same instance to every spinner passed, so sender and
     * commission show identical lists. Entries whose currency name is null or empty are skipped,
     * and a null list gives an empty adapter that clears earlier entries.
     */
    private void DefineCurrencySpinner(List<MultipleObjectHeader> currencyObjects, Spinner... spinners) {

        this.currencyObjects = currencyObjects;

        final ArrayAdapter<String> spinnerArrayAdapter;

        spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {
            @Override
            public boolean isEnabled(int position) {
                return true;
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };


        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (currencyObjects != null) {
            for (MultipleObjectHeader currencyObject : currencyObjects) {
                if (currencyObject.getCurrencyName() != null && !currencyObject.getCurrencyName().equalsIgnoreCase(""))
                    spinnerArrayAdapter.add(currencyObject.getCurrencyName());
            }
        }

        for (Spinner spinner : spinners)
            spinner.setAdapter(spinnerArrayAdapter);
    }


    @Subscribe
    public void GetCurrenciesRespone(GetCurrenciesEventBus getCurrenciesEventBus) {
        // Hides the progress bar on every outcome of the reply.
        pbLoading.setVisibility(View.GONE);
        ResponseObject responseObject = getCurrenciesEventBus.getResponseObject();
        if (CheckResponse(responseObject)) {


            final List<MultipleObjectHeader> currencyObjects = responseObject.getmListmultipleObjectHeader();
            if (currencyObjects != null && currencyObjects.size() > 0) {
                // A non-empty list fills the spinners only when the event's request code is
                // GET_CURRENCIES_REQUEST_CODE; an empty or failed reply always resets them.
                if (getCurrenciesEventBus.getRequestCode() == ServerRequestManager.GET_CURRENCIES_REQUEST_CODE)
                    DefineCurrencySpinner(currencyObjects, spSenderCurrency, spCommCurrency);
            } else {
                DefineCurrencySpinner(null, spSenderCurrency, spCommCurrency);
            }
        } else {
            DefineCurrencySpinner(null, spSenderCurrency, spCommCurrency);
        }

    }

    @Subscribe
    public void GetRecieverCurrenciesRespone(GetRecieverCurrenciesEventBus getRecieverCurrenciesEventBus) {
        // Follows the same pattern as GetCurrenciesRespone but touches only the receiver spinner
        // and has no request-code check.
        pbLoading.setVisibility(View.GONE);
        ResponseObject responseObject = getRecieverCurrenciesEventBus.getResponseObject();
        if (CheckResponse(responseObject)) {
            final List<MultipleObjectHeader> currencyObjects = responseObject.getmListmultipleObjectHeader();
            if (currencyObjects != null && currencyObjects.size() > 0) {
                DefineCurrencySpinner(currencyObjects, spRecieverCurrency);
            } else {
                DefineCurrencySpinner(null, spRecieverCurrency);
            }
        } else {
            DefineCurrencySpinner(null, spRecieverCurrency);
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no currency reply reaches the destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
