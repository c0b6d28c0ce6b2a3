/*
 * Binds LocalDeviceInfoEntity objects to rows of a Realm table with seven nullable string columns
 * and seven required integer columns, and reads and writes each field directly on the row. Column
 * keys are looked up once per schema into a ColumnInfo holder. Each proxy gets that holder, its
 * Realm and its row from a thread-local object context, which newProxyInstance fills just before
 * construction and clears right after. The static helpers move plain objects into the table in
 * three ways: by building a whole row at once (copy), by writing native columns directly (insert,
 * insertOrUpdate), or by parsing JSON. createDetachedCopy reads a managed row back into a plain
 * object. Equality and hashing depend on the Realm path, table name and object key, never on field
 * values.
 */
package io.realm;

import android.annotation.TargetApi;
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
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

import solrato.realm.bean.LocalDeviceInfoEntity;

public class solrato_realm_bean_LocalDeviceInfoEntityRealmProxy extends LocalDeviceInfoEntity
        implements RealmObjectProxy, solrato_realm_bean_LocalDeviceInfoEntityRealmProxyInterface {

    /**
     * Holds the native column key for each persisted field, looked up by name in the schema. Every
     * getter, every setter and every static writer reaches a column through these keys. A new
     * persisted field therefore needs a key field here, a lookup in the schema constructor and a
     * line in copy, or the two constructors produce holders that disagree.
     */
    static final class LocalDeviceInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Each field holds the key the schema constructor finds for the property of the same name.
         * The keys are opaque values returned by the schema, not column positions, so they must
         * come from addColumnDetails and never be computed by hand.
         */
        long addressColumn;
        long birthdayColumn;
        long checkCodeColumn;
        long deviceIdColumn;
        long deviceVersionColumn;
        long genderColumn;
        long leaseDueTimeColumn;
        long nicknameColumn;
        long phoneNumColumn;
        long useDueTimeColumn;
        long usernameColumn;
        long vipDueTimeColumn;
        long vipSignColumn;
        long waySignColumn;

        /**
         * Passes 14 to the base class, which matches the 14 persisted properties declared in
         * createExpectedObjectSchemaInfo. The class name given to getObjectSchemaInfo is the same
         * table name used by the schema builder and by getSimpleClassName.
         */
        LocalDeviceInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(14);
            OsObjectSchemaInfo info = schemaInfo.getObjectSchemaInfo("LocalDeviceInfoEntity");
            // addColumnDetails receives the Java field name and the stored property name, which
            // are identical for every field here. It returns the key that all later reads and
            // writes use.
            this.deviceIdColumn = addColumnDetails("deviceId", "deviceId", info);
            this.deviceVersionColumn = addColumnDetails("deviceVersion", "deviceVersion", info);
            this.checkCodeColumn = addColumnDetails("checkCode", "checkCode", info);
            this.phoneNumColumn = addColumnDetails("phoneNum", "phoneNum", info);
            this.usernameColumn = addColumnDetails("username", "username", info);
            this.nicknameColumn = addColumnDetails("nickname", "nickname", info);
            this.genderColumn = addColumnDetails("gender", "gender", info);
            this.birthdayColumn = addColumnDetails("birthday", "birthday", info);
            this.addressColumn = addColumnDetails("address", "address", info);
            this.vipSignColumn = addColumnDetails("vipSign", "vipSign", info);
            this.vipDueTimeColumn = addColumnDetails("vipDueTime", "vipDueTime", info);
            this.waySignColumn = addColumnDetails("waySign", "waySign", info);
            this.leaseDueTimeColumn = addColumnDetails("leaseDueTime", "leaseDueTime", info);
            this.useDueTimeColumn = addColumnDetails("useDueTime", "useDueTime", info);
        }

        /**
         * The base constructor records the mutability flag. Then copy(src, this) fills in the
         * fourteen key fields, because only this subclass declares them.
         */
        LocalDeviceInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Produces a duplicate holder with the requested mutability by going through the copy
            // constructor, which in turn calls copy(src, dst).
            return new LocalDeviceInfoEntityColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments are cast without a check, so a ColumnInfo of any other class raises
            // ClassCastException. All fourteen keys are copied, and dst ends up equal to src key
            // for key.
            LocalDeviceInfoEntityColumnInfo src = (LocalDeviceInfoEntityColumnInfo) rawSrc;
            LocalDeviceInfoEntityColumnInfo dst = (LocalDeviceInfoEntityColumnInfo) rawDst;
            dst.deviceIdColumn = src.deviceIdColumn;
            dst.deviceVersionColumn = src.deviceVersionColumn;
            dst.checkCodeColumn = src.checkCodeColumn;
            dst.phoneNumColumn = src.phoneNumColumn;
            dst.usernameColumn = src.usernameColumn;
            dst.nicknameColumn = src.nicknameColumn;
            dst.genderColumn = src.genderColumn;
            dst.birthdayColumn = src.birthdayColumn;
            dst.addressColumn = src.addressColumn;
            dst.vipSignColumn = src.vipSignColumn;
            dst.vipDueTimeColumn = src.vipDueTimeColumn;
            dst.waySignColumn = src.waySignColumn;
            dst.leaseDueTimeColumn = src.leaseDueTimeColumn;
            dst.useDueTimeColumn = src.useDueTimeColumn;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * Because of this, a schema change means editing the builder method, not the callers.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Both fields stay null until realm$injectObjectContext runs. Every accessor, hashCode and
     * equals dereference them, so a proxy is unusable until injection has happened.
     */
    private LocalDeviceInfoEntityColumnInfo columnInfo;
    private ProxyState<LocalDeviceInfoEntity> proxyState;

    /**
     * proxyState must already be set when this line runs, because otherwise the call throws
     * NullPointerException; injection therefore has to happen during the superclass constructor.
     * From this point on, setters take the direct write path with the validity check, not the
     * construction-time path.
     */
    solrato_realm_bean_LocalDeviceInfoEntityRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState == null) {
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            this.columnInfo = (LocalDeviceInfoEntityColumnInfo) context.getColumnInfo();
            this.proxyState = new ProxyState<>(this);
            this.proxyState.setRealm$realm(context.getRealm());
            this.proxyState.setRow$realm(context.getRow());
            this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
            this.proxyState.setExcludeFields$realm(context.getExcludeFields());
        }
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public String realmGet$deviceId() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.deviceIdColumn);
    }

    @Override
    public void realmSet$deviceId(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.deviceIdColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.deviceIdColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            // The row accessor may not be ready for ordinary writes during construction, so this
            // path goes through the owning table and addresses the row by its object key.
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.deviceIdColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.deviceIdColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public int realmGet$deviceVersion() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.deviceVersionColumn);
    }

    @Override
    public void realmSet$deviceVersion(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.deviceVersionColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.deviceVersionColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public String realmGet$checkCode() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.checkCodeColumn);
    }

    @Override
    public void realmSet$checkCode(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.checkCodeColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.checkCodeColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.checkCodeColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.checkCodeColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$phoneNum() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.phoneNumColumn);
    }

    @Override
    public void realmSet$phoneNum(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.phoneNumColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.phoneNumColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.phoneNumColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.phoneNumColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$username() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.usernameColumn);
    }

    @Override
    public void realmSet$username(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.usernameColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.usernameColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.usernameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.usernameColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$nickname() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.nicknameColumn);
    }

    @Override
    public void realmSet$nickname(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.nicknameColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.nicknameColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nicknameColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.nicknameColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public int realmGet$gender() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.genderColumn);
    }

    @Override
    public void realmSet$gender(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.genderColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.genderColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public String realmGet$birthday() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.birthdayColumn);
    }

    @Override
    public void realmSet$birthday(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.birthdayColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.birthdayColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.birthdayColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.birthdayColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public String realmGet$address() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.addressColumn);
    }

    @Override
    public void realmSet$address(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.addressColumn);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.addressColumn, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.addressColumn, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.addressColumn, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public int realmGet$vipSign() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.vipSignColumn);
    }

    @Override
    public void realmSet$vipSign(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.vipSignColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.vipSignColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public int realmGet$vipDueTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.vipDueTimeColumn);
    }

    @Override
    public void realmSet$vipDueTime(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.vipDueTimeColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.vipDueTimeColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public int realmGet$waySign() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.waySignColumn);
    }

    @Override
    public void realmSet$waySign(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.waySignColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.waySignColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public int realmGet$leaseDueTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.leaseDueTimeColumn);
    }

    @Override
    public void realmSet$leaseDueTime(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.leaseDueTimeColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.leaseDueTimeColumn, row.getObjectKey(), (long) value, true);
        }
    }

    @Override
    public int realmGet$useDueTime() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.useDueTimeColumn);
    }

    @Override
    public void realmSet$useDueTime(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.useDueTimeColumn, (long) value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.useDueTimeColumn, row.getObjectKey(), (long) value, true);
        }
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Declares the expected table: room for 14 persisted properties and 0 computed ones,
        // matching the count given to ColumnInfo. In addPersistedProperty, the three flags are
        // primary key, indexed and required. No property is a primary key or indexed. Every
        // integer property is required and every string property is nullable, which explains why
        // only the string setters and JSON readers accept null.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalDeviceInfoEntity", false, 14, 0);
        // realmFieldType is reused for all seven string properties and realmFieldType2 for all
        // seven integer properties. Property order here matches the key lookup order in the
        // ColumnInfo constructor.
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("", "deviceId", realmFieldType, false, false, false);
        RealmFieldType realmFieldType2 = RealmFieldType.INTEGER;
        builder.addPersistedProperty("", "deviceVersion", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "checkCode", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "phoneNum", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "username", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "nickname", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "gender", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "birthday", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "address", realmFieldType, false, false, false);
        builder.addPersistedProperty("", "vipSign", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "vipDueTime", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "waySign", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "leaseDueTime", realmFieldType2, false, false, true);
        builder.addPersistedProperty("", "useDueTime", realmFieldType2, false, false, true);
        return builder.build();
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Resolves the column keys against the schema it is given. The returned holder is the source
     * of every column key this proxy and the static writers use.
     */
    public static LocalDeviceInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalDeviceInfoEntityColumnInfo(schemaInfo);
    }

    public static String getSimpleClassName() {
        return "LocalDeviceInfoEntity";
    }

    public static LocalDeviceInfoEntity copyOrUpdate(Realm realm, LocalDeviceInfoEntityColumnInfo columnInfo2, LocalDeviceInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object managed by a live Realm on a different thread is rejected with
        // IllegalArgumentException. An object already managed by a live Realm at the same path is
        // returned unchanged. Anything else is copied: unmanaged objects, frozen objects, and
        // objects from another Realm path on this thread. The cache is checked first so an object
        // already copied in this operation is not copied twice.
        if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().threadId == realm.threadId) {
            if (!(object instanceof RealmObjectProxy) || RealmObject.isFrozen(object) || ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() == null || !((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                // The cache maps source objects to their managed copies. When it returns a hit,
                // the earlier proxy is reused and no second row is created.
                RealmObjectProxy cachedRealmObject = cache.get(object);
                if (cachedRealmObject != null) {
                    return (LocalDeviceInfoEntity) cachedRealmObject;
                }
                return copy(realm, columnInfo2, object, update, cache, flags);
            }
            return object;
        }
        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    }

    public static LocalDeviceInfoEntity copy(Realm realm, LocalDeviceInfoEntityColumnInfo columnInfo2, LocalDeviceInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Collects every field into an OsObjectBuilder and creates the row with a single call,
        // then wraps that row in a new proxy. The source's getters are used, so a plain object
        // supplies its own field values. The copy is cached afterwards, so later lookups of the
        // same source get this proxy.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalDeviceInfoEntity) cachedRealmObject;
        }
        OsObjectBuilder builder = new OsObjectBuilder(realm.getTable(LocalDeviceInfoEntity.class), flags);
        builder.addString(columnInfo2.deviceIdColumn, newObject.realmGet$deviceId());
        // addInteger takes a boxed number, so each primitive is wrapped. Primitive getters never
        // return null, so the required columns always receive a value.
        builder.addInteger(columnInfo2.deviceVersionColumn, Integer.valueOf(newObject.realmGet$deviceVersion()));
        builder.addString(columnInfo2.checkCodeColumn, newObject.realmGet$checkCode());
        builder.addString(columnInfo2.phoneNumColumn, newObject.realmGet$phoneNum());
        builder.addString(columnInfo2.usernameColumn, newObject.realmGet$username());
        builder.addString(columnInfo2.nicknameColumn, newObject.realmGet$nickname());
        builder.addInteger(columnInfo2.genderColumn, Integer.valueOf(newObject.realmGet$gender()));
        builder.addString(columnInfo2.birthdayColumn, newObject.realmGet$birthday());
        builder.addString(columnInfo2.addressColumn, newObject.realmGet$address());
        builder.addInteger(columnInfo2.vipSignColumn, Integer.valueOf(newObject.realmGet$vipSign()));
        builder.addInteger(columnInfo2.vipDueTimeColumn, Integer.valueOf(newObject.realmGet$vipDueTime()));
        builder.addInteger(columnInfo2.waySignColumn, Integer.valueOf(newObject.realmGet$waySign()));
        builder.addInteger(columnInfo2.leaseDueTimeColumn, Integer.valueOf(newObject.realmGet$leaseDueTime()));
        builder.addInteger(columnInfo2.useDueTimeColumn, Integer.valueOf(newObject.realmGet$useDueTime()));
        // createNewObject must run before newProxyInstance because the proxy is built around the
        // row it returns.
        solrato_realm_bean_LocalDeviceInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        cache.put(newObject, realmObjectCopy);
        return realmObjectCopy;
    }

    public static long insert(Realm realm, LocalDeviceInfoEntity object, Map<RealmModel, Long> cache) {
        // An object managed by a live Realm at the same path is not written again; its existing
        // object key is returned. Every other input gets a new row. Null strings are skipped, and
        // the new row keeps whatever value the column had when the row was created. No proxy is
        // made, and the return value is the row's object key.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalDeviceInfoEntity.class);
        // The native table pointer is fetched once and passed to every static setter below. Their
        // final false argument is the isDefault flag, so each write is an ordinary assignment.
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo2 = (LocalDeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalDeviceInfoEntity.class);
        // The new row's key is put in the cache before any field is written, so any later lookup
        // of this object in the same cache finds the row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, realmGet$deviceId, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.deviceVersionColumn, rowIndex, (long) object.realmGet$deviceVersion(), false);
        String realmGet$checkCode = object.realmGet$checkCode();
        if (realmGet$checkCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, realmGet$checkCode, false);
        }
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, realmGet$phoneNum, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.usernameColumn, rowIndex, realmGet$username, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, realmGet$nickname, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.genderColumn, rowIndex, (long) object.realmGet$gender(), false);
        String realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, realmGet$birthday, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.addressColumn, rowIndex, realmGet$address, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.vipSignColumn, rowIndex, (long) object.realmGet$vipSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.vipDueTimeColumn, rowIndex, (long) object.realmGet$vipDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.waySignColumn, rowIndex, (long) object.realmGet$waySign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.leaseDueTimeColumn, rowIndex, (long) object.realmGet$leaseDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.useDueTimeColumn, rowIndex, (long) object.realmGet$useDueTime(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Bulk form of insert. The table, native pointer and column keys are looked up once before
        // the loop, not once per object. Every element is cast to LocalDeviceInfoEntity, so the
        // iterator must contain only that type. An object already in the cache is skipped, so a
        // duplicate in the iterator, or across calls that share the cache, is written only once.
        Table table = realm.getTable(LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo2 = (LocalDeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalDeviceInfoEntity.class);
        while (objects.hasNext()) {
            LocalDeviceInfoEntity object = (LocalDeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                // An object already managed by this Realm only has its existing key recorded. Its
                // row is neither copied nor rewritten.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    // A plain or foreign object gets a fresh row, and that row is cached before
                    // its fields are filled, the same order as in the single-object insert.
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$deviceId = object.realmGet$deviceId();
                    if (realmGet$deviceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, realmGet$deviceId, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.deviceVersionColumn, rowIndex, (long) object.realmGet$deviceVersion(), false);
                    String realmGet$checkCode = object.realmGet$checkCode();
                    if (realmGet$checkCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, realmGet$checkCode, false);
                    }
                    String realmGet$phoneNum = object.realmGet$phoneNum();
                    if (realmGet$phoneNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, realmGet$phoneNum, false);
                    }
                    String realmGet$username = object.realmGet$username();
                    if (realmGet$username != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.usernameColumn, rowIndex, realmGet$username, false);
                    }
                    String realmGet$nickname = object.realmGet$nickname();
                    if (realmGet$nickname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, realmGet$nickname, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.genderColumn, rowIndex, (long) object.realmGet$gender(), false);
                    String realmGet$birthday = object.realmGet$birthday();
                    if (realmGet$birthday != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, realmGet$birthday, false);
                    }
                    String realmGet$address = object.realmGet$address();
                    if (realmGet$address != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.addressColumn, rowIndex, realmGet$address, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.vipSignColumn, rowIndex, (long) object.realmGet$vipSign(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.vipDueTimeColumn, rowIndex, (long) object.realmGet$vipDueTime(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.waySignColumn, rowIndex, (long) object.realmGet$waySign(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.leaseDueTimeColumn, rowIndex, (long) object.realmGet$leaseDueTime(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.useDueTimeColumn, rowIndex, (long) object.realmGet$useDueTime(), false);
                }
            }
        }
    }

    public static long insertOrUpdate(Realm realm, LocalDeviceInfoEntity object, Map<RealmModel, Long> cache) {
        // Same flow as the single insert, with one difference: a null string is written as an
        // explicit null instead of being skipped. The schema has no primary key, so every
        // unmanaged input gets a new row here too. A managed object of this Realm still returns
        // its existing key without any write.
        if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo2 = (LocalDeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalDeviceInfoEntity.class);
        // The new row is cached right away, so that later steps using the same cache map this
        // object to this row.
        long rowIndex = OsObject.createRow(table);
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$deviceId = object.realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.deviceVersionColumn, rowIndex, (long) object.realmGet$deviceVersion(), false);
        String realmGet$checkCode = object.realmGet$checkCode();
        if (realmGet$checkCode != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, realmGet$checkCode, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, false);
        }
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.usernameColumn, rowIndex, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.usernameColumn, rowIndex, false);
        }
        String realmGet$nickname = object.realmGet$nickname();
        if (realmGet$nickname != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, realmGet$nickname, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.genderColumn, rowIndex, (long) object.realmGet$gender(), false);
        String realmGet$birthday = object.realmGet$birthday();
        if (realmGet$birthday != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, realmGet$birthday, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo2.addressColumn, rowIndex, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo2.addressColumn, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo2.vipSignColumn, rowIndex, (long) object.realmGet$vipSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.vipDueTimeColumn, rowIndex, (long) object.realmGet$vipDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.waySignColumn, rowIndex, (long) object.realmGet$waySign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.leaseDueTimeColumn, rowIndex, (long) object.realmGet$leaseDueTime(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo2.useDueTimeColumn, rowIndex, (long) object.realmGet$useDueTime(), false);
        return rowIndex;
    }

    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Batch form of insertOrUpdate. It uses the same cache-based skipping and the same
        // per-object choice as the batch insert. It differs only in writing explicit nulls for
        // absent strings.
        Table table = realm.getTable(LocalDeviceInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalDeviceInfoEntityColumnInfo columnInfo2 = (LocalDeviceInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalDeviceInfoEntity.class);
        while (objects.hasNext()) {
            LocalDeviceInfoEntity object = (LocalDeviceInfoEntity) objects.next();
            if (!cache.containsKey(object)) {
                // Objects already stored in this Realm keep their row. Their key is recorded so
                // later lookups in the same cache can find it.
                if ((object instanceof RealmObjectProxy) && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, Long.valueOf(((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey()));
                } else {
                    long rowIndex = OsObject.createRow(table);
                    cache.put(object, Long.valueOf(rowIndex));
                    String realmGet$deviceId = object.realmGet$deviceId();
                    if (realmGet$deviceId != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, realmGet$deviceId, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.deviceIdColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.deviceVersionColumn, rowIndex, (long) object.realmGet$deviceVersion(), false);
                    String realmGet$checkCode = object.realmGet$checkCode();
                    if (realmGet$checkCode != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, realmGet$checkCode, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.checkCodeColumn, rowIndex, false);
                    }
                    String realmGet$phoneNum = object.realmGet$phoneNum();
                    if (realmGet$phoneNum != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, realmGet$phoneNum, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.phoneNumColumn, rowIndex, false);
                    }
                    String realmGet$username = object.realmGet$username();
                    if (realmGet$username != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.usernameColumn, rowIndex, realmGet$username, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.usernameColumn, rowIndex, false);
                    }
                    String realmGet$nickname = object.realmGet$nickname();
                    if (realmGet$nickname != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, realmGet$nickname, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.nicknameColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.genderColumn, rowIndex, (long) object.realmGet$gender(), false);
                    String realmGet$birthday = object.realmGet$birthday();
                    if (realmGet$birthday != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, realmGet$birthday, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.birthdayColumn, rowIndex, false);
                    }
                    String realmGet$address = object.realmGet$address();
                    if (realmGet$address != null) {
                        Table.nativeSetString(tableNativePtr, columnInfo2.addressColumn, rowIndex, realmGet$address, false);
                    } else {
                        Table.nativeSetNull(tableNativePtr, columnInfo2.addressColumn, rowIndex, false);
                    }
                    Table.nativeSetLong(tableNativePtr, columnInfo2.vipSignColumn, rowIndex, (long) object.realmGet$vipSign(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.vipDueTimeColumn, rowIndex, (long) object.realmGet$vipDueTime(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.waySignColumn, rowIndex, (long) object.realmGet$waySign(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.leaseDueTimeColumn, rowIndex, (long) object.realmGet$leaseDueTime(), false);
                    Table.nativeSetLong(tableNativePtr, columnInfo2.useDueTimeColumn, rowIndex, (long) object.realmGet$useDueTime(), false);
                }
            }
        }
    }

    /**
     * Returns null when currentDepth exceeds maxDepth or the input is null. The cache records the
     * smallest depth at which each object was copied. A hit at an equal or greater depth returns
     * the stored copy as it is. A hit at a smaller depth refills that same copy and lowers its
     * recorded depth. For example, an object first reached at depth 3 and later at depth 1 is
     * refreshed once, and its minDepth becomes 1.
     */
    public static LocalDeviceInfoEntity createDetachedCopy(LocalDeviceInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        LocalDeviceInfoEntity unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject == null) {
            // The plain object is cached before its fields are filled. Any lookup of the same
            // source during the rest of this pass therefore returns this instance and does not
            // allocate another.
            unmanagedObject = new LocalDeviceInfoEntity();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
        } else if (currentDepth >= cachedObject.minDepth) {
            return (LocalDeviceInfoEntity) cachedObject.object;
        } else {
            unmanagedObject = (LocalDeviceInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // The cast to RealmObjectProxy means the input must be a managed proxy; a plain object
        // raises ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each getter reads the source row, and each value goes into the plain object through its
        // setter. The schema has no link fields, so nothing recurses, and depth matters only for
        // the cache.
        unmanagedObject.realmSet$deviceId(realmObject.realmGet$deviceId());
        unmanagedObject.realmSet$deviceVersion(realmObject.realmGet$deviceVersion());
        unmanagedObject.realmSet$checkCode(realmObject.realmGet$checkCode());
        unmanagedObject.realmSet$phoneNum(realmObject.realmGet$phoneNum());
        unmanagedObject.realmSet$username(realmObject.realmGet$username());
        unmanagedObject.realmSet$nickname(realmObject.realmGet$nickname());
        unmanagedObject.realmSet$gender(realmObject.realmGet$gender());
        unmanagedObject.realmSet$birthday(realmObject.realmGet$birthday());
        unmanagedObject.realmSet$address(realmObject.realmGet$address());
        unmanagedObject.realmSet$vipSign(realmObject.realmGet$vipSign());
        unmanagedObject.realmSet$vipDueTime(realmObject.realmGet$vipDueTime());
        unmanagedObject.realmSet$waySign(realmObject.realmGet$waySign());
        unmanagedObject.realmSet$leaseDueTime(realmObject.realmGet$leaseDueTime());
        unmanagedObject.realmSet$useDueTime(realmObject.realmGet$useDueTime());
        return unmanagedObject;
    }

    static solrato_realm_bean_LocalDeviceInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        // Fills the thread-local context with the Realm, the row and this class's column info. It
        // accepts no defaults and excludes no fields. The constructor then picks up that state
        // during construction. Because accept-default is false, values assigned while the proxy is
        // being built are dropped and cannot overwrite the existing row.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalDeviceInfoEntity.class), false, Collections.emptyList());
        solrato_realm_bean_LocalDeviceInfoEntityRealmProxy obj = new solrato_realm_bean_LocalDeviceInfoEntityRealmProxy();
        // The context is cleared right after construction, so no later proxy built on this thread
        // picks up this row or Realm.
        objectContext.clear();
        return obj;
    }

    public static LocalDeviceInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Creates a managed row first, then sets only the keys that are present in the JSON.
        // Missing keys leave the new row's values untouched. Each setter writes immediately to the
        // managed row, so the call must run inside a write transaction. The update argument does
        // not change what happens here.
        LocalDeviceInfoEntity obj = (LocalDeviceInfoEntity) realm.createObjectInternal(LocalDeviceInfoEntity.class, true, Collections.emptyList());
        if (json.has("deviceId")) {
            // An explicit JSON null clears the nullable string. A missing key is different and
            // leaves the column alone.
            if (json.isNull("deviceId")) {
                obj.realmSet$deviceId((String) null);
            } else {
                // getString converts non-string values to their text form. For example, a numeric
                // 42 is stored as the string 42.
                obj.realmSet$deviceId(json.getString("deviceId"));
            }
        }
        if (json.has("deviceVersion")) {
            // An explicit null for a required integer throws IllegalArgumentException. Fields
            // handled before this point have already been written to the row, so a failure leaves
            // a partly filled object.
            if (!json.isNull("deviceVersion")) {
                // getInt accepts a JSON number or a numeric string and truncates fractional
                // values, so 7.9 is stored as 7. A value that cannot be converted throws
                // JSONException.
                obj.realmSet$deviceVersion(json.getInt("deviceVersion"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
            }
        }
        if (json.has("checkCode")) {
            if (json.isNull("checkCode")) {
                obj.realmSet$checkCode((String) null);
            } else {
                obj.realmSet$checkCode(json.getString("checkCode"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                obj.realmSet$phoneNum((String) null);
            } else {
                obj.realmSet$phoneNum(json.getString("phoneNum"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                obj.realmSet$username((String) null);
            } else {
                obj.realmSet$username(json.getString("username"));
            }
        }
        if (json.has("nickname")) {
            if (json.isNull("nickname")) {
                obj.realmSet$nickname((String) null);
            } else {
                obj.realmSet$nickname(json.getString("nickname"));
            }
        }
        if (json.has("gender")) {
            // Same required-integer rule as deviceVersion: the field must be absent or numeric,
            // and null aborts the whole call.
            if (!json.isNull("gender")) {
                obj.realmSet$gender(json.getInt("gender"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            }
        }
        if (json.has("birthday")) {
            if (json.isNull("birthday")) {
                obj.realmSet$birthday((String) null);
            } else {
                obj.realmSet$birthday(json.getString("birthday"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                obj.realmSet$address((String) null);
            } else {
                obj.realmSet$address(json.getString("address"));
            }
        }
        if (json.has("vipSign")) {
            // Same handling as the other required integers. When a later field throws, the values
            // set before it stay on the managed row.
            if (!json.isNull("vipSign")) {
                obj.realmSet$vipSign(json.getInt("vipSign"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipSign' to null.");
            }
        }
        if (json.has("vipDueTime")) {
            if (!json.isNull("vipDueTime")) {
                obj.realmSet$vipDueTime(json.getInt("vipDueTime"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipDueTime' to null.");
            }
        }
        if (json.has("waySign")) {
            if (!json.isNull("waySign")) {
                obj.realmSet$waySign(json.getInt("waySign"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'waySign' to null.");
            }
        }
        if (json.has("leaseDueTime")) {
            if (!json.isNull("leaseDueTime")) {
                obj.realmSet$leaseDueTime(json.getInt("leaseDueTime"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'leaseDueTime' to null.");
            }
        }
        if (json.has("useDueTime")) {
            // The last required integer is checked the same way. Once it is handled, the fully
            // populated managed object is returned.
            if (!json.isNull("useDueTime")) {
                obj.realmSet$useDueTime(json.getInt("useDueTime"));
            } else {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDueTime' to null.");
            }
        }
        return obj;
    }

    /**
     * Annotated for API level 11, where android.util.JsonReader first appears. Unlike the
     * JSONObject path, this builds a plain object while reading the stream and writes nothing
     * until the end. Only then does copyToRealm copy it in one step. The reader must be positioned
     * at the start of an object.
     */
    @TargetApi(11)
    public static LocalDeviceInfoEntity createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        LocalDeviceInfoEntity obj = new LocalDeviceInfoEntity();
        reader.beginObject();
        while (reader.hasNext()) {
            // Names are compared one by one in schema order. When a name repeats, the later value
            // replaces the earlier one because the setter runs again.
            String name = reader.nextName();
            if (name.equals("deviceId")) {
                // peek is checked first because nextString throws on a NULL token. skipValue
                // consumes the null so the reader stays aligned before the field is set to null.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceId(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceId((String) null);
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextInt also accepts a numeric string. It throws NumberFormatException for a
                    // value with a fractional part or one that does not fit in an int.
                    obj.realmSet$deviceVersion(reader.nextInt());
                } else {
                    // The null token is consumed before the exception is thrown. Nothing has been
                    // written to the Realm yet, so a failure here stores nothing.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceVersion' to null.");
                }
            } else if (name.equals("checkCode")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$checkCode(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$checkCode((String) null);
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNum(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNum((String) null);
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$username(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$username((String) null);
                }
            } else if (name.equals("nickname")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$nickname(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$nickname((String) null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Same required-integer rule as deviceVersion: a number sets the field, and a
                    // null throws after being skipped.
                    obj.realmSet$gender(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                }
            } else if (name.equals("birthday")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$birthday(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$birthday((String) null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address(reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address((String) null);
                }
            } else if (name.equals("vipSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    // Each integer field follows the same peek, read or throw sequence. A
                    // non-numeric value stops the whole parse through the reader's exception.
                    obj.realmSet$vipSign(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipSign' to null.");
                }
            } else if (name.equals("vipDueTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$vipDueTime(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipDueTime' to null.");
                }
            } else if (name.equals("waySign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$waySign(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'waySign' to null.");
                }
            } else if (name.equals("leaseDueTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$leaseDueTime(reader.nextInt());
                } else {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'leaseDueTime' to null.");
                }
            } else if (!name.equals("useDueTime")) {
                reader.skipValue();
            } else if (reader.peek() != JsonToken.NULL) {
                obj.realmSet$useDueTime(reader.nextInt());
            } else {
                reader.skipValue();
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDueTime' to null.");
            }
        }
        // endObject consumes the closing brace, so the caller's reader sits just after this
        // object.
        reader.endObject();
        // copyToRealm needs an open write transaction. The caller receives the managed proxy it
        // returns, not the plain object built above.
        return (LocalDeviceInfoEntity) realm.copyToRealm(obj);
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        result = (result * 31) + (realmName != null ? realmName.hashCode() : 0);
        result = (result * 31) + (tableName != null ? tableName.hashCode() : 0);
        result = (result * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is compared instead of instanceof, so a plain LocalDeviceInfoEntity is never
        // equal to a proxy, even with identical values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        solrato_realm_bean_LocalDeviceInfoEntityRealmProxy aLocalDeviceInfoEntity = (solrato_realm_bean_LocalDeviceInfoEntityRealmProxy) o;
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aLocalDeviceInfoEntity.proxyState.getRealm$realm().getPath();
        if (path == null ? otherPath != null : !path.equals(otherPath)) {
            return false;
        }
        if (this.proxyState.getRealm$realm().isFrozen() != aLocalDeviceInfoEntity.proxyState.getRealm$realm().isFrozen() || !this.proxyState.getRealm$realm().sharedRealm.getVersionID().equals(aLocalDeviceInfoEntity.proxyState.getRealm$realm().sharedRealm.getVersionID())) {
            return false;
        }
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalDeviceInfoEntity.proxyState.getRow$realm().getTable().getName();
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) {
            return false;
        }
        if (this.proxyState.getRow$realm().getObjectKey() == aLocalDeviceInfoEntity.proxyState.getRow$realm().getObjectKey()) {
            return true;
        }
        return false;
    }

    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalDeviceInfoEntity = proxy[");
        stringBuilder.append("{deviceId:");
        // The getter is called twice, once for the null test and once for the value, so each field
        // costs two row reads.
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{checkCode:");
        stringBuilder.append(realmGet$checkCode() != null ? realmGet$checkCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickname:");
        stringBuilder.append(realmGet$nickname() != null ? realmGet$nickname() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{birthday:");
        stringBuilder.append(realmGet$birthday() != null ? realmGet$birthday() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipSign:");
        stringBuilder.append(realmGet$vipSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipDueTime:");
        stringBuilder.append(realmGet$vipDueTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{waySign:");
        stringBuilder.append(realmGet$waySign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leaseDueTime:");
        stringBuilder.append(realmGet$leaseDueTime());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{useDueTime:");
        stringBuilder.append(realmGet$useDueTime());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Holds the table name as a constant. It has to match the name used by the schema builder, the
     * ColumnInfo lookup and getSimpleClassName.
     */
    public static final class ClassNameHolder {
        public static final String className = "LocalDeviceInfoEntity";
    }
}
