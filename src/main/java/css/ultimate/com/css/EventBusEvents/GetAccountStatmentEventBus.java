/*
 * Fills BaseEventBus's response and request-code fields directly in its constructor, and declares
 * no other members.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetAccountStatmentEventBus extends BaseEventBus {
    public GetAccountStatmentEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
