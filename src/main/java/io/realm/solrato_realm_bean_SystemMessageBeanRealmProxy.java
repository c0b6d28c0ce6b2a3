/*
 * Maps the SystemMessageBean model, with nine flat columns and no links to other objects, onto a
 * Realm table. The static methods build the expected schema and the column keys, create objects
 * from a JSONObject or a JSON stream, copy or insert unmanaged objects into a Realm, and copy
 * managed objects back out. An instance, as newProxyInstance builds it, reads and writes one row
 * through its ProxyState. Column keys are resolved once per schema into
 * SystemMessageBeanColumnInfo, and both the proxy accessors and the static writers use them.
 * Setters act differently while a proxy is still under construction: their writes are either
 * dropped or stored as default values.
 */
package io.realm;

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
import io.realm.internal.UncheckedRow;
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

import solrato.realm.bean.SystemMessageBean;

/**
 * Realm proxy for SystemMessageBean (one system message). The mediator reaches it through the static
 * methods below; an instance reads and writes its fields through the managed row.
 */
@SuppressWarnings("all")
public class solrato_realm_bean_SystemMessageBeanRealmProxy extends SystemMessageBean
    implements RealmObjectProxy, solrato_realm_bean_SystemMessageBeanRealmProxyInterface {

    /**
     * Holds the column key of each of the nine persisted fields, looked up by name in the schema.
     * Every accessor and static writer below reaches its column through one of these keys.
     */
    static final class SystemMessageBeanColumnInfo extends ColumnInfo {
        long uuidColKey;
        long titleColKey;
        long createTimeColKey;
        long contentColKey;
        long isReadColKey;
        long typeColKey;
        long iconColKey;
        long informationIdColKey;
        long interactionMsgColKey;

        /**
         * Resolves every key from the SystemMessageBean entry of the given schema.
         * addColumnDetails maps each Java field name to its column name, which is the same string
         * here, and returns that column's key.
         */
        SystemMessageBeanColumnInfo(OsSchemaInfo schemaInfo) {
            // Sized for the nine columns registered below. Adding a field means raising this count
            // and adding a matching addColumnDetails call.
            super(9);
            // The schema entry is looked up by the same class name that getSimpleClassName returns
            // and that the schema builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemMessageBean");
            this.uuidColKey = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.titleColKey = addColumnDetails("title", "title", objectSchemaInfo);
            this.createTimeColKey = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.contentColKey = addColumnDetails("content", "content", objectSchemaInfo);
            this.isReadColKey = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.typeColKey = addColumnDetails("type", "type", objectSchemaInfo);
            this.iconColKey = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.informationIdColKey = addColumnDetails("informationId", "informationId", objectSchemaInfo);
            this.interactionMsgColKey = addColumnDetails("interactionMsg", "interactionMsg", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor takes the mutability flag,
         * then copy(src, this) brings over the nine keys that the base class does not know about.
         */
        SystemMessageBeanColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new key set that holds the same nine keys and the given mutability flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemMessageBeanColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SystemMessageBeanColumnInfo, or the casts throw
         * ClassCastException. A new field needs an assignment here too, or copies would lose its
         * key.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemMessageBeanColumnInfo src = (SystemMessageBeanColumnInfo) rawSrc;
            final SystemMessageBeanColumnInfo dst = (SystemMessageBeanColumnInfo) rawDst;
            dst.uuidColKey = src.uuidColKey;
            dst.titleColKey = src.titleColKey;
            dst.createTimeColKey = src.createTimeColKey;
            dst.contentColKey = src.contentColKey;
            dst.isReadColKey = src.isReadColKey;
            dst.typeColKey = src.typeColKey;
            dst.iconColKey = src.iconColKey;
            dst.informationIdColKey = src.informationIdColKey;
            dst.interactionMsgColKey = src.interactionMsgColKey;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once when the class loads and returned by getExpectedObjectSchemaInfo, so every caller
     * gets the same instance.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields stay null until realm$injectObjectContext runs, and every accessor uses them
     * without a null check.
     */
    private SystemMessageBeanColumnInfo columnInfo;
    private ProxyState<SystemMessageBean> proxyState;

    /**
     * Uses proxyState directly, so realm$injectObjectContext must already have set it when this
     * body runs. Once construction is marked finished, the setters take the checked row path
     * instead of the under-construction path.
     */
    solrato_realm_bean_SystemMessageBeanRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the realm, row, column info, default-value flag and excluded fields from the
     * thread-local object context, which newProxyInstance fills just before it constructs a proxy.
     * The proxy must therefore be constructed on the thread that set that context.
     */
    @Override
    public void realm$injectObjectContext() {
        // Returns early on a second call, so a proxy that is already bound is never rebound to a
        // different row.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBeanColumnInfo) context.getColumnInfo();
        // Each proxy gets its own ProxyState, so two proxies on the same row share no Java-side
        // state.
        this.proxyState = new ProxyState<SystemMessageBean>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first checks that the owning Realm can still be used, then reads straight from
     * the row, so the value reflects the stored data rather than any Java field.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.uuidColKey);
    }

    @Override
    public void realmSet$uuid(String value) {
        // While the proxy is under construction, a write goes through the table with a trailing
        // true that marks it as a default value. The write is dropped entirely when the context
        // does not accept defaults; newProxyInstance passes false, so values set during
        // construction never overwrite an existing row.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidColKey, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.uuidColKey, row.getObjectKey(), value, true);
            return;
        }

        // After construction the write needs a usable Realm. A null value goes to setNull, because
        // setString is only called with a non-null value.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uuidColKey);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.uuidColKey, value);
    }

    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.titleColKey);
    }

    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.createTimeColKey);
    }

    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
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
            final Row row = proxyState.getRow$realm();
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

    /**
     * Stored as a Realm integer, read back as a long and narrowed to int. This class only ever
     * writes int values to the column, so the cast keeps the value.
     */
    @Override
    public int realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isReadColKey);
    }

    /**
     * Unlike the String setters there is no null branch, because the int parameter cannot be null.
     */
    @Override
    public void realmSet$isRead(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isReadColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isReadColKey, value);
    }

    @Override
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
            final Row row = proxyState.getRow$realm();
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
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconColKey);
    }

    /**
     * Follows the same two paths as the other setters: a default-value write while under
     * construction, a checked row write afterwards.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconColKey, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconColKey, value);
    }

    @Override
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
            final Row row = proxyState.getRow$realm();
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

    @Override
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
            final Row row = proxyState.getRow$realm();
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

    /**
     * Describes the table this proxy expects. The 9 and 0 passed to the builder are the counts of
     * persisted and computed properties, and they must match the nine addPersistedProperty calls
     * that follow, which are in the same order as the column keys.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(NO_ALIAS, "SystemMessageBean", false, 9, 0);
        builder.addPersistedProperty(NO_ALIAS, "uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "content", RealmFieldType.STRING, false, false, false);
        // The last flag is set only on the two INTEGER columns, isRead and icon; these are the
        // same two fields whose JSON null the readers below reject.
        builder.addPersistedProperty(NO_ALIAS, "isRead", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(NO_ALIAS, "informationId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(NO_ALIAS, "interactionMsg", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the single schema description built at class load; it is not rebuilt on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key set by looking up each field in the given schema.
     */
    public static SystemMessageBeanColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemMessageBeanColumnInfo(schemaInfo);
    }

    /**
     * Returns the class name that is also used for the schema builder and the column lookup.
     */
    public static String getSimpleClassName() {
        return "SystemMessageBean";
    }

    /**
     * Always creates a new object, then sets only the keys present in the JSON. Absent keys keep
     * whatever the creation gave them, and an explicit JSON null clears a String field. Example:
     * {"title":null,"isRead":1} leaves uuid untouched, sets title to null and stores 1 in isRead.
     */
    public static SystemMessageBean createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = new ArrayList<String>(0);
        // The true argument lets the new proxy accept default values, so values set while it is
        // constructed are written to its row. No fields are excluded.
        SystemMessageBean obj = realm.createObjectInternal(SystemMessageBean.class, true, excludeFields);
        final solrato_realm_bean_SystemMessageBeanRealmProxyInterface objProxy = (solrato_realm_bean_SystemMessageBeanRealmProxyInterface) obj;
        // has is checked before isNull, so a missing key leaves the field alone while a key mapped
        // to JSON null clears it.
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
        // isRead and icon cannot hold null, so an explicit null throws IllegalArgumentException;
        // by that point the object has already been created in the Realm.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                // getInt accepts a number or a numeric string and throws JSONException for any
                // other value.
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
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                objProxy.realmSet$informationId(null);
            } else {
                objProxy.realmSet$informationId((String) json.getString("informationId"));
            }
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                objProxy.realmSet$interactionMsg(null);
            } else {
                objProxy.realmSet$interactionMsg((String) json.getString("interactionMsg"));
            }
        }
        return obj;
    }

    /**
     * Parses one JSON object into an unmanaged SystemMessageBean and copies it into the Realm only
     * after the whole object has been read, so a parse error before the end writes nothing.
     */
    public static SystemMessageBean createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final SystemMessageBean obj = new SystemMessageBean();
        final solrato_realm_bean_SystemMessageBeanRealmProxyInterface objProxy = (solrato_realm_bean_SystemMessageBeanRealmProxyInterface) obj;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A JSON null is consumed with skipValue before the field is cleared, so the
                // reader then stands at the next name.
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
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$isRead((int) reader.nextInt());
                } else {
                    // For the int fields the null is consumed and then rejected, because neither
                    // field can hold null.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                }
            } else if (name.equals("type")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$type((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$type(null);
                }
            } else if (name.equals("icon")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$icon((int) reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$informationId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$informationId(null);
                }
            } else if (name.equals("interactionMsg")) {
                if (reader.peek() != JsonToken.NULL) {
                    objProxy.realmSet$interactionMsg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    objProxy.realmSet$interactionMsg(null);
                }
            } else {
                // A name that matches no field is skipped together with its whole value, so extra
                // keys in the input are ignored.
                reader.skipValue();
            }
        }
        reader.endObject();
        // Returns the managed copy, not obj, so later changes to obj do not reach the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a proxy bound to an existing row. The realm, row and column info go into the
     * thread-local object context, which the proxy reads while it is constructed.
     * acceptDefaultValue is false, so setters called during construction cannot overwrite the
     * stored values.
     */
    static solrato_realm_bean_SystemMessageBeanRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SystemMessageBean.class), false, Collections.<String>emptyList());
        solrato_realm_bean_SystemMessageBeanRealmProxy obj = new solrato_realm_bean_SystemMessageBeanRealmProxy();
        // Cleared right after construction, so a later proxy on this thread cannot pick up this
        // realm and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns the object itself when this thread's Realm at the same path already manages it, and
     * a cached copy when this source was already copied in the same operation. Otherwise it
     * returns a new copy from copy.
     */
    public static SystemMessageBean copyOrUpdate(Realm realm, SystemMessageBeanColumnInfo columnInfo, SystemMessageBean object, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Objects that are not proxies, frozen objects, and proxies with no Realm skip this block
        // and go straight to the cache lookup.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // Managed objects that belong to a Realm on another thread are rejected with
            // IllegalArgumentException.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // On the same thread and the same file path, the object is already stored here, so it
            // is returned without a copy; a different path falls through to copying.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // The cache maps each source object to its managed copy, so a source that is reached twice
        // yields only one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (SystemMessageBean) cachedRealmObject;
        }
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Gathers all nine field values of the source in a builder, creates one new row from them and
     * returns a proxy on that row. Every call that misses the cache creates a new row.
     */
    public static SystemMessageBean copy(Realm realm, SystemMessageBeanColumnInfo columnInfo, SystemMessageBean newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (SystemMessageBean) cachedRealmObject;
        }

        solrato_realm_bean_SystemMessageBeanRealmProxyInterface unmanagedSource = (solrato_realm_bean_SystemMessageBeanRealmProxyInterface) newObject;

        // The flags from the caller are handed to the builder unchanged.
        Table table = realm.getTable(SystemMessageBean.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        builder.addString(columnInfo.uuidColKey, unmanagedSource.realmGet$uuid());
        builder.addString(columnInfo.titleColKey, unmanagedSource.realmGet$title());
        builder.addString(columnInfo.createTimeColKey, unmanagedSource.realmGet$createTime());
        builder.addString(columnInfo.contentColKey, unmanagedSource.realmGet$content());
        // isRead and icon are added as integers; the other seven fields are added as strings, null
        // included.
        builder.addInteger(columnInfo.isReadColKey, unmanagedSource.realmGet$isRead());
        builder.addString(columnInfo.typeColKey, unmanagedSource.realmGet$type());
        builder.addInteger(columnInfo.iconColKey, unmanagedSource.realmGet$icon());
        builder.addString(columnInfo.informationIdColKey, unmanagedSource.realmGet$informationId());
        builder.addString(columnInfo.interactionMsgColKey, unmanagedSource.realmGet$interactionMsg());

        // Create the underlying object and cache it before setting any object references.
        UncheckedRow row = builder.createNewObject();
        // The proxy is created on the new row and cached under the unmanaged source, so later
        // references to the same source within this operation reuse this copy.
        solrato_realm_bean_SystemMessageBeanRealmProxy managedCopy = newProxyInstance(realm, row);
        cache.put(newObject, managedCopy);

        return managedCopy;
    }

    /**
     * Writes one object through the native table setters without building a proxy, and returns the
     * object key of its row. A non-frozen object that this Realm file already manages is not
     * copied; its existing key is returned instead.
     */
    public static long insert(Realm realm, SystemMessageBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SystemMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBeanColumnInfo columnInfo = (SystemMessageBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean.class);
        // The row is created and cached before any field is set. The batch form relies on that
        // cache entry to skip objects it has already written.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$uuid();
        // A null String is skipped, so that column keeps whatever the new row was created with;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        }
        // Int fields are always written, with no null check.
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
        }
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
        }
        return objKey;
    }

    /**
     * Inserts the objects in iteration order. An object already in the cache, for example one that
     * appears twice, is inserted only once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean object = (SystemMessageBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insert(realm, object, cache);
        }
    }

    /**
     * Takes the same steps as insert, including creating a new row for any object this Realm does
     * not already manage. The only difference is that null Strings are written as explicit nulls
     * instead of being skipped.
     */
    public static long insertOrUpdate(Realm realm, SystemMessageBean object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(SystemMessageBean.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBeanColumnInfo columnInfo = (SystemMessageBeanColumnInfo) realm.getSchema().getColumnInfo(SystemMessageBean.class);
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidColKey, objKey, realmGet$uuid, false);
        } else {
            // The trailing false, as on every native setter in these methods, is the opposite of
            // the true that the setters pass while under construction.
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidColKey, objKey, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleColKey, objKey, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleColKey, objKey, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeColKey, objKey, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeColKey, objKey, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentColKey, objKey, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadColKey, objKey, ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeColKey, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeColKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColKey, objKey, ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdColKey, objKey, realmGet$informationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationIdColKey, objKey, false);
        }
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBeanRealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgColKey, objKey, realmGet$interactionMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgColKey, objKey, false);
        }
        return objKey;
    }

    /**
     * Same batch rule as insert: objects already in the cache are skipped, so each source is
     * written once.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        while (objects.hasNext()) {
            SystemMessageBean object = (SystemMessageBean) objects.next();
            if (cache.containsKey(object)) {
                continue;
            }
            insertOrUpdate(realm, object, cache);
        }
    }

    /**
     * Makes an unmanaged copy of a managed object. The depth only decides whether a copy is made:
     * a currentDepth above maxDepth returns null, so with maxDepth 0 a call at depth 0 copies and
     * a call at depth 1 returns null.
     */
    public static SystemMessageBean createDetachedCopy(SystemMessageBean realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache keeps each source together with the shallowest depth at which it has been
        // copied.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        SystemMessageBean unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new SystemMessageBean();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (SystemMessageBean) cachedObject.object;
            }
            // Refills the same instance instead of creating a new one, so callers already holding
            // it see the refreshed values. Example: an entry cached at minDepth 2, met again at
            // depth 1, has its fields copied again and its minDepth set to 1.
            unmanagedObject = (SystemMessageBean) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        solrato_realm_bean_SystemMessageBeanRealmProxyInterface unmanagedCopy = (solrato_realm_bean_SystemMessageBeanRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_SystemMessageBeanRealmProxyInterface realmSource = (solrato_realm_bean_SystemMessageBeanRealmProxyInterface) realmObject;
        // Each getter on the managed source checks that its Realm is still usable, so detaching
        // needs an open Realm.
        unmanagedCopy.realmSet$uuid(realmSource.realmGet$uuid());
        unmanagedCopy.realmSet$title(realmSource.realmGet$title());
        unmanagedCopy.realmSet$createTime(realmSource.realmGet$createTime());
        unmanagedCopy.realmSet$content(realmSource.realmGet$content());
        unmanagedCopy.realmSet$isRead(realmSource.realmGet$isRead());
        unmanagedCopy.realmSet$type(realmSource.realmGet$type());
        unmanagedCopy.realmSet$icon(realmSource.realmGet$icon());
        unmanagedCopy.realmSet$informationId(realmSource.realmGet$informationId());
        unmanagedCopy.realmSet$interactionMsg(realmSource.realmGet$interactionMsg());
        return unmanagedObject;
    }

    /**
     * Exposes this proxy's state to the static methods above, which use it to find the owning
     * Realm and row of an object passed in.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }
}
