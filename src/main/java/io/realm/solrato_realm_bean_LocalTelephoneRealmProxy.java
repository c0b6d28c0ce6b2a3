/*
 * Binds the LocalTelephone model to a Realm table with two nullable string columns, phoneName and
 * phoneNum, by subclassing the model so its accessors read and write a database row. Static
 * helpers move data into the realm: copy and copyOrUpdate build a managed copy through
 * OsObjectBuilder, the JSON methods parse input and store it, and the insert methods write rows
 * through the native table pointer and return object keys. createDetachedCopy goes the other way
 * and yields a plain unmanaged LocalTelephone. newProxyInstance places realm, row and column info
 * in the per-thread object context, and realm$injectObjectContext copies that context into
 * proxyState and columnInfo. The identity maps passed to the helpers let an object already handled
 * in the same operation resolve to the same row or copy.
 */
package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.LocalTelephone;

public class solrato_realm_bean_LocalTelephoneRealmProxy extends LocalTelephone
        implements RealmObjectProxy, solrato_realm_bean_LocalTelephoneRealmProxyInterface {

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Column keys read by every getter and setter; realm$injectObjectContext fills this from the
     * object context, so accessors cannot work before that has happened.
     */
    private LocalTelephoneColumnInfo columnInfo;
    /**
     * Carries this object's realm, row and construction flags; null until
     * realm$injectObjectContext sets it, and that method will not replace it once set.
     */
    private ProxyState<LocalTelephone> proxyState;

    /**
     * Keys are looked up by property name in the schema of the open realm at runtime, not fixed in
     * code, so they match the table actually on disk.
     */
    @SuppressWarnings("all") // 抑制所有警告
    static final class LocalTelephoneColumnInfo extends ColumnInfo {
        long phoneNameColumn;
        long phoneNumColumn;

        LocalTelephoneColumnInfo(OsSchemaInfo schemaInfo) {
            // The count must match the two addColumnDetails calls below.
            super(2); // 列数
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalTelephone");
            // The same string is passed for both names, so the property is stored under its own
            // name; the returned key is what the accessors index rows with.
            this.phoneNameColumn = addColumnDetails("phoneName", "phoneName", objectSchemaInfo);
            this.phoneNumColumn = addColumnDetails("phoneNum", "phoneNum", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean); the mutable flag goes to ColumnInfo, and copy(src, this) then
         * fills the two key fields.
         */
        LocalTelephoneColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            //将所有数据从ColumnInfo中拷贝到另一个ColumnInfo对象中。
            this.copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalTelephoneColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final LocalTelephoneColumnInfo src = (LocalTelephoneColumnInfo) rawSrc;
            final LocalTelephoneColumnInfo dst = (LocalTelephoneColumnInfo) rawDst;
            dst.phoneNameColumn = src.phoneNameColumn;
            dst.phoneNumColumn = src.phoneNumColumn;
        }
    }

    private static final String NO_ALIAS = "";

    /**
     * 该模型在Realm中的内部类名。
     */
    public static final class ClassNames {
        public static final String className = "LocalTelephone";
    }

    solrato_realm_bean_LocalTelephoneRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row holding both strings of newObject in a single createNewObject
     * call. A source already in the cache returns its earlier copy, and the new proxy is cached
     * under the source so later references to the same object reach this row rather than a
     * duplicate.
     */
    public static LocalTelephone copy(Realm realm, LocalTelephoneColumnInfo columnInfo, LocalTelephone newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (LocalTelephone) realmObject;
        }

        Table table = realm.getTable(LocalTelephone.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.phoneNameColumn, newObject.realmGet$phoneName());
        builder.addString(columnInfo.phoneNumColumn, newObject.realmGet$phoneNum());


        // 创建代理对象并加入缓存
        solrato_realm_bean_LocalTelephoneRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * A live proxy on the same thread and the same realm file is returned as is; a proxy from
     * another thread is rejected. Everything else, including unmanaged objects, frozen proxies and
     * proxies of another file, goes through the cache and then copy.
     */
    public static LocalTelephone copyOrUpdate(Realm realm, LocalTelephoneColumnInfo columnInfo, LocalTelephone object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = objProxy.realmGet$proxyState().getRealm$realm();
                // Proxies are tied to the thread of their realm, so the check throws before any
                // field is read or any row created.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Matching paths mean the object is already stored in this realm, so returning it
                // avoids a second row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        RealmObjectProxy realmObject = cache.get(object);
        return realmObject != null ? (LocalTelephone) realmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 2 matches the two properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "LocalTelephone", false, 2, 0);
        RealmFieldType fieldType = RealmFieldType.STRING;
        // The three false flags leave the column without primary key or index and not required, so
        // nulls may be stored, as the setters' setNull branches need.
        builder.addPersistedProperty(NO_ALIAS, "phoneName", fieldType, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "phoneNum", fieldType, false, false, false);
        return builder.build();
    }

    /**
     * Depth limits recursion: with maxDepth 0 only the top object at depth 0 is copied, and any
     * call at depth 1 returns null.
     */
    public static LocalTelephone createDetachedCopy(LocalTelephone realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Check if object is already cached
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalTelephone unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalTelephone();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // 已在相同或更浅的深度复制过，直接返回缓存对象
            if (currentDepth >= cachedObject.minDepth) {
                return (LocalTelephone) cachedObject.object;
            }
            unmanagedObject = (LocalTelephone) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }

        // Copy all fields.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        unmanagedObject.realmSet$phoneName(realmObject.realmGet$phoneName());
        unmanagedObject.realmSet$phoneNum(realmObject.realmGet$phoneNum());

        return unmanagedObject;
    }

    //新建对象并用json中的值填充字段
    public static LocalTelephone createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        LocalTelephone obj = realm.createObjectInternal(LocalTelephone.class, true, excludeFields);

        if (json.has("phoneName")) {
            if (json.isNull("phoneName")) {
                obj.realmSet$phoneName(null);
            } else {
                obj.realmSet$phoneName(json.getString("phoneName"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                obj.realmSet$phoneNum(null);
            } else {
                obj.realmSet$phoneNum(json.getString("phoneNum"));
            }
        }
        return obj;
    }

    //用JsonReader中的数据创建对象并复制到Realm中。
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalTelephone createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        LocalTelephone obj = new LocalTelephone();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();

            if (name.equals("phoneName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneName(reader.nextString());
                } else {
                    // skipValue consumes the null token; without it the reader would stay on the
                    // value and the next nextName call would fail.
                    reader.skipValue();
                    obj.realmSet$phoneName(null);
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNum(null);
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested arrays and
                // objects included.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    // 将对象插入到Realm中，返回其对象键
    public static long insert(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.getSchema().getColumnInfo(LocalTelephone.class);
        long rowIndex = OsObject.createRow(table);
        // The source is cached as soon as its row exists, before the fields are written.
        cache.put(object, rowIndex);

        String realmGetterTmpPhoneName = object.realmGet$phoneName();
        if (realmGetterTmpPhoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, realmGetterTmpPhoneName, false);
        }
        String realmGetterTmpPhoneNum = object.realmGet$phoneNum();
        if (realmGetterTmpPhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, realmGetterTmpPhoneNum, false);
        }

        return rowIndex;
    }

    /**
     * Table, native pointer and column info are fetched once for the whole batch. Objects already
     * in cache are skipped, so a source listed twice yields one row; same-file proxies only record
     * their existing key.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.getSchema().getColumnInfo(LocalTelephone.class);
        LocalTelephone object = null;
        while (objects.hasNext()) {
            object = (LocalTelephone) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGetterTmpPhoneName = object.realmGet$phoneName();
            if (realmGetterTmpPhoneName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, realmGetterTmpPhoneName, false);
            }
            String realmGetterTmpPhoneNum = object.realmGet$phoneNum();
            if (realmGetterTmpPhoneNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, realmGetterTmpPhoneNum, false);
            }
        }
    }

    /**
     * Follows the single insert step by step, except that a null field is written as an explicit
     * null rather than skipped.
     */
    public static long insertOrUpdate(Realm realm, LocalTelephone object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.getSchema().getColumnInfo(LocalTelephone.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);

        String realmGetterTmpPhoneName = object.realmGet$phoneName();
        if (realmGetterTmpPhoneName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, realmGetterTmpPhoneName, false);
        } else {
            // Writes null outright instead of leaving the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, false);
        }
        String realmGetterTmpPhoneNum = object.realmGet$phoneNum();
        if (realmGetterTmpPhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, realmGetterTmpPhoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, false);
        }

        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate with the same cache skipping as the batch insert; every field,
     * null or not, is written to each new row.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalTelephone.class);
        long tableNativePtr = table.getNativePtr();
        LocalTelephoneColumnInfo columnInfo = (LocalTelephoneColumnInfo) realm.getSchema().getColumnInfo(LocalTelephone.class);
        LocalTelephone object = null;
        while (objects.hasNext()) {
            object = (LocalTelephone) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy objProxy = (RealmObjectProxy) object;
                if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);

            String realmGetterTmpPhoneName = object.realmGet$phoneName();
            if (realmGetterTmpPhoneName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, realmGetterTmpPhoneName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNameColumn, rowIndex, false);
            }
            String realmGetterTmpPhoneNum = object.realmGet$phoneNum();
            if (realmGetterTmpPhoneNum != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, realmGetterTmpPhoneNum, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumColumn, rowIndex, false);
            }
        }
    }

    public static LocalTelephoneColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalTelephoneColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalTelephone";
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * realm$injectObjectContext reads this same per-thread context, so the realm, row and column
     * info set here are what the proxy takes. Clearing it after construction keeps the row from
     * lingering for the next proxy built on this thread. acceptDefaultValue is false, so setter
     * calls made while the proxy is under construction are ignored.
     */
    static solrato_realm_bean_LocalTelephoneRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalTelephone.class), false, Collections.<String>emptyList());
        solrato_realm_bean_LocalTelephoneRealmProxy obj = new solrato_realm_bean_LocalTelephoneRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_LocalTelephoneRealmProxy aLocalTelephone = (solrato_realm_bean_LocalTelephoneRealmProxy) o;

        BaseRealm otherRealm = proxyState.getRealm$realm();
        BaseRealm thisRealm = aLocalTelephone.proxyState.getRealm$realm();
        String otherPath = otherRealm.getPath();
        String thisPath = thisRealm.getPath();
        if (otherPath == null ? thisPath != null : !otherPath.equals(thisPath)) return false;
        if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
            return false;
        }
        // Reads of the same row at different versions, such as a live object and a frozen
        // snapshot, count as different.
        if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalTelephone.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;
        return proxyState.getRow$realm().getObjectKey() == aLocalTelephone.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the high 32 bits into the low ones: key 0x100000002 gives 0x100000002 ^ 0x1 =
        // 0x100000003, cast to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (LocalTelephoneColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalTelephone>(this);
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
    public String realmGet$phoneName() {
        // Throws if the realm is no longer valid before the row is touched; a null column reads
        // back as null.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNameColumn);
    }

    @Override
    public void realmSet$phoneName(String value) {
        if (proxyState.isUnderConstruction()) {
            // 构造期间仅在允许默认值时写入
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // The true argument marks this write as a default value.
                row.getTable().setNull(columnInfo.phoneNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNameColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneNameColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneNameColumn, value);
        }
    }

    @Override
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumColumn);
    }

    @Override
    public void realmSet$phoneNum(String value) {
        // Same two paths as realmSet$phoneName, applied to the phoneNum column.
        if (proxyState.isUnderConstruction()) {
            // 构造期间仅在允许默认值时写入
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumColumn, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneNumColumn);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneNumColumn, value);
        }
    }

    //返回此对象的字符串表示形式。
    @Override
    public String toString() {
        // A deleted object or closed realm returns early, before the getters would throw. Example
        // output: LocalTelephone = proxy[{phoneName:Home},{phoneNum:null}].
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalTelephone = proxy[");
        stringBuilder.append("{phoneName:");
        stringBuilder.append(realmGet$phoneName() != null ? realmGet$phoneName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
