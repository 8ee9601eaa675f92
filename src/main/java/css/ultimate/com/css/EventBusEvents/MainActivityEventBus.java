/*
 * Puts a response and a request code into the inherited BaseEventBus fields, and declares nothing
 * beyond its constructor.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class MainActivityEventBus extends BaseEventBus {
    public MainActivityEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
