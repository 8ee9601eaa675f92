/*
 * Carries one row of an account statement as Gson reads it from JSON, keeping document type,
 * number, date, description and the debit and credit amounts all as strings.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class AccountStatmentObject {
    @SerializedName("_DOC_TYP_NM")
    String DocType;

    @SerializedName("_DOC_NO")
    String DocNo;

    @SerializedName("_DOC_DATE")
    String DocDate;

    @SerializedName("_DOC_DESC")
    String DocDescription;

    @SerializedName("_DR_AMT")
    String DebitAmount;

    @SerializedName("_CR_AMT")
    String CreditAmount;




    /**
     * Each getter here turns a null field into an empty string, so a row with a missing key can be
     * shown or concatenated without null checks. Setters still store null as given.
     */
    public String getCreditAmount() {
        return CreditAmount == null ? "" : CreditAmount;
    }

    public void setCreditAmount(String creditAmount) {
        CreditAmount = creditAmount;
    }

    public String getDocDate() {
        return DocDate == null ? "" : DocDate;
    }

    public void setDocDate(String docDate) {
        DocDate = docDate;
    }

    public String getDocDescription() {
        return DocDescription == null ? "" : DocDescription;
    }

    public void setDocDescription(String docDescription) {
        DocDescription = docDescription;
    }

    public String getDocNo() {
        return DocNo == null ? "" : DocNo;
    }

    public void setDocNo(String docNo) {
        DocNo = docNo;
    }

    public String getDocType() {
        return DocType == null ? "" : DocType;
    }

    public void setDocType(String docType) {
        DocType = docType;
    }

    /**
     * Amounts stay text; callers that need numbers must parse them and handle the empty string.
     */
    public String getDebitAmount() {
        return DebitAmount == null ? "" : DebitAmount;
    }

    public void setDebitAmount(String debitAmount) {
        DebitAmount = debitAmount;
    }

}
