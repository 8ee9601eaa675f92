/*
 * Stand-in for Realm Java (io.realm.internal.RealmObjectProxy), whose native core cannot load on the JVM. Implemented
 * by a generated proxy (ParametersRealmProxy), a model object backed by a row of the in-memory Realm.
 */
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    /**
     * An unmanaged copy made by createDetachedCopy and the depth at which it was first made.
     */
    class CacheData<E extends RealmModel> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
