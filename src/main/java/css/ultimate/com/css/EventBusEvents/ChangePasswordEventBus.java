/*
 * Wraps a ResponseObject and a request code by writing BaseEventBus's package-private fields
 * directly, and adds nothing else.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class ChangePasswordEventBus extends BaseEventBus {
    public ChangePasswordEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
