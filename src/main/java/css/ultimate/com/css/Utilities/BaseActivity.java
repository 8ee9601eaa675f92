/*
 * An AppCompatActivity that gives the screens built on it shared plumbing: a locale-wrapped
 * context, a Realm connection with the stored user and parameters, toolbar and progress-dialog
 * helpers, and a single dispatcher that turns a RequestObject's request code into the matching
 * ServerRequestManager call. Most dispatched calls fill in year, unit and customer id from the
 * stored user and add Type and the language id from getLanguageId. Answers are checked with
 * CheckResponse and getErrorMessage. Static helpers map menu node ids to icons and to the screens
 * they open, and quotation status codes to display strings. A re-login dialog signs in directly
 * through the service client and then notifies onLoginSuccessListener.
 */
package css.ultimate.com.css.Utilities;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.R;

import css.ultimate.com.css.Application.LocaleHelper;
import css.ultimate.com.css.Branches.BranchesLocationActivity;
import css.ultimate.com.css.Branches.UrlBrowserActivity;
import css.ultimate.com.css.Customers.CustomerData.CustomersDataScreen;
import css.ultimate.com.css.Customers.CustomersEditData.CustomersEditDataScreen;
import css.ultimate.com.css.Customers.MatchCustomerBalance.MatchCustomerBalanceActivity;
import css.ultimate.com.css.Customers.Messages.MessagesScreen;
import css.ultimate.com.css.DataBaseModels.Parameters;
import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.Quotation.QuotationList.QuotationListActivity;
import css.ultimate.com.css.Reports.AccountReport.AccountStatementScreen;
import css.ultimate.com.css.Reports.BillsReport.BillsReportActivity;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.Result;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Settings.ChangePasswordScreen;
import css.ultimate.com.css.Transfers.TransferToAccountsActivity;

import io.realm.Realm;

