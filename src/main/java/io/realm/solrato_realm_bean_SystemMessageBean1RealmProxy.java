/*
 * Maps the SystemMessageBean1 model onto a Realm table with nine columns: seven strings and two
 * ints, isRead and icon. A managed instance holds a ProxyState whose row and column keys back
 * every realmGet$ and realmSet$ accessor, so reads and writes go straight to the stored row
 * instead of to Java fields. Static helpers bring data in by several routes: JSON objects, JSON
 * streams, copyOrUpdate and copy through OsObjectBuilder, and insert and insertOrUpdate, which
 * write columns with direct native calls. Each route that can meet the same source object twice
 * uses an identity cache, so that object ends up as one row. createDetachedCopy goes the other
 * way, and newProxyInstance must fill the thread-local object context before a proxy is
 * constructed so realm$injectObjectContext can read it.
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

import solrato.realm.bean.SystemMessageBean1;

/**
 * Subclass of the model whose accessors replace plain field access and send every value through
 * proxyState. columnInfo and proxyState stay null until realm$injectObjectContext fills them, so
 * any accessor call needs an instance whose context was injected, as newProxyInstance arranges.
 */
public class solrato_realm_bean_SystemMessageBean1RealmProxy extends SystemMessageBean1
    implements RealmObjectProxy, solrato_realm_bean_SystemMessageBean1RealmProxyInterface {

    /**
     * Holds the column key of each of the nine properties, looked up by name in the schema once,
     * so accessors can address a column by its key on every call instead of by its name.
     */
    static final class SystemMessageBean1ColumnInfo extends ColumnInfo {
        /**
         * Column key for uuid. Each ...ColKey field is filled by the schema constructor or copied
         * by copy(src, dst), and every accessor, builder call and native write in this class reads
         * one of them.
         */
        long uuidColKey;
        long titleColKey;
        long createTimeColKey;
        long contentColKey;
        long isReadColKey;
        long typeColKey;
        long iconColKey;
        long interactionMsgColKey;
        long informationIdColKey;

        /**
         * Resolves all nine keys from the SystemMessageBean1 object schema. The count passed to
         * super matches the nine addPersistedProperty calls in createExpectedObjectSchemaInfo, and
         * each addColumnDetails call gives the same string twice, as the Java name and as the
         * stored name.
         */
        SystemMessageBean1ColumnInfo(OsSchemaInfo schemaInfo) {
            super(9);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemMessageBean1");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.interactionMsgColKey = addColumnDetails("interactionMsg", "interactionMsg", objectSchemaInfo);
            this.informationIdColKey = addColumnDetails("informationId", "informationId", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean): the base receives the source and the mutable
         * flag, then copy(src, this) moves the nine keys. A key field added to this class must
         * also be added to copy(ColumnInfo, ColumnInfo), or it stays at Java's default of zero in
         * every copy.
         */
        SystemMessageBean1ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new column info holding the same keys, with only the mutability chosen by
            // the caller.
            return new SystemMessageBean1ColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast to this class, so passing any other ColumnInfo subclass
            // throws ClassCastException before a key is copied.
            SystemMessageBean1ColumnInfo src = (SystemMessageBean1ColumnInfo) rawSrc;
            SystemMessageBean1ColumnInfo dst = (SystemMessageBean1ColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.titleColKey = src.titleColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.contentColKey = src.contentColKey;
            dst.isReadColKey = src.isReadColKey;
            dst.typeColKey = src.typeColKey;
            dst.iconColKey = src.iconColKey;
            dst.interactionMsgColKey = src.interactionMsgColKey;
            dst.informationIdColKey = src.informationIdColKey;
        }
    }

    private static final String NO_ALIAS = "";
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for this proxy's table, set only in realm$injectObjectContext from the
     * thread-local context.
     */
    private SystemMessageBean1ColumnInfo columnInfo;
    /**
     * Links this proxy to its realm, its row, its default-value policy and its excluded fields;
     * null until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private ProxyState<SystemMessageBean1> proxyState;

    /**
     * proxyState must already be set when this body runs, or it throws NullPointerException.
     * Marking construction finished switches later realmSet$ calls from the under-construction
     * path to the path that checks the realm and writes the live row.
     */
    solrato_realm_bean_SystemMessageBean1RealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Returning early makes a second call harmless: the state captured the first time is kept
        // and no new ProxyState replaces it.
        if (this.proxyState != null) {
            return;
        }
        // newProxyInstance fills this context just before constructing the proxy and clears it
        // right after, so this read has to happen inside that window to see the intended row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBean1ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<SystemMessageBean1>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue decides whether setter calls made while construction is still under
        // way reach the row; newProxyInstance passes false, so such calls are dropped.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        if (proxyState.isUnderConstruction()) {
            // Returning here discards the value without error; with newProxyInstance passing
            // false, any assignment made during construction leaves the row as it was.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // A null value is stored as the column's null and never passed to setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidColKey, row.getObjectKey(), value, true);
            return;
        }
        // The realm is validated before the write, in the same way the getters validate before a
        // read.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast only restates the type that getString already returns; null is returned as is.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.titleColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.titleColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.titleColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$createTime() {
        // createTime is stored and returned as plain text; nothing here parses it or checks its
        // format.
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.createTimeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.createTimeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.createTimeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.contentColKey);
    }

    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.contentColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contentColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contentColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        // The column holds a long; the cast keeps its low 32 bits, so a stored 4294967297 would
        // read back as 1. Values written through realmSet$isRead always fit, since they start as
        // int.
        return (int) proxyState.getRow$realm().getLong(columnInfo.isReadColKey);
    }

    @Override
    public void realmSet$isRead(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Under construction the int is written through the table with the object key,
            // mirroring the string setters' default-value path.
            row.getTable().setLong(columnInfo.isReadColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isReadColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.typeColKey);
    }

    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.typeColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.typeColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.typeColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        // Same narrowing as isRead; negative values survive the round trip, since a stored -1
        // keeps all ones in its low 32 bits and casts back to -1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconColKey);
    }

    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$interactionMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.interactionMsgColKey);
    }

    @Override
    public void realmSet$interactionMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interactionMsgColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.interactionMsgColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.interactionMsgColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.interactionMsgColKey, value);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$informationId() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.informationIdColKey);
    }

    @Override
    public void realmSet$informationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informationIdColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.informationIdColKey, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.informationIdColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.informationIdColKey, value);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Describes the table this class expects. The 9 here matches the number of
        // addPersistedProperty calls below, and a property added or removed must change both,
        // together with the super(9) call in the column info.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SystemMessageBean1", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        // isRead and icon are the only properties with true in the last flag, in step with their
        // being ints that both JSON readers refuse to set to null; every string property has false
        // there and accepts null.
        builder.addPersistedProperty(NO_ALIAS, "isRead", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "interactionMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "informationId", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single instance built when the class is initialized, so every caller shares one
     * schema description rather than rebuilding it.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the static expected schema, this reads the keys from the schema passed in, and each
     * call yields a new column info object.
     */
    public static SystemMessageBean1ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemMessageBean1ColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "SystemMessageBean1";
    }

    public static final class ClassNameHolder {
        /**
         * The same name as getSimpleClassName returns, as a constant that can be read without
         * calling a method.
         */
        public static final String simpleClassName = "SystemMessageBean1";
    }

    public static SystemMessageBean1 createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        // The row exists before any key is read, so if a later key throws, the row has already
        // been created and discarding it is left to the caller's write transaction.
        SystemMessageBean1 obj = realm.createObjectInternal(SystemMessageBean1.class, true, excludeFields);

        final solrato_realm_bean_SystemMessageBean1RealmProxyInterface objProxy = (solrato_realm_bean_SystemMessageBean1RealmProxyInterface) obj;
        // has and isNull are tested separately: has is true for an explicit JSON null, and isNull
        // then sends that case to the null branch.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                objProxy.realmSet$uuid(null);
            } else {
                objProxy.realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                objProxy.realmSet$title(null);
            } else {
                objProxy.realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                objProxy.realmSet$createTime(null);
            } else {
                objProxy.realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                objProxy.realmSet$content(null);
            } else {
                objProxy.realmSet$content((String) json.getString("content"));
            }
        }
        // isRead and icon reject JSON null with IllegalArgumentException; by then the keys handled
        // earlier in this method have already been written to the new row.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                // getInt reads the value as an int, and realmSet$isRead widens it to long for
                // storage.
                objProxy.realmSet$isRead((int) json.getInt("isRead"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                objProxy.realmSet$type(null);
            } else {
                objProxy.realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                objProxy.realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                objProxy.realmSet$interactionMsg(null);
            } else {
                objProxy.realmSet$interactionMsg((String) json.getString("interactionMsg"));
            }
        }
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                objProxy.realmSet$informationId(null);
            } else {
                objProxy.realmSet$informationId((String) json.getString("informationId"));
            }
        }
        return obj;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static SystemMessageBean1 createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        SystemMessageBean1 obj = new SystemMessageBean1();
        final solrato_realm_bean_SystemMessageBean1RealmProxyInterface objProxy = (solrato_realm_bean_SystemMessageBean1RealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // peek decides the branch without consuming the value; the null path must call
                // skipValue to consume the null token, or the next nextName call would meet a
                // value instead of a name.
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$uuid((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$uuid(null);
                }
            } else if (name.equals("title")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$title((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$title(null);
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$createTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$createTime(null);
                }
            } else if (name.equals("content")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$content((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$content(null);
                }
            } else if (name.equals("isRead")) {
                // The null token is consumed before the throw, leaving the reader positioned after
                // the value when the exception leaves this method.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    // nextInt reads the token as an int; a value that does not fit in an int makes
                    // nextInt throw instead of being truncated.
                    objProxy.realmSet$isRead((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    objProxy.realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("interactionMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$interactionMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$interactionMsg(null);
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$informationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$informationId(null);
                }
            } else {
                // Unknown keys are skipped whole, including nested objects or arrays, so extra
                // JSON fields do not stop the import.
                reader.skipValue();
            }
        }
        reader.endObject();
        // copyToRealm stores the unmanaged object and returns a managed instance, which is what
        // this method returns; the local obj itself stays unmanaged.
        return realm.copyToRealm(obj);
    }

    public static SystemMessageBean1 copyOrUpdate(Realm realm,
        SystemMessageBean1ColumnInfo columnInfo, SystemMessageBean1 object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and always go on to the cache lookup and copy below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm other = proxy.realmGet$proxyState().getRealm$realm();
                // An object from another thread is rejected before any path comparison; one from
                // this thread but a different file passes here and is copied below.
                if (other.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file and same thread means the object is already managed here, so it is
                // returned unchanged and no new row is made.
                if (other.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to copies made earlier in the same operation, so an object
        // reached twice becomes one row and one proxy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean1) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    public static SystemMessageBean1 copy(Realm realm, SystemMessageBean1ColumnInfo columnInfo,
        SystemMessageBean1 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache,
        Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageBean1) cachedRealmObject;
        }

        Table table = realm.getTable(SystemMessageBean1.class);
        // The builder gathers every value and writes them in one createNewObject call, rather than
        // one native call per column as insert does; flags are passed on to the builder unchanged.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidColKey, newObject.realmGet$uuid());
        builder.addString(columnInfo.titleColKey, newObject.realmGet$title());
        builder.addString(columnInfo.createTimeColKey, newObject.realmGet$createTime());
        builder.addString(columnInfo.contentColKey, newObject.realmGet$content());
        // Ints are added with addInteger; the int from the getter widens to long.
        builder.addInteger(columnInfo.isReadColKey, newObject.realmGet$isRead());
        builder.addString(columnInfo.typeColKey, newObject.realmGet$type());
        builder.addInteger(columnInfo.iconColKey, newObject.realmGet$icon());
        builder.addString(columnInfo.interactionMsgColKey, newObject.realmGet$interactionMsg());
        builder.addString(columnInfo.informationIdColKey, newObject.realmGet$informationId());

        // Create the underlying object and cache it
        Row row = builder.createNewObject();
        // Wraps the new row in a proxy of this class; newProxyInstance prepares the thread-local
        // context the proxy needs while it is constructed.
        solrato_realm_bean_SystemMessageBean1RealmProxy realmObjectCopy = newProxyInstance(realm, row);
        // Cached under the source object, so later references to that same object in this
        // operation return this proxy instead of another row.
        cache.put(newObject, realmObjectCopy);

        return realmObjectCopy;
    }

    public static long insert(Realm realm, SystemMessageBean1 object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            // Only the file path is compared here, not the thread, which differs from the check in
            // copyOrUpdate.
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema rather than from a parameter, so a Realm, an
        // object and a cache are all this method needs.
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean1.class);
        long objKey = OsObject.createRow(table);
        // The key goes into the cache as soon as the row exists, before any field is written.
        cache.put(object, objKey);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$uuid();
        // A null string is not written at all, so the column keeps whatever a new row starts with;
        // only non-null values reach nativeSetString.
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        }
        // Int fields are written without a check, since they can never be null; the int widens to
        // long.
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$icon(), false);
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
        }
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
        }
        return objKey;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean1.class);
        SystemMessageBean1 object = null;
        while (objects.hasNext()) {
            object = (SystemMessageBean1) objects.next();
            // Objects already in the cache are skipped, so an instance listed twice, or stored
            // earlier in the same operation, yields one row.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object of this file is only recorded with its existing key,
                        // and continue skips writing its fields.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // From here each new object gets a fresh row, and its key is cached before the
                // fields are written, as in the single insert.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
                }
                String realmGet$title = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                }
                String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
                }
                String realmGet$content = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$isRead(), false);
                String realmGet$type = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$icon(), false);
                String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$interactionMsg();
                if (realmGet$interactionMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
                }
                String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$informationId();
                if (realmGet$informationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, SystemMessageBean1 object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objProxy = (RealmObjectProxy) object;
            if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return objProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean1.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
        } else {
            // Writing null explicitly makes a null field in the object a null in the row, whatever
            // value the column starts with.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, objKey, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, objKey, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        // Ints are written the same way as in insert: unconditionally, widened to long.
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$icon(), false);
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgColKey, objKey, false);
        }
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationIdColKey, objKey, false);
        }
        return objKey;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.getTable(SystemMessageBean1.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean1ColumnInfo columnInfo = (SystemMessageBean1ColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean1.class);
        SystemMessageBean1 object = null;
        while (objects.hasNext()) {
            object = (SystemMessageBean1) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy objProxy = (RealmObjectProxy) object;
                    if (objProxy.realmGet$proxyState().getRealm$realm() != null && objProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // Already managed in this file: the existing key is recorded and the
                        // object is not rewritten.
                        cache.put(object, objProxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }
                // Each remaining object gets a new row, cached before its columns are written.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$uuid();
                if (realmGet$uuid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, objKey, false);
                }
                String realmGet$title = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$title();
                if (realmGet$title != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
                }
                String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$createTime();
                if (realmGet$createTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, objKey, false);
                }
                String realmGet$content = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$content();
                if (realmGet$content != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$isRead(), false);
                String realmGet$type = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$type();
                if (realmGet$type != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$icon(), false);
                String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$interactionMsg();
                if (realmGet$interactionMsg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgColKey, objKey, false);
                }
                String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean1RealmProxyInterface)object).realmGet$informationId();
                if (realmGet$informationId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.informationIdColKey, objKey, false);
                }
            }
        }
    }

    public static SystemMessageBean1 createDetachedCopy(SystemMessageBean1 realmObject,
        int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache lets a row met again reuse the same unmanaged object, and minDepth records the
        // shallowest depth at which it was copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageBean1 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SystemMessageBean1();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Example: an object first copied at depth 2 and met again at depth 3 or 2 returns
                // here unchanged, with no field read.
                return (SystemMessageBean1) cachedObject.object;
            } else {
                // Met at a shallower depth, for instance 1 after 2: the same object is reused, its
                // fields are copied again below, and minDepth drops to 1 so later visits at depth
                // 1 or deeper return it directly.
                unmanagedObject = (SystemMessageBean1) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        // Casting to RealmObjectProxy requires realmObject to be a managed proxy; a plain
        // unmanaged model object would throw ClassCastException here.
        Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        final solrato_realm_bean_SystemMessageBean1RealmProxyInterface unmanagedCopy = (solrato_realm_bean_SystemMessageBean1RealmProxyInterface) unmanagedObject;
        final solrato_realm_bean_SystemMessageBean1RealmProxyInterface proxy = (solrato_realm_bean_SystemMessageBean1RealmProxyInterface) realmObject;
        // Each value is read through the managed getters, so the copy holds the values at the
        // moment of this call and does not follow later changes to the row, since strings are
        // immutable and ints are copied.
        unmanagedCopy.realmSet$uuid(proxy.realmGet$uuid());
        unmanagedCopy.realmSet$title(proxy.realmGet$title());
        unmanagedCopy.realmSet$createTime(proxy.realmGet$createTime());
        unmanagedCopy.realmSet$content(proxy.realmGet$content());
        unmanagedCopy.realmSet$isRead(proxy.realmGet$isRead());
        unmanagedCopy.realmSet$type(proxy.realmGet$type());
        unmanagedCopy.realmSet$icon(proxy.realmGet$icon());
        unmanagedCopy.realmSet$interactionMsg(proxy.realmGet$interactionMsg());
        unmanagedCopy.realmSet$informationId(proxy.realmGet$informationId());

        return unmanagedObject;
    }

    static solrato_realm_bean_SystemMessageBean1RealmProxy newProxyInstance(BaseRealm realm,
        Row row) {
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SystemMessageBean1.class), false, Collections.<String>emptyList());
        solrato_realm_bean_SystemMessageBean1RealmProxy obj = new solrato_realm_bean_SystemMessageBean1RealmProxy();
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
        // Comparing getClass means an unmanaged SystemMessageBean1 never equals a proxy, even one
        // made from it.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_SystemMessageBean1RealmProxy aSystemMessageBean1 = (solrato_realm_bean_SystemMessageBean1RealmProxy)o;

        BaseRealm otherRealm = aSystemMessageBean1.proxyState.getRealm$realm();
        BaseRealm realm = proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely: two null paths count as equal, one null and one not as
        // unequal.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // A frozen proxy and a live one, or two frozen proxies at different versions, are unequal
        // even when they point at the same row.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemMessageBean1.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last test, after the realm and the table already match.
        if (proxyState.getRow$realm().getObjectKey() != aSystemMessageBean1.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    @Override
    public int hashCode() {
        String path = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        // Starts at 17 and multiplies by 31 before each term; a null path or null table name
        // contributes 0.
        int result = 17;
        result = 31 * result + ((path != null) ? path.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, and key 4294967296, which is 1 shifted
        // left by 32, gives 1.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Checked first so that an invalid object prints fixed text instead of reaching the
        // getters below.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean1 = proxy[");
        stringBuilder.append("{uuid:");
        // Each string getter is called twice, once for the test and once for the value, and both
        // calls read the current row.
        stringBuilder.append(realmGet$uuid() != null ? realmGet$uuid() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createTime:");
        stringBuilder.append(realmGet$createTime() != null ? realmGet$createTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{content:");
        stringBuilder.append(realmGet$content() != null ? realmGet$content() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isRead:");
        stringBuilder.append(realmGet$isRead());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(realmGet$type() != null ? realmGet$type() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{interactionMsg:");
        stringBuilder.append(realmGet$interactionMsg() != null ? realmGet$interactionMsg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{informationId:");
        stringBuilder.append(realmGet$informationId() != null ? realmGet$informationId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
