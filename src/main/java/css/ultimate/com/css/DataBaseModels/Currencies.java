/*
 * Realm-persisted record holding a currency's number, code and name, each read and written through
 * plain getters and setters that apply no checks or defaults.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.RealmObject;

public class Currencies extends RealmObject {
    int CurrencyNo;
    String CurrencyCode;
    String CurrencyName;

    public int getCurrencyNo() {
        return CurrencyNo;
    }

    public void setCurrencyNo(int currencyNo) {
        CurrencyNo = currencyNo;
    }

    public String getCurrencyCode() {
        return CurrencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        CurrencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return CurrencyName;
    }

    public void setCurrencyName(String currencyName) {
        CurrencyName = currencyName;
    }
}
