package css.ultimate.com.css.EventBusEvents;

/**
 * The criteria chosen in a report's filter dialog; the request code names the report.
 */
public class FilterCriteriaEventBus extends EventObject {
    String Status;
    String Currency;
    String FromDate;
    String ToDate;
    String FromNo;
    String ToNo;
    String DocType;

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getCurrency() {
        return Currency;
    }

    public void setCurrency(String currency) {
        Currency = currency;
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

    public String getFromNo() {
        return FromNo;
    }

    public void setFromNo(String fromNo) {
        FromNo = fromNo;
    }

    public String getToNo() {
        return ToNo;
    }

    public void setToNo(String toNo) {
        ToNo = toNo;
    }

    public String getDocType() {
        return DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }
}
