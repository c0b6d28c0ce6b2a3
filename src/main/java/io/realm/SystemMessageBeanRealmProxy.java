/*
 * Maps SystemMessageBean's nine fields (seven String, two int) onto a Realm table named
 * class_SystemMessageBean and back again. Static helpers work without any single object: initTable
 * and createRealmObjectSchema declare the columns, validateTable checks an existing file against
 * them and yields a ColumnInfo, and the copy, insert and JSON helpers turn plain beans into table
 * rows. Instances act as row-backed beans: realm$injectObjectContext must fill proxyState and
 * columnInfo before any getter or setter runs, because every accessor reads both. Every native
 * write and every accessor addresses columns through a ColumnInfo's index fields rather than fixed
 * positions.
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

import solrato.realm.bean.SystemMessageBean;

/**
 * Realm proxy for {@link SystemMessageBean}.
 */

public class SystemMessageBeanRealmProxy extends SystemMessageBean
        implements io.realm.internal.l, w1 {

    /**
     * Field names in the order the schema and table code declare them. getFieldNames hands out
     * this same unmodifiable list, so a caller that tries to add or remove an entry gets
     * UnsupportedOperationException.
     */
    private static final List<String> fieldNames;

    static {
        // Built as a mutable list and then wrapped once, so the static list cannot change after
        // class initialization. It has to stay in step with initTable, createRealmObjectSchema and
        // ColumnInfo, which each list the same nine names.
        List<String> arrayList = new ArrayList();
        arrayList.add("uuid");
        arrayList.add("title");
        arrayList.add("createTime");
        arrayList.add("content");
        arrayList.add("isRead");
        arrayList.add("type");
        arrayList.add("icon");
        arrayList.add("interactionMsg");
        arrayList.add("informationId");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    /**
     * Holds one long column index per field, resolved by name against a table, so the rest of the
     * class can address columns without knowing their physical order. b overwrites every index
     * from another instance, and clone delegates to the superclass and only narrows the return
     * type.
     */
    static final class ColumnInfo extends io.realm.internal.c_2 implements Cloneable {
        // Column indices of the SystemMessageBean fields
        public long uuidIndex;
        public long titleIndex;
        public long createTimeIndex;
        public long contentIndex;
        public long isReadIndex;
        public long typeIndex;
        public long iconIndex;
        public long interactionMsgIndex;
        public long informationIdIndex;


        /**
         * Resolves each of the nine indices through d, using the table's path, the class name and
         * the field name. It records the same name-to-index pairs in a map, and passes that map to
         * e once all nine entries are in it.
         */
        ColumnInfo(String path, Table table) {
            // Sized for nine entries, one per field. Keys are field names and values are the index
            // d just returned, so e receives, for example, "uuid" mapped to whatever uuidIndex
            // became.
            Map<String, Long> arrayList = new HashMap(9);
            uuidIndex = d(path, table, "SystemMessageBean", "uuid");
            arrayList.put("uuid", uuidIndex);
            titleIndex = d(path, table, "SystemMessageBean", "title");
            arrayList.put("title", titleIndex);
            createTimeIndex = d(path, table, "SystemMessageBean", "createTime");
            arrayList.put("createTime", createTimeIndex);
            contentIndex = d(path, table, "SystemMessageBean", "content");
            arrayList.put("content", contentIndex);
            isReadIndex = d(path, table, "SystemMessageBean", "isRead");
            arrayList.put("isRead", isReadIndex);
            typeIndex = d(path, table, "SystemMessageBean", "type");
            arrayList.put("type", typeIndex);
            iconIndex = d(path, table, "SystemMessageBean", "icon");
            arrayList.put("icon", iconIndex);
            interactionMsgIndex = d(path, table, "SystemMessageBean", "interactionMsg");
            arrayList.put("interactionMsg", interactionMsgIndex);
            informationIdIndex = d(path, table, "SystemMessageBean", "informationId");
            arrayList.put("informationId", informationIdIndex);
            e(arrayList);
        }

        /**
         * Overwrites all nine indices with those of another ColumnInfo and passes that instance's
         * c() result to e. The argument must be a SystemMessageBeanRealmProxy.ColumnInfo, or the
         * cast throws ClassCastException.
         */
        @Override
        public final void b(io.realm.internal.c_2 otherFrom) {
            SystemMessageBeanRealmProxy.ColumnInfo columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) otherFrom;
            uuidIndex = columnInfo.uuidIndex;
            titleIndex = columnInfo.titleIndex;
            createTimeIndex = columnInfo.createTimeIndex;
            contentIndex = columnInfo.contentIndex;
            isReadIndex = columnInfo.isReadIndex;
            typeIndex = columnInfo.typeIndex;
            iconIndex = columnInfo.iconIndex;
            interactionMsgIndex = columnInfo.interactionMsgIndex;
            informationIdIndex = columnInfo.informationIdIndex;
            e(columnInfo.c());
        }

        /**
         * Narrows the superclass clone's return type so callers get a ColumnInfo without casting.
         * The cast assumes super.clone returns an object of this runtime class.
         */
        @Override
        public final SystemMessageBeanRealmProxy.ColumnInfo clone() {
            return (SystemMessageBeanRealmProxy.ColumnInfo) super.clone();
        }

    }

    /**
     * Index set used by every getter and setter of this instance. It is assigned only in
     * realm$injectObjectContext from the thread context, so it is null until that method runs.
     */
    private SystemMessageBeanRealmProxy.ColumnInfo columnInfo;
    /**
     * Per-object state consulted by every accessor. h() gives the row that is read or written, and
     * g() gives the object whose j() runs before each access and whose M() string equals and
     * hashCode compare. It is set only in realm$injectObjectContext.
     */
    private r0<SystemMessageBean> proxyState;


    SystemMessageBeanRealmProxy() {
        proxyState.q();
    }

    /**
     * Creates a new object through realmInstance.c1, copies all nine field values from the source
     * into it, and returns it. The map is consulted first and filled before copying, so the same
     * source passed twice within one operation yields the same returned object rather than a
     * second call to c1.
     */
    public static SystemMessageBean copy(x0 realmInstance, SystemMessageBean systemMessageBean, boolean update, Map<e1, io.realm.internal.l> map) {
        io.realm.internal.l cachedProxy = map.get(systemMessageBean);
        if (cachedProxy != null) {
            return (SystemMessageBean) cachedProxy;
        }
        // The false flag and the empty list are passed as they stand. The result is cast to
        // SystemMessageBean here and to io.realm.internal.l on the next line, so c1 must return an
        // object that is both, or a ClassCastException follows.
        SystemMessageBean realmObject = (SystemMessageBean) realmInstance.c1(SystemMessageBean.class, false, Collections.<String>emptyList());
        // Registered before the fields are copied, so a repeat lookup of the same source during
        // this operation finds the new object.
        map.put(systemMessageBean, (io.realm.internal.l) realmObject);
        // Each setter runs on the new object and each getter on the source, so a source that is
        // itself a proxy is read through its own row accessors. The two int fields copy as plain
        // values.
        realmObject.realmSet$uuid(systemMessageBean.realmGet$uuid());
        realmObject.realmSet$title(systemMessageBean.realmGet$title());
        realmObject.realmSet$createTime(systemMessageBean.realmGet$createTime());
        realmObject.realmSet$content(systemMessageBean.realmGet$content());
        realmObject.realmSet$isRead(systemMessageBean.realmGet$isRead());
        realmObject.realmSet$type(systemMessageBean.realmGet$type());
        realmObject.realmSet$icon(systemMessageBean.realmGet$icon());
        realmObject.realmSet$interactionMsg(systemMessageBean.realmGet$interactionMsg());
        realmObject.realmSet$informationId(systemMessageBean.realmGet$informationId());
        return realmObject;
    }

    /**
     * Returns the source unchanged when it is already a proxy whose g() is non-null and whose
     * g().M() equals realmInstance.M(). Otherwise it reuses a cached copy from the map or calls
     * copy. Before any of that, a proxy whose g().a differs from realmInstance.a is rejected with
     * IllegalArgumentException.
     */
    public static SystemMessageBean copyOrUpdate(x0 realmInstance, SystemMessageBean systemMessageBean, boolean update, Map<e1, io.realm.internal.l> map) {
        if (systemMessageBean instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) systemMessageBean;
            // The check passes when g() is null, so only proxies attached to some g() are compared
            // by their a field. For example, a proxy whose g().a is not realmInstance.a throws
            // even if their M() strings match.
            if (!(proxy.realmGet$proxyState().g() == null || proxy.realmGet$proxyState().g().a == realmInstance.a)) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
        }
        // Three cases lead to copying: a plain bean, a proxy with no g(), or a proxy whose g().M()
        // differs from realmInstance.M(). Only the remaining case, a matching M(), skips the copy.
        if (!(systemMessageBean instanceof io.realm.internal.l)
                || ((io.realm.internal.l) systemMessageBean).realmGet$proxyState().g() == null
                || !((io.realm.internal.l) systemMessageBean).realmGet$proxyState().g().M().equals(realmInstance.M())) {
            j.f_2 threadContext = j.m.get();
            // Checked here as well as inside copy, so a source already copied in this operation
            // returns early without entering copy.
            io.realm.internal.l cachedProxy = map.get(systemMessageBean);
            if (cachedProxy != null) {
                return (SystemMessageBean) cachedProxy;
            }
            return copy(realmInstance, systemMessageBean, update, map);
        } else {
            // Already managed by this Realm
            return systemMessageBean;
        }
    }


    /**
     * Returns the existing schema entry for SystemMessageBean when d reports one; otherwise it
     * creates the entry through e and adds the nine properties in fieldNames order. The two int
     * fields use INTEGER through the local variable and take true as the last Property argument,
     * while every String field takes false there. initTable uses the inverse flag pattern.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        RealmFieldType realmFieldType = RealmFieldType.INTEGER;
        // Returning early leaves an existing entry untouched. Properties are only added when the
        // entry is first created and are never compared against these definitions here.
        if (realmSchema.d("SystemMessageBean")) {
            return realmSchema.f("SystemMessageBean");
        }
        RealmObjectSchema obj = realmSchema.e("SystemMessageBean");
        obj.a(new Property("uuid", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("title", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("createTime", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("content", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("isRead", realmFieldType, false, false, true));
        obj.a(new Property("type", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("icon", realmFieldType, false, false, true));
        obj.a(new Property("interactionMsg", RealmFieldType.STRING, false, false, false));
        obj.a(new Property("informationId", RealmFieldType.STRING, false, false, false));
        return obj;
    }

    /**
     * Builds an unmanaged SystemMessageBean holding the source's nine values, or returns null when
     * the source is null or currentDepth exceeds maxDepth. The map records, for each source, the
     * copy made and the shallowest depth it was reached at. Because every field of this type is a
     * String or an int, depth only decides whether a copy is produced. Example: maxDepth 0 with
     * currentDepth 0 copies, while currentDepth 1 returns null.
     */
    public static SystemMessageBean createDetachedCopy(SystemMessageBean systemMessageBean, int currentDepth, int maxDepth, Map<e1, io.realm.internal.l.a<e1>> map) {
        SystemMessageBean unmanagedObject;
        // A null source returns null even when the depth is within range.
        if (currentDepth > maxDepth || systemMessageBean == null) {
            return null;
        }
        io.realm.internal.l.a cachedObject = map.get(systemMessageBean);
        if (cachedObject != null) {
            // A cached copy reached again at the same or a greater depth is returned as it is. If
            // it is reached at a shallower depth, for example 1 after an earlier 2, the same
            // object is reused, its recorded depth is lowered to 1, and its fields are copied
            // again below.
            if (currentDepth >= cachedObject.a) {
                return (SystemMessageBean) cachedObject.b;
            }
            unmanagedObject = (SystemMessageBean) cachedObject.b;
            cachedObject.a = currentDepth;
        } else {
            // On a first visit, a fresh unmanaged bean is recorded with the current depth before
            // its fields are filled.
            SystemMessageBean newObject = new SystemMessageBean();
            map.put(systemMessageBean, new io.realm.internal.l.a<e1>(currentDepth, newObject));
            unmanagedObject = newObject;
        }
        // Values are read through the source's getters, so a proxy source is read from its row at
        // this moment.
        unmanagedObject.realmSet$uuid(systemMessageBean.realmGet$uuid());
        unmanagedObject.realmSet$title(systemMessageBean.realmGet$title());
        unmanagedObject.realmSet$createTime(systemMessageBean.realmGet$createTime());
        unmanagedObject.realmSet$content(systemMessageBean.realmGet$content());
        unmanagedObject.realmSet$isRead(systemMessageBean.realmGet$isRead());
        unmanagedObject.realmSet$type(systemMessageBean.realmGet$type());
        unmanagedObject.realmSet$icon(systemMessageBean.realmGet$icon());
        unmanagedObject.realmSet$interactionMsg(systemMessageBean.realmGet$interactionMsg());
        unmanagedObject.realmSet$informationId(systemMessageBean.realmGet$informationId());
        return unmanagedObject;
    }

    /**
     * Obtains an object from realmInstance.c1 with true as the second argument, then sets only the
     * fields whose keys are present in json. Absent keys leave that field as c1 produced it.
     */
    public static SystemMessageBean createOrUpdateUsingJsonObject(x0 realmInstance, JSONObject json, boolean update) throws JSONException {
        SystemMessageBean systemMessageBean = (SystemMessageBean) realmInstance.c1(SystemMessageBean.class, true, Collections.<String>emptyList());
        if (json.has("uuid")) {
            // An explicit JSON null sets the String field to null, and a present non-null value is
            // read with getString.
            if (json.isNull("uuid")) {
                systemMessageBean.realmSet$uuid(null);
            } else {
                systemMessageBean.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                systemMessageBean.realmSet$title(null);
            } else {
                systemMessageBean.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                systemMessageBean.realmSet$createTime(null);
            } else {
                systemMessageBean.realmSet$createTime(json.getString("createTime"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                systemMessageBean.realmSet$content(null);
            } else {
                systemMessageBean.realmSet$content(json.getString("content"));
            }
        }
        // isRead and icon are Java ints with no null form, so an explicit null throws
        // IllegalArgumentException instead of being stored. A missing key is still allowed.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            }
            // getInt throws JSONException when the value cannot be read as an int, and this method
            // passes it on through its throws clause.
            systemMessageBean.realmSet$isRead(json.getInt("isRead"));
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                systemMessageBean.realmSet$type(null);
            } else {
                systemMessageBean.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            }
            systemMessageBean.realmSet$icon(json.getInt("icon"));
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                systemMessageBean.realmSet$interactionMsg(null);
            } else {
                systemMessageBean.realmSet$interactionMsg(json.getString("interactionMsg"));
            }
        }
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                systemMessageBean.realmSet$informationId(null);
            } else {
                systemMessageBean.realmSet$informationId(json.getString("informationId"));
            }
        }
        return systemMessageBean;
    }

    /**
     * android.util.JsonReader exists only from API level 11, which the TargetApi annotation
     * records. Reads one JSON object into a new unmanaged bean, hands the filled bean to
     * realmInstance.E0, and returns that result cast to SystemMessageBean.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SystemMessageBean createUsingJsonStream(x0 realmInstance, JsonReader jsonReader) throws IOException {
        SystemMessageBean systemMessageBean = new SystemMessageBean();
        // beginObject requires the reader to be at the start of an object. The matching endObject
        // after the loop requires every value inside to have been consumed, which each branch does
        // by either reading or skipping it.
        jsonReader.beginObject();
        while (jsonReader.hasNext()) {
            // Names are handled in stream order, so a key repeated in the input overwrites the
            // earlier value. For example, {"title":"a","title":"b"} leaves title "b".
            String nextName = jsonReader.nextName();
            if (nextName.equals("uuid")) {
                // peek is checked before reading because nextString fails on a NULL token. The
                // null is consumed with skipValue so the reader moves past it.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$uuid(null);
                } else {
                    systemMessageBean.realmSet$uuid(jsonReader.nextString());
                }
            } else if (nextName.equals("title")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$title(null);
                } else {
                    systemMessageBean.realmSet$title(jsonReader.nextString());
                }
            } else if (nextName.equals("createTime")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$createTime(null);
                } else {
                    systemMessageBean.realmSet$createTime(jsonReader.nextString());
                }
            } else if (nextName.equals("content")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$content(null);
                } else {
                    systemMessageBean.realmSet$content(jsonReader.nextString());
                }
            } else if (nextName.equals("isRead")) {
                // For the int fields the null token is still skipped before throwing, so the
                // exception leaves the reader positioned after that value.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                }
                // nextInt fails when the value cannot be read as an int; for example, 1.5 throws
                // NumberFormatException.
                systemMessageBean.realmSet$isRead(jsonReader.nextInt());
            } else if (nextName.equals("type")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$type(null);
                } else {
                    systemMessageBean.realmSet$type(jsonReader.nextString());
                }
            } else if (nextName.equals("icon")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                }
                systemMessageBean.realmSet$icon(jsonReader.nextInt());
            } else if (nextName.equals("interactionMsg")) {
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.skipValue();
                    systemMessageBean.realmSet$interactionMsg(null);
                } else {
                    systemMessageBean.realmSet$interactionMsg(jsonReader.nextString());
                }
            } else if (!nextName.equals("informationId")) {
                jsonReader.skipValue();
            } else if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.skipValue();
                systemMessageBean.realmSet$informationId(null);
            } else {
                systemMessageBean.realmSet$informationId(jsonReader.nextString());
            }
        }
        jsonReader.endObject();
        // The unmanaged bean is filled completely first and only then passed to E0. Callers
        // receive E0's returned value, not systemMessageBean itself.
        return (SystemMessageBean) realmInstance.E0(systemMessageBean);
    }


    /**
     * Writes one bean into a new table row without creating a proxy, records the source-to-index
     * pair in the map, and returns the row index. A proxy with a non-null g() whose M() equals
     * realmInstance.M() is not written; its existing row index is returned and the map is left
     * unchanged.
     */
    public static long insertObject(x0 realmInstance, SystemMessageBean systemMessageBean, Map<e1, Long> map) {
        if (systemMessageBean instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) systemMessageBean;
            if (proxy.realmGet$proxyState().g() != null && proxy.realmGet$proxyState().g().M().equals(realmInstance.M())) {
                // h().getIndex() gives the existing row's index, which is returned without writing
                // any of the bean's field values.
                return proxy.realmGet$proxyState().h().getIndex();
            }
        }
        // The native table pointer and the ColumnInfo are both fetched from realmInstance for
        // SystemMessageBean. The cast requires realmInstance.d.h to return this class's
        // ColumnInfo.
        long tableNativePtr = realmInstance.J1(SystemMessageBean.class).V();
        SystemMessageBeanRealmProxy.ColumnInfo columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) realmInstance.d.h(SystemMessageBean.class);
        // Adds exactly one empty row. The returned index is used for every write below, as the map
        // value, and as the result.
        long nativeAddEmptyRow = Table.nativeAddEmptyRow(tableNativePtr, 1);
        map.put(systemMessageBean, Long.valueOf(nativeAddEmptyRow));
        // Null strings are skipped rather than written, so those columns keep whatever the freshly
        // added row holds. insertOrUpdateObject writes explicit nulls instead.
        String value = systemMessageBean.realmGet$uuid();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, value, false);
        }
        value = systemMessageBean.realmGet$title();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, value, false);
        }
        value = systemMessageBean.realmGet$createTime();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, value, false);
        }
        value = systemMessageBean.realmGet$content();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, value, false);
        }
        // The int fields are always written because they cannot be null. The trailing false
        // argument is passed to every native setter in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, nativeAddEmptyRow, systemMessageBean.realmGet$isRead(), false);
        value = systemMessageBean.realmGet$type();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, value, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, nativeAddEmptyRow, systemMessageBean.realmGet$icon(), false);
        value = systemMessageBean.realmGet$interactionMsg();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, nativeAddEmptyRow, value, false);
        }
        value = systemMessageBean.realmGet$informationId();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, nativeAddEmptyRow, value, false);
        }
        return nativeAddEmptyRow;
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Same flow as insertObject, including the early return for proxies already under this M()
     * path and a new row for every other bean. The only difference is that null String values are
     * written with nativeSetNull instead of being skipped.
     */
    public static long insertOrUpdateObject(x0 realmInstance, SystemMessageBean systemMessageBean, Map<e1, Long> map) {
        if (systemMessageBean instanceof io.realm.internal.l) {
            io.realm.internal.l proxy = (io.realm.internal.l) systemMessageBean;
            if (proxy.realmGet$proxyState().g() != null && proxy.realmGet$proxyState().g().M().equals(realmInstance.M())) {
                return proxy.realmGet$proxyState().h().getIndex();
            }
        }
        long tableNativePtr = realmInstance.J1(SystemMessageBean.class).V();
        SystemMessageBeanRealmProxy.ColumnInfo columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) realmInstance.d.h(SystemMessageBean.class);
        long nativeAddEmptyRow = Table.nativeAddEmptyRow(tableNativePtr, 1);
        map.put(systemMessageBean, Long.valueOf(nativeAddEmptyRow));
        String value = systemMessageBean.realmGet$uuid();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, false);
        }
        value = systemMessageBean.realmGet$title();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, false);
        }
        value = systemMessageBean.realmGet$createTime();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, false);
        }
        value = systemMessageBean.realmGet$content();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, nativeAddEmptyRow, systemMessageBean.realmGet$isRead(), false);
        value = systemMessageBean.realmGet$type();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, nativeAddEmptyRow, systemMessageBean.realmGet$icon(), false);
        value = systemMessageBean.realmGet$interactionMsg();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgIndex, nativeAddEmptyRow, false);
        }
        value = systemMessageBean.realmGet$informationId();
        if (value != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, nativeAddEmptyRow, value, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationIdIndex, nativeAddEmptyRow, false);
        }
        return nativeAddEmptyRow;
    }


    /**
     * Checks that the file's class_SystemMessageBean table matches this class and returns a
     * ColumnInfo of its indices. On the first mismatch it throws RealmMigrationNeededException
     * carrying sharedRealm.D(). Checks run in a fixed order: table presence, column count, d0,
     * then each field's presence, type and h0 result in fieldNames order. Only a table that passes
     * all of them returns.
     */
    public static SystemMessageBeanRealmProxy.ColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.K("class_SystemMessageBean")) {
            Table table = sharedRealm.G("class_SystemMessageBean");
            // The column count is compared against the nine fields. Fewer always throws; more
            // throws unless allowExtraColumns is set, in which case the count is only logged.
            // Example: 10 columns with allowExtraColumns true logs "expected 9 but was 10" and
            // validation continues.
            long columnCount = table.K();
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is less than expected - expected 9 but was " + columnCount);
                } else if (!allowExtraColumns) {
                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field count is more than expected - expected 9 but was " + columnCount);
                } else {
                    RealmLog.c("Field count is more than expected - expected 9 but was %1$d", Long.valueOf(columnCount));
                }
            }
            // Maps each column's M(j) to its N(j) so fields can be found by name. The keys are
            // later compared with field names and the values with RealmFieldType constants.
            Map hashMap = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                hashMap.put(table.M(j), table.N(j));
            }
            // Built before any per-field check, resolving every index by name through d. Its
            // indices are then used for the h0 calls below.
            SystemMessageBeanRealmProxy.ColumnInfo columnInfo = new SystemMessageBeanRealmProxy.ColumnInfo(sharedRealm.D(), table);
            // A table for which d0 is true is rejected, and the message names the column at W().
            if (table.d0()) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Primary Key defined for field " + table.M(table.W()) + " was removed.");
            } else if (hashMap.containsKey("uuid")) {
                // For each String field, h0 must be true on its column, or the "is required"
                // message is thrown. For the int fields isRead and icon it is the reverse, and h0
                // true throws the "does support null values" message. Example: a file whose icon
                // column is STRING passes uuid through type, then fails with "Invalid type 'int'
                // for field 'icon'".
                if (hashMap.get("uuid") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'uuid' in existing Realm file.");
                } else if (table.h0(columnInfo.uuidIndex)) {
                    if (hashMap.containsKey("title")) {
                        if (hashMap.get("title") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'title' in existing Realm file.");
                        } else if (table.h0(columnInfo.titleIndex)) {
                            if (hashMap.containsKey("createTime")) {
                                if (hashMap.get("createTime") != RealmFieldType.STRING) {
                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'createTime' in existing Realm file.");
                                } else if (table.h0(columnInfo.createTimeIndex)) {
                                    if (hashMap.containsKey("content")) {
                                        if (hashMap.get("content") != RealmFieldType.STRING) {
                                            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'content' in existing Realm file.");
                                        } else if (table.h0(columnInfo.contentIndex)) {
                                            if (hashMap.containsKey("isRead")) {
                                                if (hashMap.get("isRead") != RealmFieldType.INTEGER) {
                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isRead' in existing Realm file.");
                                                } else if (table.h0(columnInfo.isReadIndex)) {
                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isRead' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRead' or migrate using RealmObjectSchema.setNullable().");
                                                } else if (hashMap.containsKey("type")) {
                                                    if (hashMap.get("type") != RealmFieldType.STRING) {
                                                        throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'type' in existing Realm file.");
                                                    } else if (table.h0(columnInfo.typeIndex)) {
                                                        if (hashMap.containsKey("icon")) {
                                                            if (hashMap.get("icon") != RealmFieldType.INTEGER) {
                                                                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'icon' in existing Realm file.");
                                                            } else if (table.h0(columnInfo.iconIndex)) {
                                                                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
                                                            } else if (hashMap.containsKey("interactionMsg")) {
                                                                if (hashMap.get("interactionMsg") != RealmFieldType.STRING) {
                                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'interactionMsg' in existing Realm file.");
                                                                } else if (table.h0(columnInfo.interactionMsgIndex)) {
                                                                    if (hashMap.containsKey("informationId")) {
                                                                        if (hashMap.get("informationId") != RealmFieldType.STRING) {
                                                                            throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'informationId' in existing Realm file.");
                                                                        } else if (table.h0(columnInfo.informationIdIndex)) {
                                                                            // Reached only after all nine fields pass. The
                                                                            // returned ColumnInfo is the one built before the
                                                                            // checks.
                                                                            return columnInfo;
                                                                        } else {
                                                                            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'informationId' is required. Either set @Required to field 'informationId' or migrate using RealmObjectSchema.setNullable().");
                                                                        }
                                                                    }
                                                                    // Reached when informationId is absent from the
                                                                    // column map; each "Missing field" throw handles the
                                                                    // same case for its own field.
                                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'informationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                                } else {
                                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'interactionMsg' is required. Either set @Required to field 'interactionMsg' or migrate using RealmObjectSchema.setNullable().");
                                                                }
                                                            } else {
                                                                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'interactionMsg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                            }
                                                        }
                                                        throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                    } else {
                                                        throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
                                                    }
                                                } else {
                                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                                }
                                            }
                                            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                        } else {
                                            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
                                        }
                                    }
                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                } else {
                                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
                                }
                            }
                            throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else {
                            throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
                        }
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    }
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
        }
        // Reached only when K reports no class_SystemMessageBean table.
        throw new RealmMigrationNeededException(sharedRealm.D(), "The 'SystemMessageBean' class is missing from the schema for this Realm.");
    }


    /**
     * Returns an existing class_SystemMessageBean table unchanged, without checking its columns.
     * Otherwise it creates the table through G and adds the nine columns in fieldNames order, with
     * true as the last argument for String columns and false for INTEGER columns. This is the same
     * split validateTable expects from h0.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (sharedRealm.K("class_SystemMessageBean")) {
            return sharedRealm.G("class_SystemMessageBean");
        }
        Table table = sharedRealm.G("class_SystemMessageBean");
        table.e(RealmFieldType.STRING, "uuid", true);
        table.e(RealmFieldType.STRING, "title", true);
        table.e(RealmFieldType.STRING, "createTime", true);
        table.e(RealmFieldType.STRING, "content", true);
        table.e(RealmFieldType.INTEGER, "isRead", false);
        table.e(RealmFieldType.STRING, "type", true);
        table.e(RealmFieldType.INTEGER, "icon", false);
        table.e(RealmFieldType.STRING, "interactionMsg", true);
        table.e(RealmFieldType.STRING, "informationId", true);
        table.R0("");
        return table;
    }

    /**
     * Writes every bean from the iterator into new rows, like insertObject, but fetches the table
     * pointer and ColumnInfo once for the whole batch. Beans already in the map are skipped
     * entirely, so a bean appearing twice in the iterator gets one row. Proxies already managed
     * under this M() path are mapped to their existing row index instead of being written.
     */
    public static void insert(x0 realmInstance, Iterator<? extends e1> iterator, Map<e1, Long> map) {
        long j;
        long tableNativePtr = realmInstance.J1(SystemMessageBean.class).V();
        SystemMessageBeanRealmProxy.ColumnInfo columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) realmInstance.d.h(SystemMessageBean.class);
        while (iterator.hasNext()) {
            // Each element is cast to SystemMessageBean, so an iterator yielding any other e1 type
            // throws ClassCastException here.
            w1 realmProxyObject = (SystemMessageBean) iterator.next();
            // The map also works as the set of processed beans for the whole batch, including any
            // entries the caller put in beforehand.
            if (!map.containsKey(realmProxyObject)) {
                if (realmProxyObject instanceof io.realm.internal.l) {
                    io.realm.internal.l proxy = (io.realm.internal.l) realmProxyObject;
                    // Recording the existing index lets later beans in the same batch, and the
                    // caller, resolve this object without adding a row for it.
                    if (proxy.realmGet$proxyState().g() != null && proxy.realmGet$proxyState().g().M().equals(realmInstance.M())) {
                        ((Map) map).put(realmProxyObject, Long.valueOf(proxy.realmGet$proxyState().h().getIndex()));
                        continue;
                    }
                }
                // The row is added and recorded before the field writes, as in insertObject. Null
                // strings are skipped and the two ints are always written.
                long nativeAddEmptyRow = Table.nativeAddEmptyRow(tableNativePtr, 1);
                ((Map) map).put(realmProxyObject, Long.valueOf(nativeAddEmptyRow));
                String value = realmProxyObject.realmGet$uuid();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, value, false);
                }
                value = realmProxyObject.realmGet$title();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, value, false);
                }
                value = realmProxyObject.realmGet$createTime();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, value, false);
                }
                value = realmProxyObject.realmGet$content();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, value, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, nativeAddEmptyRow, realmProxyObject.realmGet$isRead(), false);
                value = realmProxyObject.realmGet$type();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, value, false);
                }
                // j holds the same row index and is used for the remaining writes.
                j = nativeAddEmptyRow;
                Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, j, realmProxyObject.realmGet$icon(), false);
                value = realmProxyObject.realmGet$interactionMsg();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, j, value, false);
                }
                value = realmProxyObject.realmGet$informationId();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, j, value, false);
                }
            }
        }
    }

    /**
     * Batch form of insertOrUpdateObject, with the same skipping and mapping as insert. The
     * difference is that null String values are written with nativeSetNull; every bean that is not
     * skipped still gets a new row.
     */
    public static void insertOrUpdate(x0 realmInstance, Iterator<? extends e1> iterator, Map<e1, Long> map) {
        long j;
        long tableNativePtr = realmInstance.J1(SystemMessageBean.class).V();
        SystemMessageBeanRealmProxy.ColumnInfo columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) realmInstance.d.h(SystemMessageBean.class);
        while (iterator.hasNext()) {
            w1 realmProxyObject = (SystemMessageBean) iterator.next();
            if (!map.containsKey(realmProxyObject)) {
                if (realmProxyObject instanceof io.realm.internal.l) {
                    io.realm.internal.l proxy = (io.realm.internal.l) realmProxyObject;
                    if (proxy.realmGet$proxyState().g() != null && proxy.realmGet$proxyState().g().M().equals(realmInstance.M())) {
                        ((Map) map).put(realmProxyObject, Long.valueOf(proxy.realmGet$proxyState().h().getIndex()));
                        continue;
                    }
                }
                long nativeAddEmptyRow = Table.nativeAddEmptyRow(tableNativePtr, 1);
                ((Map) map).put(realmProxyObject, Long.valueOf(nativeAddEmptyRow));
                String value = realmProxyObject.realmGet$uuid();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, value, false);
                } else {
                    // The explicit null write is what separates this method from insert, which
                    // leaves such columns as the new row holds them.
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, nativeAddEmptyRow, false);
                }
                value = realmProxyObject.realmGet$title();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, nativeAddEmptyRow, false);
                }
                value = realmProxyObject.realmGet$createTime();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, nativeAddEmptyRow, false);
                }
                value = realmProxyObject.realmGet$content();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, nativeAddEmptyRow, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, nativeAddEmptyRow, realmProxyObject.realmGet$isRead(), false);
                value = realmProxyObject.realmGet$type();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, nativeAddEmptyRow, false);
                }
                j = nativeAddEmptyRow;
                Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, j, realmProxyObject.realmGet$icon(), false);
                value = realmProxyObject.realmGet$interactionMsg();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, j, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgIndex, j, false);
                }
                value = realmProxyObject.realmGet$informationId();
                if (value != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, j, value, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informationIdIndex, j, false);
                }
            }
        }
    }


    /**
     * Two proxies are equal only when they are the same class, their g().M() strings match (both
     * null also counts), their rows' table U() names match, and their row indices are equal. Field
     * values are never compared. A plain SystemMessageBean is never equal to a proxy because
     * getClass differs.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        SystemMessageBeanRealmProxy systemMessageBeanRealmProxy = (SystemMessageBeanRealmProxy) obj;
        // Both proxyState objects are dereferenced, so equality requires realm$injectObjectContext
        // to have run on both objects.
        String path = proxyState.g().M();
        String path2 = systemMessageBeanRealmProxy.proxyState.g().M();
        if (path == null ? path2 != null : !path.equals(path2)) {
            return false;
        }
        String tableName = proxyState.h().getTable().U();
        path2 = systemMessageBeanRealmProxy.proxyState.h().getTable().U();
        if ((tableName == null ? path2 == null : tableName.equals(path2)) && proxyState.h().getIndex() == systemMessageBeanRealmProxy.proxyState.h().getIndex()) {
            return true;
        }
        return false;
    }

    /**
     * Combines the same three values equals compares (g().M(), the table's U() and the row index)
     * with the 17-and-31 scheme, so equal proxies hash alike. Example: with both strings null and
     * row index 5, the result goes 17, then 527, then 16337, then 31 × 16337 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // XOR with the upper 32 bits folds the long into an int. For row index 4294967297,
        // 4294967297 ^ 1 is 4294967296, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Fills columnInfo and proxyState once from the current entry of j.m. Later calls find
     * proxyState already set and do nothing, so the first context wins, and every accessor depends
     * on this method having run.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            j.f_2 threadContext = j.m.get();
            // The ColumnInfo stored in the context is cast to this class's type, so the context
            // must have been prepared for SystemMessageBean.
            this.columnInfo = (SystemMessageBeanRealmProxy.ColumnInfo) threadContext.c();
            // The r0 is created with this object and then given four values from the context,
            // through s, t, p and r in that order.
            this.proxyState = new r0<>(this);
            this.proxyState.s(threadContext.e());
            this.proxyState.t(threadContext.f());
            this.proxyState.p(threadContext.b());
            this.proxyState.r(threadContext.d());
        }
    }

    /**
     * Each getter calls g().j() before touching the row, then reads using the index from
     * columnInfo. String getters return the stored value, null included.
     */
    @Override
    public String realmGet$content() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.contentIndex);
    }

    @Override
    public String realmGet$createTime() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.createTimeIndex);
    }

    /**
     * Int columns are read as long and narrowed with an int cast, so a stored 4294967297 reads
     * back as 1. Values written by realmSet$icon always fit.
     */
    @Override
    public int realmGet$icon() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.iconIndex);
    }

    @Override
    public String realmGet$informationId() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.informationIdIndex);
    }

    @Override
    public String realmGet$interactionMsg() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.interactionMsgIndex);
    }

    @Override
    public int realmGet$isRead() {
        proxyState.g().j();
        return (int) proxyState.h().getLong(columnInfo.isReadIndex);
    }

    /**
     * Returns the field directly, which is null before realm$injectObjectContext has run.
     * copyOrUpdate and the insert methods call this on other proxies.
     */
    @Override
    public r0 realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String realmGet$title() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.titleIndex);
    }

    @Override
    public String realmGet$type() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.typeIndex);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.g().j();
        return proxyState.h().getString(columnInfo.uuidIndex);
    }

    /**
     * There are two write paths. When proxyState.j() is true, the value goes through the row's
     * table with the row index, but only if e() is also true; otherwise nothing is written. When
     * j() is false, g().j() runs and the row's own setNull or setString writes the value. A null
     * argument chooses P0 or setNull, any other string S0 or setString. The other String setters
     * follow the same pattern.
     */
    @Override
    public void realmSet$content(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.contentIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.contentIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.contentIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.contentIndex, str);
        }
    }

    @Override
    public void realmSet$createTime(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.createTimeIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.createTimeIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.createTimeIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.createTimeIndex, str);
        }
    }

    /**
     * Same two paths as the String setters but without a null branch, since an int cannot be null.
     * The value is widened to long for O0 or setLong, so any int is stored exactly.
     */
    @Override
    public void realmSet$icon(int i) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                row.getTable().O0(columnInfo.iconIndex, row.getIndex(), (long) i, true);
            }
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.iconIndex, (long) i);
    }

    @Override
    public void realmSet$informationId(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.informationIdIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.informationIdIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.informationIdIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.informationIdIndex, str);
        }
    }

    @Override
    public void realmSet$interactionMsg(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.interactionMsgIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.interactionMsgIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.interactionMsgIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.interactionMsgIndex, str);
        }
    }

    /**
     * isRead is stored through the same two paths as icon, widened to long.
     */
    @Override
    public void realmSet$isRead(int i) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                row.getTable().O0(columnInfo.isReadIndex, row.getIndex(), (long) i, true);
            }
            return;
        }
        proxyState.g().j();
        proxyState.h().setLong(columnInfo.isReadIndex, (long) i);
    }

    @Override
    public void realmSet$title(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.titleIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.titleIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.titleIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.titleIndex, str);
        }
    }

    @Override
    public void realmSet$type(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.typeIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.typeIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.typeIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.typeIndex, str);
        }
    }

    @Override
    public void realmSet$uuid(String str) {
        if (proxyState.j()) {
            if (proxyState.e()) {
                io.realm.internal.n row = proxyState.h();
                if (str == null) {
                    row.getTable().P0(columnInfo.uuidIndex, row.getIndex(), true);
                } else {
                    row.getTable().S0(columnInfo.uuidIndex, row.getIndex(), str, true);
                }
            }
        } else if (str == null) {
            proxyState.g().j();
            proxyState.h().setNull(columnInfo.uuidIndex);
        } else {
            proxyState.g().j();
            proxyState.h().setString(columnInfo.uuidIndex, str);
        }
    }

    /**
     * Builds a one-line dump such as SystemMessageBean =
     * [{uuid:a},{title:null},...,{informationId:x}], with null strings shown as the text null and
     * the ints as decimal numbers. When f1.isValid reports false, it returns "Invalid object"
     * before any getter runs.
     */
    @Override
    public String toString() {
        if (!f1.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean = [");
        String nullText = "null";
        stringBuilder.append("{uuid:");
        // Each String getter runs twice, once for the null test and once for the append, so each
        // such field costs two row reads.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactionMsg:");
        stringBuilder.append(realmGet$interactionMsg() != null ? realmGet$interactionMsg() : nullText);
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationId:");
        stringBuilder.append(realmGet$informationId() != null ? realmGet$informationId() : nullText);
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The same literal is used by validateTable and initTable to look up and create the table, so
     * renaming it means changing all three.
     */
    public static String getTableName() {
        return "class_SystemMessageBean";
    }

}
