/*
 * Binds the four nullable string fields of XnAlarmSharePojoBean to a Realm table row.
 * XnAlarmSharePojoBeanColumnInfo resolves the column keys from the schema; each proxy holds one
 * together with a ProxyState for its Realm and Row, both filled by realm$injectObjectContext from
 * the object context that newProxyInstance sets and clears around the constructor. Accessors
 * validate the Realm and then use the row by key, except that construction-time writes reach the
 * table only when defaults are accepted. Static helpers build managed copies, unmanaged copies and
 * raw rows, most with a caller-supplied cache so a repeated source object maps to one result.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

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

import solrato.realm.bean.XnAlarmSharePojoBean;

public class solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy extends XnAlarmSharePojoBean
    implements RealmObjectProxy, solrato_realm_bean_XnAlarmSharePojoBeanRealmProxyInterface {

    /**
     * Holds the column keys that every accessor and every static writer uses to address cells of
     * the XnAlarmSharePojoBean table; the keys come from the live schema, not from fixed numbers.
     */
    static final class XnAlarmSharePojoBeanColumnInfo extends io.realm.internal.ColumnInfo {
        long detailUrlColKey;
        long shareIconColKey;
        long shareInfoColKey;
        long shareTitleColKey;

        /**
         * The 4 given to super must match the number of addColumnDetails calls below; each call
         * resolves one key by property name in the XnAlarmSharePojoBean object schema.
         */
        XnAlarmSharePojoBeanColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("XnAlarmSharePojoBean");
            this.detailUrlColKey = addColumnDetails("detailUrl", "detailUrl", objectSchemaInfo);
            this.shareIconColKey = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoColKey = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleColKey = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
        }

        /**
         * Builds a copy with the requested mutability; the base constructor runs first, then
         * copy(src, this) transfers the four keys, so src must be an
         * XnAlarmSharePojoBeanColumnInfo.
         */
        XnAlarmSharePojoBeanColumnInfo(io.realm.internal.ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Clones through the copy constructor above, keeping the same four keys.
         */
        @Override
        protected final io.realm.internal.ColumnInfo copy(boolean mutable) {
            return new XnAlarmSharePojoBeanColumnInfo(this, mutable);
        }

        /**
         * Both sides are cast to XnAlarmSharePojoBeanColumnInfo, so any other ColumnInfo type throws ClassCastException.
         */
        @Override
        protected final void copy(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
            final XnAlarmSharePojoBeanColumnInfo src = (XnAlarmSharePojoBeanColumnInfo) rawSrc;
            final XnAlarmSharePojoBeanColumnInfo dst = (XnAlarmSharePojoBeanColumnInfo) rawDst;
            dst.detailUrlColKey = src.detailUrlColKey;
            dst.shareIconColKey = src.shareIconColKey;
            dst.shareInfoColKey = src.shareInfoColKey;
            dst.shareTitleColKey = src.shareTitleColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class is initialised, so getExpectedObjectSchemaInfo hands out the same
     * instance on every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Copies the Realm, row, column info, default-value flag and excluded fields out of the shared
     * object context into a new ProxyState. The early return makes any later call a no-op, so a
     * proxy stays bound to the first row it received. The cast throws ClassCastException if the
     * context carries column info of another model class.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (XnAlarmSharePojoBeanColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<XnAlarmSharePojoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Neither field has an initializer, so a value assigned to it while the superclass constructor
     * runs is not overwritten when this class's own initialisation follows.
     */
    private XnAlarmSharePojoBeanColumnInfo columnInfo;
    private ProxyState<XnAlarmSharePojoBean> proxyState;

    /**
     * proxyState must already be set when this body runs, through realm$injectObjectContext, or
     * the call throws NullPointerException. Marking construction finished switches every setter
     * from the default-value path to the checked Row path.
     */
    solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * checkIfValid throws if the Realm is closed or used from another thread, before any cell is
     * read; a null cell comes back as null because the column is nullable.
     */
    @Override
    public String realmGet$detailUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.detailUrlColKey);
    }

    /**
     * Chooses between two paths by proxyState.isUnderConstruction(). During construction a write
     * is kept only when default values are accepted and goes through the Table with a trailing
     * true flag; newProxyInstance passes false, for example, so an assignment made while its
     * constructor runs changes nothing. After construction the Realm is validated and the Row is
     * written directly, with null stored as a cleared cell rather than as text.
     */
    @Override
    public void realmSet$detailUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            // With default values refused the assignment is dropped and the row keeps what it
            // already held.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.detailUrlColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.detailUrlColKey, row.getObjectKey(), value, true);
            return;
        }

        // The validity check happens only on this path; the construction path above writes without
        // it.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.detailUrlColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.detailUrlColKey, value);
    }

    /**
     * Reads the shareIcon column after the same validity check as realmGet$detailUrl.
     */
    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconColKey);
    }

    /**
     * Same two paths as realmSet$detailUrl, applied to the shareIcon column; null clears the cell.
     */
    @Override
    public void realmSet$shareIcon(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareIconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareIconColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareIconColKey, value);
    }

    /**
     * Reads the shareInfo column after the same validity check as realmGet$detailUrl.
     */
    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoColKey);
    }

    /**
     * Same two paths as realmSet$detailUrl, applied to the shareInfo column; null clears the cell.
     */
    @Override
    public void realmSet$shareInfo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareInfoColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareInfoColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareInfoColKey, value);
    }

    /**
     * Reads the shareTitle column after the same validity check as realmGet$detailUrl.
     */
    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleColKey);
    }

    /**
     * Same two paths as realmSet$detailUrl, applied to the shareTitle column; null clears the
     * cell.
     */
    @Override
    public void realmSet$shareTitle(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.shareTitleColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.shareTitleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.shareTitleColKey, value);
    }

    /**
     * The 4 passed to the Builder equals the four d(...) calls below; adding or removing a field
     * changes both, and XnAlarmSharePojoBeanColumnInfo too. The class name here must match the one in XnAlarmSharePojoBeanColumnInfo, getSimpleClassName
     * and ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The last two Builder arguments give four persisted and zero computed properties; the
        // three false flags on each property below leave it without primary key, index or required
        // constraint, so every column accepts the nulls the setters write.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "XnAlarmSharePojoBean", false, 4, 0);
        builder.addPersistedProperty("", "detailUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Creates new column info from the given schema on each call; nothing is cached here.
     */
    public static XnAlarmSharePojoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new XnAlarmSharePojoBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "XnAlarmSharePojoBean";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "XnAlarmSharePojoBean";
    }

    /**
     * Creates a new managed object, then applies only the keys present in json: a JSON null clears
     * the column, any other value is read with getString, and absent or unknown keys leave the
     * column as created. For {"detailUrl":null,"shareTitle":"t"} the result has detailUrl null,
     * shareTitle "t" and shareIcon and shareInfo untouched. A new row is made on every call.
     */
    public static XnAlarmSharePojoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        XnAlarmSharePojoBean obj = realm.createObjectInternal(XnAlarmSharePojoBean.class, true, excludeFields);
        if (json.has("detailUrl")) {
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
    public static XnAlarmSharePojoBean createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        XnAlarmSharePojoBean obj = new XnAlarmSharePojoBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("detailUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$detailUrl(null);
                } else {
                    obj.realmSet$detailUrl(reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                } else {
                    obj.realmSet$shareIcon(reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                } else {
                    obj.realmSet$shareInfo(reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                } else {
                    obj.realmSet$shareTitle(reader.nextString());
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm creates the managed row and returns the managed instance, not obj, which
        // stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * The context is filled by g(...) before new solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy() and cleared by a() only afterwards,
     * because the constructor needs b, which realm$injectObjectContext builds from the values in
     * BaseRealm.q.
     */
    static solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no fields are excluded, so any setter called while the
        // constructor runs is ignored and the proxy reflects the row's stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(XnAlarmSharePojoBean.class), false, Collections.emptyList());
        solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy proxy = new solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy();
        // Without this clear, a later realm$injectObjectContext reading objectContext would still
        // see this realm and row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Creates a new managed row from a bean. The cache is checked first so one source object met
     * twice in a graph gets one row, and the new proxy is cached before returning for the same
     * reason. All four strings are staged in an OsObjectBuilder, written when createNewObject
     * builds the row, and newProxyInstance then binds a proxy to that row.
     */
    public static XnAlarmSharePojoBean copy(Realm realm, XnAlarmSharePojoBeanColumnInfo columnInfo,
        XnAlarmSharePojoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (XnAlarmSharePojoBean) cachedRealmObject;
        }

        Table table = realm.getTable(XnAlarmSharePojoBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.detailUrlColKey, object.realmGet$detailUrl());
        builder.addString(columnInfo.shareIconColKey, object.realmGet$shareIcon());
        builder.addString(columnInfo.shareInfoColKey, object.realmGet$shareInfo());
        builder.addString(columnInfo.shareTitleColKey, object.realmGet$shareTitle());

        solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy row = newProxyInstance(realm, builder.createNewObject());
        cache.put(object, row);
        return row;
    }

    /**
     * A live managed object from a Realm on another thread is rejected with
     * IllegalArgumentException, and one already in a Realm with the same path is returned
     * unchanged. Frozen and unmanaged objects skip these checks and are copied into this Realm
     * unless the cache already holds a copy.
     */
    public static XnAlarmSharePojoBean copyOrUpdate(Realm realm, XnAlarmSharePojoBeanColumnInfo columnInfo,
        XnAlarmSharePojoBean object, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (XnAlarmSharePojoBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Returns null when realmObject is null or currentDepth exceeds maxDepth; with maxDepth 0,
     * depth 0 copies and depth 1 returns null. The cache records the shallowest depth at which
     * each object was copied: a visit at the same or greater depth returns the cached copy, while
     * a shallower one lowers minDepth and refills the same instance. Cached at depth 2 and reached
     * at depth 1, for example, minDepth becomes 1 and the four strings are copied again.
     */
    public static XnAlarmSharePojoBean createDetachedCopy(XnAlarmSharePojoBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        XnAlarmSharePojoBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new XnAlarmSharePojoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (XnAlarmSharePojoBean) cachedObject.object;
            }
            unmanagedObject = (XnAlarmSharePojoBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();

        // Deep copy of detailUrl
        unmanagedObject.realmSet$detailUrl(realmObject.realmGet$detailUrl());
        // Deep copy of shareIcon
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        // Deep copy of shareInfo
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        // Deep copy of shareTitle
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());

        return unmanagedObject;
    }

    /**
     * Writes an object straight into the table without building a proxy and returns its object
     * key. An object already managed by a Realm at the same path is not written again; its
     * existing key is returned instead. Null strings are skipped, leaving those cells at the value
     * the new row was created with.
     */
    public static long insert(Realm realm, XnAlarmSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(XnAlarmSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmSharePojoBeanColumnInfo columnInfo = (XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(XnAlarmSharePojoBean.class);
        long objKey = OsObject.createRow(table);
        // The key is cached as soon as the row exists, before any cell is set, so a later lookup
        // of the same object finds this row.
        cache.put(object, objKey);
        String detailUrl = object.realmGet$detailUrl();
        if (detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, detailUrl, false);
        }
        String shareIcon = object.realmGet$shareIcon();
        if (shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, shareIcon, false);
        }
        String shareInfo = object.realmGet$shareInfo();
        if (shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, shareInfo, false);
        }
        String shareTitle = object.realmGet$shareTitle();
        if (shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, shareTitle, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: the table, native pointer and column info are fetched once before the
     * loop. An object already in cache, such as the same instance listed twice, is skipped, so [a,
     * a, b] yields two rows; a managed object from a Realm at the same path records its existing
     * key instead of a new row. Each element is cast to XnAlarmSharePojoBean, so any other model
     * type in the iterator throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(XnAlarmSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmSharePojoBeanColumnInfo columnInfo = (XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(XnAlarmSharePojoBean.class);
        while (objects.hasNext()) {
            XnAlarmSharePojoBean object = (XnAlarmSharePojoBean) objects.next();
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
            String detailUrl = object.realmGet$detailUrl();
            if (detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, detailUrl, false);
            }
            String shareIcon = object.realmGet$shareIcon();
            if (shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, shareIcon, false);
            }
            String shareInfo = object.realmGet$shareInfo();
            if (shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, shareInfo, false);
            }
            String shareTitle = object.realmGet$shareTitle();
            if (shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, shareTitle, false);
            }
        }
    }

    /**
     * Behaves like the single-object insert except that a null string is written as an explicit
     * null rather than skipped. A new row is created for every object not already managed by a
     * Realm at the same path.
     */
    public static long insertOrUpdate(Realm realm, XnAlarmSharePojoBean object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(XnAlarmSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmSharePojoBeanColumnInfo columnInfo = (XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(XnAlarmSharePojoBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String detailUrl = object.realmGet$detailUrl();
        if (detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, detailUrl, false);
        } else {
            // The explicit null sets the cell even when the value is missing, where insert would
            // leave the cell untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
        }
        String shareIcon = object.realmGet$shareIcon();
        if (shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
        }
        String shareInfo = object.realmGet$shareInfo();
        if (shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
        }
        String shareTitle = object.realmGet$shareTitle();
        if (shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Loop form of insertOrUpdate, with the same up-front lookups and duplicate skipping as the
     * bulk insert; each cell is written as a string or an explicit null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(XnAlarmSharePojoBean.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmSharePojoBeanColumnInfo columnInfo = (XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(XnAlarmSharePojoBean.class);
        while (objects.hasNext()) {
            XnAlarmSharePojoBean object = (XnAlarmSharePojoBean) objects.next();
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
            String detailUrl = object.realmGet$detailUrl();
            if (detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlColKey, objKey, detailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlColKey, objKey, false);
            }
            String shareIcon = object.realmGet$shareIcon();
            if (shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, shareIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
            }
            String shareInfo = object.realmGet$shareInfo();
            if (shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, shareInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
            }
            String shareTitle = object.realmGet$shareTitle();
            if (shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, shareTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
            }
        }
    }

    /**
     * An invalid proxy, such as a deleted row or a closed Realm, prints "Invalid object" instead
     * of throwing. Otherwise each getter runs twice per field; with detailUrl "u", shareIcon null,
     * shareInfo "i" and shareTitle "t" the text is XnAlarmSharePojoBean =
     * proxy[{detailUrl:u},{shareIcon:null},{shareInfo:i},{shareTitle:t}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("XnAlarmSharePojoBean = proxy[");
        stringBuilder.append("{detailUrl:");
        stringBuilder.append(realmGet$detailUrl() != null ? realmGet$detailUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareIcon:");
        stringBuilder.append(realmGet$shareIcon() != null ? realmGet$shareIcon() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareInfo:");
        stringBuilder.append(realmGet$shareInfo() != null ? realmGet$shareInfo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{shareTitle:");
        stringBuilder.append(realmGet$shareTitle() != null ? realmGet$shareTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers read this to find an object's Realm and row when deciding whether it is
     * already managed.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines Realm path, table name and object key with the 17/31 scheme, so proxies that equals
     * accepts always hash alike; the version and frozen state that equals also compares are left
     * out, which only allows more collisions.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 gives 5, while key
        // 4294967297 (2^32+1) gives 2^32, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for two solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy proxies with the same path, the same r0(), the same version ID, the
     * same table and the same object key. Proxies of one row read at different versions are
     * therefore unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged XnAlarmSharePojoBean never equals a proxy,
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy aXnAlarmSharePojoBean = (solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy)o;

        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = aXnAlarmSharePojoBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen proxy and a live proxy of the same row are unequal even at the same version.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aXnAlarmSharePojoBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aXnAlarmSharePojoBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

}
