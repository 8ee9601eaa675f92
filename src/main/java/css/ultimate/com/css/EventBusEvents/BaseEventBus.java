/*
 * Pairs a server ResponseObject with the request code it answers, and exposes a public eventClass
 * field. Subclasses in this package assign the package-private fields directly in their
 * constructors.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class BaseEventBus {
    ResponseObject responseObject;
    int RequestCode;
    public Class<?> eventClass;
    public int getRequestCode() {
        return RequestCode;
    }

    public void setRequestCode(int requestCode) {
        RequestCode = requestCode;
    }

    public ResponseObject getResponseObject() {
        return responseObject;
    }

    public void setResponseObject(ResponseObject responseObject) {
        this.responseObject = responseObject;
    }
}
