/*
 * Maps the HealthDays model to a Realm table of five integer columns: health, healthUnknown,
 * illness, subHealth and warning. Data goes in by several routes: copy and copyOrUpdate build a
 * managed object through OsObjectBuilder, insert and insertOrUpdate write rows straight through
 * Table, and the two JSON readers fill an object from parsed keys. newProxyInstance puts the
 * realm, row and column info into the thread-local object context, and realm$injectObjectContext
 * reads them into proxyState and columnInfo. Every getter and setter then uses those two fields to
 * reach the row. createDetachedCopy goes the other way, filling a plain HealthDays from a managed
 * one.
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

import solrato.realm.bean.HealthDays;

/**
 * Realm proxy for {@link HealthDays}.
 */
public class solrato_realm_bean_HealthDaysRealmProxy extends HealthDays
        implements RealmObjectProxy, solrato_realm_bean_HealthDaysRealmProxyInterface {

    /**
     * Column keys of the HealthDays table.
     */
    static final class HealthDaysColumnInfo extends ColumnInfo {
        /**
         * Keys for the five columns, either looked up from the schema by the first constructor or
         * copied from another instance by the second. Getters, setters, copy and insert all pass
         * these keys to row or table calls.
         */
        long healthColKey;
        long healthUnknownColKey;
        long illnessColKey;
        long subHealthColKey;
        long warningColKey;

        /**
         * Looks up each column by its name in the "HealthDays" object schema. The 5 given to super
         * equals the number of columns registered below.
         */
        HealthDaysColumnInfo(OsSchemaInfo osSchemaInfo) {
            super(5);
            OsObjectSchemaInfo schemaInfo = osSchemaInfo.getObjectSchemaInfo("HealthDays");
            this.healthColKey = addColumnDetails("health", "health", schemaInfo);
            this.healthUnknownColKey = addColumnDetails("healthUnknown", "healthUnknown", schemaInfo);
            this.illnessColKey = addColumnDetails("illness", "illness", schemaInfo);
            this.subHealthColKey = addColumnDetails("subHealth", "subHealth", schemaInfo);
            this.warningColKey = addColumnDetails("warning", "warning", schemaInfo);
        }

        /**
         * Takes the mutability flag for the new instance, then copy(columnInfo, this) moves the
         * five keys over. An argument that is not a HealthDaysColumnInfo fails on the cast inside
         * copy.
         */
        HealthDaysColumnInfo(ColumnInfo columnInfo, boolean mutable) {
            super(columnInfo, mutable);
            copy(columnInfo, this);
        }

        /**
         * Returns a new instance with the same five keys, built by the copying constructor with
         * the requested mutability.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final ColumnInfo copy(boolean mutable) {
            return new HealthDaysColumnInfo(this, mutable);
        }

        /**
         * Copies all five keys from the first argument into the second. Both arguments must be
         * HealthDaysColumnInfo, or the casts throw ClassCastException.
         */
        @Override // io.realm.internal.ColumnInfo
        protected final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            HealthDaysColumnInfo healthDaysColumnInfo = (HealthDaysColumnInfo) columnInfo;
            HealthDaysColumnInfo healthDaysColumnInfo2 = (HealthDaysColumnInfo) columnInfo2;
            healthDaysColumnInfo2.healthColKey = healthDaysColumnInfo.healthColKey;
            healthDaysColumnInfo2.healthUnknownColKey = healthDaysColumnInfo.healthUnknownColKey;
            healthDaysColumnInfo2.illnessColKey = healthDaysColumnInfo.illnessColKey;
            healthDaysColumnInfo2.subHealthColKey = healthDaysColumnInfo.subHealthColKey;
            healthDaysColumnInfo2.warningColKey = healthDaysColumnInfo.warningColKey;
        }
    }

    public static final class ClassNameHelper {
        /**
         * Same table name that the column lookup, the expected schema and getSimpleClassName use.
         */
        public static final String INTERNAL_CLASS_NAME = "HealthDays";
    }

    /**
     * Built once when the class loads, and returned as is by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Both fields are assigned only in realm$injectObjectContext; until that has run, every
     * accessor would dereference null.
     */
    private HealthDaysColumnInfo columnInfo;
    private ProxyState<HealthDays> proxyState;

    solrato_realm_bean_HealthDaysRealmProxy() {
        // proxyState is dereferenced here, so the context injection must already have set it.
        // newProxyInstance fills the thread-local context before it calls this constructor.
        this.proxyState.setConstructionFinished();
    }

    /**
     * If map already holds a proxy for this source, that proxy is returned, so an object reached
     * twice in one operation yields one row. Otherwise all five ints are read from the source and
     * the row is made in a single createNewObject call. The source-to-proxy pair is then recorded
     * in map before the proxy is returned.
     */
    public static HealthDays copy(Realm realm, HealthDaysColumnInfo healthDaysColumnInfo, HealthDays healthDays, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        RealmObjectProxy realmObjectProxy = map.get(healthDays);
        if (realmObjectProxy != null) {
            return (HealthDays) realmObjectProxy;
        }
        HealthDays healthDays2 = healthDays;
        OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.getTable(HealthDays.class), set);
        osObjectBuilder.addInteger(healthDaysColumnInfo.healthColKey, healthDays2.realmGet$health());
        osObjectBuilder.addInteger(healthDaysColumnInfo.healthUnknownColKey, healthDays2.realmGet$healthUnknown());
        osObjectBuilder.addInteger(healthDaysColumnInfo.illnessColKey, healthDays2.realmGet$illness());
        osObjectBuilder.addInteger(healthDaysColumnInfo.subHealthColKey, healthDays2.realmGet$subHealth());
        osObjectBuilder.addInteger(healthDaysColumnInfo.warningColKey, healthDays2.realmGet$warning());
        solrato_realm_bean_HealthDaysRealmProxy newProxyInstance = newProxyInstance(realm, osObjectBuilder.createNewObject());
        map.put(healthDays, newProxyInstance);
        return newProxyInstance;
    }

    public static HealthDays copyOrUpdate(Realm realm, HealthDaysColumnInfo healthDaysColumnInfo, HealthDays healthDays, boolean update, Map<RealmModel, RealmObjectProxy> map, Set<ImportFlag> set) {
        // A managed, unfrozen object whose realm is set either throws or is returned unchanged.
        // Frozen objects, unmanaged objects, managed objects with no realm and objects from
        // another path fall through to the map lookup and copy.
        if ((healthDays instanceof RealmObjectProxy) && !RealmObject.isFrozen(healthDays)) {
            RealmObjectProxy proxy = (RealmObjectProxy) healthDays;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm baseRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread check comes before the path check, so an object from another thread
                // throws even when its path matches this realm.
                if (baseRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (baseRealm.getPath().equals(realm.getPath())) {
                    return healthDays;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // A source already copied during this operation is returned from map rather than written a
        // second time.
        RealmObjectProxy realmObjectProxy = map.get(healthDays);
        return realmObjectProxy != null ? (HealthDays) realmObjectProxy : copy(realm, healthDaysColumnInfo, healthDays, update, map, set);
    }

    public static HealthDaysColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        return new HealthDaysColumnInfo(osSchemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the HealthDays class with five INTEGER properties, each added with the same
        // three flags.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HealthDays", false, 5, 0);
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "health", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "healthUnknown", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "illness", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "subHealth", realmFieldType, false, false, true);
        builder.addPersistedProperty("", "warning", realmFieldType, false, false, true);
        return builder.build();
    }

    /**
     * Returns null once depth passes maxDepth or when the input is null. For each source, map
     * keeps its copy and the smallest depth at which the source was reached. Example: a source
     * first met at depth 2 is copied with minDepth 2. Met again at depth 3, since 3 >= 2, the
     * cached copy is returned untouched. Met at depth 1, minDepth drops to 1 and the same copy is
     * filled again.
     */
    public static HealthDays createDetachedCopy(HealthDays healthDays, int depth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        HealthDays healthDays2;
        if (depth > maxDepth || healthDays == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cacheData = map.get(healthDays);
        if (cacheData == null) {
            healthDays2 = new HealthDays();
            // The copy goes into map before its fields are set, so a later visit to the same
            // source finds it.
            map.put(healthDays, new RealmObjectProxy.CacheData<>(depth, healthDays2));
        } else if (depth >= cacheData.minDepth) {
            return (HealthDays) cacheData.object;
        } else {
            HealthDays healthDays3 = (HealthDays) cacheData.object;
            cacheData.minDepth = depth;
            healthDays2 = healthDays3;
        }
        // healthDays must be a RealmObjectProxy at this point, or the cast throws
        // ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) healthDays).realmGet$proxyState().getRealm$realm();
        HealthDays healthDays4 = healthDays;
        healthDays2.realmSet$health(healthDays4.realmGet$health());
        healthDays2.realmSet$healthUnknown(healthDays4.realmGet$healthUnknown());
        healthDays2.realmSet$illness(healthDays4.realmGet$illness());
        healthDays2.realmSet$subHealth(healthDays4.realmGet$subHealth());
        healthDays2.realmSet$warning(healthDays4.realmGet$warning());
        return healthDays2;
    }

    public static HealthDays createOrUpdateUsingJsonObject(Realm realm, JSONObject jSONObject, boolean update) throws JSONException {
        // The managed object is created before any key is read. When a later key is null or
        // unreadable, the exception is thrown after that object already exists. Absent keys leave
        // whatever value the new object already holds.
        HealthDays healthDays = realm.createObjectInternal(HealthDays.class, true, Collections.emptyList());
        HealthDays healthDays2 = healthDays;
        if (jSONObject.has("health")) {
            // A JSON null throws instead of being stored, matching the non-nullable int columns.
            // getInt throws JSONException when the value cannot be read as an int.
            if (jSONObject.isNull("health")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'health' to null.");
            }
            healthDays2.realmSet$health(jSONObject.getInt("health"));
        }
        if (jSONObject.has("healthUnknown")) {
            if (jSONObject.isNull("healthUnknown")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthUnknown' to null.");
            }
            healthDays2.realmSet$healthUnknown(jSONObject.getInt("healthUnknown"));
        }
        if (jSONObject.has("illness")) {
            if (jSONObject.isNull("illness")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'illness' to null.");
            }
            healthDays2.realmSet$illness(jSONObject.getInt("illness"));
        }
        if (jSONObject.has("subHealth")) {
            if (jSONObject.isNull("subHealth")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'subHealth' to null.");
            }
            healthDays2.realmSet$subHealth(jSONObject.getInt("subHealth"));
        }
        if (jSONObject.has("warning")) {
            if (jSONObject.isNull("warning")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'warning' to null.");
            }
            healthDays2.realmSet$warning(jSONObject.getInt("warning"));
        }
        return healthDays;
    }

    @TargetApi(11)
    public static HealthDays createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        HealthDays healthDays = new HealthDays();
        HealthDays healthDays2 = healthDays;
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("health")) {
                // The null is consumed before throwing, so the reader is positioned past that
                // value when the exception leaves.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'health' to null.");
                }
                healthDays2.realmSet$health(jsonReader.nextInt());
            } else if (nextName.equals("healthUnknown")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthUnknown' to null.");
                }
                healthDays2.realmSet$healthUnknown(jsonReader.nextInt());
            } else if (nextName.equals("illness")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'illness' to null.");
                }
                healthDays2.realmSet$illness(jsonReader.nextInt());
            } else if (nextName.equals("subHealth")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'subHealth' to null.");
                }
                healthDays2.realmSet$subHealth(jsonReader.nextInt());
            } else if (!nextName.equals("warning")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'warning' to null.");
            } else {
                healthDays2.realmSet$warning(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        // copyToRealm turns the filled plain object into a managed one, which is what the caller
        // receives.
        return realm.copyToRealm(healthDays);
    }

    /**
     * A managed, unfrozen object already in a realm with the same path keeps its row: its object
     * key is returned and nothing is written. Otherwise a new row is created and recorded in map.
     * The five ints are widened to long and written with false as the last argument, the same
     * value every Table write in this file uses except the setters' default-value branch.
     */
    public static long insert(Realm realm, HealthDays healthDays, Map<RealmModel, Long> map) {
        if ((healthDays instanceof RealmObjectProxy) && !RealmObject.isFrozen(healthDays)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) healthDays;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HealthDays.class);
        long nativePtr = table.getNativePtr();
        HealthDaysColumnInfo healthDaysColumnInfo = (HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class);
        long createRow = OsObject.createRow(table);
        map.put(healthDays, createRow);
        HealthDays healthDays2 = healthDays;
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow, healthDays2.realmGet$health(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow, healthDays2.realmGet$healthUnknown(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow, healthDays2.realmGet$illness(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow, healthDays2.realmGet$subHealth(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow, healthDays2.realmGet$warning(), false);
        return createRow;
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        // Matches INTERNAL_CLASS_NAME.
        return "HealthDays";
    }

    /**
     * Follows exactly the same steps as insert. No existing row is looked up, so each unmanaged,
     * frozen or other-path object gets a new row.
     */
    public static long insertOrUpdate(Realm realm, HealthDays healthDays, Map<RealmModel, Long> map) {
        if ((healthDays instanceof RealmObjectProxy) && !RealmObject.isFrozen(healthDays)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) healthDays;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HealthDays.class);
        long nativePtr = table.getNativePtr();
        HealthDaysColumnInfo healthDaysColumnInfo = (HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class);
        long createRow = OsObject.createRow(table);
        map.put(healthDays, createRow);
        HealthDays healthDays2 = healthDays;
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow, healthDays2.realmGet$health(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow, healthDays2.realmGet$healthUnknown(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow, healthDays2.realmGet$illness(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow, healthDays2.realmGet$subHealth(), false);
        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow, healthDays2.realmGet$warning(), false);
        return createRow;
    }

    /**
     * Sets the thread-local context to this realm and row, the HealthDays column info, false for
     * accept-default and an empty excluded-field list, then builds the proxy. Clearing the context
     * afterwards stops a later construction on this thread from picking up this row.
     */
    static solrato_realm_bean_HealthDaysRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        realmObjectContext.set(baseRealm, row, baseRealm.getSchema().getColumnInfo(HealthDays.class), false, Collections.emptyList());
        solrato_realm_bean_HealthDaysRealmProxy healthDaysRealmProxy = new solrato_realm_bean_HealthDaysRealmProxy();
        realmObjectContext.clear();
        return healthDaysRealmProxy;
    }

    /**
     * Batch form of insert, which fetches the table pointer and column info once for all elements.
     * Objects already in map, including repeats within the iterator, are skipped, and each element
     * must be a HealthDays or the cast throws. Plain or frozen elements, and proxies with no realm
     * or another path, get new rows. A proxy already in this realm only has its existing key
     * recorded.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(HealthDays.class);
        long nativePtr = table.getNativePtr();
        HealthDaysColumnInfo healthDaysColumnInfo = (HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class);
        while (it.hasNext()) {
            RealmModel realmModel = (HealthDays) it.next();
            if (!map.containsKey(realmModel)) {
                if (!(realmModel instanceof RealmObjectProxy) || RealmObject.isFrozen(realmModel)) {
                    // Unmanaged or frozen elements always receive a new row, even when an equal
                    // row already exists.
                    long createRow = OsObject.createRow(table);
                    map.put(realmModel, createRow);
                    HealthDays healthDays = (HealthDays) realmModel;
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow, healthDays.realmGet$health(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow, healthDays.realmGet$healthUnknown(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow, healthDays.realmGet$illness(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow, healthDays.realmGet$subHealth(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow, healthDays.realmGet$warning(), false);
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        long createRow2 = OsObject.createRow(table);
                        map.put(realmModel, createRow2);
                        HealthDays healthDays2 = (HealthDays) realmModel;
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow2, healthDays2.realmGet$health(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow2, healthDays2.realmGet$healthUnknown(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow2, healthDays2.realmGet$illness(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow2, healthDays2.realmGet$subHealth(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow2, healthDays2.realmGet$warning(), false);
                    } else {
                        // The row already exists in this realm, so only its key is stored; that
                        // entry also makes later repeats of this element be skipped.
                        map.put(realmModel, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    }
                }
            }
        }
    }

    /**
     * Performs the same element-by-element steps as the batch insert above, with no lookup of any
     * existing row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(HealthDays.class);
        long nativePtr = table.getNativePtr();
        HealthDaysColumnInfo healthDaysColumnInfo = (HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class);
        while (it.hasNext()) {
            RealmModel realmModel = (HealthDays) it.next();
            if (!map.containsKey(realmModel)) {
                if (!(realmModel instanceof RealmObjectProxy) || RealmObject.isFrozen(realmModel)) {
                    long createRow = OsObject.createRow(table);
                    map.put(realmModel, createRow);
                    HealthDays healthDays = (HealthDays) realmModel;
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow, healthDays.realmGet$health(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow, healthDays.realmGet$healthUnknown(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow, healthDays.realmGet$illness(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow, healthDays.realmGet$subHealth(), false);
                    Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow, healthDays.realmGet$warning(), false);
                } else {
                    RealmObjectProxy realmObjectProxy = (RealmObjectProxy) realmModel;
                    if (realmObjectProxy.realmGet$proxyState().getRealm$realm() == null || !realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        long createRow2 = OsObject.createRow(table);
                        map.put(realmModel, createRow2);
                        HealthDays healthDays2 = (HealthDays) realmModel;
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthColKey, createRow2, healthDays2.realmGet$health(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.healthUnknownColKey, createRow2, healthDays2.realmGet$healthUnknown(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.illnessColKey, createRow2, healthDays2.realmGet$illness(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.subHealthColKey, createRow2, healthDays2.realmGet$subHealth(), false);
                        Table.nativeSetLong(nativePtr, healthDaysColumnInfo.warningColKey, createRow2, healthDays2.realmGet$warning(), false);
                    } else {
                        map.put(realmModel, realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    }
                }
            }
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$health() {
        // checkIfValid runs before the read. The stored long is narrowed to int, which keeps only
        // its low 32 bits: 4294967297 (2^32 + 1) reads back as 1.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healthColKey);
    }

    @Override
    public int realmGet$healthUnknown() {
        // Same check-then-narrow read as realmGet$health, applied to the healthUnknown column.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.healthUnknownColKey);
    }

    @Override
    public int realmGet$illness() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.illnessColKey);
    }

    @Override
    public int realmGet$subHealth() {
        // Same read pattern as the other getters; every value written through the int setters fits
        // in int, so nothing is lost.
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.subHealthColKey);
    }

    @Override
    public int realmGet$warning() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.warningColKey);
    }

    @Override
    public void realmSet$health(int value) {
        // Three cases. After construction, the realm is checked and the row is written directly.
        // During construction with accept-default on, the value goes through the table with true
        // as the last argument. During construction with accept-default off, the value is dropped,
        // and since newProxyInstance passes false, writes made while one of its proxies is being
        // built are discarded.
        ProxyState<HealthDays> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.healthColKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healthColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$healthUnknown(int value) {
        // Same three cases as realmSet$health, applied to the healthUnknown column.
        ProxyState<HealthDays> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.healthUnknownColKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.healthUnknownColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$illness(int value) {
        // Same three cases as realmSet$health, applied to the illness column.
        ProxyState<HealthDays> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.illnessColKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.illnessColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$subHealth(int value) {
        // Same three cases as realmSet$health, applied to the subHealth column.
        ProxyState<HealthDays> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.subHealthColKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.subHealthColKey, row.getObjectKey(), value, true);
        }
    }

    @Override
    public void realmSet$warning(int value) {
        // Same three cases as realmSet$health, applied to the warning column.
        ProxyState<HealthDays> proxyState = this.proxyState;
        if (!proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.warningColKey, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.warningColKey, row.getObjectKey(), value, true);
        }
    }

    /**
     * Runs only when b is null, so later calls keep the state and column info from the first call.
     * The column info in the context must be a HealthDaysColumnInfo, or the cast throws.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            // The realm, row, column info, accept-default flag and excluded fields all come from
            // the one context that newProxyInstance set on this thread.
            BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
            this.columnInfo = (HealthDaysColumnInfo) realmObjectContext.getColumnInfo();
            ProxyState<HealthDays> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(realmObjectContext.getRealm());
            this.proxyState.setRow$realm(realmObjectContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(realmObjectContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(realmObjectContext.getExcludeFields());
        }
    }

    @Override
    public String toString() {
        // An invalid object gives "Invalid object" before any getter is called. A valid one lists
        // its five values in column order, for example HealthDays =
        // proxy[{health:1},{healthUnknown:0},{illness:2},{subHealth:0},{warning:3}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("HealthDays = proxy[");
        sb.append("{");
        sb.append("health");
        sb.append(":");
        sb.append(realmGet$health());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("healthUnknown");
        sb.append(":");
        sb.append(realmGet$healthUnknown());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("illness");
        sb.append(":");
        sb.append(realmGet$illness());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("subHealth");
        sb.append(":");
        sb.append(realmGet$subHealth());
        sb.append("}");
        sb.append(",");
        sb.append("{");
        sb.append("warning");
        sb.append(":");
        sb.append(realmGet$warning());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Two proxies are equal only when they share the same path, frozen state, version ID,
        // table name and object key. The same row seen through realms at different versions is
        // therefore not equal.
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        solrato_realm_bean_HealthDaysRealmProxy other = (solrato_realm_bean_HealthDaysRealmProxy) obj;
        // Both realms are dereferenced without a null check, so each proxy must already have its
        // realm set.
        BaseRealm realm = this.proxyState.getRealm$realm();
        BaseRealm otherRealm = other.proxyState.getRealm$realm();
        String path = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        if (realm.isFrozen() != otherRealm.isFrozen() || !realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }
        // Null table names compare equal only to each other, the same rule used for paths above.
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = other.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Combines path, table name and object key with 31 as the multiplier (527 is 17 * 31),
        // folding the long key into an int. The version is left out, so proxies that are equal
        // always get equal hashes. Example with a null path, a null table name and key 5: (527 *
        // 31 + 0) * 31 + 5 = 506452.
        String path = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objectKey = this.proxyState.getRow$realm().getObjectKey();
        return ((((527 + (path != null ? path.hashCode() : 0)) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) (objectKey ^ (objectKey >>> 32)));
    }
}
