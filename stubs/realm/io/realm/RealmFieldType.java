/*
 * Stand-in for Realm Java (io.realm.RealmFieldType), whose native core cannot load on the JVM: the column types of
 * the in-memory tables (the project's one table, Parameters, has only strings).
 */
package io.realm;

public enum RealmFieldType {
    STRING
}
