/*
 * Forwards a response and a request code to EventObject, and adds no fields.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetCustomerEvent extends EventObject {

    public GetCustomerEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
