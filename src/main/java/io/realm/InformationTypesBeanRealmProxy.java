/*
 * Binds the InformationTypesBean model to a storage table named class_InformationTypesBean with
 * four columns: integer id, nullable strings typeImg and typeName, and boolean isSelect. Static
 * methods build or check that table and its schema, producing an InformationTypesBeanColumnInfo
 * whose four longs are the column positions that accessors and insert routines pass to row and
 * table calls. Instance getters and setters work on the row held by proxyState, so
 * realm$injectObjectContext must have set proxyState and columnInfo before any accessor runs. The
 * JSON, copy, insert and detached-copy routines move field values between plain objects, JSON and
 * rows, using caller-supplied cache maps to reuse results for objects already handled.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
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

import solrato.realm.bean.InformationTypesBean;

/**
 * Proxy subclass of the model: the overridden getters and setters do not use fields of their own
 * but read and write the row that proxyState refers to, while the static methods are per-class
 * entry points that take a Realm and a model object.
 */
public class InformationTypesBeanRealmProxy extends solrato.realm.bean.InformationTypesBean implements io.realm.internal.RealmObjectProxy, InformationTypesBeanRealmProxyInterface {

    private ProxyState<InformationTypesBean> proxyState;
    /**
     * Holds one resolved column position per model field, named only by letter: b for id, c for
     * typeImg, d for typeName and e for isSelect, as the keys the constructor puts into its map
     * show.
     */
    static final class InformationTypesBeanColumnInfo extends io.realm.ColumnInfo implements Cloneable {

        /**
         * Each long is later passed as the column argument of getLong, getString, setNull and the
         * native setters, so a wrong value would read or write another column.
         */
        public long b;
        public long c;
        public long d;
        public long e;

        /**
         * Fills each position from d, called with the class name and one field name, and puts the
         * same value into indicesMap under that field name, so the map and the four fields agree.
         */
        InformationTypesBeanColumnInfo(String realmPath, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(4);
            this.b = this.d(realmPath, table, "InformationTypesBean", "id");
            indicesMap.put("id", this.b);
            this.c = this.d(realmPath, table, "InformationTypesBean", "typeImg");
            indicesMap.put("typeImg", this.c);
            this.d = this.d(realmPath, table, "InformationTypesBean", "typeName");
            indicesMap.put("typeName", this.d);
            this.e = this.d(realmPath, table, "InformationTypesBean", "isSelect");
            indicesMap.put("isSelect", this.e);
            this.e(indicesMap);
        }

        /**
         * Overwrites all four positions with those of source; source must be an
         * InformationTypesBeanColumnInfo or the cast throws ClassCastException. The map taken from
         * src.c() is passed to e after the fields are copied.
         */
        @Override
        public final void b(io.realm.ColumnInfo source) {
            final InformationTypesBeanColumnInfo src = (InformationTypesBeanColumnInfo) source;
            this.b = src.b;
            this.c = src.c;
            this.d = src.d;
            this.e = src.e;

            this.e(src.c());
        }

