/*
 * Holds one detail row as Gson fills it from JSON, each field bound by reflection to the key in
 * its @SerializedName annotation. Renaming a field keeps the binding, but changing a key string
 * breaks it. All twelve values are Strings, so any arithmetic on them needs parsing first. Only
 * getters exist and none guard against null: a key absent from the JSON leaves its field null.
 * SingleObjectHeader holds a list of these under the key QuotationDetails.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

public class QuotationDetails {

    @SerializedName("BATCH_NO")
    String BATCH_NO;
    @SerializedName("DIS_AMT")
    String DIS_AMT ;
    @SerializedName("EXPIRE_DATE")
    String EXPIRE_DATE;
    @SerializedName("ITEM_DESC")
    String ITEM_DESC ;
    @SerializedName("ITM_UNT")
    String ITM_UNT;
    @SerializedName("I_CODE")
    String I_CODE ;
    @SerializedName("I_NAME")
    String I_NAME ;
    @SerializedName("I_PRICE")
    String I_PRICE ;
    @SerializedName("I_QTY")
    String I_QTY;
    @SerializedName("OTHR_AMT")
    String OTHR_AMT ;
    @SerializedName("RCRD_NO")
    String RCRD_NO ;
    @SerializedName("VAT_AMT")
    String VAT_AMT;

    public String getBATCH_NO() {
        return BATCH_NO;
    }

    public String getDIS_AMT() {
        return DIS_AMT;
    }

    public String getEXPIRE_DATE() {
        return EXPIRE_DATE;
    }

    public String getITEM_DESC() {
        return ITEM_DESC;
    }

    public String getITM_UNT() {
        return ITM_UNT;
    }

    public String getI_CODE() {
        return I_CODE;
    }

    public String getI_NAME() {
        return I_NAME;
    }

    public String getI_PRICE() {
        return I_PRICE;
    }

    public String getI_QTY() {
        return I_QTY;
    }

    public String getOTHR_AMT() {
        return OTHR_AMT;
    }

    public String getRCRD_NO() {
        return RCRD_NO;
    }

    public String getVAT_AMT() {
        return VAT_AMT;
    }
}
