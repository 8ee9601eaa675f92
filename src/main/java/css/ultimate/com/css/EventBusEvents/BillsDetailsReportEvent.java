/*
 * Event carrying a ResponseObject and a request code, both held and exposed by EventObject.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class BillsDetailsReportEvent extends EventObject {

    public BillsDetailsReportEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
}
