/*
 * Realm-persisted tree entry with the same fields as NodeRealm except INACTIVE; its parent and
 * children are NodeRealm objects, not FavoriteNodes. It carries ids, a drawable id, a color, an
 * order string, a type label and a screen name with an open flag. The constructor fills defaults,
 * getNodeColor substitutes a fixed color when none is stored, and getChildren creates its list on
 * first read.
 */
package css.ultimate.com.css.DataBaseModels;

import css.ultimate.com.css.demo.R;

import io.realm.RealmList;
import io.realm.RealmObject;

public class FavoriteNodes extends RealmObject {

    /**
     * The parent link and the children list are separate fields; setting one never updates the
     * other, so a caller building a tree sets both sides.
     */
    private NodeRealm parent;
    private String data;
    private RealmList<NodeRealm> children;
    private String NodeType;
    /**
     * These ids are kept apart from the parent link, and nothing here keeps them in step with
     * parent or children.
     */
    int ParentId, NodeId;
    /**
     * Holds an Android drawable resource id, as the constructor's R.drawable default shows.
     */
    int ImageId;
    String NodeColor;
    /**
     * Stored as text, so any ordering by it compares strings: "10" sorts before "9".
     */
    String ORDR_NO;

    /**
     * Defaults are the customers icon, type "node", no screen to open and an empty color, which
     * getNodeColor reads as the default.
     */
    public FavoriteNodes() {
        setImageId(R.drawable.ic_action_customers);
        setNodeColor("");
        setOpenScreenName("");
        setOpenScreen(false);
        setNodeType("node");
    }

    /**
     * A null or empty color reads as "#04507f". Reading leaves the object unchanged, so it needs no
     * write transaction.
     */
    public String getNodeColor() {
        // fall back to the default color when none is set
        if(NodeColor==null||NodeColor.equalsIgnoreCase(""))
        {
            return "#04507f";
        }
        return NodeColor;
    }

    public String getORDR_NO() {
        return ORDR_NO;
    }

    public void setORDR_NO(String ORDR_NO) {
        this.ORDR_NO = ORDR_NO;
    }

    public void setNodeColor(String nodeColor) {
        NodeColor = nodeColor;
    }

    /**
     * The constructor sets these together to "" and false, but the setters are independent, so
     * changing one leaves the other as it was.
     */
    String OpenScreenName;
    boolean IsOpenScreen;

    public String getOpenScreenName() {
        return OpenScreenName;
    }

    public void setOpenScreenName(String openScreenName) {
        OpenScreenName = openScreenName;
    }

    public boolean isOpenScreen() {
        return IsOpenScreen;
    }

    public void setOpenScreen(boolean openScreen) {
        IsOpenScreen = openScreen;
    }

    public String getData() {
        return data;
    }

    public String getNodeType() {
        return NodeType;
    }

    public void setNodeType(String nodeType) {
        NodeType = nodeType;
    }

    public void setData(String data) {
        this.data = data;
    }

    public NodeRealm getParent() {
        return parent;
    }

    public void setParent(NodeRealm parent) {
        this.parent = parent;
    }

    /**
     * When no list was ever set, an empty one is created and kept, so callers can add children
     * without a null check.
     */
    public RealmList<NodeRealm> getChildren() {
        if (this.children == null) {
            children = new RealmList<>();
        }
        return this.children;
    }

    /**
     * Replaces the whole list; passing null makes the next getChildren create a fresh empty list.
     */
    public void setChildren(RealmList<NodeRealm> children) {
        this.children = children;
    }

    public int getImageId() {
        return ImageId;
    }

    public void setImageId(int imageId) {
        ImageId = imageId;
    }

    public int getNodeId() {
        return NodeId;
    }

    public void setNodeId(int nodeId) {
        NodeId = nodeId;
    }

    public int getParentId() {
        return ParentId;
    }

    public void setParentId(int parentId) {
        ParentId = parentId;
    }
}
