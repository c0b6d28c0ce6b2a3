/*
 * Maps LocalHealthStateInfoEntity onto its Realm table: a nullable wearUserId string and a single,
 * nullable link to a HealthData object. The static members cover the same steps as the HeartRate
 * proxy: schema and column keys, JSON import, copying into the realm, bulk insert and detached
 * copies. Wherever one of these steps meets the data link, it hands the linked object to the
 * matching method of the HealthData proxy, so a whole object graph is handled in one pass. The
 * cache maps passed through those recursive calls record objects already handled, so an object
 * reached twice is written once.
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

import solrato.realm.bean.HealthData;
import solrato.realm.bean.LocalHealthStateInfoEntity;

/**
 * Realm proxy for LocalHealthStateInfoEntity (the cached health data of one wearer). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class LocalHealthStateInfoEntityRealmProxy extends LocalHealthStateInfoEntity
    implements RealmObjectProxy, solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface {

    /**
     * Column keys for wearUserId and the data link, resolved by field name from the live schema.
     */
    static final class LocalHealthStateInfoEntityColumnInfo extends ColumnInfo {
        long wearUserIdColKey;
        long dataColKey;

        LocalHealthStateInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalHealthStateInfoEntity");
            this.wearUserIdColKey = addColumnDetails("wearUserId", "wearUserId", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the two-argument copy below moves both keys into this new
         * instance.
         */
        LocalHealthStateInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalHealthStateInfoEntityColumnInfo(this, mutable);
        }

        /**
         * Any column key field added to this class needs a matching line here so that copies carry
         * it.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalHealthStateInfoEntityColumnInfo src = (LocalHealthStateInfoEntityColumnInfo) rawSrc;
            final LocalHealthStateInfoEntityColumnInfo dst = (LocalHealthStateInfoEntityColumnInfo) rawDst;
            dst.wearUserIdColKey = src.wearUserIdColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by each caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs.
     */
    private LocalHealthStateInfoEntityColumnInfo columnInfo;
    private ProxyState<LocalHealthStateInfoEntity> proxyState;

    /**
     * realm$injectObjectContext must already have filled proxyState, since it is dereferenced
     * here. Finishing construction moves the setters off their default-value path.
     */
    LocalHealthStateInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * A repeated call returns early and keeps the first state. Otherwise realm, row, column keys,
     * the default-value switch and the excluded field names come from the thread-local context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalHealthStateInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalHealthStateInfoEntity>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the realm is closed or used from another thread.
     */
    @Override
    public String realmGet$wearUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wearUserIdColKey);
    }

    /**
     * Takes two paths: during construction a default is written only if defaults are accepted,
     * with the default flag set; afterwards the write is checked. null becomes a null cell in both
     * paths.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wearUserIdColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wearUserIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wearUserIdColKey, value);
    }

    /**
     * A null link yields null. Otherwise the linked object key is resolved through the realm into
     * a HealthData proxy on each call, with default values refused and no fields excluded.
     */
    @Override
    public HealthData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(HealthData.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
    }

    /**
     * Links this row to a HealthData object, or clears the link when value is null.
     */
    @Override
    public void realmSet$data(HealthData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Excluded while a JSON import supplies data itself. This stops an unmanaged default
            // from the model's constructor from being copied into the realm as an extra HealthData
            // row before the import sets its own.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // During construction an unmanaged default is first copied into this realm, since a
            // link can only point at a managed row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataColKey);
                return;
            }
            // Refuses any value that is not a valid managed object of this realm.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction no copy is made: value must already be managed by this realm, or
        // checkValidObject refuses it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The string and the link together make up the two persisted properties; there are no
        // computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalHealthStateInfoEntity", false, 2, 0);
        builder.addPersistedProperty(NO_ALIAS, "wearUserId", RealmFieldType.STRING, false, false, false);
        // OBJECT declares a single link, which may be null, to rows of the HealthData class.
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.OBJECT, "HealthData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static LocalHealthStateInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalHealthStateInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalHealthStateInfoEntity";
    }

    /**
     * There is no primary key, so a new entity row is always created here, while update is passed
     * on to the HealthData import. For {"wearUserId":"w1","data":{...}}, the nested object is
     * created by the HealthData proxy first and then linked.
     */
    public static LocalHealthStateInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        // When the JSON carries data, that field is excluded from defaults. realmSet$data then
        // skips it during construction, and only the JSON value gets linked.
        if (json.has("data")) {
            excludeFields.add("data");
        }
        LocalHealthStateInfoEntity obj = realm.createObjectInternal(LocalHealthStateInfoEntity.class, true, excludeFields);
        final solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface objProxy = (solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) obj;
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                objProxy.realmSet$wearUserId(null);
            } else {
                objProxy.realmSet$wearUserId((String) json.getString("wearUserId"));
            }
        }
        if (json.has("data")) {
            // An explicit null clears the link.
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                HealthData dataObj = solrato_realm_bean_HealthDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged entity. The nested data object is read from the same reader by the
     * HealthData proxy before the loop moves on to the next key. Unknown keys are skipped.
     */
    public static LocalHealthStateInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final LocalHealthStateInfoEntity obj = new LocalHealthStateInfoEntity();
        final solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface objProxy = (solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("wearUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$wearUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$wearUserId(null);
                }
            } else if (name.equals("data")) {
                // null is consumed with skipValue so the reader advances past it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    HealthData dataObj = solrato_realm_bean_HealthDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm writes the entity and returns its managed proxy, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * Sets the context for the constructor and clears it right after, so no later construction on
     * this thread reuses this row. Default values are refused, so initialisers do not touch the
     * loaded row.
     */
    static LocalHealthStateInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalHealthStateInfoEntity.class), false, Collections.<String>emptyList());
        LocalHealthStateInfoEntityRealmProxy obj = new LocalHealthStateInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * A live proxy from a realm with the same path is returned unchanged; one from another
     * thread's realm is refused. A frozen object, or one from a different path, is copied unless
     * cache already holds its copy.
     */
    public static LocalHealthStateInfoEntity copyOrUpdate(Realm realm, LocalHealthStateInfoEntityColumnInfo columnInfo, LocalHealthStateInfoEntity object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (LocalHealthStateInfoEntity) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * The entity row is built from wearUserId alone. The link is set afterwards, because its
     * target may first have to be copied into the realm.
     */
    public static LocalHealthStateInfoEntity copy(Realm realm, LocalHealthStateInfoEntityColumnInfo columnInfo, LocalHealthStateInfoEntity newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalHealthStateInfoEntity) cachedRealmObject;
        }

        solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface unmanagedSource = (solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) newObject;

        Table table = realm.getTable(LocalHealthStateInfoEntity.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.wearUserIdColKey, unmanagedSource.realmGet$wearUserId());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        LocalHealthStateInfoEntityRealmProxy managedCopy = newProxyInstance(realm, row);
        // Cached before the link is resolved, so any path through the linked graph that leads back
        // to this source object reuses managedCopy instead of recursing.
        cache.put(newObject, managedCopy);

        HealthData dataObj = unmanagedSource.realmGet$data();
        if (dataObj == null) {
            managedCopy.realmSet$data(null);
        } else {
            // A HealthData already copied in this operation is linked directly; otherwise the
            // HealthData proxy copies or reuses it, sharing this cache.
            HealthData cachedata = (HealthData) cache.get(dataObj);
            if (cachedata != null) {
                managedCopy.realmSet$data(cachedata);
            } else {
                managedCopy.realmSet$data(solrato_realm_bean_HealthDataRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_HealthDataRealmProxy.HealthDataColumnInfo) realm.getSchema().getColumnInfo(HealthData.class), dataObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes the row natively and returns its key; an object already managed by a realm at the
     * same path just returns its existing key. A linked HealthData takes its key from cache or
     * from a recursive insert before the link is set. A null wearUserId or null data leaves that
     * column unset.
     */
    public static long insert(Realm realm, LocalHealthStateInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalHealthStateInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalHealthStateInfoEntity.class);
        long objKey = OsObject.createRow(table);
        // Cached before the link is followed, so a graph leading back here finds this key and the
        // iterator overload can skip the object.
        cache.put(object, objKey);
        String realmGet$wearUserId = ((solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColKey, objKey, realmGet$wearUserId, false);
        }
        HealthData dataObj = ((solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            // cache holds object keys from earlier inserts in the same call chain, so a HealthData
            // shared by several entities is inserted once.
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = solrato_realm_bean_HealthDataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache, whether listed earlier or reached through a link, are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalHealthStateInfoEntity object = (LocalHealthStateInfoEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Works like insert and also always creates a new entity row, but writes explicit nulls: a
     * null wearUserId becomes a null cell and a null data clears the link. The linked HealthData
     * goes through the HealthData proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LocalHealthStateInfoEntity object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalHealthStateInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalHealthStateInfoEntityColumnInfo columnInfo = (LocalHealthStateInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalHealthStateInfoEntity.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$wearUserId = ((solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColKey, objKey, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdColKey, objKey, false);
        }
        HealthData dataObj = ((solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = solrato_realm_bean_HealthDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
        }
        return objKey;
    }

    /**
     * Same skipping rule as the insert iterator overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            LocalHealthStateInfoEntity object = (LocalHealthStateInfoEntity) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth. data is copied one
     * level deeper: with maxDepth 0, the entity at depth 0 gets a null data because depth 1
     * exceeds the limit.
     */
    public static LocalHealthStateInfoEntity createDetachedCopy(LocalHealthStateInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalHealthStateInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalHealthStateInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, so the earlier copy already
                // reaches at least as far.
                return (LocalHealthStateInfoEntity) cachedObject.object;
            }
            unmanagedObject = (LocalHealthStateInfoEntity) cachedObject.object;
            // At a shallower depth the same instance is refilled, letting its data link be
            // followed one level further than before.
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface unmanagedCopy = (solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface realmSource = (solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$wearUserId(realmSource.realmGet$wearUserId());
        // The same cache is passed down, so a HealthData reached through several paths maps to a
        // single unmanaged copy.
        unmanagedCopy.realmSet$data(solrato_realm_bean_HealthDataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Null until realm$injectObjectContext has run.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
