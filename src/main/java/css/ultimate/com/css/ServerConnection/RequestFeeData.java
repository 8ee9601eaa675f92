/*
 * Public int fields preset so a_curr_no is 1 and the rest 0.
 */
package css.ultimate.com.css.ServerConnection;

public class RequestFeeData {

    public int a_mtx_trx = 0;
    public int a_trx_amt = 0;
    public int a_curr_no = 1;
}
