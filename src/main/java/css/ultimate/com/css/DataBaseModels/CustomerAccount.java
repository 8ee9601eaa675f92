/*
 * Realm-persisted account record whose constructor gives every field a value: empty strings for
 * the three codes, zero for AccCurr_No and 1.0 for Curr_Rate.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.RealmObject;

public class CustomerAccount extends RealmObject {
    String C_Code;
    int AccCurr_No;
    String AccCurr_Code;
    double Curr_Rate;
    String Account_Code;

    public CustomerAccount() {
        AccCurr_No = 0;
        AccCurr_Code = "";
        C_Code = "";
        Curr_Rate = 1.0;
        Account_Code = "";
    }
}
