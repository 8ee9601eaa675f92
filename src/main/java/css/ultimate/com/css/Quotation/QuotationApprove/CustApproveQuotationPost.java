/*
 * Request payload that adds one CustApproveQuotationValue to PostObject; the approve screen fills
 * it and attaches it to a RequestObject.
 */
package css.ultimate.com.css.Quotation.QuotationApprove;

import css.ultimate.com.css.Utilities.PostObject;

public class CustApproveQuotationPost extends PostObject {
    CustApproveQuotationValue value;

    public CustApproveQuotationValue getValue() {
        return value;
    }

    public void setValue(CustApproveQuotationValue value) {
        this.value = value;
    }
}
