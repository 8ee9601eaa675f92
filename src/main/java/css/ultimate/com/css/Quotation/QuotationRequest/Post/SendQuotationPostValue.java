/*
 * Holds the values of one quotation to be sent: a code, a name, a list of QuotationDetailslist
 * lines, and a set of header fields. Every field except the list is a String, including the
 * totals. Callers create it, set what they need through the setters, and read it back through the
 * getters. Any field left unset keeps the default written on its declaration.
 */
package css.ultimate.com.css.Quotation.QuotationRequest.Post;

import java.util.List;

public class SendQuotationPostValue {


    /**
     * Code and Name have no default, so they stay null until set.
     */
    String Code;
    String Name;
    /**
     * Starts null. The setter stores the list reference it is given and the getter returns that
     * same reference, so changes to the list are seen through this object.
     */
    List<QuotationDetailslist> QuotationDetailsList;
    String CustomerType="4"; // 4
    String BrancheNumber="-1"; // -1
    String WarehouseCode="-1";  // -1
    /**
     * The totals are held as text, so no arithmetic or number check happens here; whatever string
     * is set is what the getter returns.
     */
    String TotalDemand="0"; //0
    String TotalDiscountMaster="0"; //0
    String TotalDiscountDetails ="0"; //0
    String TotalTax="0"; //0
    String TotalOtherAmount="0"; //0
    String DeviceName="-1"; // "-1";
    String QuotationDocumentType="-1"; //-1
    String CustomerAcceptableType="0"; // 0
    String CustomerAcceptableDescription=""; //""
    /**
     * Starts at "-1" like the branch, warehouse and device fields, and stays that way until
     * setQuotationDescription is called.
     */
    String QuotationDescription = "-1";
    /**
     * Has the same "-1" default as QuotationDescription and is replaced only by
     * setQuotationCurrency.
     */
    String QuotationCurrency = "-1";

    public String getQuotationCurrency() {
        return QuotationCurrency;
    }

    public void setQuotationCurrency(String quotationCurrency) {
        QuotationCurrency = quotationCurrency;
    }

    public String getQuotationDescription() {
        return QuotationDescription;
    }

    public void setQuotationDescription(String quotationDescription) {
        QuotationDescription = quotationDescription;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCustomerType() {
        return CustomerType;
    }

    public void setCustomerType(String customerType) {
        CustomerType = customerType;
    }

    public String getBrancheNumber() {
        return BrancheNumber;
    }

    public void setBrancheNumber(String brancheNumber) {
        BrancheNumber = brancheNumber;
    }

    public String getWarehouseCode() {
        return WarehouseCode;
    }

    public void setWarehouseCode(String warehouseCode) {
        WarehouseCode = warehouseCode;
    }

    public String getTotalDemand() {
        return TotalDemand;
    }

    public void setTotalDemand(String totalDemand) {
        TotalDemand = totalDemand;
    }

    public String getTotalDiscountMaster() {
        return TotalDiscountMaster;
    }

    public void setTotalDiscountMaster(String totalDiscountMaster) {
        TotalDiscountMaster = totalDiscountMaster;
    }

    public String getTotalDiscountDetails() {
        return TotalDiscountDetails;
    }

    public void setTotalDiscountDetails(String totalDiscountDetails) {
        TotalDiscountDetails = totalDiscountDetails;
    }

    public String getTotalTax() {
        return TotalTax;
    }

    public void setTotalTax(String totalTax) {
        TotalTax = totalTax;
    }

    public String getTotalOtherAmount() {
        return TotalOtherAmount;
    }

    public void setTotalOtherAmount(String totalOtherAmount) {
        TotalOtherAmount = totalOtherAmount;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getQuotationDocumentType() {
        return QuotationDocumentType;
    }

    public void setQuotationDocumentType(String quotationDocumentType) {
        QuotationDocumentType = quotationDocumentType;
    }

    public String getCustomerAcceptableType() {
        return CustomerAcceptableType;
    }

    public void setCustomerAcceptableType(String customerAcceptableType) {
        CustomerAcceptableType = customerAcceptableType;
    }

    public String getCustomerAcceptableDescription() {
        return CustomerAcceptableDescription;
    }

    public void setCustomerAcceptableDescription(String customerAcceptableDescription) {
        CustomerAcceptableDescription = customerAcceptableDescription;
    }

    public List<QuotationDetailslist> getQuotationDetailsList() {
        return QuotationDetailsList;
    }

    public void setQuotationDetailsList(List<QuotationDetailslist> quotationDetailsList) {
        QuotationDetailsList = quotationDetailsList;
    }
}
