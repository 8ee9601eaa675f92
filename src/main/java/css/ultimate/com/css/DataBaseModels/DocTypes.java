/*
 * Realm-persisted pair of a DocCode and a DocName, read and written through plain getters and
 * setters with no checks or defaults.
 */
package css.ultimate.com.css.DataBaseModels;

import io.realm.RealmObject;

public class DocTypes extends RealmObject {
    String DocCode;
    String DocName;

    public String getDocCode() {
        return DocCode;
    }

    public void setDocCode(String docCode) {
        DocCode = docCode;
    }

    public String getDocName() {
        return DocName;
    }

    public void setDocName(String docName) {
        DocName = docName;
    }
}
