/*
 * Holds the values of one table row for a save request. The activity's SaveData fills every field
 * from the row's cells and the user's customer id, then puts the list of these objects on
 * SaveCustomerBalanceJson.
 */
package css.ultimate.com.css.Customers.MatchCustomerBalance;

public class SaveCustomerValue
{
    String Code;
    /**
     * Holds "0", "1" or "2", depending on the confirm status chosen in the row's spinner.
     */
    String CST_CNFRM_FLG;
    String CST_CNFRM_DESC;
    String CST_CNFRM_DATE;
    /**
     * The matching balance as typed. For an open row SaveData never lets it be blank or "0".
     */
    String BalanceAmountManual;
    String DocumentSerial;
    String RCRD_NO;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getCST_CNFRM_FLG() {
        return CST_CNFRM_FLG;
    }

    public void setCST_CNFRM_FLG(String CST_CNFRM_FLG) {
        this.CST_CNFRM_FLG = CST_CNFRM_FLG;
    }

    public String getCST_CNFRM_DESC() {
        return CST_CNFRM_DESC;
    }

    public void setCST_CNFRM_DESC(String CST_CNFRM_DESC) {
        this.CST_CNFRM_DESC = CST_CNFRM_DESC;
    }

    public void setCST_CNFRM_DATE(String CST_CNFRM_DATE) {
        this.CST_CNFRM_DATE = CST_CNFRM_DATE;
    }

    public String getBalanceAmountManual() {
        return BalanceAmountManual;
    }

    public void setBalanceAmountManual(String balanceAmountManual) {
        BalanceAmountManual = balanceAmountManual;
    }

    public String getDocumentSerial() {
        return DocumentSerial;
    }

    public void setDocumentSerial(String documentSerial) {
        DocumentSerial = documentSerial;
    }

    public String getRCRD_NO() {
        return RCRD_NO;
    }

    public void setRCRD_NO(String RCRD_NO) {
        this.RCRD_NO = RCRD_NO;
    }
}
