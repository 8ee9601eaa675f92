/*
 * Wraps a single NodeRealm root that starts with the given data and an empty child list, so
 * children can be added at once; setRoot swaps in another node.
 */
package css.ultimate.com.css.Main;

import css.ultimate.com.css.DataBaseModels.NodeRealm;

import io.realm.RealmList;

public class Tree {

    private NodeRealm root = new NodeRealm();

    public Tree(String rootData) {
        root.setData(rootData);
        root.setChildren(new RealmList<NodeRealm>());
    }

    public NodeRealm getRoot() {
        return root;
    }

    public void setRoot(NodeRealm root) {
        this.root = root;
    }

}