        /**
         * Narrows the result of the base clone to this type, so callers get a copy holding the
         * four positions without casting it themselves.
         */
        @Override
        public final InformationTypesBeanColumnInfo clone() {
            return (InformationTypesBeanColumnInfo) super.clone();
        }

    }
    /**
     * Null until realm$injectObjectContext runs; every getter and setter dereferences it.
     */
    private InformationTypesBeanColumnInfo columnInfo;
    /**
     * Field names in the same order as the columns created in initTable and the properties added
     * in createRealmObjectSchema.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("id");
        fieldNames.add("typeImg");
        fieldNames.add("typeName");
        fieldNames.add("isSelect");
        // Wrapped as unmodifiable because getFieldNames hands out this single shared list to every
        // caller.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }


    InformationTypesBeanRealmProxy() {
        this.proxyState.q();
    }

    @SuppressWarnings("cast")
    @Override
    public void realm$injectObjectContext() {
        // Injection happens once per proxy: a second call keeps the state set by the first.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        // The context's c() value must be an InformationTypesBeanColumnInfo, otherwise this cast
        // throws ClassCastException before proxyState is assigned, and since the guard above tests
        // proxyState, the object then stays uninjected.
        this.columnInfo = (InformationTypesBeanColumnInfo) context.c();
        // proxyState is created only after columnInfo is set, then receives four values taken from
        // the same context.
        this.proxyState = new ProxyState<InformationTypesBean>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    @SuppressWarnings("cast")
    @Override
    public ProxyState realmGet$proxyState() {
        // Exposes the state so static helpers such as copyOrUpdate, insert and insertOrUpdate can
        // compare M() values and read the row index of another proxy.
        return this.proxyState;
    }


    @SuppressWarnings("cast")
    @Override
    public int realmGet$id() {
        // Every getter calls g().j() before touching the row, the same step the else branch of
        // each setter takes before writing.
        this.proxyState.g().j();
        // The column holds a long and the cast keeps only the low 32 bits, so a stored 4294967297
        // would come back as 1; values written through realmSet$id always fit.
        return (int) this.proxyState.h().getLong(this.columnInfo.b);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeImg() {
        this.proxyState.g().j();
        // May return null: the setters store a null value through setNull or P0 rather than
        // rejecting it.
        return this.proxyState.h().getString(this.columnInfo.c);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$typeName() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.d);
    }

    @SuppressWarnings("cast")
    @Override
    public boolean realmGet$isSelect() {
        this.proxyState.g().j();
        return (boolean) this.proxyState.h().getBoolean(this.columnInfo.e);
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$id(int value) {
        // Two write paths: when j() is true the value goes through the row's table with a trailing
        // true argument, and if e() is then false the call returns without writing anything;
        // otherwise the row itself is written after the same g().j() step the getters use.
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.h();
            // The int is widened to long without loss, so -5 is stored as -5 and reads back
            // unchanged through realmGet$id.
            row.getTable().O0(this.columnInfo.b, row.getIndex(), (long) value, true);
        }
        else {
            this.proxyState.g().j();
            this.proxyState.h().setLong(this.columnInfo.b, (long) value);
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$typeImg(String value) {
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.h();
            // Null is routed to P0 and non-null to S0, mirroring the setNull/setString split in
            // the else branch below.
            if (value == null) {
                row.getTable().P0(this.columnInfo.c, row.getIndex(), true);
            }
            else {
                row.getTable().S0(this.columnInfo.c, row.getIndex(), value, true);
            }
        }
        else {
            this.proxyState.g().j();
            // setString is only reached with a non-null value; null takes setNull instead.
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.c);
            }
            else {
                this.proxyState.h().setString(this.columnInfo.c, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$typeName(String value) {
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.h();
            // Same null split as realmSet$typeImg, applied to column d.
            if (value == null) {
                row.getTable().P0(this.columnInfo.d, row.getIndex(), true);
            }
            else {
                row.getTable().S0(this.columnInfo.d, row.getIndex(), value, true);
            }
        }
        else {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.d);
            }
            else {
                this.proxyState.h().setString(this.columnInfo.d, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public void realmSet$isSelect(boolean value) {
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final io.realm.internal.Row row = this.proxyState.h();
            // The boolean is passed through unchanged; unlike the string setters there is no null
            // case to route.
            row.getTable().J0(this.columnInfo.e, row.getIndex(), value, true);
        }
        else {
            this.proxyState.g().j();
            this.proxyState.h().setBoolean(this.columnInfo.e, (boolean) value);
        }
    }

    /**
     * When d returns false for the class name, builds a schema with the four properties in
     * FIELD_NAMES order and returns it; otherwise returns the one from f unchanged, without
     * checking its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("InformationTypesBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("InformationTypesBean");
            // The last Property argument is true for id and isSelect and false for the two
            // strings, the reverse of the flag initTable passes to e for the same columns.
            realmObjectSchema.a(new Property("id", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("typeImg", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("typeName", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isSelect", RealmFieldType.BOOLEAN, false, false, true));
            return realmObjectSchema;
        }
        return realmSchema.f("InformationTypesBean");
    }

    /**
     * Creates the table with its four columns only when K returns false for its name; otherwise
     * returns the existing table as it is, with no column added or checked.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_InformationTypesBean")) {
            Table table = sharedRealm.G("class_InformationTypesBean");
            // The last argument to e is true only for the two string columns; column order matches
            // FIELD_NAMES.
            table.e(RealmFieldType.INTEGER, "id", false);
            table.e(RealmFieldType.STRING, "typeImg", true);
            table.e(RealmFieldType.STRING, "typeName", true);
            table.e(RealmFieldType.BOOLEAN, "isSelect", false);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_InformationTypesBean");
    }

    /**
     * Checks the stored table against the model, throwing RealmMigrationNeededException at the
     * first mismatch and otherwise returning column positions read from that table. Checks run in
     * this order: table present, column count, then for each field its presence, its type and its
     * h0 flag.
     */
    public static InformationTypesBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_InformationTypesBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'InformationTypesBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_InformationTypesBean");
        final long columnCount = table.K();
        // Fewer than four columns always fails; more than four fails unless allowExtraColumns is
        // true, in which case it is only logged. Example: 6 columns with allowExtraColumns true
        // logs and continues, but each of the four names must still be found below.
        if (columnCount != 4) {
            if (columnCount < 4) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 4 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 4 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 4 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Collects every column, extras included, by name and type, so the checks below look
        // fields up by name rather than by position.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Built before the field checks because the h0 checks below need the resolved positions b,
        // c, d and e.
        final InformationTypesBeanColumnInfo columnInfo = new InformationTypesBeanColumnInfo(sharedRealm.D(), table);

        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        // For id and isSelect the check fails when h0 returns true; for typeImg and typeName it
        // fails when h0 returns false.
        if (table.h0(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeImg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'typeImg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeImg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'typeImg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'typeImg' is required. Either set @Required to field 'typeImg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("typeName")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'typeName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("typeName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'typeName' in existing Realm file.");
        }
        if (!table.h0(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'typeName' is required. Either set @Required to field 'typeName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSelect")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isSelect' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelect") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'boolean' for field 'isSelect' in existing Realm file.");
        }
        if (table.h0(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isSelect' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelect' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check above passes.
        return columnInfo;
    }

    public static String getTableName() {
        return "class_InformationTypesBean";
    }

    /**
     * Returns the shared unmodifiable list, so a caller that tries to add or remove a name gets
     * UnsupportedOperationException.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed object through c1 before reading any JSON, then sets only the keys
     * present in json; absent keys leave the values the new object starts with. A JSON null for id
     * or isSelect throws IllegalArgumentException, while a null for either string is stored as
     * null.
     */
    @SuppressWarnings("cast")
    public static solrato.realm.bean.InformationTypesBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        solrato.realm.bean.InformationTypesBean obj = realm.c1(solrato.realm.bean.InformationTypesBean.class, true, excludeFields);
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt also accepts numeric strings and truncates fractions, so 7.9 or "7" both
                // store 7.
                obj.realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("typeImg")) {
            if (json.isNull("typeImg")) {
                obj.realmSet$typeImg(null);
            } else {
                // getString converts a non-string value to its text form, so a number 12 is stored
                // as the string 12.
                obj.realmSet$typeImg((String) json.getString("typeImg"));
            }
        }
        if (json.has("typeName")) {
            if (json.isNull("typeName")) {
                obj.realmSet$typeName(null);
            } else {
                obj.realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("isSelect")) {
            if (json.isNull("isSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
            } else {
                // getBoolean accepts a JSON boolean or the strings true and false in any letter
                // case; any other value throws JSONException.
                obj.realmSet$isSelect((boolean) json.getBoolean("isSelect"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into a new plain bean and calls E0 only after the closing brace is
     * read, so a parse failure throws before E0 runs. Unknown names are skipped and a repeated
     * name keeps its last value: {"id":1,"id":2} yields id 2.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static solrato.realm.bean.InformationTypesBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        solrato.realm.bean.InformationTypesBean obj = new solrato.realm.bean.InformationTypesBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed with skipValue before throwing, leaving the reader
                    // positioned after it.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt throws NumberFormatException for a number that is not a whole int,
                    // such as 1.5.
                    obj.realmSet$id((int) reader.nextInt());
                }
            } else if (name.equals("typeImg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$typeImg(null);
                } else {
                    obj.realmSet$typeImg((String) reader.nextString());
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$typeName(null);
                } else {
                    obj.realmSet$typeName((String) reader.nextString());
                }
            } else if (name.equals("isSelect")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                } else {
                    obj.realmSet$isSelect((boolean) reader.nextBoolean());
                }
            } else {
                // The value of an unknown name is skipped whole, including nested objects and
                // arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.E0(obj);
    }

    /**
     * Returns an object already held by realm as is, reuses a copy recorded in cache, and
     * otherwise copies the fields through copy. A proxy whose g().a differs from realm.a is
     * rejected first with IllegalArgumentException.
     */
    public static solrato.realm.bean.InformationTypesBean copyOrUpdate(Realm realm, solrato.realm.bean.InformationTypesBean object, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxyObject = (io.realm.internal.RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().g() != null && proxyObject.realmGet$proxyState().g().a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // An equal M() value returns the object itself, without copying it or recording it in
        // cache.
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy proxyObject = (io.realm.internal.RealmObjectProxy) object;
            if (proxyObject.realmGet$proxyState().g() != null && proxyObject.realmGet$proxyState().g().M().equals(realm.M())) {
                return object;
            }
        }
        BaseRealm.m.get();
        // Keyed by the source object, so repeated calls sharing one cache map return the same
        // copy.
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.InformationTypesBean) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Returns the cached copy when cache already maps newObject; otherwise creates a managed
     * object through c1 and copies all four fields through the getters and setters, which for a
     * proxy source read its row.
     */
    public static solrato.realm.bean.InformationTypesBean copy(Realm realm, solrato.realm.bean.InformationTypesBean newObject, boolean update, Map<RealmModel, io.realm.internal.RealmObjectProxy> cache) {
        io.realm.internal.RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.InformationTypesBean) cachedRealmObject;
        }
        solrato.realm.bean.InformationTypesBean realmObject = realm.c1(solrato.realm.bean.InformationTypesBean.class, false, Collections.<String> emptyList());
        // The mapping is recorded before the fields are set, so any later lookup of newObject in
        // this cache returns this object instead of making a second one.
        cache.put(newObject, (io.realm.internal.RealmObjectProxy) realmObject);
        realmObject.realmSet$id(newObject.realmGet$id());
        realmObject.realmSet$typeImg(newObject.realmGet$typeImg());
        realmObject.realmSet$typeName(newObject.realmGet$typeName());
        realmObject.realmSet$isSelect(newObject.realmGet$isSelect());
        return realmObject;
    }

    /**
     * Returns the existing row index when object is a proxy with the same M() as realm; otherwise
     * adds one row, puts its index into cache under object, writes the four fields and returns
     * that index.
     */
    @SuppressWarnings("cast")
    public static long insert(Realm realm, solrato.realm.bean.InformationTypesBean object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().g() != null && cachedRealmObject.realmGet$proxyState().g().M().equals(realm.M())) {
                return cachedRealmObject.realmGet$proxyState().h().getIndex();
            }
        }
        Table table = realm.J1(solrato.realm.bean.InformationTypesBean.class);
        long tableNativePtr = table.V();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.d.h(solrato.realm.bean.InformationTypesBean.class);
        // One empty row is added per object; the returned index is the row every write below
        // targets.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, (long) object.realmGet$id(), false);
        String realmGet$typeImg = object.realmGet$typeImg();
        // A null string is not written, so that column of the new row keeps what the empty row
        // started with; insertOrUpdate writes null explicitly instead.
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeImg, false);
        }
        String realmGet$typeName = object.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$typeName, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, (boolean) object.realmGet$isSelect(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insert: the table pointer and column info are fetched once for the whole
     * iterator, and an object already in cache is skipped, so [a, b, a] yields two rows. A proxy
     * with the same M() as realm gets its existing row index cached instead of a new row.
     */
    @SuppressWarnings("cast")
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(solrato.realm.bean.InformationTypesBean.class);
        long tableNativePtr = table.V();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.d.h(solrato.realm.bean.InformationTypesBean.class);
        solrato.realm.bean.InformationTypesBean object = null;
        while (objects.hasNext()) {
            // Every element must be an InformationTypesBean; any other RealmModel makes this cast
            // throw ClassCastException.
            object = (solrato.realm.bean.InformationTypesBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy) {
                    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().g() != null && cachedRealmObject.realmGet$proxyState().g().M().equals(realm.M())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().h().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, (long) ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeImg, false);
                }
                String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$typeName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, (boolean) ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
            }
        }
    }

    /**
     * Adds a row and writes the four fields the same way insert does, differing only in that a
     * null string is stored with nativeSetNull instead of being left unwritten.
     */
    @SuppressWarnings("cast")
    public static long insertOrUpdate(Realm realm, solrato.realm.bean.InformationTypesBean object, Map<RealmModel, Long> cache) {
        if (object instanceof io.realm.internal.RealmObjectProxy) {
            io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)object;
            if (cachedRealmObject.realmGet$proxyState().g() != null && cachedRealmObject.realmGet$proxyState().g().M().equals(realm.M())) {
                return cachedRealmObject.realmGet$proxyState().h().getIndex();
            }
        }
        Table table = realm.J1(solrato.realm.bean.InformationTypesBean.class);
        long tableNativePtr = table.V();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.d.h(solrato.realm.bean.InformationTypesBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, (long) object.realmGet$id(), false);
        String realmGet$typeImg = object.realmGet$typeImg();
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeImg, false);
        } else {
            // nativeSetNull is the counterpart of nativeSetString here, so both string columns are
            // set on every new row.
            Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
        }
        String realmGet$typeName = object.realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, (boolean) object.realmGet$isSelect(), false);
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache skipping and same-M() proxy handling as the
     * bulk insert; null strings are written as null.
     */
    @SuppressWarnings("cast")
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.J1(solrato.realm.bean.InformationTypesBean.class);
        long tableNativePtr = table.V();
        InformationTypesBeanColumnInfo columnInfo = (InformationTypesBeanColumnInfo) realm.d.h(solrato.realm.bean.InformationTypesBean.class);
        solrato.realm.bean.InformationTypesBean object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.InformationTypesBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof io.realm.internal.RealmObjectProxy) {
                    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy)object;
                    if (cachedRealmObject.realmGet$proxyState().g() != null && cachedRealmObject.realmGet$proxyState().g().M().equals(realm.M())) {
                        cache.put(object, cachedRealmObject.realmGet$proxyState().h().getIndex());
                        continue;
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.b, rowIndex, (long) ((InformationTypesBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$typeImg = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.c, rowIndex, realmGet$typeImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.c, rowIndex, false);
                }
                String realmGet$typeName = ((InformationTypesBeanRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.d, rowIndex, realmGet$typeName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.d, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.e, rowIndex, (boolean) ((InformationTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
            }
        }
    }

    /**
     * Builds a plain, unmanaged copy of a stored object, returning null past maxDepth or for a
     * null input; for example currentDepth 3 with maxDepth 2 yields null.
     */
    public static solrato.realm.bean.InformationTypesBean createDetachedCopy(solrato.realm.bean.InformationTypesBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, io.realm.internal.RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        io.realm.internal.RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solrato.realm.bean.InformationTypesBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new solrato.realm.bean.InformationTypesBean();
            // Cached before the fields are copied, pairing the new object with currentDepth.
            cache.put(realmObject, new io.realm.internal.RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A cached copy is returned untouched when currentDepth is at least its a value; when
            // shallower, its fields are rewritten and a lowered. Example: cached with a = 2, a
            // call at depth 1 rewrites it and sets a to 1, while a call at depth 2 or 3 returns it
            // as is.
            if (currentDepth >= cachedObject.a) {
                return (solrato.realm.bean.InformationTypesBean) cachedObject.b;
            }
            unmanagedObject = (solrato.realm.bean.InformationTypesBean) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        // All four fields are copied whenever this point is reached, since none of them refers to
        // another object and no depth applies to them.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$typeImg(realmObject.realmGet$typeImg());
        unmanagedObject.realmSet$typeName(realmObject.realmGet$typeName());
        unmanagedObject.realmSet$isSelect(realmObject.realmGet$isSelect());
        return unmanagedObject;
    }

    /**
     * Lists the four fields in column order, printing a null string as the word null; for example
     * id 3, no image, name News and selected gives InformationTypesBean =
     * [{id:3},{typeImg:null},{typeName:News},{isSelect:true}]. An object failing
     * RealmObject.isValid prints Invalid object without reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InformationTypesBean = [");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeImg:");
        stringBuilder.append(realmGet$typeImg() != null ? realmGet$typeImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeName:");
        stringBuilder.append(realmGet$typeName() != null ? realmGet$typeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelect:");
        stringBuilder.append(realmGet$isSelect());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Combines the M() string, the table's U() name and the row index with the 17/31 scheme, so
     * the result depends on which row the proxy points at, not on field values, and two proxies of
     * one row hash alike, in line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long currentRow = proxyState.h().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR of its halves: row 5 contributes 5, while
        // row 4294967301 (2^32 + 5) contributes 5 ^ 1 = 4.
        result = 31 * result + (int) (currentRow ^ (currentRow >>> 32));
        return result;
    }

    /**
     * Equal only to another object of exactly this class whose M() string, table U() name and row
     * index all match; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        InformationTypesBeanRealmProxy aInformationTypesBean = (InformationTypesBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aInformationTypesBean.proxyState.g().M();
        // Two null values count as equal here, while a null and a non-null value count as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aInformationTypesBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.h().getIndex() != aInformationTypesBean.proxyState.h().getIndex()) return false;

        return true;
    }
}
