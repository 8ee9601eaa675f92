/*
 * Stand-in for Realm Java (io.realm.log.RealmLog), whose native core cannot load on the JVM: writes debug messages
 * to Android's log.
 */
package io.realm.log;

import android.util.Log;

public final class RealmLog {

    private RealmLog() {
    }

    public static void debug(String message, Object... args) {
        Log.d("REALM_JAVA", String.format(message, args));
    }
}
