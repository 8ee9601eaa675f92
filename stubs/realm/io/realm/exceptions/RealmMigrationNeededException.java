/*
 * Stand-in for Realm Java (io.realm.exceptions.RealmMigrationNeededException), whose native core cannot load on the
 * JVM: thrown when a table does not match its model.
 */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage + " (" + canonicalRealmPath + ")");
    }
}
