/*
 * Carries a response and a request code through EventObject's constructor, with no extra members.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetRecieverCurrenciesEventBus extends EventObject {

    public GetRecieverCurrenciesEventBus(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
