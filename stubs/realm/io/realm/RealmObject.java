/*
 * Stand-in for Realm Java (io.realm.RealmObject), whose native core cannot load on the JVM. The superclass of the
 * models: deleteFromRealm() removes the object from the in-memory Realm of this thread, and isValid() tells whether
 * a Parameters proxy still points at a row of an open Realm.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        Realm.threadRealm().deleteObject(this);
    }

    /**
     * Models kept as the objects themselves stay usable; a proxy is valid while its Realm is open and its row exists.
     */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (!(object instanceof RealmObjectProxy)) {
            return true;
        }
        ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
        return !state.getRealm$realm().isClosed() && state.getRow$realm().getIndex() >= 0;
    }
}
