/*
 * Stores one item line in Realm, keyed by its Code column, with name, description, size, unit,
 * quantity and batch and expiry details, all held as Strings. Public getters and setters forward
 * to the realmGet$/realmSet$ methods of QuotationItemsRealmProxyInterface. On an unmanaged
 * instance those methods touch the fields, and on a managed one Realm's proxy can override them.
 * The constructor gives Quantity the starting text "0", so a freshly constructed item has no null
 * quantity.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.QuotationItemsRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("WeakerAccess")
public class QuotationItems extends RealmObject implements QuotationItemsRealmProxyInterface
{
    /**
     * Context injection must come before realmSet$Quantity: when this runs as a Realm proxy, that
     * call dispatches to the proxy's override, which needs its context to write.
     */
    public QuotationItems() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Quantity is text, so the default is the string "0", not a number; code that adds to it
        // must parse it first.
        realmSet$Quantity("0");

    }

    /**
     * Realm requires Code to be unique within the table, so copying in a second item with an
     * existing Code fails unless an update-style copy is used, which overwrites the stored row.
     */
    @PrimaryKey
    String Code;
    String Name;
    String Description;
    String Size;
    String Unit;
    String Quantity;

    /**
     * UseBatchNumber and UseExpireDate sit beside BatchNumber and ExpireDate, but no code here
     * links them, so either value can be set regardless of the other.
     */
    String UseBatchNumber;
    String UseExpireDate;
    String ExpireDate;
    String BatchNumber;

    public String getUseBatchNumber() {
        return realmGet$UseBatchNumber();
    }

    public void setUseBatchNumber(String useBatchNumber) {
        realmSet$UseBatchNumber(useBatchNumber);
    }

    public String getUseExpireDate() {
        return realmGet$UseExpireDate();
    }

    public void setUseExpireDate(String useExpireDate) {
        realmSet$UseExpireDate(useExpireDate);
    }

    public String getExpireDate() {
        return realmGet$ExpireDate();
    }

    public void setExpireDate(String expireDate) {
        realmSet$ExpireDate(expireDate);
    }

    public String getBatchNumber() {
        return realmGet$BatchNumber();
    }

    public void setBatchNumber(String batchNumber) {
        realmSet$BatchNumber(batchNumber);
    }

    public String getCode() {
        return realmGet$Code();
    }

    /**
     * Code is the primary key, and Realm rejects changing a primary key on an object it already
     * manages, so set it before the item is stored.
     */
    public void setCode(String code) {
        realmSet$Code(code);
    }

    public String getName() {
        return realmGet$Name();
    }

    public void setName(String name) {
        realmSet$Name(name);
    }

    public String getDescription() {
        return realmGet$Description();
    }

    public void setDescription(String description) {
        realmSet$Description(description);
    }

    public String getSize() {
        return realmGet$Size();
    }

    public void setSize(String size) {
        realmSet$Size(size);
    }

    public String getUnit() {
        return realmGet$Unit();
    }

    public void setUnit(String unit) {
        realmSet$Unit(unit);
    }

    public String getQuantity() {
        return realmGet$Quantity();
    }

    public void setQuantity(String quantity) {
        realmSet$Quantity(quantity);
    }

    @Override
    public String realmGet$BatchNumber() {
        return BatchNumber;
    }

    @Override
    public String realmGet$Code() {
        return Code;
    }

    @Override
    public String realmGet$Description() {
        return Description;
    }

    @Override
    public String realmGet$ExpireDate() {
        return ExpireDate;
    }

    @Override
    public String realmGet$Name() {
        return Name;
    }

    /**
     * Returns the stored text as is; on a new unmanaged item this is "0" from the constructor.
     */
    @Override
    public String realmGet$Quantity() {
        return  Quantity;
    }

    @Override
    public String realmGet$Size() {
        return Size;
    }

    @Override
    public String realmGet$Unit() {
        return Unit;
    }

    @Override
    public String realmGet$UseBatchNumber() {
        return UseBatchNumber;
    }

    @Override
    public String realmGet$UseExpireDate() {
        return UseExpireDate;
    }

    @Override
    public void realmSet$BatchNumber(String value) {
        BatchNumber = value;
    }

    @Override
    public void realmSet$Code(String value) {
        Code = value;

    }

    @Override
    public void realmSet$Description(String value) {
        Description = value;

    }

    @Override
    public void realmSet$ExpireDate(String value) {
        ExpireDate = value;

    }

    @Override
    public void realmSet$Name(String value) {
        Name = value;

    }

    @Override
    public void realmSet$Quantity(String value) {
        Quantity = value;

    }

    @Override
    public void realmSet$Size(String value) {
        Size = value;

    }

    @Override
    public void realmSet$Unit(String value) {
        Unit = value;

    }

    @Override
    public void realmSet$UseBatchNumber(String value) {
        UseBatchNumber = value;

    }

    @Override
    public void realmSet$UseExpireDate(String value) {
        UseExpireDate = value;
    }
}
