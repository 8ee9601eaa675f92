/*
 * Stand-in for Realm Java (io.realm.internal.Row), whose native core cannot load on the JVM. One row of an in-memory
 * table: its values by column index. Its index is its place in the table, -1 once it has been removed.
 */
package io.realm.internal;

public class Row {
    private final Table table;
    Object[] values;

    Row(Table table, int columnCount) {
        this.table = table;
        this.values = new Object[columnCount];
    }

    public Table getTable() {
        return table;
    }

    public long getIndex() {
        return table.rows.indexOf(this);
    }

    public String getString(long columnIndex) {
        return (String) values[(int) columnIndex];
    }

    public void setString(long columnIndex, String value) {
        values[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex) {
        values[(int) columnIndex] = null;
    }
}
