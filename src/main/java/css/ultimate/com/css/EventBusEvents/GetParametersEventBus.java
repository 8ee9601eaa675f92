/*
 * EventObject subclass that only forwards its response and request code to the parent constructor.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetParametersEventBus extends EventObject {
    public GetParametersEventBus(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
