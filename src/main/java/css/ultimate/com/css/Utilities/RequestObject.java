/*
 * Mutable holder for the parameters of one server request. It carries identity and login fields, a
 * request code, nested post bodies for quotations, balances, messages, fees and customer updates,
 * and several groups of list filters for bills, invoices, orders and quotations. Callers fill it
 * through setters, and whatever builds the request reads it back through getters; the class does
 * no checking or conversion. Filter strings start at "-1" and stay so unless set, while fields
 * with no initializer start as null or 0. Type is static, so every instance shares its value.
 */
package css.ultimate.com.css.Utilities;

import css.ultimate.com.css.Customers.CustomersEditData.CustomerUpdateDataJson;
import css.ultimate.com.css.Customers.MatchCustomerBalance.SaveCustomerBalanceJson;
import css.ultimate.com.css.Customers.Messages.SendMessageJson;
import css.ultimate.com.css.Login.ForgetPasswordPost;
import css.ultimate.com.css.Quotation.QuotationApprove.CustApproveQuotationPost;
import css.ultimate.com.css.Quotation.QuotationRequest.Post.SendQuotationPost;
import css.ultimate.com.css.ServerConnection.RequestFeeData;

public class RequestObject {


    /**
     * The post-body fields, such as custApproveQuotationPost, sendQuotationPost and
     * forgetPasswordPost, start null and are non-null only after their setter runs.
     */
    CustApproveQuotationPost custApproveQuotationPost;
    /**
     * mLoggedCustomerid and mCustomerid are separate fields with separate accessors, so setting
     * one leaves the other unchanged.
     */
    String mLoggedCustomerid = "";
    /**
     * These three fields are public and also have getters and setters, so they can be changed
     * without going through a setter.
     */
    public String mOUTREMSECURENO = "";
    public String mYear = "";
    public String mUnit = "";
    String mPassword = "";
    String mCustomerid = "";
    /**
     * RequestCode is 0 until setRequestCode runs.
     */
    int RequestCode;
    SendQuotationPost sendQuotationPost;
    /**
     * ItemCode, ItemSize, Email and QuotationSerial have no initializer, so they are null, not
     * "-1", until set.
     */
    String ItemCode;
    String ItemSize;
    String Email;
    String QuotationSerial;
    ForgetPasswordPost forgetPasswordPost;
    /**
     * Static, so all instances share one value; it starts as "ORACLE" and keeps whatever setType
     * last stored.
     */
    public static String Type = "ORACLE";
    /**
     * Starts at 1 for each new instance unless setLang_NO changes it.
     */
    public int Lang_NO = 1;


    /**
     * Date range and status filters: the dates default to "-1" and the two statuses to "0", and
     * these defaults are what the getters return when no setter has run.
     */
    String mFromData = "-1";
    String mToData = "-1";
    String mFromConfirmData = "-1";
    String mToConfirmData = "-1";
    String mConfirmStatus = "0";
    String mClosedStatus = "0";
    /**
     * mCurrency starts empty, not at "-1" like the bill and order currency fields.
     */
    String mCurrency = "";
    SaveCustomerBalanceJson saveCustomerBalanceJson;
    /**
     * The row limit is kept as the string "5000", not as a number, so any value set here must be
     * text.
     */
    String RowCounts="5000";
    String PostType = "0";
    String OrderBy="-1";
    /**
     * SearchValue starts at "-1", the same string UltimateSearch posts when its search box closes.
     */
    String SearchValue= "-1";
    SendMessageJson sendMessageJson;
    /**
     * requestFeeData is public and also has accessors.
     */
    public RequestFeeData requestFeeData;
    CustomerUpdateDataJson customerUpdateDataJson;
    //Bills
    String BillDocType="-1";
    /**
     * Each bill filter defaults to "-1". A range is kept as two separate strings, and nothing
     * checks that the from value is not past the to value.
     */
    String FromBillNo= "-1";
    String ToBillNo= "-1";
    String FromBillDate = "-1";
    String ToBillDate = "-1";
    String BillCurrency= "-1";
    //Invoice branch
    private String billSerial="-1";
    /**
     * billSerial and c_code are private and can be reached only through their accessors.
     */
    private String c_code="-1";

    //order inquiry
    private String fromOrderNo="-1";
    private String toOrderNo="-1";
    private String fromOrderDate="-1";
    private String toOrderDate="-1";
    /**
     * The accessors for the order currency, processed flag and serial sit near the top of the
     * class, apart from the order number and date accessors at the end.
     */
    private String ORDER_CUR="-1";
    private String PROCESED="-1";
    private String ORDER_SER="-1";


