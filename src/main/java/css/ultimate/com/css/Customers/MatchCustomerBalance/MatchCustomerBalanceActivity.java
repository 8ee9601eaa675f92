/*
 * Shows customer balance records from the server in a table, lets the user enter a matching
 * balance, description, confirm date and confirm status for each open row, and posts those rows
 * back. onCreate registers on the EventBus and sends the first fetch. Server replies and filter
 * changes come back through getMatchCustomerBalance, which rebuilds the table with
 * InsertDataToTable. The filter fields hold the current query and are shared by RequestData, the
 * filter dialog and the filter event. SaveData reads each row back by fixed child index, so it
 * depends on the cell order InsertDataToTable builds. Picked dates go to onDateSet for the filter
 * dialog's static fields, and to SetDateToView for a row's confirm date cell.
 */
package css.ultimate.com.css.Customers.MatchCustomerBalance;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.EventBusEvents.MatchCustomerBalanceActivityEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.ControllerViews.DatePickerInterface;
import css.ultimate.com.css.Utilities.ControllerViews.TableDatePickerFragment;
import css.ultimate.com.css.Utilities.ControllerViews.TableEditText;
import css.ultimate.com.css.Utilities.ControllerViews.TableSpinner;
import css.ultimate.com.css.Utilities.ControllerViews.TableTextView;
import css.ultimate.com.css.Utilities.DialogHelper;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the filter dialog's date-set callback, and DatePickerInterface, whose SetDateToView
 * fills the row cell whose id was put in the date picker fragment's bundle.
 */
public class MatchCustomerBalanceActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, DatePickerInterface
{
    //region view defintion
    Context context;

    RelativeLayout DataLayout ;
    TextView ErrorMsg ;
    TableLayout mTableLayout;
    ProgressBar progressBar;

    List<MultipleObjectHeader> currencyObjects;
    //endregion

    //region variable defintion
    String mCurrency = "-1" ;
    /**
     * Together with mCurrency above, these hold the filter for the next request. All start as
     * "-1". RequestData sends them unchanged, and the code-0 event replaces all seven of them.
     */
    String mFromData = "-1" ;
    String mToData = "-1" ;
    String mFromConfirmData = "-1" ;
    String mToConfirmData = "-1" ;
    String mConfirmStatus = "-1" ;
    String mClosedStatus = "-1" ;
    /**
     * The filter event never assigns SearchValue or OrderBy; they are only passed to the request
     * and to the filter dialog.
     */
    String SearchValue = "-1" ;
    String OrderBy = "-1" ;
    //endregion

