/*
 * Stand-in for Realm Java (io.realm.RealmModel). Realm's native core (librealm-jni.so) ships only for Android ABIs
 * and cannot load on the JVM, so the project runs on this small in-memory Realm. RealmModel marks a model class.
 */
package io.realm;

public interface RealmModel {
}
