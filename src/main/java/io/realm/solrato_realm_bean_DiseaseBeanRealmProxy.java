/*
 * Binds DiseaseBean to a Realm table holding two nullable string columns, disease and percentage.
 * Accessors read and write the row that realm$injectObjectContext attaches from the thread-local
 * object context; newProxyInstance fills that context immediately before calling the constructor
 * and clears it afterwards. Static helpers build objects from a JSONObject or a JsonReader stream,
 * copy unmanaged objects into a Realm through OsObjectBuilder, write rows directly through native
 * table setters, and make unmanaged copies. The copy, insert and detach helpers record
 * source-to-result pairs in a caller-supplied map, so an object reached twice in one operation
 * maps to one result. Every accessor and insert helper finds its columns by the keys held in
 * DiseaseBeanColumnInfo.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.DiseaseBean;

/**
 * Realm proxy for {@link DiseaseBean}.
 */
public class solrato_realm_bean_DiseaseBeanRealmProxy extends DiseaseBean
    implements RealmObjectProxy, solrato_realm_bean_DiseaseBeanRealmProxyInterface {

    /**
     * Holds the native column keys for the two fields, looked up by name in the DiseaseBean object
     * schema. Rows are indexed by these keys rather than by field names.
     */
    static final class DiseaseBeanColumnInfo extends ColumnInfo {
        long diseaseColKey;
        long percentageColKey;

        DiseaseBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sizes the base info for exactly two columns, one for each addColumnDetails call that
            // follows.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DiseaseBean");
            this.diseaseColKey = addColumnDetails("disease", "disease", objectSchemaInfo);
            this.percentageColKey = addColumnDetails("percentage", "percentage", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the super call records mutability, and copy(src, this) then
         * transfers the two keys.
         */
        DiseaseBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new DiseaseBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both casts are unchecked, so passing any other ColumnInfo subtype throws
            // ClassCastException.
            final DiseaseBeanColumnInfo src = (DiseaseBeanColumnInfo) rawSrc;
            final DiseaseBeanColumnInfo dst = (DiseaseBeanColumnInfo) rawDst;
            dst.diseaseColKey = src.diseaseColKey;
            dst.percentageColKey = src.percentageColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private DiseaseBeanColumnInfo columnInfo;
    private ProxyState<DiseaseBean> proxyState;

    /**
     * proxyState must already have been set by realm$injectObjectContext before this body runs;
     * otherwise this call throws NullPointerException.
     */
    solrato_realm_bean_DiseaseBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once, so a later call keeps the first Realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Reads the per-thread context that newProxyInstance fills just before it constructs the
        // proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (DiseaseBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<DiseaseBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$disease() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseaseColKey);
    }

    @Override
    public void realmSet$disease(String value) {
        // While the proxy is still under construction, the write goes straight to the table with
        // the default flag set to true, and the Realm validity check is skipped. If defaults are
        // not accepted, the value is silently dropped.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseaseColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.diseaseColKey, row.getObjectKey(), value, true);
            return;
        }
        // After construction this is an ordinary write: the Realm is validated, then null clears
        // the column and any other value is stored as-is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseaseColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.diseaseColKey, value);
    }

    @Override
    public String realmGet$percentage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.percentageColKey);
    }

    @Override
    public void realmSet$percentage(String value) {
        // Handles construction-time writes and later writes exactly as realmSet$disease does,
        // applied to the percentage column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.percentageColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.percentageColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.percentageColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.percentageColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares two nullable-typed string columns. The 2 here must stay in step with the two
        // d(...) calls below and with DiseaseBeanColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "DiseaseBean", false, 2, 0);
        // The three false flags mark the column as neither primary key, nor indexed, nor required,
        // which is why null values are allowed.
        builder.addPersistedProperty("", "disease", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "percentage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh DiseaseBeanColumnInfo whose keys are resolved against the given schema.
     */
    public static DiseaseBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DiseaseBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "DiseaseBean";
    }

    public static final class ClassNameHelper {
        /**
         * Same table name as getSimpleClassName and the schema builder use.
         */
        public static final String INTERNAL_CLASS_NAME = "DiseaseBean";
    }

    /**
     * Creates a managed object first, then sets only the keys present in json. A JSON null clears
     * the field, a missing key leaves the field as created, and any other value is read with
     * getString. Example: {"disease":"flu"} sets disease to "flu" and leaves percentage untouched.
     */
    public static DiseaseBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The true argument makes setter calls made during creation be accepted as default values.
        DiseaseBean obj = realm.createObjectInternal(DiseaseBean.class, true, excludeFields);

        if (json.has("disease")) {
            if (json.isNull("disease")) {
                obj.realmSet$disease(null);
            } else {
                obj.realmSet$disease(json.getString("disease"));
            }
        }
        if (json.has("percentage")) {
            if (json.isNull("percentage")) {
                obj.realmSet$percentage(null);
            } else {
                obj.realmSet$percentage(json.getString("percentage"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static DiseaseBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills an unmanaged object and copies it into the Realm only after the whole JSON object
        // is read. A malformed stream therefore throws IOException before copyToRealm is reached.
        final DiseaseBean obj = new DiseaseBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("disease")) {
                // A JSON null has to be consumed with skipValue, otherwise the next nextName call
                // would hit the unread null token.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$disease(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$disease(null);
                }
            } else if (name.equals("percentage")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$percentage(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$percentage(null);
                }
            } else {
                // Skips unknown keys whole, including any nested object or array.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the argument itself when it is already managed by an unfrozen Realm at the same
     * path. An unfrozen managed object belonging to another thread is rejected. Anything else is
     * answered from the cache or copied field by field.
     */
    public static DiseaseBean copyOrUpdate(Realm realm, DiseaseBeanColumnInfo columnInfo, DiseaseBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check comes before the path check, so even a same-path object from
            // another thread throws.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                        " threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache lookup keeps an object reached twice in one copy operation mapped to a single
        // new row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (DiseaseBean) cachedRealmObject
                                          : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Sets both values on an OsObjectBuilder and creates the row in one native step. The row is
     * then wrapped in a proxy, which is cached under the source object.
     */
    public static DiseaseBean copy(Realm realm, DiseaseBeanColumnInfo columnInfo, DiseaseBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DiseaseBean) cachedRealmObject;
        }

        Table table = realm.getTable(DiseaseBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.diseaseColKey, newObject.realmGet$disease());
        builder.addString(columnInfo.percentageColKey, newObject.realmGet$percentage());

        solrato_realm_bean_DiseaseBeanRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Cached before returning, so later lookups in the same operation reuse this proxy instead
        // of making another row.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns null past maxDepth or for a null input. A cached copy made at this depth or
     * shallower is returned as-is. If the cache entry came from a deeper level, the same unmanaged
     * object is refilled and its minDepth is lowered. Example: an object first met at depth 3 and
     * later at depth 1 is refilled and gets minDepth 1; met again at depth 2, it is returned
     * unchanged.
     */
    public static DiseaseBean createDetachedCopy(DiseaseBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        DiseaseBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new DiseaseBean();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (DiseaseBean) cachedObject.object;
            }
            unmanagedObject = (DiseaseBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of disease
        unmanagedObject.realmSet$disease(realmObject.realmGet$disease());

        // Deep copy of percentage
        unmanagedObject.realmSet$percentage(realmObject.realmGet$percentage());

        return unmanagedObject;
    }

    /**
     * An unfrozen object already managed by a Realm at the same path returns its existing key and
     * writes nothing. Otherwise a new row is created and its key is cached before any field is
     * set. Only non-null strings are written, so a null leaves the column at its new-row value.
     */
    public static long insert(Realm realm, DiseaseBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(DiseaseBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String diseaseValue = object.realmGet$disease();
        if (diseaseValue != null) {
            // The final false marks this as a normal write rather than a default-value write.
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, objKey, diseaseValue, false);
        }
        String percentageValue = object.realmGet$percentage();
        if (percentageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageColKey, objKey, percentageValue, false);
        }
        return objKey;
    }

    /**
     * Fetches the table, native pointer and column info once for the whole iterator. Objects
     * already in the cache are skipped, so a duplicate within one call produces only one row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(DiseaseBean.class);
        while (objects.hasNext()) {
            DiseaseBean object = (DiseaseBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of this same Realm is recorded with its existing key
                    // instead of getting a new row.
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String diseaseValue = object.realmGet$disease();
            if (diseaseValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, objKey, diseaseValue, false);
            }
            String percentageValue = object.realmGet$percentage();
            if (percentageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentageColKey, objKey, percentageValue, false);
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, except that a null value is written
     * explicitly with nativeSetNull instead of being left out.
     */
    public static long insertOrUpdate(Realm realm, DiseaseBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(DiseaseBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String diseaseValue = object.realmGet$disease();
        if (diseaseValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, objKey, diseaseValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseColKey, objKey, false);
        }
        String percentageValue = object.realmGet$percentage();
        if (percentageValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.percentageColKey, objKey, percentageValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.percentageColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate. It has the same cache skip and same-Realm shortcut as the bulk
     * insert, and writes nulls explicitly.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(DiseaseBean.class);
        long tableNativePtr = table.getNativePtr();
        DiseaseBeanColumnInfo columnInfo = (DiseaseBeanColumnInfo) realm.getSchema().getColumnInfo(DiseaseBean.class);
        while (objects.hasNext()) {
            DiseaseBean object = (DiseaseBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String diseaseValue = object.realmGet$disease();
            if (diseaseValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.diseaseColKey, objKey, diseaseValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.diseaseColKey, objKey, false);
            }
            String percentageValue = object.realmGet$percentage();
            if (percentageValue != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.percentageColKey, objKey, percentageValue, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.percentageColKey, objKey, false);
            }
        }
    }

    /**
     * Loads the Realm, row and column info into the thread-local context, then runs the
     * constructor so realm$injectObjectContext can pick them up. Defaults are not accepted, so
     * setter calls made during construction are ignored.
     */
    static solrato_realm_bean_DiseaseBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(DiseaseBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_DiseaseBeanRealmProxy proxy = new solrato_realm_bean_DiseaseBeanRealmProxy();
        // Clearing the context means the next proxy built on this thread starts from an empty
        // context.
        objectContext.clear();
        return proxy;
    }

    @Override
    public String toString() {
        // An invalid object returns a fixed string without reading the row. Example for a valid
        // object: disease "flu" with a null percentage gives DiseaseBean =
        // proxy[{disease:flu},{percentage:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("DiseaseBean = proxy[");
        stringBuilder.append("{disease:");
        stringBuilder.append(realmGet$disease() != null ? realmGet$disease() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{percentage:");
        stringBuilder.append(realmGet$percentage() != null ? realmGet$percentage() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key. These are the identity fields equals
        // compares; equals also checks frozen state and version, which only narrows equality and
        // so keeps the hash contract.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits of the key into the low ones with XOR. Example: key 0x100000001
        // contributes 1 ^ 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they refer to the same object key in the same table, in
        // a Realm at the same path with the same frozen state and version. Field values are never
        // compared.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_DiseaseBeanRealmProxy aDiseaseBean = (solrato_realm_bean_DiseaseBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aDiseaseBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Because of this check, proxies for one row taken at different Realm versions are
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDiseaseBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aDiseaseBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
