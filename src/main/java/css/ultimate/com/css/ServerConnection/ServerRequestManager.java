/*
 * Sends the app's web-service requests through Retrofit and turns each answer into an EventBus
 * event for the screens waiting on it. A caller creates one ServerRequestManager with a request
 * code and a Context, then calls the endpoint method that matches that code. That method enqueues
 * an asynchronous call, and its callback posts the response body, or null when the request fails.
 * ResponseCallBacks picks a typed event for each request code, while WResponseCallBacks posts a
 * generic BaseEventBus tagged with the code and the static eventClass. A separate static
 * getServiceClient hands out one shared client for a second endpoint interface, built on first
 * use.
 */
package css.ultimate.com.css.ServerConnection;

import android.content.Context;
import android.util.Log;

import css.ultimate.com.css.Customers.CustomersEditData.CustomerUpdateDataJson;
import css.ultimate.com.css.Customers.MatchCustomerBalance.SaveCustomerBalanceJson;
import css.ultimate.com.css.Customers.Messages.SendMessageJson;
import css.ultimate.com.css.EventBusEvents.BaseEventBus;
import css.ultimate.com.css.EventBusEvents.BillsDetailsReportEvent;
import css.ultimate.com.css.EventBusEvents.BillsReportActivityEvent;
import css.ultimate.com.css.EventBusEvents.ChangePasswordEventBus;
import css.ultimate.com.css.EventBusEvents.CustomerMessagesEventBus;
import css.ultimate.com.css.EventBusEvents.GetAccountStatmentEventBus;
import css.ultimate.com.css.EventBusEvents.GetBranchesEventBus;
import css.ultimate.com.css.EventBusEvents.GetCurrenciesEventBus;
import css.ultimate.com.css.EventBusEvents.GetCustomerDataEventBus;
import css.ultimate.com.css.EventBusEvents.GetCustomerEvent;
import css.ultimate.com.css.EventBusEvents.GetRecieverCurrenciesEventBus;
import css.ultimate.com.css.EventBusEvents.ItemsListActivityEvent;
import css.ultimate.com.css.EventBusEvents.LoginEventBus;
import css.ultimate.com.css.EventBusEvents.MainActivityEventBus;
import css.ultimate.com.css.EventBusEvents.MatchCustomerBalanceActivityEvent;
import css.ultimate.com.css.EventBusEvents.MyEventLisner;
import css.ultimate.com.css.EventBusEvents.QuotationApproveActivityEvent;
import css.ultimate.com.css.EventBusEvents.QuotationDetailsActivityEvent;
import css.ultimate.com.css.EventBusEvents.QuotationListActivityEvent;
import css.ultimate.com.css.EventBusEvents.SendMessagesEventBus;
import css.ultimate.com.css.EventBusEvents.SendQuotationEvent;
import css.ultimate.com.css.EventBusEvents.UpdateMessageEvent;
import css.ultimate.com.css.Login.ForgetPasswordPost;
import css.ultimate.com.css.Quotation.QuotationApprove.CustApproveQuotationPost;
import css.ultimate.com.css.Quotation.QuotationRequest.Post.SendQuotationPost;
import css.ultimate.com.css.Utilities.GlobalMessage;
import css.ultimate.com.css.Utilities.RequestObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ServerRequestManager {

    /**
     * Request codes route responses. The constructor stores one of these, and when the answer
     * arrives the callbacks read it to choose which event to post and which code that event
     * carries. Values 1 to 34 run consecutively, and the report codes below use much larger
     * values, so no two constants collide and every switch label in ResponseCallBacks stays
     * unique.
     */
    public static final int GET_MENU_TREE_REQUEST_CODE = 1;
    public static final int LOGIN_REQUEST_CODE = 2;
    public static final int GET_NEWS_REQUEST_CODE = 3;
    public static final int GET_CUSTOMER_DATA_REQUEST_CODE = 4;
    public static final int UPDATE_CUSTOMER_DATA_REQUEST_CODE = 5;
    public static final int GET_ACCOUNT_STATEMENT_REQUEST_CODE  = 6;
    public static final int CHANGE_PASSWORD_REQUEST_CODE = 7;
    public static final int GET_CURRENCIES_REQUEST_CODE = 8;
    public static final int GET_CUSTOMER_MESSAGES_REQUEST_CODE = 9;
    public static final int READ_MESSAGE_REQUEST_CODE = 10;
    public static final int SEND_MESSAGE_REQUEST_CODE = 11;

    public static final int GET_RECEIVER_CURRENCIES_REQUEST_CODE = 12;
    public static final int GET_CUSTOMERS_REQUEST_CODE = 13;

    public static final int GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE = 14;
    public static final int GET_CUSTOMER_ACOUNTS_REQUEST_CODE = 15;

    public static final int SEND_TRANSFER_BTWN_ACCOUNT_REQUEST_CODE = 16;
    public static final int GET_PARAMETERS = 17;
    public static final int GET_FEE_REQUEST_CODE = 18;
    public static final int SEND_REM_REQUEST_CODE = 19;
    public static final int SAVE_CUSTOMER_BALANCE_REQUEST_CODE = 20;
    public static final int GET_BRANCHES_LOCATION_REQUEST_CODE = 21;
    public static final int GET_REMITTANCEDETAILS_REQUEST_CODE = 22;
    public static final int GET_CANCEL_REM_REQUEST_CODE = 23;


    public static final int FIND_CUSTOMERS_REQUEST_CODE = 24;
    public static final int GET_MENU_TREE_SERVICE_REQUEST_CODE = 25;
    public static final int FORGET_PASSWORD_REQUEST_CODE = 26;


    public static final int GET_SYSTEM_ACTIVITIES_REQUEST_CODE = 27;
    public static final int GET_ITEMS_REQUEST_CODE = 28;
    public static final int GET_ITEM_INFORMATION_REQUEST_CODE = 29;
    public static final int SEND_QUOTATION_REQUEST_CODE = 30;
    public static final int GET_QUOTATION_LIST_REQUEST_CODE = 31;
    public static final int GET_QUOTATION_DETAILS_REQUEST_CODE = 32;
    public static final int APPROVE_QUOTATION_REQUESTCODE = 33;
    public static final int GET_DOC_TYPES_REQUEST_CODE = 34;
    /**
     * Report list codes. ResponseCallBacks handles all four in one shared branch and always tags
     * the event with the first of them.
     */
    public static final int GET_BILL_REPORTS_REQUEST_CODE = 30201;
    public static final int GET_RETURN_BILLS_REPORT_REQUEST_CODE = 30202;
    public static final int GET_SALES_REPORTS_REQUEST_CODE = 30203;
    public static final int GET_QUOTATION_REPORTS_REQUEST_CODE = 30204;


    /**
     * Report detail codes. Like the list codes, all four share one branch in ResponseCallBacks and
     * are re-tagged with the first value.
     */
    public static final int GET_BILL_DETAILS_REPORTS_REQUEST_CODE = 3020101;
    public static final int GET_RETURN_BILLS_DETAILS_REPORT_REQUEST_CODE = 3020201;
    public static final int GET_SALES_DETAILS_REPORT_REQUEST_CODE = 3020301;
    public static final int GET_QUOTATION_DETAILS_REPORT_REQUEST_CODE = 3020401;


    /**
     * Static, so every instance shares one value. WResponseCallBacks copies whatever it holds when
     * a response arrives, not when the request was sent. If it is set for one request and changed
     * before that request answers, the earlier request's event also carries the later value.
     */
    public static Class<?> eventClass;


    // RequestCode.
    int RequestCose;

    // Context used to show error messages.
    Context mContext;


    /**
     * Read when a manager is constructed, so a change affects only managers built afterwards.
     * getServiceClient also assigns it on every call, before it checks its cached client.
     */
    public static  String BASE_URL = "http://mapp.vendorsoft.example/CSSWebService/Service.svc/";


    /**
     * Built per instance in the constructor and used only to create apiService.
     */
    Retrofit retrofit;
    /**
     * Stays null if the Retrofit setup in the constructor throws, and every request method below
     * calls through it.
     */
    private MyApiEndpointInterface apiService;

    public void setMyEventLisner(MyEventLisner myEventLisner) {
        this.myEventLisner = myEventLisner;
    }

    public MyEventLisner myEventLisner;

    /**
     * Binds this instance to one request code for its whole life and builds its own OkHttp client
     * and Retrofit instance, so managers do not share a client. The Context is kept so
     * ResponseCallBacks can pass it to GlobalMessage.msgError when a request fails after this
     * constructor has returned.
     */
    public ServerRequestManager ( int RequestCode , Context context) {
        this.RequestCose = RequestCode;
        this.mContext = context;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // Request bodies and parameters carry passwords, so they are not logged.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Sixty-second connect and read timeouts. A server that accepts the connection but sends
        // nothing for a minute ends in onFailure, which posts a null response.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        // Retrofit.Builder throws for a base URL it cannot parse or one that does not end in a
        // slash. Such an error is caught here and shown to the user, and apiService is left null.
        try
        {
            retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL).client(client)
                    .addConverterFactory(GsonConverterFactory.create()).build();
            apiService = retrofit.create(MyApiEndpointInterface.class);
        }
        catch(Exception e)
        {
            GlobalMessage.msgError(context, e.getMessage());
        }

    }


    /**
     * Every request method follows the same pattern: build the Retrofit call from the arguments in
     * the order the endpoint interface declares them, enqueue it, and return at once. The result
     * comes back only as an EventBus event, and the event is chosen by the request code given to
     * the constructor, not by which method was called. So the code and the method must match.
     */
    public void GetMenuTree(String YearNo,String ActvieNo,String P_C_CODE,int P_LNG_NO){
        Call<ResponseObject> call = apiService.GetMenuTree(YearNo, ActvieNo, P_C_CODE, P_LNG_NO);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The password goes to the endpoint as an ordinary argument. With LOGIN_REQUEST_CODE, the
     * answer is posted as a LoginEventBus.
     */
    public void SignIn(String mYear, String mUnit, String mCustomerid, String mPassword, int LangId){
        Call<ResponseObject> call = apiService.SignIn(mYear, mUnit, mCustomerid, mPassword, LangId);
        call.enqueue(new ResponseCallBacks());
    }

    public void GetNews(String mYear, String mUnit, String BranchNumber, int langNo){
        Call<ResponseObject> call = apiService.GetNews(mYear, mUnit, BranchNumber, langNo);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Answers under GET_PARAMETERS are posted as LoginEventBus. Sign-in, the menu tree,
     * currencies, forget-password and document types use that same event type, so subscribers tell
     * them apart by the code inside the event.
     */
    public void GetParameters(String mType, String mYear, String mUnit){
        Call<ResponseObject> call = apiService.GetParameters(mType, mYear, mUnit);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Unlike most methods here, this one takes the language number as a String and forwards it
     * unchanged. With GET_DOC_TYPES_REQUEST_CODE, the answer arrives as a LoginEventBus.
     */
    public void GetDocumentTypeList(String mType, String mYear, String mUnit, String langNo , String Flag){
        Call<ResponseObject> call = apiService.GetDocumentTypeList(mType, mYear, mUnit, langNo, Flag);
        call.enqueue(new ResponseCallBacks());
    }

    public void GetCustomerData(String mYear,String mUnit,String mCustomerid, int LangId){
        Call<ResponseObject> call = apiService.GetCustomerData(mYear,mUnit,mCustomerid, LangId);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Row count and ordering are ints here. FindCustomersData calls the same endpoint but parses
     * those two values from RequestObject strings and answers through WResponseCallBacks.
     */
    public void GetCustomers(String mType,String mYear,String mUnit,int LangId,String nCustId,String mSearchVal,int mRowCount,int mOrderBy){
        Call<ResponseObject> call = apiService.GetCustomers(mType,mYear,mUnit,LangId,nCustId,mSearchVal,mRowCount,mOrderBy);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The answer is posted as GetCustomerDataEventBus, the same type GetCustomerData uses.
     * UPDATE_CUSTOMER_DATA_REQUEST_CODE (5) versus GET_CUSTOMER_DATA_REQUEST_CODE (4) tells the
     * two apart.
     */
    public void UpdateCustomerData(CustomerUpdateDataJson customerUpdateDataJson){
        Call<ResponseObject> call = apiService.UpdateCustomerData(customerUpdateDataJson);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Currency, the date range and the post type are forwarded as strings exactly as received.
     * Nothing is formatted or checked before the call, so the caller must supply the format the
     * service expects.
     */
    public void getAccountStatment( String mYear, String mUnit, String CustomerNumber,
                                    String mCustomerid, String  Currency, String  FromData,String  ToData, String  PostType, int  LangId) {
        Call<ResponseObject> call = apiService.getAccountStatment(mYear,mUnit,CustomerNumber,mCustomerid,Currency,FromData, ToData, PostType, LangId);
        call.enqueue(new ResponseCallBacks());
    }

    public  void  ChangePassword(String mYear,String mUnit,String mCustomerid,String NewPassword ){
        Call<ResponseObject> call = apiService.ChangePassword(mYear,mUnit,mCustomerid,NewPassword);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * With GET_CURRENCIES_REQUEST_CODE the answer is posted twice, first as a LoginEventBus and
     * then as a GetCurrenciesEventBus, both holding the same response object. Subscribers to
     * either type receive it.
     */
    public void getCurrencies(String mYear,String mUnit,int langId,String mCustomerid){
        Call<ResponseObject> call = apiService.getCurrencies(mYear,mUnit,langId,mCustomerid);
        call.enqueue(new ResponseCallBacks());
    }

    public void GetCustomerMessages(String mYear,String mUnit,String mCustomerid){
        Call<ResponseObject> call = apiService.GetCustomerMessages(mYear,mUnit,mCustomerid);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Position is not sent to the server. It is kept in the callback and returned inside
     * UpdateMessageEvent, so the subscriber can match the answer to the position the caller
     * passed.
     */
    public void readMessage(int Position,String mYear,String mUnit,String mCustomerid, String MessageNo){
        Call<ResponseObject> call = apiService.readMessage(mYear,mUnit,mCustomerid,MessageNo);
        call.enqueue(new ResponseCallBacks(Position));
    }

    public void SendMessage(SendMessageJson sendMessageJson){
        Call<ResponseObject> call = apiService.SendMessage(sendMessageJson);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * All fourteen values, including the row count and ordering, are forwarded as strings in the
     * order given. The answer is posted as MatchCustomerBalanceActivityEvent under code 14.
     */
    public void getMatchCustomerBalance(String type,String year, String unit,String customerId ,String currency,
                                        String fromData,String toData,String fromConfirmData,String toConfirmData,
                                        String confirmFlag,String confirmApprovedFlag,String searchValue,
                                        String rowCounts,String orderBy){

        Call<ResponseObject> call = apiService.getMatchCustomerBalance(type,year,unit,customerId,currency,fromData,toData,
                fromConfirmData,toConfirmData,confirmFlag,confirmApprovedFlag,searchValue,rowCounts,orderBy);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Calls the GetBranchesList endpoint. The row count and ordering go as ints, while the
     * language id goes as a String, and the answer is posted as GetBranchesEventBus.
     */
    public void getBranchesLocation(String type,String year,String fnYear,String LangId,String repCode,String searchValue,int rowCount,int orderby) {

        Call<ResponseObject> call = apiService.GetBranchesList(type,year,fnYear,LangId,repCode,searchValue,rowCount,orderby);
        call.enqueue(new ResponseCallBacks());

    }

    /**
     * Shares MatchCustomerBalanceActivityEvent with getMatchCustomerBalance.
     * SAVE_CUSTOMER_BALANCE_REQUEST_CODE (20) versus 14 separates a save result from a query
     * result.
     */
    public void saveCustomerCompareBalance(SaveCustomerBalanceJson saveCustomerBalanceJson) {
        Call<ResponseObject> call = apiService.saveCustomerCompareBalance(saveCustomerBalanceJson);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The posted body is sent as-is, and the answer arrives as a LoginEventBus under
     * FORGET_PASSWORD_REQUEST_CODE (26).
     */
    public void forgetPassword(ForgetPasswordPost forgetPasswordPost) {
        Call<ResponseObject> call = apiService.forgetPassword(forgetPasswordPost);
        call.enqueue(new ResponseCallBacks());
    }


    /**
     * Both item methods post ItemsListActivityEvent. Code 28 marks a list answer here, and 29
     * marks a single-item answer from getItemInfo.
     */
    public void getItems(String type,String year,String unit,int LangId,String searchValue,int mRowCount,int mOrderBy){
        Call<ResponseObject> call = apiService.getItems(type,year,unit,LangId,searchValue,mRowCount,mOrderBy);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The item code and size identify one item. The answer arrives as ItemsListActivityEvent
     * carrying GET_ITEM_INFORMATION_REQUEST_CODE.
     */
    public void getItemInfo(String type,String year,String unit,int languageId,String itemCode,String itemSize){
        Call<ResponseObject> call = apiService.getItemInfo(type,year,unit,languageId,itemCode,itemSize);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The answer is posted as SendQuotationEvent when the manager was built with
     * SEND_QUOTATION_REQUEST_CODE (30).
     */
    public  void SendQuotation(SendQuotationPost sendQuotationPost){
        Call<ResponseObject> call = apiService.SendQuotation(sendQuotationPost);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Row count and ordering are strings here, unlike getItems, and they reach the endpoint
     * unchanged. The answer arrives as QuotationListActivityEvent.
     */
    public void getQuotationList(String type,String year,String unit,int languageId,String c_a_code,String searchValue,
                                 String rowCounts,String orderBy){
        Call<ResponseObject> call = apiService.getQuotationList(type,year,unit,languageId,c_a_code,searchValue,rowCounts,orderBy);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * quotationSerial selects the quotation whose lines are fetched. The answer arrives as
     * QuotationDetailsActivityEvent under code 32.
     */
    public void getQuotationDetails(String type,String year,String unit,int languageId,String quotationSerial,
                                    String searchValue,String rowCounts,String orderBy){
        Call<ResponseObject> call = apiService.getQuotationDetails(type,year,unit,languageId,quotationSerial,searchValue,rowCounts,orderBy);
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * The answer is posted as QuotationApproveActivityEvent under APPROVE_QUOTATION_REQUESTCODE
     * (33).
     */
    public void ApproveQuotation(CustApproveQuotationPost custApproveQuotationPost) {
        Call<ResponseObject> call = apiService.ApproveQuotation(custApproveQuotationPost);
        call.enqueue(new ResponseCallBacks());
    }




    /**
     * Takes the report filters from RequestObject getters, while LangId and UserId come from the
     * caller. The type comes from requestObject.getType() here, whereas the WResponseCallBacks
     * methods further down read the static RequestObject.Type.
     */
    public void GetBillReport ( RequestObject requestObject, int LangId , String UserId ) {
        Call<ResponseObject> call = apiService.GetBillReport(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(), LangId, UserId, requestObject.getBillDocType(), requestObject.getFromBillNo(),
                requestObject.getToBillNo(), requestObject.getFromBillDate(), requestObject.getToBillDate(),
                requestObject.getBillCurrency());
        call.enqueue(new ResponseCallBacks());
    }
    /**
     * Sends the same filters, in the same order, as GetBillReport but to a separate endpoint. In
     * ResponseCallBacks, both answers are posted under code 30201.
     */
    public void GetReturnBillReport ( RequestObject requestObject, int LangId , String UserId ) {
        Call<ResponseObject> call = apiService.GetReturnBillReport(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(), LangId, UserId, requestObject.getBillDocType(), requestObject.getFromBillNo(),
                requestObject.getToBillNo(), requestObject.getFromBillDate(), requestObject.getToBillDate(),
                requestObject.getBillCurrency());
        call.enqueue(new ResponseCallBacks());
    }
    /**
     * Detail reports send only the bill serial besides type, year, unit and language.
     * getBillSerial also feeds the quotation and sales order detail reports below.
     */
    public void GetBillsDetailsReport (RequestObject requestObject, int LangId){
        Call<ResponseObject> call =  apiService.GetBillDetailsReportList(requestObject.getType(),requestObject.getmYear(),
                requestObject.getmUnit(),LangId,requestObject.getBillSerial());
        call.enqueue(new ResponseCallBacks());
    }
    public void GetReturnBillDetailsReportList (RequestObject requestObject, int LangId){
        Call<ResponseObject> call =  apiService.GetReturnBillDetailsReportList(requestObject.getType(),requestObject.getmYear(),
                requestObject.getmUnit(),LangId,requestObject.getBillSerial());
        call.enqueue(new ResponseCallBacks());
    }


    /**
     * Filters on the order-number and order-date ranges, the order currency and getPROCESED,
     * instead of the bill ranges. getc_code is passed just after the language.
     */
    public void GetSalesOrderReport ( RequestObject requestObject, int LangId) {
        Call<ResponseObject> call = apiService.GetSalesOrderReportList(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(),LangId, requestObject.getc_code()
               , requestObject.getFromOrderNo(), requestObject.getToOrderNo(), requestObject.getFromOrderDate() ,
                requestObject.getToOrderDate(), requestObject.getORDER_CUR(), requestObject.getPROCESED());
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Follows the same argument layout as GetSalesOrderReport, with quotation number, date and
     * currency ranges in place of the order ones.
     */
    public void GetQuotationReportList ( RequestObject requestObject, int LangId){
        Call<ResponseObject> call = apiService.GetQuotationReportList(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(),LangId, requestObject.getc_code(),
                requestObject.getFROM_QUOT_NO(), requestObject.getTO_QUOT_NO(), requestObject.getFROM_QUOT_DATE(),
                requestObject.getTO_QUOT_DATE(), requestObject.getQUOT_CUR(), requestObject.getPROCESED());
        call.enqueue(new ResponseCallBacks());
    }

    /**
     * Reuses getBillSerial to select the quotation, so the caller must store the quotation serial
     * in that field before calling.
     */
    public void GetQuotationDetailsReportList ( RequestObject requestObject, int LangId) {
        Call<ResponseObject> call = apiService.GetQuotationDetailsReportList(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(), LangId, requestObject.getBillSerial());
        call.enqueue(new ResponseCallBacks());
    }


    /**
     * Also reuses getBillSerial, here to select the sales order. In ResponseCallBacks the answer
     * is posted under 3020101.
     */
    public void GetSalesOrderDetailsReportList ( RequestObject requestObject, int LangId) {
        Call<ResponseObject> call = apiService.GetSalesOrderDetailsReportList(requestObject.getType(), requestObject.getmYear(),
                requestObject.getmUnit(), LangId, requestObject.getBillSerial());
        call.enqueue(new ResponseCallBacks());
    }


    /**
     * This method and those below mix direct field reads (mYear, mUnit, Lang_NO) with getters, and
     * take the type from the static RequestObject.Type shared by all request objects. They answer
     * through WResponseCallBacks, so results arrive as BaseEventBus events tagged with the request
     * code and eventClass, not as typed events.
     */
    public void GetCustomerAccounts(RequestObject rqtObj) {


        Call<ResponseObject> call = apiService.GetCustomerAccountsData(RequestObject.Type, rqtObj.mYear,
                rqtObj.mUnit, rqtObj.Lang_NO, rqtObj.getmCustomerid(),
                rqtObj.getSearchValue(), rqtObj.getmLoggedCustomerid(), rqtObj.getRowCounts(), rqtObj.getOrderBy());

        call.enqueue(new WResponseCallBacks());

    }

    /**
     * Reads requestFeeData's fields directly, so rqtObj.requestFeeData must be set before this
     * call. Otherwise the field access throws NullPointerException before anything is sent.
     */
    public void GetFeeData(RequestObject rqtObj) {


        Call<ResponseObject> call= apiService.GetFee(RequestObject.Type, rqtObj.mYear, rqtObj.mUnit,
                rqtObj.requestFeeData.a_mtx_trx, rqtObj.requestFeeData.a_curr_no, rqtObj.requestFeeData.a_trx_amt);
        call.enqueue(new WResponseCallBacks());

    }

    /**
     * Sends no language argument, unlike GetCustomerAccounts, and the row count and ordering go as
     * strings.
     */
    public void GetRemittanceDetailsData(RequestObject rqtObj) {

        Call<ResponseObject> call= apiService.GetRemittanceDetails(RequestObject.Type, rqtObj.mYear, rqtObj.mUnit,
                rqtObj.getmCustomerid(),rqtObj.getSearchValue(), rqtObj.getRowCounts(), rqtObj.getOrderBy());
        call.enqueue(new WResponseCallBacks());
    }

    /**
     * Integer.parseInt runs before the call is built. A null or non-numeric row count or ordering
     * value throws NumberFormatException in the caller, and no request or event follows. For
     * example, "20" and "1" become 20 and 1.
     */
    public void FindCustomersData(RequestObject rqtObj) {
        Call<ResponseObject> call= apiService.GetCustomers(RequestObject.Type, rqtObj.mYear, rqtObj.mUnit,
                rqtObj.Lang_NO, rqtObj.getmCustomerid(),rqtObj.getSearchValue(), Integer.parseInt(rqtObj.getRowCounts()),
                Integer.parseInt(rqtObj.getOrderBy()));
        call.enqueue(new WResponseCallBacks());
    }

    /**
     * Sends mOUTREMSECURENO and the customer id, with no language argument. The answer goes out as
     * a BaseEventBus.
     */
    public void CANCELREM(RequestObject rqtObj) {


        Call<ResponseObject> call= apiService.CancelRemittance(RequestObject.Type, rqtObj.mYear, rqtObj.mUnit,
                rqtObj.mOUTREMSECURENO, rqtObj.getmCustomerid());
        call.enqueue(new WResponseCallBacks());

    }




    /**
     * Callback for the RequestObject-based methods. It does not check the HTTP status: for a
     * non-2xx answer, Retrofit's body() is null, so the event carries null, the same as after an
     * exception or a network failure. Unlike ResponseCallBacks, it shows no message to the user.
     */
    private class WResponseCallBacks implements Callback<ResponseObject> {
        int postion;
        public WResponseCallBacks() {
        }

        public WResponseCallBacks(int Postion)
        {
            postion = Postion;
        }

        @Override
        public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
            try {
                // response.message() is the HTTP reason phrase, and it is logged for every answer,
                // successful or not.
                Log.e("RESPONSE", response.message());
                HandleResponse(response.body());
            }
            catch(Exception e)
            {
                // An exception while handling still ends in a null event, so subscribers waiting
                // on this request code receive an answer.
                Log.e("EXception", e.getMessage());
                HandleResponse(null);

            }
        }

        @Override
        public void onFailure(Call<ResponseObject> call, Throwable t) {
            // Network errors, timeouts and cancellations end here. The Throwable is dropped, and
            // only a null response is posted.
            HandleResponse(null);
        }


        /**
         * Packs this instance's request code, the body or null, and the current static eventClass
         * into a new BaseEventBus, then posts it on the default EventBus. On which thread
         * subscribers receive it depends on each subscriber's EventBus thread mode.
         */
        private void HandleResponse(ResponseObject responseObject) {

            BaseEventBus baseEventBus = new BaseEventBus();
            baseEventBus.setRequestCode(RequestCose);
            baseEventBus.setResponseObject(responseObject);
            baseEventBus.eventClass = eventClass; // eventClass so refer to the desired service response object
            EventBus.getDefault().post(baseEventBus);
        }

    }


    /////////////// New Services

    private static MyApiEndpointInterface_New apiService_new;


    /**
     * Returns one shared client for MyApiEndpointInterface_New, built on the first call and reused
     * while the static field is non-null. Unlike the per-instance client, it adds the RxJava call
     * adapter, so that interface can return RxJava types. It sets no timeouts, which leaves
     * OkHttp's defaults in place.
     */
    public static MyApiEndpointInterface_New getServiceClient() {

        // Reassigned on every call, but the URL takes effect only when the cached client is first
        // built. Later changes do not reach apiService_new.
        BASE_URL = "http://mapp.vendorsoft.example/CSSWebService/Service.svc/";

        if (apiService_new == null) {


            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Request bodies and parameters carry passwords, so they are not logged.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);

            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
            httpClient.addInterceptor(logging);

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(httpClient.build())
                    .build();

            apiService_new = retrofit.create(MyApiEndpointInterface_New.class);

        }


        return apiService_new;
    }


    /**
     * Callback for the methods that answer with typed events. A 2xx answer passes its body to
     * HandleResponse. An HTTP error, an exception or a failure first shows a message through
     * GlobalMessage using the stored Context, then passes null.
     */
    private class ResponseCallBacks implements Callback<ResponseObject> {
        int postion;

        public ResponseCallBacks() {

        }

        /**
         * Only readMessage uses this constructor. The stored value goes back out in
         * UpdateMessageEvent.
         */
        public ResponseCallBacks(int Postion)
        {
            postion = Postion;
        }

        @Override
        public void onResponse(Call<ResponseObject> call, Response<ResponseObject> response) {
            try {
                Log.e("RESPONSE", response.message());
                // isSuccessful is true for HTTP 200 to 299. The body can still be null, as with
                // 204, and is then posted as null.
                if (response.isSuccessful()) {
                    HandleResponse(response.body());
                } else {
                    // For a non-2xx answer, the user sees the code and reason, for example
                    // "500:Internal Server Error", and subscribers then receive null.
                    if ( response.errorBody() != null) {
                        GlobalMessage.msgError(mContext, response.code() + ":" +  response.message());
                    }
                    HandleResponse(null);
                }
            } catch ( Exception e) {
                // Catches errors thrown while reading the response or posting events. The message
                // is shown and logged, and a null event follows.
                GlobalMessage.msgError(mContext, e.getMessage());
                Log.e("EXception", e.getMessage());
                HandleResponse(null);

            }
        }

        @Override
        public void onFailure(Call<ResponseObject> call, Throwable t) {
                // Connection errors and timeouts show their message, then post the null event for
                // this request code.
                GlobalMessage.msgError(mContext, t.getMessage());
            HandleResponse(null);
        }


         /**
          * Maps the constructor's request code to a typed event, passing the body or null. Codes
          * without a case here (15, 16, 18, 19, 22, 23, 24 and 27) post nothing from this
          * callback. The methods that enqueue WResponseCallBacks publish a BaseEventBus instead.
          */
         private void HandleResponse(ResponseObject responseObject) {

            switch (RequestCose) {

                // The menu tree answered under code 1 goes to LoginEventBus subscribers. Code 25
                // below sends a menu tree to MainActivityEventBus subscribers instead.
                case GET_MENU_TREE_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, GET_MENU_TREE_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, GET_MENU_TREE_REQUEST_CODE));
                    }
                    break;
                case LOGIN_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, LOGIN_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, LOGIN_REQUEST_CODE));
                    }
                    break;
                case GET_NEWS_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new MainActivityEventBus(null, GET_NEWS_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new MainActivityEventBus(responseObject, GET_NEWS_REQUEST_CODE));
                    }
                    break;
                case GET_CUSTOMER_DATA_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetCustomerDataEventBus(null, GET_CUSTOMER_DATA_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new GetCustomerDataEventBus(responseObject, GET_CUSTOMER_DATA_REQUEST_CODE));
                    }
                    break;
                case UPDATE_CUSTOMER_DATA_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetCustomerDataEventBus(null, UPDATE_CUSTOMER_DATA_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new GetCustomerDataEventBus(responseObject, UPDATE_CUSTOMER_DATA_REQUEST_CODE));
                    }
                    break;

                case GET_ACCOUNT_STATEMENT_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetAccountStatmentEventBus(null, GET_ACCOUNT_STATEMENT_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new GetAccountStatmentEventBus(responseObject, GET_ACCOUNT_STATEMENT_REQUEST_CODE));
                    }
                    break;
                case CHANGE_PASSWORD_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new ChangePasswordEventBus(null, CHANGE_PASSWORD_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new ChangePasswordEventBus(responseObject, CHANGE_PASSWORD_REQUEST_CODE));
                    }
                    break;
                // Posts to two event types, in a fixed order: LoginEventBus first, then
                // GetCurrenciesEventBus. Each subscriber type receives the same response object.
                case GET_CURRENCIES_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, GET_CURRENCIES_REQUEST_CODE));
                        EventBus.getDefault().post(new GetCurrenciesEventBus(null, GET_CURRENCIES_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, GET_CURRENCIES_REQUEST_CODE));
                        EventBus.getDefault().post(new GetCurrenciesEventBus(responseObject, GET_CURRENCIES_REQUEST_CODE));
                    }
                    break;
                case GET_CUSTOMER_MESSAGES_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new CustomerMessagesEventBus(null,GET_CUSTOMER_MESSAGES_REQUEST_CODE ));
                    } else {
                        EventBus.getDefault().post(new CustomerMessagesEventBus(responseObject,GET_CUSTOMER_MESSAGES_REQUEST_CODE ));
                    }
                    break;
                // The only case that reads postion. For every other code it keeps its default of
                // 0.
                case READ_MESSAGE_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new UpdateMessageEvent(postion,null,READ_MESSAGE_REQUEST_CODE ));
                    } else {
                        EventBus.getDefault().post(new UpdateMessageEvent(postion,responseObject,READ_MESSAGE_REQUEST_CODE ));
                    }
                    break;
                case SEND_MESSAGE_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new SendMessagesEventBus(null,SEND_MESSAGE_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new SendMessagesEventBus(responseObject,SEND_MESSAGE_REQUEST_CODE));
                    }
                    break;

                case GET_RECEIVER_CURRENCIES_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetRecieverCurrenciesEventBus(null, GET_RECEIVER_CURRENCIES_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new GetRecieverCurrenciesEventBus(responseObject, GET_RECEIVER_CURRENCIES_REQUEST_CODE));
                    }
                    break;
                case GET_CUSTOMERS_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetCustomerEvent(null, GET_CUSTOMERS_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new GetCustomerEvent(responseObject, GET_CUSTOMERS_REQUEST_CODE));
                    }
                    break;

                case GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new MatchCustomerBalanceActivityEvent(null, GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE));

                    } else {
                        EventBus.getDefault().post(new MatchCustomerBalanceActivityEvent(responseObject, GET_MATCH_CUSTOMER_BALANCE_REQUESTCODE));
                    }
                    break;

                // Uses the same event type as code 14 above. Subscribers tell a save from a fetch
                // by the code the event carries.
                case SAVE_CUSTOMER_BALANCE_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new MatchCustomerBalanceActivityEvent(null, SAVE_CUSTOMER_BALANCE_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new MatchCustomerBalanceActivityEvent(responseObject, SAVE_CUSTOMER_BALANCE_REQUEST_CODE));
                    }
                    break;
                case GET_PARAMETERS:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, GET_PARAMETERS));

                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, GET_PARAMETERS));
                    }
                    break;

                case GET_BRANCHES_LOCATION_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new GetBranchesEventBus(null, GET_BRANCHES_LOCATION_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new GetBranchesEventBus(responseObject, GET_BRANCHES_LOCATION_REQUEST_CODE));
                    }
                    break;

                // Same event type as GET_NEWS_REQUEST_CODE. Subscribers separate the news answer
                // from this one by code 3 versus 25.
                case GET_MENU_TREE_SERVICE_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new MainActivityEventBus(null, GET_MENU_TREE_SERVICE_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new MainActivityEventBus(responseObject, GET_MENU_TREE_SERVICE_REQUEST_CODE));
                    }
                    break;
                case FORGET_PASSWORD_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, FORGET_PASSWORD_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, FORGET_PASSWORD_REQUEST_CODE));
                    }
                    break;
                case GET_DOC_TYPES_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new LoginEventBus(null, GET_DOC_TYPES_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new LoginEventBus(responseObject, GET_DOC_TYPES_REQUEST_CODE));
                    }
                    break;
                case GET_ITEMS_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new ItemsListActivityEvent(null, GET_ITEMS_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new ItemsListActivityEvent(responseObject, GET_ITEMS_REQUEST_CODE));
                    }
                    break;
                case GET_ITEM_INFORMATION_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new ItemsListActivityEvent(null, GET_ITEM_INFORMATION_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new ItemsListActivityEvent(responseObject, GET_ITEM_INFORMATION_REQUEST_CODE));
                    }
                    break;

                // Quotation
                case SEND_QUOTATION_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new SendQuotationEvent(null, SEND_QUOTATION_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new SendQuotationEvent(responseObject, SEND_QUOTATION_REQUEST_CODE));
                    }
                    break;
                case GET_QUOTATION_LIST_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new QuotationListActivityEvent(null, GET_QUOTATION_LIST_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new QuotationListActivityEvent(responseObject, GET_QUOTATION_LIST_REQUEST_CODE));
                    }
                    break;
                case GET_QUOTATION_DETAILS_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new QuotationDetailsActivityEvent(null, GET_QUOTATION_DETAILS_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new QuotationDetailsActivityEvent(responseObject, GET_QUOTATION_DETAILS_REQUEST_CODE));
                    }
                    break;
                case APPROVE_QUOTATION_REQUESTCODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new QuotationApproveActivityEvent(null, APPROVE_QUOTATION_REQUESTCODE));

                    } else {
                        EventBus.getDefault().post(new QuotationApproveActivityEvent(responseObject, APPROVE_QUOTATION_REQUESTCODE));
                    }
                    break;

                // All four report list codes fall through to one branch, and the event always
                // carries GET_BILL_REPORTS_REQUEST_CODE. For example, a manager built with 30203
                // for GetSalesOrderReport is delivered as a BillsReportActivityEvent tagged 30201.
                // A subscriber must know from its own context which report it asked for.
                case GET_BILL_REPORTS_REQUEST_CODE:
                case GET_RETURN_BILLS_REPORT_REQUEST_CODE:
                case GET_SALES_REPORTS_REQUEST_CODE:
                case GET_QUOTATION_REPORTS_REQUEST_CODE:
                    if (responseObject == null) {
                        EventBus.getDefault().post(new BillsReportActivityEvent(null, GET_BILL_REPORTS_REQUEST_CODE));
                    } else {
                        EventBus.getDefault().post(new BillsReportActivityEvent( responseObject, GET_BILL_REPORTS_REQUEST_CODE));
                    }
                    break;


                // All four detail report codes share this branch and post BillsDetailsReportEvent
                // tagged 3020101. So GetQuotationDetailsReportList under 3020401 reaches
                // subscribers as 3020101.
                case GET_BILL_DETAILS_REPORTS_REQUEST_CODE:
                case GET_RETURN_BILLS_DETAILS_REPORT_REQUEST_CODE:
                case GET_SALES_DETAILS_REPORT_REQUEST_CODE:
                case GET_QUOTATION_DETAILS_REPORT_REQUEST_CODE :
                    if (responseObject == null) {
                        EventBus.getDefault().post(new BillsDetailsReportEvent(null, GET_BILL_DETAILS_REPORTS_REQUEST_CODE));

                    } else {
                        EventBus.getDefault().post(new BillsDetailsReportEvent(responseObject, GET_BILL_DETAILS_REPORTS_REQUEST_CODE));
                    }
                    break;


            }
        }

    }

}
