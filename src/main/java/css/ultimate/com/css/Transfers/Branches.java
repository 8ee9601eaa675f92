package css.ultimate.com.css.Transfers;

/**
 * One customer of the customer search, filled from a GetCustomersList row.
 */
public class Branches {

    String CustomerCode;
    String CustomerName;
    String CustAccountCode;

    public String getCustomerCode() {
        return CustomerCode;
    }

    public void setCustomerCode(String customerCode) {
        CustomerCode = customerCode;
    }

    public String getCustomerName() {
        return CustomerName;
    }

    public void setCustomerName(String customerName) {
        CustomerName = customerName;
    }

    public String getCustAccountCode() {
        return CustAccountCode;
    }

    public void setCustAccountCode(String custAccountCode) {
        CustAccountCode = custAccountCode;
    }
}
