/*
 * Stores a response and a request code straight into BaseEventBus's fields. It has no setters or
 * state of its own.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class CustomerMessagesEventBus extends BaseEventBus {
    public CustomerMessagesEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
