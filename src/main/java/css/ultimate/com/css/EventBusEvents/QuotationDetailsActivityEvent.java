/*
 * Passes a response and a request code to EventObject's constructor, and defines no other fields
 * or methods.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class QuotationDetailsActivityEvent extends EventObject {

    public QuotationDetailsActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
