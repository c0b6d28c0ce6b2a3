/*
 * Maps the CounseListBean model onto a Realm table with two int columns (code, typeCode), a
 * nullable string column (msg) and one link to a DataBean row (data). Each instance wraps one
 * table row through proxyState and columnInfo. Getters read the row after checking that the Realm
 * is valid. Setters either write to the row directly or, while the object is still under
 * construction, write the value as a default. Static helpers build managed objects from a
 * JSONObject or a JsonReader, copy unmanaged objects in, bulk-insert rows through native table
 * calls and make detached copies, each handing the data link to the matching DataBean proxy
 * method. The cache maps passed through these helpers let an object reached twice, including
 * through a cycle, map to a single row or copy.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.DataBean;

@SuppressWarnings("all")
public class solrato_realm_bean_CounseListBeanRealmProxy extends CounseListBean
    implements RealmObjectProxy, solrato_realm_bean_CounseListBeanRealmProxyInterface {

    /**
     * Holds the column keys of the four CounseListBean properties, looked up by name in the
     * schema, so each accessor can address the row by key rather than by name.
     */
    static final class CounseListBeanColumnInfo extends ColumnInfo {
        long codeIndex;
        long dataIndex;
        long msgIndex;
        long typeCodeIndex;

        CounseListBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 is the number of columns registered below and must change along with them.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("CounseListBean");
            this.codeIndex = addColumnDetails("code", "code", objectSchemaInfo);
            this.dataIndex = addColumnDetails("data", "data", objectSchemaInfo);
            this.msgIndex = addColumnDetails("msg", "msg", objectSchemaInfo);
            this.typeCodeIndex = addColumnDetails("typeCode", "typeCode", objectSchemaInfo);
        }

        /**
         * Used by copy(boolean): super receives src and the mutability flag, then copy(src, this)
         * transfers the four keys this subclass adds.
         */
        CounseListBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new CounseListBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CounseListBeanColumnInfo src = (CounseListBeanColumnInfo) rawSrc;
            final CounseListBeanColumnInfo dst = (CounseListBeanColumnInfo) rawDst;
            dst.codeIndex = src.codeIndex;
            dst.dataIndex = src.dataIndex;
            dst.msgIndex = src.msgIndex;
            dst.typeCodeIndex = src.typeCodeIndex;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them, so a proxy is usable only after injection.
     */
    private CounseListBeanColumnInfo columnInfo;
    private ProxyState<CounseListBean> proxyState;

    /**
     * The body dereferences proxyState, so realm$injectObjectContext must already have filled it
     * from the thread-local context that newProxyInstance sets. Marking construction finished
     * switches the setters from default-value writes to normal writes.
     */
    solrato_realm_bean_CounseListBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so an injected proxy keeps its original Realm, row and
        // column keys.
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so it holds only what objectContext.set stored on this same
        // thread, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (CounseListBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<CounseListBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$code() {
        // checkIfValid runs first, so an invalid Realm raises an error before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long and the cast keeps its low 32 bits, so values written through
        // realmSet$code read back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.codeIndex);
    }

    @Override
    public void realmSet$code(int value) {
        // During construction the value is written as a default (last argument true). When the
        // context does not accept defaults the write is dropped, so values assigned while the
        // proxy is being built are ignored.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.codeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.codeIndex, value);
    }

    @Override
    public DataBean realmGet$data() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link yields null. Otherwise the stored object key is resolved to a managed
        // DataBean in the same Realm.
        if (proxyState.getRow$realm().isNullLink(columnInfo.dataIndex)) {
            return null;
        }
        return proxyState.getRealm$realm().get(DataBean.class, proxyState.getRow$realm().getLink(columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$data(DataBean value) {
        // Cast to Realm because copyToRealm is called on it below.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject excludes data when the JSON supplies it, so a
            // construction-time value is skipped instead of being copied into the Realm and then
            // replaced.
            if (proxyState.getExcludeFields$realm().contains("data")) {
                return;
            }
            // An unmanaged DataBean is copied into the Realm first, because the link stores the
            // target's row key and only a managed object has one.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.dataIndex);
            } else {
                // checkValidObject runs before the target's row key is read, so an object this
                // proxy cannot link to is rejected before anything is written.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.dataIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
            return;
        }

        // Outside construction there is no copyToRealm step; the value goes straight to
        // checkValidObject and its row key is linked.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.dataIndex);
        } else {
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.dataIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    @Override
    public String realmGet$msg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgIndex);
    }

    @Override
    public void realmSet$msg(String value) {
        // Same construction rules as realmSet$code. Here null is stored as a null cell, which the
        // schema allows for msg but not for the two int columns.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.msgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.msgIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$typeCode() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.typeCodeIndex);
    }

    @Override
    public void realmSet$typeCode(int value) {
        // Same construction and validity rules as realmSet$code, applied to the typeCode column.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.typeCodeIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.typeCodeIndex, value);
    }

    /**
     * Resolves the column keys from a live schema; the static methods below get the same kind of
     * object through realm.getSchema().getColumnInfo.
     */
    public static CounseListBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CounseListBeanColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 matches the four properties added below. The last flag of addPersistedProperty is
        // true for the two int columns and false for msg, in line with the JSON readers, which
        // reject null only for code and typeCode.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "CounseListBean", false, 4, 0);
        builder.addPersistedProperty("", "code", RealmFieldType.INTEGER, false, false, true);
        // data is registered as a link to the DataBean table, so that class must be in the same
        // schema.
        builder.addPersistedLinkProperty("", "data", RealmFieldType.OBJECT, "DataBean");
        builder.addPersistedProperty("", "msg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "typeCode", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    public static String getSimpleClassName() {
        return "CounseListBean";
    }

    public static final class ClassName {
        public static final String NAME = "CounseListBean";
    }

    /**
     * Creates a managed object first, then sets only the keys present in the JSON; absent keys
     * keep whatever construction wrote. The update flag is used only for the nested DataBean.
     */
    @SuppressWarnings("cast")
    public static CounseListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update)
        throws JSONException {
        // Capacity 1 because data is the only field that can be excluded here.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("data")) {
            excludeFields.add("data");
        }
        // The true argument lets construction-time values be written as defaults, except for any
        // field in excludeFields.
        CounseListBean obj = realm.createObjectInternal(CounseListBean.class, true, excludeFields);

        if (json.has("code")) {
            // An explicit JSON null for an int field throws IllegalArgumentException instead of
            // writing 0. A missing key, by contrast, is simply left alone.
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            } else {
                obj.realmSet$code(json.getInt("code"));
            }
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                obj.realmSet$data(null);
            } else {
                // The nested object is built by the DataBean proxy with the same update flag and
                // then linked; a JSON null clears the link instead.
                DataBean dataObj = solrato_realm_bean_DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update);
                obj.realmSet$data(dataObj);
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                obj.realmSet$msg(null);
            } else {
                obj.realmSet$msg(json.getString("msg"));
            }
        }
        if (json.has("typeCode")) {
            if (json.isNull("typeCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            } else {
                obj.realmSet$typeCode(json.getInt("typeCode"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @SuppressWarnings("cast")
    public static CounseListBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Builds a plain unmanaged object and calls copyToRealm only after the whole JSON object
        // is read, so a parse error or rejected null leaves no CounseListBean row behind.
        CounseListBean obj = new CounseListBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                } else {
                    obj.realmSet$code(reader.nextInt());
                }
            } else if (name.equals("data")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$data(null);
                } else {
                    // The reader is positioned on the nested object, and the DataBean proxy reads
                    // all of it.
                    DataBean dataObj = solrato_realm_bean_DataBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$data(dataObj);
                }
            } else if (name.equals("msg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$msg(null);
                } else {
                    obj.realmSet$msg(reader.nextString());
                }
            } else if (name.equals("typeCode")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
                } else {
                    obj.realmSet$typeCode(reader.nextInt());
                }
            } else {
                // Unknown keys are skipped together with their value, including nested objects, so
                // extra JSON fields are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * Fills the thread-local context that realm$injectObjectContext reads, constructs the proxy,
     * then clears the context so a later construction on this thread cannot pick up this row. The
     * false argument refuses default values, so construction-time writes are ignored.
     */
    static solrato_realm_bean_CounseListBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(CounseListBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_CounseListBeanRealmProxy obj = new solrato_realm_bean_CounseListBeanRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when it is a live managed object in a Realm with the same path.
     * Otherwise it returns the cached copy or makes a new one. Frozen objects skip the thread and
     * path checks and go straight to the cache lookup.
     */
    public static CounseListBean copyOrUpdate(Realm realm, CounseListBeanColumnInfo columnInfo, CounseListBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy) object;
            if (objectProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = objectProxy.realmGet$proxyState().getRealm$realm();
                // A live object from a Realm on another thread is rejected with
                // IllegalArgumentException before any copy is attempted.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file means the object is already managed by this Realm, so
                // no copy is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CounseListBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes the scalar fields into a new row with an OsObjectBuilder, wraps the row in a proxy,
     * then fills the data link through the proxy setter.
     */
    public static CounseListBean copy(Realm realm, CounseListBeanColumnInfo columnInfo, CounseListBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CounseListBean) cachedRealmObject;
        }

        Table table = realm.getTable(CounseListBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.codeIndex, newObject.realmGet$code());
        builder.addString(columnInfo.msgIndex, newObject.realmGet$msg());
        builder.addInteger(columnInfo.typeCodeIndex, newObject.realmGet$typeCode());
        solrato_realm_bean_CounseListBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before the link is followed, so if the DataBean graph leads back to
        // newObject the recursion finds this copy instead of creating another row.
        cache.put(newObject, realmObjectCopy);

        DataBean dataObj = newObject.realmGet$data();
        if (dataObj == null) {
            realmObjectCopy.realmSet$data(null);
        } else {
            // A DataBean already copied earlier in this call is reused, so two parents sharing one
            // DataBean end up linked to one row.
            DataBean cacheddata = (DataBean) cache.get(dataObj);
            if (cacheddata != null) {
                realmObjectCopy.realmSet$data(cacheddata);
            } else {
                realmObjectCopy.realmSet$data(solrato_realm_bean_DataBeanRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_DataBeanRealmProxy.DataBeanColumnInfo) realm.getSchema().getColumnInfo(DataBean.class), dataObj, update, cache, flags));
            }
        }

        return realmObjectCopy;
    }

    /**
     * Writes one object straight through native table calls, without creating a proxy, and returns
     * its object key. An object already managed live by a Realm with this path just returns its
     * existing key.
     */
    public static long insert(Realm realm, CounseListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.getSchema().getColumnInfo(CounseListBean.class);
        long objKey = OsObject.createRow(table);
        // Cached before following data, for the same cycle reason as in copy.
        cache.put(object, objKey);
        long codeIndex = columnInfo.codeIndex;
        long codeValue = object.realmGet$code();
        // The final false passes each value as a normal write, not a default.
        Table.nativeSetLong(tableNativePtr, codeIndex, objKey, codeValue, false);
        DataBean dataObj = object.realmGet$data();
        if (dataObj != null) {
            Long cachedataIndex = cache.get(dataObj);
            if (cachedataIndex == null) {
                cachedataIndex = solrato_realm_bean_DataBeanRealmProxy.insert(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, objKey, cachedataIndex, false);
        }
        String msgValue = object.realmGet$msg();
        // A null msg or data is left unwritten here, whereas insertOrUpdate writes an explicit
        // null for both.
        if (msgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, objKey, msgValue, false);
        }
        long typeCodeIndex = columnInfo.typeCodeIndex;
        long typeCodeValue = object.realmGet$typeCode();
        Table.nativeSetLong(tableNativePtr, typeCodeIndex, objKey, typeCodeValue, false);
        return objKey;
    }

    /**
     * Iterator form of insert. Objects already in the cache, including repeats within the
     * iterator, are skipped, and objects already managed by this Realm only record their key. The
     * table, native pointer and column info are looked up once for the whole loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.getSchema().getColumnInfo(CounseListBean.class);
        CounseListBean object = null;
        while (objects.hasNext()) {
            object = (CounseListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long codeIndex = columnInfo.codeIndex;
                long codeValue = object.realmGet$code();
                Table.nativeSetLong(tableNativePtr, codeIndex, objKey, codeValue, false);
                DataBean dataObj = object.realmGet$data();
                if (dataObj != null) {
                    Long cachedataIndex = cache.get(dataObj);
                    if (cachedataIndex == null) {
                        cachedataIndex = solrato_realm_bean_DataBeanRealmProxy.insert(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, objKey, cachedataIndex, false);
                }
                String msgValue = object.realmGet$msg();
                if (msgValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, objKey, msgValue, false);
                }
                long typeCodeIndex = columnInfo.typeCodeIndex;
                long typeCodeValue = object.realmGet$typeCode();
                Table.nativeSetLong(tableNativePtr, typeCodeIndex, objKey, typeCodeValue, false);
            }
        }
    }

    /**
     * Same steps as insert, but a null data or msg is written explicitly through nativeNullifyLink
     * or nativeSetNull, and an uncached DataBean goes to the DataBean proxy's insertOrUpdate. A
     * new row is created for each object not already managed here; no existing row is looked up.
     */
    public static long insertOrUpdate(Realm realm, CounseListBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.getSchema().getColumnInfo(CounseListBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        long codeIndex = columnInfo.codeIndex;
        long codeValue = object.realmGet$code();
        Table.nativeSetLong(tableNativePtr, codeIndex, objKey, codeValue, false);
        DataBean dataObj = object.realmGet$data();
        if (dataObj != null) {
            Long cachedataIndex = cache.get(dataObj);
            if (cachedataIndex == null) {
                cachedataIndex = solrato_realm_bean_DataBeanRealmProxy.insertOrUpdate(realm, dataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, objKey, cachedataIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, objKey);
        }
        String msgValue = object.realmGet$msg();
        if (msgValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, objKey, msgValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, objKey, false);
        }
        long typeCodeIndex = columnInfo.typeCodeIndex;
        long typeCodeValue = object.realmGet$typeCode();
        Table.nativeSetLong(tableNativePtr, typeCodeIndex, objKey, typeCodeValue, false);
        return objKey;
    }

    /**
     * Iterator form of insertOrUpdate, with the same cache skipping and managed-object shortcut as
     * the iterator form of insert.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativePtr();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.getSchema().getColumnInfo(CounseListBean.class);
        CounseListBean object = null;
        while (objects.hasNext()) {
            object = (CounseListBean) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                long codeIndex = columnInfo.codeIndex;
                long codeValue = object.realmGet$code();
                Table.nativeSetLong(tableNativePtr, codeIndex, objKey, codeValue, false);
                DataBean dataObj = object.realmGet$data();
                if (dataObj != null) {
                    Long cachedataIndex = cache.get(dataObj);
                    if (cachedataIndex == null) {
                        cachedataIndex = solrato_realm_bean_DataBeanRealmProxy.insertOrUpdate(realm, dataObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, objKey, cachedataIndex, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, objKey);
                }
                String msgValue = object.realmGet$msg();
                if (msgValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, objKey, msgValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, objKey, false);
                }
                long typeCodeIndex = columnInfo.typeCodeIndex;
                long typeCodeValue = object.realmGet$typeCode();
                Table.nativeSetLong(tableNativePtr, typeCodeIndex, objKey, typeCodeValue, false);
            }
        }
    }

    /**
     * Builds an unmanaged copy down to maxDepth, following data one level deeper each time, and
     * returns null past maxDepth or for a null input. With maxDepth 0, for example, code, msg and
     * typeCode are copied but data becomes null, because the nested call runs at depth 1.
     */
    public static CounseListBean createDetachedCopy(CounseListBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        CounseListBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new CounseListBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (CounseListBean)cachedObject.object;
            }
            // Reached when the object was cached at a deeper level, say minDepth 2, and is now met
            // at currentDepth 1. The cached copy is refilled and its minDepth lowered, so its link
            // is copied one level further.
            unmanagedObject = (CounseListBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Fields are filled after caching, so a cycle back to realmObject returns this same
        // unmanaged instance.
        unmanagedObject.realmSet$code(realmObject.realmGet$code());

        // Deep copy of data
        unmanagedObject.realmSet$data(solrato_realm_bean_DataBeanRealmProxy.createDetachedCopy(realmObject.realmGet$data(), currentDepth + 1, maxDepth, cache));
        unmanagedObject.realmSet$msg(realmObject.realmGet$msg());
        unmanagedObject.realmSet$typeCode(realmObject.realmGet$typeCode());

        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid proxy yields a fixed string instead of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CounseListBean = proxy[");
        stringBuilder.append("{code:");
        stringBuilder.append(realmGet$code());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data:");
        // The linked object appears only as its type name or null, so the output does not descend
        // into DataBean.
        stringBuilder.append(realmGet$data() != null ? "DataBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msg:");
        stringBuilder.append(realmGet$msg() != null ? realmGet$msg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{typeCode:");
        stringBuilder.append(realmGet$typeCode());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the Realm path, table name and object key, which equals also compares, so equal
        // proxies always hash alike.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 0x100000002 XOR (key >>> 32 = 0x1) gives
        // 0x100000003, and the int cast leaves 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;

        solrato_realm_bean_CounseListBeanRealmProxy aCounseListBean = (solrato_realm_bean_CounseListBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aCounseListBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }

        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }

        // The version must match too, so two frozen snapshots of one row taken at different
        // versions are not equal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCounseListBean.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getObjectKey() != aCounseListBean.proxyState.getRow$realm().getObjectKey()) {
            return false;
        }

        return true;
    }

}
