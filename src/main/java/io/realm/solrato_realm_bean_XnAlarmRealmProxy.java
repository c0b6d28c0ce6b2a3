/*
 * Maps XnAlarm objects, whose one persisted field is the sharePojo link, onto rows of the XnAlarm
 * table. Proxy instances read and write that link through the row in proxyState, using the column
 * key held in XnAlarmColumnInfo, and newProxyInstance fills the object context that
 * realm$injectObjectContext reads. copyOrUpdate and copy bring objects in through OsObjectBuilder
 * and the setter, insert and insertOrUpdate write rows with native table calls, the JSON helpers
 * parse input, and createDetachedCopy builds unmanaged copies. Each path hands the linked object
 * to the XnAlarmSharePojoBean proxy with one shared cache map, so an object met twice is handled
 * once.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.XnAlarm;

public class solrato_realm_bean_XnAlarmRealmProxy extends solrato.realm.bean.XnAlarm
        implements RealmObjectProxy, solrato_realm_bean_XnAlarmRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads. Every proxy shares this schema, which must match the class
     * and column names that XnAlarmColumnInfo and getSimpleClassName use.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Caches the key of the sharePojo column, found by name in the XnAlarm entry of the schema.
     * The second constructor and copy(boolean) make a copy with the chosen mutability, and
     * copy(src, dst) carries the key across, so any key added later must also be copied there.
     */
    static final class XnAlarmColumnInfo extends ColumnInfo {

        /**
         * Used by the getter, the setter and every native link write below.
         */
        long sharePojoColKey;

        XnAlarmColumnInfo(OsSchemaInfo schemaInfo) {
            super(1);
            final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("XnAlarm");
            this.sharePojoColKey = addColumnDetails("sharePojo", "sharePojo", objectSchemaInfo);
        }

        XnAlarmColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new XnAlarmColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final XnAlarmColumnInfo rawSrc = (XnAlarmColumnInfo) src;
            final XnAlarmColumnInfo rawDst = (XnAlarmColumnInfo) dst;
            rawDst.sharePojoColKey = rawSrc.sharePojoColKey;
        }
    }

    private XnAlarmColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs, and is set only there, together with
     * columnInfo.
     */
    private ProxyState<solrato.realm.bean.XnAlarm> proxyState;

    solrato_realm_bean_XnAlarmRealmProxy() {
        // proxyState must already be set when this body runs, or it throws NullPointerException;
        // ending construction here moves realmSet$sharePojo from its construction branch to its
        // normal branch.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns at once when already injected, so a second call cannot replace the realm or row
        // of a live proxy.
        if (this.proxyState != null) {
            return;
        }
        // This is the context newProxyInstance fills just before calling the constructor: realm,
        // row, column info, default-value flag and excluded fields.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (XnAlarmColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solrato.realm.bean.XnAlarm>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public solrato.realm.bean.XnAlarmSharePojoBean realmGet$sharePojo() {
        // Fails before the row is touched if the Realm is no longer usable.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sharePojoColKey)) {
            return null;
        }
        // A set link is read back as a managed XnAlarmSharePojoBean looked up by its object key,
        // with no fields excluded.
        return proxyState.getRealm$realm().get(solrato.realm.bean.XnAlarmSharePojoBean.class,
                proxyState.getRow$realm().getLink(columnInfo.sharePojoColKey), false,Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sharePojo(solrato.realm.bean.XnAlarmSharePojoBean value) {
        final Realm realm = (Realm) proxyState.getRealm$realm();
        // True only until the proxy constructor calls setConstructionFinished, so this branch
        // serves calls made while the object is still being built; newProxyInstance passes a false
        // default-value flag, which makes such calls return without writing.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) return;
            // Check the exclude fields which could be skipped when copy to Realm.
            if (proxyState.getExcludeFields$realm().contains("sharePojo")) {
                return;
            }

            if (value != null){
                if (!RealmObject.isManaged(value)) {
                    // An unmanaged value is copied into this Realm first, since only a managed
                    // object has an object key that a link can point to.
                    value = realm.copyToRealm(value);
                }

            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sharePojoColKey);
            } else {
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.sharePojoColKey, row.getObjectKey(),
                        ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }
        // Outside construction the value is not copied in, so an unmanaged argument reaches
        // checkValidObject as it is.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sharePojoColKey);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.sharePojoColKey,
                    ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The class name here must equal the one passed to schemaInfo.b in XnAlarmColumnInfo.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "XnAlarm", false, 1, 0);
        // The OBJECT type makes sharePojo a single link to the XnAlarmSharePojoBean class rather
        // than a list.
        builder.addPersistedLinkProperty("", "sharePojo", RealmFieldType.OBJECT, "XnAlarmSharePojoBean");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Must stay equal to the class name used in createExpectedObjectSchemaInfo and
     * XnAlarmColumnInfo.
     */
    public static String getSimpleClassName() {
        return "XnAlarm";
    }

    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "XnAlarm";
    }

    /**
     * When the JSON has a sharePojo key, that field is excluded from defaults and then set from
     * the JSON; without the key it keeps what createObjectInternal gave it. For example
     * {"sharePojo": null} ends with an empty link, while {} leaves the field untouched. The update
     * flag is only passed on to the nested object.
     */
    public static solrato.realm.bean.XnAlarm createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        ArrayList<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        // The true flag lets default values apply to every field not listed in excludeFields.
        solrato.realm.bean.XnAlarm obj = realm.createObjectInternal(solrato.realm.bean.XnAlarm.class, true, excludeFields);
        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                obj.realmSet$sharePojo(null);
            } else {
                solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update);
                obj.realmSet$sharePojo(sharePojoObj);
            }
        }
        return obj;
    }

    /**
     * Parses into an unmanaged XnAlarm and copies it into the Realm only after the closing brace,
     * so a malformed stream throws before this object is copied in.
     */
    @TargetApi(11)
    public static solrato.realm.bean.XnAlarm createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        final solrato.realm.bean.XnAlarm obj = new solrato.realm.bean.XnAlarm();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sharePojo")) {
                if (reader.peek() == JsonToken.NULL) {
                    // Consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$sharePojo(null);
                } else {
                    solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$sharePojo(sharePojoObj);
                }
            } else {
                // Unknown keys are skipped, so extra JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the existing key without writing when the object is already managed by a non-frozen
     * Realm at the same path. Otherwise the new row is cached before the link is followed, so any
     * later lookup in the same cache, including one made while following the link, finds this key.
     * A null sharePojo writes nothing to the link column.
     */
    public static long insert(Realm realm, solrato.realm.bean.XnAlarm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(solrato.realm.bean.XnAlarm.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmColumnInfo columnInfo = (XnAlarmColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            // A linked object already handled with this cache reuses its key instead of being
            // inserted again.
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                cachesharePojo = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
        }
        return objKey;
    }

    /**
     * Table, pointer and column info are fetched once for the whole iterator. Objects already in
     * the cache are skipped, so one that appears twice gets only one row, and managed objects of
     * this Realm are recorded with their existing key rather than copied.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.XnAlarm.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmColumnInfo columnInfo = (XnAlarmColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarm.class);
        solrato.realm.bean.XnAlarm object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.XnAlarm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = object.realmGet$sharePojo();
            if (sharePojoObj != null) {
                Long cachesharePojo = cache.get(sharePojoObj);
                if (cachesharePojo == null) {
                    cachesharePojo = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
            }
        }
    }

    /**
     * Same as g, except that a null sharePojo is explicitly nullified and linked objects go
     * through solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.h.
     */
    public static long insertOrUpdate(Realm realm, solrato.realm.bean.XnAlarm object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(solrato.realm.bean.XnAlarm.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmColumnInfo columnInfo = (XnAlarmColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarm.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);

        solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = object.realmGet$sharePojo();
        if (sharePojoObj != null) {
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                // Uses the nested insertOrUpdate rather than insert, so the linked object is
                // handled in the same mode.
                cachesharePojo = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoColKey, objKey);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate: cached and already-managed objects are skipped as in the batch
     * insert, and each new row's link is set or cleared as in the single-object version.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.XnAlarm.class);
        long tableNativePtr = table.getNativePtr();
        XnAlarmColumnInfo columnInfo = (XnAlarmColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarm.class);
        while (objects.hasNext()) {
            solrato.realm.bean.XnAlarm object = (solrato.realm.bean.XnAlarm) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);

            solrato.realm.bean.XnAlarmSharePojoBean sharePojoObj = object.realmGet$sharePojo();
            if (sharePojoObj != null) {
                Long cachesharePojo = cache.get(sharePojoObj);
                if (cachesharePojo == null) {
                    cachesharePojo = solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
            } else {
                Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoColKey, objKey);
            }
        }
    }

    /**
     * Builds an unmanaged copy whose links are followed only to maxDepth; deeper links come back
     * null. The cache keeps each copy with the smallest depth it was filled at: met again at that
     * depth or deeper, it is returned as is; met shallower, it is refilled. For example, with
     * maxDepth 1 an object first reached at depth 1 gets a null sharePojo; reached again at depth
     * 0, minDepth drops to 0 and sharePojo is copied at depth 1.
     */
    public static solrato.realm.bean.XnAlarm createDetachedCopy(solrato.realm.bean.XnAlarm realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solrato.realm.bean.XnAlarm unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new solrato.realm.bean.XnAlarm();
            // Cached before the link is copied, so a later lookup with the same cache, including
            // one made while copying the link, reuses this copy.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth){
                return (solrato.realm.bean.XnAlarm)cachedObject.object;
            }

            unmanagedObject = (solrato.realm.bean.XnAlarm)cachedObject.object;
            cachedObject.minDepth= currentDepth;
        }

        // Deep copy of sharePojo
        Realm mRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // realmObject must be a managed proxy, since the line above casts it to RealmObjectProxy;
        // the link is copied one level deeper.
        unmanagedObject.realmSet$sharePojo(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));

        return unmanagedObject;
    }

    /**
     * An object that is no longer valid prints as "Invalid object"; the link shows only as the
     * linked class name or null, never its contents.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("XnAlarm = proxy[");
        stringBuilder.append("{sharePojo:");
        stringBuilder.append(realmGet$sharePojo() != null ? "XnAlarmSharePojoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines realm path, table name and object key with the 17 and 31 scheme; equals compares
     * these same fields, so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its halves: key 5 adds 5, key 4294967296
        // adds 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for the same class, Realm path, frozen state, Realm version, table and object
     * key, so the same row read from two versions compares unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_XnAlarmRealmProxy aXnAlarm = (solrato_realm_bean_XnAlarmRealmProxy)o;

        BaseRealm otherRealm = aXnAlarm.proxyState.getRealm$realm();
        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        if (path1 != null ? !path1.equals(path2) : path2 != null) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName1 = proxyState.getRow$realm().getTable().getName();
        String tableName2 = aXnAlarm.proxyState.getRow$realm().getTable().getName();
        if (tableName1 != null ? !tableName1.equals(tableName2) : tableName2 != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aXnAlarm.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Fills the object context with no default values and no excluded fields, builds the proxy,
     * then clears the context so a later construction cannot pick up this row.
     */
    static solrato_realm_bean_XnAlarmRealmProxy newProxyInstance(final BaseRealm baseRealm, final Row row) {
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        context.set(baseRealm, row,
                baseRealm.getSchema().getColumnInfo(XnAlarm.class),
                false, Collections.<String> emptyList());
        solrato_realm_bean_XnAlarmRealmProxy obj = new solrato_realm_bean_XnAlarmRealmProxy();
        context.clear();
        return obj;
    }

    /**
     * Managed, non-frozen objects from another thread are rejected, and those from a Realm at the
     * same path are returned unchanged. Frozen or unmanaged objects, or managed ones from another
     * path, are copied unless the cache already maps them to a proxy.
     */
    public static XnAlarm copyOrUpdate(Realm realm, XnAlarmColumnInfo columnInfo, XnAlarm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (newObject instanceof RealmObjectProxy
                && !RealmObject.isFrozen(newObject)) {
            final io.realm.internal.RealmObjectProxy newObjectProxy = (io.realm.internal.RealmObjectProxy) newObject;
            if (newObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = newObjectProxy.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                            + " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        RealmObjectProxy result = cache.get(newObject);
        if (result != null) {
            return (XnAlarm) result;
        }

        return copy(realm, columnInfo, newObject, update, cache, flags);
    }

    /**
     * The row and its proxy are created and cached before the link is handled, so a repeat of
     * newObject in the same copy maps to this proxy. Since construction has finished,
     * realmSet$sharePojo takes its normal branch and does not copy unmanaged values, so each
     * non-null value passed to it here is a cached proxy or the result of the nested copyOrUpdate.
     */
    public static solrato.realm.bean.XnAlarm copy(Realm realm, XnAlarmColumnInfo columnInfo, solrato.realm.bean.XnAlarm newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.XnAlarm) cachedRealmObject;
        }

        solrato.realm.bean.XnAlarm realmObject = null;

        Table table = realm.getTable(solrato.realm.bean.XnAlarm.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        RealmObjectProxy proxy = newProxyInstance(realm, builder.createNewObject());
        realmObject = (XnAlarm) proxy;
        cache.put(newObject, proxy);

        solrato.realm.bean.XnAlarmSharePojoBean _sharePojo = newObject.realmGet$sharePojo();
        if (_sharePojo == null) {
            realmObject.realmSet$sharePojo(null);
        } else {
            solrato.realm.bean.XnAlarmSharePojoBean cachesharePojo = (solrato.realm.bean.XnAlarmSharePojoBean) cache.get(_sharePojo);
            if (cachesharePojo != null) {
                realmObject.realmSet$sharePojo(cachesharePojo);
            } else {
                realmObject.realmSet$sharePojo(solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_XnAlarmSharePojoBeanRealmProxy.XnAlarmSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.XnAlarmSharePojoBean.class), _sharePojo, update, cache, flags));
            }
        }

        return realmObject;
    }

    /**
     * Builds column info for the XnAlarm class from the given schema, resolving the sharePojo
     * column key by name.
     */
    public static XnAlarmColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new XnAlarmColumnInfo(schemaInfo);
    }
}
