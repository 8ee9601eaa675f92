/*
 * Forwards its ResponseObject and request code to EventObject, and contributes no fields or
 * behaviour.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class SendMessagesEventBus extends EventObject {

    public SendMessagesEventBus(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
