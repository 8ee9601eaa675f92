/*
 * Realm-persisted holder of a list of NodeRealm entries; getListonNodes creates and keeps an empty
 * list on first read when none was set.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.RealmList;
import io.realm.RealmObject;

public class MenuTree extends RealmObject {

   RealmList<NodeRealm> listonNodes;

    public RealmList<NodeRealm> getListonNodes() {
        if (listonNodes == null) {
            listonNodes = new RealmList<>();
        }
        return listonNodes;
    }

    public void setListonNodes(RealmList<NodeRealm> listonNodes) {
        this.listonNodes = listonNodes;
    }
}
