/*
 * Stand-in for Realm Java (io.realm.RealmSchema), whose native core cannot load on the JVM. The classes of the
 * in-memory Realm that are kept as tables (one table "class_<Name>" per class) and their column indices.
 */
package io.realm;

import java.util.HashMap;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.SharedRealm;

public class RealmSchema {
    private final SharedRealm sharedRealm;
    private final Map<Class<? extends RealmModel>, ColumnInfo> columnInfo = new HashMap<Class<? extends RealmModel>, ColumnInfo>();

    RealmSchema(SharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }

    public boolean contains(String className) {
        return sharedRealm.hasTable("class_" + className);
    }

    public RealmObjectSchema create(String className) {
        return new RealmObjectSchema(sharedRealm.getTable("class_" + className));
    }

    public RealmObjectSchema get(String className) {
        return contains(className) ? new RealmObjectSchema(sharedRealm.getTable("class_" + className)) : null;
    }

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return columnInfo.get(clazz);
    }

    void putColumnInfo(Class<? extends RealmModel> clazz, ColumnInfo info) {
        columnInfo.put(clazz, info);
    }
}
