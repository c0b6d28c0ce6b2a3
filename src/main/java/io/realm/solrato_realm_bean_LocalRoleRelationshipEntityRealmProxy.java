/*
 * Maps the LocalRoleRelationshipEntity model, an int id and a nullable String name, onto one row
 * of a Realm table. Managed instances come from newProxyInstance. It puts the realm, the row and
 * the column keys into the thread-local object context, and realm$injectObjectContext reads that
 * context into proxyState and columnInfo. From then on, each field accessor reads and writes that
 * row. The static methods work on whole objects: copy and copyOrUpdate build a managed copy
 * through OsObjectBuilder, insert and insertOrUpdate write rows with native table calls, the JSON
 * methods parse into new objects, and createDetachedCopy reads a managed object back into a plain
 * one. The identity maps passed to these methods make each source object map to one row or copy
 * per call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Realm proxy for LocalRoleRelationshipEntity (one family relationship, linked from LocalRoleInfoEntity). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy extends LocalRoleRelationshipEntity
    implements RealmObjectProxy, solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface {

    /**
     * Holds the column keys for id and name, found by property name in the
     * LocalRoleRelationshipEntity schema. super(2) is the column count. Adding a field needs a new
     * key, a lookup in the schema constructor and a line in copy(ColumnInfo, ColumnInfo);
     * otherwise instances made by the copy constructor leave that key at 0.
     */
    static final class LocalRoleRelationshipEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long nameColKey;

        LocalRoleRelationshipEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalRoleRelationshipEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * super copies the base state, then copy(src, this) fills in the two keys of this
         * subclass.
         */
        LocalRoleRelationshipEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance with the requested mutability that carries the same two keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalRoleRelationshipEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalRoleRelationshipEntityColumnInfo src = (LocalRoleRelationshipEntityColumnInfo) rawSrc;
            final LocalRoleRelationshipEntityColumnInfo dst = (LocalRoleRelationshipEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    /**
     * Used as the public name of the class and of each property in the expected schema.
     */
    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. Its property names must match the names that
     * LocalRoleRelationshipEntityColumnInfo looks up.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private LocalRoleRelationshipEntityColumnInfo columnInfo;
    private ProxyState<LocalRoleRelationshipEntity> proxyState;

    /**
     * Needs proxyState to be set before this body runs. After construction is marked finished, the
     * setters stop taking the under-construction branch and write straight to the row after a
     * validity check.
     */
    solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A second call returns early and keeps the first context. The thread-local context must
     * already be filled by newProxyInstance, or this reads an empty one.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalRoleRelationshipEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalRoleRelationshipEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * The row stores a long and the cast keeps only its low 32 bits. A stored 4294967297 would
     * read back as 1. Values written by realmSet$id are ints and round-trip unchanged.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(int value) {
        // While the object is under construction, a value is dropped unless the context accepts
        // default values. If it does, the value is written through the table by object key instead
        // of through the row accessor.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // A null name is written with setNull in both branches. This is allowed because the schema
        // leaves name not required.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The count 2 matches the two persisted properties added below and must change with them.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalRoleRelationshipEntity", false, 2, 0);
        // id is neither primary key nor indexed, and it is required. name is optional. With no
        // primary key, no method here can look up an existing row, so every write that misses the
        // early returns creates a new row.
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalRoleRelationshipEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalRoleRelationshipEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalRoleRelationshipEntity";
    }

    /**
     * The object is created in the realm first, with default values accepted and no excluded
     * fields, and then each key present in the JSON is applied. Keys that are absent leave the
     * created values. A JSON null for id throws IllegalArgumentException after the row already
     * exists. A non-numeric id makes getInt throw JSONException. update is not read here.
     */
    public static LocalRoleRelationshipEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        LocalRoleRelationshipEntity obj = realm.createObjectInternal(LocalRoleRelationshipEntity.class, true, excludeFields);
        final solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface objProxy = (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                objProxy.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name((String) json.getString("name"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged object and passes it to copyToRealm only after endObject. Names other
     * than id and name are skipped, and a repeated name keeps its last value. The null id is
     * consumed with skipValue before the throw.
     */
    public static LocalRoleRelationshipEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LocalRoleRelationshipEntity obj = new LocalRoleRelationshipEntity();
        final solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface objProxy = (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context is set with acceptDefaultValue false and an empty exclude list, then read during
     * construction. Clearing it right afterwards stops a later proxy on this thread from picking
     * up this row.
     */
    static solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalRoleRelationshipEntity.class), false, Collections.<String>emptyList());
        solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy obj = new solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live managed object from a realm on the same thread and the same path is returned as is.
     * One from another thread throws. Frozen objects and objects from other paths go on to the
     * cache check and then to copy. update is only passed through.
     */
    public static LocalRoleRelationshipEntity copyOrUpdate(Realm realm, LocalRoleRelationshipEntityColumnInfo columnInfo, LocalRoleRelationshipEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoleRelationshipEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Both field values go into the builder, and createNewObject makes the row in one step. The
     * source is cached against its managed copy, so if a list holds one entity twice, the second
     * lookup returns the same copy and only one row is made.
     */
    public static LocalRoleRelationshipEntity copy(Realm realm, LocalRoleRelationshipEntityColumnInfo columnInfo, LocalRoleRelationshipEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRoleRelationshipEntity) cachedRealmObject;
        }

        solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface unmanagedSource = (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(LocalRoleRelationshipEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * A live object already managed at this path is not written again; its object key is returned.
     * Otherwise the new key is cached before the fields are written. A null name is skipped, which
     * leaves that column as the new row was created.
     */
    public static long insert(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalRoleRelationshipEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleRelationshipEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        return objKey;
    }

    /**
     * Objects already in the cache are skipped, so an object repeated in the iterator is written
     * once. An element that is not a LocalRoleRelationshipEntity makes the cast throw
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalRoleRelationshipEntity object = (LocalRoleRelationshipEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Same early return and caching as insert, but a null name is written explicitly as null. With
     * no primary key, each call that reaches createRow adds a new row instead of updating one.
     */
    public static long insertOrUpdate(Realm realm, LocalRoleRelationshipEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalRoleRelationshipEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleRelationshipEntityColumnInfo columnInfo = (LocalRoleRelationshipEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleRelationshipEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idColKey, objKey, ((solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$name = ((solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Skips cached objects in the same way as the batch insert and calls the single-object
     * insertOrUpdate for each of the rest.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalRoleRelationshipEntity object = (LocalRoleRelationshipEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null for a null object or when currentDepth is past maxDepth. The cache is keyed by
     * the managed object. For example, an object copied first at depth 2 and then met at depth 1
     * is refilled in place with minDepth set to 1, and a later visit at depth 2 returns it
     * unchanged. With only two plain fields and no links, depth here only decides whether a copy
     * is made.
     */
    public static LocalRoleRelationshipEntity createDetachedCopy(LocalRoleRelationshipEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoleRelationshipEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalRoleRelationshipEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalRoleRelationshipEntity) cachedObject.object;
            }
            unmanagedObject = (LocalRoleRelationshipEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface unmanagedCopy = (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface realmSource = (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