    /**
     * Quotation range filters, each "-1" until set; the accessors for this group sit at the top of
     * the class.
     */
    private String FROM_QUOT_NO="-1";
    private String TO_QUOT_NO="-1";
    private String FROM_QUOT_DATE="-1";
    private String TO_QUOT_DATE="-1";
    private String QUOT_CUR="-1";
    private String QUOT_SER="-1";

    public String getQUOT_SER() {
        return QUOT_SER;
    }

    public void setQUOT_SER(String QUOT_SER) {
        this.QUOT_SER = QUOT_SER;
    }

    public String getORDER_SER() {
        return ORDER_SER;
    }

    public void setORDER_SER(String ORDER_SER) {
        this.ORDER_SER = ORDER_SER;
    }

    public String getPROCESED() {
        return PROCESED;
    }

    public void setPROCESED(String PROCESED) {
        this.PROCESED = PROCESED;
    }

    public String getORDER_CUR() {
        return ORDER_CUR;
    }

    public void setORDER_CUR(String ORDER_CUR) {
        this.ORDER_CUR = ORDER_CUR;
    }

    public String getQUOT_CUR() {
        return QUOT_CUR;
    }

    public void setQUOT_CUR(String QUOT_CUR) {
        this.QUOT_CUR = QUOT_CUR;
    }

    public String getFROM_QUOT_NO() {
        return FROM_QUOT_NO;
    }

    public void setFROM_QUOT_NO(String FROM_QUOT_NO) {
        this.FROM_QUOT_NO = FROM_QUOT_NO;
    }

    public String getTO_QUOT_NO() {
        return TO_QUOT_NO;
    }

    public void setTO_QUOT_NO(String TO_QUOT_NO) {
        this.TO_QUOT_NO = TO_QUOT_NO;
    }

    public String getFROM_QUOT_DATE() {
        return FROM_QUOT_DATE;
    }

    public void setFROM_QUOT_DATE(String FROM_QUOT_DATE) {
        this.FROM_QUOT_DATE = FROM_QUOT_DATE;
    }

    public String getTO_QUOT_DATE() {
        return TO_QUOT_DATE;
    }

    public void setTO_QUOT_DATE(String TO_QUOT_DATE) {
        this.TO_QUOT_DATE = TO_QUOT_DATE;
    }

    public String getmOUTREMSECURENO() {
        return mOUTREMSECURENO;
    }

    public void setmOUTREMSECURENO(String mOUTREMSECURENO) {
        this.mOUTREMSECURENO = mOUTREMSECURENO;
    }

    public String getBillDocType() {
        return BillDocType;
    }

    public void setBillDocType(String billDocType) {
        BillDocType = billDocType;
    }

    public String getFromBillNo() {
        return FromBillNo;
    }

    public void setFromBillNo(String fromBillNo) {
        FromBillNo = fromBillNo;
    }

    public String getToBillNo() {
        return ToBillNo;
    }

    public void setToBillNo(String toBillNo) {
        ToBillNo = toBillNo;
    }

    public String getFromBillDate() {
        return FromBillDate;
    }

    public void setFromBillDate(String fromBillDate) {
        FromBillDate = fromBillDate;
    }

    public String getToBillDate() {
        return ToBillDate;
    }

    public void setToBillDate(String toBillDate) {
        ToBillDate = toBillDate;
    }

    public String getBillCurrency() {
        return BillCurrency;
    }

    public void setBillCurrency(String billCurrency) {
        BillCurrency = billCurrency;
    }

    public CustApproveQuotationPost getCustApproveQuotationPost() {
        return custApproveQuotationPost;
    }

    public void setCustApproveQuotationPost(CustApproveQuotationPost custApproveQuotationPost) {
        this.custApproveQuotationPost = custApproveQuotationPost;
    }

    public String getQuotationSerial() {
        return QuotationSerial;
    }

    public void setQuotationSerial(String quotationSerial) {
        QuotationSerial = quotationSerial;
    }

    public SendQuotationPost getSendQuotationPost() {
        return sendQuotationPost;
    }

