/*
 * Backs the HealthData model with one row of a Realm table. Each realmGet$ and realmSet$ accessor
 * reads or writes one column of the Row held by proxyState, at the index stored in columnInfo.
 * realm$injectObjectContext must run before any accessor, because it fills both fields from the
 * object context held in BaseRealm.m. Five fields link to HealthVo, VisceralGeneral,
 * UrgentReminderVoBean, TotalHealth and WearService rows, and the schema, table, JSON, copy,
 * insert and detached-copy paths hand those links to the matching proxy class, recursing through
 * the object graph. The caches passed into copy, insert and createDetachedCopy map each source
 * object to its result, so a shared or repeated object is handled only once.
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

import solrato.realm.bean.HealthData;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.TotalHealth;
import solrato.realm.bean.UrgentReminderVoBean;
import solrato.realm.bean.VisceralGeneral;
import solrato.realm.bean.WearService;

public class HealthDataRealmProxy extends HealthData
    implements RealmObjectProxy, HealthDataRealmProxyInterface {

    /**
     * Names of the 17 persisted fields, in the same order that createRealmObjectSchema and
     * initTable add them. validateTable expects exactly this many columns, so adding or removing a
     * field means changing this list, both builders, validateTable and HealthDataColumnInfo
     * together.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("noviceActShow");
        fieldNames.add("healthVo");
        fieldNames.add("visceralGeneral");
        fieldNames.add("urgentReminderVo");
        fieldNames.add("totalHealth");
        fieldNames.add("chineseMedicine");
        fieldNames.add("sign");
        fieldNames.add("doctorRedDot");
        fieldNames.add("isSignAgreement");
        fieldNames.add("reportDemo");
        fieldNames.add("temperatureDescribe");
        fieldNames.add("aboutSleep");
        fieldNames.add("defaultAgreementFile");
        fieldNames.add("alreadyAgreementFile");
        fieldNames.add("moxibustionUrl");
        fieldNames.add("expressEdition");
        fieldNames.add("wearService");
        // The list is wrapped as unmodifiable, so callers of getFieldNames share it read-only. Any
        // add or remove on the returned list throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * One column index per field, for the table this object lives in. It stays null until
     * realm$injectObjectContext assigns it, and every getter and setter dereferences it.
     */
    private HealthDataColumnInfo columnInfo;
    /**
     * Holds the Row that the accessors read and write, returned by h(), and the BaseRealm returned
     * by g(). equals, hashCode and every accessor dereference it, so it must be set before any of
     * them runs.
     */
    private ProxyState<HealthData> proxyState;

    HealthDataRealmProxy() {
        proxyState.q();
    }

    @Override
    public void realm$injectObjectContext() {
        // Makes injection happen at most once per proxy. A non-null proxyState means the context
        // was already applied, so later calls return without replacing columnInfo or the state.
        if (this.proxyState != null) {
            return;
        }
        // columnInfo is taken from the context's c(), and the four other context values are passed
        // into the new ProxyState through s, t, p and r. This happens before the proxy is returned
        // to any accessor caller.
        final BaseRealm.RealmObjectContext context = BaseRealm.m.get();
        this.columnInfo = (HealthDataColumnInfo) context.c();
        this.proxyState = new ProxyState<HealthData>(this);
        proxyState.s(context.e());
        proxyState.t(context.f());
        proxyState.p(context.b());
        proxyState.r(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public boolean realmGet$noviceActShow() {
        // Every getter first calls j() on the BaseRealm from proxyState.g(), then reads the Row.
        // Here the value is read with getBoolean at noviceActShowIndex.
        proxyState.g().j();
        return (boolean) proxyState.h().getBoolean(columnInfo.noviceActShowIndex);
    }

    @Override
    public void realmSet$noviceActShow(boolean value) {
        // There are two write paths. When proxyState.j() is true, a false proxyState.e() drops the
        // write silently, and otherwise the value goes through the row's Table with a trailing
        // true argument. When j() is false, the BaseRealm's j() runs first and the value is set
        // directly on the Row.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            // The row is addressed by position: row.getIndex() selects the row and
            // noviceActShowIndex selects the column, so both must refer to the same table.
            row.getTable().J0(columnInfo.noviceActShowIndex, row.getIndex(), value, true);
        } else {
            proxyState.g().j();
            // The primitive boolean cannot be null, so unlike the String setters there is no null
            // branch on either path.
            proxyState.h().setBoolean(columnInfo.noviceActShowIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public HealthVo realmGet$healthVo() {
        proxyState.g().j();
        // A null link returns null without calling H, so callers must expect a missing HealthVo
        // rather than an exception.
        if (proxyState.h().isNullLink(columnInfo.healthVoIndex)) {
            return null;
        }
        // The HealthVo is resolved from the row index that getLink returns. It is passed to H on
        // the same BaseRealm together with HealthVo.class, false and an empty name list.
        return proxyState.g().H(HealthVo.class, proxyState.h().getLink(columnInfo.healthVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$healthVo(HealthVo value) {
        // In the j() branch a false e() returns before anything is checked. An invalid or foreign
        // value therefore throws only when e() is true.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            // Testing if the relationship should be ignored. If the user has set it to ignore then it should be ignored.
            if (proxyState.f().contains("healthVo")) {
                return;
            }
            // Only this branch accepts an unmanaged HealthVo, meaning one for which
            // RealmObject.isManaged is false. Such a value is passed through E0 on the owning
            // Realm, and the returned object, not the caller's instance, is the one that gets
            // linked.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.g()).E0(value);
            }

            final Row row = proxyState.h();

            // A null argument clears the link with nullifyLink. The validity and Realm checks
            // below are never reached for null.
            if (value == null) {
                row.nullifyLink(columnInfo.healthVoIndex);
                return;
            }

            // Check the model's backing Realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Links may only point within one BaseRealm instance. The test compares the two proxy
            // states' g() results by identity, so two distinct BaseRealm objects fail here even
            // when they are alike in every other respect.
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The target's row index is read from the target proxy's own Row and stored in this
            // row's healthVo column through N0, with true as the last argument.
            row.getTable().N0(columnInfo.healthVoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            // In this branch j() on the BaseRealm runs before the null check, so clearing the link
            // also goes through that call.
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.healthVoIndex);
                return;
            }
            // Nothing is converted here. An unmanaged HealthVo, or a managed one whose row is no
            // longer valid, throws "'value' is not a valid managed object." before anything is
            // written.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // setLink stores only the target's row index, so the target must already have a row in
            // this same Realm, as the identity check above ensures.
            proxyState.h().setLink(columnInfo.healthVoIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public VisceralGeneral realmGet$visceralGeneral() {
        proxyState.g().j();
        if (proxyState.h().isNullLink(columnInfo.visceralGeneralIndex)) {
            return null;
        }
        // Same null-then-H lookup as realmGet$healthVo, but passing VisceralGeneral.class and the
        // visceralGeneral column.
        return proxyState.g().H(VisceralGeneral.class, proxyState.h().getLink(columnInfo.visceralGeneralIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$visceralGeneral(VisceralGeneral value) {
        // Follows realmSet$healthVo step for step. Only the name tested against proxyState.f(),
        // "visceralGeneral", and the column index differ.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            // Testing if the relationship should be ignored. If the user has set it to ignore then it should be ignored.
            if (proxyState.f().contains("visceralGeneral")) {
                return;
            }
            // E0 is called only for a non-null value that is not managed. A managed
            // VisceralGeneral that belongs to a different BaseRealm is not converted, and it fails
            // the identity check further down.
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.g()).E0(value);
            }

            final Row row = proxyState.h();

            if (value == null) {
                row.nullifyLink(columnInfo.visceralGeneralIndex);
                return;
            }

            // Check the model's backing Realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // N0 receives this row's index, the visceralGeneral column and the target's row index,
            // in that order. The same argument order is used by every link setter in this class.
            row.getTable().N0(columnInfo.visceralGeneralIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.visceralGeneralIndex);
                return;
            }
            // Both conditions throw the same message, so an unmanaged value and a deleted one
            // cannot be told apart from the exception alone.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.h().setLink(columnInfo.visceralGeneralIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public UrgentReminderVoBean realmGet$urgentReminderVo() {
        proxyState.g().j();
        if (proxyState.h().isNullLink(columnInfo.urgentReminderVoIndex)) {
            return null;
        }
        // The empty list and false passed to H are the same for every link getter in this class.
        // Only the class literal and the column index change.
        return proxyState.g().H(UrgentReminderVoBean.class, proxyState.h().getLink(columnInfo.urgentReminderVoIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$urgentReminderVo(UrgentReminderVoBean value) {
        // The urgentReminderVo setter repeats the healthVo logic: skip when e() is false or the
        // name is in proxyState.f(), convert an unmanaged value with E0, then null-clear or
        // validate and link.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            // Testing if the relationship should be ignored. If the user has set it to ignore then it should be ignored.
            if (proxyState.f().contains("urgentReminderVo")) {
                // Returning here leaves the existing link in place. Neither a clear nor a new
                // value is written for an ignored name.
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = ((Realm) proxyState.g()).E0(value);
            }

            final Row row = proxyState.h();

            if (value == null) {
                row.nullifyLink(columnInfo.urgentReminderVoIndex);
                return;
            }

            // Check the model's backing Realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The link column stores a row index, not an object, so a later change to the target's
            // fields shows through this link without rewriting it.
            row.getTable().N0(columnInfo.urgentReminderVoIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.urgentReminderVoIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            // Comparing g() by reference also rejects values read from a second BaseRealm object,
            // even when that object was obtained from the same configuration.
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            proxyState.h().setLink(columnInfo.urgentReminderVoIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public TotalHealth realmGet$totalHealth() {
        proxyState.g().j();
        if (proxyState.h().isNullLink(columnInfo.totalHealthIndex)) {
            return null;
        }
        // TotalHealth is resolved the same way as the other links: check isNullLink first, then
        // call H with the getLink row index.
        return proxyState.g().H(TotalHealth.class, proxyState.h().getLink(columnInfo.totalHealthIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$totalHealth(TotalHealth value) {
        // Same two-path link write as the other relationship setters, keyed on the "totalHealth"
        // name and totalHealthIndex.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            // Testing if the relationship should be ignored. If the user has set it to ignore then it should be ignored.
            if (proxyState.f().contains("totalHealth")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // The object returned by E0 replaces value, and that returned object is the one
                // whose validity and BaseRealm are checked next.
                value = ((Realm) proxyState.g()).E0(value);
            }

            final Row row = proxyState.h();

            if (value == null) {
                row.nullifyLink(columnInfo.totalHealthIndex);
                return;
            }

            // Check the model's backing Realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // The target row index comes from the converted or already-managed value's Row, never
            // from the caller's original unmanaged instance.
            row.getTable().N0(columnInfo.totalHealthIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.totalHealthIndex);
                return;
            }
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // Reaching this line requires a non-null, managed, valid TotalHealth on the same
            // BaseRealm. Every other input has either returned or thrown above.
            proxyState.h().setLink(columnInfo.totalHealthIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$chineseMedicine() {
        proxyState.g().j();
        // The column can hold null, because every String setter writes null through P0 or setNull.
        // This getter may therefore return null.
        return (java.lang.String) proxyState.h().getString(columnInfo.chineseMedicineIndex);
    }

    @Override
    public void realmSet$chineseMedicine(String value) {
        // Null and non-null values take different calls on both paths: P0 or setNull for null, S0
        // or setString for text. A null argument is stored as null, not converted to a string.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.chineseMedicineIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.chineseMedicineIndex, row.getIndex(), value, true);
            }
        } else {
            // In this path the BaseRealm's j() runs before the Row is touched, whether the value
            // is null or not.
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.chineseMedicineIndex);
            } else {
                proxyState.h().setString(columnInfo.chineseMedicineIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$sign() {
        proxyState.g().j();
        // Reads the sign column as a String, which may be null when a null was last written.
        return (java.lang.String) proxyState.h().getString(columnInfo.signIndex);
    }

    @Override
    public void realmSet$sign(String value) {
        // Same null-aware String write as realmSet$chineseMedicine, applied to signIndex.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.signIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.signIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.signIndex);
            } else {
                proxyState.h().setString(columnInfo.signIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$doctorRedDot() {
        proxyState.g().j();
        // The column is read as a long and narrowed to int, which keeps only the low 32 bits. A
        // stored 4294967297 would come back as 1.
        return (int) proxyState.h().getLong(columnInfo.doctorRedDotIndex);
    }

    @Override
    public void realmSet$doctorRedDot(int value) {
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            // The int widens to long for O0 and setLong, so every int value, including negatives
            // such as -1, is stored exactly.
            row.getTable().O0(columnInfo.doctorRedDotIndex, row.getIndex(), value, true);
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.doctorRedDotIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$isSignAgreement() {
        proxyState.g().j();
        // isSignAgreement is an int column read through getLong with the same narrowing cast as
        // doctorRedDot. Its value is whatever integer was last written, with no range check here.
        return (int) proxyState.h().getLong(columnInfo.isSignAgreementIndex);
    }

    @Override
    public void realmSet$isSignAgreement(int value) {
        // Integer setters have no null case: O0 takes the widened value with a trailing true on
        // the j() path, and setLong is used otherwise.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.isSignAgreementIndex, row.getIndex(), value, true);
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.isSignAgreementIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$reportDemo() {
        proxyState.g().j();
        // reportDemo follows the same nullable-String read as chineseMedicine.
        return (java.lang.String) proxyState.h().getString(columnInfo.reportDemoIndex);
    }

    @Override
    public void realmSet$reportDemo(String value) {
        // A false proxyState.e() on the j() path drops the write for null and non-null values
        // alike.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.reportDemoIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.reportDemoIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.reportDemoIndex);
            } else {
                proxyState.h().setString(columnInfo.reportDemoIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$temperatureDescribe() {
        proxyState.g().j();
        // Each String getter reads only its own column index, so swapping two indices in
        // HealthDataColumnInfo would silently exchange field values.
        return (java.lang.String) proxyState.h().getString(columnInfo.temperatureDescribeIndex);
    }

    @Override
    public void realmSet$temperatureDescribe(String value) {
        // Same null-aware String write as the other text fields, for temperatureDescribe.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.temperatureDescribeIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.temperatureDescribeIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.temperatureDescribeIndex);
            } else {
                proxyState.h().setString(columnInfo.temperatureDescribeIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$aboutSleep() {
        proxyState.g().j();
        // Returns the aboutSleep column text or null.
        return (java.lang.String) proxyState.h().getString(columnInfo.aboutSleepIndex);
    }

    @Override
    public void realmSet$aboutSleep(String value) {
        // Writing aboutSleep follows the chineseMedicine pattern: P0 or S0 on the j() path,
        // setNull or setString otherwise.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.aboutSleepIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.aboutSleepIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.aboutSleepIndex);
            } else {
                proxyState.h().setString(columnInfo.aboutSleepIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$defaultAgreementFile() {
        proxyState.g().j();
        // Returns the defaultAgreementFile column text, which is null if nothing or null was
        // written.
        return (java.lang.String) proxyState.h().getString(columnInfo.defaultAgreementFileIndex);
    }

    @Override
    public void realmSet$defaultAgreementFile(String value) {
        // defaultAgreementFile uses the shared nullable-String write. An empty string is written
        // as text through S0 or setString and is not turned into null.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.defaultAgreementFileIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.defaultAgreementFileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.defaultAgreementFileIndex);
            } else {
                proxyState.h().setString(columnInfo.defaultAgreementFileIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$alreadyAgreementFile() {
        proxyState.g().j();
        // alreadyAgreementFile is read the same way as defaultAgreementFile, from its own column
        // index.
        return (java.lang.String) proxyState.h().getString(columnInfo.alreadyAgreementFileIndex);
    }

    @Override
    public void realmSet$alreadyAgreementFile(String value) {
        // Same two-path, null-aware String write, for alreadyAgreementFile.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.alreadyAgreementFileIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.alreadyAgreementFileIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.alreadyAgreementFileIndex);
            } else {
                proxyState.h().setString(columnInfo.alreadyAgreementFileIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$moxibustionUrl() {
        proxyState.g().j();
        // Returns the moxibustionUrl column as stored. No format check is applied on read or
        // write.
        return (java.lang.String) proxyState.h().getString(columnInfo.moxibustionUrlIndex);
    }

    @Override
    public void realmSet$moxibustionUrl(String value) {
        // Nullable-String write for moxibustionUrl, identical in shape to the other seven String
        // setters.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            if (value == null) {
                row.getTable().P0(columnInfo.moxibustionUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().S0(columnInfo.moxibustionUrlIndex, row.getIndex(), value, true);
            }
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().setNull(columnInfo.moxibustionUrlIndex);
            } else {
                proxyState.h().setString(columnInfo.moxibustionUrlIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$expressEdition() {
        proxyState.g().j();
        // Third int column. The value is narrowed from long like doctorRedDot, so only the low 32
        // bits of the stored value survive.
        return (int) proxyState.h().getLong(columnInfo.expressEditionIndex);
    }

    @Override
    public void realmSet$expressEdition(int value) {
        // expressEdition uses the integer write pattern: O0 on the j() path, setLong otherwise,
        // with no null case.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            final Row row = proxyState.h();
            row.getTable().O0(columnInfo.expressEditionIndex, row.getIndex(), value, true);
        } else {
            proxyState.g().j();
            proxyState.h().setLong(columnInfo.expressEditionIndex, value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public WearService realmGet$wearService() {
        proxyState.g().j();
        // The last link getter. Like the other four, it returns null for an empty link and
        // resolves a WearService through H otherwise.
        if (proxyState.h().isNullLink(columnInfo.wearServiceIndex)) {
            return null;
        }
        return proxyState.g().H(WearService.class, proxyState.h().getLink(columnInfo.wearServiceIndex), false, Collections.<String>emptyList());
    }

    @Override
    public void realmSet$wearService(WearService value) {
        // Relationship setter for wearService, keyed on the "wearService" name in proxyState.f()
        // and on wearServiceIndex.
        if (proxyState.j()) {
            if (!proxyState.e()) {
                return;
            }
            // Testing if the relationship should be ignored. If the user has set it to ignore then it should be ignored.
            if (proxyState.f().contains("wearService")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                // An unmanaged WearService is replaced by E0's result before linking, just as in
                // the other link setters on this path.
                value = ((Realm) proxyState.g()).E0(value);
            }

            final Row row = proxyState.h();

            if (value == null) {
                row.nullifyLink(columnInfo.wearServiceIndex);
                return;
            }

            // Check the model's backing Realm.
            if (!RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }

            // Links this row to the WearService row by index with N0.
            row.getTable().N0(columnInfo.wearServiceIndex, row.getIndex(), ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex(), true);
        } else {
            proxyState.g().j();
            if (value == null) {
                proxyState.h().nullifyLink(columnInfo.wearServiceIndex);
                return;
            }
            // Off the j() path the WearService must already be managed and valid, or this throws
            // before any write.
            if (!RealmObject.isManaged(value) || !RealmObject.isValid(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy) value).realmGet$proxyState().g() != proxyState.g()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            // setLink writes the target row index read from the WearService proxy's Row.
            proxyState.h().setLink(columnInfo.wearServiceIndex, ((RealmObjectProxy) value).realmGet$proxyState().h().getIndex());
        }
    }

    public static RealmObjectSchema createRealmObjectSchema(RealmSchema realmSchema) {
        // Builds the HealthData schema only when realmSchema.d("HealthData") is false. Otherwise
        // the existing schema is returned unchanged from f, with no check that its properties
        // match these.
        if (!realmSchema.d("HealthData")) {
            // The 17 properties are added in FIELD_NAMES order. The last Property argument is true
            // for the boolean and the three int fields and false for the eight String fields.
            RealmObjectSchema realmObjectSchema = realmSchema.e("HealthData");
            realmObjectSchema.a(new Property("noviceActShow", RealmFieldType.BOOLEAN, false, false, true));
            // Each link target's schema is created first, through its own proxy, when d reports it
            // absent. The link property is then added with f of that name, so a target shared with
            // other models is set up only once.
            if (!realmSchema.d("HealthVo")) {
                HealthVoRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("healthVo", RealmFieldType.OBJECT, realmSchema.f("HealthVo")));
            if (!realmSchema.d("VisceralGeneral")) {
                VisceralGeneralRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("visceralGeneral", RealmFieldType.OBJECT, realmSchema.f("VisceralGeneral")));
            if (!realmSchema.d("UrgentReminderVoBean")) {
                UrgentReminderVoBeanRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("urgentReminderVo", RealmFieldType.OBJECT, realmSchema.f("UrgentReminderVoBean")));
            if (!realmSchema.d("TotalHealth")) {
                TotalHealthRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("totalHealth", RealmFieldType.OBJECT, realmSchema.f("TotalHealth")));
            realmObjectSchema.a(new Property("chineseMedicine", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("sign", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("doctorRedDot", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("isSignAgreement", RealmFieldType.INTEGER, false, false, true));
            realmObjectSchema.a(new Property("reportDemo", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("temperatureDescribe", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("aboutSleep", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("defaultAgreementFile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("alreadyAgreementFile", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("moxibustionUrl", RealmFieldType.STRING, false, false, false));
            realmObjectSchema.a(new Property("expressEdition", RealmFieldType.INTEGER, false, false, true));
            if (!realmSchema.d("WearService")) {
                WearServiceRealmProxy.createRealmObjectSchema(realmSchema);
            }
            realmObjectSchema.a(new Property("wearService", RealmFieldType.OBJECT, realmSchema.f("WearService")));
            // Returns the freshly built schema. A second call for the same realmSchema takes the f
            // branch below instead.
            return realmObjectSchema;
        }
        return realmSchema.f("HealthData");
    }

    @TargetApi(11)
    @SuppressWarnings("cast")
    public static HealthData createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Fills a plain HealthData outside the Realm, and hands it to realm.E0 only after the
        // closing brace is read. A parse failure therefore throws before this HealthData is passed
        // to E0.
        final HealthData obj = new HealthData();
        reader.beginObject();
        // Keys may arrive in any order. A key that appears twice calls its setter twice, in input
        // order.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("noviceActShow")) {
                // The four primitive fields (noviceActShow, doctorRedDot, isSignAgreement and
                // expressEdition) reject JSON null. The null token is consumed with skipValue,
                // then an IllegalArgumentException ends the whole parse.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'noviceActShow' to null.");
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$noviceActShow((boolean) reader.nextBoolean());
                }
            } else if (name.equals("healthVo")) {
                // A JSON null for a link sets the link to null. A JSON object is read in place by
                // HealthVoRealmProxy.createUsingJsonStream from the same reader, so that call must
                // stop after the nested object's closing brace for this loop to continue.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$healthVo(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$healthVo(HealthVoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("visceralGeneral")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$visceralGeneral(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$visceralGeneral(VisceralGeneralRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("urgentReminderVo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$urgentReminderVo(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$urgentReminderVo(UrgentReminderVoBeanRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("totalHealth")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$totalHealth(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$totalHealth(TotalHealthRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("chineseMedicine")) {
                // For String fields, a JSON null becomes a null field. Otherwise nextString is
                // used, which for JsonReader also accepts a number token and returns its text.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$chineseMedicine(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$chineseMedicine((String) reader.nextString());
                }
            } else if (name.equals("sign")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$sign(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$sign((String) reader.nextString());
                }
            } else if (name.equals("doctorRedDot")) {
                // nextInt throws NumberFormatException when the number does not fit an int or has
                // a fractional part, for example 2.5. The rest of the object is not read after
                // that.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$doctorRedDot((int) reader.nextInt());
                }
            } else if (name.equals("isSignAgreement")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$isSignAgreement((int) reader.nextInt());
                }
            } else if (name.equals("reportDemo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$reportDemo(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$reportDemo((String) reader.nextString());
                }
            } else if (name.equals("temperatureDescribe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$temperatureDescribe(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$temperatureDescribe((String) reader.nextString());
                }
            } else if (name.equals("aboutSleep")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$aboutSleep(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$aboutSleep((String) reader.nextString());
                }
            } else if (name.equals("defaultAgreementFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$defaultAgreementFile(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$defaultAgreementFile((String) reader.nextString());
                }
            } else if (name.equals("alreadyAgreementFile")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$alreadyAgreementFile(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$alreadyAgreementFile((String) reader.nextString());
                }
            } else if (name.equals("moxibustionUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$moxibustionUrl(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$moxibustionUrl((String) reader.nextString());
                }
            } else if (name.equals("expressEdition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$expressEdition((int) reader.nextInt());
                }
            } else if (name.equals("wearService")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((HealthDataRealmProxyInterface) obj).realmSet$wearService(null);
                } else {
                    ((HealthDataRealmProxyInterface) obj).realmSet$wearService(WearServiceRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else {
                // Unknown keys are skipped together with their entire value, including nested
                // objects or arrays, so extra fields in the input do not stop the import.
                reader.skipValue();
            }
        }
        // endObject requires the reader to sit at the closing brace, which holds once hasNext
        // returns false.
        reader.endObject();
        // For example, {"sign":null,"doctorRedDot":2,"x":[1]} sets sign to null and doctorRedDot
        // to 2, skips x, and then passes the object to E0, whose result is returned.
        return realm.E0(obj);
    }

    public static HealthData copyOrUpdate(Realm realm, HealthData object, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // Objects already bound to a BaseRealm are checked first. A differing value of field a
        // between that BaseRealm and realm stops the copy with the other-threads
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().g() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().g();
                if (realm$realm.a != realm.a) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other"
                    + " threads cannot be copied into this Realm instance.");
                }
            }
        }
        // An object whose BaseRealm reports the same M() as realm is returned as it is, with no
        // copy and no use of update or cache.
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().g() != null) {
                BaseRealm realm$realm = proxy.realmGet$proxyState().g();
                if (realm$realm.M().equals(realm.M())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.m.get();
        // A source already handled in this operation returns its earlier result, so an object
        // reached twice in one graph ends up as one row.
        RealmObjectProxy realmObject = cache.get(object);
        if (realmObject != null) {
            return (HealthData) realmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static HealthData copy(Realm realm, HealthData newObject, boolean update,
        Map<RealmModel, RealmObjectProxy> cache) {
        // The cache is checked again here because copy can also be entered directly, not only
        // through copyOrUpdate.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (HealthData) cachedRealmObject;
        } else {
        // c1 is called with false and an empty list, and its result is put in the cache before any
        // field or link is copied. Any later cache.get(newObject) in this call tree then returns
        // this same object instead of creating another.
        HealthData realmObject = realm.c1(HealthData.class, false, Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((HealthDataRealmProxyInterface) realmObject).realmSet$noviceActShow(((HealthDataRealmProxyInterface) newObject).realmGet$noviceActShow());

            // Each link follows one rule: a null in the source clears the link on the copy, an
            // already-cached target is reused, and any other target is copied by its proxy's
            // copyOrUpdate with the same update flag and cache.
            HealthVo healthVoObj = ((HealthDataRealmProxyInterface) newObject).realmGet$healthVo();
            if (healthVoObj != null) {
            HealthVo cachehealthVo = (HealthVo) cache.get(healthVoObj);
                if (cachehealthVo != null) {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$healthVo(cachehealthVo);
                } else {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$healthVo(HealthVoRealmProxy.copyOrUpdate(realm, healthVoObj, update, cache));
                }
            } else {
                ((HealthDataRealmProxyInterface) realmObject).realmSet$healthVo(null);
            }

            // VisceralGeneral is copied with the same null, cache or copyOrUpdate rule as
            // healthVo.
            VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) newObject).realmGet$visceralGeneral();
            if (visceralGeneralObj != null) {
            VisceralGeneral cachevisceralGeneral = (VisceralGeneral) cache.get(visceralGeneralObj);
                if (cachevisceralGeneral != null) {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$visceralGeneral(cachevisceralGeneral);
                } else {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$visceralGeneral(VisceralGeneralRealmProxy.copyOrUpdate(realm, visceralGeneralObj, update, cache));
                }
            } else {
                ((HealthDataRealmProxyInterface) realmObject).realmSet$visceralGeneral(null);
            }

            // UrgentReminderVoBean is handled by the same three-way rule. The cache is keyed by
            // the source object, so two HealthData sharing one reminder object link to one copy.
            UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) newObject).realmGet$urgentReminderVo();
            if (urgentReminderVoObj != null) {
            UrgentReminderVoBean cacheurgentReminderVo = (UrgentReminderVoBean) cache.get(urgentReminderVoObj);
                if (cacheurgentReminderVo != null) {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$urgentReminderVo(cacheurgentReminderVo);
                } else {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$urgentReminderVo(UrgentReminderVoBeanRealmProxy.copyOrUpdate(realm, urgentReminderVoObj, update, cache));
                }
            } else {
                ((HealthDataRealmProxyInterface) realmObject).realmSet$urgentReminderVo(null);
            }

            // TotalHealth is copied the same way. The scalar fields after it are read from
            // newObject's getters and written through the new object's setters, one by one.
            TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) newObject).realmGet$totalHealth();
            if (totalHealthObj != null) {
            TotalHealth cachetotalHealth = (TotalHealth) cache.get(totalHealthObj);
                if (cachetotalHealth != null) {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$totalHealth(cachetotalHealth);
                } else {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$totalHealth(TotalHealthRealmProxy.copyOrUpdate(realm, totalHealthObj, update, cache));
                }
            } else {
                ((HealthDataRealmProxyInterface) realmObject).realmSet$totalHealth(null);
            }

            ((HealthDataRealmProxyInterface) realmObject).realmSet$chineseMedicine(((HealthDataRealmProxyInterface) newObject).realmGet$chineseMedicine());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$sign(((HealthDataRealmProxyInterface) newObject).realmGet$sign());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$doctorRedDot(((HealthDataRealmProxyInterface) newObject).realmGet$doctorRedDot());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$isSignAgreement(((HealthDataRealmProxyInterface) newObject).realmGet$isSignAgreement());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$reportDemo(((HealthDataRealmProxyInterface) newObject).realmGet$reportDemo());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$temperatureDescribe(((HealthDataRealmProxyInterface) newObject).realmGet$temperatureDescribe());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$aboutSleep(((HealthDataRealmProxyInterface) newObject).realmGet$aboutSleep());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$defaultAgreementFile(((HealthDataRealmProxyInterface) newObject).realmGet$defaultAgreementFile());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$alreadyAgreementFile(((HealthDataRealmProxyInterface) newObject).realmGet$alreadyAgreementFile());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$moxibustionUrl(((HealthDataRealmProxyInterface) newObject).realmGet$moxibustionUrl());
            ((HealthDataRealmProxyInterface) realmObject).realmSet$expressEdition(((HealthDataRealmProxyInterface) newObject).realmGet$expressEdition());

            // wearService is copied last, after the scalars, using the same cache-or-copyOrUpdate
            // rule as the four earlier links.
            WearService wearServiceObj = ((HealthDataRealmProxyInterface) newObject).realmGet$wearService();
            if (wearServiceObj != null) {
            WearService cachewearService = (WearService) cache.get(wearServiceObj);
                if (cachewearService != null) {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$wearService(cachewearService);
                } else {
                    ((HealthDataRealmProxyInterface) realmObject).realmSet$wearService(WearServiceRealmProxy.copyOrUpdate(realm, wearServiceObj, update, cache));
                }
            } else {
                ((HealthDataRealmProxyInterface) realmObject).realmSet$wearService(null);
            }
            // The returned object is the one produced by c1, not newObject.
            return realmObject;
        }
    }

    @SuppressWarnings("cast")
    public static HealthData createOrUpdateUsingJsonObject(Realm realm, JSONObject json,
        boolean update) throws JSONException {
        // Capacity 5 matches the five link fields, which are the only names that can go into
        // excludeFields.
        final List<String> excludeFields = new ArrayList<String>(5);
        // A link name is listed whenever the JSON has that key, whether its value is null or not.
        // These are the same names that the link setters test with proxyState.f().contains.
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
        // The object is created before any field is applied, with true and the collected
        // excludeFields passed to c1.
        HealthData obj = realm.c1(HealthData.class, true, excludeFields);
        // Only keys present in json are applied, and an absent key leaves that field as c1
        // produced it. An explicit null clears a nullable field and throws for the four primitive
        // ones.
        if (json.has("noviceActShow")) {
            if (json.isNull("noviceActShow")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'noviceActShow' to null.");
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$noviceActShow((boolean) json.getBoolean("noviceActShow"));
            }
        }
        if (json.has("healthVo")) {
            if (json.isNull("healthVo")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$healthVo(null);
            } else {
                // The nested HealthVo is created or updated first by its own proxy, with the same
                // update flag, and then linked. getJSONObject throws JSONException if the value
                // exists but is not an object.
                HealthVo healthVoObj = HealthVoRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("healthVo"), update);
                ((HealthDataRealmProxyInterface) obj).realmSet$healthVo(healthVoObj);
            }
        }
        if (json.has("visceralGeneral")) {
            if (json.isNull("visceralGeneral")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$visceralGeneral(null);
            } else {
                // The nested VisceralGeneral goes through its proxy's
                // createOrUpdateUsingJsonObject with the same realm and update flag before it is
                // linked.
                VisceralGeneral visceralGeneralObj = VisceralGeneralRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("visceralGeneral"), update);
                ((HealthDataRealmProxyInterface) obj).realmSet$visceralGeneral(visceralGeneralObj);
            }
        }
        if (json.has("urgentReminderVo")) {
            if (json.isNull("urgentReminderVo")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$urgentReminderVo(null);
            } else {
                // The urgentReminderVo key maps to the UrgentReminderVoBean proxy. The JSON key
                // and the class name differ, and only the key is used for lookup.
                UrgentReminderVoBean urgentReminderVoObj = UrgentReminderVoBeanRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("urgentReminderVo"), update);
                ((HealthDataRealmProxyInterface) obj).realmSet$urgentReminderVo(urgentReminderVoObj);
            }
        }
        if (json.has("totalHealth")) {
            if (json.isNull("totalHealth")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$totalHealth(null);
            } else {
                // TotalHealth is handled like the other links: a null value clears the link, and
                // an object is created or updated and then linked.
                TotalHealth totalHealthObj = TotalHealthRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("totalHealth"), update);
                ((HealthDataRealmProxyInterface) obj).realmSet$totalHealth(totalHealthObj);
            }
        }
        // For String fields, getString returns the value's text form, so a JSON number 5 would be
        // stored as "5".
        if (json.has("chineseMedicine")) {
            if (json.isNull("chineseMedicine")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$chineseMedicine(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$chineseMedicine((String) json.getString("chineseMedicine"));
            }
        }
        if (json.has("sign")) {
            if (json.isNull("sign")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$sign(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$sign((String) json.getString("sign"));
            }
        }
        // getInt also accepts a numeric string such as "5", and throws JSONException when the
        // value cannot be read as a number. A JSON null throws the non-nullable
        // IllegalArgumentException before getInt runs.
        if (json.has("doctorRedDot")) {
            if (json.isNull("doctorRedDot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'doctorRedDot' to null.");
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$doctorRedDot((int) json.getInt("doctorRedDot"));
            }
        }
        // isSignAgreement follows the doctorRedDot rules: null is rejected, and a number or
        // numeric string is written.
        if (json.has("isSignAgreement")) {
            if (json.isNull("isSignAgreement")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSignAgreement' to null.");
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$isSignAgreement((int) json.getInt("isSignAgreement"));
            }
        }
        if (json.has("reportDemo")) {
            if (json.isNull("reportDemo")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$reportDemo(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$reportDemo((String) json.getString("reportDemo"));
            }
        }
        if (json.has("temperatureDescribe")) {
            if (json.isNull("temperatureDescribe")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$temperatureDescribe(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$temperatureDescribe((String) json.getString("temperatureDescribe"));
            }
        }
        if (json.has("aboutSleep")) {
            if (json.isNull("aboutSleep")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$aboutSleep(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$aboutSleep((String) json.getString("aboutSleep"));
            }
        }
        if (json.has("defaultAgreementFile")) {
            if (json.isNull("defaultAgreementFile")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$defaultAgreementFile(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$defaultAgreementFile((String) json.getString("defaultAgreementFile"));
            }
        }
        if (json.has("alreadyAgreementFile")) {
            if (json.isNull("alreadyAgreementFile")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$alreadyAgreementFile(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$alreadyAgreementFile((String) json.getString("alreadyAgreementFile"));
            }
        }
        if (json.has("moxibustionUrl")) {
            if (json.isNull("moxibustionUrl")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$moxibustionUrl(null);
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$moxibustionUrl((String) json.getString("moxibustionUrl"));
            }
        }
        // expressEdition is the last primitive field. Null throws, and otherwise the value is read
        // with getInt.
        if (json.has("expressEdition")) {
            if (json.isNull("expressEdition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'expressEdition' to null.");
            } else {
                ((HealthDataRealmProxyInterface) obj).realmSet$expressEdition((int) json.getInt("expressEdition"));
            }
        }
        // The last link. Its name was already in excludeFields whenever this branch is taken,
        // since both depend on json.has("wearService").
        if (json.has("wearService")) {
            if (json.isNull("wearService")) {
                ((HealthDataRealmProxyInterface) obj).realmSet$wearService(null);
            } else {
                WearService wearServiceObj = WearServiceRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("wearService"), update);
                ((HealthDataRealmProxyInterface) obj).realmSet$wearService(wearServiceObj);
            }
        }
        // For example, {"healthVo":null,"doctorRedDot":3} gives excludeFields ["healthVo"], clears
        // the healthVo link and sets doctorRedDot to 3, leaving every other field as created.
        return obj;
    }

    public static Table initTable(SharedRealm sharedRealm) {
        // Creates class_HealthData only when sharedRealm.K reports it missing. An existing table
        // is returned through G unchanged, without checking its columns.
        if (!sharedRealm.K("class_HealthData")) {
            Table table = sharedRealm.G("class_HealthData");
            // Columns are added in FIELD_NAMES order. The boolean passed to e is true for the
            // eight String columns and false for the boolean and int columns.
            table.e(RealmFieldType.BOOLEAN, "noviceActShow", false);
            // Before each link column is added, its target table is initialized through the
            // target's own proxy if K reports it missing. The table that G returns for the target
            // is then passed to f.
            if (!sharedRealm.K("class_HealthVo")) {
                HealthVoRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "healthVo", sharedRealm.G("class_HealthVo"));
            if (!sharedRealm.K("class_VisceralGeneral")) {
                VisceralGeneralRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "visceralGeneral", sharedRealm.G("class_VisceralGeneral"));
            if (!sharedRealm.K("class_UrgentReminderVoBean")) {
                UrgentReminderVoBeanRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "urgentReminderVo", sharedRealm.G("class_UrgentReminderVoBean"));
            if (!sharedRealm.K("class_TotalHealth")) {
                TotalHealthRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "totalHealth", sharedRealm.G("class_TotalHealth"));
            table.e(RealmFieldType.STRING, "chineseMedicine", true);
            table.e(RealmFieldType.STRING, "sign", true);
            table.e(RealmFieldType.INTEGER, "doctorRedDot", false);
            table.e(RealmFieldType.INTEGER, "isSignAgreement", false);
            table.e(RealmFieldType.STRING, "reportDemo", true);
            table.e(RealmFieldType.STRING, "temperatureDescribe", true);
            table.e(RealmFieldType.STRING, "aboutSleep", true);
            table.e(RealmFieldType.STRING, "defaultAgreementFile", true);
            table.e(RealmFieldType.STRING, "alreadyAgreementFile", true);
            table.e(RealmFieldType.STRING, "moxibustionUrl", true);
            table.e(RealmFieldType.INTEGER, "expressEdition", false);
            // WearService is the last link and is set up the same way, so the HealthData table has
            // its 17 columns when it is returned.
            if (!sharedRealm.K("class_WearService")) {
                WearServiceRealmProxy.initTable(sharedRealm);
            }
            table.f(RealmFieldType.OBJECT, "wearService", sharedRealm.G("class_WearService"));
            table.R0("");
            return table;
        }
        return sharedRealm.G("class_HealthData");
    }

    public static HealthDataColumnInfo validateTable(SharedRealm sharedRealm,
            boolean allowExtraColumns) {
        // Maps the existing table onto a HealthDataColumnInfo. Checks run in field order and throw
        // RealmMigrationNeededException, carrying sharedRealm.D(), at the first mismatch, so only
        // one problem is reported per call.
        if (sharedRealm.K("class_HealthData")) {
            Table table = sharedRealm.G("class_HealthData");
            final long columnCount = table.K();
            // Exactly 17 columns are expected. Fewer always fail. More are reported through
            // RealmLog.c and tolerated only when allowExtraColumns is true; for example, 18
            // columns with allowExtraColumns false throws "expected 17 but was 18".
            if (columnCount != 17) {
                if (columnCount < 17) {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field count is less than expected - expected 17 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.c("Field count is more than expected - expected 17 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.D(),
                            "Field count is more than expected - expected 17 but was " + columnCount);
                }
            }
            // Records every column's name and type, so each expected field below is checked by
            // name regardless of its position in the table.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.M(i), table.N(i));
            }
            // Indices are resolved before the per-field checks, because those checks pass
            // columnInfo indices to h0 and S.
            HealthDataColumnInfo columnInfo = new HealthDataColumnInfo(sharedRealm.D(), table);

            // A true d0() fails validation with the primary-key-removed message, naming the column
            // at W().
            if (table.d0()) {
                throw new RealmMigrationNeededException(sharedRealm.D(),
                    "Primary Key defined for field " + table.M(table.W()) + " was removed.");
            }

            // Each scalar field is checked for presence, then type, then nullability. A primitive
            // column fails when h0 is true, as for noviceActShow here.
            if (!columnTypes.containsKey("noviceActShow")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'noviceActShow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("noviceActShow") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'boolean' for field 'noviceActShow' in existing Realm file.");
            }
            if (table.h0(columnInfo.noviceActShowIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'noviceActShow' does support null values in the existing Realm file. Use corresponding boxed type for field 'noviceActShow' or migrate using RealmObjectSchema.setNullable().");
            }
            // Each link field is checked for presence, OBJECT type, the existence of the target's
            // class_ table, and that S at the link's index passes e0 against that table. The last
            // message prints U() of both tables.
            if (!columnTypes.containsKey("healthVo")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'healthVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("healthVo") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'HealthVo' for field 'healthVo'");
            }
            if (!sharedRealm.K("class_HealthVo")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_HealthVo' for field 'healthVo'");
            }
            Table healthVoTable = sharedRealm.G("class_HealthVo");
            if (!table.S(columnInfo.healthVoIndex).e0(healthVoTable)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'healthVo': '" + table.S(columnInfo.healthVoIndex).U() + "' expected - was '" + healthVoTable.U() + "'");
            }
            if (!columnTypes.containsKey("visceralGeneral")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'visceralGeneral' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("visceralGeneral") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'VisceralGeneral' for field 'visceralGeneral'");
            }
            if (!sharedRealm.K("class_VisceralGeneral")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_VisceralGeneral' for field 'visceralGeneral'");
            }
            Table visceralGeneralTable = sharedRealm.G("class_VisceralGeneral");
            if (!table.S(columnInfo.visceralGeneralIndex).e0(visceralGeneralTable)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'visceralGeneral': '" + table.S(columnInfo.visceralGeneralIndex).U() + "' expected - was '" + visceralGeneralTable.U() + "'");
            }
            if (!columnTypes.containsKey("urgentReminderVo")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'urgentReminderVo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("urgentReminderVo") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'UrgentReminderVoBean' for field 'urgentReminderVo'");
            }
            if (!sharedRealm.K("class_UrgentReminderVoBean")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_UrgentReminderVoBean' for field 'urgentReminderVo'");
            }
            Table urgentReminderVoTable = sharedRealm.G("class_UrgentReminderVoBean");
            if (!table.S(columnInfo.urgentReminderVoIndex).e0(urgentReminderVoTable)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'urgentReminderVo': '" + table.S(columnInfo.urgentReminderVoIndex).U() + "' expected - was '" + urgentReminderVoTable.U() + "'");
            }
            if (!columnTypes.containsKey("totalHealth")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'totalHealth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("totalHealth") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'TotalHealth' for field 'totalHealth'");
            }
            if (!sharedRealm.K("class_TotalHealth")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_TotalHealth' for field 'totalHealth'");
            }
            Table totalHealthTable = sharedRealm.G("class_TotalHealth");
            if (!table.S(columnInfo.totalHealthIndex).e0(totalHealthTable)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'totalHealth': '" + table.S(columnInfo.totalHealthIndex).U() + "' expected - was '" + totalHealthTable.U() + "'");
            }
            if (!columnTypes.containsKey("chineseMedicine")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'chineseMedicine' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("chineseMedicine") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'chineseMedicine' in existing Realm file.");
            }
            // The String rule is inverted from the primitive one: here a false h0 is the failure,
            // reported with the "is required" message.
            if (!table.h0(columnInfo.chineseMedicineIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'chineseMedicine' is required. Either set @Required to field 'chineseMedicine' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("sign")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'sign' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("sign") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'sign' in existing Realm file.");
            }
            if (!table.h0(columnInfo.signIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'sign' is required. Either set @Required to field 'sign' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("doctorRedDot")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'doctorRedDot' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("doctorRedDot") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'doctorRedDot' in existing Realm file.");
            }
            // doctorRedDot must not be nullable. A true h0 fails with the advice to use a boxed
            // type or to migrate with setNullable.
            if (table.h0(columnInfo.doctorRedDotIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'doctorRedDot' does support null values in the existing Realm file. Use corresponding boxed type for field 'doctorRedDot' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isSignAgreement")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'isSignAgreement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isSignAgreement") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'isSignAgreement' in existing Realm file.");
            }
            if (table.h0(columnInfo.isSignAgreementIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'isSignAgreement' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSignAgreement' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("reportDemo")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'reportDemo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("reportDemo") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'reportDemo' in existing Realm file.");
            }
            if (!table.h0(columnInfo.reportDemoIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'reportDemo' is required. Either set @Required to field 'reportDemo' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("temperatureDescribe")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'temperatureDescribe' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("temperatureDescribe") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'temperatureDescribe' in existing Realm file.");
            }
            if (!table.h0(columnInfo.temperatureDescribeIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'temperatureDescribe' is required. Either set @Required to field 'temperatureDescribe' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("aboutSleep")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'aboutSleep' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("aboutSleep") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'aboutSleep' in existing Realm file.");
            }
            if (!table.h0(columnInfo.aboutSleepIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'aboutSleep' is required. Either set @Required to field 'aboutSleep' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("defaultAgreementFile")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'defaultAgreementFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("defaultAgreementFile") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'defaultAgreementFile' in existing Realm file.");
            }
            if (!table.h0(columnInfo.defaultAgreementFileIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'defaultAgreementFile' is required. Either set @Required to field 'defaultAgreementFile' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alreadyAgreementFile")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'alreadyAgreementFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alreadyAgreementFile") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'alreadyAgreementFile' in existing Realm file.");
            }
            if (!table.h0(columnInfo.alreadyAgreementFileIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'alreadyAgreementFile' is required. Either set @Required to field 'alreadyAgreementFile' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("moxibustionUrl")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'moxibustionUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("moxibustionUrl") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'String' for field 'moxibustionUrl' in existing Realm file.");
            }
            if (!table.h0(columnInfo.moxibustionUrlIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'moxibustionUrl' is required. Either set @Required to field 'moxibustionUrl' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("expressEdition")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'expressEdition' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("expressEdition") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'int' for field 'expressEdition' in existing Realm file.");
            }
            if (table.h0(columnInfo.expressEditionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Field 'expressEdition' does support null values in the existing Realm file. Use corresponding boxed type for field 'expressEdition' or migrate using RealmObjectSchema.setNullable().");
            }
            // wearService is the last field checked. A table that reaches past this point matched
            // all 17 expectations.
            if (!columnTypes.containsKey("wearService")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing field 'wearService' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("wearService") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid type 'WearService' for field 'wearService'");
            }
            if (!sharedRealm.K("class_WearService")) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Missing class 'class_WearService' for field 'wearService'");
            }
            Table wearServiceTable = sharedRealm.G("class_WearService");
            if (!table.S(columnInfo.wearServiceIndex).e0(wearServiceTable)) {
                throw new RealmMigrationNeededException(sharedRealm.D(), "Invalid RealmObject for field 'wearService': '" + table.S(columnInfo.wearServiceIndex).U() + "' expected - was '" + wearServiceTable.U() + "'");
            }
            // Only a table that passes every check yields its HealthDataColumnInfo, and the
            // accessors then use those indices as they are.
            return columnInfo;
        } else {
            // A missing class_HealthData table is a migration error here rather than being
            // created; initTable is the method that creates it.
            throw new RealmMigrationNeededException(sharedRealm.D(), "The 'HealthData' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // The "class_" prefix plus the model name, the same string that initTable and
        // validateTable look up.
        return "class_HealthData";
    }

    public static List<String> getFieldNames() {
        // Returns the shared unmodifiable list itself, not a copy.
        return FIELD_NAMES;
    }

    /**
     * A proxy whose BaseRealm has the same M() as realm is not written again. Its current row
     * index is returned as the reference for callers that link to it.
     */
    public static long insert(Realm realm, HealthData object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        // V() of the HealthData Table is passed to the static native setters below as
        // tableNativePtr, and columnInfo comes from realm.d.h for this class.
        long tableNativePtr = realm.J1(HealthData.class).V();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.d.h(HealthData.class);
        // One empty row is appended and recorded in cache before any link is followed. A cache
        // lookup for this object during the nested inserts then returns rowIndex instead of adding
        // a second row.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$noviceActShow(), false);
    HealthVo healthVoObj = ((HealthDataRealmProxyInterface)object).realmGet$healthVo();
    // A null link is left unset on the new row. A non-null target reuses its cached row index or
    // is inserted by its proxy with the same cache, and the returned index is linked.
    if (healthVoObj != null) {
    Long cachehealthVo = cache.get(healthVoObj);
    if (cachehealthVo == null) {
    cachehealthVo = HealthVoRealmProxy.insert(realm, healthVoObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
    }
    VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface)object).realmGet$visceralGeneral();
    if (visceralGeneralObj != null) {
    Long cachevisceralGeneral = cache.get(visceralGeneralObj);
    if (cachevisceralGeneral == null) {
    cachevisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralGeneralObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
    }
    UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface)object).realmGet$urgentReminderVo();
    if (urgentReminderVoObj != null) {
    Long cacheurgentReminderVo = cache.get(urgentReminderVoObj);
    if (cacheurgentReminderVo == null) {
    cacheurgentReminderVo = UrgentReminderVoBeanRealmProxy.insert(realm, urgentReminderVoObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
    }
    TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface)object).realmGet$totalHealth();
    if (totalHealthObj != null) {
    Long cachetotalHealth = cache.get(totalHealthObj);
    if (cachetotalHealth == null) {
    cachetotalHealth = TotalHealthRealmProxy.insert(realm, totalHealthObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
    }
     String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
    // A null String is skipped rather than written, so the new row keeps whatever the empty row
    // holds. insertOrUpdate writes an explicit null instead.
    if (realmGet$chineseMedicine != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
    }
     String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
    if (realmGet$sign != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
    }
        // The primitive ints and the boolean are always written, since they cannot be null.
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
     String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
    if (realmGet$reportDemo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
    }
     String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
    if (realmGet$temperatureDescribe != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
    }
     String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
    if (realmGet$aboutSleep != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
    }
     String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
    if (realmGet$defaultAgreementFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
    }
     String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
    if (realmGet$alreadyAgreementFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
    }
     String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
    if (realmGet$moxibustionUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
    }
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);
    WearService wearServiceObj = ((HealthDataRealmProxyInterface)object).realmGet$wearService();
    if (wearServiceObj != null) {
    Long cachewearService = cache.get(wearServiceObj);
    if (cachewearService == null) {
    cachewearService = WearServiceRealmProxy.insert(realm, wearServiceObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
    }
    // Returns the new row's index, the same value already stored in cache for this object.
    return rowIndex;
    }

    /**
     * Reads the iterator one object at a time. The Table, its V() and the column info are fetched
     * once for the whole batch.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects,
        Map<RealmModel, Long> cache) {
        Table table = realm.J1(HealthData.class);
        long tableNativePtr = table.V();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.d.h(HealthData.class);
        HealthData object = null;
        while (objects.hasNext()) {
            object = (HealthData) objects.next();
            // Objects already in cache are skipped, including repeats later in the same iterator,
            // so each is written at most once for a given cache.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    // A proxy already in realm is recorded with its existing row index and
                    // skipped, so other objects in the batch can still link to it through the
                    // cache.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                // As in the single insert, the row index is cached before any link is followed.
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$noviceActShow(), false);

                HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
                if (healthVoObj != null) {
                Long cachehealthVo = cache.get(healthVoObj);
                if (cachehealthVo == null) {
                    cachehealthVo = HealthVoRealmProxy.insert(realm, healthVoObj, cache);
                }
                // In the batch form, links are written through table.N0 on the Table object. The
                // single-object insert uses Table.nativeSetLink with the raw pointer.
                table.N0(columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
                }

                VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
                if (visceralGeneralObj != null) {
                Long cachevisceralGeneral = cache.get(visceralGeneralObj);
                if (cachevisceralGeneral == null) {
                    cachevisceralGeneral = VisceralGeneralRealmProxy.insert(realm, visceralGeneralObj, cache);
                }
                table.N0(columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
                }

                UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
                if (urgentReminderVoObj != null) {
                Long cacheurgentReminderVo = cache.get(urgentReminderVoObj);
                if (cacheurgentReminderVo == null) {
                    cacheurgentReminderVo = UrgentReminderVoBeanRealmProxy.insert(realm, urgentReminderVoObj, cache);
                }
                table.N0(columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
                }

                TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
                if (totalHealthObj != null) {
                Long cachetotalHealth = cache.get(totalHealthObj);
                if (cachetotalHealth == null) {
                    cachetotalHealth = TotalHealthRealmProxy.insert(realm, totalHealthObj, cache);
                }
                table.N0(columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
                }

                String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface) object).realmGet$chineseMedicine();
                // Null Strings are skipped, the same as in the single-object insert.
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                }
                String realmGet$sign = ((HealthDataRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = ((HealthDataRealmProxyInterface) object).realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                }
                String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface) object).realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                }
                String realmGet$aboutSleep = ((HealthDataRealmProxyInterface) object).realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                }
                String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface) object).realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                }
                String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface) object).realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                }
                String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface) object).realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$expressEdition(), false);

                // wearService is handled last, with the same cache-or-insert rule as the other
                // links.
                WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
                if (wearServiceObj != null) {
                Long cachewearService = cache.get(wearServiceObj);
                if (cachewearService == null) {
                    cachewearService = WearServiceRealmProxy.insert(realm, wearServiceObj, cache);
                }
                table.N0(columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
                }
            }
        }
    }

    /**
     * Same flow as insert, except that links are followed with the targets' insertOrUpdate. Every
     * null link or String is also written explicitly with nativeNullifyLink or nativeSetNull.
     */
    public static long insertOrUpdate(Realm realm, HealthData object,
        Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex();
        }
        long tableNativePtr = realm.J1(HealthData.class).V();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.d.h(HealthData.class);
        // A fresh row is appended for any object that realm does not already hold. No existing row
        // is looked up by field value here.
        long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
        cache.put(object, rowIndex);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$noviceActShow(), false);
    HealthVo healthVoObj = ((HealthDataRealmProxyInterface)object).realmGet$healthVo();
    if (healthVoObj != null) {
    Long cachehealthVo = cache.get(healthVoObj);
    if (cachehealthVo == null) {
    cachehealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthVoObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
    } else {
    // A null source link is written as an explicit nullify on the new row instead of being
    // skipped.
    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
    }
    VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface)object).realmGet$visceralGeneral();
    if (visceralGeneralObj != null) {
    Long cachevisceralGeneral = cache.get(visceralGeneralObj);
    if (cachevisceralGeneral == null) {
    cachevisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralGeneralObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
    } else {
    Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
    }
    UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface)object).realmGet$urgentReminderVo();
    if (urgentReminderVoObj != null) {
    Long cacheurgentReminderVo = cache.get(urgentReminderVoObj);
    if (cacheurgentReminderVo == null) {
    cacheurgentReminderVo = UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentReminderVoObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
    } else {
    Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
    }
    TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface)object).realmGet$totalHealth();
    if (totalHealthObj != null) {
    Long cachetotalHealth = cache.get(totalHealthObj);
    if (cachetotalHealth == null) {
    cachetotalHealth = TotalHealthRealmProxy.insertOrUpdate(realm, totalHealthObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
    } else {
    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
    }
     String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface)object).realmGet$chineseMedicine();
    if (realmGet$chineseMedicine != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
    } else {
        // A null String is written as an explicit null through nativeSetNull.
        Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
    }
     String realmGet$sign = ((HealthDataRealmProxyInterface)object).realmGet$sign();
    if (realmGet$sign != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
    }
        Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$doctorRedDot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$isSignAgreement(), false);
     String realmGet$reportDemo = ((HealthDataRealmProxyInterface)object).realmGet$reportDemo();
    if (realmGet$reportDemo != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
    }
     String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface)object).realmGet$temperatureDescribe();
    if (realmGet$temperatureDescribe != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
    }
     String realmGet$aboutSleep = ((HealthDataRealmProxyInterface)object).realmGet$aboutSleep();
    if (realmGet$aboutSleep != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
    }
     String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$defaultAgreementFile();
    if (realmGet$defaultAgreementFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
    }
     String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface)object).realmGet$alreadyAgreementFile();
    if (realmGet$alreadyAgreementFile != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
    }
     String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface)object).realmGet$moxibustionUrl();
    if (realmGet$moxibustionUrl != null) {
        Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
    } else {
        Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
    }
        Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$expressEdition(), false);
    WearService wearServiceObj = ((HealthDataRealmProxyInterface)object).realmGet$wearService();
    if (wearServiceObj != null) {
    Long cachewearService = cache.get(wearServiceObj);
    if (cachewearService == null) {
    cachewearService = WearServiceRealmProxy.insertOrUpdate(realm, wearServiceObj, cache);
    }
    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
    } else {
    Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
    }
    // Returns the appended row's index, as the single insert does.
    return rowIndex;
    }

    /**
     * Batch form of insertOrUpdate, using the batch insert's cache-skip and same-Realm rules
     * together with this method's explicit null writes.
     */
    public static void insertOrUpdate(Realm realm,
        Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        long tableNativePtr = realm.J1(HealthData.class).V();
        HealthDataColumnInfo columnInfo = (HealthDataColumnInfo) realm.d.h(HealthData.class);
        HealthData object = null;
        while (objects.hasNext()) {
            object = (HealthData) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && ((RealmObjectProxy) object).realmGet$proxyState().g() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().g().M().equals(realm.M())) {
                    // The existing row index is cached for a proxy already in realm, so links to
                    // it from later objects resolve without a new row.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().h().getIndex());
                    continue;
                }
                long rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                cache.put(object, rowIndex);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.noviceActShowIndex, rowIndex, ((HealthDataRealmProxyInterface)object).realmGet$noviceActShow(), false);

                HealthVo healthVoObj = ((HealthDataRealmProxyInterface) object).realmGet$healthVo();
                if (healthVoObj != null) {
                    Long cachehealthVo = cache.get(healthVoObj);
                    if (cachehealthVo == null) {
                        // A linked object that is not yet cached goes through its proxy's
                        // insertOrUpdate, and the returned row index is linked.
                        cachehealthVo = HealthVoRealmProxy.insertOrUpdate(realm, healthVoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex, cachehealthVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthVoIndex, rowIndex);
                }

                VisceralGeneral visceralGeneralObj = ((HealthDataRealmProxyInterface) object).realmGet$visceralGeneral();
                if (visceralGeneralObj != null) {
                    Long cachevisceralGeneral = cache.get(visceralGeneralObj);
                    if (cachevisceralGeneral == null) {
                        cachevisceralGeneral = VisceralGeneralRealmProxy.insertOrUpdate(realm, visceralGeneralObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex, cachevisceralGeneral, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.visceralGeneralIndex, rowIndex);
                }

                UrgentReminderVoBean urgentReminderVoObj = ((HealthDataRealmProxyInterface) object).realmGet$urgentReminderVo();
                if (urgentReminderVoObj != null) {
                    Long cacheurgentReminderVo = cache.get(urgentReminderVoObj);
                    if (cacheurgentReminderVo == null) {
                        cacheurgentReminderVo = UrgentReminderVoBeanRealmProxy.insertOrUpdate(realm, urgentReminderVoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex, cacheurgentReminderVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.urgentReminderVoIndex, rowIndex);
                }

                TotalHealth totalHealthObj = ((HealthDataRealmProxyInterface) object).realmGet$totalHealth();
                if (totalHealthObj != null) {
                    Long cachetotalHealth = cache.get(totalHealthObj);
                    if (cachetotalHealth == null) {
                        cachetotalHealth = TotalHealthRealmProxy.insertOrUpdate(realm, totalHealthObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex, cachetotalHealth, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.totalHealthIndex, rowIndex);
                }

                String realmGet$chineseMedicine = ((HealthDataRealmProxyInterface) object).realmGet$chineseMedicine();
                if (realmGet$chineseMedicine != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, realmGet$chineseMedicine, false);
                } else {
                    // Explicit nulls keep this batch form consistent with the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.chineseMedicineIndex, rowIndex, false);
                }
                String realmGet$sign = ((HealthDataRealmProxyInterface) object).realmGet$sign();
                if (realmGet$sign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.signIndex, rowIndex, realmGet$sign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.signIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.doctorRedDotIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$doctorRedDot(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSignAgreementIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$isSignAgreement(), false);
                String realmGet$reportDemo = ((HealthDataRealmProxyInterface) object).realmGet$reportDemo();
                if (realmGet$reportDemo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, realmGet$reportDemo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.reportDemoIndex, rowIndex, false);
                }
                String realmGet$temperatureDescribe = ((HealthDataRealmProxyInterface) object).realmGet$temperatureDescribe();
                if (realmGet$temperatureDescribe != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, realmGet$temperatureDescribe, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureDescribeIndex, rowIndex, false);
                }
                String realmGet$aboutSleep = ((HealthDataRealmProxyInterface) object).realmGet$aboutSleep();
                if (realmGet$aboutSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, realmGet$aboutSleep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutSleepIndex, rowIndex, false);
                }
                String realmGet$defaultAgreementFile = ((HealthDataRealmProxyInterface) object).realmGet$defaultAgreementFile();
                if (realmGet$defaultAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, realmGet$defaultAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.defaultAgreementFileIndex, rowIndex, false);
                }
                String realmGet$alreadyAgreementFile = ((HealthDataRealmProxyInterface) object).realmGet$alreadyAgreementFile();
                if (realmGet$alreadyAgreementFile != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, realmGet$alreadyAgreementFile, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.alreadyAgreementFileIndex, rowIndex, false);
                }
                String realmGet$moxibustionUrl = ((HealthDataRealmProxyInterface) object).realmGet$moxibustionUrl();
                if (realmGet$moxibustionUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, realmGet$moxibustionUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.moxibustionUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.expressEditionIndex, rowIndex, ((HealthDataRealmProxyInterface) object).realmGet$expressEdition(), false);

                WearService wearServiceObj = ((HealthDataRealmProxyInterface) object).realmGet$wearService();
                if (wearServiceObj != null) {
                    Long cachewearService = cache.get(wearServiceObj);
                    if (cachewearService == null) {
                        cachewearService = WearServiceRealmProxy.insertOrUpdate(realm, wearServiceObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex, cachewearService, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.wearServiceIndex, rowIndex);
                }
            }
        }
    }

    @SuppressWarnings("cast")
    public static HealthData createDetachedCopy(HealthData realmObject, int currentDepth,
        int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null both for a null source and once currentDepth exceeds maxDepth. For maxDepth
        // 1, a HealthData reached at depth 2 comes back as null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthData unmanagedObject;
        // On a first visit, a new unmanaged HealthData is cached with currentDepth before its
        // links are copied, so a later lookup of realmObject in cache finds it.
        if (cachedObject == null) {
            unmanagedObject = new HealthData();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.a) {
                return (HealthData) cachedObject.b;
            }
        // Example: an object first reached at depth 3 and later at depth 1 fails the currentDepth
        // >= cachedObject.a test, since 1 < 3. The same object is then refilled with a set to 1,
        // and its links are copied again starting at depth 2.
        unmanagedObject = (HealthData) cachedObject.b;
            cachedObject.a = currentDepth;
        }
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$noviceActShow(((HealthDataRealmProxyInterface) realmObject).realmGet$noviceActShow());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$healthVo(HealthVoRealmProxy.createDetachedCopy(((HealthDataRealmProxyInterface) realmObject).realmGet$healthVo(), currentDepth + 1, maxDepth, cache));
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$visceralGeneral(VisceralGeneralRealmProxy.createDetachedCopy(((HealthDataRealmProxyInterface) realmObject).realmGet$visceralGeneral(), currentDepth + 1, maxDepth, cache));
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$urgentReminderVo(UrgentReminderVoBeanRealmProxy.createDetachedCopy(((HealthDataRealmProxyInterface) realmObject).realmGet$urgentReminderVo(), currentDepth + 1, maxDepth, cache));
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$totalHealth(TotalHealthRealmProxy.createDetachedCopy(((HealthDataRealmProxyInterface) realmObject).realmGet$totalHealth(), currentDepth + 1, maxDepth, cache));
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$chineseMedicine(((HealthDataRealmProxyInterface) realmObject).realmGet$chineseMedicine());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$sign(((HealthDataRealmProxyInterface) realmObject).realmGet$sign());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$doctorRedDot(((HealthDataRealmProxyInterface) realmObject).realmGet$doctorRedDot());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$isSignAgreement(((HealthDataRealmProxyInterface) realmObject).realmGet$isSignAgreement());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$reportDemo(((HealthDataRealmProxyInterface) realmObject).realmGet$reportDemo());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$temperatureDescribe(((HealthDataRealmProxyInterface) realmObject).realmGet$temperatureDescribe());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$aboutSleep(((HealthDataRealmProxyInterface) realmObject).realmGet$aboutSleep());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$defaultAgreementFile(((HealthDataRealmProxyInterface) realmObject).realmGet$defaultAgreementFile());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$alreadyAgreementFile(((HealthDataRealmProxyInterface) realmObject).realmGet$alreadyAgreementFile());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$moxibustionUrl(((HealthDataRealmProxyInterface) realmObject).realmGet$moxibustionUrl());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$expressEdition(((HealthDataRealmProxyInterface) realmObject).realmGet$expressEdition());
        ((HealthDataRealmProxyInterface) unmanagedObject).realmSet$wearService(WearServiceRealmProxy.createDetachedCopy(((HealthDataRealmProxyInterface) realmObject).realmGet$wearService(), currentDepth + 1, maxDepth, cache));
        // The scalars are copied at every depth this method reaches. Only the links are passed
        // currentDepth + 1 and can be cut off by maxDepth.
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An invalid object yields the fixed text "Invalid object" and no getter is called on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("HealthData = [");
        stringBuilder.append("{noviceActShow:");
        stringBuilder.append(realmGet$noviceActShow());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthVo:");
        // Links are shown by type name only, never by their contents, so printing does not walk
        // the linked objects. The output begins like HealthData =
        // [{noviceActShow:false},{healthVo:null}.
        stringBuilder.append(realmGet$healthVo() != null ? "HealthVo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{visceralGeneral:");
        stringBuilder.append(realmGet$visceralGeneral() != null ? "VisceralGeneral" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urgentReminderVo:");
        stringBuilder.append(realmGet$urgentReminderVo() != null ? "UrgentReminderVoBean" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalHealth:");
        stringBuilder.append(realmGet$totalHealth() != null ? "TotalHealth" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chineseMedicine:");
        // A null String prints as the word null, so it looks the same as the text "null".
        stringBuilder.append(realmGet$chineseMedicine() != null ? realmGet$chineseMedicine() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sign:");
        stringBuilder.append(realmGet$sign() != null ? realmGet$sign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctorRedDot:");
        stringBuilder.append(realmGet$doctorRedDot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSignAgreement:");
        stringBuilder.append(realmGet$isSignAgreement());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reportDemo:");
        stringBuilder.append(realmGet$reportDemo() != null ? realmGet$reportDemo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureDescribe:");
        stringBuilder.append(realmGet$temperatureDescribe() != null ? realmGet$temperatureDescribe() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{aboutSleep:");
        stringBuilder.append(realmGet$aboutSleep() != null ? realmGet$aboutSleep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{defaultAgreementFile:");
        stringBuilder.append(realmGet$defaultAgreementFile() != null ? realmGet$defaultAgreementFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alreadyAgreementFile:");
        stringBuilder.append(realmGet$alreadyAgreementFile() != null ? realmGet$alreadyAgreementFile() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{moxibustionUrl:");
        stringBuilder.append(realmGet$moxibustionUrl() != null ? realmGet$moxibustionUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expressEdition:");
        stringBuilder.append(realmGet$expressEdition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearService:");
        stringBuilder.append(realmGet$wearService() != null ? "WearService" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the live ProxyState itself. copy, insert and the link setters use it to reach
        // another object's Row and BaseRealm.
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Identity is built from the BaseRealm's M(), the table's U() and the row index, the same
        // three values that equals compares, so equal proxies hash alike.
        String realmName = proxyState.g().M();
        String tableName = proxyState.h().getTable().U();
        long rowIndex = proxyState.h().getIndex();

        // With both names null and row 5, the result is ((17*31)*31)*31 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits. Row 5 gives 5, while row 4294967297 gives
        // (4294967297 ^ 1) cast to int, which is 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another HealthDataRealmProxy can be equal. A plain HealthData or a subclass never
        // is, because getClass must match exactly.
        if (o == null || getClass() != o.getClass()) return false;

        HealthDataRealmProxy aHealthData = (HealthDataRealmProxy)o;

        String path = proxyState.g().M();
        String otherPath = aHealthData.proxyState.g().M();
        // Two null M() values count as equal; otherwise the strings must match.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.h().getTable().U();
        String otherTableName = aHealthData.proxyState.h().getTable().U();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two proxies for the same row index, table name and M() are equal even when they are
        // different Java objects.
        if (proxyState.h().getIndex() != aHealthData.proxyState.h().getIndex()) return false;

        return true;
    }

 /**
  * Holds one column index per HealthData field, for one particular table. The accessors read these
  * longs directly, so they must belong to the table that validateTable checked.
  */
 static final class HealthDataColumnInfo extends ColumnInfo implements Cloneable {

    public long noviceActShowIndex;
    public long healthVoIndex;
    public long visceralGeneralIndex;
    public long urgentReminderVoIndex;
    public long totalHealthIndex;
    public long chineseMedicineIndex;
    public long signIndex;
    public long doctorRedDotIndex;
    public long isSignAgreementIndex;
    public long reportDemoIndex;
    public long temperatureDescribeIndex;
    public long aboutSleepIndex;
    public long defaultAgreementFileIndex;
    public long alreadyAgreementFileIndex;
    public long moxibustionUrlIndex;
    public long expressEditionIndex;
    public long wearServiceIndex;

        HealthDataColumnInfo(String path, Table table) {
            // Capacity 17, one entry per field. Each index is stored both in its field and under
            // its name in indicesMap before e receives the map.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            indicesMap.put("noviceActShow", noviceActShowIndex = d(path, table, "HealthData", "noviceActShow"));
            indicesMap.put("healthVo", healthVoIndex = d(path, table, "HealthData", "healthVo"));
            indicesMap.put("visceralGeneral", visceralGeneralIndex = d(path, table, "HealthData", "visceralGeneral"));
            indicesMap.put("urgentReminderVo", urgentReminderVoIndex = d(path, table, "HealthData", "urgentReminderVo"));
            indicesMap.put("totalHealth", totalHealthIndex = d(path, table, "HealthData", "totalHealth"));
            indicesMap.put("chineseMedicine", chineseMedicineIndex = d(path, table, "HealthData", "chineseMedicine"));
            indicesMap.put("sign", signIndex = d(path, table, "HealthData", "sign"));
            indicesMap.put("doctorRedDot", doctorRedDotIndex = d(path, table, "HealthData", "doctorRedDot"));
            indicesMap.put("isSignAgreement", isSignAgreementIndex = d(path, table, "HealthData", "isSignAgreement"));
            indicesMap.put("reportDemo", reportDemoIndex = d(path, table, "HealthData", "reportDemo"));
            indicesMap.put("temperatureDescribe", temperatureDescribeIndex = d(path, table, "HealthData", "temperatureDescribe"));
            indicesMap.put("aboutSleep", aboutSleepIndex = d(path, table, "HealthData", "aboutSleep"));
            indicesMap.put("defaultAgreementFile", defaultAgreementFileIndex = d(path, table, "HealthData", "defaultAgreementFile"));
            indicesMap.put("alreadyAgreementFile", this.alreadyAgreementFileIndex = d(path, table, "HealthData", "alreadyAgreementFile"));
            indicesMap.put("moxibustionUrl", moxibustionUrlIndex = d(path, table, "HealthData", "moxibustionUrl"));
            indicesMap.put("expressEdition", expressEditionIndex = d(path, table, "HealthData", "expressEdition"));
            indicesMap.put("wearService", wearServiceIndex = d(path, table, "HealthData", "wearService"));
            e(indicesMap);
        }

        @Override
        public final void b(ColumnInfo src) {
            // Copies all 17 indices from another HealthDataColumnInfo, then passes src_.c() to e.
            // src must be this exact type, or the cast throws ClassCastException.
            final HealthDataColumnInfo src_ = (HealthDataColumnInfo) src;
            this.noviceActShowIndex = src_.noviceActShowIndex;
            this.healthVoIndex = src_.healthVoIndex;
            this.visceralGeneralIndex = src_.visceralGeneralIndex;
            this.urgentReminderVoIndex = src_.urgentReminderVoIndex;
            this.totalHealthIndex = src_.totalHealthIndex;
            this.chineseMedicineIndex = src_.chineseMedicineIndex;
            this.signIndex = src_.signIndex;
            this.doctorRedDotIndex = src_.doctorRedDotIndex;
            this.isSignAgreementIndex = src_.isSignAgreementIndex;
            this.reportDemoIndex = src_.reportDemoIndex;
            this.temperatureDescribeIndex = src_.temperatureDescribeIndex;
            this.aboutSleepIndex = src_.aboutSleepIndex;
            this.defaultAgreementFileIndex = src_.defaultAgreementFileIndex;
            this.alreadyAgreementFileIndex = src_.alreadyAgreementFileIndex;
            this.moxibustionUrlIndex = src_.moxibustionUrlIndex;
            this.expressEditionIndex = src_.expressEditionIndex;
            this.wearServiceIndex = src_.wearServiceIndex;

            e(src_.c());
        }

        @Override
        public final HealthDataColumnInfo clone() {
            // The cast succeeds only when super.clone returns an object whose runtime class is
            // HealthDataColumnInfo.
            return (HealthDataColumnInfo) super.clone();
        }

    }
}
