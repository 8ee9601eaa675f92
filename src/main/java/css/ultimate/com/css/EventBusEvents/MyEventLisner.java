/*
 * Callback contract that receives a ResponseObject and its request code when a call ends.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public interface MyEventLisner {

    public void OnEndCallRecust(ResponseObject responseObject, final int RequestCode);
}
