/*
 * Maps a ShoppingCallBackBean with fields code (int), msg (String that may be null) and data (a
 * link to ShoppingData) onto the table "class_ShoppingCallBackBean". The instance accessors read
 * and write the Row held by proxyState, at the column indices kept in
 * ShoppingCallBackBeanColumnInfo. Both fields stay null until realm$injectObjectContext fills
 * them, so that call must come before any accessor. The static methods create or check the table
 * and schema, copy plain objects into the realm (copyOrUpdate/copy, insert, insertOrUpdate), copy
 * managed objects out (createDetachedCopy) and build objects from JSON. Each of these hands the
 * data link to the matching ShoppingDataRealmProxy method and passes along the same cache map, so
 * an object reached twice maps to one row or one copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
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

import solrato.realm.bean.ShoppingCallBackBean;
import solrato.realm.bean.ShoppingData;

public class ShoppingCallBackBeanRealmProxy extends ShoppingCallBackBean
    implements RealmObjectProxy, ShoppingCallBackBeanRealmProxyInterface {

    /**
     * Holds the column index of each of the three fields, looked up by field name when the object
     * is built. The same name-to-index pairs are also passed to the inherited e method.
     */
    static final class ShoppingCallBackBeanColumnInfo extends ColumnInfo implements Cloneable {

        public long codeIndex;
        public long msgIndex;
        public long dataIndex;
    
        /**
         * Resolves the columns in the order code, msg, data; the map is sized for exactly these
         * three entries.
         */
        ShoppingCallBackBeanColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<>(3);
            this.codeIndex = this.d(path, table, "ShoppingCallBackBean", "code");
            indicesMap.put("code", this.codeIndex);
            this.msgIndex = this.d(path, table, "ShoppingCallBackBean", "msg");
            indicesMap.put("msg", this.msgIndex);
            this.dataIndex = this.d(path, table, "ShoppingCallBackBean", "data");
            indicesMap.put("data", this.dataIndex);
            this.e(indicesMap);
        }

        /**
         * Overwrites all three indices with those of another instance and takes over its c()
         * result. Passing any other ColumnInfo subclass fails with a ClassCastException at the
         * cast, before any field changes.
         */
        @Override
        public final void b(ColumnInfo other) {
            final ShoppingCallBackBeanColumnInfo otherInfo = (ShoppingCallBackBeanColumnInfo) other;
            this.codeIndex = otherInfo.codeIndex;
            this.msgIndex = otherInfo.msgIndex;
            this.dataIndex = otherInfo.dataIndex;
    
            this.e(otherInfo.c());
        }
    
        /**
         * Narrows the return type of the inherited clone so callers need no cast.
         */
        @Override
        public final ShoppingCallBackBeanColumnInfo clone() {
            return (ShoppingCallBackBeanColumnInfo) super.clone();
        }
        
    }
    
    /**
     * Both stay null until realm$injectObjectContext runs; every accessor and equals/hashCode go
     * through them.
     */
    private ShoppingCallBackBeanColumnInfo columnInfo;
    private ProxyState<ShoppingCallBackBean> proxyState;
    /**
     * Kept in declaration order (code, msg, data) and wrapped as unmodifiable, so the list
     * getFieldNames hands out cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> field = new ArrayList<String>();
        field.add("code");
        field.add("msg");
        field.add("data");
        FIELD_NAMES = Collections.unmodifiableList(field);
    }

    ShoppingCallBackBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Returns at once when proxyState is already set, so a second call keeps the first context.
     * Otherwise it takes the context from BaseRealm.m, casts its column info to this class's type
     * and copies four context values into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        columnInfo = (ShoppingCallBackBeanColumnInfo) context.c();
        proxyState = new ProxyState<ShoppingCallBackBean>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    /**
     * Reads the code column as a long and narrows it to int. The cast keeps only the low 32 bits,
     * so a stored value outside int range would not round-trip.
     */
    @Override
    public int realmGet$code() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.codeIndex);
    }

    /**
     * Has two write paths, chosen by proxyState.j(). On the first path the value goes through the
     * row's Table with a final true flag, and the write is dropped without error when
     * proxyState.e() is false. On the other path proxyState.g().j() is called first and the value
     * is then set directly on the Row.
     */
    @Override
    public void realmSet$code(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.codeIndex, row.getIndex(), value, true);
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.codeIndex, value);
        }
    }

    @Override
    public String realmGet$msg() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.msgIndex);
    }

    /**
     * Follows the same two paths as realmSet$code. A null msg goes to P0 or setNull and a non-null
     * one to S0 or setString, because the String setters are not used for null.
     */
    @Override
    public void realmSet$msg(String value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.msgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.msgIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.msgIndex);
            } else {
                proxyState.h().setString(columnInfo.msgIndex, value);
            }
        }
    }

    /**
     * Returns null for an empty link. Otherwise it passes the linked row index from getLink to H,
     * with an empty exclude list, and returns the resulting ShoppingData.
     */
    @Override
    public ShoppingData realmGet$data() {
        proxyState.g().j();
        if (proxyState.h().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.g().H(ShoppingData.class, proxyState.h().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    /**
     * On the j() path the write is skipped when e() is false or when "data" is in the f() list. A
     * value that is not yet managed is replaced by the result of realm.E0 before linking. On the
     * direct path an unmanaged value is rejected instead. On both paths the value must pass
     * isValid and share this object's realm, and null clears the link.
     */
    @Override
    public void realmSet$data(ShoppingData value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            if (proxyState.f().contains("data")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                final Realm realm = (Realm) proxyState.g();
                value = realm.E0(value);
            }

            final Row row = proxyState.h();
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
                return;
            }
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Links to the row index of the value's own Row, which is why the value must be
            // managed and in this realm.
            row.getTable().N0(columnInfo.dataIndex, row.getIndex(),
                    ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.dataIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.h().setLink(columnInfo.dataIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    /**
     * Adds the three columns only when K reports the class as absent; otherwise it returns the
     * existing table unchanged. The flag passed is false for code and true for msg, the same
     * settings that validateTable later demands from h0 for those columns.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_ShoppingCallBackBean")) {
            Table table = sharedRealm.G("class_ShoppingCallBackBean");
            table.e(RealmFieldType.INTEGER, "code", false);
            table.e(RealmFieldType.STRING, "msg", true);
            // The ShoppingData table must exist before the link column is added, because that
            // table is passed as the link target.
            if (!sharedRealm.K("class_ShoppingData")) {
                ShoppingDataRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "data", sharedRealm.G("class_ShoppingData"));
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_ShoppingCallBackBean");
    }

    /**
     * Checks run in a fixed order, and the first failure throws a RealmMigrationNeededException:
     * the class exists, then the column count, then any primary key, then the presence, type and
     * h0 flag of each field, then the target of the data link. For example, 4 columns with
     * allowExtraColumns true are only logged and checking goes on, while 2 columns always fail.
     */
    public static ShoppingCallBackBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.K("class_ShoppingCallBackBean")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'ShoppingCallBackBean' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.G("class_ShoppingCallBackBean");
        final long columnCount = table.K();
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.c("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Keyed by column name, so the field checks below find their columns no matter where they
        // sit or how many extra columns exist.
        Map<String,RealmFieldType> columnTypes = new HashMap<String,RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.M(i), table.N(i));
        }

        final ShoppingCallBackBeanColumnInfo columnInfo = new ShoppingCallBackBeanColumnInfo(sharedRealm.D(), table);

        if (table.d0()) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'code' in existing Realm file.");
        }
        // code must not report h0, while msg below must report it. The exception texts tie these
        // checks to nullability.
        if (table.h0(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("msg")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'msg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("msg") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'msg' in existing Realm file.");
        }
        if (!table.h0(columnInfo.msgIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'msg' is required. Either set @Required to field 'msg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("data")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'ShoppingData' for field 'data'");
        }
        if (!sharedRealm.K("class_ShoppingData")) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_ShoppingData' for field 'data'");
        }
        Table dataTable = sharedRealm.G("class_ShoppingData");
        // The column type alone does not prove the link target, so the target table of the data
        // column is compared with the current ShoppingData table through e0.
        if (!table.S(columnInfo.dataIndex).e0(dataTable)) {
            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'data': '" + table.S(columnInfo.dataIndex).U() + "' expected - was '" + dataTable.U() + "'");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_ShoppingCallBackBean";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Throws when the object's realm has a different a value from this realm. It returns the
     * object unchanged when the M() values of both realms are equal, and returns a cached copy
     * when one exists. Only otherwise does it call copy. The update flag is only passed on.
     */
    @SuppressWarnings("cast")
    public static ShoppingCallBackBean copyOrUpdate(Realm realm, ShoppingCallBackBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().g().a != realm.a) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                    " threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        Object cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ShoppingCallBackBean) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Registers the new managed object in the cache before its fields are copied. That way, a
     * lookup of newObject during the nested ShoppingData copy finds this object instead of
     * creating a second row.
     */
    public static ShoppingCallBackBean copy(Realm realm, ShoppingCallBackBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Object realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (ShoppingCallBackBean) realmObject;
        } else {
            ShoppingCallBackBean managedObject = realm.c1(ShoppingCallBackBean.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) managedObject);
            managedObject.realmSet$code(newObject.realmGet$code());
            managedObject.realmSet$msg(newObject.realmGet$msg());

            // A ShoppingData object that is already cached is linked as is. Any other one goes
            // through ShoppingDataRealmProxy.copyOrUpdate with the same cache.
            ShoppingData datasObj = newObject.realmGet$data();
            if (datasObj != null) {
                Object cachedData = cache.get(datasObj);
                if (cachedData != null) {
                    managedObject.realmSet$data((ShoppingData) cachedData);
                } else {
                    managedObject.realmSet$data(ShoppingDataRealmProxy.copyOrUpdate(realm, datasObj, update, cache));
                }
            } else {
                managedObject.realmSet$data(null);
            }
            return managedObject;
        }
    }

    /**
     * A proxy whose realm has the same M() value gets its existing row index back and no new row.
     * Otherwise it adds one empty row and caches its index before recursing. A null msg or data
     * leaves that cell as the new row holds it, which differs from insertOrUpdate. It returns the
     * new row index.
     */
    public static long insert(Realm realm, ShoppingCallBackBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        Table table = realm.J1(ShoppingCallBackBean.class);
        long tableNativePtr = table.V();
        ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo) realm.d.h(ShoppingCallBackBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, object.realmGet$code(), false);
        String realmGet$msg = object.realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        }

        ShoppingData datas = object.realmGet$data();
        if (datas != null) {
            // Reuses the row already written for a shared ShoppingData object; only an uncached
            // one gets a new row, through ShoppingDataRealmProxy.insert.
            Long cacheshoppingData = cache.get(datas);
            if (cacheshoppingData == null) {
                cacheshoppingData = ShoppingDataRealmProxy.insert(realm, datas, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheshoppingData, false);
        }
        return rowIndex;
    }
    
    /**
     * Skips objects already present in the cache. If the same object appears twice in the
     * iterator, only the first occurrence writes a row. Table lookup and column info are fetched
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(ShoppingCallBackBean.class);
        long tableNativePtr = table.V();
        ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo) realm.d.h(ShoppingCallBackBean.class);
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            if (!cache.containsKey(object)) {
                // Same-realm proxies are recorded with their existing row index and skipped, so
                // later links to them resolve without a new row.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
                String realmGet$msg = object.realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                }

                ShoppingData datas = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
                if (datas != null) {
                    Long cacheshoppingData = cache.get(datas);
                    if (cacheshoppingData == null) {
                        cacheshoppingData = ShoppingDataRealmProxy.insert(realm, datas, cache);
                    }
                    // Sets the link through table.N0, whereas the single-object insert uses
                    // nativeSetLink.
                    table.N0(columnInfo.dataIndex, rowIndex, cacheshoppingData, false);
                }

            }
        }
    }

    /**
     * Works like the single-object insert, except that every column of the new row is written: a
     * null msg is set to null and a null data link is nullified. It still adds a new row on each
     * call rather than looking up an existing one, and nested ShoppingData objects go through
     * ShoppingDataRealmProxy.insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, ShoppingCallBackBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        Table table = realm.J1(ShoppingCallBackBean.class);
        long tableNativePtr = table.V();
        ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo) realm.d.h(ShoppingCallBackBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, object.realmGet$code(), false);
        String realmGet$msg = object.realmGet$msg();
        if (realmGet$msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }

        ShoppingData datas = object.realmGet$data();
        if (datas != null) {
            Long cacheshoppingData = cache.get(datas);
            if (cacheshoppingData == null) {
                cacheshoppingData = ShoppingDataRealmProxy.insertOrUpdate(realm, datas, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheshoppingData, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * The batch form of insertOrUpdate, with the same cache-based skipping as the batch insert and
     * explicit null writes for msg and data.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.J1(ShoppingCallBackBean.class);
        long tableNativePtr = table.V();
        ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo columnInfo = (ShoppingCallBackBeanRealmProxy.ShoppingCallBackBeanColumnInfo) realm.d.h(ShoppingCallBackBean.class);
        while (objects.hasNext()) {
            ShoppingCallBackBean object = (ShoppingCallBackBean) objects.next();
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().g() != null && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$code(), false);
                String realmGet$msg = object.realmGet$msg();
                if (realmGet$msg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, realmGet$msg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
                }

                ShoppingData datas = ((ShoppingCallBackBeanRealmProxyInterface) object).realmGet$data();
                if (datas != null) {
                    Long cacheshoppingData = cache.get(datas);
                    if (cacheshoppingData == null) {
                        cacheshoppingData = ShoppingDataRealmProxy.insertOrUpdate(realm, datas, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cacheshoppingData, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
                }

            }
        }
    }

    /**
     * Returns null once currentDepth passes maxDepth. For example, with maxDepth 0 this object is
     * copied at depth 0 but data is requested at depth 1 and becomes null. A cached copy is
     * returned as is when it was made at the same or a lower depth. When it was made deeper, it is
     * refilled from this depth, so its link can reach further.
     */
    public static ShoppingCallBackBean createDetachedCopy(ShoppingCallBackBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ShoppingCallBackBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ShoppingCallBackBean();
            // Cached before the fields are filled, so a link cycle back to realmObject returns
            // this copy instead of recursing without end.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse the cached object, or refill it when it is now reached at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (ShoppingCallBackBean) cachedObject.b;
            } else {
                unmanagedObject = (ShoppingCallBackBean) cachedObject.b;
                cachedObject.a = currentDepth;
            }
        }
        unmanagedObject.realmSet$code(realmObject.realmGet$code());
        unmanagedObject.realmSet$msg(realmObject.realmGet$msg());

        // Asks for the linked object one level deeper, sharing the same cache; a null link comes
        // back as null through the first check of the nested call.
        unmanagedObject.realmSet$data(ShoppingDataRealmProxy.createDetachedCopy(realmObject.realmGet$data(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Builds the object through c1 with a true flag. When the JSON has a "data" key, "data" is
     * passed in the exclude list. Keys that are absent leave the field as c1 created it. A null
     * code throws an IllegalArgumentException after the object has already been created. A null
     * msg or data is stored as null.
     */
    public static ShoppingCallBackBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        ShoppingCallBackBean obj = realm.c1(ShoppingCallBackBean.class, true, excludeFields);

        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                obj.realmSet$code((int) json.getInt("code"));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                obj.realmSet$msg(null);
            } else {
                obj.realmSet$msg((String) json.getString("msg"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                // The nested JSON object is turned into a ShoppingData by ShoppingDataRealmProxy
                // with the same update flag, then linked.
                ShoppingData datasObj = ShoppingDataRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                obj.realmSet$data(datasObj);
            }
        }
        return obj;
    }

    /**
     * Reads the keys in any order into a plain ShoppingCallBackBean and skips unknown keys. It
     * then returns the result of realm.E0 for that object, not the object itself. A later key with
     * the same name overwrites the earlier value.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static ShoppingCallBackBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        ShoppingCallBackBean obj = new ShoppingCallBackBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                // skipValue consumes the null before the exception is thrown, but endObject is
                // never reached, so the reader is left inside this object.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    obj.realmSet$code((int) reader.nextInt());
                }
            } else if (name.equals("msg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$msg(null);
                } else {
                    obj.realmSet$msg((String) reader.nextString());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    // The nested reader consumes the whole "data" object, so the loop resumes at
                    // the next key of this object.
                    ShoppingData datasObj = ShoppingDataRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$data(datasObj);
                }
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.E0(obj);
    }

    /**
     * Adds the class to the schema only when d reports it absent; otherwise it returns the
     * existing entry from f. The code property gets a true final flag and msg a false one.
     * ShoppingData is created first so the data property can refer to its schema entry.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("ShoppingCallBackBean")) {
            RealmObjectSchema realmObjectSchema = realmSchema.e("ShoppingCallBackBean");
            realmObjectSchema.a(new Property("code", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("msg", RealmFieldType.STRING, false, false, false));
            if (!realmSchema.d("ShoppingData")) {
                ShoppingDataRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("data", RealmFieldType.OBJECT, realmSchema.f("ShoppingData")));
            return realmObjectSchema;
        }
        return realmSchema.f("ShoppingCallBackBean");
    }

    /**
     * Returns "Invalid object" when isValid fails, before any getter is called. Linked data shows
     * only its class name. For example, code 200, msg "ok" and no link give "ShoppingCallBackBean
     * = [{code:200},{msg:ok},{data:null}]".
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("ShoppingCallBackBean = [");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        stringBuilder.append(realmGet$data() != null ? "ShoppingData" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Mixes the realm's M() value, the table name and the row index, the same three values equals
     * compares, so equal proxies hash alike. The long row index is folded to int by xoring its
     * high and low halves; for row 5 this adds 5.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they have the exact same class, equal M() values, equal
     * table names and the same row index. Field contents are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ShoppingCallBackBeanRealmProxy aShoppingCallBackBean = (ShoppingCallBackBeanRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aShoppingCallBackBean.proxyState.g().M();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aShoppingCallBackBean.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.h().getIndex() != aShoppingCallBackBean.proxyState.h().getIndex()) return false;

        return true;
    }
}
