package css.ultimate.com.css.Quotation.QuotationRequest.Post;

/**
 * One item line of a new quotation: item code, size, unit, quantity and, for items that use
 * them, batch number and expiry date. Values are text like the rest of the post.
 */
public class QuotationDetailslist {
    String I_CODE;
    String P_SIZE;
    String ITM_UNT;
    String I_QTY;
    String BATCH_NO;
    String EXPIRE_DATE;

    public void setI_CODE(String i_CODE) {
        I_CODE = i_CODE;
    }

    public void setP_SIZE(String p_SIZE) {
        P_SIZE = p_SIZE;
    }

    public void setITM_UNT(String ITM_UNT) {
        this.ITM_UNT = ITM_UNT;
    }

    public void setI_QTY(String i_QTY) {
        I_QTY = i_QTY;
    }

    public void setBATCH_NO(String BATCH_NO) {
        this.BATCH_NO = BATCH_NO;
    }

    public void setEXPIRE_DATE(String EXPIRE_DATE) {
        this.EXPIRE_DATE = EXPIRE_DATE;
    }
}
