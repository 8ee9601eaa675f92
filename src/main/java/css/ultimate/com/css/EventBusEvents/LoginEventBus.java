/*
 * Assigns the response and request code to BaseEventBus's fields inside its constructor, and adds
 * no members.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class LoginEventBus extends BaseEventBus {

    public LoginEventBus( ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

}
