/*
 * Maps AddressEntity's three nullable string fields (id, parentId, name) onto a row of the
 * AddressEntity table instead of the bean's own fields. AddressEntityColumnInfo resolves each
 * field's column key by name from the schema. newProxyInstance fills the shared object context,
 * constructs a proxy that pulls realm, row and column info from it in realm$injectObjectContext,
 * then clears it. Static methods bring data in from a JSONObject or a JSON stream, copy unmanaged
 * beans into new rows, and build unmanaged copies of managed ones. The cache maps passed to them
 * keep each source object tied to a single row or copy.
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

import solrato.realm.bean.AddressEntity;

/**
 * Realm proxy for AddressEntity (one cached address entry). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_AddressEntityRealmProxy extends AddressEntity
    implements RealmObjectProxy, solrato_realm_bean_AddressEntityRealmProxyInterface {

    /**
     * Holds one column key per persisted field, looked up by name in the AddressEntity object
     * schema. The super(3) must equal the number of addColumnDetails calls below.
     */
    static final class AddressEntityColumnInfo extends ColumnInfo {
        long idColKey;
        long parentIdColKey;
        long nameColKey;

        AddressEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AddressEntity");
            this.idColKey = addColumnDetails("id", "id", objectSchemaInfo);
            this.parentIdColKey = addColumnDetails("parentId", "parentId", objectSchemaInfo);
            this.nameColKey = addColumnDetails("name", "name", objectSchemaInfo);
        }

        /**
         * Copy constructor reached through copy(boolean); the keys themselves are taken over from
         * src by copy(src, this).
         */
        AddressEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AddressEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final AddressEntityColumnInfo src = (AddressEntityColumnInfo) rawSrc;
            final AddressEntityColumnInfo dst = (AddressEntityColumnInfo) rawDst;
            dst.idColKey = src.idColKey;
            dst.parentIdColKey = src.parentIdColKey;
            dst.nameColKey = src.nameColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads, so every caller of getExpectedObjectSchemaInfo gets this
     * same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private AddressEntityColumnInfo columnInfo;
    private ProxyState<AddressEntity> proxyState;

    /**
     * proxyState is assigned only in realm$injectObjectContext, so that method must already have
     * run or this line throws NullPointerException. After this call the setters stop using the
     * under-construction path and write through the row.
     */
    solrato_realm_bean_AddressEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // The null check makes injection happen at most once per instance; a later call keeps the
        // first realm, row and column info.
        if (this.proxyState != null) {
            return;
        }
        // Reads whatever newProxyInstance placed in the object context, so a proxy built without
        // that context set up gets empty state.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (AddressEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<AddressEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$id() {
        // checkIfValid runs before the row is touched, so a read on an unusable realm fails there
        // instead of inside the row access. A null column comes back as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColKey);
    }

    @Override
    public void realmSet$id(String value) {
        // While the proxy is still under construction, a setter call is dropped unless
        // acceptDefaultValue was set in the context; if it was, the value goes through the table
        // by object key rather than through the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.idColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.idColKey, row.getObjectKey(), value, true);
            return;
        }

        // Normal path after construction: the realm is checked first, then the row is written. A
        // null value clears the column rather than storing a string.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idColKey, value);
    }

    @Override
    public String realmGet$parentId() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$id, on the parentId column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.parentIdColKey);
    }

    @Override
    public void realmSet$parentId(String value) {
        // Same two write paths as realmSet$id, on the parentId column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.parentIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.parentIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.parentIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.parentIdColKey, value);
    }

    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Same read path as realmGet$id, on the name column.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameColKey);
    }

    @Override
    public void realmSet$name(String value) {
        // Same two write paths as realmSet$id, on the name column.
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
        // The 3 must match the three properties added below and the super(3) in
        // AddressEntityColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "AddressEntity", false, 3, 0);
        builder.addPersistedProperty(NO_ALIAS, "id", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "parentId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "name", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Keys are resolved against the given schema, so a column info built from one schema cannot be
     * reused with another.
     */
    public static AddressEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AddressEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        // Must match the class name used in the schema builder and in AddressEntityColumnInfo.
        return "AddressEntity";
    }

    /**
     * The managed object is created first and the fields are set on it afterwards. A missing key
     * leaves that field as it was created. Only an explicit JSON null sets it to null.
     */
    public static AddressEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // An empty list means no field is excluded when the object is created.
        final List<String> excludeFields = new ArrayList<String>(0);
        AddressEntity obj = realm.createObjectInternal(AddressEntity.class, true, excludeFields);
        final solrato_realm_bean_AddressEntityRealmProxyInterface objProxy = (solrato_realm_bean_AddressEntityRealmProxyInterface) obj;
        if (json.has("id")) {
            if (json.isNull("id")) {
                objProxy.realmSet$id(null);
            } else {
                objProxy.realmSet$id((String) json.getString("id"));
            }
        }
        if (json.has("parentId")) {
            if (json.isNull("parentId")) {
                objProxy.realmSet$parentId(null);
            } else {
                objProxy.realmSet$parentId((String) json.getString("parentId"));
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
     * Fills an unmanaged bean and hands it to the realm only after endObject, so a parse error
     * throws before copyToRealm and nothing is added. Missing keys keep the bean's defaults, a
     * repeated key keeps its last value, and unknown keys are skipped whole.
     */
    public static AddressEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final AddressEntity obj = new AddressEntity();
        final solrato_realm_bean_AddressEntityRealmProxyInterface objProxy = (solrato_realm_bean_AddressEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // nextString returns a number as its text and throws IllegalStateException on an
                // object, array or boolean.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$id((String) reader.nextString());
                } else {
                    // The null token must still be consumed, or the next nextName call would fail.
                    reader.skipValue();
                    objProxy.realmSet$id(null);
                }
            } else if (name.equals("parentId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$parentId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$parentId(null);
                }
            } else if (name.equals("name")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$name((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                }
            } else {
                // skipValue passes over nested objects and arrays entirely, so an unexpected field
                // cannot leave the reader out of step.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be filled before the constructor runs, because realm$injectObjectContext
     * reads it. It is cleared right after so that a later proxy cannot pick up this row.
     */
    static solrato_realm_bean_AddressEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AddressEntity.class), false, Collections.<String>emptyList());
        solrato_realm_bean_AddressEntityRealmProxy obj = new solrato_realm_bean_AddressEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * An unfrozen proxy on the same thread whose realm has the same path is returned unchanged.
     * One from another thread throws. Frozen objects, unmanaged beans and proxies of another path
     * on this thread fall through to the cache and then to copy.
     */
    public static AddressEntity copyOrUpdate(Realm realm, AddressEntityColumnInfo columnInfo, AddressEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // A cache hit returns the managed copy already made during this operation, so a source
        // reached twice maps to one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (AddressEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static AddressEntity copy(Realm realm, AddressEntityColumnInfo columnInfo, AddressEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy repeats the cache check because it can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (AddressEntity) cachedRealmObject;
        }

        solrato_realm_bean_AddressEntityRealmProxyInterface unmanagedSource = (solrato_realm_bean_AddressEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(AddressEntity.class);
        // The builder collects all three values, and createNewObject writes them into a single new
        // row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.idColKey, unmanagedSource.realmGet$id());
        builder.addString(columnInfo.parentIdColKey, unmanagedSource.realmGet$parentId());
        builder.addString(columnInfo.nameColKey, unmanagedSource.realmGet$name());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        solrato_realm_bean_AddressEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Adds a row without building a proxy. Null fields are not written, so those columns keep
     * whatever a new row starts with. An unfrozen proxy already in a realm with this path returns
     * its existing key and adds nothing; a frozen one is inserted as a new row.
     */
    public static long insert(Realm realm, AddressEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(AddressEntity.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the fields are written, so it is recorded for this object even
        // if a later write fails.
        cache.put(object, objKey);
        String realmGet$id = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        }
        String realmGet$parentId = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, objKey, realmGet$parentId, false);
        }
        String realmGet$name = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache are skipped, so one that appears twice in the iterator is inserted
     * once. Each single insert fetches the table and column info again.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AddressEntity object = (AddressEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Same as the single insert except that null fields are written as explicit nulls. No existing
     * row is looked up, so every object not already managed here gets a new row.
     */
    public static long insertOrUpdate(Realm realm, AddressEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(AddressEntity.class);
        long tableNativePtr = table.getNativePtr();
        AddressEntityColumnInfo columnInfo = (AddressEntityColumnInfo) realm.getSchema().getColumnInfo(AddressEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$id = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idColKey, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idColKey, objKey, false);
        }
        String realmGet$parentId = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$parentId();
        if (realmGet$parentId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.parentIdColKey, objKey, realmGet$parentId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.parentIdColKey, objKey, false);
        }
        String realmGet$name = ((solrato_realm_bean_AddressEntityRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameColKey, objKey, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of the single insertOrUpdate; duplicates in the iterator are skipped through
     * cache.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            AddressEntity object = (AddressEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null for a null object or when currentDepth exceeds maxDepth; with maxDepth 0 only
     * the top object is copied. The cache keeps the shallowest depth each object was seen at: an
     * object cached at depth 2 and reached at depth 1 is refilled with its depth lowered to 1,
     * while one reached at depth 3 is returned as is.
     */
    public static AddressEntity createDetachedCopy(AddressEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        AddressEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new AddressEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (AddressEntity) cachedObject.object;
            }
            unmanagedObject = (AddressEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_AddressEntityRealmProxyInterface unmanagedCopy = (solrato_realm_bean_AddressEntityRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_AddressEntityRealmProxyInterface realmSource = (solrato_realm_bean_AddressEntityRealmProxyInterface) realmObject;
        // Values are read through the source's getters, so a managed source is validity-checked on
        // each read, and the copy ends up holding plain string values.
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$parentId(realmSource.realmGet$parentId());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }
}
