/*
 * Maps the Sugar model onto a Realm table of six nullable string columns and one required boolean
 * column, and moves its data in and out of that table. SugarColumnInfo resolves each column's key
 * from the schema, and the accessors, copy and insert paths all write through those keys.
 * newProxyInstance fills the thread-local object context before building a proxy and clears it
 * afterward; realm$injectObjectContext reads that context to attach the row, Realm and column
 * keys. Unmanaged objects reach the table through copy, copyOrUpdate, the JSON readers or the
 * insert methods, and createDetachedCopy copies a managed row back into a plain Sugar.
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

import solrato.realm.bean.Sugar;

/**
 * Managed subclass of Sugar whose realmGet$ and realmSet$ overrides read and write a table row
 * instead of fields. Instances in this file come from newProxyInstance, which binds the row before
 * the constructor runs.
 */
public class solrato_realm_bean_SugarRealmProxy extends Sugar
    implements RealmObjectProxy, solrato_realm_bean_SugarRealmProxyInterface {

    /**
     * Column keys of the Sugar table.
     */
    static final class SugarColumnInfo extends ColumnInfo {
        /**
         * Each key is looked up by property name in the first constructor and then used by the
         * accessors and by the copy and insert paths. A key left unset by a missing
         * addColumnDetails call would send reads and writes to the wrong column.
         */
        long sugarDataColKey;
        long sugarDataTimeColKey;
        long sugarLastDataColKey;
        long sugarLastDataTimeColKey;
        long sugarYesterdayDataColKey;
        long sugarYesterdayTimeColKey;
        long showDialogColKey;

        /**
         * Passes 7 to the base class, matching the seven addColumnDetails calls below. Each call
         * looks up the property in the "Sugar" object schema and returns its column key.
         */
        SugarColumnInfo(OsSchemaInfo schemaInfo) {
            super(7);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Sugar");
            this.sugarDataColKey = this.addColumnDetails("sugarData", "sugarData", objectSchemaInfo);
            this.sugarDataTimeColKey = this.addColumnDetails("sugarDataTime", "sugarDataTime", objectSchemaInfo);
            this.sugarLastDataColKey = this.addColumnDetails("sugarLastData", "sugarLastData", objectSchemaInfo);
            this.sugarLastDataTimeColKey = this.addColumnDetails("sugarLastDataTime", "sugarLastDataTime", objectSchemaInfo);
            this.sugarYesterdayDataColKey = this.addColumnDetails("sugarYesterdayData", "sugarYesterdayData", objectSchemaInfo);
            this.sugarYesterdayTimeColKey = this.addColumnDetails("sugarYesterdayTime", "sugarYesterdayTime", objectSchemaInfo);
            this.showDialogColKey = this.addColumnDetails("showDialog", "showDialog", objectSchemaInfo);
        }

        /**
         * The base constructor copies the shared state with the given mutability, and copy(src,
         * this) then copies the seven keys, so the new instance reads the same columns as src.
         */
        SugarColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a fresh SugarColumnInfo holding the same seven keys, built with the copy
         * constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SugarColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SugarColumnInfo, or the casts fail. Any new column field has to be added here
         * as well, or copies will lose its key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            SugarColumnInfo src = (SugarColumnInfo)rawSrc;
            SugarColumnInfo dst = (SugarColumnInfo)rawDst;
            dst.sugarDataColKey = src.sugarDataColKey;
            dst.sugarDataTimeColKey = src.sugarDataTimeColKey;
            dst.sugarLastDataColKey = src.sugarLastDataColKey;
            dst.sugarLastDataTimeColKey = src.sugarLastDataTimeColKey;
            dst.sugarYesterdayDataColKey = src.sugarYesterdayDataColKey;
            dst.sugarYesterdayTimeColKey = src.sugarYesterdayTimeColKey;
            dst.showDialogColKey = src.showDialogColKey;
        }
    }

    /**
     * Internal class name of the Sugar table.
     */
    public static final class ClassNameHelper {
        /**
         * The same literal is used by the schema builder, the column-info lookup and
         * getSimpleClassName, so a change here has to be made in all of those places.
         */
        public static final String INTERNAL_CLASS_NAME = "Sugar";
    }

    /**
     * Built once when the class loads. createExpectedObjectSchemaInfo reads NO_ALIAS, which is
     * declared further down; because NO_ALIAS is a compile-time constant String, its value is
     * already available at that point.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * columnInfo and proxyState stay null until realm$injectObjectContext runs. The accessors
     * dereference both without a null check.
     */
    private SugarColumnInfo columnInfo;
    private ProxyState<Sugar> proxyState;
    private static final String NO_ALIAS = "";

    /**
     * After super() returns, the proxy must already have a proxyState, or setConstructionFinished
     * throws a NullPointerException. Marking construction finished moves the setters from the
     * default-value path to direct row writes.
     */
    solrato_realm_bean_SugarRealmProxy()
    {
        super();
        this.proxyState.setConstructionFinished();
    }

    /**
     * The cache is keyed by the source object. If that object was already copied during the
     * current operation, the earlier proxy is returned, so one source instance never produces two
     * rows. Otherwise all seven values go into one OsObjectBuilder, the row is created with the
     * given import flags, and the new proxy is cached.
     */
    public static Sugar copy(Realm realm, SugarColumnInfo realmObjectContext, Sugar newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if(cachedRealmObject != null) {
            return (Sugar)cachedRealmObject;
        }

        Table table = realm.getTable(Sugar.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Strings are passed as they are, so a null property gives a null in the nullable column.
        // showDialog is a primitive and always has a value.
        builder.addString(realmObjectContext.sugarDataColKey, newObject.realmGet$sugarData());
        builder.addString(realmObjectContext.sugarDataTimeColKey, newObject.realmGet$sugarDataTime());
        builder.addString(realmObjectContext.sugarLastDataColKey, newObject.realmGet$sugarLastData());
        builder.addString(realmObjectContext.sugarLastDataTimeColKey, newObject.realmGet$sugarLastDataTime());
        builder.addString(realmObjectContext.sugarYesterdayDataColKey, newObject.realmGet$sugarYesterdayData());
        builder.addString(realmObjectContext.sugarYesterdayTimeColKey, newObject.realmGet$sugarYesterdayTime());
        builder.addBoolean(realmObjectContext.showDialogColKey, newObject.realmGet$showDialog());
        // createNewObject creates the row with every value from the builder at once.
        // newProxyInstance then wraps that row in a managed proxy.
        solrato_realm_bean_SugarRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // The source is recorded only after the row exists. A later reference to the same source
        // in this operation hits the check at the top and reuses this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Only a managed, non-frozen proxy whose Realm is set gets the checks below. Frozen objects
     * and plain Sugar instances skip them and fall through to the cache lookup and copy.
     */
    public static Sugar copyOrUpdate(Realm realm, SugarColumnInfo realmObjectContext, Sugar newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if(newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject)) {
            RealmObjectProxy existingObject = (RealmObjectProxy)newObject;
            if(((RealmObjectProxy)existingObject).realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm cachedRealmObject1 = ((RealmObjectProxy)existingObject).realmGet$proxyState().getRealm$realm();
                // Thread ownership is checked before the path. An object from another thread is
                // therefore rejected even when it belongs to the same file.
                if(cachedRealmObject1.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // If the object already lives in a Realm with the same file path, it is returned
                // unchanged and no row is written.
                if(cachedRealmObject1.getPath().equals(realm.getPath())) {
                    return newObject;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext1 = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // On a cache hit the proxy made earlier in this operation is returned. Otherwise copy
        // creates a new row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        return cachedRealmObject != null?(Sugar)cachedRealmObject:copy(realm, realmObjectContext, newObject, update, cache, flags);
    }

    /**
     * Each call resolves the keys again from the given schema. The result must come from the
     * schema of the Realm that will use it.
     */
    public static SugarColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SugarColumnInfo(schemaInfo);
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the same table name as ClassNameHelper.INTERNAL_CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "Sugar";
    }

    /**
     * There are seven persisted properties and no computed ones, matching the seven columns in
     * SugarColumnInfo. The string columns are nullable. The final true on showDialog marks it required, which
     * e() and f() enforce.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "Sugar", false, 7, 0);
        builder.addPersistedProperty(NO_ALIAS, "sugarData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugarDataTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugarLastData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugarLastDataTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugarYesterdayData", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "sugarYesterdayTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "showDialog", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns null once the depth passes maxDepth or when there is no object to copy. For example,
     * with maxDepth 0 a call at currentDepth 1 returns null. The cache maps each managed object to
     * its unmanaged copy and the smallest depth at which that copy was filled.
     */
    public static Sugar createDetachedCopy(Sugar realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if(currentDepth > maxDepth || realmObject == null) {
            return null;
        }

        // Example: an object first reached at depth 3 is cached with minDepth 3. A later call at
        // depth 3 or deeper returns that cached copy as it is. A call at depth 1 reuses the same
        // instance, lowers minDepth to 1 and copies the fields again.
        RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
        Sugar unmanagedObject;
        if(cachedObject == null) {
            unmanagedObject = new Sugar();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if(currentDepth >= cachedObject.minDepth) {
                return (Sugar)cachedObject.object;
            }

            unmanagedObject = (Sugar)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // realmObject must be a managed proxy, because the cast here throws ClassCastException on
        // a plain Sugar.
        Realm objectRealm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // The values read from the row are set on the unmanaged copy. Reading them goes through
        // the managed getters, which check the Realm's validity.
        unmanagedObject.realmSet$sugarData(realmObject.realmGet$sugarData());
        unmanagedObject.realmSet$sugarDataTime(realmObject.realmGet$sugarDataTime());
        unmanagedObject.realmSet$sugarLastData(realmObject.realmGet$sugarLastData());
        unmanagedObject.realmSet$sugarLastDataTime(realmObject.realmGet$sugarLastDataTime());
        unmanagedObject.realmSet$sugarYesterdayData(realmObject.realmGet$sugarYesterdayData());
        unmanagedObject.realmSet$sugarYesterdayTime(realmObject.realmGet$sugarYesterdayTime());
        unmanagedObject.realmSet$showDialog(realmObject.realmGet$showDialog());
        return unmanagedObject;
    }

    /**
     * A new managed row is created first, with default values accepted and no fields excluded. The
     * JSON then overwrites only the keys it contains.
     */
    public static Sugar createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        Sugar obj = realm.createObjectInternal(Sugar.class, true, Collections.<String>emptyList());
        // A missing key leaves the column at the value it got when the row was created. An
        // explicit JSON null stores null, and any other value is read with getString.
        if(json.has("sugarData")) {
            if(json.isNull("sugarData")) {
                obj.realmSet$sugarData((String)null);
            } else {
                obj.realmSet$sugarData(json.getString("sugarData"));
            }
        }

        if(json.has("sugarDataTime")) {
            if(json.isNull("sugarDataTime")) {
                obj.realmSet$sugarDataTime((String)null);
            } else {
                obj.realmSet$sugarDataTime(json.getString("sugarDataTime"));
            }
        }

        if(json.has("sugarLastData")) {
            if(json.isNull("sugarLastData")) {
                obj.realmSet$sugarLastData((String)null);
            } else {
                obj.realmSet$sugarLastData(json.getString("sugarLastData"));
            }
        }

        if(json.has("sugarLastDataTime")) {
            if(json.isNull("sugarLastDataTime")) {
                obj.realmSet$sugarLastDataTime((String)null);
            } else {
                obj.realmSet$sugarLastDataTime(json.getString("sugarLastDataTime"));
            }
        }

        if(json.has("sugarYesterdayData")) {
            if(json.isNull("sugarYesterdayData")) {
                obj.realmSet$sugarYesterdayData((String)null);
            } else {
                obj.realmSet$sugarYesterdayData(json.getString("sugarYesterdayData"));
            }
        }

        if(json.has("sugarYesterdayTime")) {
            if(json.isNull("sugarYesterdayTime")) {
                obj.realmSet$sugarYesterdayTime((String)null);
            } else {
                obj.realmSet$sugarYesterdayTime(json.getString("sugarYesterdayTime"));
            }
        }

        // showDialog is the one required column, so a JSON null is rejected. By the time this
        // throws, the row from the top of the method already exists.
        if(json.has("showDialog")) {
            if(json.isNull("showDialog")) {
                throw new IllegalArgumentException("Trying to set non-nullable field \'showDialog\' to null.");
            }

            // org.json's getBoolean also accepts the strings "true" and "false", ignoring case.
            // Any other value throws JSONException.
            obj.realmSet$showDialog(json.getBoolean("showDialog"));
        }

        return obj;
    }

    /**
     * android.util.JsonReader exists from API level 11 onward, hence the annotation. The values
     * are gathered into an unmanaged Sugar and copied into the Realm only after the whole object
     * has been read.
     */
    @TargetApi(11)
    public static Sugar createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        Sugar obj = new Sugar();
        reader.beginObject();

        // Keys are handled in the order they arrive. If a key appears twice, the later value
        // overwrites the earlier one on obj.
        while(reader.hasNext()) {
            String name = reader.nextName();
            if(name.equals("sugarData")) {
                // A NULL token still has to be consumed; otherwise the next nextName call would
                // find a value where it expects a name.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarData((String)null);
                } else {
                    obj.realmSet$sugarData(reader.nextString());
                }
            } else if(name.equals("sugarDataTime")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarDataTime((String)null);
                } else {
                    obj.realmSet$sugarDataTime(reader.nextString());
                }
            } else if(name.equals("sugarLastData")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarLastData((String)null);
                } else {
                    obj.realmSet$sugarLastData(reader.nextString());
                }
            } else if(name.equals("sugarLastDataTime")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarLastDataTime((String)null);
                } else {
                    obj.realmSet$sugarLastDataTime(reader.nextString());
                }
            } else if(name.equals("sugarYesterdayData")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarYesterdayData((String)null);
                } else {
                    obj.realmSet$sugarYesterdayData(reader.nextString());
                }
            } else if(name.equals("sugarYesterdayTime")) {
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugarYesterdayTime((String)null);
                } else {
                    obj.realmSet$sugarYesterdayTime(reader.nextString());
                }
            } else if(name.equals("showDialog")) {
                // The null is skipped before throwing, but the exception still ends the read, so
                // nothing from this stream is copied into the Realm.
                if(reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field \'showDialog\' to null.");
                }

                // nextBoolean accepts only a JSON boolean token. A string or number here makes the
                // reader throw instead of converting it.
                obj.realmSet$showDialog(reader.nextBoolean());
            } else {
                // skipValue skips unknown keys together with their whole value, nested objects and
                // arrays included, so extra fields do not break the parse.
                reader.skipValue();
            }
        }

        reader.endObject();
        // The caller receives the managed copy made by copyToRealm, not the temporary obj built
        // above.
        return (Sugar)realm.copyToRealm(obj);
    }

    /**
     * If the object is already a non-frozen proxy of a Realm with the same path, its existing
     * object key is returned and nothing is written. Otherwise a new row is created; null strings
     * are skipped and the row keeps its initial value for those columns.
     */
    public static long insert(Realm realm, Sugar object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy tableName = (RealmObjectProxy)object;
            if(((RealmObjectProxy)tableName).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)tableName).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)tableName).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table1 = realm.getTable(Sugar.class);
        long tableNativePtr = table1.getNativePtr();
        // The column keys come from the target Realm's schema, not from any proxy, so unmanaged
        // input can be written through them.
        SugarColumnInfo columnInfo = (SugarColumnInfo)realm.getSchema().getColumnInfo(Sugar.class);
        long rowIndex = OsObject.createRow(table1);
        // The key goes into the cache before any field is written, so callers can resolve this
        // object to its row as soon as the row exists.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$sugarData = object.realmGet$sugarData();
        // A null string is not written, which leaves the column at whatever value the newly
        // created row holds.
        if(realmGet$sugarData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataColKey, rowIndex, realmGet$sugarData, false);
        }

        String realmGet$sugarDataTime = object.realmGet$sugarDataTime();
        if(realmGet$sugarDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex, realmGet$sugarDataTime, false);
        }

        String realmGet$sugarLastData = object.realmGet$sugarLastData();
        if(realmGet$sugarLastData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex, realmGet$sugarLastData, false);
        }

        String realmGet$sugarLastDataTime = object.realmGet$sugarLastDataTime();
        if(realmGet$sugarLastDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex, realmGet$sugarLastDataTime, false);
        }

        String realmGet$sugarYesterdayData = object.realmGet$sugarYesterdayData();
        if(realmGet$sugarYesterdayData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex, realmGet$sugarYesterdayData, false);
        }

        String realmGet$sugarYesterdayTime = object.realmGet$sugarYesterdayTime();
        if(realmGet$sugarYesterdayTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex, realmGet$sugarYesterdayTime, false);
        }

        // showDialog is a primitive, so it is written for every inserted row without a null check.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogColKey, rowIndex, object.realmGet$showDialog(), false);
        return rowIndex;
    }

    /**
     * The thread-local context holds the Realm, the row, the column info, acceptDefaultValue false
     * and an empty exclude list while the proxy is constructed. With acceptDefaultValue false, a
     * setter called during construction leaves the row unchanged.
     */
    static solrato_realm_bean_SugarRealmProxy newProxyInstance(BaseRealm realm, Row row)
    {
        solrato_realm_bean_SugarRealmProxy proxy;
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(Sugar.class), false, Collections.<String>emptyList());
        proxy = new solrato_realm_bean_SugarRealmProxy();
        // Clearing the context keeps the next proxy built on this thread from picking up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * The table, its native pointer and the column info are fetched once and reused for each
     * object in the iterator.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sugar.class);
        long tableNativePtr = table.getNativePtr();
        SugarColumnInfo columnInfo = (SugarColumnInfo)realm.getSchema().getColumnInfo(Sugar.class);

        while(objects.hasNext()) {
            Sugar object = (Sugar)objects.next();
            // An object already in the cache, whether repeated in the iterator or handled by an
            // earlier call, is passed over. This keeps to one row per cached key.
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy rowIndex = (RealmObjectProxy)object;
                    // A non-frozen proxy already in this Realm's file is only recorded under its
                    // existing key. continue skips the row creation below.
                    if(rowIndex.realmGet$proxyState().getRealm$realm() != null && rowIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(rowIndex.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }

                // Same per-object steps as the single-object insert: create the row, cache its
                // key, then write the non-null strings and the boolean.
                long rowIndex1 = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex1));
                String realmGet$sugarData = object.realmGet$sugarData();
                if(realmGet$sugarData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataColKey, rowIndex1, realmGet$sugarData, false);
                }

                String realmGet$sugarDataTime = object.realmGet$sugarDataTime();
                if(realmGet$sugarDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex1, realmGet$sugarDataTime, false);
                }

                String realmGet$sugarLastData = object.realmGet$sugarLastData();
                if(realmGet$sugarLastData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex1, realmGet$sugarLastData, false);
                }

                String realmGet$sugarLastDataTime = object.realmGet$sugarLastDataTime();
                if(realmGet$sugarLastDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex1, realmGet$sugarLastDataTime, false);
                }

                String realmGet$sugarYesterdayData = object.realmGet$sugarYesterdayData();
                if(realmGet$sugarYesterdayData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex1, realmGet$sugarYesterdayData, false);
                }

                String realmGet$sugarYesterdayTime = object.realmGet$sugarYesterdayTime();
                if(realmGet$sugarYesterdayTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex1, realmGet$sugarYesterdayTime, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogColKey, rowIndex1, object.realmGet$showDialog(), false);
            }
        }

    }

    /**
     * Works like the single-object insert, except that null strings are written to the column
     * explicitly as null instead of being skipped. Managed objects of the same Realm path return
     * their existing key unchanged.
     */
    public static long insertOrUpdate(Realm realm, Sugar object, Map<RealmModel, Long> cache) {
        if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy tableName = (RealmObjectProxy)object;
            if(((RealmObjectProxy)tableName).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)tableName).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return ((RealmObjectProxy)tableName).realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table1 = realm.getTable(Sugar.class);
        long tableNativePtr = table1.getNativePtr();
        SugarColumnInfo columnInfo = (SugarColumnInfo)realm.getSchema().getColumnInfo(Sugar.class);
        long rowIndex = OsObject.createRow(table1);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$sugarData = object.realmGet$sugarData();
        if(realmGet$sugarData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataColKey, rowIndex, realmGet$sugarData, false);
        } else {
            // Writing null explicitly sets the column to null, whatever value the new row started
            // with.
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataColKey, rowIndex, false);
        }

        String realmGet$sugarDataTime = object.realmGet$sugarDataTime();
        if(realmGet$sugarDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex, realmGet$sugarDataTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex, false);
        }

        String realmGet$sugarLastData = object.realmGet$sugarLastData();
        if(realmGet$sugarLastData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex, realmGet$sugarLastData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex, false);
        }

        String realmGet$sugarLastDataTime = object.realmGet$sugarLastDataTime();
        if(realmGet$sugarLastDataTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex, realmGet$sugarLastDataTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex, false);
        }

        String realmGet$sugarYesterdayData = object.realmGet$sugarYesterdayData();
        if(realmGet$sugarYesterdayData != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex, realmGet$sugarYesterdayData, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex, false);
        }

        String realmGet$sugarYesterdayTime = object.realmGet$sugarYesterdayTime();
        if(realmGet$sugarYesterdayTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex, realmGet$sugarYesterdayTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex, false);
        }

        Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogColKey, rowIndex, object.realmGet$showDialog(), false);
        return rowIndex;
    }

    /**
     * Works like the bulk insert, with the same cache and same-Realm checks, but writes null
     * strings explicitly as the single-object insertOrUpdate does.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Sugar.class);
        long tableNativePtr = table.getNativePtr();
        SugarColumnInfo columnInfo = (SugarColumnInfo)realm.getSchema().getColumnInfo(Sugar.class);

        while(objects.hasNext()) {
            Sugar object = (Sugar)objects.next();
            if(!cache.containsKey(object)) {
                if(object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy rowIndex = (RealmObjectProxy)object;
                    if(rowIndex.realmGet$proxyState().getRealm$realm() != null && rowIndex.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, Long.valueOf(rowIndex.realmGet$proxyState().getRow$realm().getObjectKey()));
                        continue;
                    }
                }

                long rowIndex1 = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex1));
                String realmGet$sugarData = object.realmGet$sugarData();
                if(realmGet$sugarData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataColKey, rowIndex1, realmGet$sugarData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataColKey, rowIndex1, false);
                }

                String realmGet$sugarDataTime = object.realmGet$sugarDataTime();
                if(realmGet$sugarDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex1, realmGet$sugarDataTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarDataTimeColKey, rowIndex1, false);
                }

                String realmGet$sugarLastData = object.realmGet$sugarLastData();
                if(realmGet$sugarLastData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex1, realmGet$sugarLastData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataColKey, rowIndex1, false);
                }

                String realmGet$sugarLastDataTime = object.realmGet$sugarLastDataTime();
                if(realmGet$sugarLastDataTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex1, realmGet$sugarLastDataTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarLastDataTimeColKey, rowIndex1, false);
                }

                String realmGet$sugarYesterdayData = object.realmGet$sugarYesterdayData();
                if(realmGet$sugarYesterdayData != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex1, realmGet$sugarYesterdayData, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayDataColKey, rowIndex1, false);
                }

                String realmGet$sugarYesterdayTime = object.realmGet$sugarYesterdayTime();
                if(realmGet$sugarYesterdayTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex1, realmGet$sugarYesterdayTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sugarYesterdayTimeColKey, rowIndex1, false);
                }

                Table.nativeSetBoolean(tableNativePtr, columnInfo.showDialogColKey, rowIndex1, object.realmGet$showDialog(), false);
            }
        }

    }

    /**
     * Two proxies are equal when they share the proxy class, the Realm file path, the Realm
     * version and version ID, the table name and the object key. For example, proxies for object
     * key 5 in the same file but read at two different versions are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if(o != null && this.getClass() == o.getClass()) {
            solrato_realm_bean_SugarRealmProxy aSugar = (solrato_realm_bean_SugarRealmProxy)o;
            BaseRealm realm = this.proxyState.getRealm$realm();
            BaseRealm otherRealm = aSugar.proxyState.getRealm$realm();
            String path = realm.getPath();
            String otherPath = otherRealm.getPath();
            // Paths are compared in a null-safe way: two null paths count as a match, and a null
            // paired with a non-null path does not.
            if(path != null) {
                if(!path.equals(otherPath)) {
                    return false;
                }
            } else if(otherPath != null) {
                return false;
            }

            // The version is compared first and the shared Realm's version ID after it. Either one
            // differing makes the proxies unequal.
            if(realm.getVersion() != otherRealm.getVersion()) {
                return false;
            } else if(!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aSugar.proxyState.getRow$realm().getTable().getName();

                // The table names are compared null-safely, in the same way as the paths, before
                // the object keys.
                if(tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                    return false;
                }
                return this.proxyState.getRow$realm().getObjectKey() == aSugar.proxyState.getRow$realm().getObjectKey();

            }
        } else {
            return false;
        }
    }

    /**
     * Combines the path, the table name and the object key with seed 17 and multiplier 31; int
     * arithmetic wraps on overflow. The version is left out, which still agrees with equals, since
     * equal proxies share the path, table and key. For key 5, the last step adds 5 ^ (5 >>> 32) =
     * 5.
     */
    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        // The byte 17 is widened to int in the first multiplication, so it acts as an ordinary int
        // seed.
        byte result = 17;
        byte initial = result;
        int hash = 31 * initial + (realmName != null?realmName.hashCode():0);
        hash = 31 * hash + (tableName != null?tableName.hashCode():0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half before the
        // cast.
        hash = 31 * hash + (int)(rowIndex ^ rowIndex >>> 32);
        return hash;
    }

    /**
     * Does something only the first time, while proxyState is null. It copies the Realm, row,
     * column info, acceptDefaultValue and excluded fields from the thread-local context, so it
     * must run while newProxyInstance has that context set.
     */
    @Override
    public void realm$injectObjectContext() {
        if(this.proxyState == null) {
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
            this.columnInfo = (SugarColumnInfo)context.getColumnInfo();
            this.proxyState = new ProxyState<Sugar>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }

    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Each getter first calls checkIfValid, which throws if the Realm is closed or used from
     * another thread, and then reads the column from the bound row. Nothing is cached; every call
     * reads the row again.
     */
    @Override
    public boolean realmGet$showDialog() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.showDialogColKey);
    }

    /**
     * A null stored in this nullable string column is returned as Java null.
     */
    @Override
    public String realmGet$sugarData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarDataColKey);
    }

    @Override
    public String realmGet$sugarDataTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarDataTimeColKey);
    }

    @Override
    public String realmGet$sugarLastData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarLastDataColKey);
    }

    @Override
    public String realmGet$sugarLastDataTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarLastDataTimeColKey);
    }

    @Override
    public String realmGet$sugarYesterdayData() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarYesterdayDataColKey);
    }

    @Override
    public String realmGet$sugarYesterdayTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.sugarYesterdayTimeColKey);
    }

    /**
     * While the proxy is under construction, a value is written only when acceptDefaultValue is
     * set, and then through the table with the default flag true. After construction the Realm is
     * checked and the row is written directly, which Realm allows only inside a write transaction.
     */
    @Override
    public void realmSet$showDialog(boolean value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                row.getTable().setBoolean(this.columnInfo.showDialogColKey, row.getObjectKey(), value, true);
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.showDialogColKey, value);
        }
    }

    /**
     * Same two-phase pattern as realmSet$showDialog. A null value is stored with setNull, since
     * this column is nullable.
     */
    @Override
    public void realmSet$sugarData(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarDataColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarDataColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarDataColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarDataColKey, value);
            }

        }
    }

    /**
     * Same pattern as realmSet$sugarData, writing the sugarDataTime column.
     */
    @Override
    public void realmSet$sugarDataTime(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarDataTimeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarDataTimeColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarDataTimeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarDataTimeColKey, value);
            }

        }
    }

    /**
     * Same pattern as realmSet$sugarData, writing the sugarLastData column.
     */
    @Override
    public void realmSet$sugarLastData(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarLastDataColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarLastDataColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarLastDataColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarLastDataColKey, value);
            }

        }
    }

    /**
     * Same pattern as realmSet$sugarData, writing the sugarLastDataTime column.
     */
    @Override
    public void realmSet$sugarLastDataTime(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarLastDataTimeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarLastDataTimeColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarLastDataTimeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarLastDataTimeColKey, value);
            }

        }
    }

    /**
     * Same pattern as realmSet$sugarData, writing the sugarYesterdayData column.
     */
    @Override
    public void realmSet$sugarYesterdayData(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarYesterdayDataColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarYesterdayDataColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarYesterdayDataColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarYesterdayDataColKey, value);
            }

        }
    }

    /**
     * Same pattern as realmSet$sugarData, writing the sugarYesterdayTime column.
     */
    @Override
    public void realmSet$sugarYesterdayTime(String value) {
        if(this.proxyState.isUnderConstruction()) {
            if(this.proxyState.getAcceptDefaultValue$realm()) {
                Row row = this.proxyState.getRow$realm();
                if(value == null) {
                    row.getTable().setNull(this.columnInfo.sugarYesterdayTimeColKey, row.getObjectKey(), true);
                } else {
                    row.getTable().setString(this.columnInfo.sugarYesterdayTimeColKey, row.getObjectKey(), value, true);
                }
            }

        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if(value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.sugarYesterdayTimeColKey);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.sugarYesterdayTimeColKey, value);
            }

        }
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, so the getters are never called
     * on a deleted or closed object. Otherwise the output looks like: Sugar =
     * proxy[{sugarData:null},{sugarDataTime:null},…,{showDialog:false}].
     */
    @Override
    public String toString() {
        if(!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("Sugar");
            stringBuilder.append(" = proxy[");
            stringBuilder.append("{sugarData:");
            // Each string getter is called twice, once for the null test and once for the value,
            // and each call reads the row again. Null is printed as the text null.
            stringBuilder.append(this.realmGet$sugarData() != null?this.realmGet$sugarData():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sugarDataTime:");
            stringBuilder.append(this.realmGet$sugarDataTime() != null?this.realmGet$sugarDataTime():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sugarLastData:");
            stringBuilder.append(this.realmGet$sugarLastData() != null?this.realmGet$sugarLastData():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sugarLastDataTime:");
            stringBuilder.append(this.realmGet$sugarLastDataTime() != null?this.realmGet$sugarLastDataTime():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sugarYesterdayData:");
            stringBuilder.append(this.realmGet$sugarYesterdayData() != null?this.realmGet$sugarYesterdayData():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sugarYesterdayTime:");
            stringBuilder.append(this.realmGet$sugarYesterdayTime() != null?this.realmGet$sugarYesterdayTime():"null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{showDialog:");
            stringBuilder.append(this.realmGet$showDialog());
            stringBuilder.append("}");
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
