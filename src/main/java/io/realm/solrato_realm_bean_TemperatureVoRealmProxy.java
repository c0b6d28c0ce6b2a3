/*
 * Backs TemperatureVo objects stored in a Realm table with six nullable string columns, sending
 * each field read and write through a per-object ProxyState row instead of Java fields. A
 * thread-local object context carries the Realm, row and column keys from newProxyInstance into
 * realm$injectObjectContext, which must fill proxyState before the constructor body runs. Static
 * helpers build the expected schema, resolve column keys, create managed rows from JSON objects,
 * JSON streams or unmanaged instances, bulk-insert through native setters, and make detached
 * unmanaged copies. Identity for hashCode and equals comes from the Realm path, table name and
 * object key, never from field values.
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

import solrato.realm.bean.TemperatureVo;

/**
 * Extends TemperatureVo so a managed instance can be handed out wherever TemperatureVo is
 * expected, with each realmGet$ and realmSet$ override redirected to the backing row.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_TemperatureVoRealmProxy extends TemperatureVo
        implements RealmObjectProxy, solrato_realm_bean_TemperatureVoRealmProxyInterface {

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class initializes, so every call to getExpectedObjectSchemaInfo returns
     * the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted property, resolved by name from a live schema so the
     * accessors can address columns without looking names up on each call.
     */
    static final class TemperatureVoColumnInfo extends ColumnInfo {
        long temperatureDataColKey;
        long temperatureDataTimeColKey;
        long shareIconColKey;
        long shareInfoColKey;
        long shareTitleColKey;
        long shareUrlColKey;

        TemperatureVoColumnInfo(OsSchemaInfo schemaInfo) {
            // super(6) sizes the base for six columns; each addColumnDetails call registers one
            // property under the same Java and internal name and returns the key stored in the
            // matching field.
            super(6);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("TemperatureVo");
            this.temperatureDataColKey = addColumnDetails("temperatureData", "temperatureData", objectSchemaInfo);
            this.temperatureDataTimeColKey = addColumnDetails("temperatureDataTime", "temperatureDataTime", objectSchemaInfo);
            this.shareIconColKey = addColumnDetails("shareIcon", "shareIcon", objectSchemaInfo);
            this.shareInfoColKey = addColumnDetails("shareInfo", "shareInfo", objectSchemaInfo);
            this.shareTitleColKey = addColumnDetails("shareTitle", "shareTitle", objectSchemaInfo);
            this.shareUrlColKey = addColumnDetails("shareUrl", "shareUrl", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutability flag, and the copy call then transfers all six
         * keys, so the new instance addresses the same columns as src.
         */
        TemperatureVoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Called by the base class to get a mutable or immutable copy; it delegates to the
            // copy constructor.
            return new TemperatureVoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be TemperatureVoColumnInfo, or these casts throw ClassCastException.
            final TemperatureVoColumnInfo src = (TemperatureVoColumnInfo) rawSrc;
            final TemperatureVoColumnInfo dst = (TemperatureVoColumnInfo) rawDst;
            // Every key field must be copied here; a key field left out would keep its default of
            // zero in copies.
            dst.temperatureDataColKey = src.temperatureDataColKey;
            dst.temperatureDataTimeColKey = src.temperatureDataTimeColKey;
            dst.shareIconColKey = src.shareIconColKey;
            dst.shareInfoColKey = src.shareInfoColKey;
            dst.shareTitleColKey = src.shareTitleColKey;
            dst.shareUrlColKey = src.shareUrlColKey;
        }
    }

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor below
     * dereferences them.
     */
    private TemperatureVoColumnInfo columnInfo;
    private ProxyState<TemperatureVo> proxyState;

    solrato_realm_bean_TemperatureVoRealmProxy() {
        // proxyState is dereferenced here, so realm$injectObjectContext must already have filled
        // it from the thread's object context; marking construction finished switches the setters
        // from their construction branch to normal writes.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Keeps injection to one run per instance; a second call leaves the first state in place.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that newProxyInstance fills just before constructing, so
        // the values reflect whatever that context holds at this moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (TemperatureVoColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<TemperatureVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides what the setters do while construction is unfinished: false drops the
        // write, true writes it to the row with the default flag set.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$temperatureData() {
        // checkIfValid throws when the owning Realm cannot be used for this call, so the read
        // fails here rather than at the row access.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable, so a cleared cell comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.temperatureDataColKey);
    }

    @Override
    public void realmSet$temperatureData(String value) {
        // Calls made before setConstructionFinished take this branch: they are ignored unless the
        // context accepted default values, and otherwise go through the table with the default
        // flag true.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            // Null is stored as a null cell, not as an empty string, in both branches.
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureDataColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.temperatureDataColKey, row.getObjectKey(), value, true);
            }
        } else {
            // After construction every write first checks the Realm, then goes straight to the
            // row.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.temperatureDataColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.temperatureDataColKey, value);
            }
        }
    }

    @Override
    public String realmGet$temperatureDataTime() {
        // Same validity check and nullable read as the other getters, for the temperatureDataTime
        // column.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.temperatureDataTimeColKey);
    }

    @Override
    public void realmSet$temperatureDataTime(String value) {
        // Same construction and null handling as realmSet$temperatureData, applied to the
        // temperatureDataTime column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureDataTimeColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.temperatureDataTimeColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.temperatureDataTimeColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.temperatureDataTimeColKey, value);
            }
        }
    }

    @Override
    public String realmGet$shareIcon() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareIconColKey);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        // Same pattern again for shareIcon: dropped or written as default during construction,
        // checked and written directly afterwards.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            if (value == null) {
                row.getTable().setNull(columnInfo.shareIconColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.shareIconColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareIconColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareIconColKey, value);
            }
        }
    }

    @Override
    public String realmGet$shareInfo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareInfoColKey);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        // Same pattern for shareInfo.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            if (value == null) {
                row.getTable().setNull(columnInfo.shareInfoColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.shareInfoColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareInfoColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareInfoColKey, value);
            }
        }
    }

    @Override
    public String realmGet$shareTitle() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareTitleColKey);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        // Same pattern for shareTitle.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            if (value == null) {
                row.getTable().setNull(columnInfo.shareTitleColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.shareTitleColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareTitleColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareTitleColKey, value);
            }
        }
    }

    @Override
    public String realmGet$shareUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.shareUrlColKey);
    }

    @Override
    public void realmSet$shareUrl(String value) {
        // Same pattern for shareUrl.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            
            if (value == null) {
                row.getTable().setNull(columnInfo.shareUrlColKey, row.getObjectKey(), true);
                
            } else {
                row.getTable().setString(columnInfo.shareUrlColKey, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.shareUrlColKey);
            } else {
                proxyState.getRow$realm().setString(columnInfo.shareUrlColKey, value);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The property count passed here is 6 and must match the six d(...) calls below and the
        // keys held in TemperatureVoColumnInfo. Every property is a STRING.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "TemperatureVo", false, 6, 0);
        // Properties are declared in the same order as the key fields; the three false flags mark
        // each as not a primary key, not indexed and not required, which is what lets the setters
        // store null.
        builder.addPersistedProperty("", "temperatureData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "temperatureDataTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareIcon", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareInfo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "shareUrl", RealmFieldType.STRING, false, false, false);

        // build() turns the collected properties into the value cached in
        // expectedObjectSchemaInfo.
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Key values come from the given schema, so a new instance is needed for each OsSchemaInfo in
     * use.
     */
    public static TemperatureVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new TemperatureVoColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "TemperatureVo";
    }

    /**
     * Holds the same name as getSimpleClassName and the schema lookups; keep all of them in step.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "TemperatureVo";
    }

    /**
     * Creates a fresh managed row through createObjectInternal, then copies only the keys present
     * in json: a missing key leaves the new row's value as created, and an explicit JSON null
     * stores null. Example: {"temperatureData":"21.5"} fills one column and leaves the other five
     * untouched.
     */
    public static TemperatureVo createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                              boolean update)
        throws JSONException {
        
        // The true flag and empty exclusion list are passed on to the new object's context, so the
        // setters below write through the row.
        TemperatureVo obj = realm.createObjectInternal(TemperatureVo.class, true, Collections.emptyList());

        if (json.has("temperatureData")) {
            // has is true even for a JSON null, so isNull is checked separately and such a value
            // becomes a Java null instead of going through getString.
            if (json.isNull("temperatureData")) {
                obj.realmSet$temperatureData(null);
            } else {
                obj.realmSet$temperatureData((String) json.getString("temperatureData"));
            }
        }
        if (json.has("temperatureDataTime")) {
            if (json.isNull("temperatureDataTime")) {
                obj.realmSet$temperatureDataTime(null);
            } else {
                obj.realmSet$temperatureDataTime((String) json.getString("temperatureDataTime"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                obj.realmSet$shareIcon(null);
            } else {
                obj.realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                obj.realmSet$shareInfo(null);
            } else {
                obj.realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                obj.realmSet$shareTitle(null);
            } else {
                obj.realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        if (json.has("shareUrl")) {
            if (json.isNull("shareUrl")) {
                obj.realmSet$shareUrl(null);
            } else {
                obj.realmSet$shareUrl((String) json.getString("shareUrl"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(11)
    public static TemperatureVo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final TemperatureVo obj = new TemperatureVo();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("temperatureData")) {
                // peek separates a JSON null, which nextString would reject, from a value; a
                // number token is also accepted by nextString and stored as its text, while a
                // boolean, array or object token makes nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperatureData((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the reader moves on to the next name.
                    reader.skipValue();
                    obj.realmSet$temperatureData(null);
                }
            } else if (name.equals("temperatureDataTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperatureDataTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$temperatureDataTime(null);
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareIcon((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareIcon(null);
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareInfo((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareInfo(null);
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareTitle((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareTitle(null);
                }
            } else if (name.equals("shareUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$shareUrl((String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$shareUrl(null);
                }
            } else {
                // Skips the value of any unknown name, including nested objects or arrays, so
                // extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The managed copy returned by copyToRealm is the result; the unmanaged obj itself is not
        // stored.
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context with the row and this Realm's column info, constructs the
     * proxy so injection picks them up, then clears the context so a later construction on this
     * thread cannot reuse this row. acceptDefaultValue is false, so setter calls during
     * construction leave the row's values alone.
     */
    static solrato_realm_bean_TemperatureVoRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(TemperatureVo.class), false, Collections.emptyList());
        solrato_realm_bean_TemperatureVoRealmProxy obj = new solrato_realm_bean_TemperatureVoRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns object unchanged when it is a live proxy of a Realm at the same path; a live proxy
     * owned by a Realm on another thread throws; frozen objects, unmanaged objects and proxies of
     * Realms at another path fall through and are copied. Example: an unmanaged TemperatureVo with
     * all six strings set yields a new row holding those strings.
     */
    public static TemperatureVo copyOrUpdate(Realm realm, TemperatureVoColumnInfo columnInfo, TemperatureVo object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps sources already copied in this operation to their managed copies, so one
        // source is copied only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (TemperatureVo) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static TemperatureVo copy(Realm realm, TemperatureVoColumnInfo columnInfo, TemperatureVo newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because this public method can be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (TemperatureVo) cachedRealmObject;
        }

        Table table = realm.getTable(TemperatureVo.class);
        // OsObjectBuilder gathers all six values and creates the row with them in one
        // createNewObject call, with flags handed to the builder.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        
        builder.addString(columnInfo.temperatureDataColKey, newObject.realmGet$temperatureData());
        
        builder.addString(columnInfo.temperatureDataTimeColKey, newObject.realmGet$temperatureDataTime());
        
        builder.addString(columnInfo.shareIconColKey, newObject.realmGet$shareIcon());
        
        builder.addString(columnInfo.shareInfoColKey, newObject.realmGet$shareInfo());
        
        builder.addString(columnInfo.shareTitleColKey, newObject.realmGet$shareTitle());
        
        builder.addString(columnInfo.shareUrlColKey, newObject.realmGet$shareUrl());

        // The new row is wrapped in a fresh proxy through newProxyInstance, and the cache entry is
        // written afterwards so later lookups of newObject return this proxy.
        solrato_realm_bean_TemperatureVoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing key without writing when object is a live proxy of a Realm at the same
     * path; otherwise a new row is created on each call, since the schema declares no primary key.
     */
    public static long insert(Realm realm, TemperatureVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class);
        long objKey = OsObject.createRow(table);
        // The cache entry is recorded as soon as the row exists, before its fields are filled,
        // keyed by the source object.
        cache.put(object, objKey);
        String realmGet$temperatureData = object.realmGet$temperatureData();
        // Null fields are skipped, so those cells keep the value createRow gave them.
        if (realmGet$temperatureData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataColKey, objKey, realmGet$temperatureData, false);
        }
        String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
        if (realmGet$temperatureDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, realmGet$temperatureDataTime, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, objKey, realmGet$shareUrl, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column keys are fetched once and reused for each object; every
     * element must be a TemperatureVo or the cast throws ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class);
        TemperatureVo object = null;
        while (objects.hasNext()) {
            object = (TemperatureVo) objects.next();
            // An object already in the cache, from earlier in this iterator or from an earlier
            // call sharing the map, is not inserted twice.
            if(cache.containsKey(object)) {
                continue;
            }
            // A live proxy of a Realm at the same path is recorded under its existing key instead
            // of being copied into a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$temperatureData = object.realmGet$temperatureData();
            if (realmGet$temperatureData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataColKey, objKey, realmGet$temperatureData, false);
            }
            String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
            if (realmGet$temperatureDataTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, realmGet$temperatureDataTime, false);
            }
            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
            }
            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
            }
            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
            }
            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, objKey, realmGet$shareUrl, false);
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null fields are written explicitly with
     * nativeSetNull instead of being skipped; a new row is still created on each call, as nothing
     * here looks up an existing one.
     */
    public static long insertOrUpdate(Realm realm, TemperatureVo object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$temperatureData = object.realmGet$temperatureData();
        if (realmGet$temperatureData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataColKey, objKey, realmGet$temperatureData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataColKey, objKey, false);
        }
        String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
        if (realmGet$temperatureDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, realmGet$temperatureDataTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, false);
        }
        String realmGet$shareIcon = object.realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
        }
        String realmGet$shareInfo = object.realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
        }
        String realmGet$shareTitle = object.realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
        }
        String realmGet$shareUrl = object.realmGet$shareUrl();
        if (realmGet$shareUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, objKey, realmGet$shareUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate: skips cached objects and same-Realm live proxies as insert
     * does, and writes every field, null or not, into each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(TemperatureVo.class);
        long tableNativePtr = table.getNativePtr();
        TemperatureVoColumnInfo columnInfo = (TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class);
        TemperatureVo object = null;
        while (objects.hasNext()) {
            object = (TemperatureVo) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$temperatureData = object.realmGet$temperatureData();
            if (realmGet$temperatureData != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataColKey, objKey, realmGet$temperatureData, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataColKey, objKey, false);
            }
            String realmGet$temperatureDataTime = object.realmGet$temperatureDataTime();
            if (realmGet$temperatureDataTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, realmGet$temperatureDataTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDataTimeColKey, objKey, false);
            }
            String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconColKey, objKey, realmGet$shareIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconColKey, objKey, false);
            }
            String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoColKey, objKey, realmGet$shareInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoColKey, objKey, false);
            }
            String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleColKey, objKey, realmGet$shareTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleColKey, objKey, false);
            }
            String realmGet$shareUrl = object.realmGet$shareUrl();
            if (realmGet$shareUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareUrlColKey, objKey, realmGet$shareUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareUrlColKey, objKey, false);
            }
        }
    }

    /**
     * Returns null once currentDepth exceeds maxDepth or the input is null; e.g. with maxDepth 0
     * the object is copied at depth 0 but a call at depth 1 yields null. The cache maps each
     * managed source to its copy and the smallest depth it was reached at.
     */
    public static TemperatureVo createDetachedCopy(TemperatureVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        TemperatureVo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new TemperatureVo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused as is; if the object
            // is now reached at a shallower depth, the same copy is refilled and minDepth lowered,
            // e.g. first seen at depth 2 and now at 1 gives minDepth 1.
            if (currentDepth >= cachedObject.minDepth) {
                return (TemperatureVo) cachedObject.object;
            }
            unmanagedObject = (TemperatureVo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getter and set on the unmanaged object, so the
        // copy holds plain Java strings.
        unmanagedObject.realmSet$temperatureData(realmObject.realmGet$temperatureData());
        unmanagedObject.realmSet$temperatureDataTime(realmObject.realmGet$temperatureDataTime());
        unmanagedObject.realmSet$shareIcon(realmObject.realmGet$shareIcon());
        unmanagedObject.realmSet$shareInfo(realmObject.realmGet$shareInfo());
        unmanagedObject.realmSet$shareTitle(realmObject.realmGet$shareTitle());
        unmanagedObject.realmSet$shareUrl(realmObject.realmGet$shareUrl());
        return unmanagedObject;
    }

    @SuppressWarnings("ArrayToString")
    @Override
    public String toString() {
        // A fixed text is returned for an invalid object, so no getter runs on a row that is no
        // longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces e.g. TemperatureVo =
        // proxy[{temperatureData:21.5},{temperatureDataTime:null},...]; a null field prints the
        // word null, and each non-null getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("TemperatureVo = proxy[");
        stringBuilder.append("{temperatureData:");
        stringBuilder.append(realmGet$temperatureData() != null ? realmGet$temperatureData() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureDataTime:");
        stringBuilder.append(realmGet$temperatureDataTime() != null ? realmGet$temperatureDataTime() : "null");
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
        stringBuilder.append(",");
        stringBuilder.append("{shareUrl:");
        stringBuilder.append(realmGet$shareUrl() != null ? realmGet$shareUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        // Null until realm$injectObjectContext has run on this instance.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Combines the Realm path, table name and object key with the 31 multiplier; equals
        // requires all three to match, so equal proxies hash alike even though the version and
        // frozen state are left out here.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its two halves; e.g. key 0x100000002 gives 1
        // ^ 2 = 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Two proxies are equal only when they point to the same object key in the same table of
        // Realms at the same path, with the same frozen state and the same version; field values
        // are never compared.
        if (this == o) return true;
        // getClass is compared rather than using instanceof, so a plain TemperatureVo is never
        // equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_TemperatureVoRealmProxy aTemperatureVo = (solrato_realm_bean_TemperatureVoRealmProxy)o;

        final BaseRealm realm = proxyState.getRealm$realm();
        final BaseRealm otherRealm = aTemperatureVo.proxyState.getRealm$realm();
        final String path = realm.getPath();
        final String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Two proxies of one row read at different versions compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aTemperatureVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aTemperatureVo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
