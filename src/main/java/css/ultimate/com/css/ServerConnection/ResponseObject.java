/*
 * Top-level response envelope that Gson fills with a SingleObjectHeader, a MultipleObjectHeader
 * list and a Result keyed _Result; any part missing from the JSON stays null.
 */
package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseObject {

    @SerializedName("SingleObjectHeader")
    SingleObjectHeader singleObjectHeader;

    @SerializedName("MultipleObjectHeader")
    List<MultipleObjectHeader> mListmultipleObjectHeader;

    @SerializedName("_Result")
    Result result;
    /**
     * No annotation, so under Gson's default naming this binds to the JSON key REM_SEC_NO itself.
     */
    String REM_SEC_NO;

    public String  getREM_SEC_NO() {
        return REM_SEC_NO;
    }

    public void setREM_SEC_NO(String REM_SEC_NO) {
        this.REM_SEC_NO = REM_SEC_NO;
    }

    public SingleObjectHeader getSingleObjectHeader() {
        return singleObjectHeader;
    }

    /**
     * Returns the field itself, which is null when the key was absent.
     */
    public List<MultipleObjectHeader> getmListmultipleObjectHeader() {
        return mListmultipleObjectHeader;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }
}
