/*
 * Stand-in for Realm Java (io.realm.annotations.PrimaryKey), whose native core cannot load on the JVM. Marks the
 * field copyToRealmOrUpdate matches on; kept at run time so the in-memory Realm can read it.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
