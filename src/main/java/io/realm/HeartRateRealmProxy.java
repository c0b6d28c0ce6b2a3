/*
 * Maps the HeartRate model onto its Realm table: a required count integer and a nullable time
 * string. The static members build the expected schema and column keys, import from a JSONObject
 * or a streaming JsonReader, and copy unmanaged objects in through copyOrUpdate and copy. They
 * also bulk-write through insert and insertOrUpdate and produce detached copies. newProxyInstance
 * creates proxy instances by placing the realm, row and column keys in the thread's object
 * context, where realm$injectObjectContext picks them up. Each accessor then reads or writes that
 * managed row.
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

import solrato.realm.bean.HeartRate;

/**
 * Realm proxy for HeartRate (one heart-rate reading, linked from VisceralGeneral). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class HeartRateRealmProxy extends HeartRate
    implements RealmObjectProxy, solrato_realm_bean_HeartRateRealmProxyInterface {

    /**
     * Holds the keys of the two HeartRate columns, resolved by field name from the live schema.
     * Mutable and immutable variants get the same keys through copy.
     */
    static final class HeartRateColumnInfo extends ColumnInfo {
        long countColKey;
        long timeColKey;

        HeartRateColumnInfo(OsSchemaInfo schemaInfo) {
            // Reserves room for the two column entries added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HeartRate");
            this.countColKey = addColumnDetails("count", "count", objectSchemaInfo);
            this.timeColKey = addColumnDetails("time", "time", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the two-argument copy below moves the keys into this new
         * instance.
         */
        HeartRateColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HeartRateColumnInfo(this, mutable);
        }

        /**
         * Every column key field of this class needs a line here, or copies will not carry that
         * key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HeartRateColumnInfo src = (HeartRateColumnInfo) rawSrc;
            final HeartRateColumnInfo dst = (HeartRateColumnInfo) rawDst;
            dst.countColKey = src.countColKey;
            dst.timeColKey = src.timeColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and shared by each caller of getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs; proxyState also reports whether
     * the object is still under construction.
     */
    private HeartRateColumnInfo columnInfo;
    private ProxyState<HeartRate> proxyState;

    /**
     * proxyState is dereferenced here, so realm$injectObjectContext must already have filled it
     * from the thread's object context. Finishing construction switches the setters from the
     * default-value path to normal checked writes.
     */
    HeartRateRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Returns at once when state is already present, so a repeated call keeps the first realm and
     * row. Otherwise it copies realm, row, column keys, the default-value switch and the excluded
     * field names from the thread-local context that newProxyInstance prepares.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HeartRateColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<HeartRate>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the realm is closed or used from another thread. The column holds a
     * 64-bit long that is narrowed to int, so a stored 4294967298 reads back as 2.
     */
    @Override
    public int realmGet$count() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.countColKey);
    }

    @Override
    public void realmSet$count(int value) {
        // While the model's constructor is still running, its field initialisers arrive here. They
        // are written only when the context accepts default values, and then through the table
        // with the default flag set and without the validity check.
        if (proxyState.isUnderConstruction()) {
            // Skipping keeps a loaded row's stored value from being overwritten by the
            // initialiser.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.countColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction, each write first checks that the realm is open and on this thread.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.countColKey, value);
    }

    @Override
    public String realmGet$time() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.timeColKey);
    }

    /**
     * Takes the same two paths as realmSet$count. time is nullable, so null is stored as a null
     * cell instead of being refused.
     */
    @Override
    public void realmSet$time(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.timeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.timeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.timeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.timeColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Two persisted properties and no computed ones; the false flag marks HeartRate as a
        // non-embedded class.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "HeartRate", false, 2, 0);
        // The three flags are primary key, indexed and required. count is required and refuses
        // null, while time on the next line may be null.
        builder.addPersistedProperty(NO_ALIAS, "count", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "time", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static HeartRateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HeartRateColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "HeartRate";
    }

    /**
     * HeartRate has no primary key, so update is not consulted and each call creates a new row.
     * Keys absent from the JSON keep the row's defaults: for example, {"count":72} stores 72 and
     * leaves time at its default.
     */
    public static HeartRate createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        // Nothing is excluded and default values are accepted, so the model's own initialisers are
        // written first and the JSON values then overwrite them.
        HeartRate obj = realm.createObjectInternal(HeartRate.class, true, excludeFields);
        final solrato_realm_bean_HeartRateRealmProxyInterface objProxy = (solrato_realm_bean_HeartRateRealmProxyInterface) obj;
        if (json.has("count")) {
            // An explicit null for the required count is refused with IllegalArgumentException.
            if (json.isNull("count")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
            } else {
                objProxy.realmSet$count((int) json.getInt("count"));
            }
        }
        if (json.has("time")) {
            if (json.isNull("time")) {
                objProxy.realmSet$time(null);
            } else {
                objProxy.realmSet$time((String) json.getString("time"));
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged HeartRate and only copies it into the realm once the whole object
     * has been read. Unknown keys are skipped. A null count is consumed before the exception is
     * thrown, so the reader has already moved past it.
     */
    public static HeartRate createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final HeartRate obj = new HeartRate();
        final solrato_realm_bean_HeartRateRealmProxyInterface objProxy = (solrato_realm_bean_HeartRateRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("count")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$count((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'count' to null.");
                }
            } else if (name.equals("time")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$time((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$time(null);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns its proxy, not the unmanaged obj built
        // above.
        return realm.copyToRealm(obj);
    }

    /**
     * The context must be set before the constructor runs and cleared right after it. The proxy
     * takes its realm and row from the context during construction, and clearing stops a later
     * construction on this thread from reusing this row. Default values are refused, so
     * initialisers do not overwrite the loaded row.
     */
    static HeartRateRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HeartRate.class), false, Collections.<String>emptyList());
        HeartRateRealmProxy obj = new HeartRateRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed HeartRate for object. A live proxy from a realm with the same path is
     * returned unchanged, and one from another thread's realm is refused. A frozen object falls
     * through and is copied. cache maps source objects already copied in this operation to their
     * managed copies.
     */
    public static HeartRate copyOrUpdate(Realm realm, HeartRateColumnInfo columnInfo, HeartRate object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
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
            return (HeartRate) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Checks the cache again because copy can also be called directly. Values are gathered in an
     * OsObjectBuilder and written as one new row; update goes unused since there is no primary
     * key.
     */
    public static HeartRate copy(Realm realm, HeartRateColumnInfo columnInfo, HeartRate newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HeartRate) cachedRealmObject;
        }

        solrato_realm_bean_HeartRateRealmProxyInterface unmanagedSource = (solrato_realm_bean_HeartRateRealmProxyInterface) newObject;

        Table table = realm.getTable(HeartRate.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.countColKey, unmanagedSource.realmGet$count());
        builder.addString(columnInfo.timeColKey, unmanagedSource.realmGet$time());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        HeartRateRealmProxy managedCopy = newProxyInstance(realm, row);
        // Recording the copy lets later references to the same source object reuse this row
        // instead of creating another.
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes straight into the native table without creating a proxy and returns the new object
     * key. An object already managed by a realm at the same path is not copied; its existing key
     * is returned. A null time is skipped, which leaves the new row's cell at its default.
     */
    public static long insert(Realm realm, HeartRate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HeartRate.class);
        long tableNativePtr = table.getNativePtr();
        HeartRateColumnInfo columnInfo = (HeartRateColumnInfo) realm.getSchema().getColumnInfo(HeartRate.class);
        long objKey = OsObject.createRow(table);
        // Cached before the fields are written, so the iterator overload skips this object if it
        // appears again.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, ((solrato_realm_bean_HeartRateRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$time = ((solrato_realm_bean_HeartRateRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        }
        return objKey;
    }

    /**
     * Objects already present in cache are skipped, so the same instance listed twice yields a
     * single row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            HeartRate object = (HeartRate) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Behaves like insert and, with no primary key, always creates a new row as well. The one
     * difference is that a null time is written as an explicit null.
     */
    public static long insertOrUpdate(Realm realm, HeartRate object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(HeartRate.class);
        long tableNativePtr = table.getNativePtr();
        HeartRateColumnInfo columnInfo = (HeartRateColumnInfo) realm.getSchema().getColumnInfo(HeartRate.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.countColKey, objKey, ((solrato_realm_bean_HeartRateRealmProxyInterface) object).realmGet$count(), false);
        String realmGet$time = ((solrato_realm_bean_HeartRateRealmProxyInterface) object).realmGet$time();
        if (realmGet$time != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.timeColKey, objKey, realmGet$time, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.timeColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same skipping rule as the insert iterator overload.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            HeartRate object = (HeartRate) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy, or returns null when realmObject is null or currentDepth exceeds
     * maxDepth (for example, depth 3 with maxDepth 2). The cache records the shallowest depth at
     * which each object was copied.
     */
    public static HeartRate createDetachedCopy(HeartRate realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HeartRate unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HeartRate();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Reached again at the same or a greater depth, so the earlier copy already holds
                // at least as much and is returned as is.
                return (HeartRate) cachedObject.object;
            }
            unmanagedObject = (HeartRate) cachedObject.object;
            // Reached at a shallower depth than before, so the same instance is refilled and the
            // new depth is recorded.
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_HeartRateRealmProxyInterface unmanagedCopy = (solrato_realm_bean_HeartRateRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_HeartRateRealmProxyInterface realmSource = (solrato_realm_bean_HeartRateRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$count(realmSource.realmGet$count());
        unmanagedCopy.realmSet$time(realmSource.realmGet$time());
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
