/*
 * Maps the persisted SystemMessageBean2 model onto a database table, covering field access, JSON
 * import, copying into and out of a realm, bulk insertion, and identity. Column keys are resolved
 * once per schema into SystemMessageBean2ColumnInfo, and each managed proxy holds those keys plus
 * a ProxyState pointing at its realm and row. Every getter and setter goes through that
 * ProxyState, so a proxy only works after realm$injectObjectContext has filled it from the
 * thread-local object context that newProxyInstance prepares. The static methods move data between
 * unmanaged beans, JSON and rows, and pass the single InformationMessageBean link on to that
 * model's own proxy class. A shared cache map keyed by source object lets an object reached twice
 * map to one row or one copy.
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.SystemMessageBean2;

/**
 * Managed subclass of SystemMessageBean2 whose accessors read and write the underlying row instead
 * of Java fields; instances are only created by newProxyInstance, so the thread-local context is
 * set when the constructor runs.
 */
public class solrato_realm_bean_SystemMessageBean2RealmProxy extends solrato.realm.bean.SystemMessageBean2
        implements RealmObjectProxy, solrato_realm_bean_SystemMessageBean2RealmProxyInterface {

    /**
     * Holds the column key of each of the ten persisted properties for one schema; the keys are
     * looked up by name, so they stay correct even when the table's physical column order differs
     * from the declaration order.
     */
    static final class SystemMessageBean2ColumnInfo extends ColumnInfo {
        /**
         * Each of these ten keys is the value that Row and Table calls take to address one
         * property; all are set in the schema constructor and duplicated by copy(ColumnInfo,
         * ColumnInfo).
         */
        long uuidIndex;
        long titleIndex;
        long createTimeIndex;
        long contentIndex;
        long isReadIndex;
        long typeIndex;
        long iconIndex;
        long interactionMsgIndex;
        long informationIdIndex;
        long informationIndex;

        /**
         * Resolves every property name against the "SystemMessageBean2" object schema and records
         * the returned key, passing the same string as both the Java and the stored name because
         * no property is renamed.
         */
        SystemMessageBean2ColumnInfo(OsSchemaInfo schemaInfo) {
            // Ten matches the number of addColumnDetails calls below and the property count
            // declared in createExpectedObjectSchemaInfo; adding a property means changing all
            // three.
            super(10);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("SystemMessageBean2");
            this.uuidIndex = addColumnDetails("uuid", "uuid", objectSchemaInfo);
            this.titleIndex = addColumnDetails("title", "title", objectSchemaInfo);
            this.createTimeIndex = addColumnDetails("createTime", "createTime", objectSchemaInfo);
            this.contentIndex = addColumnDetails("content", "content", objectSchemaInfo);
            this.isReadIndex = addColumnDetails("isRead", "isRead", objectSchemaInfo);
            this.typeIndex = addColumnDetails("type", "type", objectSchemaInfo);
            this.iconIndex = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.interactionMsgIndex = addColumnDetails("interactionMsg", "interactionMsg", objectSchemaInfo);
            this.informationIdIndex = addColumnDetails("informationId", "informationId", objectSchemaInfo);
            this.informationIndex = addColumnDetails("information", "information", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean); the base class handles the mutable flag and the
         * copy call below duplicates this subclass's key fields, which the base constructor does
         * not know about.
         */
        SystemMessageBean2ColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a fresh instance carrying the same keys, with mutability chosen by the caller.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new SystemMessageBean2ColumnInfo(this, mutable);
        }

        /**
         * Both arguments must be SystemMessageBean2ColumnInfo instances or the casts throw
         * ClassCastException; every key field has to be listed here, or a copied ColumnInfo would
         * keep zero for the omitted column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final SystemMessageBean2ColumnInfo src = (SystemMessageBean2ColumnInfo) rawSrc;
            final SystemMessageBean2ColumnInfo dst = (SystemMessageBean2ColumnInfo) rawDst;
            dst.uuidIndex = src.uuidIndex;
            dst.titleIndex = src.titleIndex;
            dst.createTimeIndex = src.createTimeIndex;
            dst.contentIndex = src.contentIndex;
            dst.isReadIndex = src.isReadIndex;
            dst.typeIndex = src.typeIndex;
            dst.iconIndex = src.iconIndex;
            dst.interactionMsgIndex = src.interactionMsgIndex;
            dst.informationIdIndex = src.informationIdIndex;
            dst.informationIndex = src.informationIndex;
        }
    }

    private static final String TABLE_PREFIX = "";
    /**
     * Built once when the class loads and handed out unchanged by getExpectedObjectSchemaInfo, so
     * every caller compares against the same schema object.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys for the realm this proxy belongs to; set in realm$injectObjectContext and read
     * by every accessor.
     */
    private SystemMessageBean2ColumnInfo columnInfo;
    /**
     * Binds this proxy to its realm, row, default-value policy and excluded fields; null until
     * realm$injectObjectContext runs.
     */
    private ProxyState<solrato.realm.bean.SystemMessageBean2> proxyState;

    /**
     * Marking construction finished switches every setter from the default-value branch to the
     * direct row-write branch, so assignments made before this point follow the construction
     * rules.
     */
    solrato_realm_bean_SystemMessageBean2RealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, default-value flag and excluded fields from the thread-local
     * context into a new ProxyState.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the state captured first is never replaced by whatever the
        // context holds later.
        if (this.proxyState != null) {
            return;
        }
        // The context is thread-local and is filled by newProxyInstance just before construction;
        // reading it on another thread or after it has been cleared would give the wrong realm and
        // row.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (SystemMessageBean2ColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<solrato.realm.bean.SystemMessageBean2>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the realm is still open and on the right thread, then reads the string column by
     * its cached key; a null column comes back as null.
     */
    @Override
    public String realmGet$uuid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uuidIndex);
    }

    /**
     * Setter pattern shared by every string property: during construction the value is written
     * only when default values are accepted, after construction the realm is validated and the row
     * updated directly.
     */
    @Override
    public void realmSet$uuid(String value) {
        // True only between proxy creation and the constructor's setConstructionFinished call,
        // when the bean's own field initialisers run through these setters.
        if (proxyState.isUnderConstruction()) {
            // When the context was set up with acceptDefaultValue false, as newProxyInstance does,
            // values assigned during construction are dropped so they cannot overwrite data
            // already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // During construction the value goes through Table with the final true argument, which
            // flags the write as a default value rather than an ordinary change.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uuidIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uuidIndex, row.getObjectKey(), value, true);
            }
        } else {
            // Outside construction the realm must be valid and on its owning thread before the row
            // is changed; the surrounding write-transaction rules of the realm apply to the row
            // write.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.uuidIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.uuidIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$uuid, for the title column.
     */
    @Override
    public String realmGet$title() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.titleIndex);
    }

    /**
     * Same construction and default-value handling as realmSet$uuid, for the title column.
     */
    @Override
    public void realmSet$title(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.titleIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.titleIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$uuid; the time is stored and returned as a plain string, not a
     * date.
     */
    @Override
    public String realmGet$createTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.createTimeIndex);
    }

    /**
     * Same handling as realmSet$uuid; null is allowed because the column is declared non-required.
     */
    @Override
    public void realmSet$createTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.createTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.createTimeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.createTimeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.createTimeIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$uuid, for the content column.
     */
    @Override
    public String realmGet$content() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contentIndex);
    }

    /**
     * Same handling as realmSet$uuid, for the content column.
     */
    @Override
    public void realmSet$content(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contentIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.contentIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.contentIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.contentIndex, value);
            }
        }
    }

    /**
     * The INTEGER column is read as a long and narrowed to int; values written through the int
     * setter come back unchanged, for example 1 is stored as 1L and returned as 1.
     */
    @Override
    public int realmGet$isRead() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isReadIndex);
    }

    /**
     * Integer setter with the same construction rules as the string setters but no null branch,
     * because an int argument cannot be null and the column is required.
     */
    @Override
    public void realmSet$isRead(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            // The int widens to long implicitly here and explicitly in the branch below; the final
            // true again marks a default-value write.
            row.getTable().setLong(columnInfo.isReadIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isReadIndex, (long) value);
        }
    }

    /**
     * Same read path as realmGet$uuid, for the type column, which is stored as a string.
     */
    @Override
    public String realmGet$type() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.typeIndex);
    }

    /**
     * Same handling as realmSet$uuid, for the type column.
     */
    @Override
    public void realmSet$type(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.typeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.typeIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.typeIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.typeIndex, value);
            }
        }
    }

    /**
     * Same long-to-int narrowing as realmGet$isRead, for the icon column.
     */
    @Override
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconIndex);
    }

    /**
     * Same handling as realmSet$isRead, for the icon column.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconIndex, row.getObjectKey(), value, true);
        } else {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.iconIndex, (long) value);
        }
    }

    /**
     * Same read path as realmGet$uuid, for the interactionMsg column.
     */
    @Override
    public String realmGet$interactionMsg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.interactionMsgIndex);
    }

    /**
     * Same handling as realmSet$uuid, for the interactionMsg column.
     */
    @Override
    public void realmSet$interactionMsg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.interactionMsgIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.interactionMsgIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.interactionMsgIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.interactionMsgIndex, value);
            }
        }
    }

    /**
     * Same read path as realmGet$uuid; this string column is separate from the information link
     * below and nothing here keeps the two in step.
     */
    @Override
    public String realmGet$informationId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.informationIdIndex);
    }

    /**
     * Same handling as realmSet$uuid, for the informationId column.
     */
    @Override
    public void realmSet$informationId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.informationIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.informationIdIndex, row.getObjectKey(), value, true);
            }
        } else {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.informationIdIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.informationIdIndex, value);
            }
        }
    }

    /**
     * Resolves the link column into a managed InformationMessageBean from the same realm, or null
     * when no target is set.
     */
    @Override
    public solrato.realm.bean.InformationMessageBean realmGet$information() {
        proxyState.getRealm$realm().checkIfValid();
        // A null link is checked first because getLink is only meaningful when a target row
        // exists.
        if (proxyState.getRow$realm().isNullLink(columnInfo.informationIndex)) {
            return null;
        }
        // The false argument and empty exclude list create the linked proxy without accepting
        // default values, so building it does not disturb the stored target row.
        return proxyState.getRealm$realm().get(solrato.realm.bean.InformationMessageBean.class, proxyState.getRow$realm().getLink(columnInfo.informationIndex), false, Collections.<String>emptyList());
    }

    /**
     * Link setter: during construction an unmanaged target is first copied into this realm, and
     * outside construction the target must already be a valid object that ProxyState accepts.
     */
    @Override
    public void realmSet$information(solrato.realm.bean.InformationMessageBean value) {
        // The cast assumes a Realm rather than another BaseRealm subclass; copyToRealm below needs
        // the Realm type.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // createOrUpdateUsingJsonObject excludes this field whenever its JSON has an
            // information key, so an object assigned during construction is not copied into the
            // realm when the JSON is about to set the link itself.
            if (proxyState.getExcludeFields$realm().contains("information")) {
                return;
            }

            // A row can only link to a row in the same realm, so an unmanaged target is copied in
            // first and the link then points to that copy.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(columnInfo.informationIndex);
            } else {
                // checkValidObject is called before reading the target's object key, so a value
                // that ProxyState rejects fails here rather than producing a link.
                proxyState.checkValidObject(value);
                row.getTable().setLink(columnInfo.informationIndex, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }
        } else {
            // After construction no copy is made, so passing an unmanaged value here fails in
            // checkValidObject instead of being copied in automatically.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.informationIndex);
                return;
            }
            // The cast to RealmObjectProxy relies on checkValidObject having accepted the value,
            // after which its row's object key becomes the link target.
            proxyState.checkValidObject(value);
            proxyState.getRow$realm().setLink(columnInfo.informationIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /**
     * Declares the table layout this class expects: nine scalar properties and one object link,
     * which the realm's schema is compared against.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The arguments give the class name, a false flag, ten persisted properties and zero
        // computed ones; the ten must match the addPersisted calls that follow.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(TABLE_PREFIX, "SystemMessageBean2", false, 10, 0);
        // The three booleans mark primary key, indexed and required; every string here is none of
        // these, so strings may be null and no property is a primary key.
        builder.addPersistedProperty("", "uuid", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "createTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "content", RealmFieldType.STRING, false, false, false);
        // isRead and icon are the only required columns, which matches their Java int type and
        // explains why the JSON importers reject null for them.
        builder.addPersistedProperty("", "isRead", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "type", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "interactionMsg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "informationId", RealmFieldType.STRING, false, false, false);
        // Link properties carry the target class name instead of flags; an OBJECT link is always
        // nullable, which realmGet$information relies on.
        builder.addPersistedLinkProperty("", "information", RealmFieldType.OBJECT, "InformationMessageBean");
        return builder.build();
    }

    /**
     * Returns the schema built once at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Produces column keys for a specific schema; each realm schema gets its own instance, which
     * proxies later receive via the object context.
     */
    public static SystemMessageBean2ColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new SystemMessageBean2ColumnInfo(schemaInfo);
    }

    /**
     * The name used as the table's class name in the schema builder and in ClassNames.SIMPLE_NAME;
     * they must stay equal.
     */
    public static String getSimpleClassName() {
        return "SystemMessageBean2";
    }

    /**
     * Creates a new managed object and assigns only the keys present in the JSON; absent keys keep
     * construction defaults and unknown keys are ignored. The update flag is used only for the
     * nested information object.
     */
    public static solrato.realm.bean.SystemMessageBean2 createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
            throws JSONException {
        // Capacity one fits the single link field that can be excluded.
        final List<String> excludeFields = new ArrayList<String>(1);
        if (json.has("information")) {
            excludeFields.add("information");
        }
        // The object is created in the realm before any field is read, with default values
        // accepted except for excluded fields; a later exception, such as a null isRead, leaves
        // this row already created.
        solrato.realm.bean.SystemMessageBean2 obj = realm.createObjectInternal(solrato.realm.bean.SystemMessageBean2.class, true, excludeFields);
        // Each key is checked with has before isNull, so a missing key leaves the field alone
        // while an explicit null writes null.
        if (json.has("uuid")) {
            if (json.isNull("uuid")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$uuid(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$uuid((String) json.getString("uuid"));
            }
        }
        if (json.has("title")) {
            if (json.isNull("title")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$title(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$title((String) json.getString("title"));
            }
        }
        if (json.has("createTime")) {
            if (json.isNull("createTime")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$createTime(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$createTime((String) json.getString("createTime"));
            }
        }
        if (json.has("content")) {
            if (json.isNull("content")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$content(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$content((String) json.getString("content"));
            }
        }
        // For required int fields an explicit JSON null cannot be stored, so it raises
        // IllegalArgumentException instead of silently writing zero.
        if (json.has("isRead")) {
            if (json.isNull("isRead")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$isRead((int) json.getInt("isRead"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$type(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$type((String) json.getString("type"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("interactionMsg")) {
            if (json.isNull("interactionMsg")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$interactionMsg(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$interactionMsg((String) json.getString("interactionMsg"));
            }
        }
        if (json.has("informationId")) {
            if (json.isNull("informationId")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$informationId(null);
            } else {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$informationId((String) json.getString("informationId"));
            }
        }
        // A non-null value must be a JSON object; getJSONObject throws JSONException for any other
        // type.
        if (json.has("information")) {
            if (json.isNull("information")) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$information(null);
            } else {
                // The nested object is created through its own proxy class with the same update
                // flag, and the returned managed object becomes the link target.
                solrato.realm.bean.InformationMessageBean informationObj = solrato_realm_bean_InformationMessageBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("information"), update);
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$information(informationObj);
            }
        }
        // The returned object is already managed; no separate copy to the realm follows.
        return obj;
    }

    /**
     * Streaming variant that fills a plain unmanaged bean from the reader and only copies it into
     * the realm once the whole object has been read.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static solrato.realm.bean.SystemMessageBean2 createUsingJsonStream(Realm realm, JsonReader reader)
            throws IOException {
        // Working on an unmanaged bean means the setters below write Java fields, so nothing
        // reaches the realm if parsing fails midway.
        solrato.realm.bean.SystemMessageBean2 obj = new solrato.realm.bean.SystemMessageBean2();
        // The reader must be positioned at the start of a JSON object; after endObject it sits
        // just past that object, which lets a caller parse nested or following values.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("uuid")) {
                // A null token is consumed with skipValue before acting, keeping the reader in
                // step for the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$uuid(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$uuid((String) reader.nextString());
                }
            } else if (name.equals("title")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$title(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$title((String) reader.nextString());
                }
            } else if (name.equals("createTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$createTime(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$createTime((String) reader.nextString());
                }
            } else if (name.equals("content")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$content(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$content((String) reader.nextString());
                }
            } else if (name.equals("isRead")) {
                // For the required int fields a null is still consumed before throwing, but the
                // loop stops there and the object is discarded without being copied.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isRead' to null.");
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$isRead((int) reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$type(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$type((String) reader.nextString());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("interactionMsg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$interactionMsg(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$interactionMsg((String) reader.nextString());
                }
            } else if (name.equals("informationId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$informationId(null);
                } else {
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$informationId((String) reader.nextString());
                }
            } else if (name.equals("information")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$information(null);
                } else {
                    // The nested information object is parsed from the same reader, which advances
                    // past its closing brace before the loop continues with the next name.
                    solrato.realm.bean.InformationMessageBean informationObj = solrato_realm_bean_InformationMessageBeanRealmProxy.createUsingJsonStream(realm, reader);
                    ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) obj).realmSet$information(informationObj);
                }
            } else {
                // Unrecognised names have their whole value skipped, including nested objects or
                // arrays, so extra JSON keys are tolerated.
                reader.skipValue();
            }
        }
        // Reached only after every name has been consumed; a malformed stream throws from the
        // reader instead.
        reader.endObject();
        // The complete unmanaged bean, including any information link, is copied into the realm in
        // one call.
        return realm.copyToRealm(obj);
    }

    /**
     * Builds a managed proxy for an existing row by handing realm, row and column info to the
     * constructor through the thread-local object context.
     */
    static solrato_realm_bean_SystemMessageBean2RealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The false flag means values assigned during construction are ignored, so wrapping a row
        // never changes its stored values; the exclude list is empty.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(SystemMessageBean2.class), false, Collections.<String>emptyList());
        solrato_realm_bean_SystemMessageBean2RealmProxy proxy = new solrato_realm_bean_SystemMessageBean2RealmProxy();
        // Clearing right after construction keeps a later, unrelated construction on this thread
        // from picking up this row.
        objectContext.clear();
        return proxy;
    }

    /**
     * Returns the object unchanged when it is already managed by a realm at the same path on the
     * same thread, a cached copy when one exists, and otherwise a new copy.
     */
    public static solrato.realm.bean.SystemMessageBean2 copyOrUpdate(Realm realm, SystemMessageBean2ColumnInfo columnInfo, solrato.realm.bean.SystemMessageBean2 object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this shortcut and are always copied, even when they come from the
        // same path.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Managed objects from another thread are rejected outright instead of being read
                // across threads.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path and same thread means the object already lives in this realm, so it is
                // returned as-is with no new row.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to managed copies made earlier in the same operation, so
        // one unmanaged object reached through two links becomes one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.SystemMessageBean2) cachedRealmObject;
        }

        // The update flag is passed along unchanged; with no primary key in this schema, copy
        // always creates a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates a new row from the scalar fields of an unmanaged object, wraps it in a proxy, then
     * copies or reuses the linked information object.
     */
    public static solrato.realm.bean.SystemMessageBean2 copy(Realm realm, SystemMessageBean2ColumnInfo columnInfo, solrato.realm.bean.SystemMessageBean2 newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy is also reachable without copyOrUpdate, and a repeated object
        // must not create a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (solrato.realm.bean.SystemMessageBean2) cachedRealmObject;
        }

        Table table = realm.getTable(SystemMessageBean2.class);
        // Import flags from the caller are handed to the builder, which applies them when it
        // creates the object.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addString(columnInfo.uuidIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$uuid());
        // Null strings are passed to the builder as they are, and the int getters return
        // primitives, so every scalar column is covered before the row exists.
        builder.addString(columnInfo.titleIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$title());
        builder.addString(columnInfo.createTimeIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$createTime());
        builder.addString(columnInfo.contentIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$content());
        builder.addInteger(columnInfo.isReadIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$isRead());
        builder.addString(columnInfo.typeIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$type());
        builder.addInteger(columnInfo.iconIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$icon());
        builder.addString(columnInfo.interactionMsgIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$interactionMsg());
        builder.addString(columnInfo.informationIdIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$informationId());

        // Create the underlying object and cache it before setting any object/objectlist references
        // This will allow us to break any circular dependencies by using the object cache.
        Row row = builder.createNewObject();
        // The proxy is created with defaults ignored, so the scalar values just written by the
        // builder stay intact.
        solrato_realm_bean_SystemMessageBean2RealmProxy managedCopy = newProxyInstance(realm, row);
        // Caching before following the link means a cycle back to this object resolves to
        // managedCopy instead of recursing forever.
        cache.put(newObject, managedCopy);

        // Finally add any object fields that should be related to the parent.
        solrato.realm.bean.InformationMessageBean informationObj = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) newObject).realmGet$information();
        // A null source link is written as null explicitly, clearing any link on the new row.
        if (informationObj == null) {
            ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) managedCopy).realmSet$information(null);
        } else {
            // A target already copied earlier in this operation is reused, so two objects pointing
            // at the same unmanaged target end up linking to one row.
            solrato.realm.bean.InformationMessageBean cacheinformation = (solrato.realm.bean.InformationMessageBean) cache.get(informationObj);
            if (cacheinformation != null) {
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) managedCopy).realmSet$information(cacheinformation);
            } else {
                // Column keys for the target class come from this realm's schema, because they can
                // differ between schemas.
                solrato_realm_bean_InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo informationColumnInfo = (solrato_realm_bean_InformationMessageBeanRealmProxy.InformationMessageBeanColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.InformationMessageBean.class);
                solrato.realm.bean.InformationMessageBean informationRealmProxy = solrato_realm_bean_InformationMessageBeanRealmProxy.copyOrUpdate(realm, informationColumnInfo, informationObj, update, cache, flags);
                ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) managedCopy).realmSet$information(informationRealmProxy);
            }
        }

        // The returned proxy reads from the new row; later changes to the unmanaged source do not
        // affect it.
        return managedCopy;
    }

    /**
     * Bulk insert that writes rows straight through the native table without creating proxies,
     * recording each source's object key in the shared cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean2.class);
        solrato.realm.bean.SystemMessageBean2 object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.SystemMessageBean2) objects.next();
            // Objects already in the cache, from an earlier element or a nested insert, are
            // skipped so a duplicate in the iterator produces one row.
            if(cache.containsKey(object)) {
                continue;
            }
            // An unfrozen object already managed by a realm at the same path is recorded under its
            // existing key instead of getting a new row.
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Although named rowIndex, the value is the new object's key, which is what the cache
            // stores and nativeSetLink expects.
            long rowIndex = OsObject.createRow(table);
            // Recorded before writing the link so a nested object pointing back here finds this
            // key instead of inserting again.
            cache.put(object, rowIndex);
            // Null strings are skipped rather than written, so those columns keep whatever the
            // newly created row starts with.
            String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            }
            String realmGet$title = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            }
            String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
            }
            String realmGet$content = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            }
            // The int value widens to long; the required column has no null case to handle.
            Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$isRead(), false);
            String realmGet$type = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$icon(), false);
            String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$interactionMsg();
            if (realmGet$interactionMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
            }
            String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$informationId();
            if (realmGet$informationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
            }

            // Links are resolved after all scalars, reusing a cached key when the target was
            // already inserted and otherwise inserting it through its own proxy class.
            solrato.realm.bean.InformationMessageBean informationObj = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$information();
            if (informationObj != null) {
                Long cacheinformation = cache.get(informationObj);
                if (cacheinformation == null) {
                    // The nested insert adds the target to the same cache, so later objects
                    // linking to it reuse the key.
                    cacheinformation = solrato_realm_bean_InformationMessageBeanRealmProxy.insert(realm, informationObj, cache);
                }
                // A null target skips this call, leaving the new row's link unset.
                Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheinformation, false);
            }
        }
    }

    /**
     * Single-object insert with the same column rules as the bulk version; it returns the object
     * key instead of iterating.
     */
    public static long insert(Realm realm, solrato.realm.bean.SystemMessageBean2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // An already managed object at the same path returns its existing key without being
            // added to the cache, unlike the bulk variant.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solrato.realm.bean.SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean2.class);
        // A row is always created at this point; without a primary key there is no existing row to
        // look up.
        long rowIndex = OsObject.createRow(table);
        // Caching before the link is written lets a cycle through information resolve to this key.
        cache.put(object, rowIndex);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
        }
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
        }

        solrato.realm.bean.InformationMessageBean informationObj = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$information();
        if (informationObj != null) {
            Long cacheinformation = cache.get(informationObj);
            if (cacheinformation == null) {
                cacheinformation = solrato_realm_bean_InformationMessageBeanRealmProxy.insert(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheinformation, false);
        }
        // The returned key is what a linking parent passes to nativeSetLink.
        return rowIndex;
    }

    /**
     * Same flow as the bulk insert, except that null strings are written as explicit nulls and a
     * missing information link is cleared; with no primary key column a new row is still created
     * for each unmanaged object.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(solrato.realm.bean.SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean2.class);
        solrato.realm.bean.SystemMessageBean2 object = null;
        while (objects.hasNext()) {
            object = (solrato.realm.bean.SystemMessageBean2) objects.next();
            if(cache.containsKey(object)) {
                continue;
            }
            if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                RealmObjectProxy proxy = (RealmObjectProxy) object;
                if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
            }
            // Rows are created here and not matched against existing ones, because the schema
            // declares no primary key to match on.
            long rowIndex = OsObject.createRow(table);
            cache.put(object, rowIndex);
            String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$uuid();
            if (realmGet$uuid != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
            } else {
                // The explicit null makes every nullable column end up null for a null source
                // value, regardless of how the row started.
                Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
            }
            String realmGet$title = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$title();
            if (realmGet$title != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
            }
            String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$createTime();
            if (realmGet$createTime != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
            }
            String realmGet$content = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$content();
            if (realmGet$content != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
            }
            // The required int columns are written unconditionally, just as in insert.
            Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$isRead(), false);
            String realmGet$type = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$type();
            if (realmGet$type != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
            }
            Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$icon(), false);
            String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$interactionMsg();
            if (realmGet$interactionMsg != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, false);
            }
            String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$informationId();
            if (realmGet$informationId != null) {
                Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
            } else {
                Table.nativeSetNull(tableNativePtr, columnInfo.informationIdIndex, rowIndex, false);
            }

            solrato.realm.bean.InformationMessageBean informationObj = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$information();
            // A missing target is handled through the cache first and then by insertOrUpdate on
            // the target's proxy class, so nested objects follow the same update rules.
            if (informationObj != null) {
                Long cacheinformation = cache.get(informationObj);
                if (cacheinformation == null) {
                    cacheinformation = solrato_realm_bean_InformationMessageBeanRealmProxy.insertOrUpdate(realm, informationObj, cache);
                }
                Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheinformation, false);
            } else {
                // Clearing the link for a null source makes the row match the object exactly,
                // where insert leaves the link unset.
                Table.nativeNullifyLink(tableNativePtr, columnInfo.informationIndex, rowIndex);
            }
        }
    }

    /**
     * Single-object counterpart of the bulk insertOrUpdate, returning the existing key for a
     * same-path managed object and the new key otherwise.
     */
    public static long insertOrUpdate(Realm realm, solrato.realm.bean.SystemMessageBean2 object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // As in single insert, the existing key is returned without adding the object to the
            // cache.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(solrato.realm.bean.SystemMessageBean2.class);
        long tableNativePtr = table.getNativePtr();
        SystemMessageBean2ColumnInfo columnInfo = (SystemMessageBean2ColumnInfo) realm.getSchema().getColumnInfo(solrato.realm.bean.SystemMessageBean2.class);
        // A new row is created for every unmanaged object, even when an equal-looking row already
        // exists.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        String realmGet$uuid = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$uuid();
        if (realmGet$uuid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uuidIndex, rowIndex, realmGet$uuid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uuidIndex, rowIndex, false);
        }
        String realmGet$title = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, rowIndex, false);
        }
        String realmGet$createTime = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$createTime();
        if (realmGet$createTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.createTimeIndex, rowIndex, realmGet$createTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.createTimeIndex, rowIndex, false);
        }
        String realmGet$content = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$content();
        if (realmGet$content != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contentIndex, rowIndex, realmGet$content, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contentIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isReadIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$isRead(), false);
        String realmGet$type = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$type();
        if (realmGet$type != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.typeIndex, rowIndex, realmGet$type, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.typeIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.iconIndex, rowIndex, ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$icon(), false);
        String realmGet$interactionMsg = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$interactionMsg();
        if (realmGet$interactionMsg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, realmGet$interactionMsg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.interactionMsgIndex, rowIndex, false);
        }
        String realmGet$informationId = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$informationId();
        if (realmGet$informationId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.informationIdIndex, rowIndex, realmGet$informationId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.informationIdIndex, rowIndex, false);
        }

        solrato.realm.bean.InformationMessageBean informationObj = ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) object).realmGet$information();
        if (informationObj != null) {
            Long cacheinformation = cache.get(informationObj);
            if (cacheinformation == null) {
                cacheinformation = solrato_realm_bean_InformationMessageBeanRealmProxy.insertOrUpdate(realm, informationObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.informationIndex, rowIndex, cacheinformation, false);
        } else {
            // A null information value clears the link column rather than leaving it untouched.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.informationIndex, rowIndex);
        }
        // Returns the new object key so a parent can link to it.
        return rowIndex;
    }

    /**
     * Builds an unmanaged copy of a managed object, following the information link down to
     * maxDepth; the cache records the shallowest depth each object was reached at, so shared or
     * cyclic links copy once.
     */
    public static solrato.realm.bean.SystemMessageBean2 createDetachedCopy(solrato.realm.bean.SystemMessageBean2 realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Past maxDepth the copy stops with null; for maxDepth 0 the top object is copied at depth
        // 0 and its information is requested at depth 1, which returns null, so the copy has no
        // information.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // Keyed by the managed source object, so the same source reached twice yields the same
        // unmanaged instance.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        solrato.realm.bean.SystemMessageBean2 unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new solrato.realm.bean.SystemMessageBean2();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met before at the same or a shallower depth, so its copy already reaches at
                // least as far and is returned unchanged.
                return (solrato.realm.bean.SystemMessageBean2) cachedObject.object;
            } else {
                // Met before only at a greater depth, so the same instance is refilled below with
                // more depth left; for example first seen at depth 2 and now at depth 1 with
                // maxDepth 2, its information can now be copied at depth 2 instead of being cut
                // off.
                unmanagedObject = (solrato.realm.bean.SystemMessageBean2) cachedObject.object;
                // Lowering minDepth first keeps a cycle back to this object from repeating the
                // refill at the same depth.
                cachedObject.minDepth = currentDepth;
            }
        }
        // The realm is fetched but not used further in this method; the getters below read through
        // the source's own ProxyState.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$uuid(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$uuid());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$title(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$title());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$createTime(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$createTime());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$content(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$content());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$isRead(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$isRead());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$type(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$type());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$icon(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$icon());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$interactionMsg(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$interactionMsg());
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$informationId(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$informationId());

        // Deep copy of information
        ((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) unmanagedObject).realmSet$information(solrato_realm_bean_InformationMessageBeanRealmProxy.createDetachedCopy(((solrato_realm_bean_SystemMessageBean2RealmProxyInterface) realmObject).realmGet$information(), currentDepth + 1, maxDepth, cache));

        // Scalar fields are copied by value and the information link is replaced by its own
        // detached copy or null.
        return unmanagedObject;
    }

    /**
     * Lists every property as {name:value} inside brackets; the information link is shown only by
     * its class name so a linked object is never expanded.
     */
    @Override
    public String toString() {
        // A deleted object or closed realm would make the getters throw, so this check returns a
        // fixed string first.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Each nullable getter is called twice, once for the null test and once for the value, and
        // both reads hit the row.
        StringBuilder stringBuilder = new StringBuilder("SystemMessageBean2 = proxy[");
        stringBuilder.append("{uuid:");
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
        stringBuilder.append(",");
        stringBuilder.append("{information:");
        // Only whether a target exists is reported, printing "InformationMessageBean" or "null",
        // which also keeps a cyclic link from recursing.
        stringBuilder.append(realmGet$information() != null ? "InformationMessageBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        // For example uuid "a", isRead 1, icon 0, information absent and other strings null gives
        // SystemMessageBean2 = proxy[{uuid:a},{title:null},...,{isRead:1},...,{information:null}].
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's realm and row to other proxy classes, which read the object key from it
     * when linking to this object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from realm path, table name and object key, so proxies for the same row in the
     * same realm hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        // The realm must be open enough to report its path; this reads the path and row even when
        // the object has been deleted.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objectKey = proxyState.getRow$realm().getObjectKey();

        // Standard 17/31 combination; for example with both strings hashing to 0 and objectKey 5,
        // the result is (31 * (31 * 17 + 0) + 0) + 5 = 16337.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding the upper 32 bits into the lower ones makes keys that differ only in their high
        // half hash differently.
        result = 31 * result + (int) (objectKey ^ (objectKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they point at the same row of the same table, in realms with
     * the same path, frozen state and version.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means an unmanaged SystemMessageBean2 never equals a proxy, even
        // with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_SystemMessageBean2RealmProxy aSystemMessageBean2 = (solrato_realm_bean_SystemMessageBean2RealmProxy)o;

        BaseRealm realm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aSystemMessageBean2.proxyState.getRealm$realm();
        String path1 = realm.getPath();
        String path2 = otherRealm.getPath();
        // Paths are compared null-safely, and realms at different paths hold different rows even
        // when keys match.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        // A frozen and a live view of the same row are kept distinct.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions of the same realm count as different snapshots, so the same row read
        // at two versions is not equal; hashCode ignores version, which is consistent since equal
        // objects still share path, table and key.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aSystemMessageBean2.proxyState.getRow$realm().getTable().getName();
        // Object keys are unique only within one table, so table names must match before keys are
        // compared.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // The object key is the last check; with everything before it matching, equal keys mean
        // the same stored object.
        if (proxyState.getRow$realm().getObjectKey() != aSystemMessageBean2.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the class name as a compile-time constant for code that needs it without loading this
     * class; it must match getSimpleClassName.
     */
    public static final class ClassNames {
        public static final String SIMPLE_NAME = "SystemMessageBean2";
    }
}
