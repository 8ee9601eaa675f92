/*
 * Declares the Realm accessor pairs for a settings record, with one realmGet$ and one realmSet$
 * per field. Every field is a String, including on/off flags and figures such as limits and
 * lengths.
 */
package io.realm;

public interface ParametersRealmProxyInterface {
    public String realmGet$CostCenterAvail();
    public void realmSet$CostCenterAvail(String value);
    public String realmGet$WebSite();
    public void realmSet$WebSite(String value);
    public String realmGet$UseProjects();
    public void realmSet$UseProjects(String value);
    public String realmGet$UseActivity();
    public void realmSet$UseActivity(String value);
    public String realmGet$UseBatch();
    public void realmSet$UseBatch(String value);
    public String realmGet$UseExpireDate();
    public void realmSet$UseExpireDate(String value);
    /**
     * The balance limit is held as text rather than a number, so any arithmetic on it needs the
     * string parsed first.
     */
    public String realmGet$CustomerBalanceLimit();
    public void realmSet$CustomerBalanceLimit(String value);
    public String realmGet$UseOnlyLocalCurrency();
    public void realmSet$UseOnlyLocalCurrency(String value);
    public String realmGet$StopAccountExchanges();
    public void realmSet$StopAccountExchanges(String value);
    public String realmGet$SecretCodeName();
    public void realmSet$SecretCodeName(String value);
    /**
     * The length is also kept as text, so comparing it with the length of an entered code means
     * converting it to an int.
     */
    public String realmGet$SecretCodeLength();
    public void realmSet$SecretCodeLength(String value);
    public String realmGet$SecretCodeBeginning();
    public void realmSet$SecretCodeBeginning(String value);
    public String realmGet$ConfirmPassword();
    public void realmSet$ConfirmPassword(String value);
}
