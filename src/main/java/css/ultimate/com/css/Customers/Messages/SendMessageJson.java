/*
 * Carries the fields of a send-message request: year, unit, customer code, subject and text, all
 * as strings. MessagesScreen.sendMessage fills it and attaches it to a RequestObject. Any field
 * not set stays null.
 */
package css.ultimate.com.css.Customers.Messages;

public class SendMessageJson {

    String YearNo;
    /**
     * Receives the user's unit in sendMessage.
     */
    String ActvieNo;
    String C_CODE;
    String MSG_SUBJCT;
    String MSG_TXT;

    public String getYearNo() {
        return YearNo;
    }

    public void setYearNo(String yearNo) {
        YearNo = yearNo;
    }

    public String getActvieNo() {
        return ActvieNo;
    }

    public void setActvieNo(String actvieNo) {
        ActvieNo = actvieNo;
    }

    public String getC_CODE() {
        return C_CODE;
    }

    public void setC_CODE(String c_CODE) {
        C_CODE = c_CODE;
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
}
