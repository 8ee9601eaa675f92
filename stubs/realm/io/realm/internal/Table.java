/*
 * Stand-in for Realm Java (io.realm.internal.Table), whose native core cannot load on the JVM. An in-memory table:
 * named, typed columns and a list of rows. The "native table pointer" the generated proxy passes to the static
 * native* methods is the table's number in this process.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.realm.RealmFieldType;

public class Table {
    private static final List<Table> TABLES = new ArrayList<Table>();

    private final String name;
    private final long nativePtr;
    private final List<String> columnNames = new ArrayList<String>();
    private final List<RealmFieldType> columnTypes = new ArrayList<RealmFieldType>();
    private final List<Boolean> columnNullable = new ArrayList<Boolean>();
    final List<Row> rows = new ArrayList<Row>();

    Table(String name) {
        this.name = name;
        TABLES.add(this);
        nativePtr = TABLES.size() - 1;
    }

    public String getName() {
        return name;
    }

    public long getNativeTablePointer() {
        return nativePtr;
    }

    public long addColumn(RealmFieldType type, String columnName, boolean isNullable) {
        columnNames.add(columnName);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        for (Row row : rows) {
            row.values = Arrays.copyOf(row.values, columnNames.size());
        }
        return columnNames.size() - 1;
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    public RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    /**
     * No table here has a primary key column.
     */
    public boolean hasPrimaryKey() {
        return false;
    }

    public long getPrimaryKey() {
        return -2;
    }

    public long size() {
        return rows.size();
    }

    public long addEmptyRow() {
        rows.add(new Row(this, columnNames.size()));
        return rows.size() - 1;
    }

    public Row getUncheckedRow(long rowIndex) {
        return rows.get((int) rowIndex);
    }

    public void remove(long rowIndex) {
        rows.remove((int) rowIndex);
    }

    public void clear() {
        rows.clear();
    }

    /**
     * Stores the value with no checks: a null goes in even where the column was added as not
     * nullable, and isDefault is ignored. Realm's Table refuses a null in a required column and
     * passes isDefault to its native core.
     */
    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        getUncheckedRow(rowIndex).setString(columnIndex, value);
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        getUncheckedRow(rowIndex).setNull(columnIndex);
    }

    public static long nativeAddEmptyRow(long nativeTablePtr, long rows) {
        Table table = TABLES.get((int) nativeTablePtr);
        long first = table.size();
        for (long i = 0; i < rows; i++) {
            table.addEmptyRow();
        }
        return first;
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        TABLES.get((int) nativeTablePtr).setString(columnIndex, rowIndex, value, isDefault);
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        TABLES.get((int) nativeTablePtr).setNull(columnIndex, rowIndex, isDefault);
    }
}
