/*
 * Models one customer message from the server, mapping the upper-case JSON keys onto fields
 * through Gson, plus a collapsed flag kept alongside the server data. Numeric keys land in int
 * fields, which read as 0 when the JSON omits them.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class MessageObject {
    /*:ActvieNo, :C_CODE,:MSG_DATE,:MSG_NO,:MSG_READ_FLG,:MSG_SRC,:MSG_SUBJCT,:MSG_TXT,:YearNo*/

    @SerializedName("ActvieNo")
    int ActvieNo;

    @SerializedName("C_CODE")
    String C_CODE;

    @SerializedName("MSG_DATE")
    String MSG_DATE;

    @SerializedName("MSG_NO")
    String MSG_NO;

    /**
     * An int rather than a boolean, so the read state is whatever number the server sends, or 0
     * when the key is absent.
     */
    @SerializedName("MSG_READ_FLG")
    int MSG_READ_FLG;

    @SerializedName("MSG_SRC")
    String MSG_SRC;

    @SerializedName("MSG_SUBJCT")
    String MSG_SUBJCT;

    @SerializedName("MSG_TXT")
    String MSG_TXT;

    @SerializedName("YearNo")
    int YearNo;

    Boolean IsCollapsed=true;



    /**
     * Returns the boxed Boolean. setIsCollapsed accepts null, and unboxing a null result in a
     * condition would throw NullPointerException.
     */
    public Boolean getIsCollapsed() {
        return IsCollapsed;
    }

    public void setIsCollapsed(Boolean collapsed) {
        IsCollapsed = collapsed;
    }

    public int getActvieNo() {
        return ActvieNo;
    }

    public void setActvieNo(int actvieNo) {
        ActvieNo = actvieNo;
    }

    public String getC_CODE() {
        return C_CODE;
    }

    public void setC_CODE(String c_CODE) {
        C_CODE = c_CODE;
    }

    public String getMSG_DATE() {
        return MSG_DATE;
    }

    public void setMSG_DATE(String MSG_DATE) {
        this.MSG_DATE = MSG_DATE;
    }

    public String getMSG_NO() {
        return MSG_NO;
    }

    public void setMSG_NO(String MSG_NO) {
        this.MSG_NO = MSG_NO;
    }

    public int getMSG_READ_FLG() {
        return MSG_READ_FLG;
    }

    public void setMSG_READ_FLG(int MSG_READ_FLG) {
        this.MSG_READ_FLG = MSG_READ_FLG;
    }

    public String getMSG_SRC() {
        return MSG_SRC;
    }

    public void setMSG_SRC(String MSG_SRC) {
        this.MSG_SRC = MSG_SRC;
    }

    public String getMSG_SUBJCT() {
        return MSG_SUBJCT;
    }

    public void setMSG_SUBJCT(String MSG_SUBJCT) {
        this.MSG_SUBJCT = MSG_SUBJCT;
    }

    public String getMSG_TXT() {
        return MSG_TXT;
    }

    public void setMSG_TXT(String MSG_TXT) {
        this.MSG_TXT = MSG_TXT;
    }

    public int getYearNo() {
        return YearNo;
    }

    public void setYearNo(int yearNo) {
        YearNo = yearNo;
    }
}
