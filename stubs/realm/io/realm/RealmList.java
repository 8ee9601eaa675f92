/*
 * Stand-in for Realm Java (io.realm.RealmList), whose native core cannot load on the JVM. The project uses it only
 * as an unmanaged list of models (and as model fields kept with their objects), so it is a plain list.
 */
package io.realm;

import java.util.ArrayList;

public class RealmList<E extends RealmModel> extends ArrayList<E> {
}
