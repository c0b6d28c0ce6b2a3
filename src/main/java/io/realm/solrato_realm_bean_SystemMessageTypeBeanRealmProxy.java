/*
 * Maps an object with two integer fields and three nullable string fields onto one row of the
 * SystemMessageTypeBean table in a Realm database. The nested column-info class resolves each
 * field's column key from the schema, and the proxy's getters and setters read and write the row
 * held in its ProxyState through those keys. Static helpers move data the other way: copying
 * unmanaged objects into a realm, building rows from JSON objects or streams, bulk-inserting
 * through native table setters, and producing detached copies. New proxies receive their realm,
 * row and column info through the thread-local BaseRealm.objectContext, which must be set before
 * construction and cleared afterwards. Caller-supplied identity caches make repeated references to
 * one source object resolve to a single row or copy.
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
import io.realm.internal.RealmObjectProxy.CacheData;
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

import solrato.realm.bean.SystemMessageTypeBean;

public class solrato_realm_bean_SystemMessageTypeBeanRealmProxy extends SystemMessageTypeBean
    implements RealmObjectProxy, solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface {

    /**
     * Holds the column key for each of the five persisted fields; the keys are read once from the
     * schema and then used by every row read and write in this class.
     */
    static final class SystemMessageTypeBeanColumnInfo extends ColumnInfo {
        long msgCountIndex;
        long msgRecentTimeIndex;
        long msgTypeIdIndex;
        long msgTypeNameIndex;
        long msgContentIndex;

        /**
         * Resolves each column key by name from the object schema; super(5) sizes the base class
         * for exactly the five columns added below.
         */
        SystemMessageTypeBeanColumnInfo(OsSchemaInfo schemaInfo) {
            super(5);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemMessageTypeBean");
            this.msgCountIndex = addColumnDetails("msgCount", "msgCount", objectSchemaInfo);
            this.msgRecentTimeIndex = addColumnDetails("msgRecentTime", "msgRecentTime", objectSchemaInfo);
            this.msgTypeIdIndex = addColumnDetails("msgTypeId", "msgTypeId", objectSchemaInfo);
            this.msgTypeNameIndex = addColumnDetails("msgTypeName", "msgTypeName", objectSchemaInfo);
            this.msgContentIndex = addColumnDetails("msgContent", "msgContent", objectSchemaInfo);
        }

        /**
         * Builds a copy of an existing column-info set; the base constructor copies shared state
         * and copy() then fills in this class's five key fields.
         */
        SystemMessageTypeBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new column-info set built from this one with the requested mutability, going
         * through the copy constructor above.
         */
        @Override
        @SuppressWarnings("java:S1104")
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemMessageTypeBeanColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from src to dst; both must be this subclass, otherwise the
         * casts throw ClassCastException.
         */
        @Override
        @SuppressWarnings("java:S1104")
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final SystemMessageTypeBeanColumnInfo srcInfo = (SystemMessageTypeBeanColumnInfo) src;
            final SystemMessageTypeBeanColumnInfo dstInfo = (SystemMessageTypeBeanColumnInfo) dst;
            dstInfo.msgCountIndex = srcInfo.msgCountIndex;
            dstInfo.msgRecentTimeIndex = srcInfo.msgRecentTimeIndex;
            dstInfo.msgTypeIdIndex = srcInfo.msgTypeIdIndex;
            dstInfo.msgTypeNameIndex = srcInfo.msgTypeNameIndex;
            dstInfo.msgContentIndex = srcInfo.msgContentIndex;
        }
    }

    private static final String NAMESPACE = "";

    private static final OsObjectSchemaInfo EXPECTED_SCHEMA_INFO = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this object's table, taken from the thread's object context during
     * injection.
     */
    private SystemMessageTypeBeanColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext runs; afterwards it holds the realm, row and
     * construction flags that all accessors rely on.
     */
    private ProxyState<SystemMessageTypeBean> proxyState;

    solrato_realm_bean_SystemMessageTypeBeanRealmProxy() {
        // Ends construction mode, so from here on setters take the direct row-write branch with a
        // validity check rather than the default-value branch.
        proxyState.setConstructionFinished();
    }

    /**
     * Pulls the realm, row, column info, default-value flag and excluded fields out of the current
     * thread's object context into a fresh ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once; a second call keeps the existing state instead of
        // rebinding to whatever the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageTypeBeanColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemMessageTypeBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the count column after checking the realm is still usable; the stored long is narrowed
     * to int, keeping only its low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$msgCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgCountIndex);
    }

    /**
     * Returns the stored string, or null when the nullable column holds null.
     */
    @SuppressWarnings("cast")
    public String realmGet$msgRecentTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgRecentTimeIndex);
    }

    /**
     * Same pattern as the count getter: validity check, then the long is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$msgTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.msgTypeIdIndex);
    }

    /**
     * Returns the nullable type-name column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$msgTypeName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgTypeNameIndex);
    }

    /**
     * Returns the nullable content column as stored.
     */
    @SuppressWarnings("cast")
    public String realmGet$msgContent() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.msgContentIndex);
    }

    /**
     * Has two paths: during construction the value is written only when the context allowed
     * default values, through the table with a trailing true flag; after construction it is
     * written straight to the row once the realm passes its validity check.
     */
    public void realmSet$msgCount(int value) {
        if (proxyState.isUnderConstruction()) {
            // When default values are not accepted, a field initializer's assignment is dropped
            // here rather than overwriting the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgCountIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.msgCountIndex, value);
        }
    }

    /**
     * String setter with the same two construction paths as the integer setters, additionally
     * routing null to setNull because the column is nullable.
     */
    public void realmSet$msgRecentTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null must go through setNull; the string setter is only used for non-null values.
            if (value == null) {
                row.getTable().setNull(columnInfo.msgRecentTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgRecentTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgRecentTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgRecentTimeIndex, value);
            }
        }
    }

    /**
     * Integer setter identical in structure to the count setter, targeting the type-id column.
     */
    public void realmSet$msgTypeId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.msgTypeIdIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.msgTypeIdIndex, value);
        }
    }

    /**
     * Nullable string setter for the type-name column, following the same construction and null
     * rules as the recent-time setter.
     */
    public void realmSet$msgTypeName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgTypeNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgTypeNameIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgTypeNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgTypeNameIndex, value);
            }
        }
    }

    /**
     * Nullable string setter for the content column, following the same construction and null
     * rules as the other string setters.
     */
    public void realmSet$msgContent(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.msgContentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.msgContentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.msgContentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.msgContentIndex, value);
            }
        }
    }

    /**
     * Renders each field as {name:value} inside proxy[...]; for example count 3, null recent time,
     * type id 7, name "a", content "b" gives SystemMessageTypeBean =
     * proxy[{msgCount:3},{msgRecentTime:null},{msgTypeId:7},{msgTypeName:a},{msgContent:b}].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An object that is no longer valid yields a fixed text instead of reading its row, since
        // the getters would fail their validity check.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemMessageTypeBean = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("msgCount");
        stringBuilder.append(":");
        stringBuilder.append("");
        stringBuilder.append(realmGet$msgCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("msgRecentTime");
        stringBuilder.append(":");
        stringBuilder.append("");
        // The getter is called twice; a null value is printed as the literal text null.
        stringBuilder.append(realmGet$msgRecentTime() != null ? realmGet$msgRecentTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("msgTypeId");
        stringBuilder.append(":");
        stringBuilder.append("");
        stringBuilder.append(realmGet$msgTypeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("msgTypeName");
        stringBuilder.append(":");
        stringBuilder.append("");
        stringBuilder.append(realmGet$msgTypeName() != null ? realmGet$msgTypeName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("msgContent");
        stringBuilder.append(":");
        stringBuilder.append("");
        stringBuilder.append(realmGet$msgContent() != null ? realmGet$msgContent() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the database layer; returns null if injection has not happened
     * yet.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes by realm path, table name and object key, so two proxies of the same row in the same
     * file collide even if they were made separately.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XORing its halves; a key of 0x100000002 gives
        // 0x100000002 ^ 0x1 = 0x100000003, which narrows to 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they share realm path, frozen state, realm version, table
     * name and object key; field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged bean never equals a proxy
        // even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_SystemMessageTypeBeanRealmProxy aSystemMessageTypeBean = (solrato_realm_bean_SystemMessageTypeBeanRealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSystemMessageTypeBean.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row count as different objects.
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Objects read at different versions of the same realm are also kept distinct.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemMessageTypeBean.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The final check is the row's object key within the table already matched above.
        if (proxyState.getRow$realm().getObjectKey() != aSystemMessageTypeBean.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Returns the schema built once at class load, used to describe this table to the database.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_SCHEMA_INFO;
    }

    /**
     * Declares all five persisted columns; the builder's count of 5 and 0 must match the
     * properties added, and the final flag is true only for the two integer fields, the same
     * fields the JSON readers refuse to set to null.
     */
    @SuppressWarnings("SuspiciousToArrayCall")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "SystemMessageTypeBean", false, 5, 0);
        builder.addPersistedProperty("", "msgCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "msgRecentTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "msgTypeId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "msgTypeName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "msgContent", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Creates column info for this table from a live schema, reading column keys through the
     * name-based constructor.
     */
    public static SystemMessageTypeBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemMessageTypeBeanColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SystemMessageTypeBean";
    }

    public static final class ClassName {
        public static final String CLASS_NAME = "SystemMessageTypeBean";
    }

    /**
     * Creates a managed object first, then copies each JSON key that is present through the
     * setters; absent keys leave the new row's values untouched, and the update flag is not
     * consulted.
     */
    @SuppressWarnings("cast")
    public static SystemMessageTypeBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
            boolean update) throws JSONException {
        final List<String> excludeFields = Collections.<String> emptyList();
        // The object is managed from the start, so every setter below writes directly to its row.
        SystemMessageTypeBean obj = realm.createObjectInternal(SystemMessageTypeBean.class, true, excludeFields);

        if (json.has("msgCount")) {
            // JSON null for an integer field is rejected with IllegalArgumentException; by then
            // the row already exists.
            if (json.isNull("msgCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgCount' to null.");
            }
            ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgCount((int) json.getInt("msgCount"));
        }
        if (json.has("msgRecentTime")) {
            // Nullable string fields accept JSON null and store null.
            if (json.isNull("msgRecentTime")) {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime(null);
            } else {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime((String) json.getString("msgRecentTime"));
            }
        }
        if (json.has("msgTypeId")) {
            // Same non-null rule as the count field.
            if (json.isNull("msgTypeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'msgTypeId' to null.");
            }
            ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeId((int) json.getInt("msgTypeId"));
        }
        if (json.has("msgTypeName")) {
            if (json.isNull("msgTypeName")) {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName(null);
            } else {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName((String) json.getString("msgTypeName"));
            }
        }
        if (json.has("msgContent")) {
            if (json.isNull("msgContent")) {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent(null);
            } else {
                ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent((String) json.getString("msgContent"));
            }
        }
        // Returns the managed object holding whatever fields the JSON supplied.
        return obj;
    }

    /**
     * Fills an unmanaged bean token by token and copies it into the realm only after the closing
     * brace, so a failure midway leaves no row behind.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SystemMessageTypeBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SystemMessageTypeBean obj = new SystemMessageTypeBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("msgCount")) {
                // The null token is consumed before throwing so the reader is not left positioned
                // on it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgCount' to null.");
                } else {
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgCount((int) reader.nextInt());
                }
            } else if (name.equals("msgRecentTime")) {
                // A null token must be consumed with skipValue before storing null, otherwise the
                // next nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime(null);
                } else {
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgRecentTime((String) reader.nextString());
                }
            } else if (name.equals("msgTypeId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'msgTypeId' to null.");
                } else {
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeId((int) reader.nextInt());
                }
            } else if (name.equals("msgTypeName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName(null);
                } else {
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgTypeName((String) reader.nextString());
                }
            } else if (name.equals("msgContent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent(null);
                } else {
                    ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) obj).realmSet$msgContent((String) reader.nextString());
                }
            } else {
                // Unknown names have their value skipped so the loop stays aligned on name/value
                // pairs.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Only this call creates the database row, from the fully populated unmanaged bean.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns the object unchanged when it is already a live proxy of a realm at the same path,
     * throws if that realm belongs to another thread, and otherwise copies it unless the cache
     * already holds a copy.
     */
    public static SystemMessageTypeBean copyOrUpdate(Realm realm, SystemMessageTypeBeanColumnInfo columnInfo, SystemMessageTypeBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen proxies skip these checks and always fall through to being copied.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Cross-thread objects are rejected before any path comparison.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A cache hit means this source object was already copied in the same operation, so its
        // copy is returned instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageTypeBean) cachedRealmObject;
        }

        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the object's current field values and records the new proxy in the
     * cache against the source object.
     */
    public static SystemMessageTypeBean copy(Realm realm, SystemMessageTypeBeanColumnInfo columnInfo, SystemMessageTypeBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can be called directly, not only through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageTypeBean) cachedRealmObject;
        }

        Table table = realm.getTable(SystemMessageTypeBean.class);
        // The flags set passed in is handed to the builder unchanged and governs how it creates
        // the row.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.msgCountIndex, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgCount());
        builder.addString(columnInfo.msgRecentTimeIndex, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgRecentTime());
        builder.addInteger(columnInfo.msgTypeIdIndex, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgTypeId());
        builder.addString(columnInfo.msgTypeNameIndex, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgTypeName());
        builder.addString(columnInfo.msgContentIndex, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) newObject).realmGet$msgContent());

        // Create the underlying object and cache it
        solrato_realm_bean_SystemMessageTypeBeanRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching after creation lets later references to the same source object map to this copy.
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    /**
     * Wraps an existing row in a new proxy by passing realm, row and column info through the
     * thread-local context that realm$injectObjectContext reads.
     */
    static solrato_realm_bean_SystemMessageTypeBeanRealmProxy newProxyInstance(BaseRealm otherRealm, Row row) {
        // Hand the realm and row to the new proxy through the thread's object context
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false argument is what the proxy later sees as its accept-default-value flag, so
        // field initializers run during construction cannot overwrite the row's existing values.
        objectContext.set(otherRealm, row, otherRealm.getSchema().getColumnInfo(SystemMessageTypeBean.class), false, Collections.<String> emptyList());
        solrato_realm_bean_SystemMessageTypeBeanRealmProxy proxyObject = new solrato_realm_bean_SystemMessageTypeBeanRealmProxy();
        // Clearing right after construction stops the next proxy built on this thread from picking
        // up this row.
        objectContext.clear();
        return proxyObject;
    }

    /**
     * Writes one object's fields into a new row using native setters and returns the new object
     * key; an object already managed by a realm at the same path returns its existing key instead.
     */
    public static long insert(Realm realm, SystemMessageTypeBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageTypeBean.class);
        // The new key is put into the cache before the fields are written, so anything that
        // consults the cache finds this object mapped to its row.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgCount(), false);
        String realmGet$msgRecentTime = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgRecentTime();
        // Null strings are not written at all, leaving that column with the value the new row was
        // created with.
        if (realmGet$msgRecentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, realmGet$msgRecentTime, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeId(), false);
        String realmGet$msgTypeName = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeName();
        if (realmGet$msgTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, realmGet$msgTypeName, false);
        }
        String realmGet$msgContent = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgContent();
        if (realmGet$msgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, objKey, realmGet$msgContent, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insert: fetches the table, native pointer and column info once, then writes
     * each object that is neither cached nor already managed at this path.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageTypeBean.class);
        SystemMessageTypeBean object = null;
        while (objects.hasNext()) {
            object = (SystemMessageTypeBean) objects.next();
            // Objects already in the cache, including duplicates earlier in this same iterator,
            // are skipped and keep their first row.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                // Objects already managed by a realm at this path are recorded with their existing
                // key and get no new row.
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Each remaining object gets its own fresh row; nothing here matches it against
            // existing rows by field values.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgCount(), false);
            String realmGet$msgRecentTime = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgRecentTime();
            if (realmGet$msgRecentTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, realmGet$msgRecentTime, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeId(), false);
            String realmGet$msgTypeName = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeName();
            if (realmGet$msgTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, realmGet$msgTypeName, false);
            }
            String realmGet$msgContent = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgContent();
            if (realmGet$msgContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, objKey, realmGet$msgContent, false);
            }
        }
    }

    /**
     * Like insert, but null strings are written explicitly as null; it also always creates a new
     * row for unmanaged input and returns its key.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageTypeBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy aObject = (RealmObjectProxy) object;
            if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return aObject.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageTypeBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgCount(), false);
        String realmGet$msgRecentTime = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgRecentTime();
        if (realmGet$msgRecentTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, realmGet$msgRecentTime, false);
        } else {
            // An explicit null write, where the insert path would simply skip the column.
            Table.nativeSetNull(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeId(), false);
        String realmGet$msgTypeName = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeName();
        if (realmGet$msgTypeName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, realmGet$msgTypeName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, false);
        }
        String realmGet$msgContent = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgContent();
        if (realmGet$msgContent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, objKey, realmGet$msgContent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.msgContentIndex, objKey, false);
        }
        return objKey;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path skipping as the bulk insert
     * and explicit null writes for null strings.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(SystemMessageTypeBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageTypeBeanColumnInfo columnInfo = (SystemMessageTypeBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageTypeBean.class);
        SystemMessageTypeBean object = null;
        while (objects.hasNext()) {
            object = (SystemMessageTypeBean) objects.next();
            // Already cached objects, including repeats within this iterator, are not written
            // twice.
            if (cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy aObject = (RealmObjectProxy) object;
                if (aObject.realmGet$proxyState().getRealm$realm() != null && aObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, aObject.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // A new row per object; existing rows are never looked up by content here.
            long objKey = OsObject.createRow(table);
            cache.put(object, objKey);
            Table.nativeSetLong(tableNativePtr, columnInfo.msgCountIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgCount(), false);
            String realmGet$msgRecentTime = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgRecentTime();
            if (realmGet$msgRecentTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, realmGet$msgRecentTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgRecentTimeIndex, objKey, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.msgTypeIdIndex, objKey, ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeId(), false);
            String realmGet$msgTypeName = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgTypeName();
            if (realmGet$msgTypeName != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, realmGet$msgTypeName, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgTypeNameIndex, objKey, false);
            }
            String realmGet$msgContent = ((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface) object).realmGet$msgContent();
            if (realmGet$msgContent != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.msgContentIndex, objKey, realmGet$msgContent, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.msgContentIndex, objKey, false);
            }
        }
    }

    /**
     * Copies a managed object's fields into a plain bean that does not use the database, returning
     * null past maxDepth; the cache stores each copy with the shallowest depth it was reached at.
     */
    public static SystemMessageTypeBean createDetachedCopy(SystemMessageTypeBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // For example maxDepth 1 and currentDepth 2 returns null, as does a null source.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = (CacheData) cache.get(realmObject);
        SystemMessageTypeBean unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemMessageTypeBean)cachedObject.object;
            }
            unmanagedObject = (SystemMessageTypeBean)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new SystemMessageTypeBean();
            // New copies are cached before their fields are filled so later references to the same
            // source resolve to this instance.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        // The realm is fetched here but not used by the field copies below, which read every value
        // through the source proxy's getters.
        Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
        // Deep copy of msgCount
        unmanagedObject.realmSet$msgCount(((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface)realmObject).realmGet$msgCount());
        // Deep copy of msgRecentTime
        unmanagedObject.realmSet$msgRecentTime(((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface)realmObject).realmGet$msgRecentTime());
        // Deep copy of msgTypeId
        unmanagedObject.realmSet$msgTypeId(((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface)realmObject).realmGet$msgTypeId());
        // Deep copy of msgTypeName
        unmanagedObject.realmSet$msgTypeName(((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface)realmObject).realmGet$msgTypeName());
        // Deep copy of msgContent
        unmanagedObject.realmSet$msgContent(((solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface)realmObject).realmGet$msgContent());

        // The returned bean holds plain copies of all five field values and is independent of the
        // source row.
        return unmanagedObject;
    }
}
