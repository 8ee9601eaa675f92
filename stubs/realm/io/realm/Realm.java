/*
 * Stand-in for Realm Java (io.realm.Realm). Realm's native core (librealm-jni.so) ships only for Android ABIs and
 * cannot load on the JVM, so this keeps the database in memory for as long as the process lives.
 * Parameters objects are rows of a Table, created, read and written through the generated ParametersRealmProxy (the
 * schema, table and column indices are set up through that proxy's own createRealmObjectSchema and validateTable);
 * the other models are kept as the objects themselves, so their setters write straight into the stored data.
 * One Realm per thread, counted: getInstance() hands the same instance back and close() ends it after the last holder.
 * Writes (createObject, copyToRealm*, delete*) need a transaction; queries filter on the models' fields.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import css.ultimate.com.css.DataBaseModels.Parameters;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

/**
 * Unlike Realm, every thread's instance works on one static store changed in place, so other
 * threads see a write at once, before it is committed.
 */
public class Realm extends BaseRealm {
    static Context applicationContext;
    private static final ThreadLocal<Realm> OPEN = new ThreadLocal<Realm>();
    private static final SharedRealm SHARED_REALM = new SharedRealm("default.realm");
    private static final RealmSchema SCHEMA = new RealmSchema(SHARED_REALM);
    private static final Map<Class<?>, List<RealmModel>> OBJECTS = new HashMap<Class<?>, List<RealmModel>>();

    static {
        ParametersRealmProxy.createRealmObjectSchema(SCHEMA);
        SCHEMA.putColumnInfo(Parameters.class, ParametersRealmProxy.validateTable(SHARED_REALM, false));
    }

    final RealmSchema schema = SCHEMA;
    private int holders;
    private boolean inTransaction;

    private Realm() {
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext();
    }

    /**
     * Only null is refused: any configuration yields the same thread instance and data, unlike
     * Realm, which keeps each configured file's data apart.
     */
    public static Realm getInstance(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        Realm realm = OPEN.get();
        if (realm == null) {
            realm = new Realm();
            OPEN.set(realm);
        }
        realm.holders++;
        return realm;
    }

    static Realm threadRealm() {
        Realm realm = OPEN.get();
        if (realm == null) {
            throw new IllegalStateException("No open Realm on this thread.");
        }
        return realm;
    }

    @Override
    public boolean isClosed() {
        return holders == 0;
    }

    public void close() {
        if (holders > 0 && --holders == 0) {
            // Only the flag is dropped: changes made in an open transaction stay, whereas Realm
            // discards uncommitted changes when its last instance closes.
            inTransaction = false;
            OPEN.remove();
        }
    }

    public void beginTransaction() {
        checkIfValid();
        if (inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        inTransaction = true;
    }

    public void commitTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changes can only be committed inside a write transaction.");
        }
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    private void checkInTransaction() {
        checkIfValid();
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<E>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return createObjectInternal(clazz, true, Collections.<String>emptyList());
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        checkInTransaction();
        if (clazz == Parameters.class) {
            Table table = getTable(clazz);
            return clazz.cast(proxy(table.getUncheckedRow(table.addEmptyRow()), acceptDefaultValue, excludeFields));
        }
        E object = newInstance(clazz);
        objects(clazz).add(object);
        return object;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        return copy(object, false);
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copy(object, true);
    }

    /**
     * Copies an unmanaged object in, or with update onto the stored object that has the same @PrimaryKey value.
     */
    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copy(E object, boolean update) {
        checkInTransaction();
        Class<?> clazz = object instanceof Parameters ? Parameters.class : object.getClass();
        Field key = primaryKey(clazz);
        if (update && key == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + clazz.getSimpleName());
        }
        if (object instanceof Parameters) {
            return (E) ParametersRealmProxy.copyOrUpdate(this, (Parameters) object, update, new HashMap<RealmModel, RealmObjectProxy>());
        }
        List<RealmModel> stored = objects(clazz);
        if (indexOf(stored, object) >= 0) {
            return object;
        }
        E managed = null;
        for (RealmModel candidate : stored) {
            if (key != null && same(read(candidate, key), read(object, key))) {
                if (!update) {
                    throw new IllegalArgumentException("Primary key value already exists: " + read(object, key));
                }
                managed = (E) candidate;
            }
        }
        if (managed == null) {
            managed = (E) newInstance(clazz);
            stored.add(managed);
        }
        // A shallow copy of the declared fields: linked objects and lists stay shared with the
        // unmanaged original, whereas Realm copies them in as managed objects.
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                try {
                    field.set(managed, read(object, field));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return managed;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        if (clazz == Parameters.class) {
            getTable(clazz).clear();
        } else {
            objects(clazz).clear();
        }
    }

    void deleteObject(RealmModel object) {
        checkInTransaction();
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            row.getTable().remove(row.getIndex());
            return;
        }
        List<RealmModel> stored = objects(object.getClass());
        int index = indexOf(stored, object);
        if (index < 0) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        // The removed object stays usable, whereas Realm makes a deleted object invalid so its
        // accessors throw.
        stored.remove(index);
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        return SHARED_REALM.getTable("class_" + clazz.getSimpleName());
    }

    /**
     * Every stored object of a class, in insertion order: a new proxy over each row for Parameters, else the objects.
     */
    <E extends RealmModel> List<E> all(Class<E> clazz) {
        List<E> all = new ArrayList<E>();
        if (clazz == Parameters.class) {
            Table table = getTable(clazz);
            for (long i = 0; i < table.size(); i++) {
                all.add(clazz.cast(proxy(table.getUncheckedRow(i), false, Collections.<String>emptyList())));
            }
        } else {
            for (RealmModel object : objects(clazz)) {
                all.add(clazz.cast(object));
            }
        }
        return all;
    }

    private Parameters proxy(Row row, boolean acceptDefaultValue, List<String> excludeFields) {
        RealmObjectContext context = objectContext.get();
        context.set(this, row, schema.getColumnInfo(Parameters.class), acceptDefaultValue, excludeFields);
        try {
            return new ParametersRealmProxy();
        } finally {
            context.clear();
        }
    }

    /**
     * The value of a model field by its Java name: from the row for a proxy, else from the object's own field.
     */
    static Object valueOf(RealmModel object, String fieldName) {
        if (object instanceof RealmObjectProxy) {
            Row row = ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm();
            long column = row.getTable().getColumnIndex(fieldName);
            if (column < 0) {
                throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
            }
            return row.getString(column);
        }
        try {
            return read(object, object.getClass().getDeclaredField(fieldName));
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
    }

    static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static Object read(Object object, Field field) {
        field.setAccessible(true);
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field field : clazz.getDeclaredFields()) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create " + clazz.getName(), e);
        }
    }

    private static List<RealmModel> objects(Class<?> clazz) {
        List<RealmModel> objects = OBJECTS.get(clazz);
        if (objects == null) {
            objects = new ArrayList<RealmModel>();
            OBJECTS.put(clazz, objects);
        }
        return objects;
    }

    private static int indexOf(List<RealmModel> objects, Object object) {
        for (int i = 0; i < objects.size(); i++) {
            if (objects.get(i) == object) {
                return i;
            }
        }
        return -1;
    }
}
