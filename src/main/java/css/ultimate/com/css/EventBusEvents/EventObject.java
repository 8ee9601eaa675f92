/*
 * Base event holding a ResponseObject and the request code it answers. Subclasses pass both
 * through the two-argument constructor. The no-argument constructor leaves the response null and
 * the code zero until the setters run.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class EventObject {
    ResponseObject responseObject;
    int RequestCode;

    public EventObject() {
    }

    public EventObject(ResponseObject responseObject, int requestCode) {
        this.responseObject = responseObject;
        RequestCode = requestCode;
    }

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
