/*
 * Declares the accessor pairs the Realm library uses for a tree node record: each stored field
 * gets a realmGet$ method and a realmSet$ method of the same type. Nodes refer to each other both
 * by integer id and by object link.
 */
package io.realm;

import css.ultimate.com.css.DataBaseModels.NodeRealm;

public interface NodeRealmRealmProxyInterface {
    public String realmGet$ORDR_NO();
    public void realmSet$ORDR_NO(String value);
    public int realmGet$NodeId();
    public void realmSet$NodeId(int value);
    public int realmGet$ParentId();
    public void realmSet$ParentId(int value);
    public String realmGet$NodeType();
    public void realmSet$NodeType(String value);
    public String realmGet$NodeColor();
    public void realmSet$NodeColor(String value);
    public String realmGet$data();
    public void realmSet$data(String value);
    public int realmGet$ImageId();
    public void realmSet$ImageId(int value);
    public String realmGet$INACTIVE();
    public void realmSet$INACTIVE(String value);
    public boolean realmGet$IsOpenScreen();
    public void realmSet$IsOpenScreen(boolean value);
    public String realmGet$OpenScreenName();
    public void realmSet$OpenScreenName(String value);
    /**
     * Nothing here ties children or parent to NodeId and ParentId, so keeping the links and the
     * ids in agreement is left to the code that sets them.
     */
    public RealmList<NodeRealm> realmGet$children();
    public void realmSet$children(RealmList<NodeRealm> value);
    public NodeRealm realmGet$parent();
    public void realmSet$parent(NodeRealm value);
}
