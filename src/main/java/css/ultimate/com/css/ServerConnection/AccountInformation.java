/*
 * Holds one account's currency and balance data as Gson fills it from server JSON, with each
 * @SerializedName key mapped onto a field and plain getters and setters around them. The balance
 * getter is the one accessor that changes the value on the way out.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class AccountInformation {

    @SerializedName("_CURR_DES")
    private String m_CURRDES;

    @SerializedName("Code")
    private int m_CURRNO;

    @SerializedName("Name")
    private String m_CURRSHRT;

    @SerializedName("Balance")
    private double Customer_Balance = 0.0;

    @SerializedName("AccCode")
    private String mAccCode;

    @SerializedName("Symbol")
    private String mCurr_Symbol;

    @SerializedName("frm_exch_rate")
    private double mFrmCurrRate = 0.0;

    @SerializedName("to_exch_rate")
    private double mToCurrRate = 0.0;

    @SerializedName("CurrencyRate")
    private double mCurrRate;

    /**
     * Typed Object, so Gson fills it with whatever JSON type arrives: a String, a Double for a
     * number, a map for an object, or null.
     */
    @SerializedName("CURR_EDES")
    private Object mCURREDES;

    @SerializedName("CurrencyFraction")
    private String mFRACDES;

    /**
     * Typed Object like mCURREDES, so callers must check the runtime type before casting it.
     */
    @SerializedName("FRAC_EDES")
    private Object mFRACEDES;

    public String get_CURRDES() {
        return m_CURRDES;
    }

    public void set_CURRDES(String _CURRDES) {
        this.m_CURRDES = _CURRDES;
    }

    public int get_CURRNO() {
        return m_CURRNO;
    }

    public void set_CURRNO(int _CURRNO) {
        this.m_CURRNO = _CURRNO;
    }

    public String get_CURRSHRT() {
        return m_CURRSHRT;
    }

    public void set_CURRSHRT(String _CURRSHRT) {
        this.m_CURRSHRT = _CURRSHRT;
    }

    /**
     * Returns the stored value negated, so a stored 150.0 comes back as -150.0 and -20.0 comes
     * back as 20.0. A value passed to setCustomer_Balance therefore reads back with the opposite
     * sign.
     */
    public double getCustomer_Balance() {
        return Customer_Balance*-1;
    }

    public void setCustomer_Balance(double customer_Balance) {
        Customer_Balance = customer_Balance;
    }

    public String getAccCode() {
        return mAccCode;
    }

    public void setAccCode(String AccCode) {
        this.mAccCode = AccCode;
    }

    public Object getCURREDES() {
        return mCURREDES;
    }

    public void setCURREDES(Object CURREDES) {
        this.mCURREDES= CURREDES;
    }

    public String getCurr_Symbol() {
        return mCurr_Symbol;
    }

    public void setCurr_Symbol(String CurrSymbol) {
        this.mCurr_Symbol = CurrSymbol;
    }

    public double getCurrRate() {
        return mCurrRate;
    }

    public void setCurrRate(double CurrRate) {
        this.mCurrRate = CurrRate;
    }

    public double getFrmCurrRate() {
        return mFrmCurrRate;
    }

    public void setFrmCurrRate(double CurrRate) {
        this.mFrmCurrRate = CurrRate;
    }

    public double getToCurrRate() {
        return mToCurrRate;
    }

    public void setToCurrRate(double CurrRate) {
        this.mToCurrRate = CurrRate;
    }

    public String getFRACDES() {
        return mFRACDES;
    }

    public void setFRACDES(String FRACDES) {
        this.mFRACDES = FRACDES;
    }

    public Object getFRACEDES() {
        return mFRACEDES;
    }

    public void setFRACEDES(Object FRACEDES) {
        this.mFRACEDES = FRACEDES;
    }

}
