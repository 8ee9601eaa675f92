/*
 * Sets BaseEventBus's inherited response and request code in its constructor, and has no further
 * state.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetCurrenciesEventBus extends BaseEventBus {
    public GetCurrenciesEventBus(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
