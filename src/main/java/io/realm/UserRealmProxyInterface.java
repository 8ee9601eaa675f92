package io.realm;

/**
 * Each accessor pair must keep the exact name of its User field, because Realm matches them by name.
 */
public interface UserRealmProxyInterface {
    public String realmGet$CustomerId();
    public void realmSet$CustomerId(String value);
    public String realmGet$Password();
    public void realmSet$Password(String value);
    public String realmGet$C_A_CODE();
    public void realmSet$C_A_CODE(String value);
    public String realmGet$C_NAME();
    public void realmSet$C_NAME(String value);
    /**
     * M_Count and U_ID are the only int fields; the rest, Year and Unit included, are text.
     */
    public int realmGet$M_Count();
    public void realmSet$M_Count(int value);
    public int realmGet$U_ID();
    public void realmSet$U_ID(int value);
    public String realmGet$Year();
    public void realmSet$Year(String value);
    public String realmGet$Unit();
    public void realmSet$Unit(String value);
    public String realmGet$ImagePath();
    public void realmSet$ImagePath(String value);
    public String realmGet$BranchNumber();
    public void realmSet$BranchNumber(String value);
}
