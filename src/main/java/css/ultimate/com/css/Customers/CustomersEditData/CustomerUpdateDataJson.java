/*
 * Carries one customer's editable contact fields plus the unit and year numbers for the update
 * request. CustomersEditDataScreen creates one on each update tap, sets every field through the
 * setters, and passes it to a RequestObject. The class itself neither checks nor changes any
 * value.
 */
package css.ultimate.com.css.Customers.CustomersEditData;

/**
 * Payload for the update request (code 5) built by CustomersEditDataScreen. Field names stand as
 * they are, including ActvieNo.
 */
public class CustomerUpdateDataJson
{

    /**
     * Both numbers come from the logged-in user's unit and year strings via Integer.parseInt, so
     * the string "3" becomes 3.
     */
    int ActvieNo;
    int YearNo;

    /**
     * Filled from the logged-in user's customer id, not from any form field.
     */
    String  C_CODE ;
    String C_PHONE;
    String  C_MOBILE;
    String  C_FAX;
    String  C_E_MAIL;
    String C_BOX ;
    String C_BOX_CODE;

    String  C_WEB_SITE;
    String C_ADDRESS;
    /**
     * Holds the form's "latitude,longitude" text, either as typed or as written by the location
     * button with six decimals.
     */
    String GPS ;


    public int getYearNo() {
        return YearNo;
    }

    public void setYearNo(int yearNo) {
        YearNo = yearNo;
    }

    public int getActvieNo() {
        return ActvieNo;
    }

    public void setActvieNo(int actvieNo) {
        ActvieNo = actvieNo;
    }

    public String getC_CODE() {
        return C_CODE;
    }

    public void setC_CODE(String c_CODE) {
        C_CODE = c_CODE;
    }

    public String getC_PHONE() {
        return C_PHONE;
    }

    public void setC_PHONE(String c_PHONE) {
        C_PHONE = c_PHONE;
    }

    public String getC_MOBILE() {
        return C_MOBILE;
    }

    public void setC_MOBILE(String c_MOBILE) {
        C_MOBILE = c_MOBILE;
    }

    public String getC_FAX() {
        return C_FAX;
    }

    public void setC_FAX(String c_FAX) {
        C_FAX = c_FAX;
    }

    public String getC_BOX() {
        return C_BOX;
    }

    public void setC_BOX(String c_BOX) {
        C_BOX = c_BOX;
    }

    /**
     * C_BOX_CODE has a setter but no getter in this class.
     */
    public void setC_BOX_CODE(String c_BOX_CODE) {
        C_BOX_CODE = c_BOX_CODE;
    }

    public String getC_E_MAIL() {
        return C_E_MAIL;
    }

    public void setC_E_MAIL(String c_E_MAIL) {
        C_E_MAIL = c_E_MAIL;
    }

    public String getC_WEB_SITE() {
        return C_WEB_SITE;
    }

    public void setC_WEB_SITE(String c_WEB_SITE) {
        C_WEB_SITE = c_WEB_SITE;
    }

    public String getC_ADDRESS() {
        return C_ADDRESS;
    }

    public void setC_ADDRESS(String c_ADDRESS) {
        C_ADDRESS = c_ADDRESS;
    }

    public String getGPS() {
        return GPS;
    }

    public void setGPS(String GPS) {
        this.GPS = GPS;
    }
}
