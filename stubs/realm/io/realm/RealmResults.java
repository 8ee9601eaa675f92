/*
 * Stand-in for Realm Java (io.realm.RealmResults), whose native core cannot load on the JVM. A live result: every
 * read runs its query again on the in-memory Realm, so it follows later writes, as Realm's results do.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final RealmQuery<E> query;
    private final String sortField;

    RealmResults(RealmQuery<E> query, String sortField) {
        this.query = query;
        this.sortField = sortField;
    }

    @Override
    public E get(int location) {
        return query.find(sortField).get(location);
    }

    @Override
    public int size() {
        return query.find(sortField).size();
    }

    public boolean deleteAllFromRealm() {
        List<E> found = query.find(sortField);
        for (E object : found) {
            query.realm.deleteObject(object);
        }
        return !found.isEmpty();
    }
}
