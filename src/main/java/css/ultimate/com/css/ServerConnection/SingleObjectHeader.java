/*
 * Flat Gson model for a header object whose JSON may carry any of several groups of keys: C_ and
 * G_ text fields, balances with statement rows, fee values, string flags and quotation data. Keys
 * a response lacks leave their fields null, or 0 for primitives. Getters differ in how they treat
 * that. Those from getCITY_NM through getREPRS_NM turn null into an empty string, and four date
 * getters among them also turn any value containing 1900 into "-". The rest return the raw field,
 * null included. Some fields also have setters that overwrite what Gson stored.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SingleObjectHeader {

    /**
     * Primitive int, so a missing MCount key reads as 0, the same as an explicit zero.
     */
    @SerializedName("MCount")
    int MCount;

    /**
     * Bound to key U_ID rather than the field name; also 0 when absent.
     */
    @SerializedName("U_ID")
    int UId;
    @SerializedName("CITY_NM")
    String CITY_NM;
    @SerializedName("CNTRY_NM")
    String CNTRY_NM;
    @SerializedName("COL_NM")
    String COL_NM;
    @SerializedName("CONF_LAST_DATE")
    String CONF_LAST_DATE;
    @SerializedName("C_ADDRESS")
    String C_ADDRESS;

    @SerializedName("C_A_NAME")
    String C_A_NAME;

    @SerializedName("C_BOX")
    String C_BOX;

    @SerializedName("C_BOX_CODE")
    String C_BOX_CODE;
    @SerializedName("C_CODE")
    String C_CODE;
    @SerializedName("C_E_MAIL")
    String C_E_MAIL;
    @SerializedName("C_E_NAME")
    String C_E_NAME;
    @SerializedName("C_FAX")
    String C_FAX;
    @SerializedName("C_MOBILE")
    String C_MOBILE;
    @SerializedName("C_PERSON")
    String C_PERSON;
    @SerializedName("C_PHONE")
    String C_PHONE;
    @SerializedName("C_TAX_CODE")
    String C_TAX_CODE;
    @SerializedName("C_WEB_SITE")
    String C_WEB_SITE;
    @SerializedName("DRIVER_NM")
    String DRIVER_NM;
    @SerializedName("GPS")
    String GPS;
    @SerializedName("G_ADDRESS")
    String G_ADDRESS;
    @SerializedName("G_AMT")
    String G_AMT;
    @SerializedName("G_DOC_DATE")
    String G_DOC_DATE;
    @SerializedName("G_EXPIRE_DATE")
    String G_EXPIRE_DATE;
    @SerializedName("G_FAX")
    String G_FAX;
    @SerializedName("G_FILE_TRADA")
    String G_FILE_TRADA;
    @SerializedName("G_FIN_CENTER")
    String G_FIN_CENTER;
    @SerializedName("G_NAME")
    String G_NAME;
    @SerializedName("G_REG_COURT")
    String G_REG_COURT;
    @SerializedName("G_REG_TRADA")
    String G_REG_TRADA;
    @SerializedName("G_START_DATE")
    String G_START_DATE;
    @SerializedName("G_STATUS_NM")
    String G_STATUS_NM;
    @SerializedName("G_TEL")
    String G_TEL;
    @SerializedName("G_TYPE_NM")
    String G_TYPE_NM;
    @SerializedName("G_WORK")
    String G_WORK;

    @SerializedName("PROV_NM")
    String PROV_NM;
    @SerializedName("REGION_NM")
    String REGION_NM;
    @SerializedName("REPRS_NM")
    String REPRS_NM;
    /**
     * Boxed Double keyed _BALANCE, so an absent key leaves null rather than 0.0. Unboxing that
     * into a double throws NullPointerException.
     */
    @SerializedName("_BALANCE")
    Double FinalBalance;
    @SerializedName("_OP_BALANCE")
    Double OpenBalance;
    /**
     * Nested statement rows keyed _GetAccountStatmentDetailsOBjct; null, not an empty list, when
     * the key is missing.
     */
    @SerializedName("_GetAccountStatmentDetailsOBjct")
    List<AccountStatmentObject> accountStatmentObjects;
    /**
     * C_A_CODE and C_NAME land in fields with different names, so search by the key string when
     * tracing JSON to a field.
     */
    @SerializedName("C_A_CODE")
    String CustomerCode;
    @SerializedName("C_NAME")
    String CustomerName;
    @SerializedName("ImagePath")
    String ImagePath;
    /**
     * These values arrive as Strings, not booleans or numbers, so callers compare or parse the
     * text themselves.
     */
    @SerializedName("UseOnlyLocalCurrency")
    String UseOnlyLocalCurrency;
    @SerializedName("StopAccountExchanges")
    String StopAccountExchanges;
    @SerializedName("ConfirmPassword")
    String ConfirmPassword;
    @SerializedName("CustomerBalanceLimit")
    String CustomerBalanceLimit;
    @SerializedName("CostCenterAvail")
    String CostCenterAvail;
    @SerializedName("SecretCodeBeginning")
    String SecretCodeBeginning;
    @SerializedName("SecretCodeLength")
    String SecretCodeLength;
    @SerializedName("SecretCodeName")
    String SecretCodeName;
    @SerializedName("UseActivity")
    String UseActivity;
    @SerializedName("UseProjects")
    String UseProjects;
    @SerializedName("WebSite")
    String WebSite;

    /**
     * The getter sits above its field, which Java allows. The list is null when the
     * QuotationDetails key is absent.
     */
    public List<QuotationDetails> getQuotationDetailsList() {
        return quotationDetailsList;
    }

    @SerializedName("QuotationDetails")
    List<QuotationDetails> quotationDetailsList;

    /**
     * Unlike the date getters further down, this passes through null and values containing 1900
     * unchanged.
     */
    public String getQUOT_EXPIRE_DATE() {
        return QUOT_EXPIRE_DATE;
    }

    @SerializedName("QUOT_EXPIRE_DATE")
    String QUOT_EXPIRE_DATE;
    @SerializedName("A_DESC")
    String A_DESC;
    @SerializedName("DISC_AMT")
    String DISC_AMT;

    @SerializedName("DISC_AMT_DTL")
    String DISC_AMT_DTL;

    public String getA_DESC() {
        return A_DESC;
    }

    public String getDISC_AMT() {
        return DISC_AMT;
    }

    public String getDISC_AMT_DTL() {
        return DISC_AMT_DTL;
    }

    public String getDISC_AMT_MST() {
        return DISC_AMT_MST;
    }

    /**
     * OTHR_AMT and VAT_AMT here are this header's own keys, separate from the same-named keys
     * inside each QuotationDetails row.
     */
    public String getOTHR_AMT() {
        return OTHR_AMT;
    }

    public String getQUOT_AMT() {
        return QUOT_AMT;
    }

    public String getQUOT_CUR() {
        return QUOT_CUR;
    }

    public String getVAT_AMT() {
        return VAT_AMT;
    }

    public String getUSE_BATCH_NO() {
        return USE_BATCH_NO;
    }

    public String getUSE_EXPIRE_DATE() {
        return USE_EXPIRE_DATE;
    }

    @SerializedName("DISC_AMT_MST")
    String DISC_AMT_MST;
    @SerializedName("OTHR_AMT")
    String OTHR_AMT;


    @SerializedName("QUOT_AMT")
    String QUOT_AMT;
    @SerializedName("QUOT_CUR")
    String QUOT_CUR;
    @SerializedName("USE_BATCH_NO")
    String USE_BATCH_NO;
    @SerializedName("USE_EXPIRE_DATE")
    String USE_EXPIRE_DATE;
    @SerializedName("VAT_AMT")
    String VAT_AMT;
    /**
     * Bound to key REM_NO. ResponseObject's field of the same name binds to REM_SEC_NO, so the two
     * are filled from different keys.
     */
    @SerializedName("REM_NO")
    String REM_SEC_NO;
    @SerializedName("FEE_CURR_CODE")
    String FEE_CURR_CODE;
    /**
     * Primitive double, so an absent a_fee_amt reads as 0.0 and can't be told apart from a real
     * zero.
     */
    @SerializedName("a_fee_amt")
    double a_fee_amt;
    /**
     * Also primitive; 0 when the key is missing.
     */
    @SerializedName("a_fee_curr_no")
    int a_fee_curr_no;
    /**
     * Filled from key CONN_BRN_NO.
     */
    @SerializedName("CONN_BRN_NO")
    String BranchNumber;

    public String getREM_SEC_NO() {
        return REM_SEC_NO;
    }

    /**
     * Replaces whatever Gson read from REM_NO.
     */
    public void setREM_SEC_NO(String REM_SEC_NO) {
        this.REM_SEC_NO = REM_SEC_NO;
    }

    public String getFEE_CURR_CODE() {
        return FEE_CURR_CODE;
    }

    public void setFEE_CURR_CODE(String FEE_CURR_CODE) {
        this.FEE_CURR_CODE = FEE_CURR_CODE;
    }

    public double getA_fee_amt() {
        return a_fee_amt;
    }

    public void setA_fee_amt(double a_fee_amt) {
        this.a_fee_amt = a_fee_amt;
    }

    public int getA_fee_curr_no() {
        return a_fee_curr_no;
    }

    public void setA_fee_curr_no(int a_fee_curr_no) {
        this.a_fee_curr_no = a_fee_curr_no;
    }

    /**
     * Returns the raw value, possibly null; the empty-string substitution applies only to the
     * getters from getCITY_NM on.
     */
    public String getImagePath() {
        return ImagePath;
    }

    public String getUseOnlyLocalCurrency() {
        return UseOnlyLocalCurrency;
    }

    public void setUseOnlyLocalCurrency(String useOnlyLocalCurrency) {
        UseOnlyLocalCurrency = useOnlyLocalCurrency;
    }

    public String getStopAccountExchanges() {
        return StopAccountExchanges;
    }

    public void setStopAccountExchanges(String stopAccountExchanges) {
        StopAccountExchanges = stopAccountExchanges;
    }

    public String getConfirmPassword() {
        return ConfirmPassword;
    }

    public void setConfirmPassword(String confirmPassword) {
        ConfirmPassword = confirmPassword;
    }

    public String getCustomerBalanceLimit() {
        return CustomerBalanceLimit;
    }

    public void setCustomerBalanceLimit(String customerBalanceLimit) {
        CustomerBalanceLimit = customerBalanceLimit;
    }

    public String getCostCenterAvail() {
        return CostCenterAvail;
    }

    public void setCostCenterAvail(String costCenterAvail) {
        CostCenterAvail = costCenterAvail;
    }

    public String getSecretCodeBeginning() {
        return SecretCodeBeginning;
    }

    public void setSecretCodeBeginning(String secretCodeBeginning) {
        SecretCodeBeginning = secretCodeBeginning;
    }

    public String getSecretCodeLength() {
        return SecretCodeLength;
    }

    public void setSecretCodeLength(String secretCodeLength) {
        SecretCodeLength = secretCodeLength;
    }

    public String getSecretCodeName() {
        return SecretCodeName;
    }

    public void setSecretCodeName(String secretCodeName) {
        SecretCodeName = secretCodeName;
    }

    public String getUseActivity() {
        return UseActivity;
    }

    public void setUseActivity(String useActivity) {
        UseActivity = useActivity;
    }

    public String getUseProjects() {
        return UseProjects;
    }

    public void setUseProjects(String useProjects) {
        UseProjects = useProjects;
    }

    public String getWebSite() {
        return WebSite;
    }

    public void setWebSite(String webSite) {
        WebSite = webSite;
    }


    /**
     * Null becomes an empty string, so the result can be used directly. Every getter from here
     * through getREPRS_NM follows this rule.
     */
    public String getCITY_NM() {
        return CITY_NM == null ? "" : CITY_NM;
    }

    public String getCNTRY_NM() {
        return CNTRY_NM == null ? "" : CNTRY_NM;
    }

    public String getCOL_NM() {
        return COL_NM == null ? "" : COL_NM;
    }

    /**
     * Null gives an empty string. Otherwise contains checks for the substring at any position, so
     * a value holding 1900 anywhere, such as 1900 alone, returns "-"; all other values pass
     * through unchanged.
     */
    public String getCONF_LAST_DATE() {
        return CONF_LAST_DATE == null ? "" : (CONF_LAST_DATE.contains("1900") ? "-" : CONF_LAST_DATE);
    }

    public String getC_ADDRESS() {
        return C_ADDRESS == null ? "" : C_ADDRESS;
    }

    public String getC_A_NAME() {
        return C_A_NAME == null ? "" : C_A_NAME;
    }

    public String getC_BOX() {
        return C_BOX == null ? "" : C_BOX;
    }

    public String getC_BOX_CODE() {
        return C_BOX_CODE == null ? "" : C_BOX_CODE;
    }

    public String getC_CODE() {
        return C_CODE == null ? "" : C_CODE;
    }

    public String getC_E_MAIL() {
        return C_E_MAIL == null ? "" : C_E_MAIL;
    }

    public String getC_E_NAME() {
        return C_E_NAME == null ? "" : C_E_NAME;
    }

    public String getC_FAX() {
        return C_FAX == null ? "" : C_FAX;
    }

    public String getC_MOBILE() {
        return C_MOBILE == null ? "" : C_MOBILE;
    }

    public String getC_PERSON() {
        return C_PERSON == null ? "" : C_PERSON;
    }

    public String getC_PHONE() {
        return C_PHONE == null ? "" : C_PHONE;
    }

    public String getC_TAX_CODE() {
        return C_TAX_CODE == null ? "" : C_TAX_CODE;
    }

    public String getC_WEB_SITE() {
        return C_WEB_SITE == null ? "" : C_WEB_SITE;
    }

    public String getDRIVER_NM() {
        return DRIVER_NM == null ? "" : DRIVER_NM;
    }

    public String getGPS() {
        return GPS == null ? "" : GPS;
    }

    public String getG_ADDRESS() {
        return G_ADDRESS == null ? "" : G_ADDRESS;
    }

    public String getG_AMT() {
        return G_AMT == null ? "" : G_AMT;
    }

    /**
     * Same three-way rule as getCONF_LAST_DATE: null to "", text containing 1900 to "-", anything
     * else unchanged.
     */
    public String getG_DOC_DATE() {
        return G_DOC_DATE == null ? "" : (G_DOC_DATE.contains("1900") ? "-" : G_DOC_DATE);
    }

    /**
     * Same 1900 rule as getG_DOC_DATE.
     */
    public String getG_EXPIRE_DATE() {
        return G_EXPIRE_DATE == null ? "" : (G_EXPIRE_DATE.contains("1900") ? "-" : G_EXPIRE_DATE);
    }

    public String getG_FAX() {
        return G_FAX == null ? "" : G_FAX;
    }

    public String getG_FILE_TRADA() {
        return G_FILE_TRADA == null ? "" : G_FILE_TRADA;
    }

    public String getG_FIN_CENTER() {
        return G_FIN_CENTER == null ? "" : G_FIN_CENTER;
    }

    public String getG_NAME() {
        return G_NAME == null ? "" : G_NAME;
    }

    public String getG_REG_COURT() {
        return G_REG_COURT == null ? "" : G_REG_COURT;
    }

    public String getG_REG_TRADA() {
        return G_REG_TRADA == null ? "" : G_REG_TRADA;
    }

    /**
     * Last of the four getters that apply the 1900 rule.
     */
    public String getG_START_DATE() {
        return G_START_DATE == null ? "" : (G_START_DATE.contains("1900") ? "-" : G_START_DATE);
    }

    public String getG_STATUS_NM() {
        return G_STATUS_NM == null ? "" : G_STATUS_NM;
    }

    public String getG_TEL() {
        return G_TEL == null ? "" : G_TEL;
    }

    public String getG_TYPE_NM() {
        return G_TYPE_NM == null ? "" : G_TYPE_NM;
    }

    public String getG_WORK() {
        return G_WORK == null ? "" : G_WORK;
    }

    public String getPROV_NM() {
        return PROV_NM == null ? "" : PROV_NM;
    }

    public String getREGION_NM() {
        return REGION_NM == null ? "" : REGION_NM;
    }

    public String getREPRS_NM() {
        return REPRS_NM == null ? "" : REPRS_NM;
    }

    /**
     * May return null (see the field), so check before doing arithmetic.
     */
    public Double getFinalBalance() {
        return FinalBalance;
    }

    public Double getOpenBalance() {
        return OpenBalance;
    }

    /**
     * Returns the field directly, so changes to the returned list change this object's list.
     */
    public List<AccountStatmentObject> getAccountStatmentObjects() {
        return accountStatmentObjects;
    }

    /**
     * Raw value of key C_A_CODE, null when absent, unlike the C_ getters above that return empty
     * strings.
     */
    public String getCustomerCode() {
        return CustomerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    /**
     * Returns 0 both when MCount is zero and when the key is missing.
     */
    public int getMCount() {
        return MCount;
    }

    public int getUId() {
        return UId;
    }

    /**
     * Raw CONN_BRN_NO value; null when absent.
     */
    public String getBranchNumber() {
        return BranchNumber;
    }
}
