/*
 * Stores one user record in Realm: customer id, password, account code and name, two int columns,
 * year, unit, image path and branch number. Public accessors forward to the realmGet$/realmSet$
 * methods of UserRealmProxyInterface, so a Realm proxy, when present, can serve them from the
 * stored row. The constructor fills seven of the ten fields with defaults and leaves Year, Unit
 * and ImagePath null.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.RealmObject;
import io.realm.UserRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

@SuppressWarnings("WeakerAccess")
public class User extends RealmObject implements UserRealmProxyInterface
{

    /**
     * Injects the proxy context first and then writes the defaults through realmSet$, so a proxy's
     * overrides receive them as well as the plain fields.
     */
    public User()
    {
        if( this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // String columns start as "" rather than null, so callers can compare or display them
        // without a null check; BranchNumber starts as the text "0".
        realmSet$CustomerId("");
        realmSet$Password("");
        realmSet$C_A_CODE("");
        realmSet$C_NAME("");
        // The explicit zeros match Java's int default for the plain fields, but going through
        // realmSet$ also passes them to any proxy override.
        realmSet$M_Count(0);
        realmSet$U_ID(0);
        realmSet$BranchNumber("0");

    }

    String CustomerId;
    String Password;
    String C_A_CODE;
    String C_NAME;
    /**
     * M_Count and U_ID are the only int columns, and their getters return a primitive, so they
     * read 0 rather than null when never set.
     */
    int M_Count;
    int U_ID;
    /**
     * Year, Unit and ImagePath get no constructor default and stay null until set.
     */
    String Year;
    String Unit;
    String ImagePath;
    String BranchNumber;

    public String getImagePath() {
        return realmGet$ImagePath();
    }

    public void setImagePath(String imagePath) {
        realmSet$ImagePath( imagePath);
    }

    public String getBranchNumber() {
        return realmGet$BranchNumber();
    }

    public void setBranchNumber(String branchNumber) {
       realmSet$BranchNumber(branchNumber);
    }

    public String getYear() {
        return realmGet$Year();
    }

    public void setYear(String year) {
        realmSet$Year( year);
    }

    public String getUnit() {
        return realmGet$Unit();
    }

    public void setUnit(String unit) {
       realmSet$Unit(unit);
    }

    public  String getC_A_CODE()
    {
        return realmGet$C_A_CODE();
    }

    public void setC_A_CODE(String c_a_code)
    {
        realmSet$C_A_CODE(c_a_code);
    }
    public String getC_NAME()
    {
        return realmGet$C_NAME();
    }

    public void setC_NAME(String c_name)
    {
        realmSet$C_NAME(c_name);
    }
    public int getM_Count()
    {
        return realmGet$M_Count();
    }

    public void setM_Count(int m_count)
    {
        realmSet$M_Count(m_count);
    }
    public int getU_ID()
    {
        return realmGet$U_ID();
    }

    public void setU_ID(int u_id)
    {
        realmSet$U_ID(u_id);
    }

    public String getCustomerId() {
        return realmGet$CustomerId();
    }

    public void setCustomerId(String customerId) {
       realmSet$CustomerId(customerId);
    }

    public String getPassword() {
        return realmGet$Password();
    }

    /**
     * The password is stored and returned exactly as given, like every other column here.
     */
    public void setPassword(String password) {
       realmSet$Password(password);
    }

    @Override
    public String realmGet$BranchNumber() {
        return BranchNumber;
    }

    @Override
    public String realmGet$C_A_CODE() {
        return C_A_CODE;
    }

    @Override
    public String realmGet$C_NAME() {
        return C_NAME;
    }

    @Override
    public String realmGet$CustomerId() {
        return CustomerId;
    }

    @Override
    public String realmGet$ImagePath() {
        return ImagePath;
    }

    @Override
    public int realmGet$M_Count() {
        return M_Count;
    }

    @Override
    public String realmGet$Password() {
        return Password;
    }

    @Override
    public int realmGet$U_ID() {
        return U_ID;
    }

    @Override
    public String realmGet$Unit() {
        return Unit;
    }

    @Override
    public String realmGet$Year() {
        return Year;
    }

    /**
     * Setters assign without validation; BranchNumber, though it defaults to "0", accepts any
     * string.
     */
    @Override
    public void realmSet$BranchNumber(String value) {
        BranchNumber = value;
    }

    @Override
    public void realmSet$C_A_CODE(String value) {
        C_A_CODE = value;

    }

    @Override
    public void realmSet$C_NAME(String value) {
        C_NAME = value;

    }

    @Override
    public void realmSet$CustomerId(String value) {
        CustomerId = value;

    }

    @Override
    public void realmSet$ImagePath(String value) {
        ImagePath = value;

    }

    @Override
    public void realmSet$M_Count(int value) {
        M_Count = value;

    }

    @Override
    public void realmSet$Password(String value) {
        Password = value;

    }

    @Override
    public void realmSet$U_ID(int value) {
        U_ID = value;
    }

    @Override
    public void realmSet$Unit(String value) {
        Unit = value;

    }

    /**
     * Year is text like the other non-count columns, so any numeric use of it needs a parse first.
     */
    @Override
    public void realmSet$Year(String value) {
        Year = value;

    }
}