import java.util.List;
import java.util.Locale;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BaseActivity extends AppCompatActivity {
    public static final int LESS_TRX_AMT = 1000;
    /**
     * Static, so every instance shares one value; each onCreate overwrites it through
     * GetParameters, so the most recently created activity's read wins.
     */
    public static Parameters parameters;
    /**
     * The next three fields are set by ShowLoginDialog and then read by its click handlers;
     * LoginRequest's success path also dismisses LoginDialog.
     */
    Dialog LoginDialog;
    EditText customerid;
    EditText password;
    public Toolbar toolbar;
    /**
     * Only one dialog is tracked at a time; ShowProgress replaces this reference only when the
     * previous dialog is no longer showing.
     */
    ProgressDialog progressDialog;
    /**
     * Written only by LoginRequest's onNext: it is reset to false for every answer and set to true
     * only after a successful sign-in.
     */
    public boolean isRequstSuccess = false;
    /**
     * When true, a failed login from the dialog shows no toast; the dialog itself still stays
     * open.
     */
    public boolean ShowReTry = false;
    /**
     * Filled from Realm by GetUserDatalocal; most request cases in SendRequestsToServer and the
     * login dialog read it without a null check.
     */
    public User user;
    public Realm realm;
    /**
     * Passed as the first argument or set on the post for many request codes below, and also sent
     * by the forget-password and quotation posts.
     */
    public String Type = "ORACLE";
    /**
     * Optional; when it is null, a successful dialog login only dismisses the dialog and sets
     * isRequstSuccess.
     */
    public OnLoginSuccessListener onLoginSuccessListener;

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper.setLocale is attached in place of newBase, so the
        // resources this activity resolves from then on follow that locale.
        super.attachBaseContext(LocaleHelper.setLocale(newBase));
    }

    public void setOnLoginSuccessListener(OnLoginSuccessListener onLoginSuccessListener) {
        this.onLoginSuccessListener = onLoginSuccessListener;
    }

    /**
     * realm and user are set as soon as the object is built. onCreate closes that realm, sets both
     * again and also loads the shared parameters.
     */
    public BaseActivity() {
        realm = DatabaseHelper.OpenConnection();
        GetUserDatalocal();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor already opened a connection; it is closed first, so only the one opened
        // next remains for onDestroy to close.
        DatabaseHelper.CloseConnection(realm);
        // The realm must be reopened before the two loads below, because both read from it.
        realm = DatabaseHelper.OpenConnection();
        GetUserDatalocal();
        GetParameters();
    }

    /**
     * Maps the stored language code, or the device language when none is stored, to a numeric id:
     * ar 1, en 2, fr 3, tr 4. The match ignores case, so "EN" gives 2, and any other code, for
     * example "de", gives 0.
     */
    public int getLanguageId() {
        int LeanguageId = 0;
        String Language = SharedPreferenceHelper.getSharedPreferenceString(this, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        if (Language.equalsIgnoreCase("ar"))
            LeanguageId = 1;
        else if (Language.equalsIgnoreCase("en"))
            LeanguageId = 2;
        else if (Language.equalsIgnoreCase("fr"))
            LeanguageId = 3;
        else if (Language.equalsIgnoreCase("tr"))
            LeanguageId = 4;

        return LeanguageId;
    }

    /**
     * Returns false when the flag was never stored.
     */
    public boolean isShowConfirmPWDDailog() {
        return SharedPreferenceHelper.getSharedPreferenceBoolean(getApplicationContext(), SharedPreferenceHelper.CONFIRM_PWD_KEY, false);
    }

    /**
     * Call only after the content view containing R.id.toolbar is set; otherwise findViewById
     * returns null and the listener line throws. The navigation icon finishes this activity rather
     * than navigating up to a parent.
     */
    public void DefineToolbar(String Title) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(Title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();

            }
        });
    }

    /**
     * Returns "" when there is no action bar or no title, because any exception from the chain is
     * swallowed.
     */
    public String getActivityTitle() {
        String title = "";
        try {
            title = getSupportActionBar().getTitle().toString();
        } catch (Exception ex) {

        }
        return title;
    }

    /**
     * ShowHome is inverted: DefineToolbar("X", true) hides the home and up indicator, and
     * DefineToolbar("X", false) shows it. The navigation listener that finishes the activity is
     * set in both cases.
     */
    public void DefineToolbar(String Title, boolean ShowHome) {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(!ShowHome);
        getSupportActionBar().setDisplayShowHomeEnabled(!ShowHome);
        getSupportActionBar().setTitle(Title);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * This variant shows the logo instead of a title and sets no navigation listener, so tapping
     * the navigation area does not finish the activity.
     */
    public void DefineToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setLogo(css.ultimate.com.css.demo.R.drawable.toolbar_css);
    }

    /**
     * If a dialog is already showing, the call does nothing and the first title and message stay
     * on screen. Example: two requests that each call ShowProgress leave one dialog, and the first
     * HideProgress dismisses it.
     */
    public void ShowProgress(String Title, String Message) {
        if (progressDialog != null) {
            if (!progressDialog.isShowing())
                progressDialog = ProgressDialog.show(this, Title, Message, true);
        } else
            progressDialog = ProgressDialog.show(this, Title, Message, true);
    }

    /**
     * Does nothing when no dialog was ever shown or the current one is already dismissed, so the
     * answer handlers can call it unconditionally.
     */
    public void HideProgress() {
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();

    }

    public void setActiviteTitel(String Title) {
    }

    @Override
    protected void onDestroy() {
        // Once closed, SendRequestsToServer sends nothing for this activity, because it checks
        // realm.isClosed first.
        realm.close();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public boolean CheckInternetConnection() {
        return ConnectionDetector.isConnectingToInternet(this);
    }

    /**
     * Only the request code is set, so any case that reads other RequestObject fields gets that
     * object's defaults; the menu tree codes read only the stored user.
     */
    public void GetMenuDataFromServer(int RequestCode) {
        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(RequestCode);
        SendRequestsToServer(this, requestObject, user);
    }

    /**
     * Clearing before saving makes the stored tree a replacement of the previous one instead of a
     * merge; reversing the two calls would wipe the new nodes.
     */
    public void BuildTreeNew(List<MultipleObjectHeader> menuNodes) {
        DatabaseHelper.ClearTree(realm);
        DatabaseHelper.SaveTree(realm, menuNodes);
    }

    /**
     * Nothing is sent once realm is null or closed, as after onDestroy. Without connectivity a
     * progress dialog the caller showed is hidden and a toast is shown. Codes with no case fall to
     * default and are ignored without any message.
     */
    public void SendRequestsToServer(Context context, RequestObject requestObject, User user) {
        if (realm != null)
            if (!realm.isClosed()) {
                if (ConnectionDetector.isConnectingToInternet(context)) {
                    ServerRequestManager serverRequestManager = new ServerRequestManager(requestObject.getRequestCode(), context);
                    // Most codes read year, unit and customer id from the stored user, so user
                    // must be loaded before they are sent. Codes 2, 17, 26 and 34 take year and
                    // unit from requestObject instead and do not touch user. Where a case calls
                    // ShowProgress, the answer's handler hides it.
                    switch (requestObject.getRequestCode()) {
                        case ServerRequestManager.GET_MENU_TREE_REQUEST_CODE:
                            // The language id is sent with the user's year, unit and customer id.
                            serverRequestManager.GetMenuTree(user.getYear(), user.getUnit(), user.getCustomerId(), getLanguageId());
                            break;
                        case ServerRequestManager.LOGIN_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.sign_in), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            // Year, unit, customer id and password all come from requestObject, so
                            // this case works without a loaded user.
                            serverRequestManager.SignIn(requestObject.getmYear(), requestObject.getmUnit(), requestObject.getmCustomerid(), requestObject.getmPassword(), getLanguageId());
                            break;
                        case ServerRequestManager.GET_NEWS_REQUEST_CODE:
                            // News is filtered by the user's branch number rather than the
                            // customer id.
                            serverRequestManager.GetNews(user.getYear(), user.getUnit(), user.getBranchNumber(), getLanguageId());
                            break;
                        case ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE:
                            serverRequestManager.GetCustomerData(user.getYear(), user.getUnit(), user.getCustomerId(), getLanguageId());
                            break;

                        case ServerRequestManager.UPDATE_CUSTOMER_DATA_REQUEST_CODE:
                            // Only the prepared JSON on requestObject is sent; no user field is
                            // read.
                            serverRequestManager.UpdateCustomerData(requestObject.getCustomerUpdateDataJson());
                            break;

                        case ServerRequestManager.GET_ACCOUNT_STATEMENT_REQUEST_CODE:
                            {
                                // Two calls go out through the same manager built for this code: a
                                // menu tree request first, then the statement for the currency,
                                // date range and post type on requestObject.
                                serverRequestManager.GetMenuTree(user.getYear(), user.getUnit(), user.getCustomerId(), getLanguageId());
                                serverRequestManager.getAccountStatment(user.getYear(), user.getUnit(), user.getC_A_CODE(), user.getCustomerId(), requestObject.getmCurrency(), requestObject.getmFromData(), requestObject.getmToData(), requestObject.getPostType(), getLanguageId());
                            }
                            break;
                        case ServerRequestManager.CHANGE_PASSWORD_REQUEST_CODE:
                            // The new password comes from requestObject's mPassword, while the
                            // identity comes from the stored user.
                            serverRequestManager.ChangePassword(user.getYear(), user.getUnit(), user.getCustomerId(), requestObject.getmPassword());
                            break;
                        case ServerRequestManager.GET_CURRENCIES_REQUEST_CODE:
                            // Compare with the receiver case below: here the currencies are asked
                            // for the signed-in customer's own id.
                            serverRequestManager.getCurrencies(user.getYear(), user.getUnit(), getLanguageId(), user.getCustomerId());
                            break;

                        case ServerRequestManager.GET_CUSTOMER_MESSAGES_REQUEST_CODE:
                            serverRequestManager.GetCustomerMessages(user.getYear(), user.getUnit(), user.getCustomerId());
                            break;

                        case ServerRequestManager.SEND_MESSAGE_REQUEST_CODE:
                            ShowProgress("Send Message", getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.SendMessage(requestObject.getSendMessageJson());
                            break;
                        case ServerRequestManager.GET_RECEIVER_CURRENCIES_REQUEST_CODE:
                            // Same call as above, but for the customer id set on requestObject
                            // instead of the user's.
                            serverRequestManager.getCurrencies(user.getYear(), user.getUnit(), getLanguageId(), requestObject.getmCustomerid());
                            break;
                        case ServerRequestManager.GET_CUSTOMERS_REQUEST_CODE:
                            // Search, row count and order come from the private fields mSearchVal,
                            // mRowCount and mOrderBy ("-1", 50 and -1), not from requestObject.
                            serverRequestManager.GetCustomers(Type, user.getYear(), user.getUnit(), getLanguageId(), user.getCustomerId(), mSearchVal, mRowCount, mOrderBy);
                            break;
                        case ServerRequestManager.GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE:
                            // Every filter, including currency, both date ranges, confirm and
                            // closed status, search, row count and order, is read from
                            // requestObject.
                            serverRequestManager.getMatchCustomerBalance(Type, user.getYear(), user.getUnit(), user.getCustomerId(), requestObject.getmCurrency(), requestObject.getmFromData(), requestObject.getmToData(), requestObject.getmFromConfirmData(), requestObject.getmToConfirmData(), requestObject.getmConfirmStatus(), requestObject.getmClosedStatus(), requestObject.getSearchValue(), requestObject.getRowCounts(), requestObject.getOrderBy());
                            break;
                        case ServerRequestManager.GET_CUSTOMER_ACOUNTS_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.loading), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.GetCustomerAccounts(requestObject);
                            break;
                        case ServerRequestManager.GET_PARAMETERS:
                            // Year and unit come from requestObject, so parameters can be fetched
                            // before a user is stored.
                            serverRequestManager.GetParameters(Type, requestObject.getmYear(), requestObject.getmUnit());
                            break;
                        case ServerRequestManager.GET_FEE_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.loading), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            // The whole requestObject is passed on; the same holds for the
                            // remittance, cancel and find-customer cases below.
                            serverRequestManager.GetFeeData(requestObject);
                            break;
                        case ServerRequestManager.SAVE_CUSTOMER_BALANCE_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.send_data), getString(css.ultimate.com.css.demo.R.string.save_message));
                            serverRequestManager.saveCustomerCompareBalance(requestObject.getSaveCustomerBalanceJson());
                            break;

                        case ServerRequestManager.GET_REMITTANCEDETAILS_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.loading), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.GetRemittanceDetailsData(requestObject);
                            break;

                        case ServerRequestManager.GET_CANCEL_REM_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.loading), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.CANCELREM(requestObject);
                            break;
                        case ServerRequestManager.FIND_CUSTOMERS_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.loading), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.FindCustomersData(requestObject);
                            break;
                        case ServerRequestManager.GET_MENU_TREE_SERVICE_REQUEST_CODE:
                            serverRequestManager.GetMenuTree(user.getYear(), user.getUnit(), user.getCustomerId(), getLanguageId());
                            break;
                        case ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE:
                            // The same string is used as both the dialog title and its message.
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.forget_password), getString(css.ultimate.com.css.demo.R.string.forget_password));
                            // The forget-password post must already be set on requestObject.
                            // Activity number, Type and year are filled in from requestObject
                            // before it is sent.
                            requestObject.getForgetPasswordPost().setActivityNumber(requestObject.getmUnit());
                            requestObject.getForgetPasswordPost().setType(Type);
                            requestObject.getForgetPasswordPost().setYear(requestObject.getmYear());
                            serverRequestManager.forgetPassword(requestObject.getForgetPasswordPost());
                            break;
                        case ServerRequestManager.GET_ITEMS_REQUEST_CODE:
                            // The search value comes from requestObject, but the row count and
                            // order still come from the private defaults, 50 and -1.
                            serverRequestManager.getItems(Type, user.getYear(), user.getUnit(), getLanguageId(), requestObject.getSearchValue(), mRowCount, mOrderBy);
                            break;
                        case ServerRequestManager.GET_ITEM_INFORMATION_REQUEST_CODE:
                            ShowProgress("Get Item Information", getString(css.ultimate.com.css.demo.R.string.loading_message));
                            // Item code and size must already be set on requestObject.
                            serverRequestManager.getItemInfo(Type, user.getYear(), user.getUnit(), getLanguageId(), requestObject.getItemCode(), requestObject.getItemSize());
                            break;
                        case ServerRequestManager.SEND_QUOTATION_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.send_quo), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            // The quotation post must already be set on requestObject; Type and
                            // the user's year and unit are written onto it before it is sent.
                            requestObject.getSendQuotationPost().setType(Type);
                            requestObject.getSendQuotationPost().setYear(user.getYear());
                            requestObject.getSendQuotationPost().setActivityNumber(user.getUnit());
                            serverRequestManager.SendQuotation(requestObject.getSendQuotationPost());
                            break;
                        case ServerRequestManager.GET_QUOTATION_LIST_REQUEST_CODE:
                            // The user's U_ID is turned into a string by concatenation, so 7 is
                            // sent as "7".
                            serverRequestManager.getQuotationList(Type, user.getYear(), user.getUnit(), getLanguageId(), "" + user.getU_ID(), requestObject.getSearchValue(), requestObject.getRowCounts(), requestObject.getOrderBy());
                            break;
                        case ServerRequestManager.GET_QUOTATION_DETAILS_REQUEST_CODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.quotation_details), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            serverRequestManager.getQuotationDetails(Type, user.getYear(), user.getUnit(), getLanguageId(), requestObject.getQuotationSerial(), requestObject.getSearchValue(), requestObject.getRowCounts(), requestObject.getOrderBy());
                            break;

                        case ServerRequestManager.APPROVE_QUOTATION_REQUESTCODE:
                            ShowProgress(getString(css.ultimate.com.css.demo.R.string.approve_quotation), getString(css.ultimate.com.css.demo.R.string.loading_message));
                            // As with the quotation post, the approve post must already exist on
                            // requestObject and gets Type, year and unit from here.
                            requestObject.getCustApproveQuotationPost().setType(Type);
                            requestObject.getCustApproveQuotationPost().setYear(user.getYear());
                            requestObject.getCustApproveQuotationPost().setActivityNumber(user.getUnit());
                            serverRequestManager.ApproveQuotation(requestObject.getCustApproveQuotationPost());
                            break;
                        case ServerRequestManager.GET_DOC_TYPES_REQUEST_CODE:
                            // The language id is sent as text, so 2 becomes "2"; "TYPE_NAME" is
                            // passed as the last argument for every call.
                            serverRequestManager.GetDocumentTypeList(Type, requestObject.getmYear(), requestObject.getmUnit(), String.valueOf(getLanguageId()), "TYPE_NAME");
                            break;

                        case ServerRequestManager.GET_BILL_REPORTS_REQUEST_CODE:
                            // These setters modify the caller's requestObject in place, so after
                            // the call it carries Type and the user's year and unit. The same
                            // holds for each report case below.
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            // Bills and return-bills reports also carry the user's U_ID as a
                            // string; the other report calls do not.
                            serverRequestManager.GetBillReport(requestObject, getLanguageId(), "" + user.getU_ID());
                            break;
                        case ServerRequestManager.GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetReturnBillReport(requestObject, getLanguageId(), "" + user.getU_ID());
                            break;
                        case ServerRequestManager.GET_SALES_REPORTS_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetSalesOrderReport(requestObject, getLanguageId());
                            break;
                        case ServerRequestManager.GET_QUOTATION_REPORTS_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetQuotationReportList(requestObject, getLanguageId());
                            break;


                        case ServerRequestManager.GET_BILL_DETAILS_REPORTS_REQUEST_CODE: {
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetBillsDetailsReport(requestObject, getLanguageId());

                            break;
                        }

                        case ServerRequestManager.GET_RETURN_BILLS_DETAILS_REPORT_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetReturnBillDetailsReportList(requestObject, getLanguageId());
                            break;

                        case ServerRequestManager.GET_SALES_DETAILS_REPORT_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetSalesOrderDetailsReportList(requestObject, getLanguageId());
                            break;

                        case ServerRequestManager.GET_QUOTATION_DETAILS_REPORT_REQUEST_CODE:
                            requestObject.setType(Type);
                            requestObject.setmYear(user.getYear());
                            requestObject.setmUnit(user.getUnit());
                            serverRequestManager.GetQuotationDetailsReportList(requestObject, getLanguageId());
                            break;

                        default:
                            break;
                    }
                } else {
                    // A progress dialog the caller opened before calling this method would
                    // otherwise stay up, since no answer will arrive to hide it.
                    HideProgress();
                    Toast.makeText(this, getString(css.ultimate.com.css.demo.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
                }
            }
    }

    /**
     * Returns true only when the response and its result are both present and the error number is
     * 0; a missing result counts as a failure.
     */
    public boolean CheckResponse(ResponseObject responseObject) {
        boolean Response = false;
        if (responseObject != null) {
            Result result = responseObject.getResult();
            if (result != null)
                if (result.getErrorNumber() == 0)
                    Response = true;
        }
        return Response;
    }

    /**
     * Paging defaults used by the customers and items requests; nothing in this class changes
     * them.
     */
    private String mSearchVal = "-1";
    private int mRowCount = 50 ;
    private int mOrderBy = -1;

    /**
     * Returns "" when the error number is 0. For a non-zero error, login, customer data and
     * forget-password use their own ErrorMessages lookups and every other code uses the default
     * one. Example: a login answer with error 5 goes to ErrorMessages.getLoginMessage.
     */
    public String getErrorMessage(ResponseObject responseObject, int RequestType) {
        String ErrorResult = "";
        if (responseObject != null) {
            Result result = responseObject.getResult();
            if (result != null)
                if (result.getErrorNumber() == 0) ErrorResult = "";
                else
                    switch (RequestType) {
                        case ServerRequestManager.LOGIN_REQUEST_CODE:
                            ErrorResult = ErrorMessages.getLoginMessage(this, result);
                            break;
                        case ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE:
                            ErrorResult = ErrorMessages.getCustomerDataMessage(this, result);
                            break;

                        case ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE:
                            ErrorResult = ErrorMessages.getForgetPassword(this, result);
                            break;

                        default:
                            ErrorResult = ErrorMessages.getDefaultDataMessage(this, result);
                            break;
                    }
            else
                ErrorResult = getString(css.ultimate.com.css.demo.R.string.error_occured);
        } else {
            ErrorResult = getString(css.ultimate.com.css.demo.R.string.error_occured);
        }
        return ErrorResult;
    }

    /**
     * Locale.setDefault changes the default for the whole process, and both the base and the
     * application resources are updated, so the change is not limited to this activity.
     */
    public void UpdateLanguage() {
        String Language = SharedPreferenceHelper.getSharedPreferenceString(getApplicationContext(), SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        Locale locale = new Locale(Language);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics()
        );
        getApplicationContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics()
        );
    }


    public void GetUserDatalocal( ) {
        // Reads from the current realm, so it must run after the connection is opened, as in the
        // constructor and onCreate.
        user = DatabaseHelper.getUser(realm);
    }

    public void GetParameters() {
        // Overwrites the static field that all instances share.
        parameters = DatabaseHelper.getParameters(realm);
    }


    public void ClearDatabase() {
        DatabaseHelper.ClearDataBase(realm);
    }

    /**
     * Ids without a case leave the ImageView unchanged. Some icons are shared: 30101 and 30202,
     * 30102 and 30203, 30205 and 50102, and 80102 and 80103.
     */
    public static void SetNodeImage(int NodeId, ImageView NodeImage) {
        switch (NodeId) {

            case 10101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_customers_data);
                break;

            case 10102:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_edit_customer_data);
                break;

            case 10103:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_messages);
                break;

            case 30101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_request_for_quotation);
                break;

            case 30102:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_customers_requests);
                break;

            case 30103:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_match_account_balance);
                break;

            case 30201:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_products_data);
                break;

            case 30202:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_request_for_quotation);
                break;

            case 30203:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_customers_requests);
                break;

            case 30204:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_net_sales);
                break;

            case 30205:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_report_chart);
                break;

            case 40101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_tansfer_between_my_accounts);
                break;

            case 40102:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_tansfer_to_customer_account);
                break;

            case 40103:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_transfer_to_client);
                break;

            case 40104:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_transfer_to_beneficiary);
                break;

            case 40105:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_transfer_sent);
                break;

            case 40106:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_know_balance);
                break;

            case 40108:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_pay_bill);
                break;

            case 50101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_account_balance_report);
                break;

            case 50102:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_report_chart);
                break;

            case 80101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_website);
                break;

            case 80102:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_branches);
                break;

            case 80103:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_branches);
                break;

            case 90101:
                NodeImage.setImageResource(css.ultimate.com.css.demo.R.drawable.ic_list_change_password);
                break;

        }
    }


    /**
     * Ids without a case start nothing. This includes ids that have an icon in SetNodeImage,
     * namely 30102, 30205, 40101, 40103 to 40106, 40108 and 50102.
     */
    public static void OpenScreen(Context context, int NodeId, String NodeName) {
        Intent i;
        switch (NodeId) {

            case 10101:
                i = new Intent(context, CustomersDataScreen.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 10102:
                i = new Intent(context, CustomersEditDataScreen.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 10103:
                i = new Intent(context, MessagesScreen.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 30101:
                i = new Intent(context, QuotationListActivity.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;
            case 30103: {
                // The braces give this intent its own scope, so it does not clash with the intent
                // declared in case 30201.
                Intent intent = new Intent(context, MatchCustomerBalanceActivity.class);
                intent.putExtra("screenname", NodeName);
                context.startActivity(intent);
                break;
            }

            case 30201:
                // Declared without braces, this variable is in scope for the whole rest of the
                // switch, which is why cases 30202 to 30204 assign it without declaring it. All
                // four open BillsReportActivity and differ only in the requestId they pass, which
                // is the node id itself.
                Intent intent = new Intent(context, BillsReportActivity.class);
                intent.putExtra("screenname", NodeName);
                intent.putExtra("requestId", NodeId);
                context.startActivity(intent);
                break;

            case 30202:
                intent = new Intent(context, BillsReportActivity.class);
                intent.putExtra("screenname", NodeName);
                intent.putExtra("requestId", NodeId);
                context.startActivity(intent);
                break;

            case 30203:
                intent = new Intent(context, BillsReportActivity.class);
                intent.putExtra("screenname", NodeName);
                intent.putExtra("requestId", NodeId);
                context.startActivity(intent);
                break;

            case 30204:
                intent = new Intent(context, BillsReportActivity.class);
                intent.putExtra("screenname", NodeName);
                intent.putExtra("requestId", NodeId);
                context.startActivity(intent);
                break;

            case 40102:
                i = new Intent(context, TransferToAccountsActivity.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 50101:
                i = new Intent(context, AccountStatementScreen.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 80101:
                i = new Intent(context, UrlBrowserActivity.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

            case 80102:
                i = new Intent(context, BranchesLocationActivity.class);
                i.putExtra("screenname", NodeName);
                // Both branch ids open the same screen; only the "near" extra differs, false here
                // and true for 80103.
                i.putExtra("near", false);
                context.startActivity(i);
                break;

            case 80103:
                i = new Intent(context, BranchesLocationActivity.class);
                i.putExtra("screenname", NodeName);
                i.putExtra("near", true);
                context.startActivity(i);
                break;

            case 90101:
                i = new Intent(context, ChangePasswordScreen.class);
                i.putExtra("screenname", NodeName);
                context.startActivity(i);
                break;

        }
    }


    /**
     * The stored user must be loaded, because its customer id is prefilled. Back presses and
     * outside touches do not close the dialog, so the only ways out are a successful login or
     * btn_bake, which also finishes the activity.
     */
    public void ShowLoginDialog() {
        LoginDialog = new Dialog(this);
        LoginDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LoginDialog.setCancelable(false);
        LoginDialog.setContentView(css.ultimate.com.css.demo.R.layout.login_dialog);
        LoginDialog.setCanceledOnTouchOutside(false);
        LoginDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        customerid = (EditText) LoginDialog.findViewById(css.ultimate.com.css.demo.R.id.customerid);
        password = (EditText) LoginDialog.findViewById(css.ultimate.com.css.demo.R.id.password);
        // The numeric id is turned into text by concatenation, for example 12345 becomes "12345".
        customerid.setText(user.getCustomerId() + "");
        Button btn_ok = (Button) LoginDialog.findViewById(css.ultimate.com.css.demo.R.id.btn_ok);
        Button btn_bake = (Button) LoginDialog.findViewById(css.ultimate.com.css.demo.R.id.btn_bake);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order, so when both fields are empty only the customer id error is
                // shown.
                if (customerid.length() == 0) {
                    customerid.setError(getString(css.ultimate.com.css.demo.R.string.customerid_empty));
                    customerid.requestFocus();
                } else if (password.length() == 0) {
                    password.setError(getString(css.ultimate.com.css.demo.R.string.password_empty));
                    password.requestFocus();
                } else {
                    LoginRequest(customerid.getText().toString(), password.getText().toString());
                }
            }
        });

        btn_bake.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginDialog.dismiss();
                finish();
            }
        });
        LoginDialog.show();
    }

    /**
     * Signs in through the service client directly instead of through SendRequestsToServer, so no
     * realm check applies. Year and unit come from the stored user, and the typed credentials
     * replace the stored customer id. Without connectivity only a toast is shown and the dialog
     * stays open.
     */
    private void LoginRequest(String mCustomerid, String mPassword) {
        if (ConnectionDetector.isConnectingToInternet(this)) {
            ShowProgress(getString(css.ultimate.com.css.demo.R.string.sign_in), getString(css.ultimate.com.css.demo.R.string.loading_message));
            // The request runs on a new thread and its callbacks run on the main thread, which the
            // dialog and toast calls inside them need.
            ServerRequestManager.getServiceClient().SignIn(user.getYear(), user.getUnit(), mCustomerid, mPassword, getLanguageId()).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<ResponseObject>() {
                        @Override
                        public final void onCompleted() {
                        }

                        @Override
                        public final void onError(Throwable e) {
                            // On a transport error the dialog stays open so the user can retry.
                            HideProgress();
                            Toast.makeText(getApplication(), e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                        @Override
                        public final void onNext(ResponseObject response) {
                            isRequstSuccess = false;
                            HideProgress();

                            // On failure the dialog stays open for another attempt; only success
                            // dismisses it and notifies the listener.
                            if (!CheckResponse(response)) {
                                String ErrorMsg = getErrorMessage(response, ServerRequestManager.LOGIN_REQUEST_CODE);
                                if (!ShowReTry) Toast.makeText(getApplication(), ErrorMsg, Toast.LENGTH_LONG).show();
                                isRequstSuccess = false;
                            } else {
                                LoginDialog.dismiss();
                                isRequstSuccess = true;

                                if (onLoginSuccessListener != null) {
                                    onLoginSuccessListener.OnLoginSuccess();
                                }
                            }
                        }
                    });
        } else
            Toast.makeText(this, getString(css.ultimate.com.css.demo.R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
    }

    /**
     * Returns true for "1", "2" and "5". "0", "3" and "4" show a toast explaining why approval is
     * refused and return false; any other value returns false with no message. A null Status
     * throws NullPointerException, because a switch on a String calls its hashCode.
     */
    public boolean CanApprove(String Status) {
        boolean Response = false;
        switch (Status) {
            case "0":
                Toast.makeText(this, css.ultimate.com.css.demo.R.string.Quotation_not_approved_Administrator, Toast.LENGTH_SHORT).show();
                break;
            case "1":
                Response = true;
                break;

            case "2":
                Response = true;
                break;

            case "3":
                Toast.makeText(this, css.ultimate.com.css.demo.R.string.rejected_from_admin, Toast.LENGTH_SHORT).show();
                break;
            case "4":
                Toast.makeText(this, css.ultimate.com.css.demo.R.string.under_process, Toast.LENGTH_SHORT).show();
                break;
            case "5":
                Response = true;
                break;
        }
        return Response;
    }


    /**
     * Maps QUOT_STATUS "0" to "5" to a label; any other value gives "". A null status throws, for
     * the same reason as in CanApprove.
     */
    public static String getStatus(MultipleObjectHeader multipleObjectHeader, Context context) {
        String status = "";
        switch (multipleObjectHeader.getQUOT_STATUS()) {
            case "0":
                status = context.getString(css.ultimate.com.css.demo.R.string.not_approved);
                break;
            case "1":
                status = context.getString(css.ultimate.com.css.demo.R.string.approved_from_admin);
                break;

            case "2":
                status = context.getString(css.ultimate.com.css.demo.R.string.total_approved);
                break;

            case "3":
                status = context.getString(css.ultimate.com.css.demo.R.string.reject_from_admin);
                break;
            case "4":
                status = context.getString(css.ultimate.com.css.demo.R.string.under_process);
                break;
            case "5":
                status = context.getString(css.ultimate.com.css.demo.R.string.reject_from_user);
                break;
        }
        return status;
    }

    /**
     * Uses a different table from getStatus: here "2" means rejected by the administrator and "3"
     * under process, and there is no "4" or "5". Unknown values give "".
     */
    public static String getApprovedStatus(MultipleObjectHeader multipleObjectHeader, Context context) {
        String status = "";
        switch (multipleObjectHeader.getAPPROVED()) {
            case "0":
                status = context.getString(css.ultimate.com.css.demo.R.string.not_approved);
                break;
            case "1":
                status = context.getString(css.ultimate.com.css.demo.R.string.approved_from_admin);
                break;

            case "2":
                status = context.getString(css.ultimate.com.css.demo.R.string.reject_from_admin);
                break;
            case "3":
                status = context.getString(css.ultimate.com.css.demo.R.string.under_process);
                break;
        }
        return status;
    }
}
