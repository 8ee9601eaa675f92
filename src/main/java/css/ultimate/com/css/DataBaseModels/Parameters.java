/*
 * Maps one Realm table of settings, each column held as a String, onto a plain Java object. Each
 * public get/set pair only forwards to the matching realmGet$/realmSet$ method from
 * ParametersRealmProxyInterface. On an unmanaged instance those methods read and write the
 * package-private fields directly. On a managed instance a Realm proxy subclass can override them,
 * so reads and writes go to the stored row instead. No method here validates or converts a value,
 * so whatever text a caller stores is returned unchanged.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.ParametersRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("WeakerAccess")
public class Parameters extends RealmObject implements ParametersRealmProxyInterface
{
    /**
     * Sets no defaults, so every field of a new unmanaged instance starts as null until a setter
     * runs.
     */
    public Parameters()
    {
        // The check is true only when this object is built as a Realm proxy subclass, and
        // injecting the object context here binds the proxy to its Realm state before any accessor
        // runs.
        if (this instanceof RealmObjectProxy)
        {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * These column fields are reached only through the realmGet$/realmSet$ methods below; no
     * public accessor reads or writes them directly.
     */
    String UseExpireDate;
    String UseBatch;
    String UseOnlyLocalCurrency;
    String StopAccountExchanges;
    String ConfirmPassword;
    /**
     * Limits and lengths such as this one and SecretCodeLength are stored as text, so any
     * arithmetic on them needs a parse that can fail on null or non-numeric content.
     */
    String CustomerBalanceLimit;
    String CostCenterAvail;
    String SecretCodeBeginning;
    String SecretCodeLength;
    String SecretCodeName;
    String UseActivity;
    String UseProjects;
    String WebSite;

    /**
     * Public accessors call realmGet$/realmSet$ rather than touching the field, so a managed
     * proxy's overrides take effect; reading the field directly would bypass them.
     */
    public String getUseExpireDate()
    {
        return realmGet$UseExpireDate();
    }

    public void setUseExpireDate(String useExpireDate)
    {
        realmSet$UseExpireDate(useExpireDate);
    }

    public String getUseBatch()
    {
        return realmGet$UseBatch();
    }

    public void setUseBatch(String useBatch)
    {
        realmSet$UseBatch(useBatch);
    }

    public String getUseOnlyLocalCurrency()
    {
        return realmGet$UseOnlyLocalCurrency();
    }

    public void setUseOnlyLocalCurrency(String useOnlyLocalCurrency)
    {
        realmSet$UseOnlyLocalCurrency(useOnlyLocalCurrency);
    }

    public String getStopAccountExchanges()
    {
        return realmGet$StopAccountExchanges();
    }

    public void setStopAccountExchanges(String stopAccountExchanges)
    {
        realmSet$StopAccountExchanges(stopAccountExchanges);
    }

    public String getConfirmPassword()
    {
        return realmGet$ConfirmPassword();
    }

    public void setConfirmPassword(String confirmPassword)
    {
        realmSet$ConfirmPassword(confirmPassword);
    }

    public String getCustomerBalanceLimit()
    {
        return realmGet$CustomerBalanceLimit();
    }

    public void setCustomerBalanceLimit(String customerBalanceLimit)
    {
        realmSet$CustomerBalanceLimit(customerBalanceLimit);
    }

    public String getCostCenterAvail()
    {
        return realmGet$CostCenterAvail();
    }

    public void setCostCenterAvail(String costCenterAvail)
    {
        realmSet$CostCenterAvail(costCenterAvail);
    }

    public String getSecretCodeBeginning()
    {
        return realmGet$SecretCodeBeginning();
    }

    public void setSecretCodeBeginning(String secretCodeBeginning)
    {
        realmSet$SecretCodeBeginning(secretCodeBeginning);
    }

    public String getSecretCodeLength()
    {
        return realmGet$SecretCodeLength();
    }

    public void setSecretCodeLength(String secretCodeLength)
    {
        realmSet$SecretCodeLength(secretCodeLength);
    }

    public String getSecretCodeName()
    {
        return realmGet$SecretCodeName();
    }

    public void setSecretCodeName(String secretCodeName)
    {
        realmSet$SecretCodeName(secretCodeName);
    }

    public String getUseActivity()
    {
        return realmGet$UseActivity();
    }

    public void setUseActivity(String useActivity)
    {
        realmSet$UseActivity(useActivity);
    }

    public String getUseProjects()
    {
        return realmGet$UseProjects();
    }

    public void setUseProjects(String useProjects)
    {
        realmSet$UseProjects(useProjects);
    }

    public String getWebSite()
    {
        return realmGet$WebSite();
    }

    public void setWebSite(String webSite)
    {
        realmSet$WebSite(webSite);
    }

    /**
     * On an unmanaged object each of these simply returns its backing field, which is null if it
     * was never set.
     */
    @Override
    public String realmGet$ConfirmPassword() {
        return ConfirmPassword;
    }

    @Override
    public String realmGet$CostCenterAvail() {
        return CostCenterAvail;
    }

    @Override
    public String realmGet$CustomerBalanceLimit() {
        return CustomerBalanceLimit;
    }

    @Override
    public String realmGet$SecretCodeBeginning() {
        return SecretCodeBeginning;
    }

    @Override
    public String realmGet$SecretCodeLength() {
        return SecretCodeLength;
    }

    @Override
    public String realmGet$SecretCodeName() {
        return SecretCodeName;
    }

    @Override
    public String realmGet$StopAccountExchanges() {
        return StopAccountExchanges;
    }

    @Override
    public String realmGet$UseActivity() {
        return UseActivity;
    }

    @Override
    public String realmGet$UseBatch() {
        return UseBatch;
    }

    @Override
    public String realmGet$UseExpireDate() {
        return UseExpireDate;
    }

    @Override
    public String realmGet$UseOnlyLocalCurrency() {
        return UseOnlyLocalCurrency;
    }

    @Override
    public String realmGet$UseProjects() {
        return UseProjects;
    }

    @Override
    public String realmGet$WebSite() {
        return WebSite;
    }

    /**
     * Each setter stores the reference exactly as given, with no trimming, null check or
     * conversion.
     */
    @Override
    public void realmSet$ConfirmPassword(String value) {
        ConfirmPassword=value;
    }

    @Override
    public void realmSet$CostCenterAvail(String value) {
        CostCenterAvail = value;
    }

    @Override
    public void realmSet$CustomerBalanceLimit(String value) {
        CustomerBalanceLimit=value;

    }

    @Override
    public void realmSet$SecretCodeBeginning(String value) {
        SecretCodeBeginning=value;
    }

    @Override
    public void realmSet$SecretCodeLength(String value) {
        SecretCodeLength=value;

    }

    @Override
    public void realmSet$SecretCodeName(String value) {
        SecretCodeName = value;

    }

    @Override
    public void realmSet$StopAccountExchanges(String value) {
        StopAccountExchanges = value;
    }

    @Override
    public void realmSet$UseActivity(String value) {
        UseActivity = value;
    }

    @Override
    public void realmSet$UseBatch(String value) {
        UseBatch = value;
    }

    @Override
    public void realmSet$UseExpireDate(String value) {
        UseExpireDate = value;
    }

    @Override
    public void realmSet$UseOnlyLocalCurrency(String value) {
        UseOnlyLocalCurrency=value;
    }

    @Override
    public void realmSet$UseProjects(String value) {
        UseProjects=value;
    }

    @Override
    public void realmSet$WebSite(String value) {
        WebSite=value;
    }
}
