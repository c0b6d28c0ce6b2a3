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

import solrato.realm.bean.UrgentReminderVoBean;

/**
 * Managed proxy for UrgentReminderVoBean. It keeps five columns (content, createTime, icon, title,
 * uuid), and the column info, the schema builder, the copy and insert paths and toString must all
 * list the same five.
 */
@SuppressWarnings("all")
public class c6_2 extends UrgentReminderVoBean
    implements RealmObjectProxy, d6_2 {

    /**
     * Holds the column key for each field, looked up by name in the "UrgentReminderVoBean" schema.
     * The same name is used for the public and the internal side.
     */
    static final class UrgentReminderVoBeanColumnInfo extends ColumnInfo {
        long contentIndex;
        long createTimeIndex;
        long iconIndex;
        long titleIndex;
        long uuidIndex;

        UrgentReminderVoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // The 5 matches the five lookups below and must change with them.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("UrgentReminderVoBean");
            this.contentIndex = b("content", "content", objectSchemaInfo);
            this.createTimeIndex = b("createTime", "createTime", objectSchemaInfo);
            this.iconIndex = b("icon", "icon", objectSchemaInfo);
            this.titleIndex = b("title", "title", objectSchemaInfo);
            this.uuidIndex = b("uuid", "uuid", objectSchemaInfo);
        }

        UrgentReminderVoBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            d(src, this);
        }

        @Override
        protected final ColumnInfo c(boolean mutable) {
            return new UrgentReminderVoBeanColumnInfo(this, mutable);
        }

        /**
         * Copies every index field. A new column left out here would keep its zero default in
         * every copy made through c(boolean).
         */
        @Override
        protected final void d(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final UrgentReminderVoBeanColumnInfo src = (UrgentReminderVoBeanColumnInfo) rawSrc;
            final UrgentReminderVoBeanColumnInfo dst = (UrgentReminderVoBeanColumnInfo) rawDst;
            dst.contentIndex = src.contentIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.iconIndex = src.iconIndex;
            dst.titleIndex = src.titleIndex;
            dst.uuidIndex = src.uuidIndex;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private UrgentReminderVoBeanColumnInfo columnInfo;
    private ProxyState<UrgentReminderVoBean> proxyState;

    c6_2() {
        proxyState.p();
    }

    @Override
    public void realm$injectObjectContext() {
        // A second call keeps the first state and column info instead of replacing them.
        if (this.proxyState != null) {
            return;
        }

        // Reads the thread-local context that createProxy fills through g(...) just before calling
        // the constructor, so that g call must stay ahead of construction.
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        this.columnInfo = (UrgentReminderVoBeanColumnInfo) context.c();
        this.proxyState = new ProxyState<UrgentReminderVoBean>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    public String realmGet$content() {
        proxyState.f().k();
        return proxyState.g().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        // When i() holds, the write goes straight to the table by object key and is dropped
        // without error while d() is false. Otherwise it goes through the row after f().k().
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                // A null string is stored as a null cell because these string columns accept null.
                // Only icon cannot.
                row.getTable().v0(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.g().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String realmGet$createTime() {
        proxyState.f().k();
        return proxyState.g().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().v0(columnInfo.createTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.g().setString(columnInfo.createTimeIndex, value);
    }

    @Override
    public int realmGet$icon() {
        proxyState.f().k();
        // The column is read as a long and narrowed, so values outside the int range wrap. For
        // example, 4294967301 (2^32 + 5) reads back as 5.
        return (int) proxyState.g().getLong(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(int value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            // icon has no null branch. As an int it always carries a value.
            row.getTable().u0(columnInfo.iconIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.f().k();
        proxyState.g().setLong(columnInfo.iconIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.f().k();
        return proxyState.g().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().v0(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.g().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.f().k();
        return proxyState.g().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.i()) {
            if (!proxyState.d()) {
                return;
            }
            Row row = proxyState.g();
            if (value == null) {
                row.getTable().v0(columnInfo.uuidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.uuidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.f().k();
        if (value == null) {
            proxyState.g().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.g().setString(columnInfo.uuidIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 must equal the number of d(...) calls below. The 0 goes with it unchanged.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UrgentReminderVoBean", false, 5, 0);
        builder.d("", "content", RealmFieldType.STRING, false, false, false);
        builder.d("", "createTime", RealmFieldType.STRING, false, false, false);
        // Of the five properties, icon alone has the last flag set to true. This matches the JSON
        // readers, which reject a null icon.
        builder.d("", "icon", RealmFieldType.INTEGER, false, false, true);
        builder.d("", "title", RealmFieldType.STRING, false, false, false);
        builder.d("", "uuid", RealmFieldType.STRING, false, false, false);
        return builder.g();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    public static UrgentReminderVoBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new UrgentReminderVoBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "UrgentReminderVoBean";
    }

    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "UrgentReminderVoBean";
    }

    /**
     * Keys absent from json leave the object's field untouched. A present null clears a string
     * field. getInt accepts numeric strings and truncates fractions: "7" gives 7 and 3.9 gives 3.
     */
    public static UrgentReminderVoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object comes from realm.y3 before any field is read, so an exception further down
        // leaves the fields already set in place.
        UrgentReminderVoBean obj = realm.y3(UrgentReminderVoBean.class, true, excludeFields);
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((d6_2) obj).realmSet$content(null);
            } else {
                ((d6_2) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((d6_2) obj).realmSet$createTime(null);
            } else {
                ((d6_2) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                // content and createTime were already applied at this point. title and uuid are
                // not.
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((d6_2) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((d6_2) obj).realmSet$title(null);
            } else {
                ((d6_2) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((d6_2) obj).realmSet$uuid(null);
            } else {
                ((d6_2) obj).realmSet$uuid((String) json.getString("uuid"));
            }
        }
        return obj;
    }

    /**
     * Fills an unmanaged instance first and passes it to realm.X1 only after endObject, so a
     * failure part way leaves nothing for X1. If a key repeats, the last value wins.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static UrgentReminderVoBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final UrgentReminderVoBean obj = new UrgentReminderVoBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((d6_2) obj).realmSet$content((String) reader.nextString());
                } else {
                    // The null token has to be consumed, or the next nextName() would land on it.
                    reader.skipValue();
                    ((d6_2) obj).realmSet$content(null);
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((d6_2) obj).realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((d6_2) obj).realmSet$createTime(null);
                }
            } else if (name.equals("icon")) {
                // nextInt throws for strings that are not integers and for non-integral numbers
                // such as 3.5.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before throwing so the reader is not left mid-value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((d6_2) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((d6_2) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((d6_2) obj).realmSet$title(null);
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((d6_2) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((d6_2) obj).realmSet$uuid(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays.
                reader.skipValue();
            }
        }
        reader.endObject();
        return realm.X1(obj);
    }

    /**
     * The proxy reads its realm, row and column info from the thread-local context during
     * construction. objectContext.a() runs after it.
     */
    static c6_2 createProxy(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(realm, row, realm.e0().j(UrgentReminderVoBean.class), false, Collections.emptyList());
        c6_2 proxy = new c6_2();
        objectContext.a();
        return proxy;
    }

    public static UrgentReminderVoBean copyOrUpdate(Realm realm,
        UrgentReminderVoBeanColumnInfo columnInfo, UrgentReminderVoBean object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects and objects whose f() is null skip this check and are always copied.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().f();
            // A source object bound to a BaseRealm whose b differs is rejected before any write.
            if (otherRealm.b != realm.b) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // An object already in this same file is returned as it is, with no copy.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        // Returns the copy made earlier in this pass, so one source object maps to exactly one
        // managed copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }

        return copyInternal(realm, columnInfo, object, update, cache, flags);
    }

    public static UrgentReminderVoBean copyInternal(Realm realm,
        UrgentReminderVoBeanColumnInfo columnInfo, UrgentReminderVoBean newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copyInternal is public and can be reached without copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }

        // All five fields are handed to the builder before the row exists. builder.J4() then
        // produces the row that the proxy wraps.
        final Table table = realm.C4(UrgentReminderVoBean.class);
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.B4(columnInfo.contentIndex, ((d6_2) newObject).realmGet$content());
        builder.B4(columnInfo.createTimeIndex, ((d6_2) newObject).realmGet$createTime());
        builder.b3(columnInfo.iconIndex, ((d6_2) newObject).realmGet$icon());
        builder.B4(columnInfo.titleIndex, ((d6_2) newObject).realmGet$title());
        builder.B4(columnInfo.uuidIndex, ((d6_2) newObject).realmGet$uuid());

        // Cache the copy so later references to the same object reuse it
        final c6_2 realmObjectCopy = createProxy(realm, builder.J4());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Returns the existing key, with no writes, when the object is already managed by a realm at
     * this path. Every other object gets a fresh row.
     */
    public static long insertObject(Realm realm, UrgentReminderVoBean object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.C4(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.e0().j(UrgentReminderVoBean.class);
        long objKey = OsObject.createRow(table);
        // Cached before the field writes, so a later lookup of the same object finds this key.
        cache.put(object, objKey);
        String realmGet$content = ((d6_2) object).realmGet$content();
        // Null strings are not written, so those cells keep whatever value the new row starts
        // with.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
        }
        String realmGet$createTime = ((d6_2) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        }
        // icon is always written, including 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((d6_2) object).realmGet$icon(), false);
        String realmGet$title = ((d6_2) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$uuid = ((d6_2) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
        }
        return objKey;
    }

    /**
     * Resolves the table, the native pointer and the column info once for the whole batch. Every
     * element must be an UrgentReminderVoBean or the cast fails.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.C4(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.e0().j(UrgentReminderVoBean.class);
        UrgentReminderVoBean object = null;
        while (objects.hasNext()) {
            object = (UrgentReminderVoBean) objects.next();
            // An object met earlier in this batch, or one cached by the caller, is not inserted
            // again. A duplicate in the iterator yields a single row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                // Objects already in this realm are recorded under their existing key, and no row
                // is created for them.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$content = ((d6_2) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
            }
            String realmGet$createTime = ((d6_2) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((d6_2) object).realmGet$icon(), false);
            String realmGet$title = ((d6_2) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$uuid = ((d6_2) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
            }
        }
    }

    /**
     * Like insertObject, but null strings are written as explicit nulls instead of being skipped.
     * A row is created for every object that this realm does not already manage.
     */
    public static long insertOrUpdateObject(Realm realm, UrgentReminderVoBean object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey();
        }
        Table table = realm.C4(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.e0().j(UrgentReminderVoBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$content = ((d6_2) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
        } else {
            // The explicit null makes the stored cell match the object's null field, whatever the
            // row started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        String realmGet$createTime = ((d6_2) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((d6_2) object).realmGet$icon(), false);
        String realmGet$title = ((d6_2) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$uuid = ((d6_2) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdateObject. Cache hits and objects already managed here are skipped,
     * and everything else gets a new row with nulls written out.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.C4(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.e0().j(UrgentReminderVoBean.class);
        UrgentReminderVoBean object = null;
        while (objects.hasNext()) {
            object = (UrgentReminderVoBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$content = ((d6_2) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
            }
            String realmGet$createTime = ((d6_2) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((d6_2) object).realmGet$icon(), false);
            String realmGet$title = ((d6_2) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$uuid = ((d6_2) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for a null input. Otherwise every field is copied into a plain
     * UrgentReminderVoBean that reads no further from the row.
     */
    public static UrgentReminderVoBean createDetachedCopy(UrgentReminderVoBean realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        UrgentReminderVoBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new UrgentReminderVoBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // A copy already made at the same or a shallower depth is reused unchanged.
            if (currentDepth >= cachedObject.a) {
                return (UrgentReminderVoBean) cachedObject.b;
            }
            // The object was reached at a shallower depth this time. The cached instance is kept
            // and its depth lowered: cached at 2 and now at 1, the depth becomes 1 and the fields
            // are filled again.
            unmanagedObject = (UrgentReminderVoBean) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().f();
        // Deep copy of content
        ((d6_2) unmanagedObject).realmSet$content(((d6_2) realmObject).realmGet$content());
        // Deep copy of createTime
        ((d6_2) unmanagedObject).realmSet$createTime(((d6_2) realmObject).realmGet$createTime());
        // Deep copy of icon
        ((d6_2) unmanagedObject).realmSet$icon(((d6_2) realmObject).realmGet$icon());
        // Deep copy of title
        ((d6_2) unmanagedObject).realmSet$title(((d6_2) realmObject).realmGet$title());
        // Deep copy of uuid
        ((d6_2) unmanagedObject).realmSet$uuid(((d6_2) realmObject).realmGet$uuid());
        return unmanagedObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first because every getter below reads through the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UrgentReminderVoBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("content");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("createTime");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("icon");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("uuid");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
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
        // Uses the file path, table name and object key, the same parts equals compares. Two
        // proxies that are equal therefore hash alike.
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().P();
        long rowIndex = proxyState.g().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit key is folded to 32 bits. For example, 2^32 + 1 folds to (1 ^ 1) in the low
        // word plus 2^32, which casts to 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another c6_2 can be equal. A plain UrgentReminderVoBean with the same values is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        c6_2 aUrgentReminderVoBean = (c6_2)o;

        BaseRealm realm = proxyState.f();
        BaseRealm otherRealm = aUrgentReminderVoBean.proxyState.f();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // Beyond the path, both realms must agree on r0() and on e.getVersionID(). So the same row
        // seen at different versions compares unequal, while still hashing alike.
        if (realm.r0() != otherRealm.r0()) return false;
        if (!realm.e.getVersionID().equals(otherRealm.e.getVersionID())) return false;

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aUrgentReminderVoBean.proxyState.g().getTable().P();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The table name and object key together identify the row within that realm.
        if (proxyState.g().getObjectKey() != aUrgentReminderVoBean.proxyState.g().getObjectKey()) return false;

        return true;
    }
}
