/*
 * Shows an account statement screen. On create it registers on the EventBus and requests the
 * statement. The reply arrives as a GetAccountStatmentEventBus event and is drawn as table rows,
 * with the opening and closing balance from the server and credit and debit totals summed from the
 * rows. A filter dialog collects a date range, a currency and a post type; Filter turns them into
 * request fields and fetches again. The currency list is requested when the dialog is built. It
 * arrives as a GetCurrenciesEventBus event, which fills the currency spinner and keeps the list so
 * a chosen name can be mapped back to its code. Picked dates come back through onDateSet, and
 * DatePickerType tells it which end of the range to set.
 */
package css.ultimate.com.css.Reports.AccountReport;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.GetAccountStatmentEventBus;
import css.ultimate.com.css.EventBusEvents.GetCurrenciesEventBus;
import css.ultimate.com.css.ServerConnection.AccountStatmentObject;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.DatePickerFragment;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the DatePickerDialog.OnDateSetListener, so every picked date lands in onDateSet
 * whichever picker produced it.
 */
public class AccountStatementScreen extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    TextView ClosingBalance;
    TextView DebitTotal;
    TextView CreditTotal;
    TextView OpeningBalance;
    RelativeLayout DataLayout;
    TextView ErrorMsg;
    TableLayout mTableLayout;
    ProgressBar progressBar;

    //Filter Dialog
    Dialog Filterdialog;
    ProgressBar Spinnerporgressbar;
    Spinner SpinnerPostType;
    /**
     * Filter values sent with each statement request. An empty string is what the first load and
     * Reset send for currency and dates.
     */
    String mCurrency = "";
    String mFromData = "";
    String mToData = "";
    String mFromDocNo = "";
    String mToDocNo = "";
    /**
     * "0" when the post type spinner shows the all entry, "1" for any other choice; Reset also
     * sets it back to "0".
     */
    String PostType = "0";
    /**
     * Running sums filled by SetTableData. RefreshData zeroes them before each new request,
     * because SetTableData only adds to them.
     */
    double CreditTotalAmount = 0;
    double DebitTotalAmount = 0;
    /**
     * Month values are zero-based as in Calendar.MONTH. No year is stored; the year always comes
     * from user.getYear() when a date is built or a picker is opened.
     */
    int Fromday, Frommonth;
    int ToDay, Tomonth;
    /**
     * Set to "From" or "To" just before a picker is shown. onDateSet compares it with "From"
     * ignoring case and treats any other value as To.
     */
    String DatePickerType = "";
    TextView FromDateValue;
    TextView ToDateValue;
    Spinner SpinnerCurrencies;
    EditText FromDocNo;
    EditText ToDocNo;
    /**
     * Set by DefineCurrencySpinner and may be null when the currency request failed or returned
     * nothing.
     */
    List<MultipleObjectHeader> currencyObjects;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_statement_layout);
        // Registers before GetData sends the first request, since EventBus only delivers the reply
        // event to registered subscribers.
        EventBus.getDefault().register(this);
        DefineToolbar(getIntent().getStringExtra("screenname"));
        DefineViews();
        GetData();

        // Both ends of the range start at today's month and day, so the first picker opens on
        // today within the user's year.
        Calendar c = Calendar.getInstance();
        Frommonth = c.get(Calendar.MONTH);
        Fromday = c.get(Calendar.DAY_OF_MONTH);
        Tomonth = c.get(Calendar.MONTH);
        ToDay = c.get(Calendar.DAY_OF_MONTH);
    }

    private void DefineViews() {
        ClosingBalance = findViewById(R.id.closing_balance);
        DebitTotal = findViewById(R.id.debit_total);
        CreditTotal = findViewById(R.id.credit_total);
        OpeningBalance = findViewById(R.id.open_balance);
        DataLayout = findViewById(R.id.data_layout);
        mTableLayout = findViewById(R.id.table_layout);
        progressBar = findViewById(R.id.progressbar);
        ErrorMsg = findViewById(R.id.error_msg);
    }

    /**
     * Used for the first load: it only shows the progress bar, because the totals are still zero
     * and no data has been shown yet.
     */
    private void GetData() {
        progressBar.setVisibility(View.VISIBLE);
        RequestData();
    }

    /**
     * Hides old data and error text and zeroes the totals before asking again. Without the reset,
     * a second load would add its rows on top of the previous sums.
     */
    private void RefreshData() {

        CreditTotalAmount = 0;
        DebitTotalAmount = 0;
        DataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        ErrorMsg.setVisibility(View.GONE);
        RequestData();
    }

    /**
     * Sends the current currency, date range and post type; on the first load these are all ""
     * except PostType "0".
     */
    private void RequestData() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_ACCOUNT_STATEMENT_REQUEST_CODE);
        requestObject.setmCurrency(mCurrency);
        requestObject.setmFromData(mFromData);
        requestObject.setmToData(mToData);
        requestObject.setPostType(PostType);
        SendRequestsToServer(AccountStatementScreen.this, requestObject, user);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.account_statment_menu, menu);
        // The menu resource has a save item, but this screen keeps it hidden.
        menu.findItem(R.id.action_save).setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Filter only opens the dialog; update fetches again with the filters already in place;
        // any other item goes to the base class.
        switch (id) {
            case R.id.action_filter: {
                ShowFilterDialog();
                break;
            }
            case R.id.action_update: {

                RefreshData();
                break;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
        return true;
    }

    @Subscribe
    public void getAccountStatement(GetAccountStatmentEventBus getAccountStatmentEventBus) {
        // The progress bar is hidden before any check, so it disappears on success, on an empty
        // result and on error alike.
        progressBar.setVisibility(View.GONE);
        ResponseObject responseObject = getAccountStatmentEventBus.getResponseObject();
        if (CheckResponse(responseObject)) {

            // If the response passes CheckResponse but has no single-object header, nothing else
            // on screen changes.
            if (responseObject.getSingleObjectHeader() != null) {

                List<AccountStatmentObject> accountStatmentObjectList = responseObject.getSingleObjectHeader().getAccountStatmentObjects();

                if (accountStatmentObjectList != null && accountStatmentObjectList.size() > 0) {
                    SetTableData(accountStatmentObjectList);

                    // The balances are printed as the server sent them, while the two totals are
                    // the sums just computed by SetTableData. Doubles print with a decimal part,
                    // so rows with credit "5" and "2.5" show "7.5", and a single debit "10" shows
                    // "10.0".
                    OpeningBalance.setText("" + responseObject.getSingleObjectHeader().getOpenBalance());
                    ClosingBalance.setText("" + responseObject.getSingleObjectHeader().getFinalBalance());
                    CreditTotal.setText("" + CreditTotalAmount);
                    DebitTotal.setText("" + DebitTotalAmount);

                    ErrorMsg.setVisibility(View.GONE);
                    DataLayout.setVisibility(View.VISIBLE);

                } else {
                    // An empty or null row list shows the no-data text; DataLayout's visibility is
                    // left as it was.
                    ErrorMsg.setText(getString(R.string.no_data_found));
                    ErrorMsg.setVisibility(View.VISIBLE);
                }

            }
        } else {
            // The message text comes from getErrorMessage, which is given this reply's request
            // code.
            String Errormsg = getErrorMessage(responseObject, getAccountStatmentEventBus.getRequestCode());
            ErrorMsg.setText(Errormsg);
            ErrorMsg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the table's first child row, clears everything else, then adds one row per statement
     * entry. The layout must give the table a first row to keep. The six cells are added in a
     * fixed order (doc number, type, date, description, credit, debit), and that order must match
     * the kept first row.
     */
    private void SetTableData(List<AccountStatmentObject> accountStatmentObjects) {
        TableRow tableRow= (TableRow) mTableLayout.getChildAt(0);
        mTableLayout.removeAllViews();
        mTableLayout.addView(tableRow,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableLayout.LayoutParams.WRAP_CONTENT));

        for (AccountStatmentObject accountStatmentObject : accountStatmentObjects) {
            final TableRow tr=new TableRow(AccountStatementScreen.this);
            tr.setLayoutParams(new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableLayout.LayoutParams.WRAP_CONTENT));

            // Each cell is a fresh table_item view inflated with no parent, so every cell gets its
            // own TextView.
            TextView textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getDocNo());
            tr.addView(textView);

            textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getDocType());
            tr.addView(textView);

            textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getDocDate());
            tr.addView(textView);

            textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getDocDescription());
            tr.addView(textView);

            textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getCreditAmount());
            tr.addView(textView);

            textView  =  (TextView)getLayoutInflater().inflate(R.layout.table_item,null);
            textView.setText(accountStatmentObject.getDebitAmount());
            tr.addView(textView);

            mTableLayout.addView(tr,new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT,TableLayout.LayoutParams.WRAP_CONTENT));

            // Each sum has its own try. With credit "" and debit "10", 10 is added to the debit
            // total and the credit total is unchanged.
            try {
                CreditTotalAmount = CreditTotalAmount + Double.parseDouble(accountStatmentObject.getCreditAmount());
            } catch (Exception e) {
                // amounts that are not numbers are left out of the totals
            }
            try {
                DebitTotalAmount = DebitTotalAmount + Double.parseDouble(accountStatmentObject.getDebitAmount());
            } catch (Exception e) {
                // amounts that are not numbers are left out of the totals
            }

        }

    }


    /**
     * Builds the dialog once and keeps it in Filterdialog, so later opens only show it again with
     * the earlier choices still on screen. Reset sets Filterdialog to null, so the next open
     * builds a new dialog with empty date fields and requests the currencies again.
     */
    private void ShowFilterDialog() {
        if (Filterdialog == null) {
            Filterdialog = new Dialog(AccountStatementScreen.this);
            Filterdialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Filterdialog.setCancelable(false);
            Filterdialog.setContentView(R.layout.account_statement_filter_dialog);
            Filterdialog.setCanceledOnTouchOutside(true);
            Filterdialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            LinearLayout FromDateLayout = Filterdialog.findViewById(R.id.from_date_layout);
            LinearLayout ToDateLayout = Filterdialog.findViewById(R.id.to_date_layout);
            FromDateValue = Filterdialog.findViewById(R.id.fromdate_value);
            ToDateValue = Filterdialog.findViewById(R.id.to_date_value);
            Spinnerporgressbar = Filterdialog.findViewById(R.id.filter_spinner_progressbar);
            SpinnerPostType = Filterdialog.findViewById(R.id.posttype_spinner);
            DefinePostTypeSpinner();
            SpinnerCurrencies = Filterdialog.findViewById(R.id.currency_spinner);
            FromDocNo = Filterdialog.findViewById(R.id.from_doc_no);
            ToDocNo = Filterdialog.findViewById(R.id.to_doc_no);
            Button BtnFilter = Filterdialog.findViewById(R.id.btn_filter);
            Button BtnReset = Filterdialog.findViewById(R.id.btn_reset);

            // Clears every filter and fetches with none. The month and day fields keep their last
            // picked values, so a rebuilt dialog's pickers open on those days.
            BtnReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCurrency = "";
                    mFromData = "";
                    mToData = "";
                    mFromDocNo = "";
                    mToDocNo = "";
                    PostType = "0";
                    Filterdialog.dismiss();
                    RefreshData();
                    Filterdialog = null;
                }
            });

            // Both date fields must show a value and a connection must be present; otherwise a
            // toast is shown and nothing is sent.
            BtnFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (FromDateValue.getText().toString().length() == 0) {
                        Toast.makeText(AccountStatementScreen.this, "Choose From Date", Toast.LENGTH_SHORT).show();
                    } else if (ToDateValue.getText().toString().length() == 0) {
                        Toast.makeText(AccountStatementScreen.this, "Choose to Date", Toast.LENGTH_SHORT).show();
                    } else if (CheckInternetConnection()) {
                        // With no selected item, for example when the spinner has no entries, the
                        // currency is sent empty. Otherwise the chosen name is matched against the
                        // kept list ignoring case and the last match wins. If nothing matches,
                        // mCurrency keeps its previous value.
                        if (SpinnerCurrencies.getSelectedItem() == null) {
                            mCurrency = "";
                        } else {
                            String chosenCurr = ((String) SpinnerCurrencies.getSelectedItem());
                            if (currencyObjects != null && currencyObjects.size() > 0) {
                                for (MultipleObjectHeader currencyObject : currencyObjects) {
                                    if (currencyObject.getCurrencyName().equalsIgnoreCase(chosenCurr)) {
                                        mCurrency = currencyObject.getCurrencyCode();
                                    }
                                }
                            }
                        }
                        // Both dates use the same year, parsed from user.getYear(). The month is
                        // zero-based, so Frommonth 0 and Fromday 5 format as "05/01/" followed by
                        // that year, while the dialog shows "5/1/".
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(Integer.parseInt(user.getYear()), Frommonth, Fromday);
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                        mFromData = dateFormat.format(calendar.getTime());
                        calendar = Calendar.getInstance();
                        calendar.set(Integer.parseInt(user.getYear()), Tomonth, ToDay);
                        mToData = dateFormat.format(calendar.getTime());
                        mFromDocNo = "";
                        mToDocNo = "";
                        // Compares the selected text with the same string resource that
                        // DefinePostTypeSpinner added first.
                        if (((String) SpinnerPostType.getSelectedItem()).equalsIgnoreCase(getString(R.string.post_type_all))) {
                            PostType = "0";
                        } else {
                            PostType = "1";
                        }


                        // The dialog is hidden, not discarded, so reopening it shows these same
                        // choices.
                        Filterdialog.dismiss();
                        RefreshData();
                    } else {
                        Toast.makeText(AccountStatementScreen.this, getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });

            // Opens at the current From date. While no To date is chosen, To is reset to From, so a
            // later To picker starts there.
            FromDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DatePickerType = "From";
                    // Passes the user's year and the current From month and day so the picker
                    // opens there, with type "From".
                    DialogFragment newFragment = new DatePickerFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("year", Integer.parseInt(user.getYear()));
                    bundle.putInt("month", Frommonth);
                    bundle.putInt("day", Fromday);
                    bundle.putString("type", "From");
                    if (ToDateValue.getText().length() == 0) {
                        Tomonth = Frommonth;
                        ToDay = Fromday;
                    }
                    newFragment.setArguments(bundle);
                    newFragment.show(getSupportFragmentManager(), "datePicker");
                }
            });

            ToDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A To date can only be picked after a From date. This matches onDateSet,
                    // which clears To each time From changes.
                    if (FromDateValue.getText().toString().length() == 0) {
                        Toast.makeText(AccountStatementScreen.this, "Choose From Date First", Toast.LENGTH_SHORT).show();
                    } else {

                        // onDateSet reads this field, not the "to" type put in the bundle, to
                        // decide which end to set.
                        DatePickerType = "To";
                        DatePickerFragment newFragment = new DatePickerFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("year", Integer.parseInt(user.getYear()));
                        bundle.putInt("month", Tomonth);
                        bundle.putInt("day", ToDay);
                        // The From month and day are sent along with the To values opening the
                        // picker.
                        bundle.putInt("frommonth", Frommonth);
                        bundle.putInt("fromday", Fromday);
                        bundle.putString("type", "to");
                        newFragment.setArguments(bundle);
                        newFragment.show(getSupportFragmentManager(), "datePicker");
                    }
                }
            });

            // Called only when the dialog is first built; the currency spinner has no adapter
            // until the reply reaches GetCurrenciesRespone.
            GetCurrencies();
        }
        Filterdialog.show();
    }

    private void GetCurrencies() {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CURRENCIES_REQUEST_CODE);
        SendRequestsToServer(AccountStatementScreen.this, requestObject, user);
    }

    @Subscribe()
    public void GetCurrenciesRespone(GetCurrenciesEventBus getCurrenciesEventBus) {
        Spinnerporgressbar.setVisibility(View.GONE);
        ResponseObject responseObject = getCurrenciesEventBus.getResponseObject();
        if (CheckResponse(responseObject)) {
            // This local shadows the field of the same name; the field is set inside
            // DefineCurrencySpinner.
            List<MultipleObjectHeader> currencyObjects = responseObject.getmListmultipleObjectHeader();
            if (currencyObjects != null && currencyObjects.size() > 0) {
                DefineCurrencySpinner(currencyObjects);
            } else {
                DefineCurrencySpinner(null);
            }
        } else {
            DefineCurrencySpinner(null);
        }

    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {

        // Choosing a From date clears the To field and moves To to the same day, so To must be
        // picked again and its picker opens at From. Month arrives zero-based, so day 5 and month
        // 0 display as "5/1/" followed by the year.
        if (DatePickerType.equalsIgnoreCase("From")) {
            Frommonth = month;
            Fromday = day;
            String Date = day + "/" + (month + 1) + "/" + year;
            FromDateValue.setText(Date);
            Tomonth = Frommonth;
            ToDay = Fromday;
            ToDateValue.setText("");
        } else {
            Tomonth = month;
            ToDay = day;
            String Date = day + "/" + (month + 1) + "/" + year;
            ToDateValue.setText(Date);
        }

    }

    /**
     * Keeps the full list for the name-to-code lookup in Filter, but adds to the spinner only
     * names that are neither null nor blank. Spinner positions can therefore differ from list
     * positions, and the lookup goes by name. Every drop-down row is drawn in black text and none
     * is disabled.
     */
    private void DefineCurrencySpinner(List<MultipleObjectHeader> currencyObjects) {
        this.currencyObjects = currencyObjects;
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {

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
                if (currencyObject.getCurrencyName() != null && !currencyObject.getCurrencyName().equalsIgnoreCase("")) {
                    spinnerArrayAdapter.add(currencyObject.getCurrencyName());
                }
            }
        }
        SpinnerCurrencies.setAdapter(spinnerArrayAdapter);
    }

    /**
     * Fills the post type spinner with two entries. The first, post_type_all, maps to PostType "0"
     * in Filter; the other maps to "1".
     */
    private void DefinePostTypeSpinner() {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item) {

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
        spinnerArrayAdapter.add(getString(R.string.post_type_all));
        spinnerArrayAdapter.add(getString(R.string.post_type_posted));
        SpinnerPostType.setAdapter(spinnerArrayAdapter);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the bus stops delivering reply events to this destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
