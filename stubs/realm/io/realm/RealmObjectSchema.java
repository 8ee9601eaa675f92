/*
 * Stand-in for Realm Java (io.realm.RealmObjectSchema), whose native core cannot load on the JVM. Adds the columns
 * of one class's table. Primary keys and indexes are not kept: the one class set up this way (Parameters) has none.
 */
package io.realm;

import io.realm.internal.Table;

public class RealmObjectSchema {
    private final Table table;

    RealmObjectSchema(Table table) {
        this.table = table;
    }

    public RealmObjectSchema add(String fieldName, RealmFieldType type, boolean primary, boolean indexed, boolean required) {
        table.addColumn(type, fieldName, !required);
        return this;
    }
}
