/*
 * Extends EventObject with seven String filter values: currency, confirm status, closed status, a
 * from/to date pair and a from/to confirm-date pair. The no-argument constructor leaves the
 * inherited response null and the request code zero, so it carries only these values. The
 * two-argument constructor also fills in the response and the code.
 */
package css.ultimate.com.css.EventBusEvents;

import css.ultimate.com.css.ServerConnection.ResponseObject;

public class MatchCustomerBalanceActivityEvent extends EventObject {

    public MatchCustomerBalanceActivityEvent() {
    }

    public MatchCustomerBalanceActivityEvent(ResponseObject responseObject, int requestCode) {
        super(responseObject, requestCode);
    }
    /**
     * These fields, like the date fields further down, start as empty strings, so the getters
     * return empty text rather than null until a setter runs.
     */
    String Currency = "";
    String ConfirmStatus = "";
    String ClosedStatus = "";

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
    }

    public String getConfirmStatus() {
        return ConfirmStatus;
    }

    public void setConfirmStatus(String confirmStatus) {
        ConfirmStatus = confirmStatus;
    }

    public String getClosedStatus() {
        return ClosedStatus;
    }

    public void setClosedStatus(String closedStatus) {
        ClosedStatus = closedStatus;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    /**
     * These fields are declared below the methods that use them, and Java field placement does not
     * change behaviour.
     */
    private String FromDate = "";
    private String ToDate = "";

    public String getFromConfirmDate() {
        return FromConfirmDate;
    }

    public void setFromConfirmDate(String fromConfirmDate) {
        FromConfirmDate = fromConfirmDate;
    }

    public String getToConfirmDate() {
        return ToConfirmDate;
    }

    public void setToConfirmDate(String toConfirmDate) {
        ToConfirmDate = toConfirmDate;
    }

    private String FromConfirmDate = "";
    private String ToConfirmDate = "";


}
