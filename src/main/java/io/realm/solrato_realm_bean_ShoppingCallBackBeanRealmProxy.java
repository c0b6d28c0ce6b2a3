/*
 * Maps the ShoppingCallBackBean model onto a Realm row with three columns: a required int code, a
 * nullable String msg and a link named data to a ShoppingData row. Static methods give the
 * mediator the schema and column keys, build objects from a JSONObject or a JsonReader, copy
 * unmanaged graphs into the Realm, bulk-insert through native table calls and make detached
 * copies. Each of them hands the data link to the matching static method of the ShoppingData
 * proxy. Proxies here are built by newProxyInstance, which fills the thread-local context that
 * realm$injectObjectContext reads. Identity maps passed through the calls make an object reached
 * twice get handled once.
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

import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingData;

/**
 * Realm proxy for ShoppingCallBackBean (the cached shop home answer). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_ShoppingCallBackBeanRealmProxy extends ShoppingCallBackBean
    implements RealmObjectProxy, solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface {

    /**
     * Holds the native column key of each of the three fields, looked up by name in the
     * ShoppingCallBackBean schema; every field accessor reads these keys.
     */
    static final class ShoppingCallBackBeanColumnInfo extends ColumnInfo {
        long codeColKey;
        long msgColKey;
        long dataColKey;

        ShoppingCallBackBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the three columns registered below.
            super(3);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ShoppingCallBackBean");
            this.codeColKey = addColumnDetails("code", "code", objectSchemaInfo);
            this.msgColKey = addColumnDetails("msg", "msg", objectSchemaInfo);
            this.dataColKey = addColumnDetails("data", "data", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): the superclass takes the mutability flag, then copy(src, this)
         * carries over the three keys.
         */
        ShoppingCallBackBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ShoppingCallBackBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ShoppingCallBackBeanColumnInfo src = (ShoppingCallBackBeanColumnInfo) rawSrc;
            final ShoppingCallBackBeanColumnInfo dst = (ShoppingCallBackBeanColumnInfo) rawDst;
            dst.codeColKey = src.codeColKey;
            dst.msgColKey = src.msgColKey;
            dst.dataColKey = src.dataColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both stay null until realm$injectObjectContext runs, and every accessor below dereferences
     * them.
     */
    private ShoppingCallBackBeanColumnInfo columnInfo;
    private ProxyState<ShoppingCallBackBean> proxyState;

    /**
     * proxyState must already be set through realm$injectObjectContext when this body runs, since
     * it is dereferenced here; marking construction finished switches the setters from the
     * construction path to normal row writes.
     */
    solrato_realm_bean_ShoppingCallBackBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early once injected, so a second call keeps the first realm and row.
        if (this.proxyState != null) {
            return;
        }
        // Takes the realm, row, column info and flags that newProxyInstance put in the
        // thread-local context just before calling the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ShoppingCallBackBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<ShoppingCallBackBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public int realmGet$code() {
        // checkIfValid rejects the read when the Realm instance is closed or used from another
        // thread; the column holds a long that is narrowed back to int, and the setters here only
        // ever store int values.
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeColKey);
    }

    @Override
    public void realmSet$code(int value) {
        // While the constructor is running, writes are dropped unless the context accepts default
        // values; newProxyInstance sets that flag to false, so assignments made during
        // construction never reach the row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The trailing true marks the write as a default value.
            row.getTable().setLong(columnInfo.codeColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeColKey, value);
    }

    @Override
    public String realmGet$msg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgColKey);
    }

    @Override
    public void realmSet$msg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // null is stored as a real null because msg is declared optional in the schema below.
            if (value == null) {
                row.getTable().setNull(columnInfo.msgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.msgColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.msgColKey, value);
    }

    @Override
    public ShoppingData realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // An unset link gives null; otherwise the linked row key is wrapped as a managed
        // ShoppingData of the same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataColKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(ShoppingData.class, proxyState.getRow$realm().getLink(columnInfo.dataColKey), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(ShoppingData value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes data when the JSON carries it, so this
            // default is skipped and the JSON value set afterwards is the only write.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged ShoppingData is first copied into this Realm, because a link can only
            // point at an existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataColKey);
                return;
            }
            // checkValidObject rejects a value that is not a valid managed object of this Realm,
            // which the cast to RealmObjectProxy on the next line relies on.
            proxyState.checkValidObject(value);
            row.getTable().setLink(columnInfo.dataColKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataColKey);
            return;
        }
        // Outside construction there is no copying step, so the value must already be managed by
        // this Realm or be null.
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.dataColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Three persisted properties and no computed ones.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "ShoppingCallBackBean", false, 3, 0);
        // code is neither primary key nor indexed and is required, so it never holds null; msg has
        // the same flags except that it is optional.
        builder.addPersistedProperty(NO_ALIAS, "code", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "msg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(NO_ALIAS, "data", RealmFieldType.OBJECT, "ShoppingData");
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static ShoppingCallBackBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ShoppingCallBackBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "ShoppingCallBackBean";
    }

    public static ShoppingCallBackBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Excluding data keeps createObjectInternal from setting it before the JSON value is
        // applied below.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // The row is created in the Realm right away with default values accepted, and keys absent
        // from the JSON keep those defaults. update is not used for this class, which has no
        // primary key to match on; it is only passed to the nested ShoppingData.
        ShoppingCallBackBean obj = realm.createObjectInternal(ShoppingCallBackBean.class, true, excludeFields);
        final solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface objProxy = (solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) obj;
        if (json.has("code")) {
            if (json.isNull("code")) {
                // A JSON null for code throws after the row above already exists.
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                // getInt accepts numbers and numeric strings, so 7 and "7" both give 7; any other
                // value throws JSONException.
                objProxy.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                objProxy.realmSet$msg(null);
            } else {
                objProxy.realmSet$msg((String) json.getString("msg"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                objProxy.realmSet$data(null);
            } else {
                // The nested object is built by the ShoppingData proxy in the same Realm before it
                // is linked.
                ShoppingData dataObj = solrato_realm_bean_ShoppingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                objProxy.realmSet$data(dataObj);
            }
        }
        return obj;
    }

    public static ShoppingCallBackBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Unlike the JSONObject path, the fields go into an unmanaged object first, and the object
        // is copied into the Realm only after endObject, so a throw midway writes no
        // ShoppingCallBackBean row.
        final ShoppingCallBackBean obj = new ShoppingCallBackBean();
        final solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface objProxy = (solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$code((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
            } else if (name.equals("msg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$msg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$msg(null);
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$data(null);
                } else {
                    // The ShoppingData reader consumes the whole nested object, which leaves this
                    // loop at the next name.
                    ShoppingData dataObj = solrato_realm_bean_ShoppingDataRealmProxy.createUsingJsonStream(realm, reader);
                    objProxy.realmSet$data(dataObj);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested or not.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm turns the filled unmanaged object into a managed row and returns the managed
        // copy.
        return realm.copyToRealm(obj);
    }

    static solrato_realm_bean_ShoppingCallBackBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // acceptDefaultValue is false and no field is excluded, so setter calls during
        // construction are ignored and the row keeps its stored values.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ShoppingCallBackBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_ShoppingCallBackBeanRealmProxy obj = new solrato_realm_bean_ShoppingCallBackBeanRealmProxy();
        // Clearing the context keeps these values from leaking into the next proxy built on this
        // thread.
        objectContext.clear();
        return obj;
    }

    public static ShoppingCallBackBean copyOrUpdate(Realm realm, ShoppingCallBackBeanColumnInfo columnInfo, ShoppingCallBackBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // A live managed object takes a shortcut: one from another thread is rejected, and one
        // from the same Realm file is returned unchanged. Frozen objects, and managed objects of a
        // different file on this thread, fall through and are copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to the managed copy made during this call, so an
        // object met twice is copied once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingCallBackBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ShoppingCallBackBean copy(Realm realm, ShoppingCallBackBeanColumnInfo columnInfo, ShoppingCallBackBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is public and can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShoppingCallBackBean) cachedRealmObject;
        }

        solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface unmanagedSource = (solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) newObject;

        Table table = realm.getTable(ShoppingCallBackBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addInteger(columnInfo.codeColKey, unmanagedSource.realmGet$code());
        builder.addString(columnInfo.msgColKey, unmanagedSource.realmGet$msg());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        solrato_realm_bean_ShoppingCallBackBeanRealmProxy managedCopy = newProxyInstance(realm, row);
        // This way any path in the ShoppingData graph that leads back to newObject finds
        // managedCopy in the cache instead of copying it again.
        cache.put(newObject, managedCopy);

        ShoppingData dataObj = unmanagedSource.realmGet$data();
        if (dataObj == null) {
            managedCopy.realmSet$data(null);
        } else {
            // A ShoppingData copied earlier in this call is linked directly; otherwise its own
            // proxy copies or reuses it with the same cache, update flag and import flags.
            ShoppingData cachedata = (ShoppingData) cache.get(dataObj);
            if (cachedata != null) {
                managedCopy.realmSet$data(cachedata);
            } else {
                managedCopy.realmSet$data(solrato_realm_bean_ShoppingDataRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_ShoppingDataRealmProxy.ShoppingDataColumnInfo) realm.getSchema().getColumnInfo(ShoppingData.class), dataObj, update, cache, flags));
            }
        }

        return managedCopy;
    }

    public static long insert(Realm realm, ShoppingCallBackBean object, Map<RealmModel,Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row key
        // is returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShoppingCallBackBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingCallBackBean.class);
        // Always a new row, since the class has no primary key to look up.
        long objKey = OsObject.createRow(table);
        // The key is cached before the link is followed, so a path back to this object reuses it.
        cache.put(object, objKey);
        // The trailing false marks these as ordinary writes, not default values.
        Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
        String realmGet$msg = ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$msg();
        // A null msg is simply not written here; insertOrUpdate writes the null explicitly.
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
        }
        ShoppingData dataObj = ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            // A ShoppingData already inserted in this batch is linked by its cached key instead of
            // being inserted twice.
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = solrato_realm_bean_ShoppingDataRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            // Objects already in the cache were handled earlier in the batch, for example the same
            // object listed twice, and are skipped.
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    public static long insertOrUpdate(Realm realm, ShoppingCallBackBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(ShoppingCallBackBean.class);
        long tableNativePtr = table.getNativePtr();
        ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanColumnInfo) realm.getSchema().getColumnInfo(ShoppingCallBackBean.class);
        // Without a primary key this also creates a new row on every call, so repeated calls add
        // rows instead of updating one.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeColKey, objKey, ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
        String realmGet$msg = ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgColKey, objKey, realmGet$msg, false);
        } else {
            // Unlike insert, a null msg and a missing data link are written explicitly.
            Table.nativeSetNull(tableNativePtr, columnInfo.msgColKey, objKey, false);
        }
        ShoppingData dataObj = ((solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
        if (dataObj != null) {
            Long cachedata = cache.get(dataObj);
            if (cachedata == null) {
                cachedata = solrato_realm_bean_ShoppingDataRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataColKey, objKey, cachedata, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataColKey, objKey);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    public static ShoppingCallBackBean createDetachedCopy(ShoppingCallBackBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the copy is cut off with null; with maxDepth 0, for example, the root at
        // depth 0 is copied but its data at depth 1 becomes null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingCallBackBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingCallBackBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (ShoppingCallBackBean) cachedObject.object;
            }
            unmanagedObject = (ShoppingCallBackBean) cachedObject.object;
            // With maxDepth 2, an object first met at depth 2 got a null data link; met again at
            // depth 1, it is refilled so that data, now at depth 2, is copied.
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface unmanagedCopy = (solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface realmSource = (solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface) realmObject;
        unmanagedCopy.realmSet$code(realmSource.realmGet$code());
        unmanagedCopy.realmSet$msg(realmSource.realmGet$msg());
        // The detached data may be null because of the depth cutoff as well as because the link is
        // unset.
        unmanagedCopy.realmSet$data(solrato_realm_bean_ShoppingDataRealmProxy.createDetachedCopy(realmSource.realmGet$data(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run.
        return proxyState;
    }
}
