/*
 * Wraps a SendQuotationPostValue in the shared PostObject base, keeping it in one field that the
 * accessors read and write.
 */
package css.ultimate.com.css.Quotation.QuotationRequest.Post;

import css.ultimate.com.css.Utilities.PostObject;

public class SendQuotationPost  extends PostObject{

    SendQuotationPostValue value;


    public SendQuotationPostValue getValue() {
        return value;
    }

    public void setValue(SendQuotationPostValue value) {
        this.value = value;
    }
}
