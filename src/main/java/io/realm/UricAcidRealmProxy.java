/*
 * Maps the UricAcid model onto a Realm table with two columns: a link to a UricAcidSharePojoBean
 * row and a nullable string. Static methods build the schema and column keys, turn JSON into
 * managed objects, copy or insert unmanaged objects, and detach managed objects into plain copies;
 * the linked share bean is handled through its own proxy's matching methods. A proxy instance
 * takes its realm, row and column keys from the thread-local object context in
 * realm$injectObjectContext, and its accessors read and write that row. Each setter takes a
 * separate path while the object is still under construction. The identity caches passed through
 * copy, insert and detach make a shared or cyclic share bean be written or copied only once.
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

import solrato.realm.bean.UricAcid;
import solrato.realm.bean.UricAcidSharePojoBean;

/**
 * Realm proxy for UricAcid (a uric-acid value and its share card, linked from HealthVo). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class UricAcidRealmProxy extends UricAcid
    implements RealmObjectProxy, solrato_realm_bean_UricAcidRealmProxyInterface {

    /**
     * Holds the table column keys for the two persisted fields, looked up by name in the live
     * schema so the accessors use keys instead of resolving names on each call.
     */
    static final class UricAcidColumnInfo extends ColumnInfo {
        long sharePojoColKey;
        long valueColKey;

        UricAcidColumnInfo(OsSchemaInfo schemaInfo) {
            // The 2 sizes the column map for exactly the two fields added below.
            super(2);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UricAcid");
            this.sharePojoColKey = addColumnDetails("sharePojo", "sharePojo", objectSchemaInfo);
            this.valueColKey = addColumnDetails("value", "value", objectSchemaInfo);
        }

        /**
         * Builds a copy of another column-info: the mutable flag goes to the base class, and
         * copy(src, this) then transfers the two keys.
         */
        UricAcidColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UricAcidColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be UricAcidColumnInfo instances, or these casts throw
            // ClassCastException.
            final UricAcidColumnInfo src = (UricAcidColumnInfo) rawSrc;
            final UricAcidColumnInfo dst = (UricAcidColumnInfo) rawDst;
            dst.sharePojoColKey = src.sharePojoColKey;
            dst.valueColKey = src.valueColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private UricAcidColumnInfo columnInfo;
    private ProxyState<UricAcid> proxyState;

    /**
     * Marking construction finished switches both setters from their under-construction path,
     * which honours acceptDefaultValue and excludeFields, to the normal validated path. The call
     * dereferences proxyState, so that field must already be non-null here.
     */
    UricAcidRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Injection runs once: when proxyState is already set, the call returns early, so the row and
     * column keys bound first are kept.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before construction,
        // so reading it here ties this proxy to that realm and row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UricAcidColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UricAcid>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * A null link yields null rather than a proxy for a missing row; otherwise the linked object
     * key is resolved to a managed UricAcidSharePojoBean in the same realm, with defaults off and
     * no excluded fields.
     */
    @Override
    public UricAcidSharePojoBean realmGet$sharePojo() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.sharePojoColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(UricAcidSharePojoBean.class, proxyState.getRow$realm().getLink(columnInfo.sharePojoColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$sharePojo(UricAcidSharePojoBean value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the proxy is still under construction, defaults assigned during construction
        // arrive through this branch.
        if (proxyState.isUnderConstruction()) {
            // Defaults are dropped when the context says not to accept them; newProxyInstance, for
            // example, passes false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes sharePojo when the JSON carries it, so a
            // construction-time default can't create a linked row that the JSON value then
            // replaces.
            if (proxyState.getExcludeFields$realm().contains("sharePojo")) {
                return;
            }
            // A link can only point at a managed row, so an unmanaged default is copied into the
            // realm first.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.sharePojoColKey);
                return;
            }
            proxyState.checkValidObject(value);
            // The trailing true marks this write as a default value.
            row.getTable().setLink(columnInfo.sharePojoColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        // Outside construction, the realm must be open and usable on this thread before the row is
        // changed.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.sharePojoColKey);
            return;
        }
        // The value must pass checkValidObject before its row's object key is read and stored as
        // the link target.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.sharePojoColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    @Override
    public String realmGet$value() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.valueColKey);
    }

    @Override
    public void realmSet$value(String value) {
        // Under construction, a default string is written with the default flag set, or dropped
        // when defaults aren't accepted. No realm validity check runs on this path.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.valueColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.valueColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.valueColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.valueColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares a class named UricAcid with two persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "UricAcid", false, 2, 0);
        // sharePojo is an OBJECT link whose target class is UricAcidSharePojoBean, so that class
        // must be in the same schema.
        builder.addPersistedLinkProperty(NO_ALIAS, "sharePojo", RealmFieldType.OBJECT, "UricAcidSharePojoBean");
        // value is a string column; the setters store null in it through setNull.
        builder.addPersistedProperty(NO_ALIAS, "value", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static UricAcidColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UricAcidColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UricAcid";
    }

    /**
     * Always creates a new UricAcid row; update is only forwarded to the nested share bean.
     */
    public static UricAcid createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity 1 fits the only field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("sharePojo")) {
            excludeFields.add("sharePojo");
        }
        // The true lets construction-time defaults be written, except for the fields in
        // excludeFields.
        UricAcid obj = realm.createObjectInternal(UricAcid.class, true, excludeFields);
        final solrato_realm_bean_UricAcidRealmProxyInterface objProxy = (solrato_realm_bean_UricAcidRealmProxyInterface) obj;
        // A key absent from the JSON leaves its field as construction left it, while a present
        // null clears it. For example, {"value":null} sets value to null and leaves sharePojo at
        // its default.
        if (json.has("sharePojo")) {
            if (json.isNull("sharePojo")) {
                objProxy.realmSet$sharePojo(null);
            } else {
                // The nested object becomes its own row first; only then is the link to it stored.
                UricAcidSharePojoBean sharePojoObj = solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("sharePojo"), update);
                objProxy.realmSet$sharePojo(sharePojoObj);
            }
        }
        if (json.has("value")) {
            if (json.isNull("value")) {
                objProxy.realmSet$value(null);
            } else {
                objProxy.realmSet$value((String) json.getString("value"));
            }
        }
        return obj;
    }

    /**
     * Builds an unmanaged UricAcid from the stream, then copies it into the realm in one step at
     * the end.
     */
    public static UricAcid createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UricAcid obj = new UricAcid();
        final solrato_realm_bean_UricAcidRealmProxyInterface objProxy = (solrato_realm_bean_UricAcidRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("sharePojo")) {
                // A JSON null must still be consumed with skipValue, so the reader moves on to the
                // next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$sharePojo(null);
                } else {
                    UricAcidSharePojoBean sharePojoObj = solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$sharePojo(sharePojoObj);
                }
            } else if (name.equals("value")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$value((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$value(null);
                }
            } else {
                // Unknown names are skipped, so extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm also carries over the unmanaged share bean read above.
        return realm.copyToRealm(obj);
    }

    /**
     * Creates a managed proxy bound to an existing row.
     */
    static UricAcidRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The proxy reads this context during construction. The false turns defaults off, so
        // values assigned during construction don't overwrite data already in the row.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UricAcid.class), false, Collections.<String>emptyList());
        UricAcidRealmProxy obj = new UricAcidRealmProxy();
        // Clearing right after construction keeps the next object built on this thread from
        // picking up this row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed UricAcid for object and copies it only when needed.
     */
    public static UricAcid copyOrUpdate(Realm realm, UricAcidColumnInfo columnInfo, UricAcid object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects from a realm on another thread are rejected.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // A matching file path means the object already lives in this realm, so it is returned
            // as is. A managed object from a different file falls through and is copied.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // cache maps sources already copied in this operation to their managed copies, so an
        // object reached twice yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UricAcid) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UricAcid copy(Realm realm, UricAcidColumnInfo columnInfo, UricAcid newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UricAcid) cachedRealmObject;
        }

        solrato_realm_bean_UricAcidRealmProxyInterface unmanagedSource = (solrato_realm_bean_UricAcidRealmProxyInterface) newObject;

        Table table = realm.getTable(UricAcid.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Scalar fields are collected in the builder and written when createNewObject runs; links
        // are set afterwards.
        builder.addString(columnInfo.valueColKey, unmanagedSource.realmGet$value());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        UricAcidRealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching before the link is followed means a share bean that leads back to this object
        // resolves to managedCopy instead of being copied again.
        cache.put(newObject, managedCopy);

        UricAcidSharePojoBean sharePojoObj = unmanagedSource.realmGet$sharePojo();
        if (sharePojoObj == null) {
            // managedCopy is past construction, so realmSet$sharePojo takes its validated path.
            managedCopy.realmSet$sharePojo(null);
        } else {
            UricAcidSharePojoBean cachesharePojo = (UricAcidSharePojoBean) cache.get(sharePojoObj);
            if (cachesharePojo != null) {
                managedCopy.realmSet$sharePojo(cachesharePojo);
            } else {
                managedCopy.realmSet$sharePojo(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.UricAcidSharePojoBeanColumnInfo) realm.getSchema().getColumnInfo(UricAcidSharePojoBean.class), sharePojoObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    /**
     * Writes object as a new row directly through native table calls, without creating a proxy,
     * and returns the new object key.
     */
    public static long insert(Realm realm, UricAcid object, Map<RealmModel,Long> cache) {
        // An object already managed by this realm file is not inserted again; its existing key is
        // returned instead.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UricAcid.class);
        long tableNativePtr = table.getNativePtr();
        UricAcidColumnInfo columnInfo = (UricAcidColumnInfo) realm.getSchema().getColumnInfo(UricAcid.class);
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a cycle back to this object reuses
        // objKey.
        cache.put(object, objKey);
        UricAcidSharePojoBean sharePojoObj = ((solrato_realm_bean_UricAcidRealmProxyInterface) object).realmGet$sharePojo();
        // Null fields are not written here, so the new row keeps its column defaults;
        // insertOrUpdate writes such fields explicitly.
        if (sharePojoObj != null) {
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                cachesharePojo = solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insert(realm, sharePojoObj, cache);
            }
            // The final false marks this write as not a default value.
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
        }
        String realmGet$value = ((solrato_realm_bean_UricAcidRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        }
        return objKey;
    }

    /**
     * Objects already in cache were written earlier, for instance as the link target of a previous
     * element, and are skipped.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            UricAcid object = (UricAcid) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Follows the same steps as insert, but writes a null link or null string as an explicit null.
     * OsObject.createRow still runs for every object not managed by this realm, so each one gets a
     * new row rather than being matched to an existing one.
     */
    public static long insertOrUpdate(Realm realm, UricAcid object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UricAcid.class);
        long tableNativePtr = table.getNativePtr();
        UricAcidColumnInfo columnInfo = (UricAcidColumnInfo) realm.getSchema().getColumnInfo(UricAcid.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        UricAcidSharePojoBean sharePojoObj = ((solrato_realm_bean_UricAcidRealmProxyInterface) object).realmGet$sharePojo();
        if (sharePojoObj != null) {
            Long cachesharePojo = cache.get(sharePojoObj);
            if (cachesharePojo == null) {
                // Nested beans also go through insertOrUpdate, so the same mode applies down the
                // link chain.
                cachesharePojo = solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.insertOrUpdate(realm, sharePojoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sharePojoColKey, objKey, cachesharePojo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sharePojoColKey, objKey);
        }
        String realmGet$value = ((solrato_realm_bean_UricAcidRealmProxyInterface) object).realmGet$value();
        if (realmGet$value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.valueColKey, objKey, realmGet$value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.valueColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * The cache keeps an object reached both directly and through a link from being written twice.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            UricAcid object = (UricAcid) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Builds an unmanaged copy of realmObject down to maxDepth levels of links, returning null
     * past that depth or for null input. With maxDepth 0, for example, the copy at depth 0 keeps
     * value, but the share bean is requested at depth 1 > 0, so sharePojo comes back null.
     */
    public static UricAcid createDetachedCopy(UricAcid realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UricAcid unmanagedObject;
        // cache keys are managed objects, and the stored depth records the shallowest level at
        // which each was copied.
        if (cachedObject == null) {
            unmanagedObject = new UricAcid();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (UricAcid) cachedObject.object;
            }
            // When an object is reached at a shallower depth than before, the same unmanaged
            // object is refilled so that links cut off by the earlier, deeper visit are copied
            // further. Example: first seen at depth 2 with maxDepth 2, its share bean came back
            // null; seen again at depth 1, the bean is copied at depth 2.
            unmanagedObject = (UricAcid) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_UricAcidRealmProxyInterface unmanagedCopy = (solrato_realm_bean_UricAcidRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_UricAcidRealmProxyInterface realmSource = (solrato_realm_bean_UricAcidRealmProxyInterface) realmObject;
        // The link is copied one level deeper than this object.
        unmanagedCopy.realmSet$sharePojo(solrato_realm_bean_UricAcidSharePojoBeanRealmProxy.createDetachedCopy(realmSource.realmGet$sharePojo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$value(realmSource.realmGet$value());
        return unmanagedObject;
    }

    /**
     * Exposes this proxy's realm and row binding; copy and insert read it to find a linked
     * object's realm and row key.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
