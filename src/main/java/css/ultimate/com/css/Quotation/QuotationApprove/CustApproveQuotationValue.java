/*
 * Carries a customer's answer to one quotation as strings: the acceptance code, the customer's
 * description and the quotation serial. The approve screen sets the code to "0", "1" or "2" from
 * the status it maps.
 */
package css.ultimate.com.css.Quotation.QuotationApprove;

public class CustApproveQuotationValue {
    String CST_ACCPT_TYP;
    String CST_ACCPT_DSC;
    String QUOT_SER;

    public String getCST_ACCPT_TYP() {
        return CST_ACCPT_TYP;
    }

    public void setCST_ACCPT_TYP(String CST_ACCPT_TYP) {
        this.CST_ACCPT_TYP = CST_ACCPT_TYP;
    }

    public String getCST_ACCPT_DSC() {
        return CST_ACCPT_DSC;
    }

    public void setCST_ACCPT_DSC(String CST_ACCPT_DSC) {
        this.CST_ACCPT_DSC = CST_ACCPT_DSC;
    }

    public String getQUOT_SER() {
        return QUOT_SER;
    }

    public void setQUOT_SER(String QUOT_SER) {
        this.QUOT_SER = QUOT_SER;
    }
}
