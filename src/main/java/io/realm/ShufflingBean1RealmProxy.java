/*
 * Binds the four string fields of ShufflingBean1 (detailUrl, shareIcon, shareInfo, shareTitle) to
 * columns of the table named "class_ShufflingBean1". Static methods create or check that table and
 * its schema entry, build the per-table column indices, and move data between plain objects, JSON
 * input and table rows. Instance methods read and write the one row a proxy is bound to, after
 * realm$injectObjectContext has filled columnInfo and proxyState from BaseRealm.m. The copy and
 * bulk insert paths share a caller-supplied map, so an object already recorded there is not
 * written again.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Row;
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

import solrato.realm.bean.ShufflingBean1;

/**
 * Every field access on an instance goes through proxyState's row at an index from columnInfo,
 * never through the inherited ShufflingBean1 fields, so an instance is usable only once its
 * context has been injected.
 */
public class ShufflingBean1RealmProxy extends ShufflingBean1
    implements RealmObjectProxy, ShufflingBean1RealmProxyInterface {

    /**
     * Caches one column index per field, looked up by field name, so that accessors and inserters
     * can address columns without resolving names on every call.
     */
    static final class ShufflingBean1ColumnInfo extends ColumnInfo
        implements Cloneable {

        public long detailUrlIndex;
        public long shareIconIndex;
        public long shareInfoIndex;
        public long shareTitleIndex;

        /**
         * Each index is produced by d(path, table, class name, field name) and stored twice: once
         * in its field and once in indicesMap under the field name. The map is handed to e only
         * after all four entries are in. Its initial capacity of 4 matches the four fields.
         */
        ShufflingBean1ColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(4);
            this.detailUrlIndex = this.d(path, table, "ShufflingBean1", "detailUrl");
            indicesMap.put("detailUrl", this.detailUrlIndex);
            this.shareIconIndex = this.d(path, table, "ShufflingBean1", "shareIcon");
            indicesMap.put("shareIcon", this.shareIconIndex);
            this.shareInfoIndex = this.d(path, table, "ShufflingBean1", "shareInfo");
            indicesMap.put("shareInfo", this.shareInfoIndex);
            this.shareTitleIndex = this.d(path, table, "ShufflingBean1", "shareTitle");
            indicesMap.put("shareTitle", this.shareTitleIndex);
            this.e(indicesMap);
        }

        @Override
        public final void b(ColumnInfo src) {
            // The cast throws ClassCastException if src belongs to another model class, so callers
            // must pass column info built for this same table.
            final ShufflingBean1ColumnInfo src1 = (ShufflingBean1ColumnInfo) src;
            this.detailUrlIndex = src1.detailUrlIndex;
            this.shareIconIndex = src1.shareIconIndex;
            this.shareInfoIndex = src1.shareInfoIndex;
            this.shareTitleIndex = src1.shareTitleIndex;

            // This ends with the same e call the constructor ends with, but fed from src1.c(), so
            // the copied indices and whatever e keeps both come from src.
            this.e(src1.c());
        }

        @Override
        public final ShufflingBean1ColumnInfo clone() {
            return (ShufflingBean1ColumnInfo) super.clone();
        }
    }

    /**
     * Lists the field names in the order initTable and createRealmObjectSchema add them. It is
     * wrapped as unmodifiable because getFieldNames hands out this one shared list.
     */
    private static final List<String> FIELD_NAMES;
    /**
     * Stays null until realm$injectObjectContext runs. The getters, setters, hashCode and equals
     * all dereference it.
     */
    private ShufflingBean1ColumnInfo columnInfo;
    /**
     * Set only by realm$injectObjectContext. equals and hashCode read it on both objects, so both
     * must already be injected.
     */
    private ProxyState<ShufflingBean1> proxyState;

    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("detailUrl");
        fieldNames.add("shareIcon");
        fieldNames.add("shareInfo");
        fieldNames.add("shareTitle");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    ShufflingBean1RealmProxy() {
        this.proxyState.q();
    }

    @Override
    public void realm$injectObjectContext() {
        // The early return makes injection run at most once per instance: a second call keeps the
        // first context instead of swapping rows.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext ctx = BaseRealm.m.get();
        // The context must hold column info built for ShufflingBean1, otherwise this cast throws
        // ClassCastException.
        this.columnInfo = (ShufflingBean1ColumnInfo) ctx.c();
        // The ProxyState is created first so that the four setter calls that follow configure this
        // instance's state, each from its own getter on the context.
        this.proxyState = new ProxyState<ShufflingBean1>(this);
        this.proxyState.s(ctx.e());
        this.proxyState.t(ctx.f());
        this.proxyState.p(ctx.b());
        this.proxyState.r(ctx.d());
    }

    @Override
    public String realmGet$detailUrl() {
        // g().j() runs before every read, and the column read is whatever index columnInfo
        // resolved for detailUrl.
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.detailUrlIndex);
    }

    @Override
    public void realmSet$detailUrl(String value) {
        // Picks one of two write paths. When j() holds, a false e() drops the write silently;
        // otherwise the value is written through the row's table at row.getIndex(), with null
        // going to P0 and text to S0, both with a true flag. When j() is false, g().j() runs
        // first, then setNull or setString on the row.
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.detailUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.detailUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.g().j();
        if (value == null) {
            this.proxyState.h().setNull(this.columnInfo.detailUrlIndex);
        } else {
            this.proxyState.h().setString(this.columnInfo.detailUrlIndex, value);
        }
    }

    @Override
    public String realmGet$shareIcon() {
        // Same read pattern as realmGet$detailUrl, on shareIconIndex.
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.shareIconIndex);
    }

    @Override
    public void realmSet$shareIcon(String value) {
        // Same two write paths as realmSet$detailUrl, aimed at shareIconIndex.
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.shareIconIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.shareIconIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.g().j();
        if (value == null) {
            this.proxyState.h().setNull(this.columnInfo.shareIconIndex);
        } else {
            this.proxyState.h().setString(this.columnInfo.shareIconIndex, value);
        }
    }

    @Override
    public String realmGet$shareInfo() {
        // Same read pattern as realmGet$detailUrl, on shareInfoIndex.
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.shareInfoIndex);
    }

    @Override
    public void realmSet$shareInfo(String value) {
        // Same two write paths as realmSet$detailUrl, aimed at shareInfoIndex.
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.shareInfoIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.shareInfoIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.g().j();
        if (value == null) {
            this.proxyState.h().setNull(this.columnInfo.shareInfoIndex);
        } else {
            this.proxyState.h().setString(this.columnInfo.shareInfoIndex, value);
        }
    }

    @Override
    public String realmGet$shareTitle() {
        // Same read pattern as realmGet$detailUrl, on shareTitleIndex.
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.shareTitleIndex);
    }

    @Override
    public void realmSet$shareTitle(String value) {
        // Same two write paths as realmSet$detailUrl, aimed at shareTitleIndex.
        if (this.proxyState.j()) {
            if (!this.proxyState.e()) {
                return;
            }
            final Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.shareTitleIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.shareTitleIndex, row.getIndex(), value, true);
            }
            return;
        }

        this.proxyState.g().j();
        if (value == null) {
            this.proxyState.h().setNull(this.columnInfo.shareTitleIndex);
        } else {
            this.proxyState.h().setString(this.columnInfo.shareTitleIndex, value);
        }
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns null on an instance whose context was never injected.
        return this.proxyState;
    }

    /**
     * When d reports no "ShufflingBean1" entry, a new one is made with e and given the four STRING
     * properties. When the entry exists, f returns it as it stands, without adding or checking
     * properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmObjectSchema realmObjectSchema;
        if (!realmSchema.d("ShufflingBean1")) {
            realmObjectSchema = realmSchema.e("ShufflingBean1");
            realmObjectSchema.a(new Property("detailUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareIcon", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareInfo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("shareTitle", RealmFieldType.STRING, false, false, false));
            return realmObjectSchema;
        }
        return realmSchema.f("ShufflingBean1");
    }

    /**
     * The table name carries a "class_" prefix, and it must match getTableName and validateTable.
     * Columns are added only when K reports the table absent. An existing table is returned
     * unchanged, and its columns are checked only by validateTable.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_ShufflingBean1")) {
            final Table table = sharedRealm.G("class_ShufflingBean1");
            table.e(RealmFieldType.STRING, "detailUrl", true);
            table.e(RealmFieldType.STRING, "shareIcon", true);
            table.e(RealmFieldType.STRING, "shareInfo", true);
            table.e(RealmFieldType.STRING, "shareTitle", true);
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_ShufflingBean1");
    }

    /**
     * Checks run in a fixed order: table present, column count, a name-to-type map of all columns,
     * the column info, d0, then for each field its presence, its STRING type and h0 at its index.
     * The first failure throws RealmMigrationNeededException carrying sharedRealm.D(). Only a
     * table that passes every check yields the column info.
     */
    public static ShufflingBean1ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_ShufflingBean1")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'ShufflingBean1' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.G("class_ShufflingBean1");
        final long columnCount = table.K();
        // Worked example: with 3 columns this throws whatever allowExtraColumns is. With 5 columns
        // and allowExtraColumns false it throws "expected 4 but was 5". With 5 columns and true it
        // logs and goes on, so the extra column enters columnTypes but is never checked.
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
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Names come from M(i) and types from N(i). If two columns share a name, the later one's
        // type replaces the earlier one's in the map.
        for (long i=0 ; i<columnCount ; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        // Built before the field checks, so the indices used by the h0 calls come from d's lookup
        // by field name, not from the loop above.
        final ShufflingBean1ColumnInfo columnInfo = new ShufflingBean1ColumnInfo(sharedRealm.D(), table);

        // When d0 holds, the message names the column at index W().
        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        // Presence is checked before type, so a missing field reports "Missing" rather than
        // "Invalid type".
        if (!columnTypes.containsKey("detailUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'detailUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("detailUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'detailUrl' in existing Realm file.");
        }
        // Each field's column must pass h0 at its resolved index. The same three-step check then
        // repeats for the other three fields.
        if (!table.h0(columnInfo.detailUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'detailUrl' is required. Either set @Required to field 'detailUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareIcon")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareIcon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareIcon") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareIcon' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareIconIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareIcon' is required. Either set @Required to field 'shareIcon' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareInfo")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareInfo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareInfo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareInfo' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareInfoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareInfo' is required. Either set @Required to field 'shareInfo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("shareTitle")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'shareTitle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("shareTitle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'shareTitle' in existing Realm file.");
        }
        if (!table.h0(columnInfo.shareTitleIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'shareTitle' is required. Either set @Required to field 'shareTitle' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        // Must stay equal to the name used in initTable and validateTable.
        return "class_ShufflingBean1";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @SuppressWarnings("cast")
    public static ShufflingBean1 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // The row object is obtained from c1 before any JSON is read, so it exists even if a later
        // getString throws JSONException.
        final ShufflingBean1 obj = realm.c1(ShufflingBean1.class, true, Collections.<String>emptyList());
        // A key that is absent leaves its column untouched, while an explicit JSON null writes
        // null. For example {"detailUrl":null,"shareTitle":"x"} sets detailUrl to null and
        // shareTitle to "x", and leaves shareIcon and shareInfo as c1 produced them.
        if (json.has("detailUrl")) {
            // isNull must be checked first, because getString on Android's org.json coerces
            // numbers and booleans to text and would not leave the value null.
            if (json.isNull("detailUrl")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl((String) json.getString("detailUrl"));
            }
        }
        if (json.has("shareIcon")) {
            if (json.isNull("shareIcon")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon((String) json.getString("shareIcon"));
            }
        }
        if (json.has("shareInfo")) {
            if (json.isNull("shareInfo")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo((String) json.getString("shareInfo"));
            }
        }
        if (json.has("shareTitle")) {
            if (json.isNull("shareTitle")) {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(null);
            } else {
                ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle((String) json.getString("shareTitle"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static ShufflingBean1 createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain ShufflingBean1 is filled from the stream and only at the end passed to realm.E0,
        // whose result is returned, so no row work happens while parsing.
        final ShufflingBean1 obj = new ShufflingBean1();
        // The stream must be positioned at an object start, otherwise beginObject throws
        // IllegalStateException.
        reader.beginObject();
        while (reader.hasNext()) {
            final String name = reader.nextName();
            // If a name repeats, the last value wins, because each occurrence calls the setter
            // again.
            if (name.equals("detailUrl")) {
                // A null token must be consumed with skipValue before moving on; otherwise the
                // next nextName call would find the reader still on the value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$detailUrl((String) reader.nextString());
                }
            } else if (name.equals("shareIcon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareIcon((String) reader.nextString());
                }
            } else if (name.equals("shareInfo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareInfo((String) reader.nextString());
                }
            } else if (name.equals("shareTitle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle(null);
                } else {
                    ((ShufflingBean1RealmProxyInterface) obj).realmSet$shareTitle((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including any nested
                // object or array, so extra keys do not stop parsing.
                reader.skipValue();
            }
        }
        // endObject is needed to consume the closing brace; without it the reader stays inside the
        // object.
        reader.endObject();
        return realm.E0(obj);
    }

    public static ShufflingBean1 copyOrUpdate(Realm realm, ShufflingBean1 object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // This check comes before the same-path return below, so an object whose g().a differs
        // from realm.a is rejected even when the two M() paths match.
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            if (proxyState.g() != null && proxyState.g().a != realm.a) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            // An object that already belongs to a Realm with the same M() path is returned as is,
            // without a copy.
            if (proxyState.g() != null && proxyState.g().M().equals(realm.M())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.m.get();
        // A source already recorded in cache during this pass maps to its earlier copy, so it is
        // never copied twice.
        final RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null
            ? (ShufflingBean1) cachedRealmObject
            : copy(realm, object, update, cache);
    }

    public static ShufflingBean1 copy(Realm realm, ShufflingBean1 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ShufflingBean1) cachedRealmObject;
        }
        // The cast on the next line requires c1 to return a RealmObjectProxy.
        final ShufflingBean1 realmObject = realm.c1(ShufflingBean1.class, false, Collections.<String>emptyList());
        // The mapping is recorded before any field is copied, so any later lookup in the same pass
        // returns this row object instead of creating another. Each getter call on a managed
        // source reads through that source's row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$detailUrl(((ShufflingBean1RealmProxyInterface) newObject).realmGet$detailUrl());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareIcon(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareIcon());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareInfo(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareInfo());
        ((ShufflingBean1RealmProxyInterface) realmObject).realmSet$shareTitle(((ShufflingBean1RealmProxyInterface) newObject).realmGet$shareTitle());
        return realmObject;
    }

    public static ShufflingBean1 createDetachedCopy(ShufflingBean1 realmObject, int currentDepth, int maxDepth, Map<RealmModel,
        CacheData<RealmModel>> cache) {
        // Depth limits the copy. With maxDepth 0 a call at currentDepth 0 copies, and one at
        // currentDepth 1 returns null. A null source also returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Worked example: an object first copied at depth 2 and met again at depth 3 returns the
        // cached copy unchanged. Met again at depth 1, the same instance is reused, its depth is
        // lowered to 1, and its fields are copied again.
        final CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        final ShufflingBean1 standaloneObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShufflingBean1) cachedObject.b;
            } else {
                standaloneObject = (ShufflingBean1) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        } else {
            standaloneObject = new ShufflingBean1();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, standaloneObject));
        }
        // Each field is read through the proxy getter, so realmObject must implement
        // ShufflingBean1RealmProxyInterface.
        standaloneObject.realmSet$detailUrl(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$detailUrl());
        standaloneObject.realmSet$shareIcon(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareIcon());
        standaloneObject.realmSet$shareInfo(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareInfo());
        standaloneObject.realmSet$shareTitle(((ShufflingBean1RealmProxyInterface) realmObject).realmGet$shareTitle());
        return standaloneObject;
    }

    public static long insert(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            // A proxy that already belongs to a Realm with the same M() path adds no row; its
            // current row index is returned instead.
            if (proxyState.g() != null && proxyState.g().M().equals(realm.M())) {
                return proxyState.h().getIndex();
            }
        }

        // Resolves the table, its native pointer and the cached column info for ShufflingBean1.
        // The nativeSet calls below address columns through these.
        final Table table = realm.J1(ShufflingBean1.class);
        final long tableNativePtr = table.V();
        final ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.d.h(ShufflingBean1.class);
        // Adds exactly one row and records its index in cache before filling it.
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        final String realmGet$detailUrl = ((ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
        // Only non-null values are written. A null field leaves its column as the newly added row
        // holds it, whereas insertOrUpdate writes null explicitly.
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        }
        final String realmGet$shareIcon = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        }
        final String realmGet$shareInfo = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        }
        final String realmGet$shareTitle = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        }
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, pointer and column info are looked up once before the loop and reused for
        // every object.
        final Table table = realm.J1(ShufflingBean1.class);
        final long tableNativePtr = table.V();
        final ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.d.h(ShufflingBean1.class);
        while (objects.hasNext()) {
            // Each element is cast to ShufflingBean1, so an iterator holding another model type
            // throws ClassCastException at that element.
            final ShufflingBean1 object = (ShufflingBean1) objects.next();
            // An object already in cache, from this call or an earlier one sharing the map, is
            // skipped entirely.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
                if (proxyState.g() != null && proxyState.g().M().equals(realm.M())) {
                    // A proxy from a Realm with the same M() path is recorded with its existing
                    // row index rather than given a new row.
                    cache.put(object, proxyState.h().getIndex());
                    continue;
                }
            }
            final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            cache.put(object, rowIndex);
            // Getters are called on the ShufflingBean1 itself, and as in the single-object insert
            // only non-null strings are written.
            final String realmGet$detailUrl = object.realmGet$detailUrl();
            if (realmGet$detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
            }
            final String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
            }
            final String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
            }
            final String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
            }
        }
    }

    public static long insertOrUpdate(Realm realm, ShufflingBean1 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
            // A proxy from a Realm with the same M() path returns its current row index, and no
            // row is added.
            if (proxyState.g() != null && proxyState.g().M().equals(realm.M())) {
                return proxyState.h().getIndex();
            }
        }
        final Table table = realm.J1(ShufflingBean1.class);
        final long tableNativePtr = table.V();
        final ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.d.h(ShufflingBean1.class);
        // Any other object gets a newly added row; no existing row is looked up here.
        final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
        cache.put(object, rowIndex);
        final String realmGet$detailUrl = ((ShufflingBean1RealmProxyInterface) object).realmGet$detailUrl();
        // Unlike insert, a null field is written with nativeSetNull, so all four columns of the
        // new row are explicitly set.
        if (realmGet$detailUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
        }
        final String realmGet$shareIcon = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareIcon();
        if (realmGet$shareIcon != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
        }
        final String realmGet$shareInfo = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareInfo();
        if (realmGet$shareInfo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
        }
        final String realmGet$shareTitle = ((ShufflingBean1RealmProxyInterface) object).realmGet$shareTitle();
        if (realmGet$shareTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
        }
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Resolves the table, pointer and column info once for the whole iterator.
        final Table table = realm.J1(ShufflingBean1.class);
        final long tableNativePtr = table.V();
        final ShufflingBean1ColumnInfo columnInfo = (ShufflingBean1ColumnInfo) realm.d.h(ShufflingBean1.class);
        while (objects.hasNext()) {
            final ShufflingBean1 object = (ShufflingBean1) objects.next();
            // Cached objects are skipped before the proxy check, so an object is handled at most
            // once per map.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy) {
                final RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
                final ProxyState proxyState = realmObjectProxy.realmGet$proxyState();
                if (proxyState.g() != null && proxyState.g().M().equals(realm.M())) {
                    // A same-path proxy is recorded at its existing row index and gets no new row.
                    cache.put(object, proxyState.h().getIndex());
                    continue;
                }
            }
            final long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1L);
            cache.put(object, rowIndex);
            // Each column gets either the string or an explicit null, as in the single-object
            // insertOrUpdate.
            final String realmGet$detailUrl = object.realmGet$detailUrl();
            if (realmGet$detailUrl != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, realmGet$detailUrl, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.detailUrlIndex, rowIndex, false);
            }
            final String realmGet$shareIcon = object.realmGet$shareIcon();
            if (realmGet$shareIcon != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareIconIndex, rowIndex, realmGet$shareIcon, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareIconIndex, rowIndex, false);
            }
            final String realmGet$shareInfo = object.realmGet$shareInfo();
            if (realmGet$shareInfo != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, realmGet$shareInfo, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareInfoIndex, rowIndex, false);
            }
            final String realmGet$shareTitle = object.realmGet$shareTitle();
            if (realmGet$shareTitle != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, realmGet$shareTitle, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.shareTitleIndex, rowIndex, false);
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Validity is checked first because every getter below reads through the row. Example
        // result: "ShufflingBean1 =
        // [{detailUrl:a},{shareIcon:null},{shareInfo:b},{shareTitle:c}]".
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        final StringBuilder stringBuilder = new StringBuilder("ShufflingBean1 = [");
        stringBuilder.append("{detailUrl:");
        // A non-null getter is called twice, once for the test and once for the append. A null
        // value prints as the text "null".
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

    @Override
    public int hashCode() {
        // The hash combines only the M() path, the table name from U() and the row index, the same
        // three values equals compares, so objects that are equal hash the same.
        final String realmName = this.proxyState.g().M();
        final String tableName = this.proxyState.h().getTable().U();
        final long rowIndex = this.proxyState.h().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit index is folded by XOR of its high and low halves. For 5 the term is 5. For
        // 4294967297 it is 4294967297 ^ 1 = 4294967296, whose int cast is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match is required, so a plain ShufflingBean1 is never equal to a proxy,
        // whatever its field values.
        if (getClass() != o.getClass()) {
            return false;
        }
        final ShufflingBean1RealmProxy other = (ShufflingBean1RealmProxy) o;

        final String path = this.proxyState.g().M();
        final String otherPath = other.proxyState.g().M();
        // The comparison is null-safe: two null paths count as equal, while a null and a non-null
        // path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        final String tableName = this.proxyState.h().getTable().U();
        final String otherTableName = other.proxyState.h().getTable().U();
        // The table names are compared the same null-safe way as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Row identity, not field content, decides equality. Two proxies on the same row are equal
        // even if fetched separately, and two rows holding identical strings are not.
        if (this.proxyState.h().getIndex() != other.proxyState.h().getIndex()) {
            return false;
        }

        return true;
    }

}
