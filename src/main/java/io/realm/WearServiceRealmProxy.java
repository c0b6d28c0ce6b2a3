/*
 * Maps the WearService model onto a Realm table of 50 columns: 33 nullable string columns (the
 * paired ...StartTime and ...EndTime values plus wearUserId) and 17 int columns (id and the is...
 * values). WearServiceColumnInfo resolves each column name to a key once per schema, and each
 * proxy instance routes every realmGet$ and realmSet$ call through its ProxyState row using those
 * keys. Static helpers move data in and out: copyOrUpdate and copy build managed copies through
 * OsObjectBuilder, insert and insertOrUpdate write rows through native table calls,
 * createDetachedCopy yields unmanaged objects, and two JSON readers build objects from a
 * JSONObject or a streaming JsonReader. A proxy must find its realm, row and keys in the
 * thread-local BaseRealm.objectContext when it is constructed, which newProxyInstance arranges.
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

import solrato.realm.bean.WearService;

public class WearServiceRealmProxy extends WearService
        implements RealmObjectProxy, solrato_realm_bean_WearServiceRealmProxyInterface {
	
	/**
	 * Built once, when the class is initialised, by createExpectedObjectSchemaInfo, and then
	 * handed out unchanged by getExpectedObjectSchemaInfo. It describes all 50 persisted
	 * properties with their names and types, and must stay in step with the keys resolved in
	 * WearServiceColumnInfo and with the accessors below.
	 */
	private static final OsObjectSchemaInfo EXPECTED_OBJECT_SCHEMA_INFO = createExpectedObjectSchemaInfo();

	/**
	 * Resolved column keys for the realm this object belongs to; assigned only in
	 * realm$injectObjectContext and read by every accessor. The field has no initialiser, so a
	 * value set before this class's constructor body runs is not overwritten when the constructor
	 * proceeds.
	 */
	private WearServiceColumnInfo columnInfo;
	/**
	 * Holds the realm, the bound row and the construction flags for this object. It stays null
	 * until realm$injectObjectContext runs, and that method's null check on this field is what
	 * makes the binding happen only once per proxy.
	 */
	private ProxyState<WearService> proxyState;

	private static final java.lang.String NAMESPACE = "";

    /**
     * Exposes the internal table name as a constant. The same literal appears in the schema lookup
     * of WearServiceColumnInfo, in the schema builder, in getSimpleClassName and in the toString
     * prefix, so a rename has to touch each of those places.
     */
    public static final class ClassNameHolder {
        public static final String INTERNAL_CLASS_NAME = "WearService";
    }

    /**
     * Caches one long column key per persisted property, so accessors need no name lookup on each
     * call. An instance belongs to one schema: the first constructor resolves keys from an
     * OsSchemaInfo, while the copy constructor and the two copy methods duplicate the keys of an
     * existing instance field by field.
     */
    static final class WearServiceColumnInfo extends ColumnInfo {
        /**
         * Each ...Index field holds the key returned by addColumnDetails for the property of the
         * same name, not a position in a list; the key is only meaningful for the schema it was
         * resolved from, which is why proxies receive their column info from the realm context.
         */
        long asEndTimeIndex;
        long asStartTimeIndex;
        long bfEndTimeIndex;
        long bfStartTimeIndex;
        long boEndTimeIndex;
        long boStartTimeIndex;
        long bpEndTimeIndex;
        long bpStartTimeIndex;
        long breatheEndTimeIndex;
        long breatheStartTimeIndex;
        long cancerEndTimeIndex;
        long cancerStartTimeIndex;
        long diseasePredictionEndTimeIndex;
        long diseasePredictionStartTimeIndex;
        long healthAnalysisHistoryEndTimeIndex;
        long healthAnalysisHistoryStartTimeIndex;
        /**
         * Key for the id column. Nothing in this class treats id as a primary key or checks it for
         * uniqueness; it is stored and copied exactly like the sixteen is... integer columns that
         * follow.
         */
        long idIndex;
        /**
         * This and the fifteen keys after it point at INTEGER columns whose getters read a long
         * and narrow it to int; none of them has a null branch in its setter.
         */
        long isAsIndex;
        long isBfIndex;
        long isBoIndex;
        long isBpIndex;
        long isBreatheIndex;
        long isCancerIndex;
        long isDiseasePredictionIndex;
        long isHealthAnalysisHistoryIndex;
        long isOrganRemindIndex;
        long isPiIndex;
        long isPregnantIndex;
        long isTcpdIndex;
        long isUaIndex;
        long isUrinalysisIndex;
        long isVipIndex;
        long isXnAlarmIndex;
        long organRemindEndTimeIndex;
        long organRemindStartTimeIndex;
        long piEndTimeIndex;
        long piStartTimeIndex;
        long pregnantEndTimeIndex;
        long pregnantStartTimeIndex;
        long tcpdEndTimeIndex;
        long tcpdStartTimeIndex;
        long uaEndTimeIndex;
        long uaStartTimeIndex;
        long urinalysisEndTimeIndex;
        long urinalysisStartTimeIndex;
        long vipEndTimeIndex;
        long vipStartTimeIndex;
        /**
         * wearUserId is the only string column without a start/end partner; it is nullable like
         * the other strings and is stored as plain text with no link to any other table in the
         * shown code.
         */
        long wearUserIdIndex;
        long xnAlarmEndTimeIndex;
        long xnAlarmStartTimeIndex;

        /**
         * Resolves all 50 keys against the given schema. The count passed to super matches the
         * number of addColumnDetails calls below, so adding or removing a property means changing
         * both, together with the schema builder and its own count.
         */
        WearServiceColumnInfo(OsSchemaInfo schemaInfo) {
            // 50 is 33 string columns plus 17 integer columns, the same total
            // createExpectedObjectSchemaInfo declares for the table.
            super(50);
            // Looks up the object schema by its internal table name; every addColumnDetails call
            // below reads its column from this one entry.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("WearService");
            // addColumnDetails receives the Java field name and the stored column name; the two
            // are identical for every property in this class, and the returned key is what each
            // field caches.
            this.asEndTimeIndex = addColumnDetails("asEndTime", "asEndTime", objectSchemaInfo);
            this.asStartTimeIndex = addColumnDetails("asStartTime", "asStartTime", objectSchemaInfo);
            this.bfEndTimeIndex = addColumnDetails("bfEndTime", "bfEndTime", objectSchemaInfo);
            this.bfStartTimeIndex = addColumnDetails("bfStartTime", "bfStartTime", objectSchemaInfo);
            this.boEndTimeIndex = addColumnDetails("boEndTime", "boEndTime", objectSchemaInfo);
            this.boStartTimeIndex = addColumnDetails("boStartTime", "boStartTime", objectSchemaInfo);
            this.bpEndTimeIndex = addColumnDetails("bpEndTime", "bpEndTime", objectSchemaInfo);
            this.bpStartTimeIndex = addColumnDetails("bpStartTime", "bpStartTime", objectSchemaInfo);
            this.breatheEndTimeIndex = addColumnDetails("breatheEndTime", "breatheEndTime", objectSchemaInfo);
            this.breatheStartTimeIndex = addColumnDetails("breatheStartTime", "breatheStartTime", objectSchemaInfo);
            this.cancerEndTimeIndex = addColumnDetails("cancerEndTime", "cancerEndTime", objectSchemaInfo);
            this.cancerStartTimeIndex = addColumnDetails("cancerStartTime", "cancerStartTime", objectSchemaInfo);
            this.diseasePredictionEndTimeIndex = addColumnDetails("diseasePredictionEndTime", "diseasePredictionEndTime", objectSchemaInfo);
            this.diseasePredictionStartTimeIndex = addColumnDetails("diseasePredictionStartTime", "diseasePredictionStartTime", objectSchemaInfo);
            this.healthAnalysisHistoryEndTimeIndex = addColumnDetails("healthAnalysisHistoryEndTime", "healthAnalysisHistoryEndTime", objectSchemaInfo);
            this.healthAnalysisHistoryStartTimeIndex = addColumnDetails("healthAnalysisHistoryStartTime", "healthAnalysisHistoryStartTime", objectSchemaInfo);
            // id and the is... keys sit in the middle of the list because all property lists in
            // this file are kept in the same alphabetical order, which makes the schema builder,
            // the copy routines and this constructor easy to compare line by line.
            this.idIndex = addColumnDetails("id", "id", objectSchemaInfo);
            this.isAsIndex = addColumnDetails("isAs", "isAs", objectSchemaInfo);
            this.isBfIndex = addColumnDetails("isBf", "isBf", objectSchemaInfo);
            this.isBoIndex = addColumnDetails("isBo", "isBo", objectSchemaInfo);
            this.isBpIndex = addColumnDetails("isBp", "isBp", objectSchemaInfo);
            this.isBreatheIndex = addColumnDetails("isBreathe", "isBreathe", objectSchemaInfo);
            this.isCancerIndex = addColumnDetails("isCancer", "isCancer", objectSchemaInfo);
            this.isDiseasePredictionIndex = addColumnDetails("isDiseasePrediction", "isDiseasePrediction", objectSchemaInfo);
            this.isHealthAnalysisHistoryIndex = addColumnDetails("isHealthAnalysisHistory", "isHealthAnalysisHistory", objectSchemaInfo);
            this.isOrganRemindIndex = addColumnDetails("isOrganRemind", "isOrganRemind", objectSchemaInfo);
            this.isPiIndex = addColumnDetails("isPi", "isPi", objectSchemaInfo);
            this.isPregnantIndex = addColumnDetails("isPregnant", "isPregnant", objectSchemaInfo);
            this.isTcpdIndex = addColumnDetails("isTcpd", "isTcpd", objectSchemaInfo);
            this.isUaIndex = addColumnDetails("isUa", "isUa", objectSchemaInfo);
            this.isUrinalysisIndex = addColumnDetails("isUrinalysis", "isUrinalysis", objectSchemaInfo);
            this.isVipIndex = addColumnDetails("isVip", "isVip", objectSchemaInfo);
            this.isXnAlarmIndex = addColumnDetails("isXnAlarm", "isXnAlarm", objectSchemaInfo);
            this.organRemindEndTimeIndex = addColumnDetails("organRemindEndTime", "organRemindEndTime", objectSchemaInfo);
            this.organRemindStartTimeIndex = addColumnDetails("organRemindStartTime", "organRemindStartTime", objectSchemaInfo);
            this.piEndTimeIndex = addColumnDetails("piEndTime", "piEndTime", objectSchemaInfo);
            this.piStartTimeIndex = addColumnDetails("piStartTime", "piStartTime", objectSchemaInfo);
            this.pregnantEndTimeIndex = addColumnDetails("pregnantEndTime", "pregnantEndTime", objectSchemaInfo);
            this.pregnantStartTimeIndex = addColumnDetails("pregnantStartTime", "pregnantStartTime", objectSchemaInfo);
            this.tcpdEndTimeIndex = addColumnDetails("tcpdEndTime", "tcpdEndTime", objectSchemaInfo);
            this.tcpdStartTimeIndex = addColumnDetails("tcpdStartTime", "tcpdStartTime", objectSchemaInfo);
            this.uaEndTimeIndex = addColumnDetails("uaEndTime", "uaEndTime", objectSchemaInfo);
            this.uaStartTimeIndex = addColumnDetails("uaStartTime", "uaStartTime", objectSchemaInfo);
            this.urinalysisEndTimeIndex = addColumnDetails("urinalysisEndTime", "urinalysisEndTime", objectSchemaInfo);
            this.urinalysisStartTimeIndex = addColumnDetails("urinalysisStartTime", "urinalysisStartTime", objectSchemaInfo);
            this.vipEndTimeIndex = addColumnDetails("vipEndTime", "vipEndTime", objectSchemaInfo);
            this.vipStartTimeIndex = addColumnDetails("vipStartTime", "vipStartTime", objectSchemaInfo);
            this.wearUserIdIndex = addColumnDetails("wearUserId", "wearUserId", objectSchemaInfo);
            this.xnAlarmEndTimeIndex = addColumnDetails("xnAlarmEndTime", "xnAlarmEndTime", objectSchemaInfo);
            // After this line every key field is set; none is recomputed later, so a schema with
            // different keys needs a new WearServiceColumnInfo rather than an update of this one.
            this.xnAlarmStartTimeIndex = addColumnDetails("xnAlarmStartTime", "xnAlarmStartTime", objectSchemaInfo);
        }

        /**
         * Copy constructor behind copy(boolean). It hands the source and the mutability flag to
         * the base class, then pulls this class's own 50 key fields across from src.
         */
        WearServiceColumnInfo(ColumnInfo src, boolean mutableColumnInfo) {
            super(src, mutableColumnInfo);
            // The 50 key fields are declared in this class rather than in ColumnInfo, so this call
            // is what fills them from src for the new instance.
            copy(src, this);
        }

        /**
         * Returns a new instance carrying the same keys as this one, with the requested
         * mutability, by delegating to the copy constructor above.
         */
        @Override
        protected final ColumnInfo copy(boolean mutableColumnInfo) {
            return new WearServiceColumnInfo(this, mutableColumnInfo);
        }

        /**
         * Copies each of the 50 keys from rawSrc to rawDst. Both arguments must be
         * WearServiceColumnInfo instances; any other ColumnInfo subtype makes the casts below
         * throw ClassCastException.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final WearServiceColumnInfo src = (WearServiceColumnInfo) rawSrc;
            final WearServiceColumnInfo dst = (WearServiceColumnInfo) rawDst;
            // A property added to the class needs its own assignment in this list, or the
            // destination would keep whatever key it held before for that field.
            dst.asEndTimeIndex = src.asEndTimeIndex;
            dst.asStartTimeIndex = src.asStartTimeIndex;
            dst.bfEndTimeIndex = src.bfEndTimeIndex;
            dst.bfStartTimeIndex = src.bfStartTimeIndex;
            dst.boEndTimeIndex = src.boEndTimeIndex;
            dst.boStartTimeIndex = src.boStartTimeIndex;
            dst.bpEndTimeIndex = src.bpEndTimeIndex;
            dst.bpStartTimeIndex = src.bpStartTimeIndex;
            dst.breatheEndTimeIndex = src.breatheEndTimeIndex;
            dst.breatheStartTimeIndex = src.breatheStartTimeIndex;
            dst.cancerEndTimeIndex = src.cancerEndTimeIndex;
            dst.cancerStartTimeIndex = src.cancerStartTimeIndex;
            dst.diseasePredictionEndTimeIndex = src.diseasePredictionEndTimeIndex;
            dst.diseasePredictionStartTimeIndex = src.diseasePredictionStartTimeIndex;
            dst.healthAnalysisHistoryEndTimeIndex = src.healthAnalysisHistoryEndTimeIndex;
            dst.healthAnalysisHistoryStartTimeIndex = src.healthAnalysisHistoryStartTimeIndex;
            dst.idIndex = src.idIndex;
            dst.isAsIndex = src.isAsIndex;
            dst.isBfIndex = src.isBfIndex;
            dst.isBoIndex = src.isBoIndex;
            dst.isBpIndex = src.isBpIndex;
            dst.isBreatheIndex = src.isBreatheIndex;
            dst.isCancerIndex = src.isCancerIndex;
            dst.isDiseasePredictionIndex = src.isDiseasePredictionIndex;
            dst.isHealthAnalysisHistoryIndex = src.isHealthAnalysisHistoryIndex;
            dst.isOrganRemindIndex = src.isOrganRemindIndex;
            dst.isPiIndex = src.isPiIndex;
            dst.isPregnantIndex = src.isPregnantIndex;
            dst.isTcpdIndex = src.isTcpdIndex;
            dst.isUaIndex = src.isUaIndex;
            dst.isUrinalysisIndex = src.isUrinalysisIndex;
            dst.isVipIndex = src.isVipIndex;
            dst.isXnAlarmIndex = src.isXnAlarmIndex;
            dst.organRemindEndTimeIndex = src.organRemindEndTimeIndex;
            dst.organRemindStartTimeIndex = src.organRemindStartTimeIndex;
            dst.piEndTimeIndex = src.piEndTimeIndex;
            dst.piStartTimeIndex = src.piStartTimeIndex;
            dst.pregnantEndTimeIndex = src.pregnantEndTimeIndex;
            dst.pregnantStartTimeIndex = src.pregnantStartTimeIndex;
            dst.tcpdEndTimeIndex = src.tcpdEndTimeIndex;
            dst.tcpdStartTimeIndex = src.tcpdStartTimeIndex;
            dst.uaEndTimeIndex = src.uaEndTimeIndex;
            dst.uaStartTimeIndex = src.uaStartTimeIndex;
            dst.urinalysisEndTimeIndex = src.urinalysisEndTimeIndex;
            dst.urinalysisStartTimeIndex = src.urinalysisStartTimeIndex;
            dst.vipEndTimeIndex = src.vipEndTimeIndex;
            dst.vipStartTimeIndex = src.vipStartTimeIndex;
            dst.wearUserIdIndex = src.wearUserIdIndex;
            dst.xnAlarmEndTimeIndex = src.xnAlarmEndTimeIndex;
            dst.xnAlarmStartTimeIndex = src.xnAlarmStartTimeIndex;
        }
    }

    /**
     * Runs after the superclass constructor; proxyState has to be non-null by this point, which it
     * is once realm$injectObjectContext has executed with a context published for the current
     * thread.
     */
    WearServiceRealmProxy() {
    	// Ends the construction phase: from here on every realmSet$ method takes its managed path,
    	// validating the realm and writing through the row, instead of the construction-time path
    	// that may drop or default-write values.
    	proxyState.setConstructionFinished();
    }

    /**
     * Binds this proxy to the realm, row, column keys and flags that the caller published for the
     * current thread. It returns at once on a second call, so repeated invocations keep the first
     * binding and never switch the proxy to another row.
     */
    @Override
    public void realm$injectObjectContext() {
        if (proxyState != null) {
            return;
        }
        // objectContext is thread-local, so the caller has to fill it on the same thread right
        // before constructing the proxy, as newProxyInstance does with set before and clear after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries the column info of WearService; newProxyInstance
        // passes realm.getSchema().getColumnInfo(WearService.class), so the keys match this class.
        this.columnInfo = (WearServiceColumnInfo) context.getColumnInfo();
        // A fresh ProxyState is made per proxy; it is the only place the accessors look for realm
        // and row, so nothing else needs to be stored on the object.
        this.proxyState = new ProxyState<WearService>(this);
        // Realm, row, default-value acceptance and excluded fields are copied out of the context
        // into proxyState, because the context is cleared right after construction and cannot be
        // consulted later.
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads asEndTime from the bound row on each call; nothing is cached on the proxy, so the
     * result always reflects the row. checkIfValid runs first so a realm that can no longer be
     * used is rejected before the row is touched, and a null cell comes back as null.
     */
    @Override
    public String realmGet$asEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asEndTimeIndex);
    }

    /**
     * Writes asEndTime along one of two paths chosen by proxyState.isUnderConstruction(): during
     * construction a possible default write through the table, afterwards a normal managed write
     * through the row. The same structure repeats in every string setter below.
     */
    @Override
    public void realmSet$asEndTime(String value) {
        // True only between realm$injectObjectContext and the setConstructionFinished call in the
        // constructor, so this branch handles assignments made while the object is still being
        // built.
        if (proxyState.isUnderConstruction()) {
            // When the context was filled with acceptDefaultValue false, as newProxyInstance does,
            // construction-time assignments are dropped here so they cannot overwrite values
            // already stored in the row.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            // This branch reaches the cell through row.getTable() and the row's object key and
            // does not call checkIfValid; only the managed branch below validates the realm.
            final io.realm.internal.Row row = proxyState.getRow$realm();
            // Null is routed to setNull because setString is used only for actual text; the column
            // is declared nullable, so either outcome is a legal stored state.
            if (value == null) {
                row.getTable().setNull(columnInfo.asEndTimeIndex, row.getObjectKey(), true);
            } else {
                // Construction-time text write through the table, addressing the bound row by its
                // object key and passing the trailing true that every construction-time write in
                // this file uses.
                row.getTable().setString(columnInfo.asEndTimeIndex, row.getObjectKey(), value, true);
            }
            // Returning here keeps a construction-time write from falling through into the managed
            // path, which would write the same value a second time.
            return;
        }

        // Checks the realm before writing, so a write on a closed realm or from another thread is
        // rejected before the row changes.
        proxyState.getRealm$realm().checkIfValid();
        // Example: realmSet$asEndTime(null) on a finished managed object skips the construction
        // branch, passes checkIfValid, takes this test and clears the cell with setNull; any
        // non-null string goes to setString instead.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.asEndTimeIndex, value);
        }
    }

    /**
     * Same read pattern as asEndTime but keyed by asStartTimeIndex; the key comes from columnInfo,
     * so it follows whatever key the current schema assigned to the name asStartTime rather than
     * any fixed column position.
     */
    @Override
    public String realmGet$asStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.asStartTimeIndex);
    }

    /**
     * No check links asStartTime to asEndTime: either may be set, cleared or left null
     * independently, and the stored text is neither parsed nor validated as a time, so any
     * ordering rule between the two has to live in calling code.
     */
    @Override
    public void realmSet$asStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.asStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.asStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.asStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.asStartTimeIndex, value);
        }
    }

    /**
     * Callers such as toString, copy, createDetachedCopy and the insert routines read this value
     * through the getter, so any change to how bfEndTime is read affects all of them at once.
     */
    @Override
    public String realmGet$bfEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bfEndTimeIndex);
    }

    /**
     * Managed writes through the row need the realm to be inside a write transaction; this setter
     * does not open one, so callers must wrap updates of a managed object themselves.
     */
    @Override
    public void realmSet$bfEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bfEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bfEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bfEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bfEndTimeIndex, value);
        }
    }

    /**
     * createDetachedCopy reads the managed value through this getter and hands it to the unmanaged
     * copy, so a null stored here becomes null on the detached object as well.
     */
    @Override
    public String realmGet$bfStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bfStartTimeIndex);
    }

    /**
     * The construction branch writes through row.getTable() with the object key, the managed
     * branch through the row itself; both address the same cell identified by bfStartTimeIndex.
     */
    @Override
    public void realmSet$bfStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bfStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bfStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bfStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bfStartTimeIndex, value);
        }
    }

    /**
     * The getter performs no null-to-empty conversion; callers must handle null themselves, as
     * toString does by printing the four letters null in place of a missing value.
     */
    @Override
    public String realmGet$boEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.boEndTimeIndex);
    }

    /**
     * Writing the same value twice performs two writes; the setter never compares the argument
     * with the current contents of the cell first.
     */
    @Override
    public void realmSet$boEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.boEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.boEndTimeIndex, value);
        }
    }

    /**
     * Reading after the realm is closed fails at checkIfValid instead of returning an old value,
     * because the proxy keeps no copy of boStartTime of its own.
     */
    @Override
    public String realmGet$boStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.boStartTimeIndex);
    }

    /**
     * A construction-time write that passes the acceptDefaultValue check lands in the row
     * immediately; a later assignment to the same field, during or after construction, simply
     * overwrites it.
     */
    @Override
    public void realmSet$boStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.boStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.boStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.boStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.boStartTimeIndex, value);
        }
    }

    /**
     * bpEndTimeIndex is read from columnInfo on every call; each proxy keeps the
     * WearServiceColumnInfo it received at injection for its whole lifetime.
     */
    @Override
    public String realmGet$bpEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bpEndTimeIndex);
    }

    /**
     * Example: on a finished managed object, realmSet$bpEndTime with a non-null string skips the
     * construction branch, validates the realm, finds the value non-null and calls setString with
     * bpEndTimeIndex.
     */
    @Override
    public void realmSet$bpEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bpEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bpEndTimeIndex, value);
        }
    }

    /**
     * The returned string is the stored text as it is; no trimming, formatting or conversion
     * happens between the row and the caller.
     */
    @Override
    public String realmGet$bpStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.bpStartTimeIndex);
    }

    /**
     * The argument goes straight to the row with no copy or conversion: null clears the column,
     * and any string is stored exactly as passed.
     */
    @Override
    public void realmSet$bpStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.bpStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.bpStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.bpStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.bpStartTimeIndex, value);
        }
    }

    /**
     * One of the pairs whose end value is listed before its start value; the order throughout the
     * file is alphabetical by property name, not by meaning.
     */
    @Override
    public String realmGet$breatheEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breatheEndTimeIndex);
    }

    /**
     * Before construction finishes and with default values rejected, the call returns immediately
     * and leaves the row untouched, whatever value is passed, null included.
     */
    @Override
    public void realmSet$breatheEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breatheEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.breatheEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breatheEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.breatheEndTimeIndex, value);
        }
    }

    /**
     * Reading the start and end values of a pair takes two separate row reads; nothing here
     * fetches both together or guarantees they were written together.
     */
    @Override
    public String realmGet$breatheStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.breatheStartTimeIndex);
    }

    /**
     * Adding a string property means a getter and setter shaped like this pair, a key in
     * WearServiceColumnInfo, a schema entry, and a line in each copy, insert, insertOrUpdate,
     * detached-copy, JSON and toString routine.
     */
    @Override
    public void realmSet$breatheStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.breatheStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.breatheStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.breatheStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.breatheStartTimeIndex, value);
        }
    }

    /**
     * Exceptions from checkIfValid or from the row read pass straight to the caller; the getter
     * has no try/catch and no fallback value.
     */
    @Override
    public String realmGet$cancerEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancerEndTimeIndex);
    }

    /**
     * setNull is used in both the construction branch (through the table) and the managed branch
     * (through the row), so a null assignment is stored the same way whichever phase it happens
     * in.
     */
    @Override
    public void realmSet$cancerEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancerEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cancerEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancerEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cancerEndTimeIndex, value);
        }
    }

    /**
     * Returns String, matching the STRING type declared for cancerStartTime in
     * createExpectedObjectSchemaInfo; the accessor type and the declared column type must agree.
     */
    @Override
    public String realmGet$cancerStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.cancerStartTimeIndex);
    }

    /**
     * The acceptDefaultValue guard is consulted only while the proxy is under construction; after
     * setConstructionFinished every call writes, regardless of how the context was set.
     */
    @Override
    public void realmSet$cancerStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.cancerStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.cancerStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cancerStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.cancerStartTimeIndex, value);
        }
    }

    /**
     * Also called by copy when this proxy is the source object handed to copyOrUpdate from a
     * different realm file on the same thread, and by toString for the debug text.
     */
    @Override
    public String realmGet$diseasePredictionEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseasePredictionEndTimeIndex);
    }

    /**
     * No length or content rule is applied; any string is passed to the row write as given.
     */
    @Override
    public void realmSet$diseasePredictionEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseasePredictionEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diseasePredictionEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseasePredictionEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diseasePredictionEndTimeIndex, value);
        }
    }

    /**
     * Two consecutive calls return equal strings unless something writes the row in between; there
     * is no snapshot held on the proxy.
     */
    @Override
    public String realmGet$diseasePredictionStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.diseasePredictionStartTimeIndex);
    }

    /**
     * In the managed branch checkIfValid comes before the null test, so an unusable realm is
     * reported even when the call only clears the value.
     */
    @Override
    public void realmSet$diseasePredictionStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.diseasePredictionStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.diseasePredictionStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.diseasePredictionStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.diseasePredictionStartTimeIndex, value);
        }
    }

    /**
     * The property name healthAnalysisHistoryEndTime appears as a literal in the column lookup,
     * the schema builder, both JSON readers and toString; all of them must keep the same spelling,
     * since each is matched as a literal.
     */
    @Override
    public String realmGet$healthAnalysisHistoryEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.healthAnalysisHistoryEndTimeIndex);
    }

    /**
     * The construction branch writes with row.getObjectKey(), the key of the row taken from the
     * context, so the value lands in that already existing row.
     */
    @Override
    public void realmSet$healthAnalysisHistoryEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthAnalysisHistoryEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthAnalysisHistoryEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.healthAnalysisHistoryEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.healthAnalysisHistoryEndTimeIndex, value);
        }
    }

    /**
     * Returns null when the cell holds null; createOrUpdateUsingJsonObject stores null here when
     * the JSON object has the key with a null value.
     */
    @Override
    public String realmGet$healthAnalysisHistoryStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.healthAnalysisHistoryStartTimeIndex);
    }

    /**
     * Last setter of the first block of strings; the int columns that follow have setters without
     * a null branch because an int parameter cannot be null.
     */
    @Override
    public void realmSet$healthAnalysisHistoryStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthAnalysisHistoryStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthAnalysisHistoryStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.healthAnalysisHistoryStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.healthAnalysisHistoryStartTimeIndex, value);
        }
    }

    /**
     * getLong returns a long and the cast narrows it to int. Values written by realmSet$id are
     * ints widened exactly, so they come back unchanged: 42 is stored as 42L and read back as 42.
     */
    @Override
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Writes id like any int column; nothing in this proxy keeps ids unique or looks rows up by
     * them, and insertOrUpdate creates a new row even when the same id is written again.
     */
    @Override
    public void realmSet$id(int value) {
        // Same construction gate as the string setters, but without a null branch because the
        // parameter is a primitive int.
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            // The int is widened to long for setLong; the construction-time write passes the same
            // trailing true as the string setters.
            row.getTable().setLong(columnInfo.idIndex, row.getObjectKey(), value, true);
            // Return keeps the construction-time write from reaching the managed branch below.
            return;
        }

        // Managed path: validate the realm, then write through the row with setLong.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns the stored integer as an int; the schema declares INTEGER, and nothing in this class
     * limits the value to a particular set such as 0 and 1.
     */
    @Override
    public int realmGet$isAs() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isAsIndex);
    }

    /**
     * Any int is accepted, negative values included; the setter performs no range check before
     * writing.
     */
    @Override
    public void realmSet$isAs(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isAsIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isAsIndex, value);
    }

    /**
     * If some other writer stored a long outside the int range in this column, the cast would keep
     * only the low 32 bits: 2147483648 would read as -2147483648. Values written through this
     * class come from ints and stay in range.
     */
    @Override
    public int realmGet$isBf() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBfIndex);
    }

    /**
     * During construction with default values rejected, even a 0 passed in is ignored, so the
     * value already stored in the row survives newProxyInstance.
     */
    @Override
    public void realmSet$isBf(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBfIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isBfIndex, value);
    }

    /**
     * checkIfValid runs before getLong here too, so reading the int on an unusable realm fails
     * instead of returning a default such as 0.
     */
    @Override
    public int realmGet$isBo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBoIndex);
    }

    /**
     * The construction branch and the managed branch both store a long; they differ only in going
     * through the table with the object key versus through the row.
     */
    @Override
    public void realmSet$isBo(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBoIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isBoIndex, value);
    }

    /**
     * Example: after realmSet$isBp(-5), getLong returns -5L and the cast yields -5; the sign
     * survives because narrowing keeps the low 32 bits, which for any widened int are the original
     * bits.
     */
    @Override
    public int realmGet$isBp() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBpIndex);
    }

    /**
     * Unlike the string setters there is no null handling here to mirror; the JSON readers instead
     * throw IllegalArgumentException when isBp is null.
     */
    @Override
    public void realmSet$isBp(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBpIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isBpIndex, value);
    }

    /**
     * insert and insertOrUpdate read this getter when writing an object into a realm and always
     * write the result, with no null check, because the return type is primitive.
     */
    @Override
    public int realmGet$isBreathe() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isBreatheIndex);
    }

    /**
     * The upper branch returns before checkIfValid, so construction-time writes skip the realm
     * check that managed writes perform.
     */
    @Override
    public void realmSet$isBreathe(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isBreatheIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isBreatheIndex, value);
    }

    /**
     * The return type is a primitive, so callers never receive null for this column; the schema
     * also sets the integer columns apart from the nullable strings through its final flag.
     */
    @Override
    public int realmGet$isCancer() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isCancerIndex);
    }

    /**
     * Each call is a single-cell write; updating several of the is... columns takes one setter
     * call per column.
     */
    @Override
    public void realmSet$isCancer(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isCancerIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isCancerIndex, value);
    }

    /**
     * createDetachedCopy reads this value and passes it as an int to the unmanaged copy's setter.
     */
    @Override
    public int realmGet$isDiseasePrediction() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isDiseasePredictionIndex);
    }

    /**
     * In the JSON paths this setter receives results of json.getInt or reader.nextInt, so input
     * that cannot become an int fails in the reader before reaching here.
     */
    @Override
    public void realmSet$isDiseasePrediction(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isDiseasePredictionIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isDiseasePredictionIndex, value);
    }

    /**
     * Stored in its own INTEGER column; no code in this class ties it to the
     * healthAnalysisHistoryStartTime or healthAnalysisHistoryEndTime strings.
     */
    @Override
    public int realmGet$isHealthAnalysisHistory() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isHealthAnalysisHistoryIndex);
    }

    /**
     * The method returns nothing and reports failure only by exception, from checkIfValid or from
     * the row write.
     */
    @Override
    public void realmSet$isHealthAnalysisHistory(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isHealthAnalysisHistoryIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isHealthAnalysisHistoryIndex, value);
    }

    /**
     * Returns the narrowed long of the cell; toString appends this int directly, without the null
     * guard used for the string fields.
     */
    @Override
    public int realmGet$isOrganRemind() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isOrganRemindIndex);
    }

    /**
     * The value written is exactly the argument; no mapping such as clamping to 0 or 1 happens
     * here.
     */
    @Override
    public void realmSet$isOrganRemind(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isOrganRemindIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isOrganRemindIndex, value);
    }

    /**
     * Reads through columnInfo.isPiIndex; the key is only correct for the schema the column info
     * came from, which is why realm$injectObjectContext takes it from the per-realm context.
     */
    @Override
    public int realmGet$isPi() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPiIndex);
    }

    /**
     * Managed writes go through proxyState.getRow$realm(), the row bound at injection; the setter
     * never switches to another row.
     */
    @Override
    public void realmSet$isPi(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isPiIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isPiIndex, value);
    }

    /**
     * An int column despite the is prefix, so the getter returns whatever integer was stored
     * rather than a true/false value.
     */
    @Override
    public int realmGet$isPregnant() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isPregnantIndex);
    }

    /**
     * Example: createOrUpdateUsingJsonObject reads a JSON value 1 as the int 1 and calls this
     * setter on an already constructed object, so it takes the managed branch and stores 1L with
     * setLong.
     */
    @Override
    public void realmSet$isPregnant(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isPregnantIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isPregnantIndex, value);
    }

    /**
     * No default is substituted; the stored long is returned after narrowing, whatever it is.
     */
    @Override
    public int realmGet$isTcpd() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isTcpdIndex);
    }

    /**
     * The construction gate reads two flags from proxyState, so those flags must already be set
     * from the context before any assignment made during construction, as
     * realm$injectObjectContext ensures.
     */
    @Override
    public void realmSet$isTcpd(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isTcpdIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isTcpdIndex, value);
    }

    /**
     * No null check follows getLong because that call returns a primitive long.
     */
    @Override
    public int realmGet$isUa() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUaIndex);
    }

    /**
     * When called from createOrUpdateUsingJsonObject the object was created before the call, its
     * construction has finished, and this call takes the managed branch.
     */
    @Override
    public void realmSet$isUa(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isUaIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isUaIndex, value);
    }

    /**
     * copy reads this value and passes it to OsObjectBuilder.addInteger when building a new row in
     * another realm.
     */
    @Override
    public int realmGet$isUrinalysis() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isUrinalysisIndex);
    }

    /**
     * Construction-time assignments through this setter are kept only when the context allowed
     * default values; otherwise the value read back later is whatever the row already held.
     */
    @Override
    public void realmSet$isUrinalysis(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isUrinalysisIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isUrinalysisIndex, value);
    }

    /**
     * After createUsingJsonStream, the value read here is the one copyToRealm stored from the
     * unmanaged object, not the JSON token itself.
     */
    @Override
    public int realmGet$isVip() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isVipIndex);
    }

    /**
     * Writes the int as given; 0 is stored as 0L like any other value, with no special meaning in
     * this class.
     */
    @Override
    public void realmSet$isVip(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isVipIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isVipIndex, value);
    }

    /**
     * Last of the integer getters; the accessors that follow are nullable strings again.
     */
    @Override
    public int realmGet$isXnAlarm() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.isXnAlarmIndex);
    }

    /**
     * Example: realmSet$isXnAlarm(3) on a finished managed object runs checkIfValid and then
     * setLong with isXnAlarmIndex and 3; during construction with defaults rejected it returns
     * without writing anything.
     */
    @Override
    public void realmSet$isXnAlarm(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isXnAlarmIndex, row.getObjectKey(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.isXnAlarmIndex, value);
    }

    /**
     * Back to string columns: null is a legal result here and callers must expect it.
     */
    @Override
    public String realmGet$organRemindEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organRemindEndTimeIndex);
    }

    /**
     * The null test appears once in each branch, because the two branches write through different
     * objects, the table in the upper one and the row in the lower one.
     */
    @Override
    public void realmSet$organRemindEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organRemindEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organRemindEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organRemindEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organRemindEndTimeIndex, value);
        }
    }

    /**
     * Returns whatever string the last write stored, including values written by insert, which
     * skips null strings instead of writing them.
     */
    @Override
    public String realmGet$organRemindStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.organRemindStartTimeIndex);
    }

    /**
     * Realm instances are confined to their thread, so a managed write from another thread is
     * rejected at checkIfValid before the row changes.
     */
    @Override
    public void realmSet$organRemindStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.organRemindStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.organRemindStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.organRemindStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.organRemindStartTimeIndex, value);
        }
    }

    /**
     * piEndTimeIndex is one of 50 key fields of the same type; using the wrong key field here
     * would read a different column without any compile-time error, so getter and setter must name
     * the matching key.
     */
    @Override
    public String realmGet$piEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.piEndTimeIndex);
    }

    /**
     * Every path writes to piEndTimeIndex, the key realmGet$piEndTime reads, so the value set here
     * is what that getter returns next.
     */
    @Override
    public void realmSet$piEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.piEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.piEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.piEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.piEndTimeIndex, value);
        }
    }

    /**
     * Neither this getter nor its setter knows about formats or time zones; the value is opaque
     * text to this class.
     */
    @Override
    public String realmGet$piStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.piStartTimeIndex);
    }

    /**
     * Passing null during construction with defaults accepted stores null through the table; with
     * defaults rejected it is ignored like any other value.
     */
    @Override
    public void realmSet$piStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.piStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.piStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.piStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.piStartTimeIndex, value);
        }
    }

    /**
     * Read in createDetachedCopy, insert, insertOrUpdate, copy and toString; changing its type
     * would require matching changes in each of them and in the schema builder.
     */
    @Override
    public String realmGet$pregnantEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pregnantEndTimeIndex);
    }

    /**
     * createUsingJsonStream calls realmSet$pregnantEndTime on a new WearService(), so that path
     * uses the base class setter, not this one; the managed value is written later by copyToRealm.
     */
    @Override
    public void realmSet$pregnantEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pregnantEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pregnantEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pregnantEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pregnantEndTimeIndex, value);
        }
    }

    /**
     * Both getter and setter go through proxyState, so they are only usable after
     * realm$injectObjectContext has filled it.
     */
    @Override
    public String realmGet$pregnantStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pregnantStartTimeIndex);
    }

    /**
     * Three outcomes are possible: ignored (under construction, defaults rejected), written
     * through the table (under construction, defaults accepted), or written through the row after
     * the realm check.
     */
    @Override
    public void realmSet$pregnantStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pregnantStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.pregnantStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pregnantStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pregnantStartTimeIndex, value);
        }
    }

    /**
     * The name tcpdEndTime is used verbatim as the column name and as the JSON key; this class
     * does not map it to any other spelling.
     */
    @Override
    public String realmGet$tcpdEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tcpdEndTimeIndex);
    }

    /**
     * The setter returns nothing to confirm the write; a normal return means the cell was written
     * or, during construction with defaults rejected, deliberately skipped.
     */
    @Override
    public void realmSet$tcpdEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tcpdEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tcpdEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tcpdEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tcpdEndTimeIndex, value);
        }
    }

    /**
     * Each getter call validates the realm on its own, so reading many fields, as toString does,
     * repeats the check once per read.
     */
    @Override
    public String realmGet$tcpdStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tcpdStartTimeIndex);
    }

    /**
     * Arguments are not trimmed or normalised; whitespace in the value is stored as passed.
     */
    @Override
    public void realmSet$tcpdStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tcpdStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.tcpdStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tcpdStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tcpdStartTimeIndex, value);
        }
    }

    /**
     * equals and hashCode never read this value; two proxies with identical field values but
     * different rows are not equal.
     */
    @Override
    public String realmGet$uaEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uaEndTimeIndex);
    }

    /**
     * Changing this value does not change the proxy's hashCode, which depends only on realm path,
     * table name and object key.
     */
    @Override
    public void realmSet$uaEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uaEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uaEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uaEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uaEndTimeIndex, value);
        }
    }

    /**
     * For a row created through createUsingJsonStream, the value read here is the one the
     * unmanaged WearService held when copyToRealm ran.
     */
    @Override
    public String realmGet$uaStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.uaStartTimeIndex);
    }

    /**
     * If the realm check fails, the exception propagates and the cell keeps its old value, because
     * the check happens before the write.
     */
    @Override
    public void realmSet$uaStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.uaStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.uaStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.uaStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.uaStartTimeIndex, value);
        }
    }

    /**
     * The realm passed to checkIfValid is the one stored in proxyState at injection, not any realm
     * handed to the static helpers of this class.
     */
    @Override
    public String realmGet$urinalysisEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urinalysisEndTimeIndex);
    }

    /**
     * This and urinalysisStartTime are written independently; clearing one with null leaves the
     * other as it was.
     */
    @Override
    public void realmSet$urinalysisEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urinalysisEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urinalysisEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urinalysisEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urinalysisEndTimeIndex, value);
        }
    }

    /**
     * createOrUpdateUsingJsonObject leaves this column untouched when the key is absent from the
     * JSON, so the getter then returns whatever the object held right after creation.
     */
    @Override
    public String realmGet$urinalysisStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urinalysisStartTimeIndex);
    }

    /**
     * A JSON null for urinalysisStartTime arrives here as a Java null and is stored with setNull,
     * unlike the integer fields, where a JSON null throws.
     */
    @Override
    public void realmSet$urinalysisStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urinalysisStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.urinalysisStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urinalysisStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.urinalysisStartTimeIndex, value);
        }
    }

    /**
     * A stored null comes back as null and is handed on unchanged by createDetachedCopy and by
     * copy, which passes the read value straight to OsObjectBuilder.addString.
     */
    @Override
    public String realmGet$vipEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vipEndTimeIndex);
    }

    /**
     * Writes only this column; isVip and vipStartTime keep their values, since each has its own
     * setter and key.
     */
    @Override
    public void realmSet$vipEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vipEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vipEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vipEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vipEndTimeIndex, value);
        }
    }

    /**
     * Reading has no side effect besides the realm check; it does not change the row or the proxy.
     */
    @Override
    public String realmGet$vipStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.vipStartTimeIndex);
    }

    /**
     * Example: newProxyInstance fills the context with acceptDefaultValue false, so a call
     * realmSet$vipStartTime("a") made before construction finishes returns at the gate; after
     * setConstructionFinished the same call writes "a".
     */
    @Override
    public void realmSet$vipStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.vipStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.vipStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.vipStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.vipStartTimeIndex, value);
        }
    }

    /**
     * wearUserId is stored as a string; nothing in this class parses it or links it to another
     * table.
     */
    @Override
    public String realmGet$wearUserId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.wearUserIdIndex);
    }

    /**
     * No uniqueness is enforced for wearUserId here; several rows may hold the same value, and
     * null is allowed.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.wearUserIdIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wearUserIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.wearUserIdIndex, value);
        }
    }

    /**
     * Its key was resolved in WearServiceColumnInfo from the literal xnAlarmEndTime, and it is the
     * second-last string column in the alphabetical order used throughout.
     */
    @Override
    public String realmGet$xnAlarmEndTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.xnAlarmEndTimeIndex);
    }

    /**
     * A value written here during construction with defaults accepted goes straight to the table,
     * so it is stored even though the proxy is not yet marked finished.
     */
    @Override
    public void realmSet$xnAlarmEndTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xnAlarmEndTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.xnAlarmEndTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xnAlarmEndTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.xnAlarmEndTimeIndex, value);
        }
    }

    /**
     * Final getter; together with the others it covers all 50 keys in WearServiceColumnInfo, one
     * getter and one setter per column.
     */
    @Override
    public String realmGet$xnAlarmStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.xnAlarmStartTimeIndex);
    }

    /**
     * Like every setter here, it returns void and takes effect at once on the row; writes from
     * separate setter calls are not combined.
     */
    @Override
    public void realmSet$xnAlarmStartTime(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }

            final io.realm.internal.Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.xnAlarmStartTimeIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.xnAlarmStartTimeIndex, row.getObjectKey(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.xnAlarmStartTimeIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.xnAlarmStartTimeIndex, value);
        }
    }

    /**
     * Exposes the per-object state so static helpers such as copyOrUpdate, insert and
     * createDetachedCopy can reach the realm and row of any RealmObjectProxy they are given.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Returns the shared schema description built at class initialisation; every caller receives
     * the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return EXPECTED_OBJECT_SCHEMA_INFO;
    }

    /**
     * Declares the expected WearService table with its 50 persisted properties, in the same
     * alphabetical order used by the column info and the copy routines.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 50 here must equal the number of addPersistedProperty calls below and the count
        // passed to WearServiceColumnInfo's base class.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "WearService", false, 50, 0);
        // String properties pass false as the final flag, while the integer properties below pass
        // true; that split lines up with the string setters accepting null and the JSON readers
        // rejecting null only for integer fields.
        builder.addPersistedProperty("", "asEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "asStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bfEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bfStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "boEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "boStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bpEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "bpStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "breatheEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "breatheStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancerEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "cancerStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "diseasePredictionEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "diseasePredictionStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthAnalysisHistoryEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "healthAnalysisHistoryStartTime", RealmFieldType.STRING, false, false, false);
        // id and every is... property are INTEGER with true in the final position; they are the
        // only properties declared that way.
        builder.addPersistedProperty("", "id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isAs", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBf", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBo", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBp", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isBreathe", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isCancer", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isDiseasePrediction", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isHealthAnalysisHistory", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isOrganRemind", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPi", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isPregnant", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isTcpd", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isUa", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isUrinalysis", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isVip", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("", "isXnAlarm", RealmFieldType.INTEGER, false, false, true);
        // The second block of string properties repeats the STRING, false, false, false pattern of
        // the first block.
        builder.addPersistedProperty("", "organRemindEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "organRemindStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "piEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "piStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pregnantEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "pregnantStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tcpdEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "tcpdStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uaEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "uaStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urinalysisEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "urinalysisStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vipEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "vipStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "wearUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xnAlarmEndTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("", "xnAlarmStartTime", RealmFieldType.STRING, false, false, false);
        // build() turns the accumulated properties into the OsObjectSchemaInfo kept in
        // EXPECTED_OBJECT_SCHEMA_INFO.
        return builder.build();
    }

    /**
     * Factory for the column-key cache of a given schema; all key resolution happens in the
     * WearServiceColumnInfo constructor.
     */
    public static WearServiceColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new WearServiceColumnInfo(schemaInfo);
    }

    /**
     * Returns the same literal used as the internal table name in ClassNameHolder and the schema
     * builder.
     */
    public static String getSimpleClassName() {
        return "WearService";
    }

    // Wraps the given row in a new managed proxy.
    static WearServiceRealmProxy newProxyInstance(BaseRealm realm, io.realm.internal.Row row) {
        // Publishes realm, row and the WearService column keys in the thread-local context that
        // realm$injectObjectContext reads while the proxy is constructed.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false is the value injection reads back as acceptDefaultValue, so any realmSet$ call
        // made before setConstructionFinished returns without writing and the row keeps its stored
        // values; the empty list means no fields are excluded.
        objectContext.set(realm, row, realm.getSchema().getColumnInfo(WearService.class), false, Collections.emptyList());
        // Construction reads the context, binds the proxy to row and marks construction finished
        // before returning.
        WearServiceRealmProxy obj = new WearServiceRealmProxy();
        // Clears the thread-local so a later construction on this thread cannot pick up this realm
        // and row.
        objectContext.clear();
        return obj;
    }

    /**
     * Returns a managed WearService for object in this realm: the object itself if it already
     * belongs to this realm file, an earlier copy from the cache, or a fresh copy. update and
     * flags are passed to copy unchanged.
     */
    public static WearService copyOrUpdate(Realm realm, WearServiceColumnInfo columnInfo, WearService object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip this block and are handled like unmanaged ones: cache lookup first,
        // then copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state has no realm skips the thread and path checks and falls through
            // to the cache and copy steps.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Objects from a realm on another thread are rejected outright with
                // IllegalArgumentException, even if the file path matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same file path means the object already lives in the target realm, so it is
                // returned as is and no new row is made.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their managed copies within one operation, so the same
        // source referenced twice yields one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (WearService) cachedRealmObject;
        }
        // Reached for unmanaged objects, frozen objects, cache misses and managed objects from a
        // different realm file on the same thread.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Creates one new row holding every field of newObject and returns a proxy bound to it. All 50
     * values are collected in an OsObjectBuilder and written by a single createNewObject call,
     * then recorded in the cache.
     */
    public static WearService copy(Realm realm, WearServiceColumnInfo columnInfo, WearService newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Checked again because copy can be called directly rather than through copyOrUpdate; a
        // hit returns the earlier copy instead of creating a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (WearService) cachedRealmObject;
        }
        // Resolves the WearService table of the target realm; the builder writes the new row into
        // it.
        Table table = realm.getTable(WearService.class);
        // flags are handed to the builder as they are; this method does not inspect them.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        // Each value comes from the source's getter, so a managed source from another realm file
        // is read through its own proxy and an unmanaged one through the base class.
        builder.addString(columnInfo.asEndTimeIndex, newObject.realmGet$asEndTime());
        builder.addString(columnInfo.asStartTimeIndex, newObject.realmGet$asStartTime());
        builder.addString(columnInfo.bfEndTimeIndex, newObject.realmGet$bfEndTime());
        builder.addString(columnInfo.bfStartTimeIndex, newObject.realmGet$bfStartTime());
        builder.addString(columnInfo.boEndTimeIndex, newObject.realmGet$boEndTime());
        builder.addString(columnInfo.boStartTimeIndex, newObject.realmGet$boStartTime());
        builder.addString(columnInfo.bpEndTimeIndex, newObject.realmGet$bpEndTime());
        builder.addString(columnInfo.bpStartTimeIndex, newObject.realmGet$bpStartTime());
        builder.addString(columnInfo.breatheEndTimeIndex, newObject.realmGet$breatheEndTime());
        builder.addString(columnInfo.breatheStartTimeIndex, newObject.realmGet$breatheStartTime());
        builder.addString(columnInfo.cancerEndTimeIndex, newObject.realmGet$cancerEndTime());
        builder.addString(columnInfo.cancerStartTimeIndex, newObject.realmGet$cancerStartTime());
        builder.addString(columnInfo.diseasePredictionEndTimeIndex, newObject.realmGet$diseasePredictionEndTime());
        builder.addString(columnInfo.diseasePredictionStartTimeIndex, newObject.realmGet$diseasePredictionStartTime());
        builder.addString(columnInfo.healthAnalysisHistoryEndTimeIndex, newObject.realmGet$healthAnalysisHistoryEndTime());
        builder.addString(columnInfo.healthAnalysisHistoryStartTimeIndex, newObject.realmGet$healthAnalysisHistoryStartTime());
        // Integer fields use addInteger with the int each getter returns; no null case exists for
        // them.
        builder.addInteger(columnInfo.idIndex, newObject.realmGet$id());
        builder.addInteger(columnInfo.isAsIndex, newObject.realmGet$isAs());
        builder.addInteger(columnInfo.isBfIndex, newObject.realmGet$isBf());
        builder.addInteger(columnInfo.isBoIndex, newObject.realmGet$isBo());
        builder.addInteger(columnInfo.isBpIndex, newObject.realmGet$isBp());
        builder.addInteger(columnInfo.isBreatheIndex, newObject.realmGet$isBreathe());
        builder.addInteger(columnInfo.isCancerIndex, newObject.realmGet$isCancer());
        builder.addInteger(columnInfo.isDiseasePredictionIndex, newObject.realmGet$isDiseasePrediction());
        builder.addInteger(columnInfo.isHealthAnalysisHistoryIndex, newObject.realmGet$isHealthAnalysisHistory());
        builder.addInteger(columnInfo.isOrganRemindIndex, newObject.realmGet$isOrganRemind());
        builder.addInteger(columnInfo.isPiIndex, newObject.realmGet$isPi());
        builder.addInteger(columnInfo.isPregnantIndex, newObject.realmGet$isPregnant());
        builder.addInteger(columnInfo.isTcpdIndex, newObject.realmGet$isTcpd());
        builder.addInteger(columnInfo.isUaIndex, newObject.realmGet$isUa());
        builder.addInteger(columnInfo.isUrinalysisIndex, newObject.realmGet$isUrinalysis());
        builder.addInteger(columnInfo.isVipIndex, newObject.realmGet$isVip());
        builder.addInteger(columnInfo.isXnAlarmIndex, newObject.realmGet$isXnAlarm());
        builder.addString(columnInfo.organRemindEndTimeIndex, newObject.realmGet$organRemindEndTime());
        builder.addString(columnInfo.organRemindStartTimeIndex, newObject.realmGet$organRemindStartTime());
        builder.addString(columnInfo.piEndTimeIndex, newObject.realmGet$piEndTime());
        builder.addString(columnInfo.piStartTimeIndex, newObject.realmGet$piStartTime());
        builder.addString(columnInfo.pregnantEndTimeIndex, newObject.realmGet$pregnantEndTime());
        builder.addString(columnInfo.pregnantStartTimeIndex, newObject.realmGet$pregnantStartTime());
        builder.addString(columnInfo.tcpdEndTimeIndex, newObject.realmGet$tcpdEndTime());
        builder.addString(columnInfo.tcpdStartTimeIndex, newObject.realmGet$tcpdStartTime());
        builder.addString(columnInfo.uaEndTimeIndex, newObject.realmGet$uaEndTime());
        builder.addString(columnInfo.uaStartTimeIndex, newObject.realmGet$uaStartTime());
        builder.addString(columnInfo.urinalysisEndTimeIndex, newObject.realmGet$urinalysisEndTime());
        builder.addString(columnInfo.urinalysisStartTimeIndex, newObject.realmGet$urinalysisStartTime());
        builder.addString(columnInfo.vipEndTimeIndex, newObject.realmGet$vipEndTime());
        builder.addString(columnInfo.vipStartTimeIndex, newObject.realmGet$vipStartTime());
        builder.addString(columnInfo.wearUserIdIndex, newObject.realmGet$wearUserId());
        builder.addString(columnInfo.xnAlarmEndTimeIndex, newObject.realmGet$xnAlarmEndTime());
        builder.addString(columnInfo.xnAlarmStartTimeIndex, newObject.realmGet$xnAlarmStartTime());
        // createNewObject writes the collected values as a new row; newProxyInstance then wraps
        // that row in a proxy whose construction is already finished.
        WearServiceRealmProxy managedCopy = newProxyInstance(realm, builder.createNewObject());
        // Recording the copy lets later references to the same source within this operation reuse
        // it instead of creating another row.
        cache.put(newObject, managedCopy);
        return managedCopy;
    }

    /**
     * Writes object as a new row through native table calls without creating a proxy, and returns
     * the new object key. A live managed object already in this realm file is not written again;
     * its existing key is returned instead.
     */
    public static long insert(Realm realm, WearService object, Map<RealmModel, Long> cache) {
        // All four conditions must hold: the object is a proxy, not frozen, bound to a realm, and
        // that realm's path equals this one; only then is it treated as already stored.
        if (object instanceof RealmObjectProxy
            && !RealmObject.isFrozen(object)
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
            && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            // This early return adds no cache entry, whereas the iterator version of insert
            // records the existing key before moving on.
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        // Table, native pointer and column keys are looked up once and then used for every field
        // write below.
        Table table = realm.getTable(WearService.class);
        long tableNativePtr = table.getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.getSchema().getColumnInfo(WearService.class);
        // Creates an empty row first; every following write targets obj_key.
        long obj_key = OsObject.createRow(table);
        // The key is recorded right after the row exists, before any field is set.
        cache.put(object, obj_key);
        // Strings are written only when non-null, so a null value leaves the new row's cell as
        // created; insertOrUpdate differs by writing null explicitly.
        java.lang.String realmGet$asEndTime = object.realmGet$asEndTime();
        if (realmGet$asEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, realmGet$asEndTime, false);
        }
        java.lang.String realmGet$asStartTime = object.realmGet$asStartTime();
        if (realmGet$asStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, realmGet$asStartTime, false);
        }
        java.lang.String realmGet$bfEndTime = object.realmGet$bfEndTime();
        if (realmGet$bfEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, realmGet$bfEndTime, false);
        }
        java.lang.String realmGet$bfStartTime = object.realmGet$bfStartTime();
        if (realmGet$bfStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, realmGet$bfStartTime, false);
        }
        java.lang.String realmGet$boEndTime = object.realmGet$boEndTime();
        if (realmGet$boEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, realmGet$boEndTime, false);
        }
        java.lang.String realmGet$boStartTime = object.realmGet$boStartTime();
        if (realmGet$boStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, realmGet$boStartTime, false);
        }
        java.lang.String realmGet$bpEndTime = object.realmGet$bpEndTime();
        if (realmGet$bpEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, realmGet$bpEndTime, false);
        }
        java.lang.String realmGet$bpStartTime = object.realmGet$bpStartTime();
        if (realmGet$bpStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, realmGet$bpStartTime, false);
        }
        java.lang.String realmGet$breatheEndTime = object.realmGet$breatheEndTime();
        if (realmGet$breatheEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, realmGet$breatheEndTime, false);
        }
        java.lang.String realmGet$breatheStartTime = object.realmGet$breatheStartTime();
        if (realmGet$breatheStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, realmGet$breatheStartTime, false);
        }
        java.lang.String realmGet$cancerEndTime = object.realmGet$cancerEndTime();
        if (realmGet$cancerEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, realmGet$cancerEndTime, false);
        }
        java.lang.String realmGet$cancerStartTime = object.realmGet$cancerStartTime();
        if (realmGet$cancerStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, realmGet$cancerStartTime, false);
        }
        java.lang.String realmGet$diseasePredictionEndTime = object.realmGet$diseasePredictionEndTime();
        if (realmGet$diseasePredictionEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, realmGet$diseasePredictionEndTime, false);
        }
        java.lang.String realmGet$diseasePredictionStartTime = object.realmGet$diseasePredictionStartTime();
        if (realmGet$diseasePredictionStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, realmGet$diseasePredictionStartTime, false);
        }
        java.lang.String realmGet$healthAnalysisHistoryEndTime = object.realmGet$healthAnalysisHistoryEndTime();
        if (realmGet$healthAnalysisHistoryEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, realmGet$healthAnalysisHistoryEndTime, false);
        }
        java.lang.String realmGet$healthAnalysisHistoryStartTime = object.realmGet$healthAnalysisHistoryStartTime();
        if (realmGet$healthAnalysisHistoryStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, realmGet$healthAnalysisHistoryStartTime, false);
        }
        // Integer fields are written unconditionally because their getters return primitives; the
        // last argument false is passed on every native write in this method.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, obj_key, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isAsIndex, obj_key, object.realmGet$isAs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, obj_key, object.realmGet$isBf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, obj_key, object.realmGet$isBo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, obj_key, object.realmGet$isBp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, obj_key, object.realmGet$isBreathe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, obj_key, object.realmGet$isCancer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, obj_key, object.realmGet$isDiseasePrediction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, obj_key, object.realmGet$isHealthAnalysisHistory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, obj_key, object.realmGet$isOrganRemind(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isPiIndex, obj_key, object.realmGet$isPi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantIndex, obj_key, object.realmGet$isPregnant(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, obj_key, object.realmGet$isTcpd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, obj_key, object.realmGet$isUa(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUrinalysisIndex, obj_key, object.realmGet$isUrinalysis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isVipIndex, obj_key, object.realmGet$isVip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, obj_key, object.realmGet$isXnAlarm(), false);
        java.lang.String realmGet$organRemindEndTime = object.realmGet$organRemindEndTime();
        if (realmGet$organRemindEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, realmGet$organRemindEndTime, false);
        }
        java.lang.String realmGet$organRemindStartTime = object.realmGet$organRemindStartTime();
        if (realmGet$organRemindStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, realmGet$organRemindStartTime, false);
        }
        java.lang.String realmGet$piEndTime = object.realmGet$piEndTime();
        if (realmGet$piEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, realmGet$piEndTime, false);
        }
        java.lang.String realmGet$piStartTime = object.realmGet$piStartTime();
        if (realmGet$piStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, realmGet$piStartTime, false);
        }
        java.lang.String realmGet$pregnantEndTime = object.realmGet$pregnantEndTime();
        if (realmGet$pregnantEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, realmGet$pregnantEndTime, false);
        }
        java.lang.String realmGet$pregnantStartTime = object.realmGet$pregnantStartTime();
        if (realmGet$pregnantStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, realmGet$pregnantStartTime, false);
        }
        java.lang.String realmGet$tcpdEndTime = object.realmGet$tcpdEndTime();
        if (realmGet$tcpdEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, realmGet$tcpdEndTime, false);
        }
        java.lang.String realmGet$tcpdStartTime = object.realmGet$tcpdStartTime();
        if (realmGet$tcpdStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, realmGet$tcpdStartTime, false);
        }
        java.lang.String realmGet$uaEndTime = object.realmGet$uaEndTime();
        if (realmGet$uaEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, realmGet$uaEndTime, false);
        }
        java.lang.String realmGet$uaStartTime = object.realmGet$uaStartTime();
        if (realmGet$uaStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, realmGet$uaStartTime, false);
        }
        java.lang.String realmGet$urinalysisEndTime = object.realmGet$urinalysisEndTime();
        if (realmGet$urinalysisEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, realmGet$urinalysisEndTime, false);
        }
        java.lang.String realmGet$urinalysisStartTime = object.realmGet$urinalysisStartTime();
        if (realmGet$urinalysisStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, realmGet$urinalysisStartTime, false);
        }
        java.lang.String realmGet$vipEndTime = object.realmGet$vipEndTime();
        if (realmGet$vipEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, realmGet$vipEndTime, false);
        }
        java.lang.String realmGet$vipStartTime = object.realmGet$vipStartTime();
        if (realmGet$vipStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, realmGet$vipStartTime, false);
        }
        java.lang.String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, realmGet$wearUserId, false);
        }
        java.lang.String realmGet$xnAlarmEndTime = object.realmGet$xnAlarmEndTime();
        if (realmGet$xnAlarmEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, realmGet$xnAlarmEndTime, false);
        }
        java.lang.String realmGet$xnAlarmStartTime = object.realmGet$xnAlarmStartTime();
        if (realmGet$xnAlarmStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, realmGet$xnAlarmStartTime, false);
        }
        // Returns the key of the row created above.
        return obj_key;
    }

    /**
     * Bulk form of insert for an iterator of objects. Table, pointer and column keys are resolved
     * once for the whole run, and each element is either skipped as already cached, recorded under
     * its existing key, or written as a new row.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WearService.class);
        long tableNativePtr = table.getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.getSchema().getColumnInfo(WearService.class);
        WearService object = null;
        // Elements are cast to WearService, so the iterator must yield only WearService instances
        // or ClassCastException is thrown.
        while (objects.hasNext()) {
            object = (WearService) objects.next();
            // An object met twice, or already handled by the caller with the same cache, is
            // written only once; later occurrences are skipped.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                    && !RealmObject.isFrozen(object)
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                    && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // Live managed objects already in this realm are recorded under their existing
                    // key and not written again.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Same per-object steps as the single insert: new row, cache the key, then write
                // the fields.
                long obj_key = OsObject.createRow(table);
                cache.put(object, obj_key);
                // Null strings are skipped here as well, exactly as in the single-object insert.
                java.lang.String realmGet$asEndTime = object.realmGet$asEndTime();
                if (realmGet$asEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, realmGet$asEndTime, false);
                }
                java.lang.String realmGet$asStartTime = object.realmGet$asStartTime();
                if (realmGet$asStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, realmGet$asStartTime, false);
                }
                java.lang.String realmGet$bfEndTime = object.realmGet$bfEndTime();
                if (realmGet$bfEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, realmGet$bfEndTime, false);
                }
                java.lang.String realmGet$bfStartTime = object.realmGet$bfStartTime();
                if (realmGet$bfStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, realmGet$bfStartTime, false);
                }
                java.lang.String realmGet$boEndTime = object.realmGet$boEndTime();
                if (realmGet$boEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, realmGet$boEndTime, false);
                }
                java.lang.String realmGet$boStartTime = object.realmGet$boStartTime();
                if (realmGet$boStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, realmGet$boStartTime, false);
                }
                java.lang.String realmGet$bpEndTime = object.realmGet$bpEndTime();
                if (realmGet$bpEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, realmGet$bpEndTime, false);
                }
                java.lang.String realmGet$bpStartTime = object.realmGet$bpStartTime();
                if (realmGet$bpStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, realmGet$bpStartTime, false);
                }
                java.lang.String realmGet$breatheEndTime = object.realmGet$breatheEndTime();
                if (realmGet$breatheEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, realmGet$breatheEndTime, false);
                }
                java.lang.String realmGet$breatheStartTime = object.realmGet$breatheStartTime();
                if (realmGet$breatheStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, realmGet$breatheStartTime, false);
                }
                java.lang.String realmGet$cancerEndTime = object.realmGet$cancerEndTime();
                if (realmGet$cancerEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, realmGet$cancerEndTime, false);
                }
                java.lang.String realmGet$cancerStartTime = object.realmGet$cancerStartTime();
                if (realmGet$cancerStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, realmGet$cancerStartTime, false);
                }
                java.lang.String realmGet$diseasePredictionEndTime = object.realmGet$diseasePredictionEndTime();
                if (realmGet$diseasePredictionEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, realmGet$diseasePredictionEndTime, false);
                }
                java.lang.String realmGet$diseasePredictionStartTime = object.realmGet$diseasePredictionStartTime();
                if (realmGet$diseasePredictionStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, realmGet$diseasePredictionStartTime, false);
                }
                java.lang.String realmGet$healthAnalysisHistoryEndTime = object.realmGet$healthAnalysisHistoryEndTime();
                if (realmGet$healthAnalysisHistoryEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, realmGet$healthAnalysisHistoryEndTime, false);
                }
                java.lang.String realmGet$healthAnalysisHistoryStartTime = object.realmGet$healthAnalysisHistoryStartTime();
                if (realmGet$healthAnalysisHistoryStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, realmGet$healthAnalysisHistoryStartTime, false);
                }
                // Integer columns of the current element, written without a null check.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, obj_key, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isAsIndex, obj_key, object.realmGet$isAs(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, obj_key, object.realmGet$isBf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, obj_key, object.realmGet$isBo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, obj_key, object.realmGet$isBp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, obj_key, object.realmGet$isBreathe(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, obj_key, object.realmGet$isCancer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, obj_key, object.realmGet$isDiseasePrediction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, obj_key, object.realmGet$isHealthAnalysisHistory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, obj_key, object.realmGet$isOrganRemind(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isPiIndex, obj_key, object.realmGet$isPi(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantIndex, obj_key, object.realmGet$isPregnant(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, obj_key, object.realmGet$isTcpd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, obj_key, object.realmGet$isUa(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUrinalysisIndex, obj_key, object.realmGet$isUrinalysis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isVipIndex, obj_key, object.realmGet$isVip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, obj_key, object.realmGet$isXnAlarm(), false);
                java.lang.String realmGet$organRemindEndTime = object.realmGet$organRemindEndTime();
                if (realmGet$organRemindEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, realmGet$organRemindEndTime, false);
                }
                java.lang.String realmGet$organRemindStartTime = object.realmGet$organRemindStartTime();
                if (realmGet$organRemindStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, realmGet$organRemindStartTime, false);
                }
                java.lang.String realmGet$piEndTime = object.realmGet$piEndTime();
                if (realmGet$piEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, realmGet$piEndTime, false);
                }
                java.lang.String realmGet$piStartTime = object.realmGet$piStartTime();
                if (realmGet$piStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, realmGet$piStartTime, false);
                }
                java.lang.String realmGet$pregnantEndTime = object.realmGet$pregnantEndTime();
                if (realmGet$pregnantEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, realmGet$pregnantEndTime, false);
                }
                java.lang.String realmGet$pregnantStartTime = object.realmGet$pregnantStartTime();
                if (realmGet$pregnantStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, realmGet$pregnantStartTime, false);
                }
                java.lang.String realmGet$tcpdEndTime = object.realmGet$tcpdEndTime();
                if (realmGet$tcpdEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, realmGet$tcpdEndTime, false);
                }
                java.lang.String realmGet$tcpdStartTime = object.realmGet$tcpdStartTime();
                if (realmGet$tcpdStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, realmGet$tcpdStartTime, false);
                }
                java.lang.String realmGet$uaEndTime = object.realmGet$uaEndTime();
                if (realmGet$uaEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, realmGet$uaEndTime, false);
                }
                java.lang.String realmGet$uaStartTime = object.realmGet$uaStartTime();
                if (realmGet$uaStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, realmGet$uaStartTime, false);
                }
                java.lang.String realmGet$urinalysisEndTime = object.realmGet$urinalysisEndTime();
                if (realmGet$urinalysisEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, realmGet$urinalysisEndTime, false);
                }
                java.lang.String realmGet$urinalysisStartTime = object.realmGet$urinalysisStartTime();
                if (realmGet$urinalysisStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, realmGet$urinalysisStartTime, false);
                }
                java.lang.String realmGet$vipEndTime = object.realmGet$vipEndTime();
                if (realmGet$vipEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, realmGet$vipEndTime, false);
                }
                java.lang.String realmGet$vipStartTime = object.realmGet$vipStartTime();
                if (realmGet$vipStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, realmGet$vipStartTime, false);
                }
                java.lang.String realmGet$wearUserId = object.realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, realmGet$wearUserId, false);
                }
                java.lang.String realmGet$xnAlarmEndTime = object.realmGet$xnAlarmEndTime();
                if (realmGet$xnAlarmEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, realmGet$xnAlarmEndTime, false);
                }
                java.lang.String realmGet$xnAlarmStartTime = object.realmGet$xnAlarmStartTime();
                if (realmGet$xnAlarmStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, realmGet$xnAlarmStartTime, false);
                }
            }
        }
    }

    /**
     * Same shape as insert, except that null strings are written as explicit nulls instead of
     * being skipped. Any object not recognised as already stored gets a new row through
     * OsObject.createRow; no existing row is looked up by id or by any other field.
     */
    public static long insertOrUpdate(Realm realm, WearService object, Map<RealmModel, Long> cache) {
        // Live managed objects already in this realm return their current key, as in insert, and
        // nothing is written to them.
        if (object instanceof RealmObjectProxy
                && !RealmObject.isFrozen(object)
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
        }
        Table table = realm.getTable(WearService.class);
        long tableNativePtr = table.getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.getSchema().getColumnInfo(WearService.class);
        // Each call that reaches this line adds a row; this single-object form does not consult
        // the cache before creating it, unlike the iterator form.
        long obj_key = OsObject.createRow(table);
        cache.put(object, obj_key);
        // Example: with asEndTime null, the else branch calls nativeSetNull for that column, so
        // the stored cell is definitely null rather than left as created.
        java.lang.String realmGet$asEndTime = object.realmGet$asEndTime();
        if (realmGet$asEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, realmGet$asEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$asStartTime = object.realmGet$asStartTime();
        if (realmGet$asStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, realmGet$asStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$bfEndTime = object.realmGet$bfEndTime();
        if (realmGet$bfEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, realmGet$bfEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$bfStartTime = object.realmGet$bfStartTime();
        if (realmGet$bfStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, realmGet$bfStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$boEndTime = object.realmGet$boEndTime();
        if (realmGet$boEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, realmGet$boEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$boStartTime = object.realmGet$boStartTime();
        if (realmGet$boStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, realmGet$boStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$bpEndTime = object.realmGet$bpEndTime();
        if (realmGet$bpEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, realmGet$bpEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$bpStartTime = object.realmGet$bpStartTime();
        if (realmGet$bpStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, realmGet$bpStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$breatheEndTime = object.realmGet$breatheEndTime();
        if (realmGet$breatheEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, realmGet$breatheEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$breatheStartTime = object.realmGet$breatheStartTime();
        if (realmGet$breatheStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, realmGet$breatheStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$cancerEndTime = object.realmGet$cancerEndTime();
        if (realmGet$cancerEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, realmGet$cancerEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$cancerStartTime = object.realmGet$cancerStartTime();
        if (realmGet$cancerStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, realmGet$cancerStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$diseasePredictionEndTime = object.realmGet$diseasePredictionEndTime();
        if (realmGet$diseasePredictionEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, realmGet$diseasePredictionEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$diseasePredictionStartTime = object.realmGet$diseasePredictionStartTime();
        if (realmGet$diseasePredictionStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, realmGet$diseasePredictionStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$healthAnalysisHistoryEndTime = object.realmGet$healthAnalysisHistoryEndTime();
        if (realmGet$healthAnalysisHistoryEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, realmGet$healthAnalysisHistoryEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$healthAnalysisHistoryStartTime = object.realmGet$healthAnalysisHistoryStartTime();
        if (realmGet$healthAnalysisHistoryStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, realmGet$healthAnalysisHistoryStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, false);
        }
        // Integer columns are written the same way as in insert, with no null handling.
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, obj_key, object.realmGet$id(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isAsIndex, obj_key, object.realmGet$isAs(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, obj_key, object.realmGet$isBf(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, obj_key, object.realmGet$isBo(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, obj_key, object.realmGet$isBp(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, obj_key, object.realmGet$isBreathe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, obj_key, object.realmGet$isCancer(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, obj_key, object.realmGet$isDiseasePrediction(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, obj_key, object.realmGet$isHealthAnalysisHistory(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, obj_key, object.realmGet$isOrganRemind(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isPiIndex, obj_key, object.realmGet$isPi(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantIndex, obj_key, object.realmGet$isPregnant(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, obj_key, object.realmGet$isTcpd(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, obj_key, object.realmGet$isUa(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isUrinalysisIndex, obj_key, object.realmGet$isUrinalysis(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isVipIndex, obj_key, object.realmGet$isVip(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, obj_key, object.realmGet$isXnAlarm(), false);
        java.lang.String realmGet$organRemindEndTime = object.realmGet$organRemindEndTime();
        if (realmGet$organRemindEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, realmGet$organRemindEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$organRemindStartTime = object.realmGet$organRemindStartTime();
        if (realmGet$organRemindStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, realmGet$organRemindStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$piEndTime = object.realmGet$piEndTime();
        if (realmGet$piEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, realmGet$piEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$piStartTime = object.realmGet$piStartTime();
        if (realmGet$piStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, realmGet$piStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$pregnantEndTime = object.realmGet$pregnantEndTime();
        if (realmGet$pregnantEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, realmGet$pregnantEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$pregnantStartTime = object.realmGet$pregnantStartTime();
        if (realmGet$pregnantStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, realmGet$pregnantStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$tcpdEndTime = object.realmGet$tcpdEndTime();
        if (realmGet$tcpdEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, realmGet$tcpdEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$tcpdStartTime = object.realmGet$tcpdStartTime();
        if (realmGet$tcpdStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, realmGet$tcpdStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$uaEndTime = object.realmGet$uaEndTime();
        if (realmGet$uaEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, realmGet$uaEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$uaStartTime = object.realmGet$uaStartTime();
        if (realmGet$uaStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, realmGet$uaStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$urinalysisEndTime = object.realmGet$urinalysisEndTime();
        if (realmGet$urinalysisEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, realmGet$urinalysisEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$urinalysisStartTime = object.realmGet$urinalysisStartTime();
        if (realmGet$urinalysisStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, realmGet$urinalysisStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$vipEndTime = object.realmGet$vipEndTime();
        if (realmGet$vipEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, realmGet$vipEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$vipStartTime = object.realmGet$vipStartTime();
        if (realmGet$vipStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, realmGet$vipStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, false);
        }
        java.lang.String realmGet$xnAlarmEndTime = object.realmGet$xnAlarmEndTime();
        if (realmGet$xnAlarmEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, realmGet$xnAlarmEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, false);
        }
        java.lang.String realmGet$xnAlarmStartTime = object.realmGet$xnAlarmStartTime();
        if (realmGet$xnAlarmStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, realmGet$xnAlarmStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, false);
        }
        // Returns the key of the row created above.
        return obj_key;
    }

    /**
     * Bulk form of insertOrUpdate: one table lookup, then for each element a cache check, a
     * shortcut for live managed objects of this realm, or a new row with every column written,
     * nulls included.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(WearService.class);
        long tableNativePtr = table.getNativePtr();
        WearServiceColumnInfo columnInfo = (WearServiceColumnInfo) realm.getSchema().getColumnInfo(WearService.class);
        WearService object = null;
        while (objects.hasNext()) {
            object = (WearService) objects.next();
            // cache.containsKey is tested first, so an object already handled earlier in this
            // call, or by the caller with the same cache, is not written again.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy
                        && !RealmObject.isFrozen(object)
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null
                        && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A live managed object from this realm contributes its own key and causes no
                    // write.
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // A new row for each unseen object, keyed into the cache before its fields are
                // written.
                long obj_key = OsObject.createRow(table);
                cache.put(object, obj_key);
                java.lang.String realmGet$asEndTime = object.realmGet$asEndTime();
                if (realmGet$asEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, realmGet$asEndTime, false);
                } else {
                    // Explicit null write for a null string, mirroring the single-object
                    // insertOrUpdate.
                    Table.nativeSetNull(tableNativePtr, columnInfo.asEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$asStartTime = object.realmGet$asStartTime();
                if (realmGet$asStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, realmGet$asStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.asStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$bfEndTime = object.realmGet$bfEndTime();
                if (realmGet$bfEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, realmGet$bfEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bfEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$bfStartTime = object.realmGet$bfStartTime();
                if (realmGet$bfStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, realmGet$bfStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bfStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$boEndTime = object.realmGet$boEndTime();
                if (realmGet$boEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, realmGet$boEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$boStartTime = object.realmGet$boStartTime();
                if (realmGet$boStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, realmGet$boStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$bpEndTime = object.realmGet$bpEndTime();
                if (realmGet$bpEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, realmGet$bpEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$bpStartTime = object.realmGet$bpStartTime();
                if (realmGet$bpStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, realmGet$bpStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$breatheEndTime = object.realmGet$breatheEndTime();
                if (realmGet$breatheEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, realmGet$breatheEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$breatheStartTime = object.realmGet$breatheStartTime();
                if (realmGet$breatheStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, realmGet$breatheStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$cancerEndTime = object.realmGet$cancerEndTime();
                if (realmGet$cancerEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, realmGet$cancerEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancerEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$cancerStartTime = object.realmGet$cancerStartTime();
                if (realmGet$cancerStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, realmGet$cancerStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.cancerStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$diseasePredictionEndTime = object.realmGet$diseasePredictionEndTime();
                if (realmGet$diseasePredictionEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, realmGet$diseasePredictionEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseasePredictionEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$diseasePredictionStartTime = object.realmGet$diseasePredictionStartTime();
                if (realmGet$diseasePredictionStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, realmGet$diseasePredictionStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseasePredictionStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$healthAnalysisHistoryEndTime = object.realmGet$healthAnalysisHistoryEndTime();
                if (realmGet$healthAnalysisHistoryEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, realmGet$healthAnalysisHistoryEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthAnalysisHistoryEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$healthAnalysisHistoryStartTime = object.realmGet$healthAnalysisHistoryStartTime();
                if (realmGet$healthAnalysisHistoryStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, realmGet$healthAnalysisHistoryStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthAnalysisHistoryStartTimeIndex, obj_key, false);
                }
                // Integer columns need no null branch and are written for every new row.
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, obj_key, object.realmGet$id(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isAsIndex, obj_key, object.realmGet$isAs(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBfIndex, obj_key, object.realmGet$isBf(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBoIndex, obj_key, object.realmGet$isBo(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBpIndex, obj_key, object.realmGet$isBp(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isBreatheIndex, obj_key, object.realmGet$isBreathe(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isCancerIndex, obj_key, object.realmGet$isCancer(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isDiseasePredictionIndex, obj_key, object.realmGet$isDiseasePrediction(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isHealthAnalysisHistoryIndex, obj_key, object.realmGet$isHealthAnalysisHistory(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isOrganRemindIndex, obj_key, object.realmGet$isOrganRemind(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isPiIndex, obj_key, object.realmGet$isPi(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isPregnantIndex, obj_key, object.realmGet$isPregnant(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isTcpdIndex, obj_key, object.realmGet$isTcpd(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUaIndex, obj_key, object.realmGet$isUa(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isUrinalysisIndex, obj_key, object.realmGet$isUrinalysis(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isVipIndex, obj_key, object.realmGet$isVip(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isXnAlarmIndex, obj_key, object.realmGet$isXnAlarm(), false);
                java.lang.String realmGet$organRemindEndTime = object.realmGet$organRemindEndTime();
                if (realmGet$organRemindEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, realmGet$organRemindEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organRemindEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$organRemindStartTime = object.realmGet$organRemindStartTime();
                if (realmGet$organRemindStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, realmGet$organRemindStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.organRemindStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$piEndTime = object.realmGet$piEndTime();
                if (realmGet$piEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, realmGet$piEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.piEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$piStartTime = object.realmGet$piStartTime();
                if (realmGet$piStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, realmGet$piStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.piStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$pregnantEndTime = object.realmGet$pregnantEndTime();
                if (realmGet$pregnantEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, realmGet$pregnantEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pregnantEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$pregnantStartTime = object.realmGet$pregnantStartTime();
                if (realmGet$pregnantStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, realmGet$pregnantStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pregnantStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$tcpdEndTime = object.realmGet$tcpdEndTime();
                if (realmGet$tcpdEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, realmGet$tcpdEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tcpdEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$tcpdStartTime = object.realmGet$tcpdStartTime();
                if (realmGet$tcpdStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, realmGet$tcpdStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tcpdStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$uaEndTime = object.realmGet$uaEndTime();
                if (realmGet$uaEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, realmGet$uaEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uaEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$uaStartTime = object.realmGet$uaStartTime();
                if (realmGet$uaStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, realmGet$uaStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.uaStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$urinalysisEndTime = object.realmGet$urinalysisEndTime();
                if (realmGet$urinalysisEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, realmGet$urinalysisEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urinalysisEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$urinalysisStartTime = object.realmGet$urinalysisStartTime();
                if (realmGet$urinalysisStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, realmGet$urinalysisStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urinalysisStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$vipEndTime = object.realmGet$vipEndTime();
                if (realmGet$vipEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, realmGet$vipEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vipEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$vipStartTime = object.realmGet$vipStartTime();
                if (realmGet$vipStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, realmGet$vipStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.vipStartTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$wearUserId = object.realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, realmGet$wearUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdIndex, obj_key, false);
                }
                java.lang.String realmGet$xnAlarmEndTime = object.realmGet$xnAlarmEndTime();
                if (realmGet$xnAlarmEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, realmGet$xnAlarmEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xnAlarmEndTimeIndex, obj_key, false);
                }
                java.lang.String realmGet$xnAlarmStartTime = object.realmGet$xnAlarmStartTime();
                if (realmGet$xnAlarmStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, realmGet$xnAlarmStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.xnAlarmStartTimeIndex, obj_key, false);
                }
            }
        }
    }

    /**
     * Builds an unmanaged WearService holding the current field values of realmObject. The cache
     * maps each managed object to its copy and the smallest depth at which it was copied, so
     * shared references produce one copy and a shallower visit can refresh it.
     */
    public static WearService createDetachedCopy(WearService realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // Returns null beyond the depth limit or for a null input. Example: with maxDepth 0, a
        // call at currentDepth 0 copies, while a call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // On a cache miss the copy is created and recorded with the current depth before its
        // fields are set.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        WearService unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new WearService();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reached at the same or a greater depth than before, the earlier copy is returned as
            // is; for example, cached with minDepth 2, a visit at depth 3 returns it without
            // reading any field.
            if (currentDepth >= cachedObject.minDepth) {
                return (WearService) cachedObject.object;
            } else {
                // Reached at a shallower depth, the existing copy is reused and minDepth is
                // lowered, for example from 2 to 1, and its fields are filled again below.
                unmanagedObject = (WearService) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Each field is read through the managed getter and assigned through the unmanaged
        // object's setter; this model has no linked objects, so depth matters here only for the
        // cache bookkeeping.
        unmanagedObject.realmSet$asEndTime(realmObject.realmGet$asEndTime());
        unmanagedObject.realmSet$asStartTime(realmObject.realmGet$asStartTime());
        unmanagedObject.realmSet$bfEndTime(realmObject.realmGet$bfEndTime());
        unmanagedObject.realmSet$bfStartTime(realmObject.realmGet$bfStartTime());
        unmanagedObject.realmSet$boEndTime(realmObject.realmGet$boEndTime());
        unmanagedObject.realmSet$boStartTime(realmObject.realmGet$boStartTime());
        unmanagedObject.realmSet$bpEndTime(realmObject.realmGet$bpEndTime());
        unmanagedObject.realmSet$bpStartTime(realmObject.realmGet$bpStartTime());
        unmanagedObject.realmSet$breatheEndTime(realmObject.realmGet$breatheEndTime());
        unmanagedObject.realmSet$breatheStartTime(realmObject.realmGet$breatheStartTime());
        unmanagedObject.realmSet$cancerEndTime(realmObject.realmGet$cancerEndTime());
        unmanagedObject.realmSet$cancerStartTime(realmObject.realmGet$cancerStartTime());
        unmanagedObject.realmSet$diseasePredictionEndTime(realmObject.realmGet$diseasePredictionEndTime());
        unmanagedObject.realmSet$diseasePredictionStartTime(realmObject.realmGet$diseasePredictionStartTime());
        unmanagedObject.realmSet$healthAnalysisHistoryEndTime(realmObject.realmGet$healthAnalysisHistoryEndTime());
        unmanagedObject.realmSet$healthAnalysisHistoryStartTime(realmObject.realmGet$healthAnalysisHistoryStartTime());
        // Integer fields are copied the same way and pass through as ints.
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.realmSet$isAs(realmObject.realmGet$isAs());
        unmanagedObject.realmSet$isBf(realmObject.realmGet$isBf());
        unmanagedObject.realmSet$isBo(realmObject.realmGet$isBo());
        unmanagedObject.realmSet$isBp(realmObject.realmGet$isBp());
        unmanagedObject.realmSet$isBreathe(realmObject.realmGet$isBreathe());
        unmanagedObject.realmSet$isCancer(realmObject.realmGet$isCancer());
        unmanagedObject.realmSet$isDiseasePrediction(realmObject.realmGet$isDiseasePrediction());
        unmanagedObject.realmSet$isHealthAnalysisHistory(realmObject.realmGet$isHealthAnalysisHistory());
        unmanagedObject.realmSet$isOrganRemind(realmObject.realmGet$isOrganRemind());
        unmanagedObject.realmSet$isPi(realmObject.realmGet$isPi());
        unmanagedObject.realmSet$isPregnant(realmObject.realmGet$isPregnant());
        unmanagedObject.realmSet$isTcpd(realmObject.realmGet$isTcpd());
        unmanagedObject.realmSet$isUa(realmObject.realmGet$isUa());
        unmanagedObject.realmSet$isUrinalysis(realmObject.realmGet$isUrinalysis());
        unmanagedObject.realmSet$isVip(realmObject.realmGet$isVip());
        unmanagedObject.realmSet$isXnAlarm(realmObject.realmGet$isXnAlarm());
        unmanagedObject.realmSet$organRemindEndTime(realmObject.realmGet$organRemindEndTime());
        unmanagedObject.realmSet$organRemindStartTime(realmObject.realmGet$organRemindStartTime());
        unmanagedObject.realmSet$piEndTime(realmObject.realmGet$piEndTime());
        unmanagedObject.realmSet$piStartTime(realmObject.realmGet$piStartTime());
        unmanagedObject.realmSet$pregnantEndTime(realmObject.realmGet$pregnantEndTime());
        unmanagedObject.realmSet$pregnantStartTime(realmObject.realmGet$pregnantStartTime());
        unmanagedObject.realmSet$tcpdEndTime(realmObject.realmGet$tcpdEndTime());
        unmanagedObject.realmSet$tcpdStartTime(realmObject.realmGet$tcpdStartTime());
        unmanagedObject.realmSet$uaEndTime(realmObject.realmGet$uaEndTime());
        unmanagedObject.realmSet$uaStartTime(realmObject.realmGet$uaStartTime());
        unmanagedObject.realmSet$urinalysisEndTime(realmObject.realmGet$urinalysisEndTime());
        unmanagedObject.realmSet$urinalysisStartTime(realmObject.realmGet$urinalysisStartTime());
        unmanagedObject.realmSet$vipEndTime(realmObject.realmGet$vipEndTime());
        unmanagedObject.realmSet$vipStartTime(realmObject.realmGet$vipStartTime());
        unmanagedObject.realmSet$wearUserId(realmObject.realmGet$wearUserId());
        unmanagedObject.realmSet$xnAlarmEndTime(realmObject.realmGet$xnAlarmEndTime());
        unmanagedObject.realmSet$xnAlarmStartTime(realmObject.realmGet$xnAlarmStartTime());
        // The returned object was created with new WearService(), so it is not bound to any row.
        return unmanagedObject;
    }

    /**
     * Creates a new managed WearService and applies each key present in json. Absent keys are left
     * as created, present string keys may be null, and present integer keys must hold values
     * convertible to int.
     */
    public static WearService createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded when the object is created.
        final List<String> excludeFields = Collections.<String> emptyList();
        // The managed object exists before any key is read, so every assignment below takes the
        // managed path of its setter and is written straight to the row.
        WearService obj = realm.createObjectInternal(WearService.class, true, excludeFields);
        // Each property follows the same steps: has, then isNull, then a typed read; a missing key
        // is skipped entirely rather than cleared.
        if (json.has("asEndTime")) {
            // An explicit JSON null clears a string column.
            if (json.isNull("asEndTime")) {
                obj.realmSet$asEndTime(null);
            } else {
                // getString returns text for string values and converts other scalar values to
                // their string form, so a number arrives here as its text.
                obj.realmSet$asEndTime(json.getString("asEndTime"));
            }
        }
        if (json.has("asStartTime")) {
            if (json.isNull("asStartTime")) {
                obj.realmSet$asStartTime(null);
            } else {
                obj.realmSet$asStartTime(json.getString("asStartTime"));
            }
        }
        if (json.has("bfEndTime")) {
            if (json.isNull("bfEndTime")) {
                obj.realmSet$bfEndTime(null);
            } else {
                obj.realmSet$bfEndTime(json.getString("bfEndTime"));
            }
        }
        if (json.has("bfStartTime")) {
            if (json.isNull("bfStartTime")) {
                obj.realmSet$bfStartTime(null);
            } else {
                obj.realmSet$bfStartTime(json.getString("bfStartTime"));
            }
        }
        if (json.has("boEndTime")) {
            if (json.isNull("boEndTime")) {
                obj.realmSet$boEndTime(null);
            } else {
                obj.realmSet$boEndTime(json.getString("boEndTime"));
            }
        }
        if (json.has("boStartTime")) {
            if (json.isNull("boStartTime")) {
                obj.realmSet$boStartTime(null);
            } else {
                obj.realmSet$boStartTime(json.getString("boStartTime"));
            }
        }
        if (json.has("bpEndTime")) {
            if (json.isNull("bpEndTime")) {
                obj.realmSet$bpEndTime(null);
            } else {
                obj.realmSet$bpEndTime(json.getString("bpEndTime"));
            }
        }
        if (json.has("bpStartTime")) {
            if (json.isNull("bpStartTime")) {
                obj.realmSet$bpStartTime(null);
            } else {
                obj.realmSet$bpStartTime(json.getString("bpStartTime"));
            }
        }
        if (json.has("breatheEndTime")) {
            if (json.isNull("breatheEndTime")) {
                obj.realmSet$breatheEndTime(null);
            } else {
                obj.realmSet$breatheEndTime(json.getString("breatheEndTime"));
            }
        }
        if (json.has("breatheStartTime")) {
            if (json.isNull("breatheStartTime")) {
                obj.realmSet$breatheStartTime(null);
            } else {
                obj.realmSet$breatheStartTime(json.getString("breatheStartTime"));
            }
        }
        if (json.has("cancerEndTime")) {
            if (json.isNull("cancerEndTime")) {
                obj.realmSet$cancerEndTime(null);
            } else {
                obj.realmSet$cancerEndTime(json.getString("cancerEndTime"));
            }
        }
        if (json.has("cancerStartTime")) {
            if (json.isNull("cancerStartTime")) {
                obj.realmSet$cancerStartTime(null);
            } else {
                obj.realmSet$cancerStartTime(json.getString("cancerStartTime"));
            }
        }
        if (json.has("diseasePredictionEndTime")) {
            if (json.isNull("diseasePredictionEndTime")) {
                obj.realmSet$diseasePredictionEndTime(null);
            } else {
                obj.realmSet$diseasePredictionEndTime(json.getString("diseasePredictionEndTime"));
            }
        }
        if (json.has("diseasePredictionStartTime")) {
            if (json.isNull("diseasePredictionStartTime")) {
                obj.realmSet$diseasePredictionStartTime(null);
            } else {
                obj.realmSet$diseasePredictionStartTime(json.getString("diseasePredictionStartTime"));
            }
        }
        if (json.has("healthAnalysisHistoryEndTime")) {
            if (json.isNull("healthAnalysisHistoryEndTime")) {
                obj.realmSet$healthAnalysisHistoryEndTime(null);
            } else {
                obj.realmSet$healthAnalysisHistoryEndTime(json.getString("healthAnalysisHistoryEndTime"));
            }
        }
        if (json.has("healthAnalysisHistoryStartTime")) {
            if (json.isNull("healthAnalysisHistoryStartTime")) {
                obj.realmSet$healthAnalysisHistoryStartTime(null);
            } else {
                obj.realmSet$healthAnalysisHistoryStartTime(json.getString("healthAnalysisHistoryStartTime"));
            }
        }
        // Integer keys reject null with IllegalArgumentException and otherwise read through
        // getInt, which also accepts numeric strings, so both 5 and "5" store 5.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // Thrown after the object was already created at the top of the method, with the
                // keys processed before this one already applied.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getInt throws JSONException when the value cannot be converted to an int.
                obj.realmSet$id(json.getInt("id"));
            }
        }
        if (json.has("isAs")) {
            if (json.isNull("isAs")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isAs' to null.");
            } else {
                obj.realmSet$isAs(json.getInt("isAs"));
            }
        }
        if (json.has("isBf")) {
            if (json.isNull("isBf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBf' to null.");
            } else {
                obj.realmSet$isBf(json.getInt("isBf"));
            }
        }
        if (json.has("isBo")) {
            if (json.isNull("isBo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBo' to null.");
            } else {
                obj.realmSet$isBo(json.getInt("isBo"));
            }
        }
        if (json.has("isBp")) {
            if (json.isNull("isBp")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBp' to null.");
            } else {
                obj.realmSet$isBp(json.getInt("isBp"));
            }
        }
        if (json.has("isBreathe")) {
            if (json.isNull("isBreathe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isBreathe' to null.");
            } else {
                obj.realmSet$isBreathe(json.getInt("isBreathe"));
            }
        }
        if (json.has("isCancer")) {
            if (json.isNull("isCancer")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isCancer' to null.");
            } else {
                obj.realmSet$isCancer(json.getInt("isCancer"));
            }
        }
        if (json.has("isDiseasePrediction")) {
            if (json.isNull("isDiseasePrediction")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDiseasePrediction' to null.");
            } else {
                obj.realmSet$isDiseasePrediction(json.getInt("isDiseasePrediction"));
            }
        }
        if (json.has("isHealthAnalysisHistory")) {
            if (json.isNull("isHealthAnalysisHistory")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isHealthAnalysisHistory' to null.");
            } else {
                obj.realmSet$isHealthAnalysisHistory(json.getInt("isHealthAnalysisHistory"));
            }
        }
        if (json.has("isOrganRemind")) {
            if (json.isNull("isOrganRemind")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isOrganRemind' to null.");
            } else {
                obj.realmSet$isOrganRemind(json.getInt("isOrganRemind"));
            }
        }
        if (json.has("isPi")) {
            if (json.isNull("isPi")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPi' to null.");
            } else {
                obj.realmSet$isPi(json.getInt("isPi"));
            }
        }
        if (json.has("isPregnant")) {
            if (json.isNull("isPregnant")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isPregnant' to null.");
            } else {
                obj.realmSet$isPregnant(json.getInt("isPregnant"));
            }
        }
        if (json.has("isTcpd")) {
            if (json.isNull("isTcpd")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTcpd' to null.");
            } else {
                obj.realmSet$isTcpd(json.getInt("isTcpd"));
            }
        }
        if (json.has("isUa")) {
            if (json.isNull("isUa")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUa' to null.");
            } else {
                obj.realmSet$isUa(json.getInt("isUa"));
            }
        }
        if (json.has("isUrinalysis")) {
            if (json.isNull("isUrinalysis")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isUrinalysis' to null.");
            } else {
                obj.realmSet$isUrinalysis(json.getInt("isUrinalysis"));
            }
        }
        if (json.has("isVip")) {
            if (json.isNull("isVip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isVip' to null.");
            } else {
                obj.realmSet$isVip(json.getInt("isVip"));
            }
        }
        if (json.has("isXnAlarm")) {
            if (json.isNull("isXnAlarm")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isXnAlarm' to null.");
            } else {
                obj.realmSet$isXnAlarm(json.getInt("isXnAlarm"));
            }
        }
        // The second block of string keys is handled exactly like the first.
        if (json.has("organRemindEndTime")) {
            if (json.isNull("organRemindEndTime")) {
                obj.realmSet$organRemindEndTime(null);
            } else {
                obj.realmSet$organRemindEndTime(json.getString("organRemindEndTime"));
            }
        }
        if (json.has("organRemindStartTime")) {
            if (json.isNull("organRemindStartTime")) {
                obj.realmSet$organRemindStartTime(null);
            } else {
                obj.realmSet$organRemindStartTime(json.getString("organRemindStartTime"));
            }
        }
        if (json.has("piEndTime")) {
            if (json.isNull("piEndTime")) {
                obj.realmSet$piEndTime(null);
            } else {
                obj.realmSet$piEndTime(json.getString("piEndTime"));
            }
        }
        if (json.has("piStartTime")) {
            if (json.isNull("piStartTime")) {
                obj.realmSet$piStartTime(null);
            } else {
                obj.realmSet$piStartTime(json.getString("piStartTime"));
            }
        }
        if (json.has("pregnantEndTime")) {
            if (json.isNull("pregnantEndTime")) {
                obj.realmSet$pregnantEndTime(null);
            } else {
                obj.realmSet$pregnantEndTime(json.getString("pregnantEndTime"));
            }
        }
        if (json.has("pregnantStartTime")) {
            if (json.isNull("pregnantStartTime")) {
                obj.realmSet$pregnantStartTime(null);
            } else {
                obj.realmSet$pregnantStartTime(json.getString("pregnantStartTime"));
            }
        }
        if (json.has("tcpdEndTime")) {
            if (json.isNull("tcpdEndTime")) {
                obj.realmSet$tcpdEndTime(null);
            } else {
                obj.realmSet$tcpdEndTime(json.getString("tcpdEndTime"));
            }
        }
        if (json.has("tcpdStartTime")) {
            if (json.isNull("tcpdStartTime")) {
                obj.realmSet$tcpdStartTime(null);
            } else {
                obj.realmSet$tcpdStartTime(json.getString("tcpdStartTime"));
            }
        }
        if (json.has("uaEndTime")) {
            if (json.isNull("uaEndTime")) {
                obj.realmSet$uaEndTime(null);
            } else {
                obj.realmSet$uaEndTime(json.getString("uaEndTime"));
            }
        }
        if (json.has("uaStartTime")) {
            if (json.isNull("uaStartTime")) {
                obj.realmSet$uaStartTime(null);
            } else {
                obj.realmSet$uaStartTime(json.getString("uaStartTime"));
            }
        }
        if (json.has("urinalysisEndTime")) {
            if (json.isNull("urinalysisEndTime")) {
                obj.realmSet$urinalysisEndTime(null);
            } else {
                obj.realmSet$urinalysisEndTime(json.getString("urinalysisEndTime"));
            }
        }
        if (json.has("urinalysisStartTime")) {
            if (json.isNull("urinalysisStartTime")) {
                obj.realmSet$urinalysisStartTime(null);
            } else {
                obj.realmSet$urinalysisStartTime(json.getString("urinalysisStartTime"));
            }
        }
        if (json.has("vipEndTime")) {
            if (json.isNull("vipEndTime")) {
                obj.realmSet$vipEndTime(null);
            } else {
                obj.realmSet$vipEndTime(json.getString("vipEndTime"));
            }
        }
        if (json.has("vipStartTime")) {
            if (json.isNull("vipStartTime")) {
                obj.realmSet$vipStartTime(null);
            } else {
                obj.realmSet$vipStartTime(json.getString("vipStartTime"));
            }
        }
        if (json.has("wearUserId")) {
            if (json.isNull("wearUserId")) {
                obj.realmSet$wearUserId(null);
            } else {
                obj.realmSet$wearUserId(json.getString("wearUserId"));
            }
        }
        if (json.has("xnAlarmEndTime")) {
            if (json.isNull("xnAlarmEndTime")) {
                obj.realmSet$xnAlarmEndTime(null);
            } else {
                obj.realmSet$xnAlarmEndTime(json.getString("xnAlarmEndTime"));
            }
        }
        if (json.has("xnAlarmStartTime")) {
            if (json.isNull("xnAlarmStartTime")) {
                obj.realmSet$xnAlarmStartTime(null);
            } else {
                obj.realmSet$xnAlarmStartTime(json.getString("xnAlarmStartTime"));
            }
        }
        // Returns the managed object with every present key applied.
        return obj;
    }

    /**
     * JsonReader is available from API level 11, hence the annotation. The method fills an
     * unmanaged WearService from the stream and copies it into the realm in one step at the end.
     */
    @TargetApi(11)
    public static WearService createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // An unmanaged object collects the values first, so nothing reaches the realm until the
        // whole JSON object has been read successfully.
        final WearService obj = new WearService();
        // The reader must be positioned at the start of an object; beginObject throws otherwise.
        reader.beginObject();
        // One iteration per name/value pair in stream order; a name repeated in the stream
        // overwrites the earlier value.
        while (reader.hasNext()) {
            // Names are compared exactly, including case.
            String name = reader.nextName();
            if (name.equals("asEndTime")) {
                // peek is tested first because nextString throws on a null token; skipValue
                // consumes the null so the reader advances to the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$asEndTime(null);
                } else {
                    // nextString also returns numbers as their text, so a numeric JSON value is
                    // stored as a string.
                    obj.realmSet$asEndTime(reader.nextString());
                }
            } else if (name.equals("asStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$asStartTime(null);
                } else {
                    obj.realmSet$asStartTime(reader.nextString());
                }
            } else if (name.equals("bfEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bfEndTime(null);
                } else {
                    obj.realmSet$bfEndTime(reader.nextString());
                }
            } else if (name.equals("bfStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bfStartTime(null);
                } else {
                    obj.realmSet$bfStartTime(reader.nextString());
                }
            } else if (name.equals("boEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boEndTime(null);
                } else {
                    obj.realmSet$boEndTime(reader.nextString());
                }
            } else if (name.equals("boStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$boStartTime(null);
                } else {
                    obj.realmSet$boStartTime(reader.nextString());
                }
            } else if (name.equals("bpEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpEndTime(null);
                } else {
                    obj.realmSet$bpEndTime(reader.nextString());
                }
            } else if (name.equals("bpStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bpStartTime(null);
                } else {
                    obj.realmSet$bpStartTime(reader.nextString());
                }
            } else if (name.equals("breatheEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breatheEndTime(null);
                } else {
                    obj.realmSet$breatheEndTime(reader.nextString());
                }
            } else if (name.equals("breatheStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$breatheStartTime(null);
                } else {
                    obj.realmSet$breatheStartTime(reader.nextString());
                }
            } else if (name.equals("cancerEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cancerEndTime(null);
                } else {
                    obj.realmSet$cancerEndTime(reader.nextString());
                }
            } else if (name.equals("cancerStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$cancerStartTime(null);
                } else {
                    obj.realmSet$cancerStartTime(reader.nextString());
                }
            } else if (name.equals("diseasePredictionEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$diseasePredictionEndTime(null);
                } else {
                    obj.realmSet$diseasePredictionEndTime(reader.nextString());
                }
            } else if (name.equals("diseasePredictionStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$diseasePredictionStartTime(null);
                } else {
                    obj.realmSet$diseasePredictionStartTime(reader.nextString());
                }
            } else if (name.equals("healthAnalysisHistoryEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthAnalysisHistoryEndTime(null);
                } else {
                    obj.realmSet$healthAnalysisHistoryEndTime(reader.nextString());
                }
            } else if (name.equals("healthAnalysisHistoryStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthAnalysisHistoryStartTime(null);
                } else {
                    obj.realmSet$healthAnalysisHistoryStartTime(reader.nextString());
                }
            } else if (name.equals("id")) {
                // A null for an integer field is consumed and then rejected with
                // IllegalArgumentException; nothing reaches the realm, because copyToRealm has not
                // run yet.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextInt accepts an int literal or a numeric string and throws
                    // NumberFormatException when the value cannot be represented exactly as an
                    // int.
                    obj.realmSet$id(reader.nextInt());
                }
            } else if (name.equals("isAs")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isAs' to null.");
                } else {
                    obj.realmSet$isAs(reader.nextInt());
                }
            } else if (name.equals("isBf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBf' to null.");
                } else {
                    obj.realmSet$isBf(reader.nextInt());
                }
            } else if (name.equals("isBo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBo' to null.");
                } else {
                    obj.realmSet$isBo(reader.nextInt());
                }
            } else if (name.equals("isBp")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBp' to null.");
                } else {
                    obj.realmSet$isBp(reader.nextInt());
                }
            } else if (name.equals("isBreathe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isBreathe' to null.");
                } else {
                    obj.realmSet$isBreathe(reader.nextInt());
                }
            } else if (name.equals("isCancer")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isCancer' to null.");
                } else {
                    obj.realmSet$isCancer(reader.nextInt());
                }
            } else if (name.equals("isDiseasePrediction")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDiseasePrediction' to null.");
                } else {
                    obj.realmSet$isDiseasePrediction(reader.nextInt());
                }
            } else if (name.equals("isHealthAnalysisHistory")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isHealthAnalysisHistory' to null.");
                } else {
                    obj.realmSet$isHealthAnalysisHistory(reader.nextInt());
                }
            } else if (name.equals("isOrganRemind")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isOrganRemind' to null.");
                } else {
                    obj.realmSet$isOrganRemind(reader.nextInt());
                }
            } else if (name.equals("isPi")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPi' to null.");
                } else {
                    obj.realmSet$isPi(reader.nextInt());
                }
            } else if (name.equals("isPregnant")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isPregnant' to null.");
                } else {
                    obj.realmSet$isPregnant(reader.nextInt());
                }
            } else if (name.equals("isTcpd")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTcpd' to null.");
                } else {
                    obj.realmSet$isTcpd(reader.nextInt());
                }
            } else if (name.equals("isUa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUa' to null.");
                } else {
                    obj.realmSet$isUa(reader.nextInt());
                }
            } else if (name.equals("isUrinalysis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isUrinalysis' to null.");
                } else {
                    obj.realmSet$isUrinalysis(reader.nextInt());
                }
            } else if (name.equals("isVip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isVip' to null.");
                } else {
                    obj.realmSet$isVip(reader.nextInt());
                }
            } else if (name.equals("isXnAlarm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isXnAlarm' to null.");
                } else {
                    obj.realmSet$isXnAlarm(reader.nextInt());
                }
            } else if (name.equals("organRemindEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$organRemindEndTime(null);
                } else {
                    obj.realmSet$organRemindEndTime(reader.nextString());
                }
            } else if (name.equals("organRemindStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$organRemindStartTime(null);
                } else {
                    obj.realmSet$organRemindStartTime(reader.nextString());
                }
            } else if (name.equals("piEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$piEndTime(null);
                } else {
                    obj.realmSet$piEndTime(reader.nextString());
                }
            } else if (name.equals("piStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$piStartTime(null);
                } else {
                    obj.realmSet$piStartTime(reader.nextString());
                }
            } else if (name.equals("pregnantEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pregnantEndTime(null);
                } else {
                    obj.realmSet$pregnantEndTime(reader.nextString());
                }
            } else if (name.equals("pregnantStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$pregnantStartTime(null);
                } else {
                    obj.realmSet$pregnantStartTime(reader.nextString());
                }
            } else if (name.equals("tcpdEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tcpdEndTime(null);
                } else {
                    obj.realmSet$tcpdEndTime(reader.nextString());
                }
            } else if (name.equals("tcpdStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$tcpdStartTime(null);
                } else {
                    obj.realmSet$tcpdStartTime(reader.nextString());
                }
            } else if (name.equals("uaEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uaEndTime(null);
                } else {
                    obj.realmSet$uaEndTime(reader.nextString());
                }
            } else if (name.equals("uaStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uaStartTime(null);
                } else {
                    obj.realmSet$uaStartTime(reader.nextString());
                }
            } else if (name.equals("urinalysisEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urinalysisEndTime(null);
                } else {
                    obj.realmSet$urinalysisEndTime(reader.nextString());
                }
            } else if (name.equals("urinalysisStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$urinalysisStartTime(null);
                } else {
                    obj.realmSet$urinalysisStartTime(reader.nextString());
                }
            } else if (name.equals("vipEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vipEndTime(null);
                } else {
                    obj.realmSet$vipEndTime(reader.nextString());
                }
            } else if (name.equals("vipStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$vipStartTime(null);
                } else {
                    obj.realmSet$vipStartTime(reader.nextString());
                }
            } else if (name.equals("wearUserId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$wearUserId(null);
                } else {
                    obj.realmSet$wearUserId(reader.nextString());
                }
            } else if (name.equals("xnAlarmEndTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$xnAlarmEndTime(null);
                } else {
                    obj.realmSet$xnAlarmEndTime(reader.nextString());
                }
            } else if (name.equals("xnAlarmStartTime")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$xnAlarmStartTime(null);
                } else {
                    obj.realmSet$xnAlarmStartTime(reader.nextString());
                }
            } else {
                // Unknown names have their value skipped, nested objects and arrays included, so
                // extra keys in the input are ignored.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        // Copies the unmanaged object into the realm and returns the managed result; the realm has
        // to be in a write transaction for this call.
        return realm.copyToRealm(obj);
    }

    /**
     * Two proxies are equal when they point at the same object key in the same table of the same
     * realm file, with the same frozen state and version. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        // Same reference is equal without any further checks.
        if (this == o) return true;
        // Requires the exact same runtime class, so a proxy never equals an unmanaged WearService
        // here.
        if (o == null || getClass() != o.getClass()) return false;

        // The cast is safe because the class check above has passed.
        WearServiceRealmProxy aWearService = (WearServiceRealmProxy)o;

        // Both realms are read from proxyState; the comparisons below assume both proxies are
        // bound.
        final BaseRealm realm = this.proxyState.getRealm$realm();
        final BaseRealm otherRealm = aWearService.proxyState.getRealm$realm();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // Null-safe path comparison: both null counts as equal, one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row compare unequal.
        if (realm.isFrozen() != otherRealm.isFrozen()) return false;
        // Versions must match too, so two frozen snapshots of the same row from different versions
        // compare unequal.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) return false;

        // Table names are compared null-safely, like the paths.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aWearService.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the object keys decide.
        return proxyState.getRow$realm().getObjectKey() == aWearService.proxyState.getRow$realm().getObjectKey();
    }

    /**
     * Combines realm path, table name and object key with the usual 17/31 scheme. Frozen state and
     * version are left out, which still gives equal proxies equal hashes because equals requires
     * all three of these parts to match.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getObjectKey();

        // Example: with path hash p and table hash t, result is 31 * (31 * 17 + p) + t before the
        // key is mixed in; a null path or table contributes 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits: key 5 gives 5, while key 4294967299 (2^32 + 3) gives
        // 3 XOR 1 = 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Debug text listing every property as {name:value}, joined by commas and wrapped in
     * WearService = proxy[...]; an object that fails RealmObject.isValid prints Invalid object
     * instead.
     */
    @Override
    public String toString() {
        // Checked first so no getter runs on an object that RealmObject.isValid rejects.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The prefix uses the same literal as the table name.
        StringBuilder stringBuilder = new StringBuilder("WearService = proxy[");
        stringBuilder.append("{asEndTime:");
        // Each string getter is called twice, once for the null test and once to append, so each
        // string field costs two row reads; a null value prints as the text null.
        stringBuilder.append(realmGet$asEndTime() != null ? realmGet$asEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{asStartTime:");
        stringBuilder.append(realmGet$asStartTime() != null ? realmGet$asStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bfEndTime:");
        stringBuilder.append(realmGet$bfEndTime() != null ? realmGet$bfEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bfStartTime:");
        stringBuilder.append(realmGet$bfStartTime() != null ? realmGet$bfStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boEndTime:");
        stringBuilder.append(realmGet$boEndTime() != null ? realmGet$boEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boStartTime:");
        stringBuilder.append(realmGet$boStartTime() != null ? realmGet$boStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpEndTime:");
        stringBuilder.append(realmGet$bpEndTime() != null ? realmGet$bpEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpStartTime:");
        stringBuilder.append(realmGet$bpStartTime() != null ? realmGet$bpStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheEndTime:");
        stringBuilder.append(realmGet$breatheEndTime() != null ? realmGet$breatheEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheStartTime:");
        stringBuilder.append(realmGet$breatheStartTime() != null ? realmGet$breatheStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerEndTime:");
        stringBuilder.append(realmGet$cancerEndTime() != null ? realmGet$cancerEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cancerStartTime:");
        stringBuilder.append(realmGet$cancerStartTime() != null ? realmGet$cancerStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseasePredictionEndTime:");
        stringBuilder.append(realmGet$diseasePredictionEndTime() != null ? realmGet$diseasePredictionEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseasePredictionStartTime:");
        stringBuilder.append(realmGet$diseasePredictionStartTime() != null ? realmGet$diseasePredictionStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthAnalysisHistoryEndTime:");
        stringBuilder.append(realmGet$healthAnalysisHistoryEndTime() != null ? realmGet$healthAnalysisHistoryEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthAnalysisHistoryStartTime:");
        stringBuilder.append(realmGet$healthAnalysisHistoryStartTime() != null ? realmGet$healthAnalysisHistoryStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        // Integer fields are appended directly and converted to text by StringBuilder.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAs:");
        stringBuilder.append(realmGet$isAs());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBf:");
        stringBuilder.append(realmGet$isBf());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBo:");
        stringBuilder.append(realmGet$isBo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBp:");
        stringBuilder.append(realmGet$isBp());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isBreathe:");
        stringBuilder.append(realmGet$isBreathe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCancer:");
        stringBuilder.append(realmGet$isCancer());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDiseasePrediction:");
        stringBuilder.append(realmGet$isDiseasePrediction());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHealthAnalysisHistory:");
        stringBuilder.append(realmGet$isHealthAnalysisHistory());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOrganRemind:");
        stringBuilder.append(realmGet$isOrganRemind());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPi:");
        stringBuilder.append(realmGet$isPi());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPregnant:");
        stringBuilder.append(realmGet$isPregnant());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTcpd:");
        stringBuilder.append(realmGet$isTcpd());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUa:");
        stringBuilder.append(realmGet$isUa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isUrinalysis:");
        stringBuilder.append(realmGet$isUrinalysis());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isVip:");
        stringBuilder.append(realmGet$isVip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isXnAlarm:");
        stringBuilder.append(realmGet$isXnAlarm());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organRemindEndTime:");
        stringBuilder.append(realmGet$organRemindEndTime() != null ? realmGet$organRemindEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{organRemindStartTime:");
        stringBuilder.append(realmGet$organRemindStartTime() != null ? realmGet$organRemindStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{piEndTime:");
        stringBuilder.append(realmGet$piEndTime() != null ? realmGet$piEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{piStartTime:");
        stringBuilder.append(realmGet$piStartTime() != null ? realmGet$piStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pregnantEndTime:");
        stringBuilder.append(realmGet$pregnantEndTime() != null ? realmGet$pregnantEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pregnantStartTime:");
        stringBuilder.append(realmGet$pregnantStartTime() != null ? realmGet$pregnantStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tcpdEndTime:");
        stringBuilder.append(realmGet$tcpdEndTime() != null ? realmGet$tcpdEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tcpdStartTime:");
        stringBuilder.append(realmGet$tcpdStartTime() != null ? realmGet$tcpdStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uaEndTime:");
        stringBuilder.append(realmGet$uaEndTime() != null ? realmGet$uaEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uaStartTime:");
        stringBuilder.append(realmGet$uaStartTime() != null ? realmGet$uaStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urinalysisEndTime:");
        stringBuilder.append(realmGet$urinalysisEndTime() != null ? realmGet$urinalysisEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urinalysisStartTime:");
        stringBuilder.append(realmGet$urinalysisStartTime() != null ? realmGet$urinalysisStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipEndTime:");
        stringBuilder.append(realmGet$vipEndTime() != null ? realmGet$vipEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{vipStartTime:");
        stringBuilder.append(realmGet$vipStartTime() != null ? realmGet$vipStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xnAlarmEndTime:");
        stringBuilder.append(realmGet$xnAlarmEndTime() != null ? realmGet$xnAlarmEndTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xnAlarmStartTime:");
        stringBuilder.append(realmGet$xnAlarmStartTime() != null ? realmGet$xnAlarmStartTime() : "null");
        stringBuilder.append("}");
        // Closes the list; items are joined with commas and no comma follows the last one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
