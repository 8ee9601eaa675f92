/*
 * Holds a response and a request code solely through EventObject, and adds no members.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class QuotationListActivityEvent extends EventObject {

    public QuotationListActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
