/*
 * Maps CounseListBean model objects onto a Realm table with four columns: two non-nullable ints
 * (code, typeCode), a nullable string (msg) and a link (data) to a DataBean row. Static methods
 * build or describe that table, check an existing file against it, and bring data in from
 * unmanaged objects, a JSONObject or a JsonReader stream, or out as detached copies; nested
 * DataBean values go to the matching DataBeanRealmProxy method. The copy and insert paths share an
 * identity map from each source object to its managed copy or row index, filled before the data
 * link is followed, so a repeated or cyclic reference resolves to one row. A proxy instance is a
 * managed object whose getters and setters reach its row through CounseListBeanColumnInfo indices,
 * once realm$injectObjectContext has taken the Realm, row and column info from the thread's object
 * context.
 */
package io.realm;

import android.annotation.TargetApi;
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

import solrato.realm.bean.CounseListBean;
import solrato.realm.bean.DataBean;

public class CounseListBeanRealmProxy extends CounseListBean
        implements RealmObjectProxy, CounseListBeanRealmProxyInterface {
    /**
     * Field names in the same order as the table columns and schema properties; wrapped
     * unmodifiable so callers of getFieldNames cannot change the shared list.
     */
    private static final List<String> FIELD_NAMES;

    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("code");
        fieldNames.add("data");
        fieldNames.add("msg");
        fieldNames.add("typeCode");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Holds the table column index of each field, resolved once per table, so getters and setters
     * address columns by number rather than by name.
     */
    static final class CounseListBeanColumnInfo extends ColumnInfo implements Cloneable {
        public long codeIndex;
        public long dataIndex;
        public long msgIndex;
        public long typeCodeIndex;

        /**
         * Looks up each of the four columns by name through getValidColumnIndex, passing the file
         * path and class name, and stores each index both in its field and in a name-to-index map
         * handed to setIndicesMap; the map is sized for the four fields.
         */
        CounseListBeanColumnInfo(String str, Table table) {
            Map<String, Long> map = new HashMap<String, Long>(4);
            this.codeIndex = getValidColumnIndex(str, table, "CounseListBean", "code");
            map.put("code", this.codeIndex);
            this.dataIndex = getValidColumnIndex(str, table, "CounseListBean", "data");
            map.put("data", this.dataIndex);
            this.msgIndex = getValidColumnIndex(str, table, "CounseListBean", "msg");
            map.put("msg", this.msgIndex);
            this.typeCodeIndex = getValidColumnIndex(str, table, "CounseListBean", "typeCode");
            map.put("typeCode", this.typeCodeIndex);
            setIndicesMap(map);
        }

        /**
         * Overwrites this instance's indices with those of other, so code already holding this
         * object sees the new values; other must be a CounseListBeanColumnInfo or the cast throws
         * ClassCastException.
         */
        @Override
        public final void copyColumnInfoFrom(ColumnInfo other) {
            CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) other;
            this.codeIndex = columnInfo.codeIndex;
            this.dataIndex = columnInfo.dataIndex;
            this.msgIndex = columnInfo.msgIndex;
            this.typeCodeIndex = columnInfo.typeCodeIndex;
            setIndicesMap(columnInfo.getIndicesMap());
        }

        /**
         * Narrows the inherited clone to this class so callers get a CounseListBeanColumnInfo
         * without casting.
         */
        @Override
        public final CounseListBeanColumnInfo clone() {
            return (CounseListBeanColumnInfo) super.clone();
        }
    }

    /**
     * Column indices used by every getter and setter of this proxy; set together with proxyState
     * in realm$injectObjectContext.
     */
    private CounseListBeanColumnInfo columnInfo;
    /**
     * Carries the Realm, row, construction flag, default-value flag and excluded fields for this
     * managed object; null until realm$injectObjectContext runs.
     */
    private ProxyState<CounseListBean> proxyState;

    /**
     * Marks construction as finished, after which the setters write straight to the row instead of
     * taking the default-value branch; proxyState is dereferenced directly, so it must already be
     * set when this line runs.
     */
    CounseListBeanRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Creates a new managed row and fills it from obj's field values, returning the earlier copy
     * instead if obj is already in map from this pass. The created object is both returned and
     * recorded in map under obj.
     */
    public static CounseListBean copy(Realm realm, CounseListBean obj, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        RealmObjectProxy cachedProxy = map.get(obj);
        if (cachedProxy != null) {
            return (CounseListBean) cachedProxy;
        }
        CounseListBean counseListBean = realm.createObjectInternal(CounseListBean.class, false, Collections.<String>emptyList());
        // Registers the new object before the data link is followed, so a DataBean graph that
        // leads back to obj finds this copy rather than creating a second one.
        map.put(obj, (RealmObjectProxy) counseListBean);
        counseListBean.realmSet$code(obj.realmGet$code());
        DataBean dataObj = obj.realmGet$data();
        if (dataObj != null) {
            // A DataBean already copied during this pass is reused; otherwise it is copied or
            // updated recursively with the same map and update flag.
            DataBean dataBean = (DataBean) map.get(dataObj);
            if (dataBean != null) {
                counseListBean.realmSet$data(dataBean);
            } else {
                counseListBean.realmSet$data(DataBeanRealmProxy.copyOrUpdate(realm, dataObj, update, map));
            }
        } else {
            counseListBean.realmSet$data(null);
        }
        counseListBean.realmSet$msg(obj.realmGet$msg());
        counseListBean.realmSet$typeCode(obj.realmGet$typeCode());
        return counseListBean;
    }

    /**
     * Three cases, checked in order: obj managed by a Realm on another thread throws
     * IllegalArgumentException; obj managed by a Realm with the same file path is returned
     * unchanged; anything else returns the copy already in map or goes through copy. Example: the
     * same unmanaged bean passed twice with one map yields the same managed object both times.
     */
    public static CounseListBean copyOrUpdate(Realm realm, CounseListBean obj, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return obj;
        } else {
            BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
            RealmObjectProxy cachedProxy = map.get(obj);
            return cachedProxy != null ? (CounseListBean) cachedProxy : copy(realm, obj, update, map);
        }
    }

    /**
     * Builds an unmanaged CounseListBean with the same values, following the data link only while
     * depth stays within maxDepth. Example: with maxDepth 0, the top object is copied at depth 0,
     * DataBeanRealmProxy.createDetachedCopy is asked for depth 1, and the data field of the result
     * ends up null if that call applies the same depth cutoff as this one.
     */
    public static CounseListBean createDetachedCopy(CounseListBean counseListBean, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> map) {
        CounseListBean detachedObject;
        if (currentDepth > maxDepth || counseListBean == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedData = map.get(counseListBean);
        // A first visit records the new copy with its depth. A copy already made at the same or a
        // smaller depth is returned as is; one made only at a greater depth is reused, its
        // minDepth lowered and its fields refilled, so the data link gets the larger remaining
        // depth budget. Example: reached first at depth 2 with maxDepth 2, data was asked for
        // depth 3; reached again at depth 1, data is refilled from depth 2.
        if (cachedData == null) {
            detachedObject = new CounseListBean();
            map.put(counseListBean, new RealmObjectProxy.CacheData<>(currentDepth, detachedObject));
        } else if (currentDepth >= cachedData.minDepth) {
            return (CounseListBean) cachedData.object;
        } else {
            detachedObject = (CounseListBean) cachedData.object;
            cachedData.minDepth = currentDepth;
        }
        detachedObject.realmSet$code(counseListBean.realmGet$code());
        detachedObject.realmSet$data(DataBeanRealmProxy.createDetachedCopy(counseListBean.realmGet$data(), currentDepth + 1, maxDepth, map));
        detachedObject.realmSet$msg(counseListBean.realmGet$msg());
        detachedObject.realmSet$typeCode(counseListBean.realmGet$typeCode());
        return detachedObject;
    }

    /**
     * Creates a managed object with default values accepted, then sets only the keys present in
     * json: a null for code or typeCode throws IllegalArgumentException, a null for data or msg
     * clears that field, and absent keys keep whatever the object got at creation. The update flag
     * is only passed on to the DataBean conversion.
     */
    public static CounseListBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        List<String> excludeFields = new ArrayList<String>(1);
        // Lists data as excluded when the JSON supplies it, so the construction branch of
        // realmSet$data skips any default value for data while the object is being created.
        if (json.has("data")) {
            excludeFields.add("data");
        }
        CounseListBean counseListBean = realm.createObjectInternal(CounseListBean.class, true, excludeFields);
        if (json.has("code")) {
            if (json.isNull("code")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
            }
            // JSONObject.getInt throws JSONException when the value cannot be read as a number.
            counseListBean.realmSet$code(json.getInt("code"));
        }
        if (json.has("data")) {
            if (json.isNull("data")) {
                counseListBean.realmSet$data(null);
            } else {
                counseListBean.realmSet$data(DataBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("data"), update));
            }
        }
        if (json.has("msg")) {
            if (json.isNull("msg")) {
                counseListBean.realmSet$msg(null);
            } else {
                counseListBean.realmSet$msg(json.getString("msg"));
            }
        }
        if (json.has("typeCode")) {
            if (json.isNull("typeCode")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            }
            counseListBean.realmSet$typeCode(json.getInt("typeCode"));
        }
        return counseListBean;
    }

    /**
     * Returns the existing CounseListBean schema if there is one, otherwise creates it with the
     * four properties in FIELD_NAMES order.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (realmSchema.contains("CounseListBean")) {
            return realmSchema.get("CounseListBean");
        }
        RealmObjectSchema objectSchema = realmSchema.create("CounseListBean");
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // The three flags for code and typeCode differ from those of msg only in the last one,
        // matching the non-nullable int columns and the nullable msg column that initTable
        // creates.
        objectSchema.add(new Property("code", realmFieldType, false, false, true));
        // The DataBean schema must exist before the data property can be added, because that
        // property is built from it.
        if (!realmSchema.contains("DataBean")) {
            DataBeanRealmProxy.createRealmObjectSchema(realmSchema);
        }
        RealmFieldType realmFieldType2 = RealmFieldType.OBJECT;
        RealmObjectSchema dataSchema = realmSchema.get("DataBean");
        objectSchema.add(new Property("data", realmFieldType2, dataSchema));
        RealmFieldType realmFieldType3 = RealmFieldType.STRING;
        objectSchema.add(new Property("msg", realmFieldType3, false, false, false));
        objectSchema.add(new Property("typeCode", realmFieldType, false, false, true));
        return objectSchema;
    }

    /**
     * Reads one JSON object from the reader into an unmanaged bean, then copies the finished bean
     * into the Realm with a single copyToRealm. Keys other than the four fields are skipped, and
     * fields whose keys are absent keep the unmanaged bean's initial values; the reader must be
     * positioned at the start of an object.
     */
    @TargetApi(11)
    public static CounseListBean createUsingJsonStream(Realm realm, JsonReader jsonReader) throws IOException {
        CounseListBean counseListBean = new CounseListBean();
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            if (nextName.equals("code")) {
                // The null token is consumed before the exception is thrown, leaving the reader
                // past this value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'code' to null.");
                }
                counseListBean.realmSet$code(jsonReader.nextInt());
            } else if (nextName.equals("data")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    counseListBean.realmSet$data(null);
                } else {
                    // The nested object is parsed from the same reader, so the call must consume
                    // exactly that object for the loop to resume at the next key.
                    counseListBean.realmSet$data(DataBeanRealmProxy.createUsingJsonStream(realm, jsonReader));
                }
            } else if (nextName.equals("msg")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    counseListBean.realmSet$msg(null);
                } else {
                    counseListBean.realmSet$msg(jsonReader.nextString());
                }
            } else if (!nextName.equals("typeCode")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'typeCode' to null.");
            } else {
                counseListBean.realmSet$typeCode(jsonReader.nextInt());
            }
        }
        jsonReader.endObject();
        return realm.copyToRealm(counseListBean);
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Returns the table if it already exists; otherwise creates it and adds columns in the order
     * code, data, msg, typeCode, which is the order FIELD_NAMES uses.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (sharedRealm.hasTable("class_CounseListBean")) {
            return sharedRealm.getTable("class_CounseListBean");
        }
        Table table = sharedRealm.getTable("class_CounseListBean");
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        table.addColumn(realmFieldType, "code", false);
        // The DataBean table must exist before addColumnLink, since the link column is created
        // against that target table.
        if (!sharedRealm.hasTable("class_DataBean")) {
            DataBeanRealmProxy.initTable(sharedRealm);
        }
        table.addColumnLink(RealmFieldType.OBJECT, "data", sharedRealm.getTable("class_DataBean"));
        // Only msg is created nullable; the two int columns are created with nullable false.
        table.addColumn(RealmFieldType.STRING, "msg", true);
        table.addColumn(realmFieldType, "typeCode", false);
        table.setPrimaryKey("");
        return table;
    }

    /**
     * Writes obj as a new row through native table calls and returns its row index, recording obj
     * and each nested DataBean in map. An object already managed by a Realm with the same path
     * writes nothing and returns its existing row index.
     */
    public static long insert(Realm realm, CounseListBean obj, Map<RealmModel, Long> map) {
        if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        // Appends one empty row; the returned index is where every following write goes.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        // Recorded before the data link is followed, so a DataBean graph that points back to obj
        // links to this row instead of inserting another.
        map.put(obj, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, obj.realmGet$code(), false);
        DataBean dataObj = obj.realmGet$data();
        if (dataObj != null) {
            Long cachedIndex = map.get(dataObj);
            if (cachedIndex == null) {
                cachedIndex = DataBeanRealmProxy.insert(realm, dataObj, map);
            }
            // Links to the DataBean's row, reused from map when it was inserted earlier in the
            // same pass.
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedIndex, false);
        }
        String msg = obj.realmGet$msg();
        // A null msg is not written, so the fresh row keeps that column's initial value; the same
        // holds for a null data link above.
        if (msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, msg, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, obj.realmGet$typeCode(), false);
        return rowIndex;
    }

    /**
     * Same steps as insert, except the nested DataBean goes through
     * DataBeanRealmProxy.insertOrUpdate and a null data or msg is written out as an explicit null
     * link or null string.
     */
    public static long insertOrUpdate(Realm realm, CounseListBean obj, Map<RealmModel, Long> map) {
        if ((obj instanceof RealmObjectProxy) && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) obj).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) obj).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        map.put(obj, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, obj.realmGet$code(), false);
        DataBean dataObj = obj.realmGet$data();
        if (dataObj != null) {
            Long cachedIndex = map.get(dataObj);
            if (cachedIndex == null) {
                cachedIndex = DataBeanRealmProxy.insertOrUpdate(realm, dataObj, map);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedIndex, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
        }
        String msg = obj.realmGet$msg();
        if (msg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, msg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, obj.realmGet$typeCode(), false);
        return rowIndex;
    }

    /**
     * Checks the stored CounseListBean table against the expected four columns and returns fresh
     * column info when it matches; any mismatch throws RealmMigrationNeededException with a
     * message for the first problem found.
     */
    public static CounseListBeanColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.hasTable("class_CounseListBean")) {
            Table table = sharedRealm.getTable("class_CounseListBean");
            long columnCount = table.getColumnCount();
            // Example: 3 columns always throws; 5 columns throws unless allowExtraColumns is true,
            // in which case it is only logged and the checks continue.
            if (columnCount != 4) {
                if (columnCount < 4) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 4 but was " + columnCount);
                } else if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 4 but was " + columnCount);
                } else {
                    RealmLog.debug("Field count is more than expected - expected 4 but was %1$d", columnCount);
                }
            }
            // Collects name and type of every column, extra ones included, so the checks below can
            // look fields up by name.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }
            // Built before the checks because the nullability and link-target checks need the
            // resolved column indices.
            CounseListBeanColumnInfo columnInfo = new CounseListBeanColumnInfo(sharedRealm.getPath(), table);
            // The expected table has no primary key, so any primary key in the file is reported as
            // needing migration.
            if (table.hasPrimaryKey()) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key defined for field " + table.getColumnName(table.getPrimaryKey()) + " was removed.");
            } else if (!columnTypes.containsKey("code")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("code") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'code' in existing Realm file.");
            } else if (table.isColumnNullable(columnInfo.codeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'code' does support null values in the existing Realm file. Use corresponding boxed type for field 'code' or migrate using RealmObjectSchema.setNullable().");
            } else if (!columnTypes.containsKey("data")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'data' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (columnTypes.get("data") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'DataBean' for field 'data'");
            } else if (!sharedRealm.hasTable("class_DataBean")) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_DataBean' for field 'data'");
            } else {
                Table dataTable = sharedRealm.getTable("class_DataBean");
                // The link column must point at a table with the same schema as the DataBean table
                // in this file.
                if (!table.getLinkTarget(columnInfo.dataIndex).hasSameSchema(dataTable)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'data': '" + table.getLinkTarget(columnInfo.dataIndex).getName() + "' expected - was '" + dataTable.getName() + "'");
                } else if (!columnTypes.containsKey("msg")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'msg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("msg") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'msg' in existing Realm file.");
                } else if (!table.isColumnNullable(columnInfo.msgIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'msg' is required. Either set @Required to field 'msg' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("typeCode")) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'typeCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("typeCode") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'typeCode' in existing Realm file.");
                } else if (table.isColumnNullable(columnInfo.typeCodeIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'typeCode' does support null values in the existing Realm file. Use corresponding boxed type for field 'typeCode' or migrate using RealmObjectSchema.setNullable().");
                } else {
                    return columnInfo;
                }
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'CounseListBean' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Two proxies are equal when they have the same class, the same Realm file path, the same
     * table name and the same row index; field values are never compared.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CounseListBeanRealmProxy counseListBeanRealmProxy = (CounseListBeanRealmProxy) obj;
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String otherRealmPath = counseListBeanRealmProxy.proxyState.getRealm$realm().getPath();
        if (realmPath == null ? otherRealmPath != null : !realmPath.equals(otherRealmPath)) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = counseListBeanRealmProxy.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        return this.proxyState.getRow$realm().getIndex() == counseListBeanRealmProxy.proxyState.getRow$realm().getIndex();
    }

    /**
     * Combines path hash, table-name hash and row index with the 527 and 31 multipliers, folding
     * the long index into an int. Example: null path and null table name with index 5 give
     * (527*31)*31+5 = 506452; index 2^32+1 folds to (1 ^ (2^32+1)) cast to int, which is 0.
     */
    @Override
    public int hashCode() {
        String realmPath = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long index = this.proxyState.getRow$realm().getIndex();
        return (((((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0)) * 31) + ((int) ((index >>> 32) ^ index));
    }

    /**
     * Fills column info and proxy state from the thread-local object context set by the Realm
     * while it creates this object.
     */
    @Override
    public void realm$injectObjectContext() {
        // Only the first call takes effect; later calls leave the existing state as it is.
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
            this.columnInfo = (CounseListBeanColumnInfo) threadContext.getColumnInfo();
            ProxyState<CounseListBean> proxyState = new ProxyState<>(this);
            this.proxyState = proxyState;
            proxyState.setRealm$realm(threadContext.getRealm());
            this.proxyState.setRow$realm(threadContext.getRow());
            this.proxyState.setAcceptDefaultValue$realm(threadContext.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(threadContext.getExcludeFields());
        }
    }

    /**
     * Reads the stored long and casts it to int, keeping only the low 32 bits; a stored 2^32+7
     * would read back as 7.
     */
    @Override
    public int realmGet$code() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.codeIndex);
    }

    /**
     * Returns null for an empty link; otherwise returns a managed DataBean for the linked row,
     * fetched through the same Realm with no excluded fields.
     */
    @Override
    public DataBean realmGet$data() {
        this.proxyState.getRealm$realm().checkIfValid();
        if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.dataIndex)) {
            return null;
        }
        return this.proxyState.getRealm$realm().get(DataBean.class, this.proxyState.getRow$realm().getLink(this.columnInfo.dataIndex), false, Collections.<String>emptyList());
    }

    @Override
    public String realmGet$msg() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.msgIndex);
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public int realmGet$typeCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.typeCodeIndex);
    }

    /**
     * After construction, checks the Realm and writes straight to the row. During construction the
     * value is written through the table with the default flag set, but only when default values
     * are accepted; otherwise it is ignored.
     */
    @Override
    public void realmSet$code(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.codeIndex, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.codeIndex, row.getIndex(), i, true);
        }
    }

    /**
     * After construction, null clears the link and any other value must be a valid managed
     * DataBean of this same Realm instance, otherwise IllegalArgumentException. During
     * construction the value is applied only when defaults are accepted and data is not in the
     * excluded fields.
     */
    @Override
    public void realmSet$data(DataBean dataBean) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (dataBean == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.dataIndex);
            } else if (!RealmObject.isManaged(dataBean) || !RealmObject.isValid(dataBean)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) dataBean).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                this.proxyState.getRow$realm().setLink(this.columnInfo.dataIndex, ((RealmObjectProxy) dataBean).realmGet$proxyState().getRow$realm().getIndex());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("data")) {
            // An unmanaged DataBean given as a default is first copied into this Realm, so the
            // validity and same-Realm checks below apply to the managed copy.
            if (dataBean != null && !RealmObject.isManaged(dataBean)) {
                dataBean = ((Realm) this.proxyState.getRealm$realm()).copyToRealm(dataBean);
            }
            Row row = this.proxyState.getRow$realm();
            if (dataBean == null) {
                row.nullifyLink(this.columnInfo.dataIndex);
            } else if (!RealmObject.isValid(dataBean)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) dataBean).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                row.getTable().setLink(this.columnInfo.dataIndex, row.getIndex(), ((RealmObjectProxy) dataBean).realmGet$proxyState().getRow$realm().getIndex(), true);
            }
        }
    }

    /**
     * Null becomes a null string in the column; otherwise follows the same construction and
     * default-value rules as realmSet$code.
     */
    @Override
    public void realmSet$msg(String str) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (str == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.msgIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.msgIndex, str);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (str == null) {
                row.getTable().setNull(this.columnInfo.msgIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(this.columnInfo.msgIndex, row.getIndex(), str, true);
            }
        }
    }

    /**
     * Same rules as realmSet$code, applied to the typeCode column.
     */
    @Override
    public void realmSet$typeCode(int i) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.typeCodeIndex, i);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.typeCodeIndex, row.getIndex(), i, true);
        }
    }

    /**
     * Returns "Invalid object" when the object is no longer valid, otherwise lists the four fields
     * in column order.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder sb = new StringBuilder();
        sb.append("CounseListBean = [");
        sb.append("{code:");
        sb.append(realmGet$code());
        sb.append("}");
        sb.append(",");
        sb.append("{data:");
        // The linked DataBean is shown only by type name or "null", so printing never walks into
        // the nested object.
        sb.append(realmGet$data() != null ? "DataBean" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{msg:");
        sb.append(realmGet$msg() != null ? realmGet$msg() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{typeCode:");
        sb.append(realmGet$typeCode());
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Inserts every CounseListBean from the iterator using one table pointer and one column info
     * fetched up front, writing the same way as the single-object insert.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        while (it.hasNext()) {
            CounseListBean counseListBean = (CounseListBean) it.next();
            // Objects already in map are skipped, so one object appearing twice in the iterator,
            // or inserted earlier through a link, gets a single row.
            if (!map.containsKey(counseListBean)) {
                if (!(counseListBean instanceof RealmObjectProxy) || ((RealmObjectProxy) counseListBean).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) counseListBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    map.put(counseListBean, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, counseListBean.realmGet$code(), false);
                    DataBean dataObj = counseListBean.realmGet$data();
                    if (dataObj != null) {
                        Long cachedIndex = map.get(dataObj);
                        if (cachedIndex == null) {
                            cachedIndex = DataBeanRealmProxy.insert(realm, dataObj, map);
                        }
                        // Links through the Table instance rather than the native static call used
                        // for the other columns.
                        table.setLink(columnInfo.dataIndex, rowIndex, cachedIndex, false);
                    }
                    String msg = counseListBean.realmGet$msg();
                    if (msg != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, msg, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, counseListBean.realmGet$typeCode(), false);
                } else {
                    map.put(counseListBean, ((RealmObjectProxy) counseListBean).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdate: the same skip rules as the batch insert, with explicit null
     * link and null string written for a null data or msg.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> it, Map<RealmModel, Long> map) {
        Table table = realm.getTable(CounseListBean.class);
        long tableNativePtr = table.getNativeTablePointer();
        CounseListBeanColumnInfo columnInfo = (CounseListBeanColumnInfo) realm.schema.getColumnInfo(CounseListBean.class);
        while (it.hasNext()) {
            CounseListBean counseListBean = (CounseListBean) it.next();
            if (!map.containsKey(counseListBean)) {
                if (!(counseListBean instanceof RealmObjectProxy) || ((RealmObjectProxy) counseListBean).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) counseListBean).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    map.put(counseListBean, rowIndex);
                    Table.nativeSetLong(tableNativePtr, columnInfo.codeIndex, rowIndex, counseListBean.realmGet$code(), false);
                    DataBean dataObj = counseListBean.realmGet$data();
                    if (dataObj != null) {
                        Long cachedIndex = map.get(dataObj);
                        if (cachedIndex == null) {
                            cachedIndex = DataBeanRealmProxy.insertOrUpdate(realm, dataObj, map);
                        }
                        Table.nativeSetLink(tableNativePtr, columnInfo.dataIndex, rowIndex, cachedIndex, false);
                    } else {
                        Table.nativeNullifyLink(tableNativePtr, columnInfo.dataIndex, rowIndex);
                    }
                    String msg = counseListBean.realmGet$msg();
                    if (msg != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo.msgIndex, rowIndex, msg, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo.msgIndex, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo.typeCodeIndex, rowIndex, counseListBean.realmGet$typeCode(), false);
                } else {
                    map.put(counseListBean, ((RealmObjectProxy) counseListBean).realmGet$proxyState().getRow$realm().getIndex());
                }
            }
        }
    }

    /**
     * The name used for this class's table by initTable and validateTable.
     */
    public static String getTableName() {
        return "class_CounseListBean";
    }
}
