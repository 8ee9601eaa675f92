/*
 * Subclass of EventObject that stores a response and a request code through super, and holds
 * nothing else.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class ItemsListActivityEvent extends EventObject {
    public ItemsListActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
