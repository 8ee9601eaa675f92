/*
 * EventObject subclass whose constructor just hands the response and request code to super.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class GetBranchesEventBus extends EventObject {

    public GetBranchesEventBus(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
