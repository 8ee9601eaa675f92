/*
 * Stand-in for Realm Java (io.realm.RealmQuery), whose native core cannot load on the JVM. Filters the in-memory
 * objects of one model class by equality on fields (named as the Java fields are) and sorts on a field's value
 * (a String field sorts as strings, nulls first).
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RealmQuery<E extends RealmModel> {
    final Realm realm;
    private final Class<E> clazz;
    private final List<String> fieldNames = new ArrayList<String>();
    private final List<Object> values = new ArrayList<Object>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        fieldNames.add(fieldName);
        values.add(value);
        return this;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<E>(this, null);
    }

    /**
     * Sort has only ASCENDING, the one order the project asks for.
     */
    public RealmResults<E> findAllSorted(String fieldName, Sort sortOrder) {
        return new RealmResults<E>(this, fieldName);
    }

    public E findFirst() {
        List<E> found = find(null);
        return found.isEmpty() ? null : found.get(0);
    }

    List<E> find(final String sortField) {
        realm.checkIfValid();
        List<E> found = new ArrayList<E>();
        for (E object : realm.all(clazz)) {
            boolean matches = true;
            for (int i = 0; i < fieldNames.size(); i++) {
                matches &= Realm.same(Realm.valueOf(object, fieldNames.get(i)), values.get(i));
            }
            if (matches) {
                found.add(object);
            }
        }
        if (sortField != null) {
            Collections.sort(found, new Comparator<E>() {
                @Override
                @SuppressWarnings("unchecked")
                public int compare(E a, E b) {
                    Comparable<Object> x = (Comparable<Object>) Realm.valueOf(a, sortField);
                    Object y = Realm.valueOf(b, sortField);
                    return x == null ? (y == null ? 0 : -1) : (y == null ? 1 : x.compareTo(y));
                }
            });
        }
        return found;
    }
}
