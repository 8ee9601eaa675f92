package css.ultimate.com.css.ServerConnection;

import com.google.gson.annotations.SerializedName;

/**
 * The server's status of one reply (key _Result): 0 is success.
 */
public class Result {

    @SerializedName("ErrorNumber")
    int errorNumber;

    @SerializedName("ErrorMessage")
    String errorMessage;

    public int getErrorNumber() {
        return errorNumber;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
