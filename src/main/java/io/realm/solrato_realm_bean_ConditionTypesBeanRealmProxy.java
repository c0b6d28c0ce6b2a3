/*
 * Binds the ConditionTypesBean model to a Realm table with four columns (id, typeImg, typeName,
 * isSelect) and moves data between plain Java objects, JSON and native rows. A proxy instance
 * wraps one row. newProxyInstance fills the thread-local object context, realm$injectObjectContext
 * reads the realm, row and column indices from it, and each realmGet$/realmSet$ accessor then
 * checks the Realm and reads or writes that row through the cached column indices. Static helpers
 * copy unmanaged objects in (copyOrUpdate and copy, insert, insertOrUpdate), build objects from a
 * JSONObject or a streaming JsonReader, and copy managed rows back out with createDetachedCopy.
 * The cache maps passed to these helpers record each object already handled, so an object met
 * twice maps to one row or one copy.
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
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.ConditionTypesBean;

public class solrato_realm_bean_ConditionTypesBeanRealmProxy extends ConditionTypesBean
    implements RealmObjectProxy, solrato_realm_bean_ConditionTypesBeanRealmProxyInterface {

    /**
     * Holds the native column index of each of the four properties, resolved by name from the
     * schema, so accessors and insert helpers address columns by number instead of by name.
     */
    static final class ConditionTypesBeanColumnInfo extends ColumnInfo {
        long idIndex;
        long typeImgIndex;
        long typeNameIndex;
        long isSelectIndex;

        /**
         * super(4) sizes the base for four columns; each addColumnDetails call looks up the
         * property in the "ConditionTypesBean" object schema and returns the column index stored
         * in the matching field.
         */
        ConditionTypesBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ConditionTypesBean");
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.typeImgIndex = addColumnDetails("typeImg", "typeImg", objectSchemaInfo);
            this.typeNameIndex = addColumnDetails("typeName", "typeName", objectSchemaInfo);
            this.isSelectIndex = addColumnDetails("isSelect", "isSelect", objectSchemaInfo);
        }

        /**
         * The base constructor takes the mutable flag, then copy(src, this) carries over the four
         * indices, so the new instance addresses the same columns as src.
         */
        ConditionTypesBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new ConditionTypesBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments are cast to this subclass, so passing any other ColumnInfo type throws
         * ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final ConditionTypesBeanColumnInfo src = (ConditionTypesBeanColumnInfo) rawSrc;
            final ConditionTypesBeanColumnInfo dst = (ConditionTypesBeanColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.typeImgIndex = src.typeImgIndex;
            dst.typeNameIndex = src.typeNameIndex;
            dst.isSelectIndex = src.isSelectIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo hands out this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Stays null until realm$injectObjectContext copies it from the thread-local context; every
     * accessor dereferences it.
     */
    private ConditionTypesBeanColumnInfo columnInfo;
    /**
     * Also set only by realm$injectObjectContext, which treats a non-null value as proof that
     * injection already happened.
     */
    private ProxyState<ConditionTypesBean> proxyState;

    /**
     * Dereferences proxyState, so realm$injectObjectContext must already have run on this instance
     * with a context in place, as newProxyInstance arranges; otherwise this throws
     * NullPointerException. After this line, setters write through the row instead of taking the
     * construction path.
     */
    solrato_realm_bean_ConditionTypesBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an instance keeps the realm and row it was first
        // given.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local; newProxyInstance sets it just before construction and
        // clears it right after, so this must run on that same thread in that window.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (ConditionTypesBeanColumnInfo) context.getColumnInfo();

        this.proxyState = new ProxyState<ConditionTypesBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeImg() {
        // Checks the owning Realm before every read, so a read is refused whenever that check
        // throws.
        proxyState.getRealm$realm().checkIfValid();
        // The column is nullable in the schema, so null comes back unchanged.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeImgIndex);
    }

    @Override
    public void realmSet$typeImg(String value) {
        // While the object is under construction, the write happens only if the context allowed
        // default values; newProxyInstance passes false, so setter calls made during that phase
        // are dropped.
        if (proxyState.isUnderConstruction()) {
            // Best effort check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // During construction the write goes through the Table with the row's object key and a
            // final true flag, not through the Row setters used afterwards.
            final Row row = proxyState.getRow$realm();
            // A null value clears the column with setNull, which is allowed because typeImg is
            // registered as nullable.
            if (value == null) {
                row.getTable().setNull(columnInfo.typeImgIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeImgIndex, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is checked first, then the value is written to the row;
        // null clears the column.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeImgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeImgIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$typeName() {
        // Same validity check as the other getters; a null string column is returned as null.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeNameIndex);
    }

    @Override
    public void realmSet$typeName(String value) {
        // Follows the same construction rule and null handling as realmSet$typeImg, applied to the
        // typeName column.
        if (proxyState.isUnderConstruction()) {
            // Best effort check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeNameIndex, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeNameIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.typeNameIndex, value);
        }
    }

    @Override
    public boolean realmGet$isSelect() {
        proxyState.getRealm$realm().checkIfValid();
        // isSelect is a required boolean column, so it is read as a primitive with no null case.
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectIndex);
    }

    @Override
    public void realmSet$isSelect(boolean value) {
        // The parameter is a primitive, so unlike the string setters there is no null branch.
        if (proxyState.isUnderConstruction()) {
            // Best effort check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectIndex, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is stored as a long and narrowed to int here; values written by realmSet$id
        // always fit, but a stored 4294967297 would come back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // Best effort check.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Writes the int as the column's long value through the Table while the object is
            // still under construction.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // The int is widened to long for storage, so any int survives a round trip through
        // realmGet$id unchanged.
        proxyState.getRow$realm().setLong(columnInfo.idIndex, (long) value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 passed here matches the four addPersistedProperty calls below, and the class name
        // must equal the one ConditionTypesBeanColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "ConditionTypesBean", false, 4, 0);
        // id and isSelect are the two properties registered with the last flag true; they are also
        // the two that both JSON readers refuse to set to null.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        // typeImg and typeName get the last flag false and are the columns the setters may clear
        // with null.
        builder.addPersistedProperty("", "typeImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isSelect", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves column indices against the given schema, so the result is valid only for Realms
     * opened with that schema.
     */
    public static ConditionTypesBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new ConditionTypesBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal used by the schema builder and ColumnInfo; these must stay equal
     * for table lookups to agree.
     */
    public static String getSimpleClassName() {
        return "ConditionTypesBean";
    }

    public static final class ClassName {
        public static final String NAME = "ConditionTypesBean";
    }

    /**
     * Creates a managed object first, then applies only the keys present in json, so absent keys
     * leave the new row as created. For example, {"id":5,"typeName":null} sets id to 5 and clears
     * typeName while leaving typeImg and isSelect untouched.
     */
    public static ConditionTypesBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // An empty exclude list means no field is skipped when the object is created.
        ConditionTypesBean obj = realm.createObjectInternal(ConditionTypesBean.class, true, excludeFields);
        if (json.has("id")) {
            // An explicit JSON null for id throws IllegalArgumentException instead of being
            // stored.
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$id((int) json.getInt("id"));
            }
        }
        if (json.has("typeImg")) {
            // A JSON null for typeImg is stored as a null column value.
            if (json.isNull("typeImg")) {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeImg(null);
            } else {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeImg((String) json.getString("typeImg"));
            }
        }
        if (json.has("typeName")) {
            // A JSON null for typeName is stored as a null column value.
            if (json.isNull("typeName")) {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeName(null);
            } else {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeName((String) json.getString("typeName"));
            }
        }
        if (json.has("isSelect")) {
            // A JSON null for isSelect throws, matching its required flag in the schema.
            if (json.isNull("isSelect")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
            } else {
                ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$isSelect((boolean) json.getBoolean("isSelect"));
            }
        }
        return obj;
    }

    /**
     * android.util.JsonReader is available from API level 11, which this annotation marks.
     */
    @TargetApi(11)
    public static ConditionTypesBean createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Fills an unmanaged bean first and copies it into the Realm only at the end, so if
        // parsing throws partway, nothing reaches the Realm.
        ConditionTypesBean obj = new ConditionTypesBean();
        reader.beginObject();
        while (reader.hasNext()) {
            // Keys may arrive in any order; if a key repeats, the later value overwrites the
            // earlier one on the unmanaged bean.
            String name = reader.nextName();
            if (name.equals("typeImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeImg((String) reader.nextString());
                } else {
                    // skipValue consumes the null token, which keeps the reader positioned at the
                    // next name.
                    reader.skipValue();
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeImg(null);
                }
            } else if (name.equals("typeName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$typeName(null);
                }
            } else if (name.equals("isSelect")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$isSelect((boolean) reader.nextBoolean());
                } else {
                    reader.skipValue();
                    // The null is consumed and then rejected; copyToRealm is never reached, so the
                    // Realm is unchanged.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelect' to null.");
                }
            } else if (name.equals("id")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    // id gets the same treatment as isSelect: a null value is consumed and
                    // rejected before anything is written.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the parsed bean and returns the managed instance, not the unmanaged
        // one built above.
        return realm.copyToRealm(obj);
    }

    public static ConditionTypesBean copyOrUpdate(Realm realm, ConditionTypesBeanColumnInfo columnInfo, ConditionTypesBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Applies only to an unfrozen proxy already attached to a Realm. One owned by a Realm on
        // another thread is rejected, and one from a Realm at the same path is returned unchanged
        // with no copy. Frozen objects and objects from other paths fall through to copying.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) object;
            if (cachedRealmObject.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = cachedRealmObject.realmGet$proxyState().getRealm$realm();
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache returns a proxy already made in this same operation, so an object referenced
        // twice becomes a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (ConditionTypesBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static ConditionTypesBean copy(Realm realm, ConditionTypesBeanColumnInfo columnInfo, ConditionTypesBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checks the cache again because copy can be called directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (ConditionTypesBean) cachedRealmObject;
        }

        Table table = realm.getTable(ConditionTypesBean.class);
        // The builder collects all four values, and createNewObject then writes the row in one
        // step; newProxyInstance wraps that row as a proxy.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.idIndex, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) newObject).realmGet$id());
        builder.addString(columnInfo.typeImgIndex, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) newObject).realmGet$typeImg());
        builder.addString(columnInfo.typeNameIndex, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) newObject).realmGet$typeName());
        builder.addBoolean(columnInfo.isSelectIndex, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) newObject).realmGet$isSelect());

        solrato_realm_bean_ConditionTypesBeanRealmProxy realmObject = (solrato_realm_bean_ConditionTypesBeanRealmProxy) newProxyInstance(realm, builder.createNewObject());
        // Recorded before returning, so any later encounter of newObject in this operation reuses
        // this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Returns a row key rather than a proxy. For an unfrozen object already managed by a Realm at
     * the same path, the existing key is returned and no row is created.
     */
    public static long insert(Realm realm, ConditionTypesBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConditionTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.getSchema().getColumnInfo(ConditionTypesBean.class);
        // The new row's key goes into the cache before any value is written, so the object is
        // recorded even while its fields are being set.
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        // A null string is skipped, leaving the new row's column at the value it was created with.
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowKey, realmGet$typeImg, false);
        }
        String realmGet$typeName = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, realmGet$typeName, false);
        }
        // isSelect is a primitive, so it is always written, as id is.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Table, native pointer and column info are fetched once and reused for every object in
        // the iterator.
        Table table = realm.getTable(ConditionTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.getSchema().getColumnInfo(ConditionTypesBean.class);
        ConditionTypesBean object = null;
        while (objects.hasNext()) {
            object = (ConditionTypesBean) objects.next();
            // Objects already in the cache are skipped, so an object that appears twice in the
            // iterator produces one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object from the same Realm path is recorded under its existing
                        // key without writing anything.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$typeImg = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowKey, realmGet$typeImg, false);
                }
                String realmGet$typeName = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, realmGet$typeName, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
            }
        }
    }

    /**
     * Follows the same flow as the single-object insert, except that null strings are written
     * explicitly with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, ConditionTypesBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(ConditionTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.getSchema().getColumnInfo(ConditionTypesBean.class);
        long rowKey = OsObject.createRow(table);
        cache.put(object, rowKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
        String realmGet$typeImg = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
        if (realmGet$typeImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowKey, realmGet$typeImg, false);
        } else {
            // The explicit null makes the column's stored value match the object's null field.
            Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, rowKey, false);
        }
        String realmGet$typeName = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
        if (realmGet$typeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, realmGet$typeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
        return rowKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        // Same bulk pattern as insert, including the cache skip for repeats and the reuse of
        // existing keys, with null strings written explicitly.
        Table table = realm.getTable(ConditionTypesBean.class);
        long tableNativePtr = table.getNativePtr();
        ConditionTypesBeanColumnInfo columnInfo = (ConditionTypesBeanColumnInfo) realm.getSchema().getColumnInfo(ConditionTypesBean.class);
        ConditionTypesBean object = null;
        while (objects.hasNext()) {
            object = (ConditionTypesBean) objects.next();
            // The cache check comes first, so neither a repeated object nor an already-managed one
            // is written twice.
            if(!cache.containsKey(object)) { 
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy) object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                long rowKey = OsObject.createRow(table);
                cache.put(object, rowKey);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$id(), false);
                String realmGet$typeImg = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeImg();
                if (realmGet$typeImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeImgIndex, rowKey, realmGet$typeImg, false);
                } else {
                    // A null typeImg is written as an explicit null, as in the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeImgIndex, rowKey, false);
                }
                String realmGet$typeName = ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$typeName();
                if (realmGet$typeName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeNameIndex, rowKey, realmGet$typeName, false);
                } else {
                    // A null typeName is likewise written as an explicit null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeNameIndex, rowKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectIndex, rowKey, ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) object).realmGet$isSelect(), false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. With maxDepth 0, an object at depth 0 is
     * copied and one at depth 1 yields null.
     */
    public static ConditionTypesBean createDetachedCopy(ConditionTypesBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        ConditionTypesBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new ConditionTypesBean();
            // The new copy is cached at the current depth before its fields are filled, so a later
            // encounter finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // If the object was cached at depth 2 and is met again at depth 3, the cached copy
                // is returned as is. If it is met at depth 1, the same copy is kept, minDepth
                // drops to 1, and its fields are copied again below.
                return (ConditionTypesBean) cachedObject.object;
            } else {
                unmanagedObject = (ConditionTypesBean) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) unmanagedObject).realmSet$id(((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) realmObject).realmGet$id());
        ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) unmanagedObject).realmSet$typeImg(((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) realmObject).realmGet$typeImg());
        ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) unmanagedObject).realmSet$typeName(((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) realmObject).realmGet$typeName());
        ((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) unmanagedObject).realmSet$isSelect(((solrato_realm_bean_ConditionTypesBeanRealmProxyInterface) realmObject).realmGet$isSelect());

        // The returned bean is the one held in the cache, so repeated calls sharing a cache return
        // the same instance for the same row.
        return unmanagedObject;
    }

    /**
     * Sets the thread-local context with accept-default-value false and no excluded fields,
     * constructs the proxy, then clears the context so the next object built on this thread does
     * not pick up this row.
     */
    static solrato_realm_bean_ConditionTypesBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(ConditionTypesBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_ConditionTypesBeanRealmProxy obj = new solrato_realm_bean_ConditionTypesBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same class, so a proxy never equals a plain ConditionTypesBean.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_ConditionTypesBeanRealmProxy aConditionTypesBean = (solrato_realm_bean_ConditionTypesBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aConditionTypesBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Paths are compared null-safely; different files mean different objects.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs must match too, so the same row read at two different versions compares
        // unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aConditionTypesBean.proxyState.getRow$realm().getTable().getName();
        // Table names are compared null-safely before the key, since object keys are only
        // meaningful within one table.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The object key is compared last, after path, frozen state, version and table have all
        // matched.
        return proxyState.getRow$realm().getObjectKey() == aConditionTypesBean.proxyState.getRow$realm().getObjectKey();
    }

    @Override
    public int hashCode() {
        // Hashes only path, table name and key; objects that are equal share all three, so equal
        // objects get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits. For example, key 0x100000002 gives 2 ^ 1 = 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // An invalid object yields "Invalid object" without reading the row, since the getters
        // would throw.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Produces text such as ConditionTypesBean =
        // proxy[{id:3},{typeImg:null},{typeName:a},{isSelect:false}], printing null strings as the
        // word null.
        StringBuilder stringBuilder = new StringBuilder("ConditionTypesBean = proxy[");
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
}
