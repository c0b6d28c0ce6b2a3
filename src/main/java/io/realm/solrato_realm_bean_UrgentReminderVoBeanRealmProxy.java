/*
 * Maps UrgentReminderVoBean objects onto rows of a Realm table with five columns: content,
 * createTime, title and uuid as strings, and icon as an integer that cannot be null. A proxy
 * instance reads and writes its row through the column keys in UrgentReminderVoBeanColumnInfo. It
 * gets its realm, row and options from the thread's object context, which newProxyInstance fills
 * before construction and clears after. Static helpers build objects from JSON, copy unmanaged
 * objects into a realm, write rows directly through native table calls, and make detached copies.
 * equals and hashCode take identity from realm path, table name and object key.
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

import solrato.realm.bean.UrgentReminderVoBean;

@SuppressWarnings("all")
public class solrato_realm_bean_UrgentReminderVoBeanRealmProxy extends UrgentReminderVoBean
    implements RealmObjectProxy, solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface {

    /**
     * Holds the key of each of the five persisted columns, looked up by name in the realm's
     * schema; the getters, setters and native insert calls address columns only through these
     * keys.
     */
    static final class UrgentReminderVoBeanColumnInfo extends ColumnInfo {
        /**
         * Column keys read from the schema at run time, not positions fixed in code, so they must
         * come from the same realm's schema as the row they are used on.
         */
        long contentIndex;
        long createTimeIndex;
        long iconIndex;
        long titleIndex;
        long uuidIndex;

        UrgentReminderVoBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // 5 equals the number of addColumnDetails calls that follow.
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("UrgentReminderVoBean");
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
        }

        /**
         * copy(src, this) fills the five key fields of this subclass from src, giving a copy with
         * the requested mutability.
         */
        UrgentReminderVoBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new UrgentReminderVoBeanColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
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
    /**
     * Built once when the class loads; getExpectedObjectSchemaInfo returns this same instance on
     * every call.
     */
    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    private UrgentReminderVoBeanColumnInfo columnInfo;
    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor dereferences
     * them.
     */
    private ProxyState<UrgentReminderVoBean> proxyState;

    solrato_realm_bean_UrgentReminderVoBeanRealmProxy() {
        // proxyState has no initializer and is assigned only in realm$injectObjectContext, so that
        // method must already have run when this body starts, or this call throws
        // NullPointerException.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (UrgentReminderVoBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<UrgentReminderVoBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    public String realmGet$content() {
        // The realm is checked before the row is read, so a realm that cannot be used throws here
        // instead of returning a value.
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // Null goes to setNull because setString is given only non-null values on this path.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
    }

    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
    }

    @Override
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is read as a long and cast to int; values written by realmSet$icon are ints
        // and read back unchanged, while a larger stored long would keep only its low 32 bits.
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconIndex, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconIndex, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
    }

    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uuidIndex, row.getObjectKey(), value, true);
            }
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 5 matches the five addPersistedProperty calls below; this description must list the
        // same names and types that UrgentReminderVoBeanColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "UrgentReminderVoBean", false, 5, 0);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        // icon is the only INTEGER property and the only one passing true as the last flag; it is
        // also the only field whose JSON readers reject null.
        builder.addPersistedProperty("", "icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, false, false, false);
        return builder.build();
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
        /**
         * Gives the model's class name as a compile-time constant.
         */
        public static final String CLASS_NAME = "UrgentReminderVoBean";
    }

    /**
     * obj is created in the realm before any key is read, so keys absent from json leave their
     * columns as created, and an exception on a later key, such as a null icon, comes after the
     * row already exists.
     */
    public static UrgentReminderVoBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        UrgentReminderVoBean obj = realm.createObjectInternal(UrgentReminderVoBean.class, true, excludeFields);
        if (json.has("content")) {
            // A present key holding JSON null clears the string column; has alone would not tell
            // null apart from a value.
            if (json.isNull("content")) {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("icon")) {
            // icon has no null form, so JSON null throws IllegalArgumentException instead of being
            // stored; getInt throws JSONException for a value that is not numeric.
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid((String) json.getString("uuid"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object into a plain UrgentReminderVoBean and only then calls
     * realm.copyToRealm, so nothing reaches the realm if parsing throws. A repeated name
     * overwrites the earlier value; for example {"title":"a","title":"b"} keeps "b".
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
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                } else {
                    // skipValue consumes the null token so the next loop step reads a name, not
                    // the pending value.
                    reader.skipValue();
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$content(null);
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$createTime(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, leaving the reader positioned
                    // after the value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$title(null);
                }
            } else if (name.equals("uuid")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) obj).realmSet$uuid(null);
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // endObject expects the closing brace, which follows once hasNext has returned false.
        reader.endObject();
        return realm.copyToRealm(obj);
    }

    /**
     * The proxy constructor takes its realm and row from the thread-local object context, so the
     * context is filled just before new and cleared right after. false disables default values, so
     * setters called during construction write nothing.
     */
    static solrato_realm_bean_UrgentReminderVoBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(UrgentReminderVoBean.class), false, Collections.emptyList());
        solrato_realm_bean_UrgentReminderVoBeanRealmProxy proxy = new solrato_realm_bean_UrgentReminderVoBeanRealmProxy();
        objectContext.clear();
        return proxy;
    }

    /**
     * A live, non-frozen managed object throws if its realm is on another thread, and is returned
     * unchanged if its realm has the same path. Frozen or unmanaged objects, or ones from a realm
     * with another path, go through the cache and then copy.
     */
    public static UrgentReminderVoBean copyOrUpdate(Realm realm,
        UrgentReminderVoBeanColumnInfo columnInfo, UrgentReminderVoBean object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Thread ids are compared first, so a foreign-thread object throws even when its path
            // matches.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An object reached twice in one copy operation maps to the single proxy already made for
        // it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    public static UrgentReminderVoBean copy(Realm realm,
        UrgentReminderVoBeanColumnInfo columnInfo, UrgentReminderVoBean newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // copy is public, so it repeats the cache lookup for callers that reach it directly.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (UrgentReminderVoBean) cachedRealmObject;
        }

        final Table table = realm.getTable(UrgentReminderVoBean.class);
        // The builder gathers all five values, and createNewObject writes them as one new row;
        // null strings are passed to addString as they are.
        final OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.contentIndex, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$content());
        builder.addString(columnInfo.createTimeIndex, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$createTime());
        builder.addInteger(columnInfo.iconIndex, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$icon());
        builder.addString(columnInfo.titleIndex, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.uuidIndex, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) newObject).realmGet$uuid());

        // Cache the copy so later references to the same object reuse it
        final solrato_realm_bean_UrgentReminderVoBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    /**
     * Writes the object's fields straight into a new row through native calls, without making a
     * proxy, and returns the new object key. A live proxy from a realm with the same path returns
     * its existing key and writes nothing.
     */
    public static long insert(Realm realm, UrgentReminderVoBean object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.getSchema().getColumnInfo(UrgentReminderVoBean.class);
        // Each call that passes the check adds a row, so calling insert twice with one unmanaged
        // object creates two rows.
        long objKey = OsObject.createRow(table);
        // The key is stored in cache before any field is written, so the caller's map holds it
        // even if a later write throws.
        cache.put(object, objKey);
        String realmGet$content = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
        // Null strings are skipped, so those columns keep whatever value the new row starts with;
        // icon is written in every case.
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$title = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        }
        String realmGet$uuid = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
        }
        return objKey;
    }

    /**
     * Table, native pointer and column info are looked up once for the whole iterator. Each
     * element is cast to UrgentReminderVoBean, so an element of another model class throws
     * ClassCastException.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.getSchema().getColumnInfo(UrgentReminderVoBean.class);
        UrgentReminderVoBean object = null;
        while (objects.hasNext()) {
            object = (UrgentReminderVoBean) objects.next();
            // An object already in cache is skipped, so an object that appears twice in the
            // iterator yields one row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // A proxy already in this realm is recorded under its existing key and not written
                // again.
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$content = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
            }
            String realmGet$createTime = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
            String realmGet$title = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            }
            String realmGet$uuid = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
            }
        }
    }

    /**
     * Differs from insert only in writing null explicitly with nativeSetNull for each null string,
     * so all five columns of the new row are set. Like insert, it calls createRow for any object
     * not already in this realm.
     */
    public static long insertOrUpdate(Realm realm, UrgentReminderVoBean object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.getSchema().getColumnInfo(UrgentReminderVoBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$content = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
        } else {
            // Explicit null, where insert would leave the column untouched.
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$title = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        String realmGet$uuid = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate, with the same cache skip and same-realm shortcut as the batch
     * insert; each new row has every column set, nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(UrgentReminderVoBean.class);
        long tableNativePtr = table.getNativePtr();
        UrgentReminderVoBeanColumnInfo columnInfo = (UrgentReminderVoBeanColumnInfo) realm.getSchema().getColumnInfo(UrgentReminderVoBean.class);
        UrgentReminderVoBean object = null;
        while (objects.hasNext()) {
            object = (UrgentReminderVoBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                continue;
            }
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            String realmGet$content = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, objKey, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, objKey, false);
            }
            String realmGet$createTime = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, objKey, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, objKey, ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$icon(), false);
            String realmGet$title = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
            }
            String realmGet$uuid = ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, objKey, realmGet$uuid, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, objKey, false);
            }
        }
    }

    /**
     * Returns null past maxDepth or for null input. The cache maps each managed object to its
     * unmanaged copy and the shallowest depth it was copied at. A visit at the same or greater
     * depth reuses the copy as it is, while a shallower one refills the same copy and lowers
     * minDepth; e.g. seen first at depth 2 and then at 1, the copy is refilled and minDepth
     * becomes 1.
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
            // The copy is cached before its fields are filled, so a repeated visit during this
            // call finds it.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            if (currentDepth >= cachedObject.minDepth) {
                return (UrgentReminderVoBean) cachedObject.object;
            }
            unmanagedObject = (UrgentReminderVoBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of content
        ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$content(((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$content());
        // Deep copy of createTime
        ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$createTime(((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$createTime());
        // Deep copy of icon
        ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$icon(((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$icon());
        // Deep copy of title
        ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$title(((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$title());
        // Deep copy of uuid
        ((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) unmanagedObject).realmSet$uuid(((solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface) realmObject).realmGet$uuid());
        return unmanagedObject;
    }

    /**
     * Returns "Invalid object" when RealmObject.isValid is false, without reading fields, because
     * every getter checks the realm first. Otherwise the output looks like UrgentReminderVoBean =
     * proxy[{content:a},{createTime:null},{icon:3},{title:t},{uuid:u}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UrgentReminderVoBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("content");
        stringBuilder.append(":");
        // A null string prints as the text null; a non-null one makes the getter run twice.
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

    /**
     * Combines realm path, table name and object key in the 17-and-31 scheme. It leaves out frozen
     * state and version, which equals also checks, so equal proxies still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The two 32-bit halves of the key are XORed; key 5 gives 5 ^ 0 = 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when their realms share path, frozen state and version, and their
     * rows share table name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another solrato_realm_bean_UrgentReminderVoBeanRealmProxy can be equal. A plain UrgentReminderVoBean with the same values is
        // not.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_UrgentReminderVoBeanRealmProxy aUrgentReminderVoBean = (solrato_realm_bean_UrgentReminderVoBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aUrgentReminderVoBean.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe comparison in which two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Proxies of the same row taken at different realm versions are unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUrgentReminderVoBean.proxyState.getRow$realm().getTable().getName();

        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Keys are compared as long values, after path, state, version and table have all matched.
        if (proxyState.getRow$realm().getObjectKey() != aUrgentReminderVoBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }
}
