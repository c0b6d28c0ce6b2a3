/*
 * Maps the LocalTelephone model, with its two nullable string fields phoneName and phoneNum, onto
 * rows of the class_LocalTelephone table. Instances act as managed objects:
 * realm$injectObjectContext fills columnInfo and proxyState, and every getter and setter then
 * reads or writes the row through a column index held in columnInfo. Static helpers build objects
 * from JSON, copy unmanaged objects in, insert rows directly by native table pointer, make
 * detached copies, and create or check the table and schema. Each insert and copy path keys an
 * identity cache by source object, so a source seen twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.LocalTelephone;

public class LocalTelephoneRealmProxy extends LocalTelephone
    implements RealmObjectProxy, LocalTelephoneRealmProxyInterface {

    /**
     * Holds the column index of each of the two fields, found by name in a given table, so field
     * access does not look up columns by name each time.
     */
    static final class LocalTelephoneColumnInfo extends ColumnInfo implements Cloneable {

        public long phoneNameIndex;
        public long phoneNumIndex;

        /**
         * Each index comes from getValidColumnIndex using the realm path, the table, the class
         * name and the field name. The same name-to-index pairs are gathered into a two-entry map,
         * which is handed to e() once both lookups finish.
         */
        LocalTelephoneColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(2);
            this.phoneNameIndex = getValidColumnIndex(path, table, "LocalTelephone", "phoneName");
            indicesMap.put("phoneName", this.phoneNameIndex);
            this.phoneNumIndex = getValidColumnIndex(path, table, "LocalTelephone", "phoneNum");
            indicesMap.put("phoneNum", this.phoneNumIndex);
            e(indicesMap);
        }

        @Override
        public final void b(ColumnInfo other) {
            final LocalTelephoneColumnInfo otherInfo;
            otherInfo = (LocalTelephoneColumnInfo) other;
            this.phoneNameIndex = otherInfo.phoneNameIndex;
            this.phoneNumIndex = otherInfo.phoneNumIndex;
            e(otherInfo.c());
        }

        @Override
        public final LocalTelephoneColumnInfo clone() {
            return (LocalTelephoneColumnInfo) super.clone();
        }
    }
    /**
     * Field names in declaration order, phoneName then phoneNum; the list is wrapped as
     * unmodifiable, so a caller's add or remove throws UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("phoneName");
        fieldNames.add("phoneNum");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Assigned only in realm$injectObjectContext; the getters, setters, equals and hashCode all
     * dereference it or proxyState, so they throw NullPointerException if called before injection.
     */
    private LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo;
    private ProxyState<LocalTelephone> proxyState;


    /**
     * Calls proxyState.q() straight away, so building an instance without a prior injection fails
     * with a NullPointerException.
     */
    LocalTelephoneRealmProxy() {
        // proxyState is set up through realm$injectObjectContext() before this point
        proxyState.q();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early keeps a second call from replacing proxyState and columnInfo already in
        // use.
        if (this.proxyState != null) {
            return;
        }

        // The column info and four values come from the context held in BaseRealm.m; c() is cast
        // to this class's column info, and e(), f(), b() and d() go into the new ProxyState in
        // that order.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (LocalTelephoneColumnInfo) context.c();
        this.proxyState = new ProxyState<LocalTelephone>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    @Override
    public String realmGet$phoneName() {
        // proxyState.g().j() runs before each row read, so its checks apply to every access; the
        // value then comes from the phoneName column by index.
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.phoneNameIndex);
    }

    @Override
    public void realmSet$phoneName(String value) {
        // Two write paths: when proxyState.j() is true the write goes to the row's table with a
        // trailing true flag, or is skipped entirely if proxyState.e() is false; otherwise it runs
        // the same g().j() call as the getter and writes to the row itself.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.h();
            // A null value is sent as an explicit null write on the column, never passed as a
            // string to S0 or setString.
            if (value == null) {
                row.getTable().P0(columnInfo.phoneNameIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.phoneNameIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.phoneNameIndex);
        } else {
            proxyState.h().setString(columnInfo.phoneNameIndex, value);
        }
    }

    @Override
    public String realmGet$phoneNum() {
        // Same read path as realmGet$phoneName, using phoneNumIndex.
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.phoneNumIndex);
    }

    @Override
    public void realmSet$phoneNum(String value) {
        // Mirrors realmSet$phoneName branch for branch, using phoneNumIndex in place of
        // phoneNameIndex.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.phoneNumIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.phoneNumIndex, row.getIndex(), value, true);
            }
            return;
        }
        proxyState.g().j();
        if (value == null) {
            proxyState.h().setNull(columnInfo.phoneNumIndex);
        } else {
            proxyState.h().setString(columnInfo.phoneNumIndex, value);
        }
    }

    /**
     * Must match the literal used by initTable and validateTable, which open the same
     * "class_LocalTelephone" table.
     */
    public static String getTableName() {
        return "class_LocalTelephone";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static LocalTelephone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Only the keys present in the JSON are applied to the object from realm.c1: a missing key
        // leaves that field untouched, a JSON null sets it to null, and any other value is set
        // from getString. The update flag is not read in this method.
        final List<String> excludeFields = Collections.emptyList();
        LocalTelephone obj = realm.c1(LocalTelephone.class, true, excludeFields);
        if (json.has("phoneName")) {
            if (json.isNull("phoneName")) {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(null);
            } else {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName((String) json.getString("phoneName"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(null);
            } else {
                ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        return obj;
    }

    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalTelephone createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Values are collected on a plain LocalTelephone first and the finished object is passed
        // to realm.E0, whose result is returned.
        LocalTelephone obj = new LocalTelephone();
        reader.beginObject();
        // Example: {"phoneNum":"555","extra":1,"phoneName":null} sets phoneNum to "555", skips
        // extra, and sets phoneName to null. A repeated key is applied again, so its last value
        // wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("phoneName")) {
                if (reader.peek() == JsonToken.NULL) {
                    // A null token still has to be consumed with skipValue; otherwise the reader
                    // stays on the value and the following nextName call fails.
                    reader.skipValue();
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName(null);
                } else {
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneName((String) reader.nextString());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum(null);
                } else {
                    ((LocalTelephoneRealmProxyInterface) obj).realmSet$phoneNum((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON content does not stop the parse.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.E0(obj);
    }

    public static LocalTelephone copyOrUpdate(Realm realm, LocalTelephone localTelephone, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // An object managed by a realm whose a field differs from this realm's a is rejected
        // before any copying.
        if (localTelephone instanceof RealmObjectProxy && ((RealmObjectProxy)localTelephone).realmGet$proxyState().g() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)localTelephone).realmGet$proxyState().g();
            if (otherRealm.a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An object already managed by a realm with the same M() path is returned as is, with no
        // copy.
        if (localTelephone instanceof RealmObjectProxy && ((RealmObjectProxy)localTelephone).realmGet$proxyState().g() != null && ((RealmObjectProxy)localTelephone).realmGet$proxyState().g().M().equals(realm.M())) {
            return localTelephone;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A source already copied earlier in this operation returns its earlier copy, so shared
        // references stay shared.
        Object cachedRealmObject = cache.get(localTelephone);
        if (cachedRealmObject != null) {
            return (LocalTelephone) cachedRealmObject;
        }

        return copy(realm, localTelephone, update, cache);
    }

    /**
     * The update flag is passed through, but this method's body does not read it.
     */
    public static LocalTelephone copy(Realm realm, LocalTelephone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LocalTelephone) realmObject;
        }

        LocalTelephone realmObj = realm.c1(LocalTelephone.class, false, Collections.<String>emptyList());
        // The new object goes into the cache before its fields are set, so any later lookup of the
        // same source returns this object instead of calling c1 again.
        cache.put(newObject, (RealmObjectProxy) realmObj);
        ((LocalTelephoneRealmProxyInterface)realmObj).realmSet$phoneName(((LocalTelephoneRealmProxyInterface)newObject).realmGet$phoneName());
        ((LocalTelephoneRealmProxyInterface)realmObj).realmSet$phoneNum(((LocalTelephoneRealmProxyInterface)newObject).realmGet$phoneNum());
        return realmObj;
    }

    public static long insert(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        // Returns the existing row index for an object already managed by a realm with the same
        // M() path, and adds no row for it.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        final long tableNativePtr = realm.J1(LocalTelephone.class).V();

        final LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo = (LocalTelephoneRealmProxy.LocalTelephoneColumnInfo) realm.d.h(LocalTelephone.class);

        // always a new row; null values are left unset
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        // Caching the row index by source object lets callers find the row written for each
        // object.
        cache.put(object, rowIndex);

        // Null fields are not written, so they keep whatever value the new empty row starts with.
        final String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneName();
        if (realmGet$phoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
        }
        final String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        }
        return rowIndex;
    }

    public static long insertOrUpdate(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex();
        }
        final long tableNativePtr = realm.J1(LocalTelephone.class).V();

        final LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo = (LocalTelephoneRealmProxy.LocalTelephoneColumnInfo) realm.d.h(LocalTelephone.class);

        // no primary key, so a new row is always added; null values are written explicitly
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        // Unlike insert, each null field gets an explicit nativeSetNull, so the row holds null for
        // that column rather than an untouched default.
        final String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneName();
        if (realmGet$phoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, false);
        }
        final String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table pointer and column info are fetched once, before the loop, and reused for
        // every object.
        final long tableNativePtr = realm.J1(LocalTelephone.class).V();

        final LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo = (LocalTelephoneRealmProxy.LocalTelephoneColumnInfo) realm.d.h(LocalTelephone.class);
        LocalTelephone object;
        while (objects.hasNext()) {
            object = (LocalTelephone) objects.next();
            // Objects already in the cache are skipped, so an iterator yielding [a, b, a] adds
            // only two rows, and objects cached by an earlier call add none.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    // Managed objects of a realm with the same M() path are recorded under their
                    // existing row index and get no new row.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }

                // Each new row is written as in the single-object insert: only non-null fields are
                // set.
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                final String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneName();
                if (realmGet$phoneName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
                }
                final String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
                }
            }
        }
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        final long tableNativePtr = realm.J1(LocalTelephone.class).V();

        final LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo = (LocalTelephoneRealmProxy.LocalTelephoneColumnInfo) realm.d.h(LocalTelephone.class);
        LocalTelephone object;
        while (objects.hasNext()) {
            object = (LocalTelephone) objects.next();
            // Same cache and managed-object rules as the batch insert above.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().g() != null && ((RealmObjectProxy)object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                // Nulls are written explicitly here, matching the single-object insertOrUpdate.
                final String realmGet$phoneName = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneName();
                if (realmGet$phoneName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, realmGet$phoneName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNameIndex, rowIndex, false);
                }
                final String realmGet$phoneNum = ((LocalTelephoneRealmProxyInterface)object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, realmGet$phoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Returns null when the depth limit is passed or the input is null. With a cached entry, if
     * currentDepth is at least the cached a, the cached b is returned untouched. If currentDepth
     * is lower, the same b is reused, a is lowered, and its fields are copied again. Example:
     * cached at depth 3, reached again at depth 1, the copy is refreshed and recorded at depth 1.
     */
    public static LocalTelephone createDetachedCopy(LocalTelephone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        final LocalTelephone unmanagedObject;
        if (cachedObject != null) {
            if (currentDepth >= cachedObject.a) {
                return (LocalTelephone) cachedObject.b;
            } else {
                unmanagedObject = (LocalTelephone) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            unmanagedObject = new LocalTelephone();
            // The new copy is cached before its fields are filled, so any later lookup of this
            // source during the copy finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((LocalTelephoneRealmProxyInterface)unmanagedObject).realmSet$phoneName(((LocalTelephoneRealmProxyInterface)realmObject).realmGet$phoneName());
        ((LocalTelephoneRealmProxyInterface)unmanagedObject).realmSet$phoneNum(((LocalTelephoneRealmProxyInterface)realmObject).realmGet$phoneNum());
        return unmanagedObject;
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // When realmSchema.d reports LocalTelephone, the result of f is returned and no properties
        // are added, so repeated calls do not add the two fields twice.
        if (realmSchema.d("LocalTelephone")) {
            return realmSchema.f("LocalTelephone");
        }
        final RealmObjectSchema realmObjectSchema = realmSchema.e("LocalTelephone");

        // Both fields are declared as STRING properties, each with the same three false flags.
        realmObjectSchema.a(new Property("phoneName", RealmFieldType.STRING, false, false, false));
        realmObjectSchema.a(new Property("phoneNum", RealmFieldType.STRING, false, false, false));
        return realmObjectSchema;
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Columns are added only when K reports no class_LocalTelephone table; otherwise the table
        // from G is returned unchanged.
        if (!sharedRealm.K("class_LocalTelephone")) {
            Table table = sharedRealm.G("class_LocalTelephone");
            // Both columns are STRING and added with a true flag, in the same order as
            // FIELD_NAMES.
            table.e(RealmFieldType.STRING, "phoneName", true);
            table.e(RealmFieldType.STRING, "phoneNum", true);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_LocalTelephone");
    }

    public static LocalTelephoneRealmProxy.LocalTelephoneColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_LocalTelephone")) {
            // Every mismatch between the stored table and this model ends in a
            // RealmMigrationNeededException carrying sharedRealm.D().
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'LocalTelephone' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_LocalTelephone");
        final long columnCount = table.K();

        // Fewer than two columns always fails. More than two only logs when allowExtraColumns is
        // true; for example, 3 columns with the flag set logs "expected 2 but was 3" and
        // validation goes on.
        if (columnCount != 2) {
            if (columnCount < 2) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 2 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 2 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 2 but was " + columnCount);
            }
        }
        // Maps each stored column name to its type, so the field checks below look up by name
        // rather than by position.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // The column indices are resolved here, before the field checks, because the h0 checks
        // below take them.
        final LocalTelephoneRealmProxy.LocalTelephoneColumnInfo columnInfo = new LocalTelephoneRealmProxy.LocalTelephoneColumnInfo(sharedRealm.D(), table);

        // Fails when table.d0() is true, with a message naming the column at index table.W().
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        // Each field is checked in turn: the column must exist, its type must be STRING, and h0
        // must hold for its index, or validation stops at the first failure.
        if (!columnTypes.containsKey("phoneName")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'phoneName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'phoneName' in existing Realm file.");
        }
        if (!table.h0(columnInfo.phoneNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'phoneName' is required. Either set @Required to field 'phoneName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("phoneNum")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'phoneNum' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("phoneNum") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'phoneNum' in existing Realm file.");
        }
        if (!table.h0(columnInfo.phoneNumIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'phoneNum' is required. Either set @Required to field 'phoneNum' or migrate using RealmObjectSchema.setNullable().");
        }
        // This column info is what the getters, setters and insert helpers later use to address
        // columns.
        return columnInfo;
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Equality needs the exact same proxy class; a plain LocalTelephone or another subclass is
        // never equal to this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        LocalTelephoneRealmProxy aLocalTelephone = (LocalTelephoneRealmProxy)o;

        // Two proxies are equal when the realm M() path, the table's U() name and the row index
        // all match; the path and table name are compared null-safely.
        final String path = proxyState.g().M();
        final String otherPath = aLocalTelephone.proxyState.g().M();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        final String tableName = proxyState.h().getTable().U();
        final String otherTableName = aLocalTelephone.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.h().getIndex() != aLocalTelephone.proxyState.h().getIndex()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three values as equals, so equal proxies always hash alike.
        final String realmName = proxyState.g().M();
        final String tableName = proxyState.h().getTable().U();
        final long rowIndex = proxyState.h().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high half into its low half: row 5
        // gives 5, while row 0x100000001 gives 0x100000000, which the int cast makes 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An object that fails RealmObject.isValid is printed as "Invalid object" and its fields
        // are never read.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces, for example, LocalTelephone = [{phoneName:Home},{phoneNum:555}]; a null field
        // prints as the text null, and each getter runs twice per field.
        StringBuilder stringBuilder = new StringBuilder("LocalTelephone = [");
        stringBuilder.append("{");
        stringBuilder.append("phoneName:");
        stringBuilder.append(realmGet$phoneName() != null ? realmGet$phoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
