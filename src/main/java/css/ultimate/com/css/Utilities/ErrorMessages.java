/*
 * Turns a server Result's error number into a user-facing message for each request type: login,
 * customer data, default data and forgotten password. Each method switches on the number and maps
 * known codes to localized strings. For 10 and 100 it passes through the server's own error text,
 * and for any other number it falls back to the generic error_occured string. The same number
 * means different things for different requests, so the method called must match the request that
 * produced the Result.
 */
package css.ultimate.com.css.Utilities;

import android.content.Context;

import css.ultimate.com.css.ServerConnection.Result;
import css.ultimate.com.css.demo.R;

public class ErrorMessages {
    /**
     * Login codes 1 to 8 each have their own string. Code 9, like any other unlisted number, gets
     * the generic message.
     */
    public static String getLoginMessage(Context mcontext,Result result)
    {
        int Errorcode=result.getErrorNumber();
        String MSG="";
        switch (Errorcode)
        {
            case 1:
                MSG=mcontext.getString(R.string.css_not_active);
                break;
            case 2:

                MSG=mcontext.getString(R.string.default_user_not_defined);
                break;
            case 3:

                MSG=mcontext.getString(R.string.invalid_customer_id);
                break;
            case 4:

                MSG=mcontext.getString(R.string.no_privilege);
                break;
            case 5:

                MSG=mcontext.getString(R.string.no_permission_for_user);
                break;
            case 6:

                MSG=mcontext.getString(R.string.customer_inactive);
                break;
            case 7:

                MSG=mcontext.getString(R.string.contact_admin_for_password);
                break;
            case 8:

                MSG=mcontext.getString(R.string.wrong_password);
                break;
            case 10:

                // Codes 10 and 100 return the server's error text unchanged instead of a local
                // string.
                MSG=result.getErrorMessage();
                break;
            case 100:

                MSG=result.getErrorMessage();
                break;
            default:

                MSG=mcontext.getString(R.string.error_occured);
                break;
        }
        return MSG;
    }

    /**
     * Here only code 1 is localized, as "no data found"; codes 10 and 100 show the server's text.
     */
    public static String getCustomerDataMessage(Context mcontext, Result result)
    {
        int Errorcode=result.getErrorNumber();
        String MSG="";
        switch (Errorcode)
        {
            case 1:
                MSG=mcontext.getString(R.string.no_data_found);
                break;

            case 10:

                MSG=result.getErrorMessage();
                break;
            case 100:

                MSG=result.getErrorMessage();
                break;
            default:

                MSG=mcontext.getString(R.string.error_occured);
                break;
        }
        return MSG;
    }

    /**
     * Uses the same mapping as getCustomerDataMessage: 1 means no data found, 10 and 100 pass
     * through the server's text, and anything else is generic.
     */
    public static String getDefaultDataMessage(Context mcontext, Result result)
    {
        int Errorcode=result.getErrorNumber();
        String MSG="";
        switch (Errorcode)
        {
            case 1:
                MSG=mcontext.getString(R.string.no_data_found);
                break;

            case 10:

                MSG=result.getErrorMessage();
                break;
            case 100:

                MSG=result.getErrorMessage();
                break;
            default:

                MSG=mcontext.getString(R.string.error_occured);
                break;
        }
        return MSG;
    }


    /**
     * The numbering differs from login. Here 1 means invalid customer id and 4 a wrong email,
     * whereas getLoginMessage maps 3 to invalid customer id and 4 to no privilege.
     */
    public static String getForgetPassword(Context mcontext,Result result)
    {
        int Errorcode=result.getErrorNumber();
        String MSG="";
        switch (Errorcode)
        {
            case 1:
                MSG=mcontext.getString(R.string.invalid_customer_id);
                break;
            case 2:

                MSG=mcontext.getString(R.string.no_privilege);
                break;
            case 3:

                MSG=mcontext.getString(R.string.customer_inactive);
                break;
            case 4:

                MSG=mcontext.getString(R.string.wrong_email);
                break;

            case 10:

                MSG=result.getErrorMessage();
                break;
            case 100:

                MSG=result.getErrorMessage();
                break;
            default:

                MSG=mcontext.getString(R.string.error_occured);
                break;
        }
        return MSG;
    }
}
