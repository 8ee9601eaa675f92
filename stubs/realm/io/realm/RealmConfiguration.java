/*
 * Stand-in for Realm Java (io.realm.RealmConfiguration), whose native core cannot load on the JVM. The builder
 * needs Realm.init(Context) first, as Realm's does; the in-memory Realm has one database, so a configuration holds
 * nothing else.
 */
package io.realm;

public final class RealmConfiguration {

    private RealmConfiguration() {
    }

    public static class Builder {

        public Builder() {
            if (Realm.applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
        }

        /**
         * The in-memory schema never changes while the process lives, so no migration is ever needed.
         */
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
