/*
 * Stand-in for Realm Java (io.realm.internal.SharedRealm), whose native core cannot load on the JVM. The tables of
 * the in-memory Realm by name; getTable adds a table that is not there yet.
 */
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;

public final class SharedRealm {
    private final String path;
    private final Map<String, Table> tables = new HashMap<String, Table>();

    public SharedRealm(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }
}
