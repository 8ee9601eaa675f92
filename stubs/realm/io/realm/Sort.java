/*
 * Stand-in for Realm Java (io.realm.Sort), whose native core cannot load on the JVM: the sort order the project
 * passes to findAllSorted.
 */
package io.realm;

public enum Sort {
    ASCENDING
}
