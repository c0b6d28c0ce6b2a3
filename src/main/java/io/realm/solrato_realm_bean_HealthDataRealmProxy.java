/*
 * Binds the HealthData model to one row of the Realm table named HealthData, so that field reads
 * and writes on a managed instance go to the database instead of to Java fields. The nested
 * column-info class resolves each of the seventeen property names to a column key once per schema.
 * Every accessor then reads those keys together with the owning Realm and row held in the shared
 * ProxyState. Static helpers bring data in from JSON objects, JSON streams or plain unmanaged
 * instances, and copy it back out as detached objects; link fields recurse into the proxies of the
 * linked types, and a per-call identity cache stops one object from being copied twice.
 * newProxyInstance creates instances by placing the Realm, row and column info in the thread's
 * object context just before construction.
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

import solrato.realm.bean.HealthData;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

/**
 * Subclasses HealthData, so code holding a HealthData reference reaches these overriding accessors
 * transparently; the RealmObjectProxy side exposes proxyState, which other proxies read when they
 * link to this object.
 */
public class solrato_realm_bean_HealthDataRealmProxy extends HealthData
    implements RealmObjectProxy, solrato_realm_bean_HealthDataRealmProxyInterface {

    /**
     * Caches the column key of each HealthData property for one schema, so accessors and import
     * helpers never look a column up by name on each access.
     */
    static final class HealthDataColumnInfo extends ColumnInfo {
        /**
         * Each field below holds the key that addColumnDetails returned for the property of the
         * same name; a field keeps Java's default 0 until a constructor or copy fills it.
         */
        long noviceActShowIndex;
        long healthVoIndex;
        long visceralGeneralIndex;
        long urgentReminderVoIndex;
        long totalHealthIndex;
        long chineseMedicineIndex;
        long signIndex;
        long doctorRedDotIndex;
        long isSignAgreementIndex;
        long reportDemoIndex;
        long temperatureDescribeIndex;
        long aboutSleepIndex;
        long defaultAgreementFileIndex;
        long alreadyAgreementFileIndex;
        long moxibustionUrlIndex;
        long expressEditionIndex;
        long wearServiceIndex;

        /**
         * Resolves every property against the live schema. super(17) sizes the base class for
         * seventeen columns, matching the seventeen addColumnDetails calls below, so adding a
         * property means changing the count, this list, the copy method and the schema builder
         * together.
         */
        HealthDataColumnInfo(OsSchemaInfo schemaInfo) {
            super(17);
            // The lookup uses the stored class name, which must match ClassNameHolder.CLASS_NAME
            // and the name handed to the schema builder in createExpectedObjectSchemaInfo.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HealthData");
            // addColumnDetails takes the Java field name and the stored property name, identical
            // for every column here, records the mapping in the base class and returns the column
            // key kept in the matching field.
            this.noviceActShowIndex = this.addColumnDetails("noviceActShow", "noviceActShow", objectSchemaInfo);
            this.healthVoIndex = this.addColumnDetails("healthVo", "healthVo", objectSchemaInfo);
            this.visceralGeneralIndex = this.addColumnDetails("visceralGeneral", "visceralGeneral", objectSchemaInfo);
            this.urgentReminderVoIndex = this.addColumnDetails("urgentReminderVo", "urgentReminderVo", objectSchemaInfo);
            this.totalHealthIndex = this.addColumnDetails("totalHealth", "totalHealth", objectSchemaInfo);
            this.chineseMedicineIndex = this.addColumnDetails("chineseMedicine", "chineseMedicine", objectSchemaInfo);
            this.signIndex = this.addColumnDetails("sign", "sign", objectSchemaInfo);
            this.doctorRedDotIndex = this.addColumnDetails("doctorRedDot", "doctorRedDot", objectSchemaInfo);
            this.isSignAgreementIndex = this.addColumnDetails("isSignAgreement", "isSignAgreement", objectSchemaInfo);
            this.reportDemoIndex = this.addColumnDetails("reportDemo", "reportDemo", objectSchemaInfo);
            this.temperatureDescribeIndex = this.addColumnDetails("temperatureDescribe", "temperatureDescribe", objectSchemaInfo);
            this.aboutSleepIndex = this.addColumnDetails("aboutSleep", "aboutSleep", objectSchemaInfo);
            this.defaultAgreementFileIndex = this.addColumnDetails("defaultAgreementFile", "defaultAgreementFile", objectSchemaInfo);
            this.alreadyAgreementFileIndex = this.addColumnDetails("alreadyAgreementFile", "alreadyAgreementFile", objectSchemaInfo);
            this.moxibustionUrlIndex = this.addColumnDetails("moxibustionUrl", "moxibustionUrl", objectSchemaInfo);
            this.expressEditionIndex = this.addColumnDetails("expressEdition", "expressEdition", objectSchemaInfo);
            this.wearServiceIndex = this.addColumnDetails("wearService", "wearService", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean): the base class takes over its own mappings and
         * the requested mutability, then copy(src, this) transfers the seventeen keys that only
         * this subclass knows about.
         */
        HealthDataColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            this.copy(src, this);
        }

        /**
         * Returns a new column info with the requested mutability, so the same key set can exist
         * once as a mutable and once as a read-only instance.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HealthDataColumnInfo(this, mutable);
        }

        /**
         * Transfers every key field from src to dst. Both arguments must be HealthDataColumnInfo
         * objects or the casts throw ClassCastException, and a key field left out of this list
         * would keep whatever value dst held before.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            HealthDataColumnInfo src = (HealthDataColumnInfo)rawSrc;
            HealthDataColumnInfo dst = (HealthDataColumnInfo)rawDst;
            dst.noviceActShowIndex = src.noviceActShowIndex;
            dst.healthVoIndex = src.healthVoIndex;
            dst.visceralGeneralIndex = src.visceralGeneralIndex;
            dst.urgentReminderVoIndex = src.urgentReminderVoIndex;
            dst.totalHealthIndex = src.totalHealthIndex;
            dst.chineseMedicineIndex = src.chineseMedicineIndex;
            dst.signIndex = src.signIndex;
            dst.doctorRedDotIndex = src.doctorRedDotIndex;
            dst.isSignAgreementIndex = src.isSignAgreementIndex;
            dst.reportDemoIndex = src.reportDemoIndex;
            dst.temperatureDescribeIndex = src.temperatureDescribeIndex;
            dst.aboutSleepIndex = src.aboutSleepIndex;
            dst.defaultAgreementFileIndex = src.defaultAgreementFileIndex;
            dst.alreadyAgreementFileIndex = src.alreadyAgreementFileIndex;
            dst.moxibustionUrlIndex = src.moxibustionUrlIndex;
            dst.expressEditionIndex = src.expressEditionIndex;
            dst.wearServiceIndex = src.wearServiceIndex;
        }
    }

    /**
     * Exposes the stored class name as a compile-time constant, so callers can name the table
     * without loading or touching a proxy.
     */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "HealthData";
    }

    /**
     * Built once when the class is initialised and then handed out unchanged by
     * getExpectedObjectSchemaInfo.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    private static final String NO_ALIAS = "";
    /**
     * Column keys of the Realm this proxy belongs to; filled together with proxyState in
     * realm$injectObjectContext and read by every accessor.
     */
    private HealthDataColumnInfo columnInfo;
    /**
     * Carries the owning Realm, the row, the under-construction flag, whether default values are
     * accepted and the excluded link fields; stays null until realm$injectObjectContext runs.
     */
    private ProxyState<HealthData> proxyState;

    /**
     * Package-private, so proxies are built through newProxyInstance. The body dereferences
     * proxyState, so realm$injectObjectContext must already have taken the values from the object
     * context when it runs. Marking construction finished switches every setter from its
     * default-value branch to the direct row write.
     */
    solrato_realm_bean_HealthDataRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies the current thread's object context into this proxy. The early return makes a second
     * call harmless: once proxyState exists it cannot be rebound to another row or Realm.
     */
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context is per thread; newProxyInstance sets it immediately before construction and
        // clears it right after, so the Realm, row and column info read here belong to the row
        // being wrapped.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HealthDataColumnInfo)context.getColumnInfo();
        // The state created here is what every setter tests with isUnderConstruction until the
        // constructor calls setConstructionFinished.
        this.proxyState = new ProxyState<HealthData>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        // acceptDefaultValue and excludeFields only matter while the object is under construction;
        // the else branches of the setters consult them to decide whether a value is written at
        // all.
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * checkIfValid throws when the Realm is closed or used from the wrong thread, so each getter
     * fails before touching the native row; the boolean column is required, so no null case
     * exists.
     */
    public boolean realmGet$noviceActShow() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getBoolean(this.columnInfo.noviceActShowIndex);
    }

    /**
     * Two paths. After construction the value is written straight into the row once the Realm
     * passes its validity check. During construction it is written only when the context accepts
     * default values; otherwise the call has no effect and the row keeps its stored value.
     */
    public void realmSet$noviceActShow(boolean value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setBoolean(this.columnInfo.noviceActShowIndex, value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Writes through the table with the row's object key; the trailing true marks the
            // write as a default value rather than an ordinary update.
            row.getTable().setBoolean(this.columnInfo.noviceActShowIndex, row.getObjectKey(), value, true);
        }

    }

    /**
     * Returns null for an empty link. Otherwise it asks the Realm for a HealthVo proxy over the
     * linked row key, with default values refused and no excluded fields.
     */
    public HealthVo realmGet$healthVo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.healthVoIndex) ? null : (HealthVo)this.proxyState.getRealm$realm().get(HealthVo.class, this.proxyState.getRow$realm().getLink(this.columnInfo.healthVoIndex), false, Collections.emptyList());
    }

    /**
     * Managed path: null clears the link, otherwise only the object key of the value's row is
     * stored, so the HealthVo itself is not copied. Construction path: runs only when defaults are
     * accepted and healthVo is not in excludeFields; createOrUpdateUsingJsonObject lists it there
     * when the JSON carries its own value, so that value is not overwritten.
     */
    public void realmSet$healthVo(HealthVo value) {
        // Cast up front because the construction branch needs copyToRealm, which lives on Realm.
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.healthVoIndex);
            } else {
                // Rejects a value that is not a valid managed object of this Realm before its row
                // key is read for the link.
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.healthVoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("healthVo")) {
            // A default value may still be a plain Java object with no row; copying it into the
            // Realm first gives it an object key to link to. A value that is already managed is
            // linked as it is.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.healthVoIndex);
            } else {
                this.proxyState.checkValidObject(value);
                // Sets the link through the table on this row's key, flagged as a default,
                // pointing at the key of the value's row.
                row.getTable().setLink(this.columnInfo.healthVoIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }
    }

    /**
     * Same lookup as realmGet$healthVo, for the VisceralGeneral link column: an empty link yields
     * null, any other key a VisceralGeneral proxy over the target row.
     */
    public VisceralGeneral realmGet$visceralGeneral() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.visceralGeneralIndex) ? null : (VisceralGeneral)this.proxyState.getRealm$realm().get(VisceralGeneral.class, this.proxyState.getRow$realm().getLink(this.columnInfo.visceralGeneralIndex), false, Collections.emptyList());
    }

    /**
     * Follows the healthVo setter: direct link write after construction, and during construction
     * only when defaults are accepted and visceralGeneral is not excluded, copying an unmanaged
     * value into the Realm first.
     */
    public void realmSet$visceralGeneral(VisceralGeneral value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.visceralGeneralIndex);
            } else {
                // The value must be a valid managed object of this Realm, since only its row key
                // is stored in the link column.
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.visceralGeneralIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("visceralGeneral")) {
            // An unmanaged default value gets a row of its own here before it can be linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.visceralGeneralIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.visceralGeneralIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }
    }

    /**
     * Returns null for an empty urgentReminderVo link; otherwise the Realm builds an
     * UrgentReminderVoBean proxy for the linked row key.
     */
    public UrgentReminderVoBean realmGet$urgentReminderVo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.urgentReminderVoIndex) ? null : (UrgentReminderVoBean)this.proxyState.getRealm$realm().get(UrgentReminderVoBean.class, this.proxyState.getRow$realm().getLink(this.columnInfo.urgentReminderVoIndex), false, Collections.emptyList());
    }

    /**
     * Link setter for urgentReminderVo with the same construction rules as the other links; the
     * exclusion check uses the property name, not the Java type name.
     */
    public void realmSet$urgentReminderVo(UrgentReminderVoBean value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.urgentReminderVoIndex);
            } else {
                // Validates the value before its proxyState is read, so an unmanaged or foreign
                // object fails here instead of in the cast on the next line.
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.urgentReminderVoIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("urgentReminderVo")) {
            // Construction-time values that are plain objects are copied into the Realm so a row
            // key exists to link.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.urgentReminderVoIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.urgentReminderVoIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }
    }

    /**
     * Null-safe read of the totalHealth link, returning a TotalHealth proxy for a set link.
     */
    public TotalHealth realmGet$totalHealth() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.totalHealthIndex) ? null : (TotalHealth)this.proxyState.getRealm$realm().get(TotalHealth.class, this.proxyState.getRow$realm().getLink(this.columnInfo.totalHealthIndex), false, Collections.emptyList());
    }

    /**
     * Link setter for totalHealth: after construction null clears the link and a managed value has
     * its key stored; during construction the value is written as a default unless totalHealth is
     * excluded.
     */
    public void realmSet$totalHealth(TotalHealth value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.totalHealthIndex);
            } else {
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.totalHealthIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("totalHealth")) {
            // A plain TotalHealth default is first copied into the Realm, because a link needs an
            // existing row.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.totalHealthIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.totalHealthIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }
    }

    /**
     * The column is nullable, so null comes back when no string is stored.
     */
    public String realmGet$chineseMedicine() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.chineseMedicineIndex);
    }

    /**
     * null goes in as a real null through setNull because chineseMedicine is declared nullable in
     * the schema; any other string is stored as given. Construction-time writes make the same null
     * split but go through the table as defaults, and are dropped when defaults are refused.
     */
    public void realmSet$chineseMedicine(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.chineseMedicineIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.chineseMedicineIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                // During construction a null default is written as a flagged null instead of being
                // skipped, so the column ends up explicitly empty.
                row.getTable().setNull(this.columnInfo.chineseMedicineIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.chineseMedicineIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Nullable string column read after the usual validity check.
     */
    public String realmGet$sign() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.signIndex);
    }

    /**
     * Same rules as realmSet$chineseMedicine: null becomes setNull, other strings are stored, and
     * construction-time writes depend on acceptDefaultValue.
     */
    public void realmSet$sign(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.signIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.signIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.signIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.signIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * The column holds a long; the value is narrowed back to int. A value written by
     * realmSet$doctorRedDot, such as 7, is widened to 7L on write and comes back as 7.
     */
    public int realmGet$doctorRedDot() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.doctorRedDotIndex);
    }

    /**
     * The int is widened to the long that the row API takes. The column is required, so there is
     * no null branch: 0 is stored as an ordinary 0.
     */
    public void realmSet$doctorRedDot(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.doctorRedDotIndex, (long)value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            // Construction-time write of the default, flagged as such through the trailing true.
            row.getTable().setLong(this.columnInfo.doctorRedDotIndex, row.getObjectKey(), (long)value, true);
        }

    }

    /**
     * Same long-to-int narrowing as realmGet$doctorRedDot, for the isSignAgreement column.
     */
    public int realmGet$isSignAgreement() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.isSignAgreementIndex);
    }

    /**
     * Stores the int as a long; the column is required and has no null case, either after
     * construction or as a default.
     */
    public void realmSet$isSignAgreement(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.isSignAgreementIndex, (long)value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.isSignAgreementIndex, row.getObjectKey(), (long)value, true);
        }

    }

    /**
     * Returns the stored reportDemo string, or null when the nullable column is empty.
     */
    public String realmGet$reportDemo() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.reportDemoIndex);
    }

    /**
     * null is written through setNull, any other string through setString; during construction
     * both only happen when the context accepts default values.
     */
    public void realmSet$reportDemo(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.reportDemoIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.reportDemoIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.reportDemoIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.reportDemoIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Nullable read of temperatureDescribe, guarded by the Realm validity check.
     */
    public String realmGet$temperatureDescribe() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.temperatureDescribeIndex);
    }

    /**
     * Writes the string or a null; while under construction the write is a flagged default and is
     * skipped entirely when defaults are refused.
     */
    public void realmSet$temperatureDescribe(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.temperatureDescribeIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.temperatureDescribeIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.temperatureDescribeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.temperatureDescribeIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Reads aboutSleep, which is nullable, so callers must handle null.
     */
    public String realmGet$aboutSleep() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.aboutSleepIndex);
    }

    /**
     * Null and non-null values take separate row calls because a string column stores null through
     * setNull, not through setString.
     */
    public void realmSet$aboutSleep(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.aboutSleepIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.aboutSleepIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.aboutSleepIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.aboutSleepIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Returns defaultAgreementFile from the row, null when unset.
     */
    public String realmGet$defaultAgreementFile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.defaultAgreementFileIndex);
    }

    /**
     * Direct write after construction; during construction the value is stored only as an accepted
     * default, with null stored as a flagged null.
     */
    public void realmSet$defaultAgreementFile(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.defaultAgreementFileIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.defaultAgreementFileIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.defaultAgreementFileIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.defaultAgreementFileIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Reads alreadyAgreementFile after the validity check; null means the column holds no string.
     */
    public String realmGet$alreadyAgreementFile() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.alreadyAgreementFileIndex);
    }

    /**
     * Same null split and construction rules as the other string setters, for
     * alreadyAgreementFile.
     */
    public void realmSet$alreadyAgreementFile(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.alreadyAgreementFileIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.alreadyAgreementFileIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.alreadyAgreementFileIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.alreadyAgreementFileIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Returns moxibustionUrl as stored, or null for an empty column.
     */
    public String realmGet$moxibustionUrl() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.moxibustionUrlIndex);
    }

    /**
     * Stores the string, or clears the column with setNull when given null; during construction
     * the write is made only when defaults are accepted.
     */
    public void realmSet$moxibustionUrl(String value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().setNull(this.columnInfo.moxibustionUrlIndex);
            } else {
                this.proxyState.getRow$realm().setString(this.columnInfo.moxibustionUrlIndex, value);
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(this.columnInfo.moxibustionUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(this.columnInfo.moxibustionUrlIndex, row.getObjectKey(), value, true);
            }
        }

    }

    /**
     * Narrows the stored long to int, as the other integer getters do.
     */
    public int realmGet$expressEdition() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.expressEditionIndex);
    }

    /**
     * Widens the int to long for the required expressEdition column; during construction it is
     * stored as a default only when the context accepts defaults.
     */
    public void realmSet$expressEdition(int value) {
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.expressEditionIndex, (long)value);
        } else if (this.proxyState.getAcceptDefaultValue$realm()) {
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.expressEditionIndex, row.getObjectKey(), (long)value, true);
        }

    }

    /**
     * Last link getter: null for an empty wearService link, otherwise a WearService proxy for the
     * linked row key.
     */
    public WearService realmGet$wearService() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().isNullLink(this.columnInfo.wearServiceIndex) ? null : (WearService)this.proxyState.getRealm$realm().get(WearService.class, this.proxyState.getRow$realm().getLink(this.columnInfo.wearServiceIndex), false, Collections.emptyList());
    }

    /**
     * Link setter for wearService. After construction it stores the value's row key or clears the
     * link; during construction it runs only when defaults are accepted and wearService is not
     * excluded, copying a plain value into the Realm first.
     */
    public void realmSet$wearService(WearService value) {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        if (!this.proxyState.isUnderConstruction()) {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                this.proxyState.getRow$realm().nullifyLink(this.columnInfo.wearServiceIndex);
            } else {
                // The value must be a valid managed object of this Realm before its row key can be
                // linked.
                this.proxyState.checkValidObject(value);
                this.proxyState.getRow$realm().setLink(this.columnInfo.wearServiceIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        } else if (this.proxyState.getAcceptDefaultValue$realm() && !this.proxyState.getExcludeFields$realm().contains("wearService")) {
            // A plain WearService default is given a row through copyToRealm so its key can be
            // linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }

            Row row = this.proxyState.getRow$realm();
            if (value == null) {
                row.nullifyLink(this.columnInfo.wearServiceIndex);
            } else {
                this.proxyState.checkValidObject(value);
                row.getTable().setLink(this.columnInfo.wearServiceIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
            }

        }
    }

    /**
     * Describes HealthData as this code expects it: 17 persisted properties and 0 computed ones,
     * matching the column count in HealthDataColumnInfo. The last flag of addPersistedProperty is
     * true only for noviceActShow, doctorRedDot, isSignAgreement and expressEdition, the same
     * fields the JSON readers refuse to set to null. Each of the five link properties names its
     * target class by its stored name.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "HealthData", false, 17, 0);

        builder.addPersistedProperty("", "noviceActShow", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedLinkProperty("", "healthVo", RealmFieldType.OBJECT, "HealthVo");
        builder.addPersistedLinkProperty("", "visceralGeneral", RealmFieldType.OBJECT, "VisceralGeneral");
        builder.addPersistedLinkProperty("", "urgentReminderVo", RealmFieldType.OBJECT, "UrgentReminderVoBean");
        builder.addPersistedLinkProperty("", "totalHealth", RealmFieldType.OBJECT, "TotalHealth");
        builder.addPersistedProperty("", "chineseMedicine", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "sign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "doctorRedDot", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isSignAgreement", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "reportDemo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "temperatureDescribe", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "aboutSleep", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "defaultAgreementFile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "alreadyAgreementFile", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "moxibustionUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "expressEdition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedLinkProperty("", "wearService", RealmFieldType.OBJECT, "WearService");
        return builder.build();
    }

    /**
     * Returns the description built at class initialisation; every caller gets the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a fresh set of column keys for the given schema; each Realm schema gets its own keys
     * through this call.
     */
    public static HealthDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthDataColumnInfo(schemaInfo);
    }

    /**
     * Returns the same stored name as ClassNameHolder.CLASS_NAME.
     */
    public static String getSimpleClassName() {
        return "HealthData";
    }

    /**
     * Creates one managed HealthData from a JSON object, setting only the keys present. Absent
     * keys leave the defaults from construction, while present keys overwrite them; null is
     * accepted for strings and links but throws IllegalArgumentException for the boolean and
     * integer fields. Nested objects are built by the linked types' own JSON methods, and update
     * is only passed on to them.
     */
    public static HealthData createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update) throws JSONException {
        // Capacity 5 matches the five link fields that can be listed. A link key present in the
        // JSON, even with a null value, is excluded, so its construction-time setter skips it and
        // the JSON value is the only one written.
        List<String> excludeFields = new ArrayList<>(5);
        if (json.has("healthVo")) {
            excludeFields.add("healthVo");
        }

        if (json.has("visceralGeneral")) {
            excludeFields.add("visceralGeneral");
        }

        if (json.has("urgentReminderVo")) {
            excludeFields.add("urgentReminderVo");
        }

        if (json.has("totalHealth")) {
            excludeFields.add("totalHealth");
        }

        if (json.has("wearService")) {
            excludeFields.add("wearService");
        }

        // createObjectInternal creates the managed object with default values accepted; the
        // excluded links get no default, and every other field missing from the JSON keeps its
        // default.
        HealthData obj = realm.createObjectInternal(HealthData.class, true, excludeFields);
        if (json.has("noviceActShow")) {
            // A present but null boolean is refused with IllegalArgumentException; a missing key
            // keeps the default instead.
            if (json.isNull("noviceActShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noviceActShow' to null.");
            }

            obj.realmSet$noviceActShow(json.getBoolean("noviceActShow"));
        }

        // JSON null clears the link; an object is built by HealthVoRealmProxy with the same update
        // flag and then linked through the managed setter.
        if (json.has("healthVo")) {
            if (json.isNull("healthVo")) {
                obj.realmSet$healthVo((HealthVo)null);
            } else {
                HealthVo healthVoObj = HealthVoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("healthVo"), update);
                obj.realmSet$healthVo(healthVoObj);
            }
        }

        if (json.has("visceralGeneral")) {
            if (json.isNull("visceralGeneral")) {
                obj.realmSet$visceralGeneral((VisceralGeneral)null);
            } else {
                // The nested VisceralGeneral is created from its own JSON object first, so a row
                // key exists before the link is set.
                VisceralGeneral visceralGeneralObj = VisceralGeneralRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visceralGeneral"), update);
                obj.realmSet$visceralGeneral(visceralGeneralObj);
            }
        }

        if (json.has("urgentReminderVo")) {
            if (json.isNull("urgentReminderVo")) {
                obj.realmSet$urgentReminderVo((UrgentReminderVoBean)null);
            } else {
                // Same pattern for urgentReminderVo, whose target is built by the
                // UrgentReminderVoBean proxy.
                UrgentReminderVoBean urgentReminderVoObj = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urgentReminderVo"), update);
                obj.realmSet$urgentReminderVo(urgentReminderVoObj);
            }
        }

        if (json.has("totalHealth")) {
            if (json.isNull("totalHealth")) {
                obj.realmSet$totalHealth((TotalHealth)null);
            } else {
                // The TotalHealth target is created before linking, with update passed through
                // unchanged.
                TotalHealth totalHealthObj = solrato_realm_bean_TotalHealthRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalHealth"), update);
                obj.realmSet$totalHealth(totalHealthObj);
            }
        }

        // String fields accept JSON null and store it as a real null in the nullable column.
        if (json.has("chineseMedicine")) {
            if (json.isNull("chineseMedicine")) {
                obj.realmSet$chineseMedicine((String)null);
            } else {
                obj.realmSet$chineseMedicine(json.getString("chineseMedicine"));
            }
        }

        if (json.has("sign")) {
            if (json.isNull("sign")) {
                obj.realmSet$sign((String)null);
            } else {
                obj.realmSet$sign(json.getString("sign"));
            }
        }

        // Required integer: JSON null is refused, a missing key leaves the default.
        if (json.has("doctorRedDot")) {
            if (json.isNull("doctorRedDot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
            }

            // A JSONException from getInt propagates out of the method; fields set earlier stay
            // set on the created object.
            obj.realmSet$doctorRedDot(json.getInt("doctorRedDot"));
        }

        if (json.has("isSignAgreement")) {
            if (json.isNull("isSignAgreement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
            }

            // Same required-integer handling for isSignAgreement.
            obj.realmSet$isSignAgreement(json.getInt("isSignAgreement"));
        }

        if (json.has("reportDemo")) {
            if (json.isNull("reportDemo")) {
                obj.realmSet$reportDemo((String)null);
            } else {
                obj.realmSet$reportDemo(json.getString("reportDemo"));
            }
        }

        if (json.has("temperatureDescribe")) {
            if (json.isNull("temperatureDescribe")) {
                obj.realmSet$temperatureDescribe((String)null);
            } else {
                obj.realmSet$temperatureDescribe(json.getString("temperatureDescribe"));
            }
        }

        if (json.has("aboutSleep")) {
            if (json.isNull("aboutSleep")) {
                obj.realmSet$aboutSleep((String)null);
            } else {
                obj.realmSet$aboutSleep(json.getString("aboutSleep"));
            }
        }

        if (json.has("defaultAgreementFile")) {
            if (json.isNull("defaultAgreementFile")) {
                obj.realmSet$defaultAgreementFile((String)null);
            } else {
                obj.realmSet$defaultAgreementFile(json.getString("defaultAgreementFile"));
            }
        }

        if (json.has("alreadyAgreementFile")) {
            if (json.isNull("alreadyAgreementFile")) {
                obj.realmSet$alreadyAgreementFile((String)null);
            } else {
                obj.realmSet$alreadyAgreementFile(json.getString("alreadyAgreementFile"));
            }
        }

        if (json.has("moxibustionUrl")) {
            if (json.isNull("moxibustionUrl")) {
                obj.realmSet$moxibustionUrl((String)null);
            } else {
                obj.realmSet$moxibustionUrl(json.getString("moxibustionUrl"));
            }
        }

        if (json.has("expressEdition")) {
            if (json.isNull("expressEdition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
            }

            // Last required integer; like the others it is only set when the key exists and is not
            // null.
            obj.realmSet$expressEdition(json.getInt("expressEdition"));
        }

        if (json.has("wearService")) {
            if (json.isNull("wearService")) {
                obj.realmSet$wearService((WearService)null);
            } else {
                // The WearService link is filled from its nested JSON object, or cleared above
                // when the value is JSON null.
                WearService wearServiceObj = WearServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wearService"), update);
                obj.realmSet$wearService(wearServiceObj);
            }
        }

        // Returns the managed object created at the start, now carrying every field the JSON
        // supplied.
        return obj;
    }

    /**
     * JsonReader exists from Android API level 11, hence the annotation. Reads one JSON object
     * into an unmanaged HealthData and copies it into the Realm in one step at the end, so unlike
     * the JSONObject variant there is no update flag. The reader must be positioned before an
     * object.
     */
    @TargetApi(11)
    public static HealthData createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Values are collected on an unmanaged instance first and reach the Realm only through the
        // copy at the end.
        HealthData obj = new HealthData();
        reader.beginObject();

        // The outer loop body runs once: after the inner loop has consumed every field, the method
        // returns.
        while(true) {
            while(reader.hasNext()) {
                String name = reader.nextName();
                if (name.equals("noviceActShow")) {
                    // peek detects null before anything is consumed; the null token is skipped
                    // before throwing, so the reader stands past the value when the exception
                    // surfaces.
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$noviceActShow(reader.nextBoolean());
                    } else {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'noviceActShow' to null.");
                    }
                } else if (name.equals("healthVo")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$healthVo((HealthVo)null);
                    } else {
                        // The nested method reads the whole sub-object from the same reader and
                        // leaves it at the next name of this object.
                        HealthVo healthVoObj = HealthVoRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$healthVo(healthVoObj);
                    }
                } else if (name.equals("visceralGeneral")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$visceralGeneral((VisceralGeneral)null);
                    } else {
                        VisceralGeneral visceralGeneralObj = VisceralGeneralRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$visceralGeneral(visceralGeneralObj);
                    }
                } else if (name.equals("urgentReminderVo")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$urgentReminderVo((UrgentReminderVoBean)null);
                    } else {
                        UrgentReminderVoBean urgentReminderVoObj = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$urgentReminderVo(urgentReminderVoObj);
                    }
                } else if (name.equals("totalHealth")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$totalHealth((TotalHealth)null);
                    } else {
                        TotalHealth totalHealthObj = solrato_realm_bean_TotalHealthRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$totalHealth(totalHealthObj);
                    }
                } else if (name.equals("chineseMedicine")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$chineseMedicine(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$chineseMedicine((String)null);
                    }
                } else if (name.equals("sign")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$sign(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$sign((String)null);
                    }
                } else if (name.equals("doctorRedDot")) {
                    // Required integer: a null token is consumed and then refused with
                    // IllegalArgumentException.
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
                    }

                    // nextInt consumes the number; a value that cannot be read as an int makes the
                    // reader throw.
                    obj.realmSet$doctorRedDot(reader.nextInt());
                } else if (name.equals("isSignAgreement")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
                    }

                    obj.realmSet$isSignAgreement(reader.nextInt());
                } else if (name.equals("reportDemo")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$reportDemo(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$reportDemo((String)null);
                    }
                } else if (name.equals("temperatureDescribe")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$temperatureDescribe(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$temperatureDescribe((String)null);
                    }
                } else if (name.equals("aboutSleep")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$aboutSleep(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$aboutSleep((String)null);
                    }
                } else if (name.equals("defaultAgreementFile")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$defaultAgreementFile(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$defaultAgreementFile((String)null);
                    }
                } else if (name.equals("alreadyAgreementFile")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$alreadyAgreementFile(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$alreadyAgreementFile((String)null);
                    }
                } else if (name.equals("moxibustionUrl")) {
                    if (reader.peek() != JsonToken.NULL) {
                        obj.realmSet$moxibustionUrl(reader.nextString());
                    } else {
                        reader.skipValue();
                        obj.realmSet$moxibustionUrl((String)null);
                    }
                } else if (name.equals("expressEdition")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
                    }

                    obj.realmSet$expressEdition(reader.nextInt());
                } else if (name.equals("wearService")) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.skipValue();
                        obj.realmSet$wearService((WearService)null);
                    } else {
                        WearService wearServiceObj = WearServiceRealmProxy.createUsingJsonStream(realm, reader);
                        obj.realmSet$wearService(wearServiceObj);
                    }
                } else {
                    // Names outside the schema are skipped together with their whole value, nested
                    // or not, so unknown keys do no harm.
                    reader.skipValue();
                }
            }

            // Consumes the closing brace so the caller's reader continues after this object.
            reader.endObject();
            // The returned object is the managed copy, not obj; obj stays unmanaged.
            return realm.copyToRealm(obj);
        }
    }

    /**
     * Returns object unchanged when it is already a live proxy of a Realm at the same path on the
     * same thread. A proxy from a Realm on another thread is refused with
     * IllegalArgumentException, and a frozen proxy falls through to be copied. Otherwise a copy
     * made earlier in the same operation is reused from cache, or copy makes a new one; update is
     * only passed on.
     */
    public static HealthData copyOrUpdate(Realm realm, HealthDataColumnInfo columnInfo, HealthData object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // The thread is checked before the path, so an object from another thread is
                // refused even when it belongs to the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }

                // Same file on the same thread means the object already lives in this Realm, so
                // nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        // cache maps each source object to its managed copy for the whole operation, so an object
        // reached twice through links is copied once.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(object);
        return cachedRealmObject != null ? (HealthData)cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new HealthData row from the scalar values of newObject in a single builder pass,
     * wraps it in a proxy, then sets the five links one by one, copying linked objects as needed.
     */
    public static HealthData copy(Realm realm, HealthDataColumnInfo columnInfo, HealthData newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again here because copy can also be reached directly, not only through
        // copyOrUpdate.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy)cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthData)cachedRealmObject;
        } else {
            Table table = realm.getTable(HealthData.class);
            // OsObjectBuilder gathers the twelve scalar values, and createNewObject writes them as
            // one new row; the caller's import flags are passed to it.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addBoolean(columnInfo.noviceActShowIndex, newObject.realmGet$noviceActShow());
            builder.addString(columnInfo.chineseMedicineIndex, newObject.realmGet$chineseMedicine());
            builder.addString(columnInfo.signIndex, newObject.realmGet$sign());
            builder.addInteger(columnInfo.doctorRedDotIndex, newObject.realmGet$doctorRedDot());
            builder.addInteger(columnInfo.isSignAgreementIndex, newObject.realmGet$isSignAgreement());
            builder.addString(columnInfo.reportDemoIndex, newObject.realmGet$reportDemo());
            builder.addString(columnInfo.temperatureDescribeIndex, newObject.realmGet$temperatureDescribe());
            builder.addString(columnInfo.aboutSleepIndex, newObject.realmGet$aboutSleep());
            builder.addString(columnInfo.defaultAgreementFileIndex, newObject.realmGet$defaultAgreementFile());
            builder.addString(columnInfo.alreadyAgreementFileIndex, newObject.realmGet$alreadyAgreementFile());
            builder.addString(columnInfo.moxibustionUrlIndex, newObject.realmGet$moxibustionUrl());
            builder.addInteger(columnInfo.expressEditionIndex, newObject.realmGet$expressEdition());
            // Links are not given to the builder: they need object keys, and the linked objects
            // may not exist in this Realm yet.
            solrato_realm_bean_HealthDataRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
            // Registered before any link is followed, so a link chain leading back to newObject
            // resolves to realmObjectCopy instead of recursing without end.
            cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
            HealthVo healthVoObj = newObject.realmGet$healthVo();
            if (healthVoObj == null) {
                // realmObjectCopy is fully constructed, so this and the later link setters write
                // straight to its row.
                realmObjectCopy.realmSet$healthVo((HealthVo)null);
            } else {
                // A HealthVo already copied in this operation is reused, which keeps one shared
                // object shared in the copy.
                HealthVo cachehealthVo = (HealthVo)cache.get(healthVoObj);
                if (cachehealthVo != null) {
                    realmObjectCopy.realmSet$healthVo(cachehealthVo);
                } else {
                    // The target proxy is given its own column keys, looked up in this Realm's
                    // schema.
                    HealthVoRealmProxy.HealthVoColumnInfo healthvoColumnInfo = (HealthVoRealmProxy.HealthVoColumnInfo) realm.getSchema().getColumnInfo(HealthVo.class);
                    // copyOrUpdate returns the HealthVo unchanged when it already lives in this
                    // Realm and copies it otherwise, so the setter always receives a managed
                    // object of this Realm.
                    HealthVo healthvoRealmObject = HealthVoRealmProxy.copyOrUpdate(realm, healthvoColumnInfo, healthVoObj, update, cache, flags);
                    realmObjectCopy.realmSet$healthVo(healthvoRealmObject);
                }
            }

            VisceralGeneral visceralGeneralObj = newObject.realmGet$visceralGeneral();
            if (visceralGeneralObj == null) {
                realmObjectCopy.realmSet$visceralGeneral((VisceralGeneral)null);
            } else {
                // Reuses an already copied VisceralGeneral, the same way as for healthVo.
                VisceralGeneral cachevisceralGeneral = (VisceralGeneral)cache.get(visceralGeneralObj);
                if (cachevisceralGeneral != null) {
                    realmObjectCopy.realmSet$visceralGeneral(cachevisceralGeneral);
                } else {
                    VisceralGeneralRealmProxy.VisceralGeneralColumnInfo visceralgeneralColumnInfo = (VisceralGeneralRealmProxy.VisceralGeneralColumnInfo)realm.getSchema().getColumnInfo(VisceralGeneral.class);
                    // Copies or reuses the linked VisceralGeneral with the same cache, so cycles
                    // through it end at objects already copied.
                    VisceralGeneral visceralgeneralRealmObject = VisceralGeneralRealmProxy.copyOrUpdate(realm, visceralgeneralColumnInfo, visceralGeneralObj, update, cache, flags);
                    realmObjectCopy.realmSet$visceralGeneral(visceralgeneralRealmObject);
                }
            }

            UrgentReminderVoBean urgentReminderVoObj = newObject.realmGet$urgentReminderVo();
            if (urgentReminderVoObj == null) {
                realmObjectCopy.realmSet$urgentReminderVo((UrgentReminderVoBean)null);
            } else {
                // A cache hit means this UrgentReminderVoBean was copied earlier in the operation.
                UrgentReminderVoBean cacheurgentReminderVo = (UrgentReminderVoBean)cache.get(urgentReminderVoObj);
                if (cacheurgentReminderVo != null) {
                    realmObjectCopy.realmSet$urgentReminderVo(cacheurgentReminderVo);
                } else {
                    solrato_realm_bean_UrgentReminderVoBeanRealmProxy.UrgentReminderVoBeanColumnInfo urgentremindervoColumnInfo = (solrato_realm_bean_UrgentReminderVoBeanRealmProxy.UrgentReminderVoBeanColumnInfo)realm.getSchema().getColumnInfo(UrgentReminderVoBean.class);
                    // Hands the urgentReminderVo target to its own proxy's copyOrUpdate with the
                    // shared cache and flags.
                    UrgentReminderVoBean urgentremindervoRealmObject = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.copyOrUpdate(realm, urgentremindervoColumnInfo, urgentReminderVoObj, update, cache, flags);
                    realmObjectCopy.realmSet$urgentReminderVo(urgentremindervoRealmObject);
                }
            }

            TotalHealth totalHealthObj = newObject.realmGet$totalHealth();
            if (totalHealthObj == null) {
                realmObjectCopy.realmSet$totalHealth((TotalHealth)null);
            } else {
                // TotalHealth follows the same cache-first rule.
                TotalHealth cachetotalHealth = (TotalHealth)cache.get(totalHealthObj);
                if (cachetotalHealth != null) {
                    realmObjectCopy.realmSet$totalHealth(cachetotalHealth);
                } else {
                    solrato_realm_bean_TotalHealthRealmProxy.TotalHealthColumnInfo totalhealthColumnInfo = (solrato_realm_bean_TotalHealthRealmProxy.TotalHealthColumnInfo)realm.getSchema().getColumnInfo(TotalHealth.class);
                    // The TotalHealth target is copied with its own column info, and the result is
                    // linked from the new row.
                    TotalHealth totalhealthRealmObject = solrato_realm_bean_TotalHealthRealmProxy.copyOrUpdate(realm, totalhealthColumnInfo, totalHealthObj, update, cache, flags);
                    realmObjectCopy.realmSet$totalHealth(totalhealthRealmObject);
                }
            }

            WearService wearServiceObj = newObject.realmGet$wearService();
            if (wearServiceObj == null) {
                realmObjectCopy.realmSet$wearService((WearService)null);
            } else {
                // The last link, wearService, is also resolved through the cache first.
                WearService cachewearService = (WearService)cache.get(wearServiceObj);
                if (cachewearService != null) {
                    realmObjectCopy.realmSet$wearService(cachewearService);
                } else {
                    WearServiceRealmProxy.WearServiceColumnInfo wearserviceColumnInfo = (WearServiceRealmProxy.WearServiceColumnInfo)realm.getSchema().getColumnInfo(WearService.class);
                    // Copies or reuses the WearService, then links it from realmObjectCopy.
                    WearService wearserviceRealmObject = WearServiceRealmProxy.copyOrUpdate(realm, wearserviceColumnInfo, wearServiceObj, update, cache, flags);
                    realmObjectCopy.realmSet$wearService(wearserviceRealmObject);
                }
            }

            // The proxy returned is the same one placed in cache, so callers and later cache
            // lookups see one object.
            return realmObjectCopy;
        }
    }

    /**
     * Writes object as a new row without creating a proxy, and returns the row's object key. A
     * live proxy already in this Realm is not rewritten; its existing key is returned. cache maps
     * each processed object to its key, so a target shared by several links is inserted once.
     */
    public static long insert(Realm realm, HealthData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(HealthData.class);
        // The native table pointer and column info are fetched once and reused for every column
        // write below.
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.getSchema().getColumnInfo(HealthData.class);
        // The row is created empty; the calls below fill it column by column.
        long rowIndex = OsObject.createRow(table);
        // Recorded before links are followed, so a cycle back to object links to rowIndex instead
        // of inserting again.
        cache.put(object, rowIndex);
        // The trailing false on these native writes marks them as ordinary values, not defaults.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, object.realmGet$noviceActShow(), false);
        HealthVo healthvoObj = object.realmGet$healthVo();
        // A null link is skipped, so the fresh row keeps its empty link.
        if (healthvoObj != null) {
            Long cachehealthVo = (Long) cache.get(healthvoObj);
            // A target missing from the cache has not been inserted in this operation; it is
            // inserted now and its key linked.
            if (cachehealthVo == null) {
                cachehealthVo = HealthVoRealmProxy.insert(realm, healthvoObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
        }

        VisceralGeneral visceralgeneralObj = object.realmGet$visceralGeneral();
        if (visceralgeneralObj != null) {
            Long cachevisceralGeneral = (Long) cache.get(visceralgeneralObj);
            if (cachevisceralGeneral == null) {
                cachevisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralgeneralObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
        }

        UrgentReminderVoBean urgentremindervoObj = object.realmGet$urgentReminderVo();
        if (urgentremindervoObj != null) {
            Long cacheurgentReminderVo = (Long) cache.get(urgentremindervoObj);
            if (cacheurgentReminderVo == null) {
                cacheurgentReminderVo = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insert(realm, urgentremindervoObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
        }

        TotalHealth totalhealthObj = object.realmGet$totalHealth();
        if (totalhealthObj != null) {
            Long cachetotalHealth = (Long) cache.get(totalhealthObj);
            if (cachetotalHealth == null) {
                cachetotalHealth = solrato_realm_bean_TotalHealthRealmProxy.insert(realm, totalhealthObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
        }

        String realmGet$chineseMedicine = object.realmGet$chineseMedicine();
        // Null strings are skipped as well, leaving the new row's column empty; non-null strings
        // are written.
        if (realmGet$chineseMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
        }

        String realmGet$sign = object.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        }

        // The boolean and integer columns are required, so they are written unconditionally; a
        // Java default of 0 is stored as 0.
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, (long)object.realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, (long)object.realmGet$isSignAgreement(), false);
        String realmGet$reportDemo = object.realmGet$reportDemo();
        if (realmGet$reportDemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
        }

        String realmGet$temperatureDescribe = object.realmGet$temperatureDescribe();
        if (realmGet$temperatureDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
        }

        String realmGet$aboutSleep = object.realmGet$aboutSleep();
        if (realmGet$aboutSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
        }

        String realmGet$defaultAgreementFile = object.realmGet$defaultAgreementFile();
        if (realmGet$defaultAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
        }

        String realmGet$alreadyAgreementFile = object.realmGet$alreadyAgreementFile();
        if (realmGet$alreadyAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
        }

        String realmGet$moxibustionUrl = object.realmGet$moxibustionUrl();
        if (realmGet$moxibustionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, (long)object.realmGet$expressEdition(), false);
        WearService wearserviceObj = object.realmGet$wearService();
        // wearService is handled last, with the same cache-or-insert rule as the other links.
        if (wearserviceObj != null) {
            Long cachewearService = (Long) cache.get(wearserviceObj);
            if (cachewearService == null) {
                cachewearService = WearServiceRealmProxy.insert(realm, wearserviceObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
        }

        // The key returned is the same one stored in cache for object.
        return rowIndex;
    }

    /**
     * Inserts every HealthData the iterator yields, looking up the table, pointer and column info
     * once for the whole batch. Each object goes through the same steps as the single insert, but
     * nothing is returned: keys are only recorded in cache.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.getSchema().getColumnInfo(HealthData.class);

        while(objects.hasNext()) {
            // The cast requires the iterator to yield only HealthData objects.
            HealthData object = (HealthData)objects.next();
            // An object already recorded in cache, for example one reached earlier as a link, is
            // not written again.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy already in this Realm is recorded with its existing key and left
                        // unchanged; continue moves on to the next object.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                // From here the steps repeat the single-object insert for this object, including
                // recording it in cache before its links are followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, object.realmGet$noviceActShow(), false);
                HealthVo healthvoObj = object.realmGet$healthVo();
                if (healthvoObj != null) {
                    Long cachehealthVo = (Long)cache.get(healthvoObj);
                    if (cachehealthVo == null) {
                        cachehealthVo = HealthVoRealmProxy.insert(realm, healthvoObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
                }

                VisceralGeneral visceralgeneralObj = object.realmGet$visceralGeneral();
                if (visceralgeneralObj != null) {
                    Long cachevisceralGeneral = (Long)cache.get(visceralgeneralObj);
                    if (cachevisceralGeneral == null) {
                        cachevisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralgeneralObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
                }

                UrgentReminderVoBean urgentremindervoObj = object.realmGet$urgentReminderVo();
                if (urgentremindervoObj != null) {
                    Long cacheurgentReminderVo = (Long)cache.get(urgentremindervoObj);
                    if (cacheurgentReminderVo == null) {
                        cacheurgentReminderVo = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insert(realm, urgentremindervoObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
                }

                TotalHealth totalhealthObj = object.realmGet$totalHealth();
                if (totalhealthObj != null) {
                    Long cachetotalHealth = (Long)cache.get(totalhealthObj);
                    if (cachetotalHealth == null) {
                        cachetotalHealth = solrato_realm_bean_TotalHealthRealmProxy.insert(realm, totalhealthObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
                }

                String realmGet$chineseMedicine = object.realmGet$chineseMedicine();
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                }

                String realmGet$sign = object.realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, (long)object.realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, (long)object.realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = object.realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                }

                String realmGet$temperatureDescribe = object.realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                }

                String realmGet$aboutSleep = object.realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                }

                String realmGet$defaultAgreementFile = object.realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                }

                String realmGet$alreadyAgreementFile = object.realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                }

                String realmGet$moxibustionUrl = object.realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, (long)object.realmGet$expressEdition(), false);
                WearService wearserviceObj = object.realmGet$wearService();
                if (wearserviceObj != null) {
                    Long cachewearService = (Long)cache.get(wearserviceObj);
                    if (cachewearService == null) {
                        cachewearService = WearServiceRealmProxy.insert(realm, wearserviceObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
                }
            }
        }

    }

    /**
     * Differs from insert in how it handles nulls: every null link is explicitly nullified and
     * every null string explicitly set to null, and linked objects go through their types'
     * insertOrUpdate. A new row is created for every object not already in this Realm; the code
     * does not look for an existing row to update.
     */
    public static long insertOrUpdate(Realm realm, HealthData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy)object;
            // A live proxy already in this Realm is returned by key without any column being
            // written.
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }

        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.getSchema().getColumnInfo(HealthData.class);
        long rowIndex = OsObject.createRow(table);
        // Cached before links are followed, so cyclic links resolve to this row.
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, object.realmGet$noviceActShow(), false);
        HealthVo healthvoObj = object.realmGet$healthVo();
        if (healthvoObj != null) {
            Long cachehealthVo = (Long) cache.get(healthvoObj);
            if (cachehealthVo == null) {
                // Linked objects are handled by the target's insertOrUpdate, keeping the whole
                // graph in the same mode.
                cachehealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthvoObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
        } else {
            // Explicitly clears the link, where insert would simply skip it.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
        }

        VisceralGeneral visceralgeneralObj = object.realmGet$visceralGeneral();
        if (visceralgeneralObj != null) {
            Long cachevisceralGeneral = (Long) cache.get(visceralgeneralObj);
            if (cachevisceralGeneral == null) {
                cachevisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralgeneralObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
        }

        UrgentReminderVoBean urgentremindervoObj = object.realmGet$urgentReminderVo();
        if (urgentremindervoObj != null) {
            Long cacheurgentReminderVo = (Long) cache.get(urgentremindervoObj);
            if (cacheurgentReminderVo == null) {
                cacheurgentReminderVo = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentremindervoObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
        }

        TotalHealth totalhealthObj = object.realmGet$totalHealth();
        if (totalhealthObj != null) {
            Long cachetotalHealth = (Long) cache.get(totalhealthObj);
            if (cachetotalHealth == null) {
                cachetotalHealth = solrato_realm_bean_TotalHealthRealmProxy.insertOrUpdate(realm, totalhealthObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
        }

        String realmGet$chineseMedicine = object.realmGet$chineseMedicine();
        if (realmGet$chineseMedicine != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
        } else {
            // nativeSetNull with false writes a non-default null, the counterpart of skipping the
            // column in insert.
            Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
        }

        String realmGet$sign = object.realmGet$sign();
        if (realmGet$sign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
        }

        // Required integers are written the same way in both modes.
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, (long)object.realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, (long)object.realmGet$isSignAgreement(), false);
        String realmGet$reportDemo = object.realmGet$reportDemo();
        if (realmGet$reportDemo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
        }

        String realmGet$temperatureDescribe = object.realmGet$temperatureDescribe();
        if (realmGet$temperatureDescribe != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
        }

        String realmGet$aboutSleep = object.realmGet$aboutSleep();
        if (realmGet$aboutSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
        }

        String realmGet$defaultAgreementFile = object.realmGet$defaultAgreementFile();
        if (realmGet$defaultAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
        }

        String realmGet$alreadyAgreementFile = object.realmGet$alreadyAgreementFile();
        if (realmGet$alreadyAgreementFile != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
        }

        String realmGet$moxibustionUrl = object.realmGet$moxibustionUrl();
        if (realmGet$moxibustionUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
        }

        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, (long)object.realmGet$expressEdition(), false);
        WearService wearserviceObj = object.realmGet$wearService();
        if (wearserviceObj != null) {
            Long cachewearService = (Long) cache.get(wearserviceObj);
            if (cachewearService == null) {
                cachewearService = WearServiceRealmProxy.insertOrUpdate(realm, wearserviceObj, cache);
            }

            Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
        } else {
            // wearService is nullified explicitly when absent, like the other four links.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
        }

        // Returns the key that cache now holds for object.
        return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate: one table lookup for all objects, and per object the
     * explicit-null handling of the single-object version. Objects already in cache or already
     * living in this Realm are not written.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthData.class);
        long tableNativePtr = table.getNativePtr();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.getSchema().getColumnInfo(HealthData.class);

        while(objects.hasNext()) {
            HealthData object = (HealthData)objects.next();
            // Objects reached earlier in the batch, directly or as links, are recognised here by
            // their cache entry and skipped.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
                    RealmObjectProxy proxy = (RealmObjectProxy)object;
                    if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A proxy of this Realm contributes only its existing key; its row stays
                        // untouched.
                        cache.put(object, proxy.realmGet$proxyState().getRow$realm().getObjectKey());
                        continue;
                    }
                }

                // A new row is created and cached before any link is followed.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, object.realmGet$noviceActShow(), false);
                HealthVo healthvoObj = object.realmGet$healthVo();
                if (healthvoObj != null) {
                    Long cachehealthVo = (Long)cache.get(healthvoObj);
                    if (cachehealthVo == null) {
                        cachehealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthvoObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
                } else {
                    // An absent HealthVo clears the link explicitly.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
                }

                VisceralGeneral visceralgeneralObj = object.realmGet$visceralGeneral();
                if (visceralgeneralObj != null) {
                    Long cachevisceralGeneral = (Long)cache.get(visceralgeneralObj);
                    if (cachevisceralGeneral == null) {
                        cachevisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralgeneralObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
                }

                UrgentReminderVoBean urgentremindervoObj = object.realmGet$urgentReminderVo();
                if (urgentremindervoObj != null) {
                    Long cacheurgentReminderVo = (Long)cache.get(urgentremindervoObj);
                    if (cacheurgentReminderVo == null) {
                        cacheurgentReminderVo = solrato_realm_bean_UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentremindervoObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
                }

                TotalHealth totalhealthObj = object.realmGet$totalHealth();
                if (totalhealthObj != null) {
                    Long cachetotalHealth = (Long)cache.get(totalhealthObj);
                    if (cachetotalHealth == null) {
                        cachetotalHealth = solrato_realm_bean_TotalHealthRealmProxy.insertOrUpdate(realm, totalhealthObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
                }

                String realmGet$chineseMedicine = object.realmGet$chineseMedicine();
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                } else {
                    // A null string is written as an explicit null in the batch form too.
                    Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
                }

                String realmGet$sign = object.realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, (long)object.realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, (long)object.realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = object.realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
                }

                String realmGet$temperatureDescribe = object.realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
                }

                String realmGet$aboutSleep = object.realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
                }

                String realmGet$defaultAgreementFile = object.realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
                }

                String realmGet$alreadyAgreementFile = object.realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
                }

                String realmGet$moxibustionUrl = object.realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
                }

                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, (long)object.realmGet$expressEdition(), false);
                WearService wearserviceObj = object.realmGet$wearService();
                if (wearserviceObj != null) {
                    Long cachewearService = (Long)cache.get(wearserviceObj);
                    if (cachewearService == null) {
                        cachewearService = WearServiceRealmProxy.insertOrUpdate(realm, wearserviceObj, cache);
                    }

                    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
                } else {
                    // The last link column is nullified explicitly when the object has no
                    // WearService.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
                }
            }
        }

    }

    /**
     * Produces an unmanaged HealthData whose scalar fields are copied and whose links are detached
     * recursively until maxDepth. Returns null when currentDepth exceeds maxDepth or realmObject
     * is null, which is how links past the limit come out null. Example with maxDepth 1: the root
     * at depth 0 is copied, its HealthVo at depth 1 is copied, and any link of that HealthVo is
     * asked for depth 2 and comes back null.
     */
    public static HealthData createDetachedCopy(HealthData realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth <= maxDepth && realmObject != null) {
            // cache maps each managed object to its unmanaged copy and the shallowest depth at
            // which it was copied.
            CacheData<RealmModel> cachedObject = (CacheData)cache.get(realmObject);
            HealthData unmanagedObject;
            if (cachedObject == null) {
                unmanagedObject = new HealthData();
                // Stored before the links are walked, so a cycle back to realmObject returns this
                // copy instead of recursing.
                cache.put(realmObject, new CacheData(currentDepth, unmanagedObject));
            } else {
                // Reached again at the same or a greater depth: the earlier copy already goes at
                // least as deep, so it is returned as it is.
                if (currentDepth >= cachedObject.minDepth) {
                    return (HealthData)cachedObject.object;
                }

                // Reached at a shallower depth than before, for example first at 2 and now at 1:
                // the same unmanaged object is refilled so its links reach one level further, and
                // minDepth records the new depth.
                unmanagedObject = (HealthData)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }

            Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
            // Each link is detached one level deeper, while scalar fields are copied at every
            // depth that is allowed at all.
            int nextDepth = currentDepth + 1;
            unmanagedObject.realmSet$noviceActShow(realmObject.realmGet$noviceActShow());
            // The target proxy returns null for a null link or one beyond maxDepth, so the
            // unmanaged field ends up null in both cases.
            unmanagedObject.realmSet$healthVo(HealthVoRealmProxy.createDetachedCopy(realmObject.realmGet$healthVo(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$visceralGeneral(VisceralGeneralRealmProxy.createDetachedCopy(realmObject.realmGet$visceralGeneral(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$urgentReminderVo(solrato_realm_bean_UrgentReminderVoBeanRealmProxy.createDetachedCopy(realmObject.realmGet$urgentReminderVo(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$totalHealth(solrato_realm_bean_TotalHealthRealmProxy.createDetachedCopy(realmObject.realmGet$totalHealth(), nextDepth, maxDepth, cache));
            unmanagedObject.realmSet$chineseMedicine(realmObject.realmGet$chineseMedicine());
            unmanagedObject.realmSet$sign(realmObject.realmGet$sign());
            unmanagedObject.realmSet$doctorRedDot(realmObject.realmGet$doctorRedDot());
            unmanagedObject.realmSet$isSignAgreement(realmObject.realmGet$isSignAgreement());
            unmanagedObject.realmSet$reportDemo(realmObject.realmGet$reportDemo());
            unmanagedObject.realmSet$temperatureDescribe(realmObject.realmGet$temperatureDescribe());
            unmanagedObject.realmSet$aboutSleep(realmObject.realmGet$aboutSleep());
            unmanagedObject.realmSet$defaultAgreementFile(realmObject.realmGet$defaultAgreementFile());
            unmanagedObject.realmSet$alreadyAgreementFile(realmObject.realmGet$alreadyAgreementFile());
            unmanagedObject.realmSet$moxibustionUrl(realmObject.realmGet$moxibustionUrl());
            unmanagedObject.realmSet$expressEdition(realmObject.realmGet$expressEdition());
            // Like the other links, wearService shares the same cache, so an object reachable
            // along several paths becomes one unmanaged object.
            unmanagedObject.realmSet$wearService(WearServiceRealmProxy.createDetachedCopy(realmObject.realmGet$wearService(), nextDepth, maxDepth, cache));
            // Returns the plain object; it has no tie to the Realm, so later changes on either
            // side do not reach the other.
            return unmanagedObject;
        } else {
            return null;
        }
    }

    /**
     * Wraps an existing row in a new proxy. The Realm, row and HealthData column info go into the
     * thread's object context, the proxy picks them up during construction, and the context is
     * cleared right after so a later construction on this thread cannot bind to this row. Defaults
     * are refused (false) and no fields are excluded, so construction-time setter calls leave the
     * row's stored values untouched.
     */
    static solrato_realm_bean_HealthDataRealmProxy newProxyInstance(BaseRealm realm, Row row) {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(HealthData.class), false, Collections.emptyList());
        solrato_realm_bean_HealthDataRealmProxy obj = new solrato_realm_bean_HealthDataRealmProxy();
        objectContext.clear();
        return obj;
    }

    /**
     * Gives other code the owning Realm and row, as the link setters here do with the proxyState
     * of the object being linked.
     */
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Two proxies are equal when they wrap the same object key in a table of the same name, in
     * Realms with the same path, the same frozen state and the same version. Instances of any
     * other class, including unmanaged HealthData objects, are never equal to a proxy.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            solrato_realm_bean_HealthDataRealmProxy aHealthData = (solrato_realm_bean_HealthDataRealmProxy)o;
            BaseRealm otherRealm = this.proxyState.getRealm$realm();
            BaseRealm thisRealm = aHealthData.proxyState.getRealm$realm();
            String otherPath = otherRealm.getPath();
            String thisPath = thisRealm.getPath();
            // The path comparison is null-safe: two null paths count as equal, one null path
            // against a non-null one does not.
            if (otherPath != null) {
                if (!otherPath.equals(thisPath)) {
                    return false;
                }
            } else if (thisPath != null) {
                return false;
            }

            // A frozen and a live view of the same row are not equal.
            if (otherRealm.isFrozen() != thisRealm.isFrozen()) {
                return false;
            } else if (!otherRealm.sharedRealm.getVersionID().equals(thisRealm.sharedRealm.getVersionID())) {
                return false;
            } else {
                String tableName = this.proxyState.getRow$realm().getTable().getName();
                String otherTableName = aHealthData.proxyState.getRow$realm().getTable().getName();
                // Table names are compared with the same null-safe rule as the paths.
                if (tableName != null) {
                    if (!tableName.equals(otherTableName)) {
                        return false;
                    }
                } else if (otherTableName != null) {
                    return false;
                }

                // The object keys decide last; the same path, version and table are not enough
                // without the same key.
                return this.proxyState.getRow$realm().getObjectKey() != aHealthData.proxyState.getRow$realm().getObjectKey() ? false : true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines path, table name and object key with a multiplier of 31, starting from 17. Frozen
     * state and version are left out, which keeps equal proxies on equal hashes, since equals
     * demands matching path, table and key. The key is folded to 32 bits by xor-ing its high and
     * low halves: for key 5 the term is 5, for key 2^32 + 5 it is 1 ^ 5 = 4.
     */
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long objKey = this.proxyState.getRow$realm().getObjectKey();
        int result = 17;
        // A null path or table name contributes 0 instead of throwing.
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        result = 31 * result + (int)(objKey ^ objKey >>> 32);
        return result;
    }

    /**
     * Returns "Invalid object" when the proxy is no longer valid, for example after its object was
     * deleted or its Realm closed, instead of reading columns. Otherwise it lists each field as
     * {name:value} in schema order inside HealthData = proxy[...].
     */
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        } else {
            StringBuilder stringBuilder = new StringBuilder("HealthData = proxy[");
            stringBuilder.append("{noviceActShow:");
            stringBuilder.append(this.realmGet$noviceActShow());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{healthVo:");
            // The link is read only to test for null; the linked object's contents are not
            // printed, which keeps the output flat even for cyclic links.
            stringBuilder.append(this.realmGet$healthVo() != null ? "HealthVo" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{visceralGeneral:");
            stringBuilder.append(this.realmGet$visceralGeneral() != null ? "VisceralGeneral" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{urgentReminderVo:");
            stringBuilder.append(this.realmGet$urgentReminderVo() != null ? "UrgentReminderVoBean" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{totalHealth:");
            stringBuilder.append(this.realmGet$totalHealth() != null ? "TotalHealth" : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{chineseMedicine:");
            // Strings are appended unquoted, and a null value prints as the word null.
            stringBuilder.append(this.realmGet$chineseMedicine() != null ? this.realmGet$chineseMedicine() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{sign:");
            stringBuilder.append(this.realmGet$sign() != null ? this.realmGet$sign() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{doctorRedDot:");
            // Integer and boolean fields are appended directly, because their columns cannot hold
            // null.
            stringBuilder.append(this.realmGet$doctorRedDot());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{isSignAgreement:");
            stringBuilder.append(this.realmGet$isSignAgreement());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{reportDemo:");
            stringBuilder.append(this.realmGet$reportDemo() != null ? this.realmGet$reportDemo() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{temperatureDescribe:");
            stringBuilder.append(this.realmGet$temperatureDescribe() != null ? this.realmGet$temperatureDescribe() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{aboutSleep:");
            stringBuilder.append(this.realmGet$aboutSleep() != null ? this.realmGet$aboutSleep() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{defaultAgreementFile:");
            stringBuilder.append(this.realmGet$defaultAgreementFile() != null ? this.realmGet$defaultAgreementFile() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{alreadyAgreementFile:");
            stringBuilder.append(this.realmGet$alreadyAgreementFile() != null ? this.realmGet$alreadyAgreementFile() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{moxibustionUrl:");
            stringBuilder.append(this.realmGet$moxibustionUrl() != null ? this.realmGet$moxibustionUrl() : "null");
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{expressEdition:");
            stringBuilder.append(this.realmGet$expressEdition());
            stringBuilder.append("}");
            stringBuilder.append(",");
            stringBuilder.append("{wearService:");
            // wearService is printed by class name only, like the other four links.
            stringBuilder.append(this.realmGet$wearService() != null ? "WearService" : "null");
            stringBuilder.append("}");
            // Closes the bracket opened by the HealthData = proxy[ prefix.
            stringBuilder.append("]");
            return stringBuilder.toString();
        }
    }
}
