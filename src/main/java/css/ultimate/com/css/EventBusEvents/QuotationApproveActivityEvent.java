/*
 * EventObject subclass that passes its response and request code upward, with no state of its own.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class QuotationApproveActivityEvent extends EventObject {


    public QuotationApproveActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
