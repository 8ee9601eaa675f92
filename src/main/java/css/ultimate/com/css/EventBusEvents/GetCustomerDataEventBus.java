/*
 * Writes the given response and request code into BaseEventBus's package-private fields, and
 * defines nothing more.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetCustomerDataEventBus extends BaseEventBus {
    public GetCustomerDataEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