    ProgressBar Spinnerporgressbar;
    //region Dialogs
    DialogHelper Filterdialog;
    //endregion

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.match_customer_balance_layout);
        context = this;
        // Registration comes before RequestData so the reply event can reach this activity;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        DefineToolbar(getIntent().getStringExtra("screenname"));
        // The views must be bound before any reply arrives, because the handler uses progressBar,
        // mTableLayout, ErrorMsg and DataLayout directly.
        DefineViews();
        RequestData();
    }

    //region DefineViews
    private void DefineViews()
    {
        DataLayout = (RelativeLayout)findViewById(R.id.data_layout);
        mTableLayout = (TableLayout)findViewById(R.id.table_layout);
        progressBar = (ProgressBar)findViewById(R.id.progressbar);
        ErrorMsg = (TextView)findViewById(R.id.error_msg);
    }
    //endregion

    //region Methods
    private void RequestData()
    {
        // Copies the current filter state into a fetch request; the handler's
        // GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE case handles the reply.
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE);
        requestObject.setmCurrency(mCurrency);
        requestObject.setmToData(mToData);
        requestObject.setmFromData(mFromData);
        requestObject.setmFromConfirmData(mFromConfirmData);
        requestObject.setmToConfirmData(mToConfirmData);
        requestObject.setmConfirmStatus(mConfirmStatus);
        requestObject.setmClosedStatus(mClosedStatus);
        requestObject.setSearchValue(SearchValue);
        requestObject.setOrderBy(OrderBy);
        SendRequestsToServer(this, requestObject, user);
    }
    /**
     * Hides the table and the error text and shows the progress bar, then fetches again. The
     * fetch-reply case reverses this by hiding the progress bar and showing DataLayout.
     */
    private void RefreshData()
    {
        //region Hide Data
        DataLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        ErrorMsg.setVisibility(View.GONE);
        //endregion
        RequestData();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.account_statment_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case R.id.action_filter:
                ShowFilterDialog();
                return true;
            case R.id.action_save:
                // More than one child means at least one data row besides the header. With only
                // the header, a toast is shown and no empty save request is sent.
                if (mTableLayout.getChildCount() > 1)
                {
                    SaveData();
                }
                else
                    Toast.makeText(context, getString(R.string.no_data_found), Toast.LENGTH_SHORT).show();
                return true;
            case R.id.action_update:
                RefreshData();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    //endregion

    //region Save Data
    private void SaveData()
    {
        // Builds one SaveCustomerValue per data row and sends them together in one save request.
        // The SAVE_CUSTOMER_BALANCE_REQUEST_CODE case in the handler handles the result.
        RequestObject requestObject = new RequestObject();
        SaveCustomerBalanceJson saveCustomerBalanceJson = new SaveCustomerBalanceJson();
        saveCustomerBalanceJson.setActivityNumber(user.getUnit());
        saveCustomerBalanceJson.setType("ORACLE");
        saveCustomerBalanceJson.setYear(user.getYear());

        List<SaveCustomerValue> mListsaveCustomerValues = new ArrayList<>();

        // Every open data row is checked before anything is sent: the first row with a blank or
        // "0" matching balance or an empty description gets the error and focus, and the method
        // returns without saving.
        for(int i = 0; i < mTableLayout.getChildCount(); i++)
        {
            // row 0 is the header row
            if (i == 0)
                continue;

            TableRow tableRow = (TableRow) mTableLayout.getChildAt(i);
            // These child indices follow the order InsertDataToTable adds views: 9 matching
            // balance, 12 customer description, 13 customer confirm date, 1 serial, 2 record number,
            // 14 confirm spinner.
            // A hidden cost center, project or activity column keeps its cell, as a GONE one, so
            // they hold for every row; both methods must change together.
            TableEditText MatchingBalance = (TableEditText) tableRow.getChildAt(9);
            // A closed row's cells are disabled, so its values are not checked.
            if(MatchingBalance.isEnabled() && (MatchingBalance.getText().toString().equalsIgnoreCase("") || MatchingBalance.getText().toString().equalsIgnoreCase("0")))
            {
                MatchingBalance.setError(getString(R.string.enter_matching_balance));
                MatchingBalance.requestFocus();
                return;
            }

            TableEditText Description = (TableEditText) tableRow.getChildAt(12);
            if(Description.isEnabled() && Description.getText().toString().equalsIgnoreCase(""))
            {
                Description.setError(getString(R.string.enter_description));
                Description.requestFocus();
                return;
            }

            // The serial and record number cells are GONE in the table, but their text is still
            // read and sent with the row.
            TableTextView DocSerial = (TableTextView) tableRow.getChildAt(1);
            TableTextView RocNumber = (TableTextView) tableRow.getChildAt(2);

            TableTextView CustomerConfirmDate = (TableTextView) tableRow.getChildAt(13);
            TableSpinner ConfirmType = (TableSpinner) tableRow.getChildAt(14);
            // The selected item is one of the three strings InsertDataToTable put in this row's
            // spinner.
            String mConfirm = (String) ConfirmType.getSelectedItem();

            SaveCustomerValue value = new SaveCustomerValue();
            value.setBalanceAmountManual(MatchingBalance.getText().toString());
            // Every row gets the same code, the logged-in user's customer id.
            value.setCode( user.getCustomerId());
            value.setCST_CNFRM_DESC(Description.getText().toString());
            value.setCST_CNFRM_DATE(CustomerConfirmDate.getText().toString());
            // Maps the spinner text to a flag: new gives "0", conformable gives "1", and not
            // conformable gives "2". The three checks are separate ifs, so if none match, the flag
            // stays unset.
            if(mConfirm.equalsIgnoreCase(context.getString(R.string.new_)))
            {
                value.setCST_CNFRM_FLG( "0");
            }
            if(mConfirm.equalsIgnoreCase(context.getString(R.string.conformable)))
            {
                value.setCST_CNFRM_FLG( "1");
            }
            if(mConfirm.equalsIgnoreCase(context.getString(R.string.not_conformable)))
            {
                value.setCST_CNFRM_FLG( "2");
            }
            value.setDocumentSerial(DocSerial.getText().toString());
            value.setRCRD_NO(RocNumber.getText().toString());


            // A closed row skips both checks but is still added, carrying its disabled cells'
            // current values.
            mListsaveCustomerValues.add(value);

        }


        saveCustomerBalanceJson.setValue(mListsaveCustomerValues);
        requestObject.setSaveCustomerBalanceJson(saveCustomerBalanceJson);
        requestObject.setRequestCode(ServerRequestManager.SAVE_CUSTOMER_BALANCE_REQUEST_CODE);
        SendRequestsToServer(this, requestObject, user);
    }
    //endregion

    //region Event Bus Methods
    @Subscribe
    public void getMatchCustomerBalance(MatchCustomerBalanceActivityEvent event)
    {
        // Dispatches by request code. Code 0 carries new filter values, the fetch code carries
        // table data, and the save code carries the save result. Any other code is ignored.
        ResponseObject responseObject = event.getResponseObject();
        switch (event.getRequestCode())
        {
            //region filter
            case 0:
            {
                // Only the currency, the four dates and the two statuses are replaced, then
                // RefreshData runs a new query with them.
                mCurrency = event.getCurrency();
                mFromData = event.getFromDate();
                mToData = event.getToDate();
                mFromConfirmData = event.getFromConfirmDate();
                mToConfirmData = event.getToConfirmDate();
                mConfirmStatus = event.getConfirmStatus();
                mClosedStatus = event.getClosedStatus();
                RefreshData();
            }
            //endregion
            break;
            case ServerRequestManager.GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE:
            {
                // The progress bar is hidden whatever the outcome. DataLayout is shown at the end
                // even when the no-data text takes the place of rows.
                progressBar.setVisibility(View.GONE);
                {
                    // keep only the header row
                    TableRow tableRow = (TableRow)mTableLayout.getChildAt(0);
                    // Removing every child and then re-adding row 0 drops the previous result's
                    // rows, so a refresh replaces rows instead of adding to them.
                    mTableLayout.removeAllViews();
                    mTableLayout.addView(tableRow,new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                    mTableLayout.invalidate();

                }
                // If CheckResponse fails, the table keeps only the header and the no-data message
                // is shown under it.
                if(CheckResponse(responseObject))
                {
                    ErrorMsg.setVisibility(View.GONE);
                    InsertDataToTable(responseObject);
                }
                else
                {
                    ErrorMsg.setText(getString(R.string.no_data_found));
                    ErrorMsg.setVisibility(View.VISIBLE);
                }
                DataLayout.setVisibility(View.VISIBLE);
            }
            break;
            //region Save
            case ServerRequestManager.SAVE_CUSTOMER_BALANCE_REQUEST_CODE:
            {
                HideProgress();
                if(CheckResponse(responseObject))
                {
                    Toast.makeText(context, R.string.saved_success, Toast.LENGTH_SHORT).show();
                    // A successful save closes the screen. A failed save leaves the rows as
                    // entered and shows the text returned by getErrorMessage.
                    finish();
                }
                else
                {
                    Toast.makeText(context, getErrorMessage(responseObject, ServerRequestManager.SAVE_CUSTOMER_BALANCE_REQUEST_CODE), Toast.LENGTH_SHORT).show();
                }
            }
            //endregion
            break;
            default:
                break;
        }
    }
    //endregion

    //region InsertDataToTable
    private void InsertDataToTable(ResponseObject responseObject)
    {
        // Header cells of the three optional columns; each is hidden, with its data cells, when
        // its parameter is null or "0", so header and data cells stay aligned.
        TextView mTextCostCenterCol = (TextView)findViewById(R.id.cost_center);
        TextView mTextProjectCol = (TextView)findViewById(R.id.project);
        TextView mTextActivityCol = (TextView)findViewById(R.id.activity);
        // A null or empty list adds no rows and leaves only the header.
        if(responseObject.getmListmultipleObjectHeader() != null && responseObject.getmListmultipleObjectHeader().size() > 0)
        {
            for(int i = 0 ; i < responseObject.getmListmultipleObjectHeader().size() ; i++)
            {
                final MultipleObjectHeader multipleObjectHeader = responseObject.getmListmultipleObjectHeader().get(i);
                TableRow row1 = new TableRow(this);
                row1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.FILL_PARENT, TableRow.LayoutParams.FILL_PARENT));

                // Cells are added in a fixed order (child 0 here, up to 15 for the closed status),
                // and SaveData reads children 1, 2, 9, 12, 13 and 14 by that position.
                TableTextView DocNo = new TableTextView(context,TableTextView.TextDetailType);
                DocNo.setText(multipleObjectHeader.getDocumentNumber());
                row1.addView(DocNo);


                TableTextView DocSerial = new TableTextView(context,TableTextView.TextDetailType);
                DocSerial.setText(multipleObjectHeader.getDocumentSerial());
                DocSerial.setVisibility(View.GONE);
                row1.addView(DocSerial);


                TableTextView RecNumber = new TableTextView(context,TableTextView.TextDetailType);
                RecNumber.setText(multipleObjectHeader.getRCRD_NO());
                RecNumber.setVisibility(View.GONE);
                row1.addView(RecNumber);


                TableTextView DocDate = new TableTextView(context,TableTextView.TextDetailType);
                DocDate.setText(multipleObjectHeader.getDocumentDate());
                row1.addView(DocDate);


                TableTextView CostCenter = new TableTextView(context,TableTextView.TextDetailType);
                // parameters comes from the base class. The cost center text is filled only when
                // its availability value is non-null and not "0"; otherwise the header cell is set
                // to GONE.
                if(parameters != null)
                {
                    String mcostcenter =  parameters.getCostCenterAvail();
                    if(mcostcenter != null && !mcostcenter.equalsIgnoreCase("0"))
                    {
                        CostCenter.setText(multipleObjectHeader.getCoastCenterCode());
                    }
                    else
                        mTextCostCenterCol.setVisibility(View.GONE);
                }
                else
                    mTextCostCenterCol.setVisibility(View.GONE);
                // The data cell copies the header's visibility instead of being left out, so every
                // row keeps the same number of children and stays aligned with the header.
                CostCenter.setVisibility(mTextCostCenterCol.getVisibility());
                row1.addView(CostCenter);


                TableTextView Project = new TableTextView(context,TableTextView.TextDetailType);
                if(parameters != null)
                {
                    String mProject =  parameters.getUseProjects();
                    if(mProject != null && !mProject.equalsIgnoreCase("0"))
                    {
                        Project.setText(multipleObjectHeader.getProjectNumber());
                    }
                    else
                        mTextProjectCol.setVisibility(View.GONE);
                }
                else
                    mTextProjectCol.setVisibility(View.GONE);
                Project.setVisibility(mTextProjectCol.getVisibility());
                row1.addView(Project);


                TableTextView Activity = new TableTextView(context,TableTextView.TextDetailType);
                if(parameters != null)
                {
                    String mActivity =  parameters.getUseActivity();
                    if(mActivity != null && !mActivity.equalsIgnoreCase("0"))
                    {
                        Activity.setText(multipleObjectHeader.getActivityNumber());
                    }
                    else
                        mTextActivityCol.setVisibility(View.GONE);
                }
                else
                    mTextActivityCol.setVisibility(View.GONE);
                Activity.setVisibility(mTextActivityCol.getVisibility());
                row1.addView(Activity);



                TableTextView Currency = new TableTextView(context,TableTextView.TextDetailType);
                Currency.setText(multipleObjectHeader.getCurrency());
                row1.addView(Currency);


                TableTextView BalanceAmt = new TableTextView(context,TableTextView.TextDetailType);
                BalanceAmt.setText(multipleObjectHeader.getBalanceAmount());
                row1.addView(BalanceAmt);



                // Child 9 starts with the server's manual balance. SaveData rejects it when it is
                // blank or "0" in an open row.
                TableEditText MatchingBalanceAmt = new TableEditText(context,TableEditText.IntegerEditText);
                MatchingBalanceAmt.setText(multipleObjectHeader.getBalanceAmountManual());
                // A flag of "1" marks a closed row. Its editable cells are disabled, and SaveData
                // uses that to skip validating them.
                if(multipleObjectHeader.getCNFRM_CLS_FLG().equalsIgnoreCase("1"))
                    MatchingBalanceAmt.setEditStatus(false);
                row1.addView(MatchingBalanceAmt);



                // Children 10 and 11 show the confirm description and date from the server and are
                // not read back when saving.
                TableTextView ConfirmDescription = new TableTextView(context,TableTextView.TextDetailType);
                ConfirmDescription.setText(multipleObjectHeader.getConfirmDescription());
                row1.addView(ConfirmDescription);


                TableTextView ConfirmDate = new TableTextView(context,TableTextView.TextDetailType);
                ConfirmDate.setText(multipleObjectHeader.getConfirmDate());
                row1.addView(ConfirmDate);


                // Starts empty, so SaveData makes the user type a description for every open row
                // before saving.
                TableEditText CustomerConfirmDesc = new TableEditText(context,TableEditText.TextEditText);
                if(multipleObjectHeader.getCNFRM_CLS_FLG().equalsIgnoreCase("1"))
                    CustomerConfirmDesc.setEditStatus(false);
                row1.addView(CustomerConfirmDesc);



                final TableTextView CustomerConfirmDate = new TableTextView(context, TableTextView.TextDetailType);
                // A generated id lets SetDateToView find this cell later through
                // mTableLayout.findViewById, because the date picker fragment only receives the
                // id.
                CustomerConfirmDate.setId(View.generateViewId());
                CustomerConfirmDate.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        // Only a row whose flag is "0" opens the picker; taps on other rows do
                        // nothing.
                        if(multipleObjectHeader.getCNFRM_CLS_FLG().equalsIgnoreCase("0"))
                        {
                            DialogFragment newFragment = new TableDatePickerFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("viewid", CustomerConfirmDate.getId());
                            newFragment.setArguments(bundle);
                            newFragment.show(getSupportFragmentManager(), "datePicker");
                        }
                    }
                });
                row1.addView(CustomerConfirmDate);


                // These three texts are the ones SaveData compares the selection against to choose
                // the flag, so both places must use the same strings.
                TableSpinner ConfirmType = new TableSpinner(context);
                ConfirmType.getmSpinnerDataList().add(context.getString(R.string.new_));
                ConfirmType.getmSpinnerDataList().add(context.getString(R.string.conformable));
                ConfirmType.getmSpinnerDataList().add(context.getString(R.string.not_conformable));
                ConfirmType.SetData();
                row1.addView(ConfirmType);


                TableTextView ClosedStats = new TableTextView(context,TableTextView.TextDetailType);
                // A flag of "0" shows not closed, and any other value shows closed.
                if(multipleObjectHeader.getCNFRM_CLS_FLG().equalsIgnoreCase("0"))
                    ClosedStats.setText(context.getString(R.string.not_closed));
                else
                    ClosedStats.setText(context.getString(R.string.closed));
                row1.addView(ClosedStats);







                mTableLayout.addView(row1,new TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
    }
    //endregion

    //region ShowFilterDialog
    private void ShowFilterDialog()
    {
        // The dialog is built once, with the filter values current at that moment. Later taps only
        // show the existing dialog again.
        if (Filterdialog == null) {
            Filterdialog = new DialogHelper(this);
            Filterdialog.ShowMatchCustomerBalanceDialog(realm, mCurrency, mFromData, mToData, mFromConfirmData, mToConfirmData, mConfirmStatus, mClosedStatus, SearchValue, OrderBy);
        }
        Filterdialog.show();
    }
    //endregion

    //region SetDateToView
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        // The static DialogHelper.DatePickerType tells which filter field the picked date is for.
        // Text is written as day/month/year with month+1, because DatePicker months run from 0 to
        // 11: month 2 and day 5 give "5/3/" followed by the year.
        switch (DialogHelper.DatePickerType)
        {
            case "From":
            {
                String Date;
                DialogHelper.FromMonth = month;
                DialogHelper.FromDay = day;
                Date = day + "/" + (month+1) + "/" +year;
                DialogHelper.TxFromDateValue.setText(Date);
                // Choosing a new From date copies its month and day into the To fields and clears
                // the To text, so the To date has to be picked again.
                DialogHelper.ToMonth  = DialogHelper.FromMonth;
                DialogHelper.ToDay = DialogHelper.FromDay;
                DialogHelper.TxToDateValue.setText("");
            }
            break;
            case "To":
            {
                String Date;
                DialogHelper.ToMonth = month;
                DialogHelper.ToDay = day;
                Date = day + "/" + (month + 1) + "/" + year;
                DialogHelper.TxToDateValue.setText(Date);
            }
            break;
            case "FromConfirm":
            {
                String Date;
                DialogHelper.FromConfirmMonth = month;
                DialogHelper.FromConfirmDay = day;
                Date = day + "/" + (month+1) + "/" +year;
                DialogHelper.TxFromConfirmDateValue.setText(Date);
                // Works like the From case, for the confirm date range: the To confirm month and
                // day take the new values and its text is cleared.
                DialogHelper.ToConfirmMonth  = DialogHelper.FromConfirmMonth;
                DialogHelper.ToConfirmDay = DialogHelper.FromConfirmDay;
                DialogHelper.TxToDateConfirmValue.setText("");
            }
            break;
            case "ToConfirm":
            {
                String Date;
                DialogHelper.ToConfirmMonth = month;
                DialogHelper.ToConfirmDay = day;
                Date = day + "/" + (month + 1) + "/" + year;
                DialogHelper.TxToDateConfirmValue.setText(Date);
            }
            default:
                break;
        }
    }

    @Override
    public void SetDateToView(int ViewID,String Date)
    {
        // The lookup searches only inside the table, for the id generated for a row's confirm date
        // cell. SaveData later sends this text as CST_CNFRM_DATE.
        TableTextView DatePickerTextView = (TableTextView)mTableLayout.findViewById(ViewID) ;
        DatePickerTextView.setText(Date);
    }
    //endregion

    @Override
    protected void onDestroy()
    {
        // Balances the register call in onCreate, so the bus stops delivering events to this
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
