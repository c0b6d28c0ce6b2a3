/*
 * Maps AerobicStepSharePojoBean objects onto rows of a table with four string columns. The static
 * methods copy, insert or parse beans into new rows, and each proxy instance reads and writes its
 * own row through column keys. Those keys come from AerobicStepSharePojoBeanColumnInfo, resolved
 * against the live schema, while expectedObjectSchemaInfo describes the table shape and is built
 * once at class load. A proxy gets its realm, row and column info from the thread-local object
 * context, which newProxyInstance fills before construction and clears after. The copy and insert
 * paths share a cache map owned by the caller, so an object met twice is written once.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.AerobicStepSharePojoBean;

/**
 * Proxy for AerobicStepSharePojoBean. Its four nullable string fields (detailUrl, shareIcon,
 * shareInfo, shareTitle) are read from and written to a row rather than the bean's own fields.
 * Adding a field means touching the schema builder, AerobicStepSharePojoBeanColumnInfo, every copy and insert method, the
 * accessors and toString together.
 */
public class solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy extends AerobicStepSharePojoBean
        implements RealmObjectProxy, solrato_realm_bean_AerobicStepSharePojoBeanRealmProxyInterface {
    private static final String EMPTY_PREFIX = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Both this and proxyState are set by realm$injectObjectContext from the thread-local context.
     * Every accessor dereferences both, so they must be set before any field is read or written.
     */
    private AerobicStepSharePojoBeanColumnInfo columnInfo;
    private ProxyState<AerobicStepSharePojoBean> proxyState;

    solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes the four fields of newObject into a new row, wraps that row in a fresh proxy and
     * records the pair in cache. Later references to the same newObject during one copy then reuse
     * that proxy instead of making a second row. A cache hit returns the earlier result unchanged.
     */
    public static AerobicStepSharePojoBean copy(Realm realm, AerobicStepSharePojoBeanColumnInfo columnInfo, AerobicStepSharePojoBean newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedProxy = cache.get(newObject);
        if (cachedProxy != null) {
            return (AerobicStepSharePojoBean) cachedProxy;
        } else {
            Table table = realm.getTable(AerobicStepSharePojoBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Values are added in the order of the columnInfo keys, and a null from a getter is
            // passed straight to the builder.
            builder.addString(columnInfo.detailUrlIndex, newObject.realmGet$detailUrl());
            builder.addString(columnInfo.shareIconIndex, newObject.realmGet$shareIcon());
            builder.addString(columnInfo.shareInfoIndex, newObject.realmGet$shareInfo());
            builder.addString(columnInfo.shareTitleIndex, newObject.realmGet$shareTitle());
            // createNewObject produces the row, and newProxyInstance binds the new proxy to it
            // through the thread-local context.
            solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
            // Caching the pair after creation lets repeated references to newObject resolve to
            // this managed copy.
            cache.put(newObject, managedCopy);
            return managedCopy;
        }
    }

    /**
     * Chooses between returning object itself and copying it. A live proxy from another thread
     * throws. A live proxy from a realm with the same path is already in place and is returned as
     * is. Everything else goes through the cache and then copy: unmanaged beans, frozen proxies
     * and proxies from another realm file. Because copy always builds a new row, calling this
     * twice with the same unmanaged bean and fresh caches yields two rows.
     */
    public static AerobicStepSharePojoBean copyOrUpdate(Realm realm, AerobicStepSharePojoBeanColumnInfo columnInfo, AerobicStepSharePojoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this branch, so their values are copied rather than the frozen
        // instance being returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check runs before the path check, so a same-file object from another
                // thread is rejected rather than returned.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedProxy = cache.get(object);
        // A cache hit means this object was already copied earlier in the same operation.
        return cachedProxy != null ? (AerobicStepSharePojoBean) cachedProxy : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Column indices are resolved against the given schema, so AerobicStepSharePojoBeanColumnInfo instances from different
     * schemas are not interchangeable.
     */
    public static AerobicStepSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AerobicStepSharePojoBeanColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this proxy expects: the class name AerobicStepSharePojoBean with the
     * STRING properties detailUrl, shareIcon, shareInfo and shareTitle.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 must equal the number of properties added below and the super(4) in AerobicStepSharePojoBeanColumnInfo.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AerobicStepSharePojoBean", false, 4, 0);
        // Each property name here must match the name given to addColumnDetails in
        // AerobicStepSharePojoBeanColumnInfo, since both refer to the same column by name.
        builder.addPersistedProperty("", "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds an unmanaged AerobicStepSharePojoBean holding the four values of realmObject. It
     * returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0,
     * depth 0 is copied and depth 1 returns null. The cache maps each managed object to its copy
     * and the shallowest depth at which that copy was made. realmObject must be a
     * RealmObjectProxy, because its proxy state is read through a cast.
     */
    public static AerobicStepSharePojoBean createDetachedCopy(AerobicStepSharePojoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            AerobicStepSharePojoBean unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AerobicStepSharePojoBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                // Reuse without refilling when the object was already copied at this depth or
                // shallower. With a cached minDepth of 1, currentDepth 2 returns the cached copy,
                // while currentDepth 0 falls through, refills the same instance and lowers
                // minDepth to 0.
                if (currentDepth >= cachedObject.minDepth) {
                    return (AerobicStepSharePojoBean) cachedObject.object;
                }

                unmanagedObject = (AerobicStepSharePojoBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            // Values are read through the managed getters, each of which checks the source realm
            // is still valid.
            unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
            unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
            unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
            unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Creates a new managed row first, then applies only the keys present in json. A missing key
     * leaves that column as the new row has it, and an explicit JSON null stores null. Any other
     * value is stored as json.getString returns it. Each call adds a row; none is looked up.
     */
    public static AerobicStepSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // The true argument is the accept-default-value flag, so the setter calls below write
        // through during construction instead of being dropped.
        AerobicStepSharePojoBean obj = realm.createObjectInternal(AerobicStepSharePojoBean.class, true, Collections.emptyList());
        if (json.has("detailUrl")) {
            // has() is tested before isNull(), so an absent key and a key set to null are told
            // apart.
            if (json.isNull("detailUrl")) {
                obj.realmSet$detailUrl(null);
            } else {
                obj.realmSet$detailUrl(json.getString("detailUrl"));
            }
        }

        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }

        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }

        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }

        return obj;
    }

    @TargetApi(11)
    public static AerobicStepSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AerobicStepSharePojoBean obj = new AerobicStepSharePojoBean();
        reader.beginObject();

        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                // peek decides the branch. A null token must still be consumed with skipValue, or
                // the next nextName would meet a value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$detailUrl(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$detailUrl(null);
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else {
                reader.skipValue();
            }
        }

        reader.endObject();
        // copyToRealm creates the row, and the object returned is the managed copy, not obj.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes object into a new row and returns the new object key. An unfrozen proxy already in a
     * realm with the same path is not written again; its existing key is returned. The key is put
     * into cache before the values are written. Only non-null strings are set, so a null field
     * leaves that column as the new row has it.
     */
    public static long insert(Realm realm, AerobicStepSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AerobicStepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicStepSharePojoBeanColumnInfo columnInfo = (AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class);
        // A new row is created on every call, and nothing here looks up an existing row by value.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String value = object.realmGet$detailUrl();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, value, false);
        }

        value = object.realmGet$shareIcon();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, value, false);
        }

        value = object.realmGet$shareInfo();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, value, false);
        }

        value = object.realmGet$shareTitle();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, value, false);
        }

        return objKey;
    }

    /**
     * Returns the shared instance built at class load, not a fresh build per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Must match ClassNameHelper.CLASS_NAME and the name in the schema builder.
     */
    public static String getSimpleClassName() {
        return "AerobicStepSharePojoBean";
    }

    /**
     * Follows the same steps as insert, except that a null field is written as an explicit null
     * rather than skipped, so all four columns are set on the new row.
     */
    public static long insertOrUpdate(Realm realm, AerobicStepSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AerobicStepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicStepSharePojoBeanColumnInfo columnInfo = (AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class);
        // As in insert, a fresh row is always created, so repeated calls with one unmanaged bean
        // and separate caches yield separate rows.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String value = object.realmGet$detailUrl();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, objKey, false);
        }

        value = object.realmGet$shareIcon();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
        }

        value = object.realmGet$shareInfo();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
        }

        value = object.realmGet$shareTitle();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
        }

        return objKey;
    }

    /**
     * Fills the thread-local object context with realm, row and this class's column info, with
     * acceptDefaultValue false, before constructing the proxy; realm$injectObjectContext reads
     * from that context. Clearing it afterwards keeps a later construction on the same thread from
     * binding to this row.
     */
    static solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class), false, Collections.emptyList());
        solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy proxy = new solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once before the
     * loop. Every element must be an AerobicStepSharePojoBean, or the cast throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicStepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicStepSharePojoBeanColumnInfo columnInfo = (AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class);

        while(objects.hasNext()) {
            AerobicStepSharePojoBean object = (AerobicStepSharePojoBean) objects.next();
            // This test makes an object that appears twice in objects, or was cached by an earlier
            // call, produce at most one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        // continue skips the write block, so an object already stored in this
                        // realm only has its existing key recorded.
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String value = object.realmGet$detailUrl();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, value, false);
                }

                value = object.realmGet$shareIcon();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, value, false);
                }

                value = object.realmGet$shareInfo();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, value, false);
                }

                value = object.realmGet$shareTitle();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, value, false);
                }
            }
        }

    }

    /**
     * Bulk form of insertOrUpdate, with the same caching and skipping as the bulk insert; null
     * fields are written as explicit nulls.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AerobicStepSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AerobicStepSharePojoBeanColumnInfo columnInfo = (AerobicStepSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(AerobicStepSharePojoBean.class);

        while(objects.hasNext()) {
            AerobicStepSharePojoBean object = (AerobicStepSharePojoBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String value = object.realmGet$detailUrl();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, objKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, objKey, false);
                }

                value = object.realmGet$shareIcon();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, objKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, objKey, false);
                }

                value = object.realmGet$shareInfo();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, objKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, objKey, false);
                }

                value = object.realmGet$shareTitle();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, objKey, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, objKey, false);
                }
            }
        }

    }

    /**
     * Two proxies are equal when they are the same class, their realms share path, frozen state
     * and version ID, and their rows share table name and object key. The realm and row of each
     * proxy are read without a null check, so both must be managed.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy other = (solrato_realm_bean_AerobicStepSharePojoBeanRealmProxy) o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = other.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }

            // A live proxy and a frozen view of the same row never compare equal. Comparing
            // version IDs means two live proxies of one row are equal only while their realms are
            // at the same version.
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                path = this.proxyState.getRow$realm().getTable().getName();
                otherPath = other.proxyState.getRow$realm().getTable().getName();
                if (path != null) {
                    if (!path.equals(otherPath)) {
                        return false;
                    }
                } else if (otherPath != null) {
                    return false;
                }

                // Once realm and table match, the object key alone decides the result.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    /**
     * Combines path, table name and object key, leaving out frozen state and version, so proxies
     * that equals accepts still hash alike. A null path or table name counts as 0. For a null
     * path, a null table name and key 5: (527 * 31 + 0) * 31 + 5 = 506452.
     */
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int tableHash = 0;
        int pathHash;
        if (realmPath != null) {
            pathHash = realmPath.hashCode();
        } else {
            pathHash = 0;
        }

        if (tableName != null) {
            tableHash = tableName.hashCode();
        }

        // objKey ^ objKey >>> 32 folds the high 32 bits into the low ones before the int cast; a
        // key of 1L << 32 contributes 1.
        return ((pathHash + 527) * 31 + tableHash) * 31 + (int)(objKey ^ objKey >>> 32);
    }

    /**
     * Binds this proxy to whatever the thread-local context holds: realm, row, column info,
     * accept-default flag and excluded fields. The null check makes the binding happen once per
     * instance, so a second call cannot rebind the proxy to another row.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The context's column info must be an AerobicStepSharePojoBeanColumnInfo, as
            // newProxyInstance supplies; any other type throws ClassCastException.
            this.columnInfo = (AerobicStepSharePojoBeanColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    /**
     * Each getter checks the realm is still valid before reading the column whose key columnInfo
     * holds, so a closed realm fails here rather than on the row read.
     */
    public String realmGet$detailUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.detailUrlIndex);
    }

    /**
     * Lets static helpers such as copyOrUpdate and insert see which realm and row back an object.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    public String realmGet$shareIcon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareIconIndex);
    }

    public String realmGet$shareInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareInfoIndex);
    }

    public String realmGet$shareTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareTitleIndex);
    }

    /**
     * While the proxy is under construction, a call is dropped unless the context accepted default
     * values; if it did, the value goes through the table with the last argument true. After
     * construction the realm is checked for validity and the row is written directly. A null value
     * goes through setNull rather than setString in both branches.
     */
    public void realmSet$detailUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.detailUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.detailUrlIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.detailUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.detailUrlIndex, value);
            }
        }

    }

    /**
     * Follows the same construction and null rules as realmSet$detailUrl, on the shareIcon column.
     */
    public void realmSet$shareIcon(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareIconIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareIconIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareIconIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareIconIndex, value);
            }
        }

    }

    /**
     * Follows the same construction and null rules as realmSet$detailUrl, on the shareInfo column.
     */
    public void realmSet$shareInfo(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareInfoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareInfoIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareInfoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareInfoIndex, value);
            }
        }

    }

    /**
     * Follows the same construction and null rules as realmSet$detailUrl, on the shareTitle
     * column.
     */
    public void realmSet$shareTitle(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.shareTitleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.shareTitleIndex, row.getObjectKey(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.shareTitleIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.shareTitleIndex, value);
            }
        }

    }

    /**
     * An invalid proxy prints as Invalid object without reading the row. Otherwise each field
     * appears as {name:value} inside proxy[...], joined by commas, with a null value shown as the
     * text null; for example
     * proxy[{detailUrl:null},{shareIcon:a},{shareInfo:null},{shareTitle:b}]. Each getter runs
     * twice per field, validity check included.
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("AerobicStepSharePojoBean = proxy[");
            stringBuilder.append("{detailUrl:");
            stringBuilder.append(this.realmGet$detailUrl() != null ? this.realmGet$detailUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shareIcon:");
            stringBuilder.append(this.realmGet$shareIcon() != null ? this.realmGet$shareIcon() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shareInfo:");
            stringBuilder.append(this.realmGet$shareInfo() != null ? this.realmGet$shareInfo() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{shareTitle:");
            stringBuilder.append(this.realmGet$shareTitle() != null ? this.realmGet$shareTitle() : "null");
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }

    /**
     * Holds the column key of each of the four properties as looked up in one schema. Proxy
     * accessors and the static insert paths address columns only through these keys.
     */
    static final class AerobicStepSharePojoBeanColumnInfo extends ColumnInfo {
        long detailUrlIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;

        AerobicStepSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            // Fetches the object schema by the same name used in ClassNameHelper and
            // getSimpleClassName.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AerobicStepSharePojoBean");
            // Both names passed to addColumnDetails are the same string for every property, and
            // each returned key is kept for later lookups.
            this.detailUrlIndex = this.addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconIndex = this.addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = this.addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = this.addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean). The base constructor takes the mutability flag, then copy(src,
         * this) transfers the four keys.
         */
        AerobicStepSharePojoBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        protected final ColumnInfo copy(boolean mutable) {
            return new AerobicStepSharePojoBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this type, so any other ColumnInfo throws ClassCastException.
         * The four assignments must stay in step with the four key fields.
         */
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            AerobicStepSharePojoBeanColumnInfo src = (AerobicStepSharePojoBeanColumnInfo) rawSrc;
            AerobicStepSharePojoBeanColumnInfo dst = (AerobicStepSharePojoBeanColumnInfo) rawDst;
            dst.detailUrlIndex = src.detailUrlIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Must match the name used in the schema builder, AerobicStepSharePojoBeanColumnInfo and getSimpleClassName.
         */
        public static final String CLASS_NAME = "AerobicStepSharePojoBean";
    }
}
