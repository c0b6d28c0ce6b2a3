/*
 * Maps the SystemMessageBean2 model onto a Realm table with ten columns: seven strings, two ints
 * and one link to an InformationMessageBean row. Static methods build the schema and the table,
 * check an existing table against the expected layout, and move objects in and out of a realm.
 * They copy unmanaged objects in, make detached copies, parse JSON from a JSONObject or a
 * JsonReader, and bulk insert straight into native table rows. Proxy instances read and write
 * their backing row through proxyState and columnInfo, which realm$injectObjectContext fills in.
 * Every linked InformationMessageBean is handed to InformationMessageBeanRealmProxy, and the
 * caches passed between the two classes let one source object be matched to one result.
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

import solrato.realm.bean.InformationMessageBean;
import solrato.realm.bean.SystemMessageBean2;

/**
 * Managed proxy for SystemMessageBean2: the inherited model fields are bypassed, and every
 * realmGet$ and realmSet$ override goes to the row held by proxyState, using the column indexes in
 * columnInfo.
 */
public class SystemMessageBean2RealmProxy extends SystemMessageBean2 implements RealmObjectProxy,
        SystemMessageBean2RealmProxyInterface {

    /**
     * Holds the column index of each of the ten fields for one table, resolved by column name.
     * Every getter, setter and insert method in the outer class addresses columns only through
     * these fields, so a table whose columns sit in a different order still works.
     */
    static final class SystemMessageBean2ColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each of these ten indexes is set from d(...) for the matching column name in the
         * constructor, or copied from another instance in b. Writes through the native calls below
         * land in whatever column the index names.
         */
        public long uuidIndex;
        public long titleIndex;
        public long createTimeIndex;
        public long contentIndex;
        public long isReadIndex;
        public long typeIndex;
        public long iconIndex;
        public long interactionMsgIndex;
        public long informationIdIndex;
        public long informationIndex;

        /**
         * For every column, str, table, the class name and the column name are passed to d, and
         * the result is kept in the field. The same ten values are also put into a name-to-index
         * map that goes to e, so the field view and the map view hold the same numbers.
         */
        SystemMessageBean2ColumnInfo(String str, Table table) {
            // Capacity 10 gives a backing table of 16 slots, and the default 0.75 load factor puts
            // the resize threshold at 12, so the ten entries below fit without a rehash.
            Map hashMap = new HashMap(10);
            uuidIndex = d(str, table, "SystemMessageBean2", "uuid");
            hashMap.put("uuid", Long.valueOf(uuidIndex));
            titleIndex = d(str, table, "SystemMessageBean2", "title");
            hashMap.put("title", Long.valueOf(titleIndex));
            createTimeIndex = d(str, table, "SystemMessageBean2", "createTime");
            hashMap.put("createTime", Long.valueOf(createTimeIndex));
            contentIndex = d(str, table, "SystemMessageBean2", "content");
            hashMap.put("content", Long.valueOf(contentIndex));
            isReadIndex = d(str, table, "SystemMessageBean2", "isRead");
            hashMap.put("isRead", Long.valueOf(isReadIndex));
            typeIndex = d(str, table, "SystemMessageBean2", "type");
            hashMap.put("type", Long.valueOf(typeIndex));
            iconIndex = d(str, table, "SystemMessageBean2", "icon");
            hashMap.put("icon", Long.valueOf(iconIndex));
            interactionMsgIndex = d(str, table, "SystemMessageBean2", "interactionMsg");
            hashMap.put("interactionMsg", Long.valueOf(interactionMsgIndex));
            informationIdIndex = d(str, table, "SystemMessageBean2", "informationId");
            hashMap.put("informationId", Long.valueOf(informationIdIndex));
            informationIndex = d(str, table, "SystemMessageBean2", "information");
            hashMap.put("information", Long.valueOf(informationIndex));
            e(hashMap);
        }

        /**
         * Overwrites all ten indexes with those of another instance, then hands that instance's
         * c() to e, as the constructor hands its map to e. The cast throws ClassCastException if
         * the argument is any other ColumnInfo subclass.
         */
        @Override
        public final void b(ColumnInfo column) {
            SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo =
                    (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) column;
            uuidIndex = columnInfo.uuidIndex;
            titleIndex = columnInfo.titleIndex;
            createTimeIndex = columnInfo.createTimeIndex;
            contentIndex = columnInfo.contentIndex;
            isReadIndex = columnInfo.isReadIndex;
            typeIndex = columnInfo.typeIndex;
            iconIndex = columnInfo.iconIndex;
            interactionMsgIndex = columnInfo.interactionMsgIndex;
            informationIdIndex = columnInfo.informationIdIndex;
            informationIndex = columnInfo.informationIndex;
            e(columnInfo.c());
        }

        /**
         * Narrows the return type of super.clone so callers get the typed index fields back
         * without casting themselves.
         */
        @Override
        public final SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo clone() {
            return (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) super.clone();
        }
    }

    /**
     * The ten persisted field names, in the same order as the properties in
     * createRealmObjectSchema and the columns in initTable.
     */
    private static final List<String> fieldNames;

    /**
     * Set only in realm$injectObjectContext; every getter and setter reads its column indexes from
     * here.
     */
    private SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo;
    /**
     * Stays null until realm$injectObjectContext runs; equals, hashCode and every accessor
     * dereference it.
     */
    private ProxyState<SystemMessageBean2> proxyState;

    static {
        // Built once when the class loads. The unmodifiableList wrapper lets getFieldNames return
        // the same list to every caller, and any add or remove on it throws
        // UnsupportedOperationException.
        List arrayList = new ArrayList();
        arrayList.add("uuid");
        arrayList.add("title");
        arrayList.add("createTime");
        arrayList.add("content");
        arrayList.add("isRead");
        arrayList.add("type");
        arrayList.add("icon");
        arrayList.add("interactionMsg");
        arrayList.add("informationId");
        arrayList.add("information");
        fieldNames = Collections.unmodifiableList(arrayList);
    }

    /**
     * Package-private, so instances of this proxy can be made only from code in the io.realm
     * package.
     */
    SystemMessageBean2RealmProxy() {
        proxyState.q();
    }

    /**
     * Creates a managed object for newObject and copies every field into it. Scalars are copied
     * directly; the link goes through the shared cache or through
     * InformationMessageBeanRealmProxy.copyOrUpdate. Here update matters only for that nested
     * call, because the new row is always made through c1.
     */
    public static SystemMessageBean2 copy(Realm realm, SystemMessageBean2 newObject,
                                          boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this operation returns its earlier copy, so an object
        // reached twice through links is copied once.
        RealmObjectProxy realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (SystemMessageBean2) realmObject;
        }
        // The empty list passed to c1 here differs from createOrUpdateUsingJsonObject, which can
        // pass "information" in this position.
        SystemMessageBean2 realmObject2 =
                (SystemMessageBean2) realm.c1(SystemMessageBean2.class, false,
                        Collections.emptyList());
        // The new object is registered before any field is read. A nested copy that reaches
        // newObject again during this call then finds this copy instead of starting a second one.
        cache.put(newObject, (RealmObjectProxy) realmObject2);
        // Values are read through newObject's getters. If newObject is a proxy of another realm,
        // each getter reads from that object's own row.
        realmObject2.realmSet$uuid(newObject.realmGet$uuid());
        realmObject2.realmSet$title(newObject.realmGet$title());
        realmObject2.realmSet$createTime(newObject.realmGet$createTime());
        realmObject2.realmSet$content(newObject.realmGet$content());
        realmObject2.realmSet$isRead(newObject.realmGet$isRead());
        realmObject2.realmSet$type(newObject.realmGet$type());
        realmObject2.realmSet$icon(newObject.realmGet$icon());
        realmObject2.realmSet$interactionMsg(newObject.realmGet$interactionMsg());
        realmObject2.realmSet$informationId(newObject.realmGet$informationId());
        // The link is resolved last. A cached copy is reused; otherwise the nested class copies or
        // updates the target with the same cache, so a graph shared between both classes stays
        // consistent.
        InformationMessageBean informationMessageBean =
                newObject.realmGet$information();
        if (informationMessageBean != null) {
            InformationMessageBean cacheinformationMessageBean =
                    (InformationMessageBean) cache.get(informationMessageBean);
            if (cacheinformationMessageBean != null) {
                realmObject2.realmSet$information(cacheinformationMessageBean);
            } else {
                realmObject2.realmSet$information(InformationMessageBeanRealmProxy.copyOrUpdate(realm,
                        informationMessageBean, update, cache));
            }
        } else {
            // An explicit null clears any link the new object might hold, so the copy always
            // mirrors the source.
            realmObject2.realmSet$information(null);
        }
        return realmObject2;
    }

    /**
     * Returns object itself when it already belongs to this realm, the cached copy when there is
     * one, and otherwise a fresh copy from copy. Objects of another thread's realm are rejected
     * before any of this.
     */
    public static SystemMessageBean2 copyOrUpdate(Realm realm, SystemMessageBean2 object,
                                                  boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Throws when the object's realm has an a field other than realm.a. This check runs before
        // the M() comparison, so such an object fails even if the second test would have matched.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().g().a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // When the object's realm M() equals realm.M(), the object is returned unchanged and no
        // row is written.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A source already handled in this operation maps to the same managed object, as in copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean2) cachedRealmObject;
        }
        return copy(realm, object, update, cache);
    }

    /**
     * Registers the SystemMessageBean2 properties in realmSchema if d reports them absent, and
     * otherwise returns the existing entry from f without comparing its properties.
     */
    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        if (!realmSchema.d("SystemMessageBean2")) {
            RealmObjectSchema realmObjectSchema =
                    realmSchema.e("SystemMessageBean2");
            // Properties are added in the same order as fieldNames. Each string property gets
            // false as its last argument and each int property true, the same split between the
            // two kinds that initTable and validateTable make.
            realmObjectSchema.a(new Property("uuid",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("title",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("createTime",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("content",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("isRead",
                    RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("type",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("icon",
                    RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("interactionMsg",
                    RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("informationId",
                    RealmFieldType.STRING, false, false,
                    false));
            // The linked class must be in the schema before the OBJECT property is added, because
            // that property takes realmSchema.f("InformationMessageBean") as its target.
            if (!realmSchema.d("InformationMessageBean")) {
                InformationMessageBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("information",
                    RealmFieldType.OBJECT, realmSchema.f("InformationMessageBean")));
            return realmObjectSchema;
        }
        return realmSchema.f("SystemMessageBean2");
    }

    /**
     * Builds an unmanaged copy of realmObject, following the link up to maxDepth levels. Objects
     * beyond that depth come back as null links. The cache maps each managed source to its copy
     * and the shallowest depth at which that copy was filled.
     */
    public static SystemMessageBean2 createDetachedCopy(SystemMessageBean2 realmObject, int currentDepth,
                                                        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        RealmObjectProxy.CacheData<RealmModel> cachedObject;
        SystemMessageBean2 unmanagedObject;
        // Beyond the depth limit, or for a null source, null is returned. With maxDepth 1, the top
        // object (depth 0) and its information (depth 1) are copied, and anything linked from that
        // at depth 2 is null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            cachedObject = cache.get(realmObject);
            if (cachedObject != null) {
                // A copy filled at depth 1 and met again at depth 1 or deeper is returned as is,
                // since its links were already copied at least as far down as this visit would go.
                if (currentDepth >= cachedObject.a) {
                    return (SystemMessageBean2) cachedObject.b;
                } else {
                    // Met again at a shallower depth, for example 0 after being filled at 2, the
                    // same copy is reused. Its depth is lowered to 0 and its fields are filled
                    // again below, so links that were cut off before are now copied further.
                    unmanagedObject = (SystemMessageBean2) cachedObject.b;
                    cachedObject.a = currentDepth;
                }
            } else {
                // The cache entry is added before the fields are copied, so a link cycle that
                // leads back to realmObject returns this copy instead of recursing without end.
                unmanagedObject = new SystemMessageBean2();
                cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth,
                        unmanagedObject));
            }
        }
        unmanagedObject.realmSet$uuid(realmObject.realmGet$uuid());
        unmanagedObject.realmSet$title(realmObject.realmGet$title());
        unmanagedObject.realmSet$createTime(realmObject.realmGet$createTime());
        unmanagedObject.realmSet$content(realmObject.realmGet$content());
        unmanagedObject.realmSet$isRead(realmObject.realmGet$isRead());
        unmanagedObject.realmSet$type(realmObject.realmGet$type());
        unmanagedObject.realmSet$icon(realmObject.realmGet$icon());
        unmanagedObject.realmSet$interactionMsg(realmObject.realmGet$interactionMsg());
        unmanagedObject.realmSet$informationId(realmObject.realmGet$informationId());
        // The linked object is copied one level deeper. Its own depth check may turn it into null,
        // which replaces any link the reused copy had.
        unmanagedObject.realmSet$information(InformationMessageBeanRealmProxy.createDetachedCopy(realmObject.realmGet$information(), currentDepth + 1, maxDepth, cache));
        return unmanagedObject;
    }

    /**
     * Creates an object through c1 and sets each field whose key is present in json. Keys that are
     * absent leave the field as c1 produced it, and a JSON null sets a string or the link to null.
     * The update flag is passed on only to the nested InformationMessageBean.
     */
    public static SystemMessageBean2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
                                                                   boolean update) throws JSONException {
        // "information" goes into the list for c1 only when the JSON carries that key, so the list
        // is either empty or holds that one name.
        List excludeFields = new ArrayList(1);
        if (json.has("information")) {
            excludeFields.add("information");
        }
        SystemMessageBean2 obj =
                realm.c1(SystemMessageBean2.class, true, excludeFields);
        // Each string key is handled by has, then isNull. For {"uuid": null} the field becomes
        // null; for {} it is not touched.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                obj.realmSet$uuid(null);
            } else {
                obj.realmSet$uuid(json.getString("uuid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                obj.realmSet$title(null);
            } else {
                obj.realmSet$title(json.getString("title"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                obj.realmSet$createTime(null);
            } else {
                obj.realmSet$createTime(json.getString("createTime"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                obj.realmSet$content(null);
            } else {
                obj.realmSet$content(json.getString("content"));
            }
        }
        // isRead and icon are ints, so a JSON null throws IllegalArgumentException. The exception
        // comes after c1 has run and after the earlier string fields have been set on obj.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                // Android's org.json getInt accepts a number or a numeric string, so 1 and "1"
                // both give 1; a value that cannot be turned into an int raises JSONException.
                obj.realmSet$isRead(json.getInt("isRead"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                obj.realmSet$type(null);
            } else {
                obj.realmSet$type(json.getString("type"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                obj.realmSet$icon(json.getInt("icon"));
            }
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                obj.realmSet$interactionMsg(null);
            } else {
                obj.realmSet$interactionMsg(json.getString("interactionMsg"));
            }
        }
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                obj.realmSet$informationId(null);
            } else {
                obj.realmSet$informationId(json.getString("informationId"));
            }
        }
        // A nested object is created or updated through InformationMessageBeanRealmProxy with the
        // same realm and update flag, and then linked. A non-object value here makes getJSONObject
        // throw JSONException.
        if (json.has("information")) {
            if (json.isNull("information")) {
                obj.realmSet$information(null);
            } else {
                InformationMessageBean informationMessageBeanObj =
                        InformationMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm,
                                json.getJSONObject("information"), update);
                obj.realmSet$information(informationMessageBeanObj);
            }
        }
        return obj;
    }

    /**
     * JsonReader was added in Android API level 11, which the annotation marks. The method reads
     * one JSON object into a fresh unmanaged SystemMessageBean2 and returns the result of realm.E0
     * on it.
     */
    @TargetApi(11)
    public static SystemMessageBean2 createUsingJsonStream(Realm realm,
                                                           JsonReader reader) throws IOException {
        // Fields are collected on an unmanaged instance first. The realm sees it only at E0, after
        // the whole object has been read.
        SystemMessageBean2 obj =
                new SystemMessageBean2();
        // The reader must sit just before an object's opening brace. Keys are then handled in
        // stream order, and a repeated key overwrites the earlier value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A null token must still be consumed with skipValue; otherwise the next nextName
                // call would meet the null instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uuid(null);
                } else {
                    obj.realmSet$uuid(reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$title(null);
                } else {
                    obj.realmSet$title(reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$createTime(null);
                } else {
                    obj.realmSet$createTime(reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$content(null);
                } else {
                    obj.realmSet$content(reader.nextString());
                }
            } else if (name.equals("isRead")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // skipValue runs before the throw, so the reader has moved past the null even
                    // though the method still fails.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    // JsonReader.nextInt also parses a string token; a value that is not exactly a
                    // Java int, such as 1.5, throws NumberFormatException.
                    obj.realmSet$isRead(reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$type(null);
                } else {
                    obj.realmSet$type(reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    obj.realmSet$icon(reader.nextInt());
                }
            } else if (name.equals("interactionMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$interactionMsg(null);
                } else {
                    obj.realmSet$interactionMsg(reader.nextString());
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$informationId(null);
                } else {
                    obj.realmSet$informationId(reader.nextString());
                }
            } else if (name.equals("information")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$information(null);
                } else {
                    // The nested parse consumes the whole nested object from the same reader,
                    // leaving the reader positioned for the next name of this object.
                    InformationMessageBean informationMessageBeanObj =
                            InformationMessageBeanRealmProxy.createUsingJsonStream(realm, reader);
                    obj.realmSet$information(informationMessageBeanObj);
                }
            } else {
                // Unknown keys are skipped together with any nested arrays or objects, so extra
                // JSON members are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The fully built unmanaged object is passed to E0, and its result is what the caller
        // receives.
        return realm.E0(obj);
    }

    /**
     * Writes object into a new row with native calls and returns that row's index. The cache maps
     * every model object handled in this operation to its row, so nested inserts can link to rows
     * that already exist.
     */
    public static long insertObject(Realm realm, SystemMessageBean2 object, Map<RealmModel, Long> cache) {
        // If the object's realm M() equals this realm's M(), its own row index is returned and
        // nothing is written.
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    return (long) ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
                }
            }
        }
        // The table, its native handle from V() and the ColumnInfo cast from realm.d.h(...) must
        // all belong to SystemMessageBean2, because the raw index writes below trust these values.
        Table table = realm.J1(SystemMessageBean2.class);
        long nativePtr = table.V();
        SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) realm.d.h(SystemMessageBean2.class);
        // Exactly one empty row is appended for each call; rowIndex is its index.
        long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1L);
        // The object is cached before its link is followed, so a nested insert that reaches this
        // object again reuses rowIndex instead of adding a second row.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$uuid = object.realmGet$uuid();
        // A null string is not written, which leaves that column as the newly added row holds it.
        // insertOrUpdateObject instead writes an explicit null.
        if (realmGet$uuid != null) {
            Table.nativeSetString(nativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        // The int field is widened to long for the native call and is always written, since it
        // cannot be null.
        Table.nativeSetLong(nativePtr, columnInfo.isReadIndex, rowIndex, (long) object.realmGet$isRead(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.iconIndex, rowIndex, (long) object.realmGet$icon(), false);
        String realmGet$interactionMsg = object.realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(nativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
        }
        String realmGet$informationId = object.realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(nativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
        }
        // With a link, a cached row index is reused. Otherwise the nested class inserts the target
        // with the same cache, and its row index is linked. A null link is left unset.
        InformationMessageBean informationMessageBean = object.realmGet$information();
        if (informationMessageBean != null) {
            Long cacheinformationMessageBean = (Long) cache.get(informationMessageBean);
            if (cacheinformationMessageBean == null) {
                cacheinformationMessageBean = InformationMessageBeanRealmProxy.insert(realm, informationMessageBean, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.informationIndex, rowIndex, cacheinformationMessageBean.longValue(), false);
        }
        return rowIndex;
    }

    /**
     * Returns the shared unmodifiable list built in the static initializer.
     */
    public static List<String> getFieldNames() {
        return fieldNames;
    }

    /**
     * Same flow as insertObject, with one difference: null strings are written as explicit nulls
     * and a null link is cleared. Each call still appends one new row; no existing row is looked
     * up by any field value.
     */
    public static long insertOrUpdateObject(Realm realm, SystemMessageBean2
            object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy) {
            if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                if (((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    return (long) ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
                }
            }
        }
        Table table = realm.J1(SystemMessageBean2.class);
        long nativePtr = table.V();
        SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo =
                (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) realm.d
                        .h(SystemMessageBean2.class);
        long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1L);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$uuid = object.realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(nativePtr, columnInfo.uuidIndex, rowIndex,
                    realmGet$uuid, false);
        } else {
            // An explicit null is written so the column holds exactly the object's value whatever
            // the new row held before.
            Table.nativeSetNull(nativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex,
                    realmGet$title, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$createTime = object.realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(nativePtr, columnInfo.createTimeIndex, rowIndex,
                    realmGet$createTime, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$content = object.realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(nativePtr, columnInfo.contentIndex, rowIndex,
                    realmGet$content, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.isReadIndex, rowIndex,
                (long) object.realmGet$isRead(), false);
        String realmGet$type = object.realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex,
                    realmGet$type, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(nativePtr, columnInfo.iconIndex, rowIndex,
                (long) object.realmGet$icon(), false);
        String realmGet$interactionMsg = object.realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(nativePtr, columnInfo.interactionMsgIndex, rowIndex,
                    realmGet$interactionMsg, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.interactionMsgIndex, rowIndex, false);
        }
        String realmGet$informationId = object.realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(nativePtr, columnInfo.informationIdIndex, rowIndex,
                    realmGet$informationId, false);
        } else {
            Table.nativeSetNull(nativePtr, columnInfo.informationIdIndex, rowIndex, false);
        }
        InformationMessageBean informationMessageBean = object.realmGet$information();
        if (informationMessageBean != null) {
            Long cacheinformationMessageBean = (Long) cache.get(informationMessageBean);
            if (cacheinformationMessageBean == null) {
                // The target is inserted through the nested insertOrUpdate, so it follows the same
                // null-writing rules as this object.
                cacheinformationMessageBean =
                        InformationMessageBeanRealmProxy.insertOrUpdate(realm, informationMessageBean, cache);
            }
            Table.nativeSetLink(nativePtr, columnInfo.informationIndex, rowIndex,
                    cacheinformationMessageBean.longValue(), false);
        } else {
            // Clears the link column of the new row when the object has no information.
            Table.nativeNullifyLink(nativePtr, columnInfo.informationIndex, rowIndex);
        }
        return rowIndex;
    }

    /**
     * Checks that an existing table matches this model and returns a ColumnInfo built from it. Any
     * mismatch throws RealmMigrationNeededException, whose first argument is sharedRealm.D().
     */
    public static SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo validateTable(SharedRealm
                                                                                                  sharedRealm, boolean allowExtraColumns) {
        // When K is false for "class_SystemMessageBean2", control drops to the exception at the
        // end that reports the class missing.
        if (sharedRealm.K("class_SystemMessageBean2")) {
            Table table = sharedRealm.G("class_SystemMessageBean2");
            long columnCount = table.K();
            // The table must have exactly 10 columns. With 9 the method throws. With 11 it either
            // logs through RealmLog and goes on, when allowExtraColumns is true, or throws.
            if (columnCount != 10) {
                if (columnCount < 10) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field count is less than expected - expected 10 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.c("Field count is more than expected - expected 10 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field count is more than expected - expected 10 but was " + columnCount);
                }
            }
            // Builds a name-to-type map from table.M(i) and table.N(i) for every column, so the
            // checks below find columns by name whatever their order.
            Map<String, RealmFieldType> columnTypes = new HashMap();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.M(i), table.N(i));
            }
            // The ColumnInfo is built before the field checks, because the h0 tests below need its
            // indexes.
            SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo = new SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo(sharedRealm.D(), table);
            // When d0() is true, no field is checked and the exception naming column W() is thrown
            // instead.
            if (!table.d0()) {
                // Each field is tested in three steps: present by name, then of the expected type,
                // then by h0 on its index. The first failed test throws, so only one mismatch is
                // reported per call.
                if (!columnTypes.containsKey("uuid")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'uuid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("uuid") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'uuid' in existing Realm file.");
                } else if (!table.h0(columnInfo.uuidIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'uuid' is required. Either set @Required to field 'uuid' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("title")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'title' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("title") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'title' in existing Realm file.");
                } else if (!table.h0(columnInfo.titleIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'title' is required. Either set @Required to field 'title' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("createTime")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'createTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("createTime") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'createTime' in existing Realm file.");
                } else if (!table.h0(columnInfo.createTimeIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'createTime' is required. Either set @Required to field 'createTime' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("content")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'content' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("content") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'content' in existing Realm file.");
                } else if (!table.h0(columnInfo.contentIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'content' is required. Either set @Required to field 'content' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("isRead")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'isRead' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("isRead") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'int' for field 'isRead' in existing Realm file.");
                } else if (table.h0(columnInfo.isReadIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'isRead' does support null values in the existing Realm file. Use corresponding boxed type for field 'isRead' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("type")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("type") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'type' in existing Realm file.");
                } else if (!table.h0(columnInfo.typeIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("icon")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'icon' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("icon") != RealmFieldType.INTEGER) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'int' for field 'icon' in existing Realm file.");
                } else if (table.h0(columnInfo.iconIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'icon' does support null values in the existing Realm file. Use corresponding boxed type for field 'icon' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("interactionMsg")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'interactionMsg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("interactionMsg") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'interactionMsg' in existing Realm file.");
                } else if (!table.h0(columnInfo.interactionMsgIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'interactionMsg' is required. Either set @Required to field 'interactionMsg' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("informationId")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'informationId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("informationId") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'String' for field 'informationId' in existing Realm file.");
                } else if (!table.h0(columnInfo.informationIdIndex)) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field 'informationId' is required. Either set @Required to field 'informationId' or migrate using RealmObjectSchema.setNullable().");
                } else if (!columnTypes.containsKey("information")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing field 'information' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (columnTypes.get("information") != RealmFieldType.OBJECT) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid type 'InformationMessageBean' for field 'information'");
                } else if (!sharedRealm.K("class_InformationMessageBean")) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Missing class 'class_InformationMessageBean' for field 'information'");
                } else {
                    Table table1 = sharedRealm.G("class_InformationMessageBean");
                    // The link is valid only when S(...).e0(table1) holds for the information
                    // column. Only this path returns a ColumnInfo; a different target throws with
                    // both U() values in the message.
                    if (table.S(columnInfo.informationIndex).e0(table1)) {
                        return columnInfo;
                    }
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Invalid RealmObject for field 'information': '" + table.S(columnInfo.informationIndex).U() + "' expected - was '" + table1.U() + "'");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.D(),
                        "Primary Key defined for field " + table.M(table.W()) + " was removed.");
            }
        } else {
            throw new RealmMigrationNeededException(sharedRealm.D(),
                    "The 'SystemMessageBean2' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Creates the table and its ten columns when K reports none under "class_SystemMessageBean2",
     * and otherwise returns the existing table untouched.
     */
    public static Table initTable(SharedRealm sharedRealm) {
        if (!sharedRealm.K("class_SystemMessageBean2")) {
            Table table = sharedRealm.G("class_SystemMessageBean2");
            // Columns are added in fieldNames order. Strings pass true as the last argument of e
            // and the two ints pass false, the same split that validateTable checks with h0.
            table.e(RealmFieldType.STRING, "uuid", true);
            table.e(RealmFieldType.STRING, "title", true);
            table.e(RealmFieldType.STRING, "createTime", true);
            table.e(RealmFieldType.STRING, "content", true);
            table.e(RealmFieldType.INTEGER, "isRead", false);
            table.e(RealmFieldType.STRING, "type", true);
            table.e(RealmFieldType.INTEGER, "icon", false);
            table.e(RealmFieldType.STRING, "interactionMsg", true);
            table.e(RealmFieldType.STRING, "informationId", true);
            // The linked table is set up first, so sharedRealm.G("class_InformationMessageBean")
            // on the link line refers to a table that initTable has prepared.
            if (!sharedRealm.K("class_InformationMessageBean")) {
                InformationMessageBeanRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "information", sharedRealm.G("class_InformationMessageBean"));
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_SystemMessageBean2");
    }

    /**
     * Bulk form of insertObject. The table, native handle and ColumnInfo are fetched once, and
     * each object from the iterator is then written into its own new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
                              Map<RealmModel, Long> cache) {
        Table table = realm.J1(SystemMessageBean2.class);
        long nativePtr = table.V();
        SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo =
                (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) realm.d
                        .h(SystemMessageBean2.class);
        while (objects.hasNext()) {
            SystemMessageBean2 object = (SystemMessageBean2) objects.next();
            // Objects already in the cache, whether from an earlier element or from a nested
            // insert, are skipped, so duplicates in the iterator give one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                        if (((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                            // Already managed by this Realm: reuse its row
                            cache.put(object, Long.valueOf(
                                    ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex()));
                            continue;
                        }
                    }
                }
                // The new row is cached before its fields are written, for the same reason as in
                // insertObject.
                long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1L);
                Map<RealmModel, Long> map = cache;
                map.put(object, Long.valueOf(rowIndex));
                String realmGet$uuid = object.realmGet$uuid();
                // As in insertObject, null strings are skipped rather than written.
                if (realmGet$uuid != null) {
                    Table.nativeSetString(nativePtr, columnInfo.uuidIndex, rowIndex,
                            realmGet$uuid, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex,
                            realmGet$title, false);
                }
                String realmGet$createTime = object.realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.createTimeIndex, rowIndex,
                            realmGet$createTime, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(nativePtr, columnInfo.contentIndex, rowIndex,
                            realmGet$content, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.isReadIndex, rowIndex,
                        (long) object.realmGet$isRead(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex,
                            realmGet$type, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.iconIndex, rowIndex,
                        (long) object.realmGet$icon(), false);
                String realmGet$interactionMsg = object.realmGet$interactionMsg();
                if (realmGet$interactionMsg != null) {
                    Table.nativeSetString(nativePtr, columnInfo.interactionMsgIndex, rowIndex,
                            realmGet$interactionMsg, false);
                }
                String realmGet$informationId = object.realmGet$informationId();
                if (realmGet$informationId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.informationIdIndex, rowIndex,
                            realmGet$informationId, false);
                }
                InformationMessageBean informationMessageBean = object.realmGet$information();
                // A cached row index is reused; otherwise the target is inserted with the shared
                // cache. The link is then set through table.N0 with the row indexes, and nothing
                // is written for a null link.
                if (informationMessageBean != null) {
                    Long l = (Long) cache.get(informationMessageBean);
                    if (l == null) {
                        l = Long.valueOf(InformationMessageBeanRealmProxy.insert(realm, informationMessageBean, cache));
                    }
                    table.N0(columnInfo.informationIndex, rowIndex, l.longValue(), false);
                }
            }
        }
    }

    /**
     * Bulk form of insertOrUpdateObject. It follows the same flow as insert, but writes explicit
     * nulls for null strings and clears the link when information is null.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
                                      Map<RealmModel, Long> cache) {
        Table table = realm.J1(SystemMessageBean2.class);
        long nativePtr = table.V();
        SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo columnInfo =
                (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) realm.d
                        .h(SystemMessageBean2.class);
        while (objects.hasNext()) {
            SystemMessageBean2 object = (SystemMessageBean2) objects.next();
            // Objects already in the cache are skipped, so each distinct object yields at most one
            // row per call.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    if (((RealmObjectProxy) object).realmGet$proxyState().g() != null) {
                        if (((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                            // Already managed by this Realm: reuse its row
                            cache.put(object, Long.valueOf(
                                    ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex()));
                            continue;
                        }
                    }
                }
                long rowIndex = Table.nativeAddEmptyRow(nativePtr, 1L);
                Map<RealmModel, Long> map = cache;
                map.put(object, Long.valueOf(rowIndex));
                String realmGet$uuid = object.realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(nativePtr, columnInfo.uuidIndex, rowIndex,
                            realmGet$uuid, false);
                } else {
                    // Explicit null writes here keep the row equal to the object even for null
                    // fields.
                    Table.nativeSetNull(nativePtr, columnInfo.uuidIndex, rowIndex, false);
                }
                String realmGet$title = object.realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(nativePtr, columnInfo.titleIndex, rowIndex,
                            realmGet$title, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.titleIndex, rowIndex, false);
                }
                String realmGet$createTime = object.realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(nativePtr, columnInfo.createTimeIndex, rowIndex,
                            realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.createTimeIndex, rowIndex, false);
                }
                String realmGet$content = object.realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(nativePtr, columnInfo.contentIndex, rowIndex,
                            realmGet$content, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.contentIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.isReadIndex, rowIndex,
                        (long) object.realmGet$isRead(), false);
                String realmGet$type = object.realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(nativePtr, columnInfo.typeIndex, rowIndex,
                            realmGet$type, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.typeIndex, rowIndex, false);
                }
                Table.nativeSetLong(nativePtr, columnInfo.iconIndex, rowIndex,
                        (long) object.realmGet$icon(), false);
                String realmGet$interactionMsg = object.realmGet$interactionMsg();
                if (realmGet$interactionMsg != null) {
                    Table.nativeSetString(nativePtr, columnInfo.interactionMsgIndex, rowIndex,
                            realmGet$interactionMsg, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.interactionMsgIndex, rowIndex, false);
                }
                String realmGet$informationId = object.realmGet$informationId();
                if (realmGet$informationId != null) {
                    Table.nativeSetString(nativePtr, columnInfo.informationIdIndex, rowIndex,
                            realmGet$informationId, false);
                } else {
                    Table.nativeSetNull(nativePtr, columnInfo.informationIdIndex, rowIndex, false);
                }
                InformationMessageBean informationMessageBean = object.realmGet$information();
                if (informationMessageBean != null) {
                    Long l = (Long) cache.get(informationMessageBean);
                    if (l == null) {
                        // The nested insertOrUpdate gets the same cache, so a target shared by
                        // several objects is written once and linked from each.
                        l = Long.valueOf(InformationMessageBeanRealmProxy.insertOrUpdate(realm, informationMessageBean, cache));
                    }
                    Table.nativeSetLink(nativePtr, columnInfo.informationIndex, rowIndex, l.longValue(), false);
                } else {
                    Table.nativeNullifyLink(nativePtr, columnInfo.informationIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Two proxies are equal when their realms' M() values, their tables' U() names and their row
     * indexes match; field values are never compared. Two different rows with identical content
     * are therefore not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass equality means a plain SystemMessageBean2 or any other subclass never equals
        // this proxy.
        if (o != null && getClass() == o.getClass()) {
            SystemMessageBean2RealmProxy aSystemMessageBean2RealmProxy =
                    (SystemMessageBean2RealmProxy) o;
            // Null M() values compare equal to each other and unequal to any non-null value. The
            // table names below follow the same rule.
            String path = this.proxyState.g().M();
            String otherPath = aSystemMessageBean2RealmProxy.proxyState.g().M();
            if (path != null) {
                if (!path.equals(otherPath)) {
                    return false;
                }
            } else if (otherPath != null) {
                return false;
            }
            String tableName = this.proxyState.h().getTable().U();
            String otherTableName = aSystemMessageBean2RealmProxy.proxyState.h().getTable().U();
            if (tableName != null) {
                if (!tableName.equals(otherTableName)) {
                    return false;
                }
            } else if (otherTableName != null) {
                return false;
            }
            return this.proxyState.h().getIndex() == aSystemMessageBean2RealmProxy.proxyState.h().getIndex();
        } else {
            return false;
        }
    }

    /**
     * Combines the same three values that equals compares, so equal proxies share a hash. With M()
     * and U() both null and row index 5, the result is (527 × 31 + 0) × 31 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String path = this.proxyState.g().M();
        String tableName = this.proxyState.h().getTable().U();
        long columnIndex = this.proxyState.h().getIndex();
        // The row index is folded to an int by XORing its high 32 bits into its low ones; for any
        // index below 2^32 the high half is 0 and the index itself is added.
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
                + (int) ((columnIndex >>> 32) ^ columnIndex);
    }

    /**
     * Fills columnInfo and a new ProxyState from the context returned by BaseRealm.m.get(). It
     * runs only while proxyState is null, so a repeat call keeps the first context.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.m.get();
            this.columnInfo = (SystemMessageBean2RealmProxy.SystemMessageBean2ColumnInfo) context.c();
            this.proxyState = new ProxyState(this);
            this.proxyState.s(context.e());
            this.proxyState.t(context.f());
            this.proxyState.p(context.b());
            this.proxyState.r(context.d());
        }
    }

    /**
     * Each getter calls j() on the owning realm before reading its column from the row returned by
     * h(); the setters follow the same order.
     */
    @Override
    public String realmGet$content() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.contentIndex);
    }

    @Override
    public String realmGet$createTime() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.createTimeIndex);
    }

    @Override
    public int realmGet$icon() {
        this.proxyState.g().j();
        // The stored long is cast to int, so only its low 32 bits come back; for example 2^32 + 3
        // reads as 3.
        return (int) this.proxyState.h().getLong(this.columnInfo.iconIndex);
    }

    /**
     * A null link returns null. Otherwise H builds an InformationMessageBean for the linked row
     * index in the same realm, so each call can return a new object for the same row.
     */
    @Override
    public InformationMessageBean realmGet$information() {
        this.proxyState.g().j();
        if (this.proxyState.h().isNullLink(this.columnInfo.informationIndex)) {
            return null;
        }
        return (InformationMessageBean) this.proxyState.g().H(InformationMessageBean.class,
                this.proxyState.h().getLink(this.columnInfo.informationIndex), false, Collections.emptyList());
    }

    @Override
    public String realmGet$informationId() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.informationIdIndex);
    }

    @Override
    public String realmGet$interactionMsg() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.interactionMsgIndex);
    }

    @Override
    public int realmGet$isRead() {
        this.proxyState.g().j();
        return (int) this.proxyState.h().getLong(this.columnInfo.isReadIndex);
    }

    /**
     * Returns the field as is; it is null before realm$injectObjectContext has run.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$title() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.titleIndex);
    }

    @Override
    public String realmGet$type() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.typeIndex);
    }

    @Override
    public String realmGet$uuid() {
        this.proxyState.g().j();
        return this.proxyState.h().getString(this.columnInfo.uuidIndex);
    }

    /**
     * The string setters share one shape. When j() is false they call g().j() and write to the row
     * directly, with setNull for null. When j() is true they write only if e() is true, through
     * the table with the row's index and true; otherwise they write nothing.
     */
    @Override
    public void realmSet$content(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.contentIndex);

            } else {
                this.proxyState.h().setString(this.columnInfo.contentIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.contentIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.contentIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$createTime(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.createTimeIndex);

            } else {
                this.proxyState.h().setString(this.columnInfo.createTimeIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.createTimeIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.createTimeIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * The int is widened to long. When j() is false it is written through the row; when j() is
     * true, only if e() is true, through O0 on the table.
     */
    @Override
    public void realmSet$icon(int value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            this.proxyState.h().setLong(this.columnInfo.iconIndex, (long) value);
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            row.getTable().O0(this.columnInfo.iconIndex, row.getIndex(), (long) value, true);
        }
    }

    /**
     * Accepts only null or a valid managed object of this same realm, compared with ==, and throws
     * IllegalArgumentException for anything else, except in the last branch. There, an unmanaged
     * value is first passed to E0 on this realm, and the object E0 returns is what gets linked.
     */
    @Override
    public void realmSet$information(InformationMessageBean value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().nullifyLink(this.columnInfo.informationIndex);
            } else if (RealmObject.isManaged(value) && RealmObject.isValid(value)) {

                RealmObjectProxy link = (RealmObjectProxy) value;
                // Identity of the two realm objects is required; a managed value from any other
                // realm instance is rejected even if it holds matching data.
                if (link.realmGet$proxyState().g() == this.proxyState.g()) {
                    this.proxyState.h().setLink(this.columnInfo.informationIndex,
                            link.realmGet$proxyState().h().getIndex());
                } else {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
            } else {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
        } else if (!this.proxyState.e() || this.proxyState.f().contains("information")) {
        } else {
            // Reached only when j() and e() are both true and f() does not contain "information";
            // in the other j() true cases the call writes nothing.
            if (value == null || RealmObject.isManaged(value)) {
                Row row = this.proxyState.h();
                if (value == null) {
                    row.nullifyLink(this.columnInfo.informationIndex);
                } else if (RealmObject.isValid(value)) {
                    RealmObjectProxy link2 = (RealmObjectProxy) value;
                    if (link2.realmGet$proxyState().g() == this.proxyState.g()) {
                        row.getTable().N0(this.columnInfo.informationIndex, row.getIndex(),
                                link2.realmGet$proxyState().h().getIndex(), true);
                    } else {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                } else {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            } else {
                // The unmanaged value is handed to E0 on this realm cast to Realm. The result then
                // goes through the same null, validity and same-realm checks as a managed value
                // before it is linked.
                value = (InformationMessageBean) ((Realm) this.proxyState.g()).E0(value);
                Row row2 = this.proxyState.h();
                if (value == null) {
                    row2.nullifyLink(this.columnInfo.informationIndex);
                } else if (RealmObject.isValid(value)) {
                    RealmObjectProxy link3 = (RealmObjectProxy) value;
                    if (link3.realmGet$proxyState().g() == this.proxyState.g()) {
                        row2.getTable().N0(this.columnInfo.informationIndex, row2.getIndex(),
                                link3.realmGet$proxyState().h().getIndex(), true);
                    } else {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                } else {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
            }
        }
    }

    @Override
    public void realmSet$informationId(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.informationIdIndex);
            } else {
                this.proxyState.h().setString(this.columnInfo.informationIdIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.informationIdIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.informationIdIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$interactionMsg(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.interactionMsgIndex);

            } else {
                this.proxyState.h().setString(this.columnInfo.interactionMsgIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.interactionMsgIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.interactionMsgIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$isRead(int value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            this.proxyState.h().setLong(this.columnInfo.isReadIndex, (long) value);
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            row.getTable().O0(this.columnInfo.isReadIndex, row.getIndex(), (long) value, true);
        }
    }

    @Override
    public void realmSet$title(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.titleIndex);
            } else {
                this.proxyState.h().setString(this.columnInfo.titleIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.titleIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.titleIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$type(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.typeIndex);
            } else {
                this.proxyState.h().setString(this.columnInfo.typeIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.typeIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.typeIndex, row.getIndex(), value, true);
            }
        }
    }

    @Override
    public void realmSet$uuid(String value) {
        if (!this.proxyState.j()) {
            this.proxyState.g().j();
            if (value == null) {
                this.proxyState.h().setNull(this.columnInfo.uuidIndex);
            } else {
                this.proxyState.h().setString(this.columnInfo.uuidIndex, value);
            }
        } else if (this.proxyState.e()) {
            Row row = this.proxyState.h();
            if (value == null) {
                row.getTable().P0(this.columnInfo.uuidIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(this.columnInfo.uuidIndex, row.getIndex(), value, true);
            }
        }
    }

    /**
     * An invalid object yields "Invalid object". Otherwise every field is listed in fieldNames
     * order, with null strings shown as null and the link shown only by its class name, for
     * example SystemMessageBean2 =
     * [{uuid:null},...,{isRead:0},...,{information:InformationMessageBean}].
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        return "SystemMessageBean2 = [" +
                "{uuid:" +
                (realmGet$uuid() != null ? realmGet$uuid() : "null") +
                "}" +
                "," +
                "{title:" +
                (realmGet$title() != null ? realmGet$title() : "null") +
                "}" +
                "," +
                "{createTime:" +
                (realmGet$createTime() != null ? realmGet$createTime() : "null") +
                "}" +
                "," +
                "{content:" +
                (realmGet$content() != null ? realmGet$content() : "null") +
                "}" +
                "," +
                "{isRead:" +
                realmGet$isRead() +
                "}" +
                "," +
                "{type:" +
                (realmGet$type() != null ? realmGet$type() : "null") +
                "}" +
                "," +
                "{icon:" +
                realmGet$icon() +
                "}" +
                "," +
                "{interactionMsg:" +
                (realmGet$interactionMsg() != null ? realmGet$interactionMsg() : "null") +
                "}" +
                "," +
                "{informationId:" +
                (realmGet$informationId() != null ? realmGet$informationId() : "null") +
                "}" +
                "," +
                "{information:" +
                (realmGet$information() != null ? "InformationMessageBean" : "null") +
                "}" +
                "]";
    }

    /**
     * Must match the "class_SystemMessageBean2" name used by validateTable and initTable; all
     * three refer to the same table.
     */
    public static String getTableName() {
        return "class_SystemMessageBean2";
    }
}
