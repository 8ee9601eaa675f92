/*
 * Separate EventObject subclass holding a response and a request code, with no fields of its own.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class BillsReportActivityEvent extends EventObject {

    public BillsReportActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
