/*
 * EventObject subclass that passes the response and request code to super, and adds nothing.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class SendQuotationEvent extends EventObject {

    public SendQuotationEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
