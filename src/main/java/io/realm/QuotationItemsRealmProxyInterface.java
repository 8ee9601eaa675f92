/*
 * Declares the Realm accessor pairs for one quotation line, with a realmGet$ and a realmSet$ per
 * field, all of them String.
 */
package io.realm;

public interface QuotationItemsRealmProxyInterface {
    /**
     * Quantity is text, so totals or comparisons need it parsed to a number first.
     */
    public String realmGet$Quantity();
    public void realmSet$Quantity(String value);
    public String realmGet$Unit();
    public void realmSet$Unit(String value);
    public String realmGet$Code();
    public void realmSet$Code(String value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$Description();
    public void realmSet$Description(String value);
    public String realmGet$BatchNumber();
    public void realmSet$BatchNumber(String value);
    public String realmGet$ExpireDate();
    public void realmSet$ExpireDate(String value);
    public String realmGet$Size();
    public void realmSet$Size(String value);
    /**
     * These two flags sit beside BatchNumber and ExpireDate, and as strings their meaning depends
     * on the values callers store.
     */
    public String realmGet$UseBatchNumber();
    public void realmSet$UseBatchNumber(String value);
    public String realmGet$UseExpireDate();
    public void realmSet$UseExpireDate(String value);
}
