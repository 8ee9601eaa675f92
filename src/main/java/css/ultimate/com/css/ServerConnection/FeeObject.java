/*
 * Holds the fee data returned for a transaction, read by Gson from JSON keys into private string
 * fields with matching getters and setters.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class FeeObject {

    @SerializedName("_a_ag_fee_curr_name")
    private String m_aAgFeeCurrName;

    @SerializedName("_a_ag_fee_curr")
    private String m_aAgFeeCurr;

    /**
     * Amount, local amount and exchange rate are all strings, so any arithmetic needs parsing
     * first.
     */
    @SerializedName("_a_ag_fee_amt")
    private String m_aAgFeeAmt;

    @SerializedName("_a_ag_fee_lamt")
    private String m_aAgFeeLamt;

    /**
     * Kept as the raw text the server sent; no rounding or formatting is applied here.
     */
    @SerializedName("_a_fee_curr_exch")
    private String m_aFeeCurrExch;

    /**
     * Unlike the statement object's getters, these return null when the key was absent from the
     * JSON.
     */
    public String get_aAgFeeCurrName() {
        return m_aAgFeeCurrName;
    }

    public void set_aAgFeeCurrName(String _aAgFeeCurrName) {
        this.m_aAgFeeCurrName = _aAgFeeCurrName;
    }

    public String get_aAgFeeCurr() {
        return m_aAgFeeCurr;
    }

    public void set_aAgFeeCurr(String _aAgFeeCurr) {
        this.m_aAgFeeCurr = _aAgFeeCurr;
    }

    public String get_aAgFeeAmt() {
        return m_aAgFeeAmt;
    }

    public void set_aAgFeeAmt(String _aAgFeeAmt) {
        this.m_aAgFeeAmt = _aAgFeeAmt;
    }

    public String get_aAgFeeLamt() {
        return m_aAgFeeLamt;
    }

    public void set_aAgFeeLamt(String _aAgFeeLamt) {
        this.m_aAgFeeLamt = _aAgFeeLamt;
    }

    public String get_aFeeCurrExch() {
        return m_aFeeCurrExch;
    }

    public void set_aFeeCurrExch(String _aFeeCurrExch) {
        this.m_aFeeCurrExch = _aFeeCurrExch;
    }
}
