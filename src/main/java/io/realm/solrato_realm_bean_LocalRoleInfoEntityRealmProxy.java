/*
 * Binds LocalRoleInfoEntity objects to rows of a Realm table with 49 persisted columns: 18
 * strings, 24 ints, 6 booleans and one link to LocalRoleRelationshipEntity.
 * LocalRoleInfoEntityColumnInfo turns property names into column keys once per schema. The
 * accessors then read and write the bound Row through those keys, using a ProxyState that holds
 * the Realm, the Row and the construction flags, which realm$injectObjectContext takes from a
 * thread-local context. Static methods bring data in from JSON, streams and unmanaged objects, or
 * back out as detached copies, and follow the link through the related proxy. The copy and insert
 * paths share a cache map, so an object met twice is stored once.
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

import solrato.realm.bean.LocalRoleInfoEntity;
import solrato.realm.bean.LocalRoleRelationshipEntity;

/**
 * Subclasses the model so that a managed instance can be used wherever a LocalRoleInfoEntity is
 * expected. The overridden realmGet$ and realmSet$ accessors replace plain field storage with
 * reads and writes on the bound row. The interface it implements is what the static import and
 * export methods cast to, so they can reach the same accessors on proxies and on unmanaged
 * instances alike.
 */
public class solrato_realm_bean_LocalRoleInfoEntityRealmProxy extends LocalRoleInfoEntity
        implements RealmObjectProxy, solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface {

    /**
     * Holds the column key of each persisted property, looked up by name in the stored schema of
     * the LocalRoleInfoEntity class. Accessors, inserts and copies address columns through these
     * keys rather than by name. The keys are only meaningful for the schema they were read from,
     * which is why the copy methods move them across unchanged instead of looking them up again.
     */
    static final class LocalRoleInfoEntityColumnInfo extends ColumnInfo {
        /**
         * Each key field starts at zero as a Java long and only holds a real column key once the
         * schema constructor or the typed copy has assigned it.
         */
        long promptColumn;
        long positioningColumn;
        long deviceIdColumn;
        long deviceVersionColumn;
        long wearUserIdColumn;
        long nickNameColumn;
        long nickNameIdColumn;
        /**
         * Key of the single link column. Reads through it yield another row's object key in the
         * LocalRoleRelationshipEntity table rather than a stored value, so its accessors use
         * isNullLink, getLink, setLink and nullifyLink instead of the scalar calls.
         */
        long roleRelationshipColumn;
        long headImgColumn;
        long genderColumn;
        long coreIdColumn;
        long usernameColumn;
        long useDueTimeColumn;
        long leaseDieTimeColumn;
        long electricityColumn;
        long devicePhoneNumColumn;
        long deviceStatusColumn;
        long healthStatusColumn;
        long flagColumn;
        long dateFlagColumn;
        long vipColumn;
        long vipStateColumn;
        long insuranceColumn;
        long isSugarColumn;
        long useDueSignColumn;
        long iconColumn;
        long healthAnalysisStatusColumn;
        long daysColumn;
        long statusColumn;
        long removeConcernsColumn;
        long nextOwnerColumn;
        long phoneNumColumn;
        long provinceIdColumn;
        long cityIdColumn;
        long areaIdColumn;
        long addressColumn;
        long isshowmsignColumn;
        long todayColumn;
        long xnAlarmColumn;
        long expressEditionColumn;
        long defaultVersionColumn;
        long femaleVersionColumn;
        long btFunctionColumn;
        long btDeviceMacColumn;
        long btNameColumn;
        long personalImageIdColumn;
        long pinnedColumn;
        long promptTagColumn;
        long promptPointColumn;

        /**
         * Resolves all 49 columns from the live schema. The 49 passed to the base constructor
         * matches the number of addColumnDetails calls below and the number of key fields. Each
         * call passes the name twice, once as the Java field name and once as the name in the
         * stored schema; here the two are always the same, so renaming a field means changing both
         * arguments and the schema builder further down.
         */
        LocalRoleInfoEntityColumnInfo(OsSchemaInfo schemaInfo) {
            super(49);
            // Every addColumnDetails call below reads from this one class description, so all 49
            // keys come from the same schema snapshot.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("LocalRoleInfoEntity");
            this.promptColumn = addColumnDetails("prompt", "prompt", objectSchemaInfo);
            this.positioningColumn = addColumnDetails("positioning", "positioning", objectSchemaInfo);
            this.deviceIdColumn = addColumnDetails("deviceId", "deviceId", objectSchemaInfo);
            this.deviceVersionColumn = addColumnDetails("deviceVersion", "deviceVersion", objectSchemaInfo);
            this.wearUserIdColumn = addColumnDetails("wearUserId", "wearUserId", objectSchemaInfo);
            this.nickNameColumn = addColumnDetails("nickName", "nickName", objectSchemaInfo);
            this.nickNameIdColumn = addColumnDetails("nickNameId", "nickNameId", objectSchemaInfo);
            // The link column's key is resolved exactly like the scalar ones; only the accessors
            // and the import and export methods treat it differently.
            this.roleRelationshipColumn = addColumnDetails("roleRelationship", "roleRelationship", objectSchemaInfo);
            this.headImgColumn = addColumnDetails("headImg", "headImg", objectSchemaInfo);
            this.genderColumn = addColumnDetails("gender", "gender", objectSchemaInfo);
            this.coreIdColumn = addColumnDetails("coreId", "coreId", objectSchemaInfo);
            this.usernameColumn = addColumnDetails("username", "username", objectSchemaInfo);
            this.useDueTimeColumn = addColumnDetails("useDueTime", "useDueTime", objectSchemaInfo);
            this.leaseDieTimeColumn = addColumnDetails("leaseDieTime", "leaseDieTime", objectSchemaInfo);
            this.electricityColumn = addColumnDetails("electricity", "electricity", objectSchemaInfo);
            this.devicePhoneNumColumn = addColumnDetails("devicePhoneNum", "devicePhoneNum", objectSchemaInfo);
            this.deviceStatusColumn = addColumnDetails("deviceStatus", "deviceStatus", objectSchemaInfo);
            this.healthStatusColumn = addColumnDetails("healthStatus", "healthStatus", objectSchemaInfo);
            this.flagColumn = addColumnDetails("flag", "flag", objectSchemaInfo);
            this.dateFlagColumn = addColumnDetails("dateFlag", "dateFlag", objectSchemaInfo);
            this.vipColumn = addColumnDetails("vip", "vip", objectSchemaInfo);
            this.vipStateColumn = addColumnDetails("vipState", "vipState", objectSchemaInfo);
            this.insuranceColumn = addColumnDetails("insurance", "insurance", objectSchemaInfo);
            this.isSugarColumn = addColumnDetails("isSugar", "isSugar", objectSchemaInfo);
            this.useDueSignColumn = addColumnDetails("useDueSign", "useDueSign", objectSchemaInfo);
            this.iconColumn = addColumnDetails("icon", "icon", objectSchemaInfo);
            this.healthAnalysisStatusColumn = addColumnDetails("healthAnalysisStatus", "healthAnalysisStatus", objectSchemaInfo);
            this.daysColumn = addColumnDetails("days", "days", objectSchemaInfo);
            this.statusColumn = addColumnDetails("status", "status", objectSchemaInfo);
            this.removeConcernsColumn = addColumnDetails("removeConcerns", "removeConcerns", objectSchemaInfo);
            this.nextOwnerColumn = addColumnDetails("nextOwner", "nextOwner", objectSchemaInfo);
            this.phoneNumColumn = addColumnDetails("phoneNum", "phoneNum", objectSchemaInfo);
            this.provinceIdColumn = addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.cityIdColumn = addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.areaIdColumn = addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.addressColumn = addColumnDetails("address", "address", objectSchemaInfo);
            this.isshowmsignColumn = addColumnDetails("isshowmsign", "isshowmsign", objectSchemaInfo);
            this.todayColumn = addColumnDetails("today", "today", objectSchemaInfo);
            this.xnAlarmColumn = addColumnDetails("xnAlarm", "xnAlarm", objectSchemaInfo);
            this.expressEditionColumn = addColumnDetails("expressEdition", "expressEdition", objectSchemaInfo);
            this.defaultVersionColumn = addColumnDetails("defaultVersion", "defaultVersion", objectSchemaInfo);
            this.femaleVersionColumn = addColumnDetails("femaleVersion", "femaleVersion", objectSchemaInfo);
            this.btFunctionColumn = addColumnDetails("btFunction", "btFunction", objectSchemaInfo);
            this.btDeviceMacColumn = addColumnDetails("btDeviceMac", "btDeviceMac", objectSchemaInfo);
            this.btNameColumn = addColumnDetails("btName", "btName", objectSchemaInfo);
            this.personalImageIdColumn = addColumnDetails("personalImageId", "personalImageId", objectSchemaInfo);
            this.pinnedColumn = addColumnDetails("pinned", "pinned", objectSchemaInfo);
            this.promptTagColumn = addColumnDetails("promptTag", "promptTag", objectSchemaInfo);
            this.promptPointColumn = addColumnDetails("promptPoint", "promptPoint", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base constructor receives the source and the
         * mutable flag, and the typed copy call that follows is what fills this subclass's 49 key
         * fields, which would otherwise stay at zero.
         */
        LocalRoleInfoEntityColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Returns a new instance filled from this one, passing the mutable flag through. The
         * result is a separate object, so assigning keys on it later leaves this instance
         * unchanged.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new LocalRoleInfoEntityColumnInfo(this, mutable);
        }

        /**
         * Copies every column key from src to dst by plain assignment. Both arguments are cast to
         * this subclass first, so passing the column info of another model class throws
         * ClassCastException before any key moves. A column added to the class must also be added
         * here, or copies will carry zero for it while the original holds the real key.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final LocalRoleInfoEntityColumnInfo srcInfo = (LocalRoleInfoEntityColumnInfo) src;
            final LocalRoleInfoEntityColumnInfo dstInfo = (LocalRoleInfoEntityColumnInfo) dst;
            dstInfo.promptColumn = srcInfo.promptColumn;
            dstInfo.positioningColumn = srcInfo.positioningColumn;
            dstInfo.deviceIdColumn = srcInfo.deviceIdColumn;
            dstInfo.deviceVersionColumn = srcInfo.deviceVersionColumn;
            dstInfo.wearUserIdColumn = srcInfo.wearUserIdColumn;
            dstInfo.nickNameColumn = srcInfo.nickNameColumn;
            dstInfo.nickNameIdColumn = srcInfo.nickNameIdColumn;
            dstInfo.roleRelationshipColumn = srcInfo.roleRelationshipColumn;
            dstInfo.headImgColumn = srcInfo.headImgColumn;
            dstInfo.genderColumn = srcInfo.genderColumn;
            dstInfo.coreIdColumn = srcInfo.coreIdColumn;
            dstInfo.usernameColumn = srcInfo.usernameColumn;
            dstInfo.useDueTimeColumn = srcInfo.useDueTimeColumn;
            dstInfo.leaseDieTimeColumn = srcInfo.leaseDieTimeColumn;
            dstInfo.electricityColumn = srcInfo.electricityColumn;
            dstInfo.devicePhoneNumColumn = srcInfo.devicePhoneNumColumn;
            dstInfo.deviceStatusColumn = srcInfo.deviceStatusColumn;
            dstInfo.healthStatusColumn = srcInfo.healthStatusColumn;
            dstInfo.flagColumn = srcInfo.flagColumn;
            dstInfo.dateFlagColumn = srcInfo.dateFlagColumn;
            dstInfo.vipColumn = srcInfo.vipColumn;
            dstInfo.vipStateColumn = srcInfo.vipStateColumn;
            dstInfo.insuranceColumn = srcInfo.insuranceColumn;
            dstInfo.isSugarColumn = srcInfo.isSugarColumn;
            dstInfo.useDueSignColumn = srcInfo.useDueSignColumn;
            dstInfo.iconColumn = srcInfo.iconColumn;
            dstInfo.healthAnalysisStatusColumn = srcInfo.healthAnalysisStatusColumn;
            dstInfo.daysColumn = srcInfo.daysColumn;
            dstInfo.statusColumn = srcInfo.statusColumn;
            dstInfo.removeConcernsColumn = srcInfo.removeConcernsColumn;
            dstInfo.nextOwnerColumn = srcInfo.nextOwnerColumn;
            dstInfo.phoneNumColumn = srcInfo.phoneNumColumn;
            dstInfo.provinceIdColumn = srcInfo.provinceIdColumn;
            dstInfo.cityIdColumn = srcInfo.cityIdColumn;
            dstInfo.areaIdColumn = srcInfo.areaIdColumn;
            dstInfo.addressColumn = srcInfo.addressColumn;
            dstInfo.isshowmsignColumn = srcInfo.isshowmsignColumn;
            dstInfo.todayColumn = srcInfo.todayColumn;
            dstInfo.xnAlarmColumn = srcInfo.xnAlarmColumn;
            dstInfo.expressEditionColumn = srcInfo.expressEditionColumn;
            dstInfo.defaultVersionColumn = srcInfo.defaultVersionColumn;
            dstInfo.femaleVersionColumn = srcInfo.femaleVersionColumn;
            dstInfo.btFunctionColumn = srcInfo.btFunctionColumn;
            dstInfo.btDeviceMacColumn = srcInfo.btDeviceMacColumn;
            dstInfo.btNameColumn = srcInfo.btNameColumn;
            dstInfo.personalImageIdColumn = srcInfo.personalImageIdColumn;
            dstInfo.pinnedColumn = srcInfo.pinnedColumn;
            dstInfo.promptTagColumn = srcInfo.promptTagColumn;
            dstInfo.promptPointColumn = srcInfo.promptPointColumn;
        }
    }

    private static final String NO_ALIAS = "";
    /**
     * Built once by the static initializer when the class loads, then handed out unchanged by
     * getExpectedObjectSchemaInfo. The declaration order matters only in that
     * createExpectedObjectSchemaInfo uses no other static field, so it can run here safely during
     * class initialisation.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Assigned together with proxyState in realm$injectObjectContext. Every accessor dereferences
     * it to find a column key, so an accessor called before injection throws NullPointerException.
     */
    private LocalRoleInfoEntityColumnInfo columnInfo;
    /**
     * Carries the Realm, the bound Row, the accept-default flag and the excluded field names for
     * this proxy. It is null until realm$injectObjectContext runs and is never replaced
     * afterwards, because that method returns early once the field is set.
     */
    private ProxyState<LocalRoleInfoEntity> proxyState;

    /**
     * Package-private, and newProxyInstance creates instances after filling the thread-local
     * context. proxyState is assigned only in realm$injectObjectContext, so that method must
     * already have run by the time this body executes, or this line throws NullPointerException.
     * Marking construction finished ends the phase in which setters treat writes as default values
     * and ignore them when accept-default is off.
     */
    solrato_realm_bean_LocalRoleInfoEntityRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the Realm, Row, column info and construction options stored in the
     * thread-local RealmObjectContext. The early return makes repeat calls harmless and keeps the
     * first binding, so a proxy stays tied to the row it was created for even if the context later
     * holds another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // The context is per thread, so the values read here are the ones this same thread stored
        // just before constructing the proxy, as newProxyInstance does.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Casts to this class's column info; a context prepared for a different model class would
        // fail here with ClassCastException before any state is set.
        this.columnInfo = (LocalRoleInfoEntityColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<LocalRoleInfoEntity>(this);
        // The Realm is stored before the Row so that both are present before any accessor can run;
        // nothing between these lines calls an accessor.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides whether setter calls made while the proxy is under construction reach the row.
        // newProxyInstance passes false, so for proxies it builds such calls are dropped and the
        // stored values stay as they are.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        // The excluded names are consulted only by the link setter, which skips roleRelationship
        // during construction when the name is in this list.
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Validates the owning Realm, then reads the string straight from the row on every call.
     * Nothing is cached in the proxy, so the result always reflects the row in the Realm's current
     * version. A null column comes back as null, and an empty string comes back as an empty
     * string; the two are kept apart.
     */
    @Override
    public String realmGet$prompt() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.promptColumn);
    }

    /**
     * Takes one of two paths. While the proxy is still under construction, the write goes through
     * the Table with the default flag set, and only when accept-default is on. Otherwise it is a
     * normal validated write on the row. A null value clears the column instead of storing a
     * string, which the schema permits because prompt is not required.
     */
    @Override
    public void realmSet$prompt(String value) {
        if (proxyState.isUnderConstruction()) {
            // Without accept-default, assignments made during construction are ignored entirely,
            // so they cannot overwrite what the row already holds; newProxyInstance relies on this
            // by passing false.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is fetched once and reused below; under construction it is addressed through
            // its table and object key because the default-flag writes exist only on Table, not on
            // Row.
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.promptColumn, row.getObjectKey(), true);
                return;
            }
            // The trailing true marks the value as a default, which distinguishes it from the
            // plain setString used once construction is over.
            row.getTable().setString(columnInfo.promptColumn, row.getObjectKey(), value, true);
            return;
        }
        // Outside construction the Realm is validated before the write, so a closed Realm, or one
        // used from another thread, is reported before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.promptColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.promptColumn, value);
    }

    /**
     * Stored as a 64-bit integer and narrowed with an int cast, which keeps only the low 32 bits:
     * a stored 4294967301, that is 2^32 + 5, would read back as 5, and a stored 2147483648 as
     * -2147483648. Values written through the int setter always fit, so the cast only alters
     * values that were written by other means.
     */
    @Override
    public int realmGet$positioning() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.positioningColumn);
    }

    /**
     * Follows the same two-path pattern as the string setters but has no null branch, since an int
     * cannot be null and the column is required. The int widens to long without loss, so -1 is
     * stored as -1 and Integer.MAX_VALUE as 2147483647.
     */
    @Override
    public void realmSet$positioning(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // Written with the default flag true, like every construction-time write in this
            // class, so it is distinguishable from the later setLong call.
            row.getTable().setLong(columnInfo.positioningColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.positioningColumn, value);
    }

    /**
     * Reads deviceId fresh from the row after validating the Realm; null when the column holds
     * null. Two calls in a row can differ if the Realm advanced to a newer version in between.
     */
    @Override
    public String realmGet$deviceId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceIdColumn);
    }

    /**
     * A null value goes to setNull and any other string to setString, in both the construction
     * path and the normal path. An empty string is stored as an empty string, not converted to
     * null.
     */
    @Override
    public void realmSet$deviceId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceIdColumn, value);
    }

    /**
     * Same read as the other string getters: validate the Realm, then getString on deviceVersion's
     * column key. The proxy keeps no copy, so repeated calls each go to the row.
     */
    @Override
    public String realmGet$deviceVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.deviceVersionColumn);
    }

    /**
     * Under construction the write is skipped unless accept-default is on; afterwards it is a
     * validated row write. A null argument clears the column rather than storing the text null.
     */
    @Override
    public void realmSet$deviceVersion(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.deviceVersionColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.deviceVersionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.deviceVersionColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.deviceVersionColumn, value);
    }

    /**
     * Returns the row's wearUserId string, or null when unset; the Realm is validated before the
     * column is read.
     */
    @Override
    public String realmGet$wearUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wearUserIdColumn);
    }

    /**
     * Handles null by clearing the column. Both the construction path and the normal path branch
     * on null before writing, because setString is given only non-null values here.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.wearUserIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wearUserIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wearUserIdColumn, value);
    }

    /**
     * Reads nickName from the row each call. Because the value comes from storage, a change made
     * through another proxy of the same row in the same Realm version is visible here.
     */
    @Override
    public String realmGet$nickName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nickNameColumn);
    }

    /**
     * While the proxy is under construction and accept-default is on, a null nickName is stored as
     * a default null and a non-null one as a default string; outside construction the same two
     * cases use the plain row setters.
     */
    @Override
    public void realmSet$nickName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nickNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nickNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nickNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nickNameColumn, value);
    }

    /**
     * Narrows the stored long to int, so only values within the int range round-trip exactly; 42
     * written through the setter reads back as 42.
     */
    @Override
    public int realmGet$nickNameId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.nickNameIdColumn);
    }

    /**
     * Writes nickNameId as a long; there is no null path because the column is required and the
     * parameter is a primitive.
     */
    @Override
    public void realmSet$nickNameId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nickNameIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.nickNameIdColumn, value);
    }

    /**
     * Returns null when the link column is empty. Otherwise it asks the Realm for a
     * LocalRoleRelationshipEntity bound to the linked row, with accept-default false and no
     * excluded fields. Each call builds a new object, so two calls return distinct instances that
     * are bound to the same row.
     */
    @Override
    public LocalRoleRelationshipEntity realmGet$roleRelationship() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.roleRelationshipColumn)) {
            return null;
        }
        // getLink yields the object key of the linked row, which the Realm uses to find that row
        // in the LocalRoleRelationshipEntity table.
        return proxyState.getRealm$realm().get(LocalRoleRelationshipEntity.class, proxyState.getRow$realm().getLink(columnInfo.roleRelationshipColumn), false, Collections.<String>emptyList());
    }

    /**
     * Accepts null, or a managed object of this Realm; during construction it also accepts an
     * unmanaged object, which it first copies into the Realm. Only the construction branch checks
     * the accept-default flag and the excluded field list, and it does so before touching the
     * value.
     */
    @Override
    public void realmSet$roleRelationship(LocalRoleRelationshipEntity value) {
        // Cast up front, before either branch is chosen, because copyToRealm below needs the
        // concrete Realm type.
        final Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // createOrUpdateUsingJsonObject puts roleRelationship in this list when its JSON has
            // that key. Any value assigned during construction is therefore skipped, and the link
            // from the JSON is set afterwards through the normal path.
            if (proxyState.getExcludeFields$realm().contains("roleRelationship")) {
                return;
            }
            // An unmanaged value is persisted first so that it has a row key to link to. From here
            // on, value refers to the managed copy, not to the object the caller passed.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                // A null value clears the link with nullifyLink; the previously linked row stays
                // in its own table.
                row.nullifyLink(columnInfo.roleRelationshipColumn);
                return;
            }
            // checkValidObject runs on the value that will be linked, and the cast after it
            // requires a RealmObjectProxy because the target's row key is read through
            // realmGet$proxyState.
            proxyState.checkValidObject(value);
            final RealmObjectProxy valueRow = (RealmObjectProxy) value;
            // Links by the target's object key, with the default flag true as in the other
            // construction-time writes.
            row.getTable().setLink(columnInfo.roleRelationshipColumn, row.getObjectKey(), valueRow.realmGet$proxyState().getRow$realm().getObjectKey(), true);
            return;
        }
        // After construction an unmanaged value is not copied. It goes straight to
        // checkValidObject and the proxy cast, so callers must pass null or an object already
        // managed by this Realm; a plain LocalRoleInfoEntity-style model instance is not a
        // RealmObjectProxy and cannot pass the cast.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().nullifyLink(columnInfo.roleRelationshipColumn);
            return;
        }
        proxyState.checkValidObject(value);
        final RealmObjectProxy valueRow = (RealmObjectProxy) value;
        // This form of setLink takes no default flag; it is the ordinary write used once
        // construction is over.
        proxyState.getRow$realm().setLink(columnInfo.roleRelationshipColumn, valueRow.realmGet$proxyState().getRow$realm().getObjectKey());
    }

    /**
     * Reads headImg as a string from the row; null when the column is null. As with every getter
     * here, the Realm is validated before the read.
     */
    @Override
    public String realmGet$headImg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.headImgColumn);
    }

    /**
     * null clears headImg, and any other string, including an empty one, is stored as given. Under
     * construction, the write only happens when accept-default is on.
     */
    @Override
    public void realmSet$headImg(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.headImgColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.headImgColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.headImgColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.headImgColumn, value);
    }

    /**
     * Reads gender as a long and casts it to int; a stored 1 reads back as 1, and a value outside
     * the int range would lose its high 32 bits.
     */
    @Override
    public int realmGet$gender() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.genderColumn);
    }

    /**
     * Writes the int as a long. During construction the write is dropped unless accept-default is
     * on; afterwards the Realm is validated first.
     */
    @Override
    public void realmSet$gender(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.genderColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.genderColumn, value);
    }

    /**
     * Returns coreId narrowed from the stored long. Values written by this class's setters, JSON
     * readers and copies all start out as Java ints, so they read back unchanged.
     */
    @Override
    public int realmGet$coreId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.coreIdColumn);
    }

    /**
     * A required integer column: there is no null branch, and 0 is stored as an ordinary value
     * rather than meaning unset.
     */
    @Override
    public void realmSet$coreId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.coreIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.coreIdColumn, value);
    }

    /**
     * Reads username fresh from the row; null and an empty string are returned as stored and are
     * not treated as the same.
     */
    @Override
    public String realmGet$username() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.usernameColumn);
    }

    /**
     * Routes null to setNull and non-null strings to setString, choosing the Table default-flag
     * forms while under construction and the Row forms afterwards.
     */
    @Override
    public void realmSet$username(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.usernameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.usernameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.usernameColumn, value);
    }

    /**
     * Returns the useDueTime string exactly as stored; the proxy does not parse or interpret it.
     */
    @Override
    public String realmGet$useDueTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.useDueTimeColumn);
    }

    /**
     * Stores useDueTime as plain text. A null argument clears the column, which the schema allows
     * because it is not required.
     */
    @Override
    public void realmSet$useDueTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.useDueTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.useDueTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.useDueTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.useDueTimeColumn, value);
    }

    /**
     * Reads leaseDieTime from the row after validating the Realm; the result is null when the
     * column holds null.
     */
    @Override
    public String realmGet$leaseDieTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.leaseDieTimeColumn);
    }

    /**
     * Same two-path write as the other string setters: a default-flag write during construction,
     * gated by accept-default, and a validated row write afterwards.
     */
    @Override
    public void realmSet$leaseDieTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.leaseDieTimeColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.leaseDieTimeColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.leaseDieTimeColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.leaseDieTimeColumn, value);
    }

    /**
     * Reads electricity as a string, so any numeric meaning is left to callers; null comes back
     * for an unset column.
     */
    @Override
    public String realmGet$electricity() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.electricityColumn);
    }

    /**
     * Stores the given string unchanged; for instance the text 80 is stored as text, not as a
     * number, because the column type is a string.
     */
    @Override
    public void realmSet$electricity(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.electricityColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.electricityColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.electricityColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.electricityColumn, value);
    }

    /**
     * Returns devicePhoneNum as stored text, or null.
     */
    @Override
    public String realmGet$devicePhoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.devicePhoneNumColumn);
    }

    /**
     * null clears devicePhoneNum; other values are stored as given, with no trimming or format
     * check.
     */
    @Override
    public void realmSet$devicePhoneNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.devicePhoneNumColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.devicePhoneNumColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.devicePhoneNumColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.devicePhoneNumColumn, value);
    }

    /**
     * Narrows the stored long to int; a stored -1 reads back as -1, since the cast keeps the sign
     * for values within the int range.
     */
    @Override
    public int realmGet$deviceStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.deviceStatusColumn);
    }

    /**
     * Writes deviceStatus as a long, skipping the write during construction when accept-default is
     * off.
     */
    @Override
    public void realmSet$deviceStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.deviceStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.deviceStatusColumn, value);
    }

    /**
     * Reads healthStatus from the row and casts to int. The column is required, so there is no
     * null case to handle.
     */
    @Override
    public int realmGet$healthStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthStatusColumn);
    }

    /**
     * Same int setter pattern: no null branch; a default-flag write under construction, and a
     * validated setLong afterwards.
     */
    @Override
    public void realmSet$healthStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthStatusColumn, value);
    }

    /**
     * Returns flag narrowed to int; a value written as 3 reads back as 3.
     */
    @Override
    public int realmGet$flag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.flagColumn);
    }

    /**
     * Stores flag as a long; 0 is a real value here, not a marker for absence.
     */
    @Override
    public void realmSet$flag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.flagColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.flagColumn, value);
    }

    /**
     * Reads dateFlag as an int from the stored long; only values outside the int range would
     * change under the cast.
     */
    @Override
    public int realmGet$dateFlag() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.dateFlagColumn);
    }

    /**
     * Writes dateFlag; during construction it is only written when accept-default is on, and then
     * with the default flag.
     */
    @Override
    public void realmSet$dateFlag(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.dateFlagColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.dateFlagColumn, value);
    }

    /**
     * Returns vip narrowed from long to int.
     */
    @Override
    public int realmGet$vip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.vipColumn);
    }

    /**
     * Writes the int vip value as a long; the column is required, so there is no way to clear it.
     */
    @Override
    public void realmSet$vip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.vipColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.vipColumn, value);
    }

    /**
     * Reads a boolean column directly, with no narrowing involved; the column is required, so
     * false is returned rather than null for a value that was never set explicitly.
     */
    @Override
    public boolean realmGet$vipState() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.vipStateColumn);
    }

    /**
     * Boolean variant of the two-path setter: setBoolean on the Table with the default flag during
     * construction, or setBoolean on the Row afterwards. There is no null branch.
     */
    @Override
    public void realmSet$vipState(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.vipStateColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.vipStateColumn, value);
    }

    /**
     * Returns insurance as an int by casting the stored long.
     */
    @Override
    public int realmGet$insurance() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.insuranceColumn);
    }

    /**
     * Stores insurance. Like every int setter in this class, there is no range check beyond what
     * the int parameter already limits.
     */
    @Override
    public void realmSet$insurance(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insuranceColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.insuranceColumn, value);
    }

    /**
     * Reads isSugar as an integer column, not a boolean one, so values other than 0 and 1 are
     * returned as stored, for example 2 reads back as 2.
     */
    @Override
    public int realmGet$isSugar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isSugarColumn);
    }

    /**
     * Writes isSugar as a long; any int is accepted, including negatives.
     */
    @Override
    public void realmSet$isSugar(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSugarColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isSugarColumn, value);
    }

    /**
     * Returns useDueSign narrowed to int from the stored long.
     */
    @Override
    public int realmGet$useDueSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.useDueSignColumn);
    }

    /**
     * Writes useDueSign as a required integer, using the default-flag form when the proxy is under
     * construction.
     */
    @Override
    public void realmSet$useDueSign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.useDueSignColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.useDueSignColumn, value);
    }

    /**
     * Reads icon as an int; the proxy stores the number only and resolves nothing from it.
     */
    @Override
    public int realmGet$icon() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.iconColumn);
    }

    /**
     * Stores icon as a long; the write is skipped during construction unless accept-default is on.
     */
    @Override
    public void realmSet$icon(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.iconColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.iconColumn, value);
    }

    /**
     * Returns healthAnalysisStatus narrowed to int; a stored 0 reads back as 0, not null, because
     * the column is required.
     */
    @Override
    public int realmGet$healthAnalysisStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.healthAnalysisStatusColumn);
    }

    /**
     * Writes healthAnalysisStatus, validating the Realm first once construction is over.
     */
    @Override
    public void realmSet$healthAnalysisStatus(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthAnalysisStatusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.healthAnalysisStatusColumn, value);
    }

    /**
     * Reads days as an int; a stored count such as 30 reads back unchanged.
     */
    @Override
    public int realmGet$days() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.daysColumn);
    }

    /**
     * Stores days as a long with no bounds check, so negative counts are stored as given.
     */
    @Override
    public void realmSet$days(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.daysColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.daysColumn, value);
    }

    /**
     * Returns status cast from the stored long.
     */
    @Override
    public int realmGet$status() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.statusColumn);
    }

    /**
     * Writes status; there is no null path, since the field is a primitive and the column is
     * required.
     */
    @Override
    public void realmSet$status(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.statusColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.statusColumn, value);
    }

    /**
     * Reads removeConcerns as an int from its integer column.
     */
    @Override
    public int realmGet$removeConcerns() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.removeConcernsColumn);
    }

    /**
     * Writes removeConcerns through the same construction-aware pattern as the other int setters.
     */
    @Override
    public void realmSet$removeConcerns(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.removeConcernsColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.removeConcernsColumn, value);
    }

    /**
     * Returns nextOwner as stored, or null.
     */
    @Override
    public String realmGet$nextOwner() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nextOwnerColumn);
    }

    /**
     * null clears nextOwner; a non-null string is written as given, with the default flag during
     * construction.
     */
    @Override
    public void realmSet$nextOwner(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nextOwnerColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.nextOwnerColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nextOwnerColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nextOwnerColumn, value);
    }

    /**
     * Reads phoneNum as text, so leading zeros and plus signs are preserved exactly as stored.
     */
    @Override
    public String realmGet$phoneNum() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.phoneNumColumn);
    }

    /**
     * Stores phoneNum as a string, unchanged; null clears the column.
     */
    @Override
    public void realmSet$phoneNum(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.phoneNumColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.phoneNumColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.phoneNumColumn, value);
    }

    /**
     * Returns provinceId narrowed to int; ids above 2147483647 could not have been written through
     * the int setter.
     */
    @Override
    public int realmGet$provinceId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.provinceIdColumn);
    }

    /**
     * Writes provinceId as a long; the int widens without loss.
     */
    @Override
    public void realmSet$provinceId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provinceIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.provinceIdColumn, value);
    }

    /**
     * Reads cityId from its required integer column and casts it to int.
     */
    @Override
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdColumn);
    }

    /**
     * Writes cityId; during construction the write is dropped when accept-default is off.
     */
    @Override
    public void realmSet$cityId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.cityIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.cityIdColumn, value);
    }

    /**
     * Returns areaId narrowed from long to int.
     */
    @Override
    public int realmGet$areaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.areaIdColumn);
    }

    /**
     * Stores areaId with the same two-path pattern as the other int setters.
     */
    @Override
    public void realmSet$areaId(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.areaIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.areaIdColumn, value);
    }

    /**
     * Reads address as a string; null means the column was cleared or never set.
     */
    @Override
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.addressColumn);
    }

    /**
     * null clears address; other strings, including empty ones, are stored verbatim.
     */
    @Override
    public void realmSet$address(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.addressColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.addressColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.addressColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.addressColumn, value);
    }

    /**
     * Reads isshowmsign from an integer column, so the caller receives the stored number rather
     * than a boolean.
     */
    @Override
    public int realmGet$isshowmsign() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isshowmsignColumn);
    }

    /**
     * Writes isshowmsign as a long; there is no mapping to true or false here.
     */
    @Override
    public void realmSet$isshowmsign(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isshowmsignColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isshowmsignColumn, value);
    }

    /**
     * Returns today as stored text; the proxy neither parses nor checks a date format.
     */
    @Override
    public String realmGet$today() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.todayColumn);
    }

    /**
     * Stores today as text; null clears it, which the schema allows because the column is not
     * required.
     */
    @Override
    public void realmSet$today(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.todayColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.todayColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.todayColumn, value);
    }

    /**
     * Returns xnAlarm cast from long to int.
     */
    @Override
    public int realmGet$xnAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.xnAlarmColumn);
    }

    /**
     * Writes xnAlarm; outside construction the Realm is validated before the row write.
     */
    @Override
    public void realmSet$xnAlarm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.xnAlarmColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.xnAlarmColumn, value);
    }

    /**
     * Reads expressEdition from an integer column, narrowed to int.
     */
    @Override
    public int realmGet$expressEdition() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.expressEditionColumn);
    }

    /**
     * Writes expressEdition as a long, with the default flag when under construction.
     */
    @Override
    public void realmSet$expressEdition(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.expressEditionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.expressEditionColumn, value);
    }

    /**
     * Returns defaultVersion as an int. Note that femaleVersion, declared just after it, is a
     * boolean column rather than an integer one.
     */
    @Override
    public int realmGet$defaultVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.defaultVersionColumn);
    }

    /**
     * Stores defaultVersion; as with the other required int columns there is no null path.
     */
    @Override
    public void realmSet$defaultVersion(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.defaultVersionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.defaultVersionColumn, value);
    }

    /**
     * Reads femaleVersion from a required boolean column; it never returns null.
     */
    @Override
    public boolean realmGet$femaleVersion() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.femaleVersionColumn);
    }

    /**
     * Writes femaleVersion with setBoolean, in the Table default-flag form during construction and
     * the Row form afterwards.
     */
    @Override
    public void realmSet$femaleVersion(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.femaleVersionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.femaleVersionColumn, value);
    }

    /**
     * Returns btFunction from its boolean column.
     */
    @Override
    public boolean realmGet$btFunction() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.btFunctionColumn);
    }

    /**
     * Stores btFunction; the write is dropped during construction unless accept-default is on.
     */
    @Override
    public void realmSet$btFunction(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.btFunctionColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.btFunctionColumn, value);
    }

    /**
     * Reads btDeviceMac as stored text; the proxy applies no case or separator normalisation.
     */
    @Override
    public String realmGet$btDeviceMac() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.btDeviceMacColumn);
    }

    /**
     * null clears btDeviceMac; other strings are written as given.
     */
    @Override
    public void realmSet$btDeviceMac(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.btDeviceMacColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.btDeviceMacColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.btDeviceMacColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.btDeviceMacColumn, value);
    }

    /**
     * Returns btName, or null when the column is unset.
     */
    @Override
    public String realmGet$btName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.btNameColumn);
    }

    /**
     * Stores btName; an empty string stays empty and is not turned into null.
     */
    @Override
    public void realmSet$btName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.btNameColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.btNameColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.btNameColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.btNameColumn, value);
    }

    /**
     * Reads personalImageId as a string column, even though the name ends in Id; numeric text is
     * returned as text.
     */
    @Override
    public String realmGet$personalImageId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.personalImageIdColumn);
    }

    /**
     * null clears personalImageId; other values are written verbatim through the
     * construction-aware pattern.
     */
    @Override
    public void realmSet$personalImageId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.personalImageIdColumn, row.getObjectKey(), true);
                return;
            }
            row.getTable().setString(columnInfo.personalImageIdColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.personalImageIdColumn);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.personalImageIdColumn, value);
    }

    /**
     * Reads pinned from a required boolean column.
     */
    @Override
    public boolean realmGet$pinned() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.pinnedColumn);
    }

    /**
     * Writes pinned via setBoolean, with the default flag during construction.
     */
    @Override
    public void realmSet$pinned(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.pinnedColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.pinnedColumn, value);
    }

    /**
     * Returns promptTag as stored.
     */
    @Override
    public boolean realmGet$promptTag() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.promptTagColumn);
    }

    /**
     * Stores promptTag; the Realm is validated before the row write once construction is over.
     */
    @Override
    public void realmSet$promptTag(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.promptTagColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.promptTagColumn, value);
    }

    /**
     * Reads promptPoint, the last of the 49 columns in both the column info and the schema order.
     */
    @Override
    public boolean realmGet$promptPoint() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.promptPointColumn);
    }

    /**
     * Writes promptPoint with the same boolean two-path logic as the other boolean setters.
     */
    @Override
    public void realmSet$promptPoint(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.promptPointColumn, row.getObjectKey(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.promptPointColumn, value);
    }

    /**
     * Describes the class as this code expects it: named LocalRoleInfoEntity, not embedded, with
     * room for 49 persisted and 0 computed properties, matching the 49 calls below. The calls
     * follow the same order as the key fields in the column info. Each scalar takes three flags,
     * for primary key, indexed and required; no property is a primary key or indexed, and required
     * is true exactly for the int and boolean properties and false for the strings, which is why
     * only string columns accept null.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "LocalRoleInfoEntity", false, 49, 0);
        builder.addPersistedProperty("", "prompt", RealmFieldType.STRING, false, false, false);
        // INTEGER with required true: this is why the JSON readers throw on a null positioning
        // instead of clearing the column.
        builder.addPersistedProperty("", "positioning", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "deviceId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceVersion", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wearUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "nickNameId", RealmFieldType.INTEGER, false, false, true);
        // The link is declared on its own, with its target class name and no required flag, so an
        // empty link is allowed; realmGet$roleRelationship checks isNullLink for that case.
        builder.addPersistedLinkProperty("", "roleRelationship", RealmFieldType.OBJECT, "LocalRoleRelationshipEntity");
        builder.addPersistedProperty("", "headImg", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "gender", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "coreId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "useDueTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "leaseDieTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "electricity", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "devicePhoneNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "deviceStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "healthStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "flag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "dateFlag", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "vipState", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "insurance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSugar", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "useDueSign", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "icon", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "healthAnalysisStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "days", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "status", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "removeConcerns", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "nextOwner", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "phoneNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "provinceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "areaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "isshowmsign", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "today", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xnAlarm", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "expressEdition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "defaultVersion", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "femaleVersion", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "btFunction", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "btDeviceMac", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "btName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "personalImageId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pinned", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "promptTag", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("", "promptPoint", RealmFieldType.BOOLEAN, false, false, true);
        // The finished description is stored once in expectedObjectSchemaInfo and reused from then
        // on.
        return builder.build();
    }

    /**
     * Returns the shared description built at class load instead of building a new one per call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Unlike the expected description, this reads real column keys from a stored schema; each call
     * creates a new column info object.
     */
    public static LocalRoleInfoEntityColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new LocalRoleInfoEntityColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal used for the schema lookup in the column info and in the schema
     * builder; the three must stay identical, or lookups will not find the class.
     */
    public static String getSimpleClassName() {
        return "LocalRoleInfoEntity";
    }

    /**
     * Exposes the class name as a compile-time constant, for code that needs it without calling a
     * method.
     */
    public static final class SchemaNames {
        public static final String simpleName = "LocalRoleInfoEntity";
    }

    /**
     * Creates a new managed LocalRoleInfoEntity and copies each key present in json into it
     * through the proxy setters. Missing keys leave the new object's values as created; a JSON
     * null clears a string or the link but throws IllegalArgumentException for any int or boolean
     * field. The class has no primary key, so no existing row is looked up: every call adds a row,
     * and update is only passed on to the nested relationship.
     */
    @SuppressWarnings("cast")
    public static LocalRoleInfoEntity createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // Capacity one is enough, since roleRelationship is the only field this method can
        // exclude.
        final List<String> excludeFields = new ArrayList<String>(1);
        // Excluding the link while the object is created means no construction-time value is put
        // in that column; the JSON's own value is applied after creation, further down.
        if (json.has("roleRelationship")) {
            excludeFields.add("roleRelationship");
        }
        // The managed object exists from here on, so every setter below takes the normal
        // post-construction path and writes straight to its row.
        LocalRoleInfoEntity obj = realm.createObjectInternal(LocalRoleInfoEntity.class, true, excludeFields);
        // org.json coerces non-string values in getString, so a number 12 under prompt is stored
        // as the text 12.
        if (json.has("prompt")) {
            if (json.isNull("prompt")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt((String) json.getString("prompt"));
            }
        }
        // getInt converts numbers and numeric strings, truncating fractions: 7.9 becomes 7 and the
        // string 42 becomes 42. A value that is not numeric throws JSONException.
        if (json.has("positioning")) {
            if (json.isNull("positioning")) {
                // Throws after earlier keys have already been applied, so the fields before this
                // one are set on the new object by the time the exception propagates.
                throw new IllegalArgumentException("Trying to set non-nullable field 'positioning' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$positioning((int) json.getInt("positioning"));
            }
        }
        // Present with null clears deviceId; present with a value stores it as text; absent leaves
        // the column untouched.
        if (json.has("deviceId")) {
            if (json.isNull("deviceId")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId((String) json.getString("deviceId"));
            }
        }
        if (json.has("deviceVersion")) {
            if (json.isNull("deviceVersion")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion((String) json.getString("deviceVersion"));
            }
        }
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId((String) json.getString("wearUserId"));
            }
        }
        if (json.has("nickName")) {
            if (json.isNull("nickName")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName((String) json.getString("nickName"));
            }
        }
        // nickNameId is required, so a null in the JSON is rejected; an absent key is accepted and
        // leaves the stored value as created.
        if (json.has("nickNameId")) {
            if (json.isNull("nickNameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickNameId((int) json.getInt("nickNameId"));
            }
        }
        // A JSON object here first becomes a managed LocalRoleRelationshipEntity, built by the
        // related proxy with the same update flag, and is then linked. The object is no longer
        // under construction, so the setter takes the normal path, which requires a managed value.
        if (json.has("roleRelationship")) {
            if (json.isNull("roleRelationship")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(null);
            } else {
                // getJSONObject throws JSONException when the value is present and non-null but
                // not an object, for instance a string or a number.
                LocalRoleRelationshipEntity roleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("roleRelationship"), update);
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(roleRelationshipObj);
            }
        }
        if (json.has("headImg")) {
            if (json.isNull("headImg")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg((String) json.getString("headImg"));
            }
        }
        // gender is parsed with getInt like the other int fields, so a string such as "2" is
        // accepted and stored as 2.
        if (json.has("gender")) {
            if (json.isNull("gender")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$gender((int) json.getInt("gender"));
            }
        }
        if (json.has("coreId")) {
            if (json.isNull("coreId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'coreId' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$coreId((int) json.getInt("coreId"));
            }
        }
        if (json.has("username")) {
            if (json.isNull("username")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username((String) json.getString("username"));
            }
        }
        if (json.has("useDueTime")) {
            if (json.isNull("useDueTime")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime((String) json.getString("useDueTime"));
            }
        }
        if (json.has("leaseDieTime")) {
            if (json.isNull("leaseDieTime")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime((String) json.getString("leaseDieTime"));
            }
        }
        if (json.has("electricity")) {
            if (json.isNull("electricity")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity((String) json.getString("electricity"));
            }
        }
        if (json.has("devicePhoneNum")) {
            if (json.isNull("devicePhoneNum")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum((String) json.getString("devicePhoneNum"));
            }
        }
        // Each int field repeats this pattern: has, then isNull, then either an exception or a
        // setter call with getInt. Keys are handled in schema order, not in the order they appear
        // in the JSON.
        if (json.has("deviceStatus")) {
            if (json.isNull("deviceStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceStatus((int) json.getInt("deviceStatus"));
            }
        }
        if (json.has("healthStatus")) {
            if (json.isNull("healthStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthStatus' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthStatus((int) json.getInt("healthStatus"));
            }
        }
        if (json.has("flag")) {
            if (json.isNull("flag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'flag' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$flag((int) json.getInt("flag"));
            }
        }
        if (json.has("dateFlag")) {
            if (json.isNull("dateFlag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'dateFlag' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$dateFlag((int) json.getInt("dateFlag"));
            }
        }
        if (json.has("vip")) {
            if (json.isNull("vip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vip((int) json.getInt("vip"));
            }
        }
        // getBoolean accepts true and false, or the strings true and false in any letter case; a
        // number such as 1 throws JSONException.
        if (json.has("vipState")) {
            if (json.isNull("vipState")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'vipState' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vipState((boolean) json.getBoolean("vipState"));
            }
        }
        if (json.has("insurance")) {
            if (json.isNull("insurance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$insurance((int) json.getInt("insurance"));
            }
        }
        // isSugar is an integer field here, so a JSON value of true throws JSONException from
        // getInt rather than being stored as 1.
        if (json.has("isSugar")) {
            if (json.isNull("isSugar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isSugar((int) json.getInt("isSugar"));
            }
        }
        if (json.has("useDueSign")) {
            if (json.isNull("useDueSign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'useDueSign' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueSign((int) json.getInt("useDueSign"));
            }
        }
        if (json.has("icon")) {
            if (json.isNull("icon")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$icon((int) json.getInt("icon"));
            }
        }
        if (json.has("healthAnalysisStatus")) {
            if (json.isNull("healthAnalysisStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthAnalysisStatus((int) json.getInt("healthAnalysisStatus"));
            }
        }
        if (json.has("days")) {
            if (json.isNull("days")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$days((int) json.getInt("days"));
            }
        }
        if (json.has("status")) {
            if (json.isNull("status")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$status((int) json.getInt("status"));
            }
        }
        if (json.has("removeConcerns")) {
            if (json.isNull("removeConcerns")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'removeConcerns' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$removeConcerns((int) json.getInt("removeConcerns"));
            }
        }
        if (json.has("nextOwner")) {
            if (json.isNull("nextOwner")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner((String) json.getString("nextOwner"));
            }
        }
        if (json.has("phoneNum")) {
            if (json.isNull("phoneNum")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum((String) json.getString("phoneNum"));
            }
        }
        if (json.has("provinceId")) {
            if (json.isNull("provinceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$provinceId((int) json.getInt("provinceId"));
            }
        }
        if (json.has("cityId")) {
            if (json.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$cityId((int) json.getInt("cityId"));
            }
        }
        if (json.has("areaId")) {
            if (json.isNull("areaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$areaId((int) json.getInt("areaId"));
            }
        }
        if (json.has("address")) {
            if (json.isNull("address")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address((String) json.getString("address"));
            }
        }
        if (json.has("isshowmsign")) {
            if (json.isNull("isshowmsign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isshowmsign((int) json.getInt("isshowmsign"));
            }
        }
        if (json.has("today")) {
            if (json.isNull("today")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today((String) json.getString("today"));
            }
        }
        if (json.has("xnAlarm")) {
            if (json.isNull("xnAlarm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'xnAlarm' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$xnAlarm((int) json.getInt("xnAlarm"));
            }
        }
        if (json.has("expressEdition")) {
            if (json.isNull("expressEdition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$expressEdition((int) json.getInt("expressEdition"));
            }
        }
        if (json.has("defaultVersion")) {
            if (json.isNull("defaultVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'defaultVersion' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$defaultVersion((int) json.getInt("defaultVersion"));
            }
        }
        // femaleVersion is read with getBoolean, while defaultVersion just above uses getInt; the
        // JSON types must match each column's type.
        if (json.has("femaleVersion")) {
            if (json.isNull("femaleVersion")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'femaleVersion' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$femaleVersion((boolean) json.getBoolean("femaleVersion"));
            }
        }
        if (json.has("btFunction")) {
            if (json.isNull("btFunction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'btFunction' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btFunction((boolean) json.getBoolean("btFunction"));
            }
        }
        // Like the other string fields, a null clears btDeviceMac and a value is stored through
        // getString's coercion.
        if (json.has("btDeviceMac")) {
            if (json.isNull("btDeviceMac")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btDeviceMac(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btDeviceMac((String) json.getString("btDeviceMac"));
            }
        }
        if (json.has("btName")) {
            if (json.isNull("btName")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btName(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btName((String) json.getString("btName"));
            }
        }
        if (json.has("personalImageId")) {
            if (json.isNull("personalImageId")) {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$personalImageId(null);
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$personalImageId((String) json.getString("personalImageId"));
            }
        }
        if (json.has("pinned")) {
            if (json.isNull("pinned")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'pinned' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$pinned((boolean) json.getBoolean("pinned"));
            }
        }
        if (json.has("promptTag")) {
            if (json.isNull("promptTag")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promptTag' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$promptTag((boolean) json.getBoolean("promptTag"));
            }
        }
        if (json.has("promptPoint")) {
            if (json.isNull("promptPoint")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'promptPoint' to null.");
            } else {
                ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$promptPoint((boolean) json.getBoolean("promptPoint"));
            }
        }
        // Returns the managed object, fully updated; keys in json that match no field are ignored,
        // because only known names are checked.
        return obj;
    }

    /**
     * Reads one JSON object from the stream into a new unmanaged LocalRoleInfoEntity, then copies
     * it into the Realm in a single step at the end. Keys may arrive in any order, unknown keys
     * are skipped, and a repeated key overwrites the earlier value. Apart from what the related
     * proxy does for a nested roleRelationship, the Realm is touched only by the final
     * copyToRealm.
     */
    @SuppressWarnings("cast")
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static LocalRoleInfoEntity createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // A plain model instance, not a proxy: the values set below stay on this object until
        // copyToRealm persists it.
        LocalRoleInfoEntity obj = new LocalRoleInfoEntity();
        // beginObject throws IllegalStateException when the next token is not the start of an
        // object, for example when the stream holds an array.
        reader.beginObject();
        // Loops once per member name; hasNext turns false at the closing brace of this object.
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Names are matched with equals in a long else-if chain, so each name costs up to 49
            // comparisons and matching is case-sensitive.
            if (name.equals("prompt")) {
                // peek inspects the next token without consuming it, so a null can be told apart
                // from a value before choosing nextString or skipValue. nextString also accepts
                // number tokens and returns their text.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt((String) reader.nextString());
                } else {
                    // The null token must be consumed with skipValue before the setter runs;
                    // otherwise the next nextName call would find a value where it expects a name.
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$prompt(null);
                }
            } else if (name.equals("positioning")) {
                // For required int fields a null token is consumed and then rejected. The
                // exception leaves the reader partway through the object, but nothing has been
                // written to the Realm yet, because obj is still unmanaged.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'positioning' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$positioning((int) reader.nextInt());
                }
            } else if (name.equals("deviceId")) {
                // deviceId follows the nullable string pattern: a value is read with nextString,
                // and a null is skipped and then stored as null.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceId(null);
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceVersion(null);
                }
            } else if (name.equals("wearUserId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$wearUserId(null);
                }
            } else if (name.equals("nickName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickName(null);
                }
            } else if (name.equals("nickNameId")) {
                // nextInt accepts integral numbers and numeric strings; a value of 2.5 throws
                // NumberFormatException instead of being truncated.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nickNameId((int) reader.nextInt());
                }
            } else if (name.equals("roleRelationship")) {
                // A null token clears the link on the unmanaged object. An object token is handed
                // to the related proxy, which reads it from this same reader and returns the
                // entity to link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(null);
                } else {
                    // The nested call consumes the whole inner object, leaving the reader
                    // positioned at the next member name of this object.
                    LocalRoleRelationshipEntity roleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createUsingJsonStream(realm, reader);
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$roleRelationship(roleRelationshipObj);
                }
            } else if (name.equals("headImg")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$headImg(null);
                }
            } else if (name.equals("gender")) {
                // gender uses nextInt, so a quoted "3" is accepted but 3.5 fails.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gender' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$gender((int) reader.nextInt());
                }
            } else if (name.equals("coreId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'coreId' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$coreId((int) reader.nextInt());
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$username(null);
                }
            } else if (name.equals("useDueTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueTime(null);
                }
            } else if (name.equals("leaseDieTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$leaseDieTime(null);
                }
            } else if (name.equals("electricity")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$electricity(null);
                }
            } else if (name.equals("devicePhoneNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$devicePhoneNum(null);
                }
            } else if (name.equals("deviceStatus")) {
                // Required int fields such as deviceStatus each skip and then throw on null; their
                // non-null values go through nextInt.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$deviceStatus((int) reader.nextInt());
                }
            } else if (name.equals("healthStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthStatus' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthStatus((int) reader.nextInt());
                }
            } else if (name.equals("flag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'flag' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$flag((int) reader.nextInt());
                }
            } else if (name.equals("dateFlag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'dateFlag' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$dateFlag((int) reader.nextInt());
                }
            } else if (name.equals("vip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vip' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vip((int) reader.nextInt());
                }
            } else if (name.equals("vipState")) {
                // nextBoolean accepts only a boolean token; the string "true" or a number throws
                // IllegalStateException.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'vipState' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$vipState((boolean) reader.nextBoolean());
                }
            } else if (name.equals("insurance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$insurance((int) reader.nextInt());
                }
            } else if (name.equals("isSugar")) {
                // isSugar is read with nextInt, so a boolean token here throws rather than being
                // converted.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isSugar((int) reader.nextInt());
                }
            } else if (name.equals("useDueSign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'useDueSign' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$useDueSign((int) reader.nextInt());
                }
            } else if (name.equals("icon")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'icon' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$icon((int) reader.nextInt());
                }
            } else if (name.equals("healthAnalysisStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$healthAnalysisStatus((int) reader.nextInt());
                }
            } else if (name.equals("days")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'days' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$days((int) reader.nextInt());
                }
            } else if (name.equals("status")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$status((int) reader.nextInt());
                }
            } else if (name.equals("removeConcerns")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'removeConcerns' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$removeConcerns((int) reader.nextInt());
                }
            } else if (name.equals("nextOwner")) {
                // nextOwner is a nullable string: a null token becomes a stored null and any other
                // scalar token is read as text.
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$nextOwner(null);
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$phoneNum(null);
                }
            } else if (name.equals("provinceId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$provinceId((int) reader.nextInt());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$areaId((int) reader.nextInt());
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$address(null);
                }
            } else if (name.equals("isshowmsign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$isshowmsign((int) reader.nextInt());
                }
            } else if (name.equals("today")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$today(null);
                }
            } else if (name.equals("xnAlarm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'xnAlarm' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$xnAlarm((int) reader.nextInt());
                }
            } else if (name.equals("expressEdition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$expressEdition((int) reader.nextInt());
                }
            } else if (name.equals("defaultVersion")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'defaultVersion' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$defaultVersion((int) reader.nextInt());
                }
            } else if (name.equals("femaleVersion")) {
                // femaleVersion, btFunction, pinned, promptTag and promptPoint all use this
                // null-rejecting nextBoolean pattern.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'femaleVersion' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$femaleVersion((boolean) reader.nextBoolean());
                }
            } else if (name.equals("btFunction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'btFunction' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btFunction((boolean) reader.nextBoolean());
                }
            } else if (name.equals("btDeviceMac")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btDeviceMac((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btDeviceMac(null);
                }
            } else if (name.equals("btName")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btName((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$btName(null);
                }
            } else if (name.equals("personalImageId")) {
                if (reader.peek() != JsonToken.NULL) {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$personalImageId((String) reader.nextString());
                } else {
                    reader.skipValue();
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$personalImageId(null);
                }
            } else if (name.equals("pinned")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'pinned' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$pinned((boolean) reader.nextBoolean());
                }
            } else if (name.equals("promptTag")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promptTag' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$promptTag((boolean) reader.nextBoolean());
                }
            } else if (name.equals("promptPoint")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'promptPoint' to null.");
                } else {
                    ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) obj).realmSet$promptPoint((boolean) reader.nextBoolean());
                }
            } else {
                // An unknown name is skipped together with its whole value, nested or not, so
                // extra keys in the input are tolerated.
                reader.skipValue();
            }
        }
        // endObject checks that the loop consumed every member of this object; reading stops here
        // even if the stream has more content after it.
        reader.endObject();
        // Returns the managed copy made by copyToRealm; obj itself remains unmanaged and is not
        // bound to the Realm.
        return realm.copyToRealm(obj);
    }

    /**
     * Writes one object as a new row through raw native setters, with no proxy in between, and
     * returns its row key. A live, unfrozen managed object of this same Realm file is not inserted
     * again; its existing key is returned. Null strings and a null link are skipped rather than
     * written, so those columns keep whatever a freshly created row holds.
     */
    public static long insert(Realm realm, LocalRoleInfoEntity object, Map<RealmModel, Long> cache) {
        // All four conditions must hold to reuse the row: a frozen object, or a proxy of a Realm
        // with another path, is treated as plain data and copied into a new row.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // Returns early without touching cache; only objects that receive a new row are cached
            // by this method.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column info are resolved once per call and used for all 49
        // column writes below.
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleInfoEntity.class);
        // Creates an empty row and returns its key; every write below addresses the row by that
        // key.
        long objKey = OsObject.createRow(table);
        // The key is cached before the relationship is followed, so a chain of links that leads
        // back to this object resolves to this key instead of inserting the object a second time.
        cache.put(object, objKey);
        // Values are read through the interface getters, which works both for unmanaged instances
        // and for proxies from other Realms.
        String realmGet$prompt = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            // The trailing false marks an ordinary value, not a default.
            Table.nativeSetString(tableNativePtr, columnInfo.promptColumn, objKey, realmGet$prompt, false);
        }
        // Int and boolean fields are written unconditionally, since a primitive always has a
        // value; only strings and the link have a skip-on-null test.
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
        String realmGet$deviceId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, objKey, realmGet$deviceId, false);
        }
        String realmGet$deviceVersion = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionColumn, objKey, realmGet$deviceVersion, false);
        }
        String realmGet$wearUserId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColumn, objKey, realmGet$wearUserId, false);
        }
        String realmGet$nickName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, objKey, realmGet$nickName, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
        // The link is handled in schema order, between nickNameId and headImg, so the related
        // insert runs while this row is only partly written.
        LocalRoleRelationshipEntity roleRelationshipObj = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
        if (roleRelationshipObj != null) {
            // A related object already inserted during this operation, or in an earlier call that
            // shared the same cache, is linked by its cached key; otherwise the related proxy
            // inserts it and returns the new key.
            Long cacheroleRelationshipObj = cache.get(roleRelationshipObj);
            if (cacheroleRelationshipObj == null) {
                cacheroleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insert(realm, roleRelationshipObj, cache);
            }
            // The cached Long is unboxed here; it cannot be null at this point, because it was
            // either found non-null or just assigned from the related insert.
            Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey, cacheroleRelationshipObj, false);
        }
        String realmGet$headImg = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
        if (realmGet$headImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headImgColumn, objKey, realmGet$headImg, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coreIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
        String realmGet$username = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
        }
        String realmGet$useDueTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
        if (realmGet$useDueTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeColumn, objKey, realmGet$useDueTime, false);
        }
        String realmGet$leaseDieTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
        if (realmGet$leaseDieTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, realmGet$leaseDieTime, false);
        }
        String realmGet$electricity = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
        if (realmGet$electricity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.electricityColumn, objKey, realmGet$electricity, false);
        }
        String realmGet$devicePhoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
        if (realmGet$devicePhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, realmGet$devicePhoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.flagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.vipStateColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vipState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
        String realmGet$nextOwner = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
        if (realmGet$nextOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerColumn, objKey, realmGet$nextOwner, false);
        }
        String realmGet$phoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, objKey, realmGet$phoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
        String realmGet$address = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
        String realmGet$today = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayColumn, objKey, realmGet$today, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$expressEdition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.femaleVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$femaleVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.btFunctionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btFunction(), false);
        String realmGet$btDeviceMac = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btDeviceMac();
        if (realmGet$btDeviceMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, realmGet$btDeviceMac, false);
        }
        String realmGet$btName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btName();
        if (realmGet$btName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.btNameColumn, objKey, realmGet$btName, false);
        }
        String realmGet$personalImageId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$personalImageId();
        if (realmGet$personalImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalImageIdColumn, objKey, realmGet$personalImageId, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$pinned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promptTagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptTag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promptPointColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptPoint(), false);
        // The returned key is also in cache under object, so callers may use either.
        return objKey;
    }

    /**
     * Inserts each object from the iterator into this table, resolving table, pointer and column
     * info once for the whole batch. Objects already in cache are skipped, so an iterator yielding
     * [a, a, b] produces two rows, not three. Live managed objects of this Realm are recorded in
     * the cache under their existing keys rather than copied. Unlike the single-object form no
     * keys are returned; callers read them from cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleInfoEntity.class);
        // Declared outside the loop and reassigned on each pass; only the current element is used.
        LocalRoleInfoEntity object = null;
        while (objects.hasNext()) {
            object = (LocalRoleInfoEntity) objects.next();
            // containsKey is tested first, so an object cached by an earlier iteration of this
            // loop is never written a second time.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // The existing key is cached so later links to this object point at its
                    // current row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    // continue skips the column writes, because a managed object's values are
                    // already in its row.
                    continue;
                }
                // From here on the body matches the single-object insert: a new row, cached at
                // once, then null strings skipped.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$prompt = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
                if (realmGet$prompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promptColumn, objKey, realmGet$prompt, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positioningColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
                String realmGet$deviceId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, objKey, realmGet$deviceId, false);
                }
                String realmGet$deviceVersion = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
                if (realmGet$deviceVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionColumn, objKey, realmGet$deviceVersion, false);
                }
                String realmGet$wearUserId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColumn, objKey, realmGet$wearUserId, false);
                }
                String realmGet$nickName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, objKey, realmGet$nickName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
                LocalRoleRelationshipEntity roleRelationshipObj = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
                if (roleRelationshipObj != null) {
                    Long cacheroleRelationshipObj = cache.get(roleRelationshipObj);
                    if (cacheroleRelationshipObj == null) {
                        // The related object goes through the related proxy's insert, keeping the
                        // nested write in the same skip-null mode as this batch.
                        cacheroleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insert(realm, roleRelationshipObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey, cacheroleRelationshipObj, false);
                }
                String realmGet$headImg = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
                if (realmGet$headImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headImgColumn, objKey, realmGet$headImg, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.coreIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
                String realmGet$username = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
                }
                String realmGet$useDueTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
                if (realmGet$useDueTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeColumn, objKey, realmGet$useDueTime, false);
                }
                String realmGet$leaseDieTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
                if (realmGet$leaseDieTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, realmGet$leaseDieTime, false);
                }
                String realmGet$electricity = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
                if (realmGet$electricity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.electricityColumn, objKey, realmGet$electricity, false);
                }
                String realmGet$devicePhoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
                if (realmGet$devicePhoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, realmGet$devicePhoneNum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.flagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.vipStateColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vipState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.insuranceColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSugarColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.iconColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
                String realmGet$nextOwner = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
                if (realmGet$nextOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerColumn, objKey, realmGet$nextOwner, false);
                }
                String realmGet$phoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, objKey, realmGet$phoneNum, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.areaIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
                String realmGet$address = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
                String realmGet$today = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
                if (realmGet$today != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayColumn, objKey, realmGet$today, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$expressEdition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.femaleVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$femaleVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.btFunctionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btFunction(), false);
                String realmGet$btDeviceMac = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btDeviceMac();
                if (realmGet$btDeviceMac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, realmGet$btDeviceMac, false);
                }
                String realmGet$btName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btName();
                if (realmGet$btName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.btNameColumn, objKey, realmGet$btName, false);
                }
                String realmGet$personalImageId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$personalImageId();
                if (realmGet$personalImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalImageIdColumn, objKey, realmGet$personalImageId, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$pinned(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.promptTagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptTag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.promptPointColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptPoint(), false);
            }
        }
    }

    /**
     * Like insert, but every nullable column is written explicitly: a null string becomes a stored
     * null and a null link is cleared with nativeNullifyLink. This class's schema has no primary
     * key, so there is no existing row to update; a new row is created each time. The difference
     * from insert lies in those explicit null writes and in following the relationship through the
     * related proxy's insertOrUpdate.
     */
    public static long insertOrUpdate(Realm realm, LocalRoleInfoEntity object, Map<RealmModel, Long> cache) {
        // Same reuse test as insert: a live, unfrozen object of this Realm file keeps its row and
        // nothing is written.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleInfoEntity.class);
        // A row is created unconditionally here, since there is no primary key to look one up by.
        long objKey = OsObject.createRow(table);
        cache.put(object, objKey);
        String realmGet$prompt = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
        if (realmGet$prompt != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.promptColumn, objKey, realmGet$prompt, false);
        } else {
            // The null is written explicitly instead of being skipped, so every nullable column
            // receives a write for this object.
            Table.nativeSetNull(tableNativePtr, columnInfo.promptColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.positioningColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
        String realmGet$deviceId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
        if (realmGet$deviceId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, objKey, realmGet$deviceId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColumn, objKey, false);
        }
        String realmGet$deviceVersion = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionColumn, objKey, realmGet$deviceVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionColumn, objKey, false);
        }
        String realmGet$wearUserId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColumn, objKey, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdColumn, objKey, false);
        }
        String realmGet$nickName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
        if (realmGet$nickName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, objKey, realmGet$nickName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
        LocalRoleRelationshipEntity roleRelationshipObj = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
        if (roleRelationshipObj != null) {
            Long cacheroleRelationshipObj = cache.get(roleRelationshipObj);
            if (cacheroleRelationshipObj == null) {
                // The nested object goes through insertOrUpdate as well, so the whole graph is
                // stored with the update variant of the related proxy.
                cacheroleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, roleRelationshipObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey, cacheroleRelationshipObj, false);
        } else {
            // nativeNullifyLink takes no default flag, unlike the other native setters in this
            // method.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey);
        }
        String realmGet$headImg = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
        if (realmGet$headImg != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.headImgColumn, objKey, realmGet$headImg, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.headImgColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.genderColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.coreIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
        String realmGet$username = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameColumn, objKey, false);
        }
        String realmGet$useDueTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
        if (realmGet$useDueTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeColumn, objKey, realmGet$useDueTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.useDueTimeColumn, objKey, false);
        }
        String realmGet$leaseDieTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
        if (realmGet$leaseDieTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, realmGet$leaseDieTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, false);
        }
        String realmGet$electricity = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
        if (realmGet$electricity != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.electricityColumn, objKey, realmGet$electricity, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.electricityColumn, objKey, false);
        }
        String realmGet$devicePhoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
        if (realmGet$devicePhoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, realmGet$devicePhoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.flagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.vipColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.vipStateColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vipState(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.iconColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
        String realmGet$nextOwner = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
        if (realmGet$nextOwner != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerColumn, objKey, realmGet$nextOwner, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nextOwnerColumn, objKey, false);
        }
        String realmGet$phoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, objKey, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
        String realmGet$address = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
        String realmGet$today = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayColumn, objKey, realmGet$today, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayColumn, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$expressEdition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.femaleVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$femaleVersion(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.btFunctionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btFunction(), false);
        String realmGet$btDeviceMac = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btDeviceMac();
        if (realmGet$btDeviceMac != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, realmGet$btDeviceMac, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, false);
        }
        String realmGet$btName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btName();
        if (realmGet$btName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.btNameColumn, objKey, realmGet$btName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.btNameColumn, objKey, false);
        }
        String realmGet$personalImageId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$personalImageId();
        if (realmGet$personalImageId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.personalImageIdColumn, objKey, realmGet$personalImageId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.personalImageIdColumn, objKey, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$pinned(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promptTagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptTag(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.promptPointColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptPoint(), false);
        // Returns the new row's key, which is also stored in cache under object.
        return objKey;
    }

    /**
     * Batch form of insertOrUpdate with the same cache-based skipping as the batch insert: an
     * object already in cache is not written again, and a live managed object of this Realm is
     * only recorded under its current key.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(LocalRoleInfoEntity.class);
        long tableNativePtr = table.getNativePtr();
        LocalRoleInfoEntityColumnInfo columnInfo = (LocalRoleInfoEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleInfoEntity.class);
        while (objects.hasNext()) {
            // Declared inside the loop, unlike the batch insert, but used the same way: one
            // element per pass.
            LocalRoleInfoEntity object = (LocalRoleInfoEntity) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A fresh row for each uncached object, followed by explicit null writes exactly
                // as in the single-object insertOrUpdate.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                String realmGet$prompt = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$prompt();
                if (realmGet$prompt != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.promptColumn, objKey, realmGet$prompt, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.promptColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.positioningColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$positioning(), false);
                String realmGet$deviceId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceId();
                if (realmGet$deviceId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceIdColumn, objKey, realmGet$deviceId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceIdColumn, objKey, false);
                }
                String realmGet$deviceVersion = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceVersion();
                if (realmGet$deviceVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionColumn, objKey, realmGet$deviceVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionColumn, objKey, false);
                }
                String realmGet$wearUserId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColumn, objKey, realmGet$wearUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdColumn, objKey, false);
                }
                String realmGet$nickName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickName();
                if (realmGet$nickName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nickNameColumn, objKey, realmGet$nickName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nickNameColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nickNameId(), false);
                LocalRoleRelationshipEntity roleRelationshipObj = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$roleRelationship();
                if (roleRelationshipObj != null) {
                    Long cacheroleRelationshipObj = cache.get(roleRelationshipObj);
                    if (cacheroleRelationshipObj == null) {
                        // Nested objects use the related proxy's insertOrUpdate, matching the mode
                        // of this batch.
                        cacheroleRelationshipObj = solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.insertOrUpdate(realm, roleRelationshipObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey, cacheroleRelationshipObj, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.roleRelationshipColumn, objKey);
                }
                String realmGet$headImg = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$headImg();
                if (realmGet$headImg != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.headImgColumn, objKey, realmGet$headImg, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.headImgColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.genderColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$gender(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.coreIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$coreId(), false);
                String realmGet$username = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameColumn, objKey, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameColumn, objKey, false);
                }
                String realmGet$useDueTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueTime();
                if (realmGet$useDueTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.useDueTimeColumn, objKey, realmGet$useDueTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.useDueTimeColumn, objKey, false);
                }
                String realmGet$leaseDieTime = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$leaseDieTime();
                if (realmGet$leaseDieTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, realmGet$leaseDieTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.leaseDieTimeColumn, objKey, false);
                }
                String realmGet$electricity = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$electricity();
                if (realmGet$electricity != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.electricityColumn, objKey, realmGet$electricity, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.electricityColumn, objKey, false);
                }
                String realmGet$devicePhoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$devicePhoneNum();
                if (realmGet$devicePhoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, realmGet$devicePhoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.devicePhoneNumColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$deviceStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.flagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$flag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.dateFlagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$dateFlag(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.vipColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vip(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.vipStateColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$vipState(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.insuranceColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$insurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSugarColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isSugar(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.useDueSignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$useDueSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.iconColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$icon(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$healthAnalysisStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.daysColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$days(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.statusColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$status(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.removeConcernsColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$removeConcerns(), false);
                String realmGet$nextOwner = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$nextOwner();
                if (realmGet$nextOwner != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nextOwnerColumn, objKey, realmGet$nextOwner, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nextOwnerColumn, objKey, false);
                }
                String realmGet$phoneNum = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColumn, objKey, realmGet$phoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.areaIdColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$areaId(), false);
                String realmGet$address = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressColumn, objKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$isshowmsign(), false);
                String realmGet$today = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$today();
                if (realmGet$today != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayColumn, objKey, realmGet$today, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.todayColumn, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.xnAlarmColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$xnAlarm(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$expressEdition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.defaultVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$defaultVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.femaleVersionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$femaleVersion(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.btFunctionColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btFunction(), false);
                String realmGet$btDeviceMac = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btDeviceMac();
                if (realmGet$btDeviceMac != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, realmGet$btDeviceMac, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.btDeviceMacColumn, objKey, false);
                }
                String realmGet$btName = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$btName();
                if (realmGet$btName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.btNameColumn, objKey, realmGet$btName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.btNameColumn, objKey, false);
                }
                String realmGet$personalImageId = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$personalImageId();
                if (realmGet$personalImageId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.personalImageIdColumn, objKey, realmGet$personalImageId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.personalImageIdColumn, objKey, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.pinnedColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$pinned(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.promptTagColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptTag(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.promptPointColumn, objKey, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) object).realmGet$promptPoint(), false);
            }
        }
    }

    /**
     * Wraps an existing row in a new proxy. The thread-local context is filled before construction
     * so that realm$injectObjectContext can bind the row, and cleared right after so that a later
     * construction on this thread cannot pick up this row. Passing false for accept-default makes
     * setter calls during construction no-ops, leaving the row's stored values as they are.
     */
    static solrato_realm_bean_LocalRoleInfoEntityRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Column info comes from the Realm's schema for LocalRoleInfoEntity, so its keys match the
        // table the row belongs to.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(LocalRoleInfoEntity.class), false, Collections.<String> emptyList());
        // The constructor body marks construction finished; from then on setters write to the row
        // normally.
        solrato_realm_bean_LocalRoleInfoEntityRealmProxy obj = new solrato_realm_bean_LocalRoleInfoEntityRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed equivalent of object in this Realm. A live proxy already belonging to this
     * Realm file is returned unchanged, and one from a Realm on another thread is rejected.
     * Anything else, including frozen objects and proxies from another Realm file on this thread,
     * is copied unless cache already maps it to a copy. update is handed on to copy, which only
     * forwards it to the relationship.
     */
    public static LocalRoleInfoEntity copyOrUpdate(Realm realm, LocalRoleInfoEntityColumnInfo columnInfo, LocalRoleInfoEntity object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm();
            // The thread check runs before the path check, so an object from the same file but
            // from another thread's Realm instance throws IllegalArgumentException instead of
            // being returned.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same file and same thread: the object is already stored here, so no copy is made and
            // the cache is not consulted.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // Reuses a copy made earlier in the same operation, so an unmanaged object referenced
        // twice yields one managed object.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (LocalRoleInfoEntity) cachedRealmObject;
        } else {
            return copy(realm, columnInfo, object, update, cache, flags);
        }
    }

    /**
     * Builds the new row in one step from all flat values through OsObjectBuilder, wraps it in a
     * proxy, and only then sets the link, since linking needs both rows to exist. The copy is
     * cached before the link is followed, so an object graph that refers back to newObject reuses
     * this copy instead of recursing without end.
     */
    public static LocalRoleInfoEntity copy(Realm realm, LocalRoleInfoEntityColumnInfo columnInfo, LocalRoleInfoEntity newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy is public and may be called without going through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return (LocalRoleInfoEntity) cachedRealmObject;
        }

        Table table = realm.getTable(LocalRoleInfoEntity.class);
        // The caller's import flags go into the builder and are also forwarded to the nested
        // copyOrUpdate below.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Values are queued in the builder by column key; nothing reaches the table until
        // createNewObject.
        builder.addString(columnInfo.promptColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$prompt());
        builder.addInteger(columnInfo.positioningColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$positioning());
        builder.addString(columnInfo.deviceIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceId());
        builder.addString(columnInfo.deviceVersionColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceVersion());
        builder.addString(columnInfo.wearUserIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$wearUserId());
        builder.addString(columnInfo.nickNameColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nickName());
        builder.addInteger(columnInfo.nickNameIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nickNameId());
        builder.addString(columnInfo.headImgColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$headImg());
        builder.addInteger(columnInfo.genderColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$gender());
        builder.addInteger(columnInfo.coreIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$coreId());
        builder.addString(columnInfo.usernameColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$username());
        builder.addString(columnInfo.useDueTimeColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$useDueTime());
        builder.addString(columnInfo.leaseDieTimeColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$leaseDieTime());
        builder.addString(columnInfo.electricityColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$electricity());
        builder.addString(columnInfo.devicePhoneNumColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$devicePhoneNum());
        builder.addInteger(columnInfo.deviceStatusColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$deviceStatus());
        builder.addInteger(columnInfo.healthStatusColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$healthStatus());
        builder.addInteger(columnInfo.flagColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$flag());
        builder.addInteger(columnInfo.dateFlagColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$dateFlag());
        builder.addInteger(columnInfo.vipColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$vip());
        builder.addBoolean(columnInfo.vipStateColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$vipState());
        builder.addInteger(columnInfo.insuranceColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$insurance());
        builder.addInteger(columnInfo.isSugarColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$isSugar());
        builder.addInteger(columnInfo.useDueSignColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$useDueSign());
        builder.addInteger(columnInfo.iconColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$icon());
        builder.addInteger(columnInfo.healthAnalysisStatusColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$healthAnalysisStatus());
        builder.addInteger(columnInfo.daysColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$days());
        builder.addInteger(columnInfo.statusColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$status());
        builder.addInteger(columnInfo.removeConcernsColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$removeConcerns());
        builder.addString(columnInfo.nextOwnerColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$nextOwner());
        builder.addString(columnInfo.phoneNumColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$phoneNum());
        builder.addInteger(columnInfo.provinceIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$provinceId());
        builder.addInteger(columnInfo.cityIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$cityId());
        builder.addInteger(columnInfo.areaIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$areaId());
        builder.addString(columnInfo.addressColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$address());
        builder.addInteger(columnInfo.isshowmsignColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$isshowmsign());
        builder.addString(columnInfo.todayColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$today());
        builder.addInteger(columnInfo.xnAlarmColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$xnAlarm());
        builder.addInteger(columnInfo.expressEditionColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$expressEdition());
        builder.addInteger(columnInfo.defaultVersionColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$defaultVersion());
        builder.addBoolean(columnInfo.femaleVersionColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$femaleVersion());
        builder.addBoolean(columnInfo.btFunctionColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$btFunction());
        builder.addString(columnInfo.btDeviceMacColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$btDeviceMac());
        builder.addString(columnInfo.btNameColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$btName());
        builder.addString(columnInfo.personalImageIdColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$personalImageId());
        builder.addBoolean(columnInfo.pinnedColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$pinned());
        builder.addBoolean(columnInfo.promptTagColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$promptTag());
        // All 48 non-link columns are now queued; the link is left out because its target may not
        // have a row yet.
        builder.addBoolean(columnInfo.promptPointColumn, ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$promptPoint());

        // createNewObject inserts the row with every queued value at once, and newProxyInstance
        // then binds a proxy to it with accept-default false.
        solrato_realm_bean_LocalRoleInfoEntityRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // Caching here, before the link below is resolved, is what lets a cycle through
        // roleRelationship end at this copy.
        cache.put(newObject, realmObjectCopy);

        LocalRoleRelationshipEntity roleRelationshipObj = ((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) newObject).realmGet$roleRelationship();
        if (roleRelationshipObj == null) {
            // The proxy's construction is already finished, so this null goes through the normal
            // setter path and clears the link on the new row.
            realmObjectCopy.realmSet$roleRelationship(null);
        } else {
            // A related object copied earlier in this operation is linked directly; the cache
            // holds managed copies, which the normal setter path accepts.
            LocalRoleRelationshipEntity cacheroleRelationshipObj = (LocalRoleRelationshipEntity) cache.get(roleRelationshipObj);
            if (cacheroleRelationshipObj != null) {
                realmObjectCopy.realmSet$roleRelationship(cacheroleRelationshipObj);
            } else {
                // Otherwise the related proxy copies it, with that class's column info looked up
                // from the schema and this call's cache, update flag and import flags shared.
                realmObjectCopy.realmSet$roleRelationship(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.LocalRoleRelationshipEntityColumnInfo) realm.getSchema().getColumnInfo(LocalRoleRelationshipEntity.class), roleRelationshipObj, update, cache, flags));
            }
        }

        // Returns the managed proxy; newObject itself stays unmanaged and is not changed.
        return realmObjectCopy;
    }

    /**
     * Produces an unmanaged copy of a managed object, following roleRelationship down to at most
     * maxDepth levels. Depth counts from currentDepth: with currentDepth 0 and maxDepth 0 the copy
     * has all flat fields but a null roleRelationship, because the nested call runs at depth 1,
     * which exceeds 0, and returns null. The cache maps each managed object to its copy and to the
     * shallowest depth at which it was copied.
     */
    public static LocalRoleInfoEntity createDetachedCopy(LocalRoleInfoEntity realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Null input and depth past the limit both return null, which the caller then stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        LocalRoleInfoEntity unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new LocalRoleInfoEntity();
            // The new copy is cached before its fields are filled, so a cycle back to this object
            // returns the same unmanaged instance instead of recursing.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Met again at the same or a greater depth: the earlier copy already followed
                // links at least as far, so it is returned unchanged.
                return (LocalRoleInfoEntity)cachedObject.object;
            }
            // Met at a shallower depth than before: the cached copy is refilled in place and
            // minDepth lowered. With maxDepth 3, an object first copied at depth 3, where its link
            // became null, and later reached at depth 1 gets its link copied down to depth 3 this
            // time.
            unmanagedObject = (LocalRoleInfoEntity) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        Realm objContextRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each value is read through the managed getters, so the copy holds the row's values as of
        // now; later changes to the row do not reach it.
        unmanagedObject.realmSet$prompt(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$prompt());
        unmanagedObject.realmSet$positioning(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$positioning());
        unmanagedObject.realmSet$deviceId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceId());
        unmanagedObject.realmSet$deviceVersion(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceVersion());
        unmanagedObject.realmSet$wearUserId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$wearUserId());
        unmanagedObject.realmSet$nickName(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nickName());
        unmanagedObject.realmSet$nickNameId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nickNameId());

        // Deep copy of roleRelationship
        unmanagedObject.realmSet$roleRelationship(solrato_realm_bean_LocalRoleRelationshipEntityRealmProxy.createDetachedCopy(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$roleRelationship(), currentDepth + 1, maxDepth, cache));
        // The remaining flat fields are copied one by one in schema order after the link, so a
        // refill at a shallower depth overwrites every field again.
        unmanagedObject.realmSet$headImg(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$headImg());
        unmanagedObject.realmSet$gender(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$gender());
        unmanagedObject.realmSet$coreId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$coreId());
        unmanagedObject.realmSet$username(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$username());
        unmanagedObject.realmSet$useDueTime(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$useDueTime());
        unmanagedObject.realmSet$leaseDieTime(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$leaseDieTime());
        unmanagedObject.realmSet$electricity(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$electricity());
        unmanagedObject.realmSet$devicePhoneNum(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$devicePhoneNum());
        unmanagedObject.realmSet$deviceStatus(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$deviceStatus());
        unmanagedObject.realmSet$healthStatus(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$healthStatus());
        unmanagedObject.realmSet$flag(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$flag());
        unmanagedObject.realmSet$dateFlag(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$dateFlag());
        unmanagedObject.realmSet$vip(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$vip());
        unmanagedObject.realmSet$vipState(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$vipState());
        unmanagedObject.realmSet$insurance(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$insurance());
        unmanagedObject.realmSet$isSugar(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$isSugar());
        unmanagedObject.realmSet$useDueSign(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$useDueSign());
        unmanagedObject.realmSet$icon(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$icon());
        unmanagedObject.realmSet$healthAnalysisStatus(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$healthAnalysisStatus());
        unmanagedObject.realmSet$days(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$days());
        unmanagedObject.realmSet$status(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$status());
        unmanagedObject.realmSet$removeConcerns(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$removeConcerns());
        unmanagedObject.realmSet$nextOwner(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$nextOwner());
        unmanagedObject.realmSet$phoneNum(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$phoneNum());
        unmanagedObject.realmSet$provinceId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$provinceId());
        unmanagedObject.realmSet$cityId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$cityId());
        unmanagedObject.realmSet$areaId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$areaId());
        unmanagedObject.realmSet$address(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$address());
        unmanagedObject.realmSet$isshowmsign(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$isshowmsign());
        unmanagedObject.realmSet$today(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$today());
        unmanagedObject.realmSet$xnAlarm(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$xnAlarm());
        unmanagedObject.realmSet$expressEdition(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$expressEdition());
        unmanagedObject.realmSet$defaultVersion(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$defaultVersion());
        unmanagedObject.realmSet$femaleVersion(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$femaleVersion());
        unmanagedObject.realmSet$btFunction(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$btFunction());
        unmanagedObject.realmSet$btDeviceMac(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$btDeviceMac());
        unmanagedObject.realmSet$btName(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$btName());
        unmanagedObject.realmSet$personalImageId(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$personalImageId());
        unmanagedObject.realmSet$pinned(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$pinned());
        unmanagedObject.realmSet$promptTag(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$promptTag());
        unmanagedObject.realmSet$promptPoint(((solrato_realm_bean_LocalRoleInfoEntityRealmProxyInterface) realmObject).realmGet$promptPoint());

        // Returns the unmanaged copy, which is also the object stored in cache for realmObject.
        return unmanagedObject;
    }

    /**
     * Produces a one-line dump in schema order, such as LocalRoleInfoEntity =
     * proxy[{prompt:null},{positioning:0},...]. The link is shown only as its class name or as
     * null, so the related object's fields are not printed. An object that is no longer valid, for
     * example one that was deleted, prints as Invalid object instead of failing on a row read.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("LocalRoleInfoEntity = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("prompt:");
        // Null strings appear as the text null; a non-null value is fetched twice, once for the
        // test and once for appending.
        stringBuilder.append(realmGet$prompt() != null ? realmGet$prompt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("positioning:");
        stringBuilder.append(realmGet$positioning());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceId:");
        stringBuilder.append(realmGet$deviceId() != null ? realmGet$deviceId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion() != null ? realmGet$deviceVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickName:");
        stringBuilder.append(realmGet$nickName() != null ? realmGet$nickName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nickNameId:");
        stringBuilder.append(realmGet$nickNameId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("roleRelationship:");
        // Only tests whether the link is set; the related entity is fetched but its contents are
        // not appended.
        stringBuilder.append(realmGet$roleRelationship() != null ? "LocalRoleRelationshipEntity" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("headImg:");
        stringBuilder.append(realmGet$headImg() != null ? realmGet$headImg() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("gender:");
        stringBuilder.append(realmGet$gender());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("coreId:");
        stringBuilder.append(realmGet$coreId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useDueTime:");
        stringBuilder.append(realmGet$useDueTime() != null ? realmGet$useDueTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("leaseDieTime:");
        stringBuilder.append(realmGet$leaseDieTime() != null ? realmGet$leaseDieTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("electricity:");
        stringBuilder.append(realmGet$electricity() != null ? realmGet$electricity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("devicePhoneNum:");
        stringBuilder.append(realmGet$devicePhoneNum() != null ? realmGet$devicePhoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("deviceStatus:");
        stringBuilder.append(realmGet$deviceStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("healthStatus:");
        stringBuilder.append(realmGet$healthStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("flag:");
        stringBuilder.append(realmGet$flag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("dateFlag:");
        stringBuilder.append(realmGet$dateFlag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("vip:");
        stringBuilder.append(realmGet$vip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("vipState:");
        stringBuilder.append(realmGet$vipState());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("insurance:");
        stringBuilder.append(realmGet$insurance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isSugar:");
        stringBuilder.append(realmGet$isSugar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("useDueSign:");
        stringBuilder.append(realmGet$useDueSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("icon:");
        stringBuilder.append(realmGet$icon());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("healthAnalysisStatus:");
        stringBuilder.append(realmGet$healthAnalysisStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("days:");
        stringBuilder.append(realmGet$days());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(realmGet$status());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("removeConcerns:");
        stringBuilder.append(realmGet$removeConcerns());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nextOwner:");
        stringBuilder.append(realmGet$nextOwner() != null ? realmGet$nextOwner() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("areaId:");
        stringBuilder.append(realmGet$areaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("isshowmsign:");
        stringBuilder.append(realmGet$isshowmsign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("today:");
        stringBuilder.append(realmGet$today() != null ? realmGet$today() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("xnAlarm:");
        stringBuilder.append(realmGet$xnAlarm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("expressEdition:");
        stringBuilder.append(realmGet$expressEdition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("defaultVersion:");
        stringBuilder.append(realmGet$defaultVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("femaleVersion:");
        stringBuilder.append(realmGet$femaleVersion());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("btFunction:");
        stringBuilder.append(realmGet$btFunction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("btDeviceMac:");
        stringBuilder.append(realmGet$btDeviceMac() != null ? realmGet$btDeviceMac() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("btName:");
        stringBuilder.append(realmGet$btName() != null ? realmGet$btName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("personalImageId:");
        stringBuilder.append(realmGet$personalImageId() != null ? realmGet$personalImageId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pinned:");
        stringBuilder.append(realmGet$pinned());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("promptTag:");
        stringBuilder.append(realmGet$promptTag());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("promptPoint:");
        stringBuilder.append(realmGet$promptPoint());
        stringBuilder.append("}");
        // Closes the bracket opened in the prefix; members are separated by commas with no
        // trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState so the static methods and other code can reach this proxy's Realm and
     * Row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm file path, the table name and the row key with the usual 31-multiplier
     * scheme. With a null path and table name and row key 5, the result is 31 * (31 * (31 * 17 +
     * 0) + 0) + 5 = 506452. The key is folded as (int)(key ^ (key >>> 32)), so a key of 2^32 + 3
     * contributes 2. Version and frozen state are left out, so objects that equals treats as equal
     * still get equal hashes.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folding XORs the high 32 bits into the low ones before the cast, so keys that differ
        // only above bit 31 can still hash differently.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only if they are of the same proxy class and point at the same row key
     * in the same table of the same Realm file, with the same frozen state and the same version.
     * So a live proxy and a frozen snapshot of the same row are unequal, as are proxies from Realm
     * instances at different versions.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares classes with getClass rather than instanceof, so an unmanaged
        // LocalRoleInfoEntity never equals a proxy, even with identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        solrato_realm_bean_LocalRoleInfoEntityRealmProxy aLocalRoleInfoEntity = (solrato_realm_bean_LocalRoleInfoEntityRealmProxy)o;

        BaseRealm otherRealm = aLocalRoleInfoEntity.proxyState.getRealm$realm();
        String path1 = proxyState.getRealm$realm().getPath();
        String path2 = otherRealm.getPath();
        // A null-tolerant path comparison: two null paths count as equal, while a null and a
        // non-null path do not.
        if (path1 == null ? path2 != null : !path1.equals(path2)) return false;
        if (proxyState.getRealm$realm().isFrozen() != otherRealm.isFrozen()) return false;
        // Version IDs are compared through each Realm's shared Realm, so instances of the same
        // file that have moved to different versions do not match.
        if (!proxyState.getRealm$realm().sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aLocalRoleInfoEntity.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way as the paths.
        if (tableName == null ? otherTableName != null : !tableName.equals(otherTableName)) return false;

        // Row keys are compared last, once Realm and table are known to match, because a key is
        // only meaningful within its own table.
        return proxyState.getRow$realm().getObjectKey() == aLocalRoleInfoEntity.proxyState.getRow$realm().getObjectKey();

    }
}
