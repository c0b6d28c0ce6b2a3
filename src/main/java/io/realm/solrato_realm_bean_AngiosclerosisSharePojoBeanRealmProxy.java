/*
 * Maps the four string fields of AngiosclerosisSharePojoBean onto a Realm table, so that a managed
 * instance reads and writes them through a native row instead of Java fields. The nested
 * ColumnInfo looks up each column key once from the schema, and every accessor and insert method
 * indexes rows with those keys. The static helpers copy unmanaged beans into the Realm
 * (copyOrUpdate, then copy, then newProxyInstance), write beans straight into new rows, build
 * objects from JSON, or turn managed objects back into plain beans. newProxyInstance fills a
 * thread-local object context before constructing a proxy, and realm$injectObjectContext reads
 * proxyState and columnInfo from that context. Equality and hashing depend on where the row lives,
 * not on the field values.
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.AngiosclerosisSharePojoBean;

/**
 * Realm proxy for {@link AngiosclerosisSharePojoBean}; managed instances read and write their fields through a row.
 */
public class solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy extends AngiosclerosisSharePojoBean
    implements RealmObjectProxy, solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxyInterface {

    /**
     * Holds one column key per persisted field, resolved by name from the schema entry
     * "AngiosclerosisSharePojoBean"; getters, setters and the insert methods pass these longs to
     * the row and table calls.
     */
    static final class AngiosclerosisSharePojoBeanColumnInfo extends ColumnInfo {
        long detailUrlIndex;
        long shareIconIndex;
        long shareInfoIndex;
        long shareTitleIndex;

        AngiosclerosisSharePojoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 given to super is the column count and must equal the number of
            // addColumnDetails calls below; a new field needs both changed.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("AngiosclerosisSharePojoBean");
            // The Java field name and the column name are passed separately, identical here, and
            // the call returns the key of that column in the object schema.
            this.detailUrlIndex = this.addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconIndex = this.addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoIndex = this.addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleIndex = this.addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): super copies the base state, then copy(src,
         * this) brings over the four keys so the new instance indexes the same columns.
         */
        AngiosclerosisSharePojoBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new AngiosclerosisSharePojoBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // The casts are unchecked: both arguments must be of this column info class, or a
            // ClassCastException is raised.
            AngiosclerosisSharePojoBeanColumnInfo src = (AngiosclerosisSharePojoBeanColumnInfo)rawSrc;
            AngiosclerosisSharePojoBeanColumnInfo dst = (AngiosclerosisSharePojoBeanColumnInfo)rawDst;
            dst.detailUrlIndex = src.detailUrlIndex;
            dst.shareIconIndex = src.shareIconIndex;
            dst.shareInfoIndex = src.shareInfoIndex;
            dst.shareTitleIndex = src.shareTitleIndex;
        }
    }

    private static final String EMPTY_STRING = "";
    /**
     * Built once when the class loads, and getExpectedObjectSchemaInfo returns this same instance
     * to every caller.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext copies them from the thread-local
     * context, and every getter, setter, equals and hashCode dereferences them.
     */
    private AngiosclerosisSharePojoBeanColumnInfo columnInfo;
    private ProxyState<AngiosclerosisSharePojoBean> proxyState;

    /**
     * Package-private so proxies come from newProxyInstance, which prepares the context. The body
     * relies on proxyState already being set; marking construction finished moves the setters from
     * the under-construction branch to the normal write path.
     */
    solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }


    /**
     * Same string as the class name given to the schema builder in createExpectedObjectSchemaInfo.
     */
    public static String getSimpleClassName() {
        return "AngiosclerosisSharePojoBean";
    }


    /**
     * Offers the class name as a compile-time constant for use where a constant expression is
     * needed.
     */
    public static final class ClassName {
        public static final String CLASS_NAME = "AngiosclerosisSharePojoBean";
    }

    /**
     * Returns value unchanged when it is a live proxy of a Realm at the same path, and throws
     * IllegalArgumentException when its Realm belongs to another thread. Otherwise it returns the
     * proxy already cached for value, or makes a new row through copy. Frozen proxies skip the
     * first check and go straight to the cache lookup. The update flag is only passed on.
     */
    public static AngiosclerosisSharePojoBean copyOrUpdate(Realm realm, AngiosclerosisSharePojoBeanColumnInfo column, AngiosclerosisSharePojoBean value, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (value instanceof RealmObjectProxy && !RealmObject.isFrozen(value)) {
            RealmObjectProxy proxy = (RealmObjectProxy) value;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from the same file
                // but another thread still throws.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same path means the object already lives in this Realm, so no second row is
                // made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return value;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        AngiosclerosisSharePojoBean realmObject = null;
        // The cache maps source objects to proxies made earlier in the same operation, so an
        // object reached twice yields one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(value);
        if (cachedRealmObject != null) {
            realmObject = (AngiosclerosisSharePojoBean)cachedRealmObject;
        }

        return realmObject != null ? realmObject : copy(realm, column, value, update, cache, flags);
    }

    /**
     * Builds the row in one step: OsObjectBuilder collects all four strings, nulls included, under
     * their column keys, then createNewObject inserts the row and newProxyInstance wraps it. The
     * proxy is cached under newValue, so a later call with the same object returns it instead of
     * inserting again.
     */
    public static AngiosclerosisSharePojoBean copy(Realm realm, AngiosclerosisSharePojoBeanColumnInfo column, AngiosclerosisSharePojoBean newValue, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newValue);
        if (cachedRealmObject != null) {
            return (AngiosclerosisSharePojoBean)cachedRealmObject;
        } else {
            Table table = realm.getTable(AngiosclerosisSharePojoBean.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(column.detailUrlIndex, newValue.realmGet$detailUrl());
            builder.addString(column.shareIconIndex, newValue.realmGet$shareIcon());
            builder.addString(column.shareInfoIndex, newValue.realmGet$shareInfo());
            builder.addString(column.shareTitleIndex, newValue.realmGet$shareTitle());
            solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy proxy = newProxyInstance(realm, builder.createNewObject());
            cache.put(newValue, proxy);
            return proxy;
        }
    }

    /**
     * Writes one bean into a new row without making a proxy and returns the row's object key. A
     * live proxy from a Realm at the same path returns its existing key and nothing is written.
     * Only non-null fields are set, so a null field leaves the new row's column at its starting
     * value.
     */
    public static long insert(Realm realm, AngiosclerosisSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AngiosclerosisSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisSharePojoBeanColumnInfo column = (AngiosclerosisSharePojoBeanColumnInfo)realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class);
        // rowIndex holds the object key from createRow; it is cached for object before any field
        // is set and is the return value.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, column.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        }

        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, column.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }

        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, column.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }

        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, column.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insert. The table, native pointer and column info are looked up once before
     * the loop. Same-path proxies are recorded with their existing key and not rewritten, and
     * every other unseen object gets a new row with only its non-null fields set.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AngiosclerosisSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisSharePojoBeanColumnInfo columnInfo = (AngiosclerosisSharePojoBeanColumnInfo)realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class);

        while(objects.hasNext()) {
            AngiosclerosisSharePojoBean object = (AngiosclerosisSharePojoBean)objects.next();
            // Checking the cache first means an object already handled, earlier in this iterator
            // or by another call sharing the map, is not inserted again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$detailUrl = object.realmGet$detailUrl();
                if (realmGet$detailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
                }

                String realmGet$shareIcon = object.realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                }

                String realmGet$shareInfo = object.realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                }

                String realmGet$shareTitle = object.realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                }
            }
        }

    }

    /**
     * Like the single-object insert, except each field is written explicitly: a null Java value
     * sets the column to null instead of being skipped. Any object that is not a live proxy at the
     * same path gets a new row from createRow; nothing here looks up an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, AngiosclerosisSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(AngiosclerosisSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisSharePojoBeanColumnInfo column = (AngiosclerosisSharePojoBeanColumnInfo)realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$detailUrl = object.realmGet$detailUrl();
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, column.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        } else {
            // Writing null explicitly keeps the row matching the bean exactly; the columns are
            // declared nullable in createExpectedObjectSchemaInfo.
            Table.nativeSetNull(tableNativePtr, column.detailUrlIndex, rowIndex, false);
        }

        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, column.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, column.shareIconIndex, rowIndex, false);
        }

        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, column.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, column.shareInfoIndex, rowIndex, false);
        }

        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, column.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, column.shareTitleIndex, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache and same-path rules as the batch insert,
     * but nulls are written into the columns as well.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(AngiosclerosisSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        AngiosclerosisSharePojoBeanColumnInfo columnInfo = (AngiosclerosisSharePojoBeanColumnInfo)realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class);

        while(objects.hasNext()) {
            AngiosclerosisSharePojoBean object = (AngiosclerosisSharePojoBean)objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objectProxy = (RealmObjectProxy)object;
                    if (objectProxy.realmGet$proxyState().getRealm$realm() != null && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, objectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                String realmGet$detailUrl = object.realmGet$detailUrl();
                if (realmGet$detailUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
                }

                String realmGet$shareIcon = object.realmGet$shareIcon();
                if (realmGet$shareIcon != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
                }

                String realmGet$shareInfo = object.realmGet$shareInfo();
                if (realmGet$shareInfo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
                }

                String realmGet$shareTitle = object.realmGet$shareTitle();
                if (realmGet$shareTitle != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
                }
            }
        }

    }

    /**
     * Resolves the column keys for this class from the given live schema; the result is what the
     * static helpers and proxies index rows with.
     */
    public static AngiosclerosisSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new AngiosclerosisSharePojoBeanColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {

        // The 4 is the count of persisted properties and must match the four addPersistedProperty
        // calls below; the 0 is the count of computed properties.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "AngiosclerosisSharePojoBean", false, 4, 0);
        // Each field is a STRING column with all three flags false, which in this builder are
        // primary key, indexed and required; the columns are therefore nullable and the schema has
        // no primary key.
        builder.addPersistedProperty("", "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }


    /**
     * Creates a new managed object first, then sets only the keys present in json: a key holding
     * JSON null sets the field to null, and a missing key leaves that field as created. For
     * {"shareTitle":"Hi","detailUrl":null} this stores "Hi" and null and leaves shareIcon and
     * shareInfo untouched. The setters write through the row, so the Realm must accept writes at
     * this point.
     */
    public static AngiosclerosisSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        AngiosclerosisSharePojoBean realmObject = realm.createObjectInternal(AngiosclerosisSharePojoBean.class, true, Collections.emptyList());
        if (json.has("detailUrl")) {
            if (json.isNull("detailUrl")) {
                realmObject.realmSet$detailUrl(null);
            } else {
                // JSONObject.getString also turns a number or boolean value into its string form,
                // so {"detailUrl":5} stores "5".
                realmObject.realmSet$detailUrl(json.getString("detailUrl"));
            }
        }

        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                realmObject.realmSet$shareIcon(null);
            } else {
                realmObject.realmSet$shareIcon(json.getString("shareIcon"));
            }
        }

        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                realmObject.realmSet$shareInfo(null);
            } else {
                realmObject.realmSet$shareInfo(json.getString("shareInfo"));
            }
        }

        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                realmObject.realmSet$shareTitle(null);
            } else {
                realmObject.realmSet$shareTitle(json.getString("shareTitle"));
            }
        }

        return realmObject;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static AngiosclerosisSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        AngiosclerosisSharePojoBean realmObject = new AngiosclerosisSharePojoBean();
        reader.beginObject();
        while(reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                // The peek is needed because nextString fails on a NULL token; skipValue consumes
                // that token so the reader moves on to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$detailUrl(null);
                } else {
                    realmObject.realmSet$detailUrl(reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$shareIcon(null);
                } else {
                    realmObject.realmSet$shareIcon(reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$shareInfo(null);
                } else {
                    realmObject.realmSet$shareInfo(reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    realmObject.realmSet$shareTitle(null);
                } else {
                    realmObject.realmSet$shareTitle(reader.nextString());
                }
            } else {
                // skipValue consumes a value of any shape, nested objects and arrays included, so
                // the next nextName call lands on a name again.
                reader.skipValue();
            }
        }
        // endObject succeeds only when every member has been consumed, which the loop ensures by
        // reading or skipping each value.
        reader.endObject();
        return realm.copyToRealm(realmObject);

    }






    /**
     * Puts realm, row and column info into the thread-local context, constructs the proxy so
     * realm$injectObjectContext can take them, and clears the context so a later construction on
     * this thread cannot pick up stale values.
     */
    static solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false is the accept-default-value flag: setters called while the proxy is still under
        // construction return early, so they cannot overwrite the values already stored in the
        // row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(AngiosclerosisSharePojoBean.class), false, Collections.emptyList());
        solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy proxy = new solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * Turns a managed object into a plain bean holding the four strings, and returns null for a
     * null object or when currentDepth exceeds maxDepth. The cache keeps each source with the
     * smallest depth it was copied at. Example: an object cached at depth 2 and met again at depth
     * 3 is returned at once; met at depth 1, the same bean is reused, minDepth drops to 1 and the
     * fields are copied again.
     */
    public static AngiosclerosisSharePojoBean createDetachedCopy(AngiosclerosisSharePojoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            RealmObjectProxy.CacheData cachedObject = cache.get(realmObject);
            AngiosclerosisSharePojoBean unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new AngiosclerosisSharePojoBean();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
            } else {
                if (currentDepth >= cachedObject.minDepth) {
                    return (AngiosclerosisSharePojoBean)cachedObject.object;
                }

                unmanagedObject = (AngiosclerosisSharePojoBean)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm ss = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
            unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
            unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
            unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
            return unmanagedObject;
        } else {
            return null;
        }
    }


    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            this.columnInfo = (AngiosclerosisSharePojoBeanColumnInfo)objectContext.getColumnInfo();
            this.proxyState = new ProxyState<AngiosclerosisSharePojoBean>(this);
            this.proxyState.setRealm$realm(objectContext.getRealm());
            this.proxyState.setRow$realm(objectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(objectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(objectContext.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$detailUrl() {
        // The Realm is checked before each read, and the value comes straight from the row;
        // nothing is held on the Java side, so each call sees the current stored value.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.detailUrlIndex);
    }

    @Override
    public void realmSet$detailUrl(String value) {
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            Row row = this.proxyState.getRow$realm();
            // A null value clears the column instead of storing a string.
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

    @Override
    public String realmGet$shareIcon() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareIconIndex);
    }

    @Override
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

    @Override
    public String realmGet$shareInfo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareInfoIndex);
    }

    @Override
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

    @Override
    public String realmGet$shareTitle() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.shareTitleIndex);
    }

    @Override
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

    @Override
    public String toString() {
        if (RealmObject.isValid(this)) {
            StringBuilder builder = new StringBuilder("AngiosclerosisSharePojoBean = proxy[");
            builder.append("{detailUrl:");
            builder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{shareIcon:");
            builder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{shareInfo:");
            builder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
            builder.append("}");
            builder.append(",");
            builder.append("{shareTitle:");
            builder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
            builder.append("}");
            builder.append("]");
            return builder.toString();
        } else {
            return "Invalid object";
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy other = (solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxy) o;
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

            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            } else if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {

                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = other.proxyState.getRow$realm().getTable().getName();
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) return false;
                } else if (otherTableName != null) return false;

                // With path, state, version and table matching, the object key alone decides which
                // row each proxy stands for.
                return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        int pathHash = path != null ? path.hashCode() : 0;
        int tableHash = tableName != null ? tableName.hashCode() : 0;
        // The shift binds tighter than the XOR, so the 64-bit key folds its high half into its low
        // half: key 0x100000002 gives 2 ^ 1 = 3, and a key below 2^32 adds itself unchanged.
        return ((527 + pathHash) * 31 + tableHash) * 31 + (int)(objectKey ^ objectKey >>> 32);
    }
}