    public void setSendQuotationPost(SendQuotationPost sendQuotationPost) {
        this.sendQuotationPost = sendQuotationPost;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemSize() {
        return ItemSize;
    }

    public void setItemSize(String itemSize) {
        ItemSize = itemSize;
    }

    public ForgetPasswordPost getForgetPasswordPost() {
        return forgetPasswordPost;
    }

    public void setForgetPasswordPost(ForgetPasswordPost forgetPasswordPost) {
        this.forgetPasswordPost = forgetPasswordPost;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getmLoggedCustomerid() {
        return mLoggedCustomerid;
    }

    public void setmLoggedCustomerid(String mLoggedCustomerid) {
        this.mLoggedCustomerid = mLoggedCustomerid;
    }

    /**
     * These are instance methods, but they read and write the static Type, so a call through one
     * object is seen by every other.
     */
    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public int getLang_NO() {
        return Lang_NO;
    }

    public void setLang_NO(int lang_NO) {
        Lang_NO = lang_NO;
    }

    public SaveCustomerBalanceJson getSaveCustomerBalanceJson() {
        return saveCustomerBalanceJson;
    }

    public void setSaveCustomerBalanceJson(SaveCustomerBalanceJson saveCustomerBalanceJson) {
        this.saveCustomerBalanceJson = saveCustomerBalanceJson;
    }


    public String getmFromConfirmData() {
        return mFromConfirmData;
    }

    public void setmFromConfirmData(String mFromConfirmData) {
        this.mFromConfirmData = mFromConfirmData;
    }

    public String getmToConfirmData() {
        return mToConfirmData;
    }

    public void setmToConfirmData(String mToConfirmData) {
        this.mToConfirmData = mToConfirmData;
    }

    public String getmConfirmStatus() {
        return mConfirmStatus;
    }

    public void setmConfirmStatus(String mConfirmStatus) {
        this.mConfirmStatus = mConfirmStatus;
    }

    public String getmClosedStatus() {
        return mClosedStatus;
    }

    public void setmClosedStatus(String mClosedStatus) {
        this.mClosedStatus = mClosedStatus;
    }

    public String getSearchValue() {
        return SearchValue;
    }

    public void setSearchValue(String searchValue) {
        SearchValue = searchValue;
    }

    /**
     * Returned as text, so callers that need a number must parse it; a value set here is not
     * checked to be numeric.
     */
    public String getRowCounts() {
        return RowCounts;
    }

    public void setRowCounts(String rowCounts) {
        RowCounts = rowCounts;
    }

    public String getOrderBy() {
        return OrderBy;
    }

    public void setOrderBy(String orderBy) {
        OrderBy = orderBy;
    }

    public SendMessageJson getSendMessageJson() {
        return sendMessageJson;
    }

    public void setSendMessageJson(SendMessageJson sendMessageJson) {
        this.sendMessageJson = sendMessageJson;
    }

    public RequestFeeData getRequestFeeData() {
        return requestFeeData;
    }

    public void setRequestFeeData(RequestFeeData requestFeeData) {
        this.requestFeeData = requestFeeData;
    }

    public CustomerUpdateDataJson getCustomerUpdateDataJson() {
        return customerUpdateDataJson;
    }

    public void setCustomerUpdateDataJson(CustomerUpdateDataJson customerUpdateDataJson) {
        this.customerUpdateDataJson = customerUpdateDataJson;
    }

    public String getmCurrency() {
        return mCurrency;
    }

    public void setmCurrency(String mCurrency) {
        this.mCurrency = mCurrency;
    }

    public String getmFromData() {
        return mFromData;
    }

    public void setmFromData(String mFromData) {
        this.mFromData = mFromData;
    }

    public String getmToData() {
        return mToData;
    }

    public void setmToData(String mToData) {
        this.mToData = mToData;
    }

    public String getPostType() {
        return PostType;
    }

    public void setPostType(String postType) {
        PostType = postType;
    }

    public String getmYear() {
        return mYear;
    }

    public void setmYear(String mYear) {
        this.mYear = mYear;
    }

    public String getmUnit() {
        return mUnit;
    }

    public void setmUnit(String mUnit) {
        this.mUnit = mUnit;
    }

    public String getmPassword() {
        return mPassword;
    }

    public void setmPassword(String mPassword) {
        this.mPassword = mPassword;
    }

    public String getmCustomerid() {
        return mCustomerid;
    }

    public void setmCustomerid(String mCustomerid) {
        this.mCustomerid = mCustomerid;
    }

    public int getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(int requestCode) {
        RequestCode = requestCode;
    }

    public void setBillSerial(String billSerial) {
        this.billSerial = billSerial;
    }

    public String getBillSerial() {
        return billSerial;
    }

    /**
     * getc_code and getC_code both return the same c_code field, so either name gives the value
     * stored by setC_code.
     */
    public String getc_code() {
        return c_code;
    }

    public String getC_code() {
        return c_code;
    }

    public void setC_code(String c_code) {
        this.c_code = c_code;
    }

    public String getFromOrderNo() {
        return fromOrderNo;
    }

    public void setFromOrderNo(String fromOrderNo) {
        this.fromOrderNo = fromOrderNo;
    }

    public String getToOrderNo() {
        return toOrderNo;
    }

    public void setToOrderNo(String toOrderNo) {
        this.toOrderNo = toOrderNo;
    }

    public String getFromOrderDate() {
        return fromOrderDate;
    }

    public void setFromOrderDate(String fromOrderDate) {
        this.fromOrderDate = fromOrderDate;
    }

    public String getToOrderDate() {
        return toOrderDate;
    }

    public void setToOrderDate(String toOrderDate) {
        this.toOrderDate = toOrderDate;
    }
}
