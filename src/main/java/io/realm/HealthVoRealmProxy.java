/*
 * Keeps HealthVo objects in a Realm table of 72 columns, 8 of them links to other model types, and
 * moves data between that table and plain objects, JSON objects and JSON streams. copyOrUpdate and
 * copy build rows through an OsObjectBuilder, the insert methods write columns through native
 * table calls, and createDetachedCopy reads rows back into unmanaged objects. All of these share a
 * caller-supplied identity cache, so each source object yields one row or one copy. Proxies are
 * built by newProxyInstance, which fills a thread-local context that realm$injectObjectContext
 * reads; every accessor then works on the bound row through the keys in HealthVoColumnInfo.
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
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.RealmObjectProxy;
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
import solrato.realm.bean.Angiosclerosis;
import solrato.realm.bean.BloodFat;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.PsychologicalInsight;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;
import solrato.realm.bean.UricAcid;
import solrato.realm.bean.XnAlarm;


/**
 * Proxy that Realm uses in place of HealthVo. Every field is reached through the
 * realmGet$/realmSet$ accessors of solrato_realm_bean_HealthVoRealmProxyInterface, which is why the static helpers cast to
 * that interface rather than reading HealthVo fields directly.
 */
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, solrato_realm_bean_HealthVoRealmProxyInterface {

    /**
     * Holds the internal table name, the same "HealthVo" string passed to the schema builder and
     * returned by getSimpleClassName, ClassNameHolder and ClassName; a rename has to change every
     * copy of it together.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HealthVo";
    }

    /**
     * Given as the first argument to the object schema builder and to each property it adds. As a
     * compile-time constant it is already set when the static initializer below builds the schema.
     */
    private static final String EMPTY_STRING = "";

    /**
     * Built once when the class is initialized and shared by every call to
     * getExpectedObjectSchemaInfo, so the 72 property descriptions are not rebuilt for each Realm.
     * It depends only on constants, so its place among the static fields does not change the
     * result.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Column keys of the table this proxy is bound to, taken from the context by
     * realm$injectObjectContext. Every realmGet$ and realmSet$ method indexes the row with these
     * keys, so none of them may run before the context has been injected.
     */
    private HealthVoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row, the accept-default flag and the excluded field names for this
     * proxy. It is null until realm$injectObjectContext assigns it, and that method leaves it
     * alone once it is set, so each proxy is bound exactly once.
     */
    private ProxyState<HealthVo> proxyState;

    /**
     * The body calls setConstructionFinished on proxyState, so the field must already be non-null
     * here; it is only assigned in realm$injectObjectContext, which reads the context that
     * newProxyInstance fills before invoking this constructor. Until the flag is set, every setter
     * takes its construction branch and writes only when default values are accepted.
     */
    HealthVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Creates a new row in this Realm holding the source object's values and returns a proxy bound
     * to it. The source is read only through its realmGet$ accessors, so it can be an unmanaged
     * HealthVo or a proxy from another Realm file. Plain columns are collected first and written
     * in one step; the eight links are set afterwards through the new proxy's setters, because
     * those setters need the row to exist already.
     */
    public static HealthVo copy(Realm realm, HealthVoColumnInfo columnInfo, HealthVo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this run returns its earlier copy. Because the cache is
        // keyed by the source object, one HealthVo reached through two different links produces a
        // single row, not two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        }

        // The target table is looked up by class in this Realm; the builder only gathers values by
        // column key, and nothing reaches the table until createNewObject runs.
        Table table = realm.getTable(HealthVo.class);
        // flags goes to the builder here and to every linked proxy's copyOrUpdate below, so one
        // set of import options covers the whole object graph being copied.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.heartRateCountKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$heartRateCount());
        // Strings are passed as read, null included; every string column is nullable in the
        // schema, so a null getter result is stored as null rather than rejected.
        builder.addString(columnInfo.bpCountKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpCount());
        builder.addString(columnInfo.boCountKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$boCount());
        builder.addInteger(columnInfo.electricityKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$electricity());
        builder.addInteger(columnInfo.deviceStatusKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$deviceStatus());
        builder.addInteger(columnInfo.adornStatusKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$adornStatus());
        builder.addInteger(columnInfo.nickNameIdKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$nickNameId());
        builder.addString(columnInfo.wearUserIdKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$wearUserId());
        builder.addString(columnInfo.usernameKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$username());
        builder.addInteger(columnInfo.ageKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$age());
        builder.addString(columnInfo.phoneNumKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$phoneNum());
        builder.addInteger(columnInfo.provinceIdKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$provinceId());
        builder.addInteger(columnInfo.cityIdKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$cityId());
        builder.addInteger(columnInfo.areaIdKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$areaId());
        builder.addString(columnInfo.takeDeliveryAddressKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$takeDeliveryAddress());
        builder.addString(columnInfo.genderKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$gender());
        builder.addInteger(columnInfo.isshowmsignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$isshowmsign());
        builder.addInteger(columnInfo.insuranceKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$insurance());
        builder.addInteger(columnInfo.whetherVipKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$whetherVip());
        builder.addInteger(columnInfo.diseaseStatusKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$diseaseStatus());
        builder.addString(columnInfo.whetherTiredKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$whetherTired());
        builder.addString(columnInfo.theAmountOfSleepKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$theAmountOfSleep());
        builder.addInteger(columnInfo.healthConditionKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthCondition());
        builder.addInteger(columnInfo.healthAnalysisStatusKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthAnalysisStatus());
        builder.addString(columnInfo.healthSummedUpKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthSummedUp());
        builder.addString(columnInfo.hrTheHighestKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$hrTheHighest());
        builder.addString(columnInfo.hrminimumKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$hrminimum());
        builder.addString(columnInfo.bpTheHighestKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpTheHighest());
        builder.addString(columnInfo.bpminimumKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpminimum());
        builder.addString(columnInfo.boTheHighestKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$boTheHighest());
        builder.addString(columnInfo.bominimumKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bominimum());
        builder.addString(columnInfo.hrTheHighest1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$hrTheHighest1());
        builder.addString(columnInfo.hrminimum1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$hrminimum1());
        builder.addString(columnInfo.hrSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$hrSign());
        builder.addString(columnInfo.bpTheHighest1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpTheHighest1());
        builder.addString(columnInfo.bpminimum1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpminimum1());
        builder.addString(columnInfo.bpSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bpSign());
        builder.addString(columnInfo.boTheHighest1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$boTheHighest1());
        builder.addString(columnInfo.bominimum1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bominimum1());
        builder.addString(columnInfo.boSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$boSign());
        builder.addString(columnInfo.expirationTimeKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$expirationTime());
        builder.addString(columnInfo.deviceVersionKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$deviceVersion());
        builder.addInteger(columnInfo.whetherOrNotKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$whetherOrNot());
        // createFlag1 is the only getter in this list that returns long; the other integer getters
        // return int, and all of them go into integer columns.
        builder.addInteger(columnInfo.createFlag1Key, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$createFlag1());
        builder.addString(columnInfo.diseaseListKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$diseaseList());
        builder.addString(columnInfo.addressKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$address());
        builder.addString(columnInfo.doctorNameKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$doctorName());
        builder.addString(columnInfo.exerciseUrlKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$exerciseUrl());
        builder.addString(columnInfo.theAmountOfExerciseKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$theAmountOfExercise());
        builder.addString(columnInfo.todayKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$today());
        builder.addInteger(columnInfo.sportSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$sportSign());
        builder.addInteger(columnInfo.isSugarKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$isSugar());
        builder.addInteger(columnInfo.sugarTrendKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$sugarTrend());
        builder.addString(columnInfo.bsSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bsSign());
        builder.addString(columnInfo.healthRankStrNewKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthRankStrNew());
        builder.addString(columnInfo.healthRankUrlKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthRankUrl());
        builder.addInteger(columnInfo.isTemperatureKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$isTemperature());
        builder.addString(columnInfo.temperatureSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$temperatureSign());
        builder.addString(columnInfo.breatheValueKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$breatheValue());
        builder.addString(columnInfo.breatheTimeKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$breatheTime());
        builder.addString(columnInfo.breatheSignKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$breatheSign());
        builder.addString(columnInfo.sleepQualityKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$sleepQuality());
        builder.addString(columnInfo.calendarStartTimeKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$calendarStartTime());
        // Up to this point nothing has been written to the Realm; the row appears only when
        // createNewObject runs on the next step.
        builder.addString(columnInfo.deviceEndTimeKey, ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$deviceEndTime());

        // createNewObject writes the row with every plain column at once; newProxyInstance then
        // binds a fresh proxy to that row so the link setters below have a row to write into.
        HealthVoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The new copy is cached before any link is followed. If a linked object leads back to
        // this HealthVo, the nested copy finds this entry and links to it instead of copying again
        // without end.
        cache.put(object, realmObjectCopy);

        // Link the referenced objects, reusing copies already made in this run
        HealthDays healthDaysObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$healthDays();

        // A null link is written as an explicit null. The proxy was built by newProxyInstance,
        // whose constructor finished construction, so the setter takes its direct branch and
        // clears the link.
        if (healthDaysObj == null) {
            realmObjectCopy.realmSet$healthDays(null);
        } else {
            // A linked HealthDays already copied in this run is reused, so two HealthVo objects
            // sharing one HealthDays end up linking to one row.
            HealthDays cache_healthDays = (HealthDays) cache.get(healthDaysObj);
            if (cache_healthDays != null) {
                realmObjectCopy.realmSet$healthDays(cache_healthDays);
            } else {
                // Any other HealthDays goes through the HealthDays proxy's copyOrUpdate with the
                // same Realm, update flag, cache and flags; its column info is fetched from the
                // schema because this method is only given HealthVo's.
                realmObjectCopy.realmSet$healthDays(solrato_realm_bean_HealthDaysRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_HealthDaysRealmProxy.HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class), healthDaysObj, update, cache, flags));
            }
        }
        // sugar is handled like healthDays: null clears the link, a cached copy is reused, and any
        // other Sugar is copied or reused by solrato_realm_bean_SugarRealmProxy.
        Sugar sugarObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$sugar();

        if (sugarObj == null) {
            realmObjectCopy.realmSet$sugar(null);
        } else {
            Sugar cache_sugar = (Sugar) cache.get(sugarObj);
            if (cache_sugar != null) {
                realmObjectCopy.realmSet$sugar(cache_sugar);
            } else {
                realmObjectCopy.realmSet$sugar(solrato_realm_bean_SugarRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_SugarRealmProxy.SugarColumnInfo) realm.getSchema().getColumnInfo(Sugar.class), sugarObj, update, cache, flags));
            }
        }
        // temperatureVo follows the same three cases, passing new objects to
        // solrato_realm_bean_TemperatureVoRealmProxy.copyOrUpdate with its column info from the
        // schema.
        TemperatureVo temperatureVoObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$temperatureVo();

        if (temperatureVoObj == null) {
            realmObjectCopy.realmSet$temperatureVo(null);
        } else {
            TemperatureVo cache_temperatureVo = (TemperatureVo) cache.get(temperatureVoObj);
            if (cache_temperatureVo != null) {
                realmObjectCopy.realmSet$temperatureVo(cache_temperatureVo);
            } else {
                realmObjectCopy.realmSet$temperatureVo(solrato_realm_bean_TemperatureVoRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_TemperatureVoRealmProxy.TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class), temperatureVoObj, update, cache, flags));
            }
        }
        // bloodFat uses BloodFatRealmProxy and its BloodFatColumnInfo; the null, cached and new
        // cases match the links above.
        BloodFat bloodFatObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$bloodFat();

        if (bloodFatObj == null) {
            realmObjectCopy.realmSet$bloodFat(null);
        } else {
            BloodFat cache_bloodFat = (BloodFat) cache.get(bloodFatObj);
            if (cache_bloodFat != null) {
                realmObjectCopy.realmSet$bloodFat(cache_bloodFat);
            } else {
                realmObjectCopy.realmSet$bloodFat(BloodFatRealmProxy.copyOrUpdate(realm, (BloodFatRealmProxy.BloodFatColumnInfo) realm.getSchema().getColumnInfo(BloodFat.class), bloodFatObj, update, cache, flags));
            }
        }
        // uricAcid goes through UricAcidRealmProxy with the UricAcidColumnInfo fetched from the
        // schema; the cache is the same map used for every other link.
        UricAcid uricAcidObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$uricAcid();

        if (uricAcidObj == null) {
            realmObjectCopy.realmSet$uricAcid(null);
        } else {
            UricAcid cache_uricAcid = (UricAcid) cache.get(uricAcidObj);
            if (cache_uricAcid != null) {
                realmObjectCopy.realmSet$uricAcid(cache_uricAcid);
            } else {
                realmObjectCopy.realmSet$uricAcid(UricAcidRealmProxy.copyOrUpdate(realm, (UricAcidRealmProxy.UricAcidColumnInfo) realm.getSchema().getColumnInfo(UricAcid.class), uricAcidObj, update, cache, flags));
            }
        }
        // angiosclerosis, psychologicalInsight and xnAlarm below each repeat the same null, cached
        // and new cases, each with its own proxy class and column info.
        Angiosclerosis angiosclerosisObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$angiosclerosis();

        if (angiosclerosisObj == null) {
            realmObjectCopy.realmSet$angiosclerosis(null);
        } else {
            Angiosclerosis cache_angiosclerosis = (Angiosclerosis) cache.get(angiosclerosisObj);
            if (cache_angiosclerosis != null) {
                realmObjectCopy.realmSet$angiosclerosis(cache_angiosclerosis);
            } else {
                realmObjectCopy.realmSet$angiosclerosis(solrato_realm_bean_AngiosclerosisRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_AngiosclerosisRealmProxy.AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class), angiosclerosisObj, update, cache, flags));
            }
        }
        // A PsychologicalInsight shared with an object copied earlier in this run is found in the
        // cache and linked, not copied a second time.
        PsychologicalInsight psychologicalInsightObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$psychologicalInsight();

        if (psychologicalInsightObj == null) {
            realmObjectCopy.realmSet$psychologicalInsight(null);
        } else {
            PsychologicalInsight cache_psychologicalInsight = (PsychologicalInsight) cache.get(psychologicalInsightObj);
            if (cache_psychologicalInsight != null) {
                realmObjectCopy.realmSet$psychologicalInsight(cache_psychologicalInsight);
            } else {
                realmObjectCopy.realmSet$psychologicalInsight(solrato_realm_bean_PsychologicalInsightRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_PsychologicalInsightRealmProxy.PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class), psychologicalInsightObj, update, cache, flags));
            }
        }
        // xnAlarm is the last link; once it is set, every column of the new row has been written.
        XnAlarm xnAlarmObj = ((solrato_realm_bean_HealthVoRealmProxyInterface) object).realmGet$xnAlarm();

        if (xnAlarmObj == null) {
            realmObjectCopy.realmSet$xnAlarm(null);
        } else {
            XnAlarm cache_xnAlarm = (XnAlarm) cache.get(xnAlarmObj);
            if (cache_xnAlarm != null) {
                realmObjectCopy.realmSet$xnAlarm(cache_xnAlarm);
            } else {
                realmObjectCopy.realmSet$xnAlarm(solrato_realm_bean_XnAlarmRealmProxy.copyOrUpdate(realm, (solrato_realm_bean_XnAlarmRealmProxy.XnAlarmColumnInfo) realm.getSchema().getColumnInfo(XnAlarm.class), xnAlarmObj, update, cache, flags));
            }
        }
        // The managed proxy is returned; the source object stays as it was, so callers must use
        // the returned value to work with the stored row.
        return realmObjectCopy;
    }

    /**
     * Returns a HealthVo managed by this Realm. A live proxy from a Realm on another thread is
     * rejected, a live proxy already in this Realm file is returned unchanged, and anything else
     * is taken from the cache or copied into a new row. The update flag only reaches linked
     * objects, because copy always creates a new HealthVo row.
     */
    public static HealthVo copyOrUpdate(Realm realm, HealthVoColumnInfo columnInfo, HealthVo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects fail this test even when they come from this file, so they are always
        // copied into a new live row instead of being returned.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no Realm skips the thread and path checks and goes on to
            // the cache and copy steps.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Realm instances are tied to a thread: an object from a Realm opened on another
                // thread throws IllegalArgumentException before any row is written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // A matching path means the object is already stored in this Realm file, so it is
                // returned as is and no row is added; a proxy from a different file on the same
                // thread falls through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // A source already copied in this run is returned here; copy repeats the same lookup for
        // callers that reach it directly.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        }

        // Everything left, including unmanaged and frozen objects, gets a new row.
        return copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Reads every column key from the given schema by name through the HealthVoColumnInfo
     * constructor; the schema must contain a HealthVo object description, since that constructor
     * looks it up.
     */
    public static HealthVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthVoColumnInfo(schemaInfo);
    }

    /**
     * Describes the table this proxy expects: 72 persisted properties, made of 21 required
     * integers, 43 nullable strings and 8 object links. The capacity 72 given to the builder
     * matches that property count and the super(72) in HealthVoColumnInfo, so adding or removing a
     * field means changing both numbers, this list, the column info fields and both copy paths
     * together.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_STRING, "HealthVo", false, 72, 0);
        // The three flags are primary key, indexed and required. Every integer column passes true
        // for required, matching the JSON readers, which throw rather than store null for these
        // fields.
        builder.addPersistedProperty(EMPTY_STRING, "heartRateCount", RealmFieldType.INTEGER, false, false, true);
        // Strings pass false for all three flags: no key, no index, and null allowed, which is why
        // copy, the insert methods and the JSON readers all accept null for them.
        builder.addPersistedProperty(EMPTY_STRING, "bpCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "boCount", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "electricity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "deviceStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "adornStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "nickNameId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "wearUserId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "username", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "age", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "phoneNum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "provinceId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "cityId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "areaId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "takeDeliveryAddress", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "gender", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "isshowmsign", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "insurance", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "whetherVip", RealmFieldType.INTEGER, false, false, true);
        // healthDays links to the HealthDays table by its name; a link column carries no required
        // flag, and a row with no linked object holds a null link.
        builder.addPersistedLinkProperty(EMPTY_STRING, "healthDays", RealmFieldType.OBJECT, "HealthDays");
        builder.addPersistedProperty(EMPTY_STRING, "diseaseStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "whetherTired", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "theAmountOfSleep", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "healthCondition", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "healthAnalysisStatus", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "healthSummedUp", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "hrTheHighest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "hrminimum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bpTheHighest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bpminimum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "boTheHighest", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bominimum", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "hrTheHighest1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "hrminimum1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "hrSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bpTheHighest1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bpminimum1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bpSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "boTheHighest1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "bominimum1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "boSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "expirationTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "deviceVersion", RealmFieldType.STRING, false, false, false);
        // whetherOrNot and createFlag1 are both integer columns; only createFlag1 is handled as a
        // Java long in the accessors and JSON readers.
        builder.addPersistedProperty(EMPTY_STRING, "whetherOrNot", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "createFlag1", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "diseaseList", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "address", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "doctorName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "exerciseUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "theAmountOfExercise", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "today", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "sportSign", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "isSugar", RealmFieldType.INTEGER, false, false, true);
        // sugar is the second of the eight links; like each of them it names its target table,
        // Sugar, by string.
        builder.addPersistedLinkProperty(EMPTY_STRING, "sugar", RealmFieldType.OBJECT, "Sugar");
        builder.addPersistedProperty(EMPTY_STRING, "sugarTrend", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "bsSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "healthRankStrNew", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "healthRankUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "isTemperature", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty(EMPTY_STRING, "temperatureSign", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(EMPTY_STRING, "temperatureVo", RealmFieldType.OBJECT, "TemperatureVo");
        builder.addPersistedProperty(EMPTY_STRING, "breatheValue", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "breatheTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "breatheSign", RealmFieldType.STRING, false, false, false);
        // bloodFat, uricAcid, angiosclerosis and psychologicalInsight are four consecutive links
        // to the tables of the same names.
        builder.addPersistedLinkProperty(EMPTY_STRING, "bloodFat", RealmFieldType.OBJECT, "BloodFat");
        builder.addPersistedLinkProperty(EMPTY_STRING, "uricAcid", RealmFieldType.OBJECT, "UricAcid");
        builder.addPersistedLinkProperty(EMPTY_STRING, "angiosclerosis", RealmFieldType.OBJECT, "Angiosclerosis");
        builder.addPersistedLinkProperty(EMPTY_STRING, "psychologicalInsight", RealmFieldType.OBJECT, "PsychologicalInsight");
        builder.addPersistedProperty(EMPTY_STRING, "sleepQuality", RealmFieldType.STRING, false, false, false);
        // xnAlarm is the eighth and last link, to the XnAlarm table.
        builder.addPersistedLinkProperty(EMPTY_STRING, "xnAlarm", RealmFieldType.OBJECT, "XnAlarm");
        builder.addPersistedProperty(EMPTY_STRING, "calendarStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "deviceEndTime", RealmFieldType.STRING, false, false, false);
        // The built description is kept in expectedObjectSchemaInfo and handed out by
        // getExpectedObjectSchemaInfo.
        return builder.build();
    }

    /**
     * Builds an unmanaged HealthVo holding the values of a managed one, following links down to
     * maxDepth. With currentDepth 0 and maxDepth 1, this object is filled at depth 0, each linked
     * object at depth 1, and the links of those at depth 2 come back null because 2 > 1. The cache
     * maps each managed source to its plain copy and the smallest depth at which it was filled.
     */
    public static HealthVo createDetachedCopy(HealthVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // A null source, or one past the depth limit, gives null, which the caller stores as an
        // empty link.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthVo unmanagedObject;
        // First visit: a fresh HealthVo is recorded with the current depth before any field is
        // read, so a link chain that returns to this source stops at the cache.
        if (cachedObject == null) {
            unmanagedObject = new HealthVo();
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Seen before at the same or a shallower depth: that copy already followed links at
            // least this far, so it is returned untouched. Example: cached with minDepth 1 and
            // reached again at depth 2, the cached object comes back as is.
            if (currentDepth >= cachedObject.minDepth) {
                return (HealthVo)cachedObject.object;
            }
            // Seen before only at a deeper level, say minDepth 3 while now at depth 1: the same
            // instance is refilled from here and minDepth drops to 1, so its links now reach two
            // levels further than before.
            unmanagedObject = (HealthVo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        // Both objects are used through the proxy interface; the cast requires the plain HealthVo
        // to implement that interface as well.
        solrato_realm_bean_HealthVoRealmProxyInterface unmanagedCopy = (solrato_realm_bean_HealthVoRealmProxyInterface) unmanagedObject;
        solrato_realm_bean_HealthVoRealmProxyInterface realmSource = (solrato_realm_bean_HealthVoRealmProxyInterface) realmObject;
        Realm bool = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Plain values are copied field by field through the getters; a closed Realm makes the
        // first getter throw before the copy is complete.
        unmanagedCopy.realmSet$heartRateCount(realmSource.realmGet$heartRateCount());
        unmanagedCopy.realmSet$bpCount(realmSource.realmGet$bpCount());
        unmanagedCopy.realmSet$boCount(realmSource.realmGet$boCount());
        unmanagedCopy.realmSet$electricity(realmSource.realmGet$electricity());
        unmanagedCopy.realmSet$deviceStatus(realmSource.realmGet$deviceStatus());
        unmanagedCopy.realmSet$adornStatus(realmSource.realmGet$adornStatus());
        unmanagedCopy.realmSet$nickNameId(realmSource.realmGet$nickNameId());
        unmanagedCopy.realmSet$wearUserId(realmSource.realmGet$wearUserId());
        unmanagedCopy.realmSet$username(realmSource.realmGet$username());
        unmanagedCopy.realmSet$age(realmSource.realmGet$age());
        unmanagedCopy.realmSet$phoneNum(realmSource.realmGet$phoneNum());
        unmanagedCopy.realmSet$provinceId(realmSource.realmGet$provinceId());
        unmanagedCopy.realmSet$cityId(realmSource.realmGet$cityId());
        unmanagedCopy.realmSet$areaId(realmSource.realmGet$areaId());
        unmanagedCopy.realmSet$takeDeliveryAddress(realmSource.realmGet$takeDeliveryAddress());
        unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
        unmanagedCopy.realmSet$isshowmsign(realmSource.realmGet$isshowmsign());
        unmanagedCopy.realmSet$insurance(realmSource.realmGet$insurance());
        unmanagedCopy.realmSet$whetherVip(realmSource.realmGet$whetherVip());

        // Deep copy of healthDays
        unmanagedCopy.realmSet$healthDays(solrato_realm_bean_HealthDaysRealmProxy.createDetachedCopy(realmSource.realmGet$healthDays(), currentDepth + 1, maxDepth, cache));
        // healthDays has just been detached one level deeper by the HealthDays proxy with the same
        // cache, so a HealthDays reached from two places becomes one shared plain object.
        unmanagedCopy.realmSet$diseaseStatus(realmSource.realmGet$diseaseStatus());
        unmanagedCopy.realmSet$whetherTired(realmSource.realmGet$whetherTired());
        unmanagedCopy.realmSet$theAmountOfSleep(realmSource.realmGet$theAmountOfSleep());
        unmanagedCopy.realmSet$healthCondition(realmSource.realmGet$healthCondition());
        unmanagedCopy.realmSet$healthAnalysisStatus(realmSource.realmGet$healthAnalysisStatus());
        unmanagedCopy.realmSet$healthSummedUp(realmSource.realmGet$healthSummedUp());
        unmanagedCopy.realmSet$hrTheHighest(realmSource.realmGet$hrTheHighest());
        unmanagedCopy.realmSet$hrminimum(realmSource.realmGet$hrminimum());
        unmanagedCopy.realmSet$bpTheHighest(realmSource.realmGet$bpTheHighest());
        unmanagedCopy.realmSet$bpminimum(realmSource.realmGet$bpminimum());
        unmanagedCopy.realmSet$boTheHighest(realmSource.realmGet$boTheHighest());
        unmanagedCopy.realmSet$bominimum(realmSource.realmGet$bominimum());
        unmanagedCopy.realmSet$hrTheHighest1(realmSource.realmGet$hrTheHighest1());
        unmanagedCopy.realmSet$hrminimum1(realmSource.realmGet$hrminimum1());
        unmanagedCopy.realmSet$hrSign(realmSource.realmGet$hrSign());
        unmanagedCopy.realmSet$bpTheHighest1(realmSource.realmGet$bpTheHighest1());
        unmanagedCopy.realmSet$bpminimum1(realmSource.realmGet$bpminimum1());
        unmanagedCopy.realmSet$bpSign(realmSource.realmGet$bpSign());
        unmanagedCopy.realmSet$boTheHighest1(realmSource.realmGet$boTheHighest1());
        unmanagedCopy.realmSet$bominimum1(realmSource.realmGet$bominimum1());
        unmanagedCopy.realmSet$boSign(realmSource.realmGet$boSign());
        unmanagedCopy.realmSet$expirationTime(realmSource.realmGet$expirationTime());
        unmanagedCopy.realmSet$deviceVersion(realmSource.realmGet$deviceVersion());
        unmanagedCopy.realmSet$whetherOrNot(realmSource.realmGet$whetherOrNot());
        unmanagedCopy.realmSet$createFlag1(realmSource.realmGet$createFlag1());
        unmanagedCopy.realmSet$diseaseList(realmSource.realmGet$diseaseList());
        unmanagedCopy.realmSet$address(realmSource.realmGet$address());
        unmanagedCopy.realmSet$doctorName(realmSource.realmGet$doctorName());
        unmanagedCopy.realmSet$exerciseUrl(realmSource.realmGet$exerciseUrl());
        unmanagedCopy.realmSet$theAmountOfExercise(realmSource.realmGet$theAmountOfExercise());
        unmanagedCopy.realmSet$today(realmSource.realmGet$today());
        unmanagedCopy.realmSet$sportSign(realmSource.realmGet$sportSign());
        unmanagedCopy.realmSet$isSugar(realmSource.realmGet$isSugar());

        // Deep copy of sugar
        unmanagedCopy.realmSet$sugar(solrato_realm_bean_SugarRealmProxy.createDetachedCopy(realmSource.realmGet$sugar(), currentDepth + 1, maxDepth, cache));
        // sugar was detached just before at currentDepth + 1; the plain fields resume here.
        unmanagedCopy.realmSet$sugarTrend(realmSource.realmGet$sugarTrend());
        unmanagedCopy.realmSet$bsSign(realmSource.realmGet$bsSign());
        unmanagedCopy.realmSet$healthRankStrNew(realmSource.realmGet$healthRankStrNew());
        unmanagedCopy.realmSet$healthRankUrl(realmSource.realmGet$healthRankUrl());
        unmanagedCopy.realmSet$isTemperature(realmSource.realmGet$isTemperature());
        unmanagedCopy.realmSet$temperatureSign(realmSource.realmGet$temperatureSign());

        // Deep copy of temperatureVo
        unmanagedCopy.realmSet$temperatureVo(solrato_realm_bean_TemperatureVoRealmProxy.createDetachedCopy(realmSource.realmGet$temperatureVo(), currentDepth + 1, maxDepth, cache));
        // temperatureVo was detached the same way; when maxDepth equals currentDepth, its copy is
        // null.
        unmanagedCopy.realmSet$breatheValue(realmSource.realmGet$breatheValue());
        unmanagedCopy.realmSet$breatheTime(realmSource.realmGet$breatheTime());
        unmanagedCopy.realmSet$breatheSign(realmSource.realmGet$breatheSign());

        // Deep copy of bloodFat
        unmanagedCopy.realmSet$bloodFat(BloodFatRealmProxy.createDetachedCopy(realmSource.realmGet$bloodFat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of uricAcid
        unmanagedCopy.realmSet$uricAcid(UricAcidRealmProxy.createDetachedCopy(realmSource.realmGet$uricAcid(), currentDepth + 1, maxDepth, cache));

        // Deep copy of angiosclerosis
        unmanagedCopy.realmSet$angiosclerosis(solrato_realm_bean_AngiosclerosisRealmProxy.createDetachedCopy(realmSource.realmGet$angiosclerosis(), currentDepth + 1, maxDepth, cache));

        // Deep copy of psychologicalInsight
        unmanagedCopy.realmSet$psychologicalInsight(solrato_realm_bean_PsychologicalInsightRealmProxy.createDetachedCopy(realmSource.realmGet$psychologicalInsight(), currentDepth + 1, maxDepth, cache));
        // The four links above are each detached at currentDepth + 1 through their own proxies and
        // the shared cache.
        unmanagedCopy.realmSet$sleepQuality(realmSource.realmGet$sleepQuality());

        // Deep copy of xnAlarm
        unmanagedCopy.realmSet$xnAlarm(solrato_realm_bean_XnAlarmRealmProxy.createDetachedCopy(realmSource.realmGet$xnAlarm(), currentDepth + 1, maxDepth, cache));
        // xnAlarm was the last link; only the two trailing string fields remain.
        unmanagedCopy.realmSet$calendarStartTime(realmSource.realmGet$calendarStartTime());
        unmanagedCopy.realmSet$deviceEndTime(realmSource.realmGet$deviceEndTime());
        // The returned object is the same instance held in the cache, so detaching several objects
        // with one map gives shared references for shared sources.
        return unmanagedObject;
    }

    /**
     * Creates a new managed HealthVo and fills it from a JSON object, setting only the keys that
     * are present; a missing key leaves the column as it was when the row was created. Linked
     * objects are built by their own proxies' JSON methods, and update is passed only to them,
     * since this method always creates a fresh HealthVo. Because it adds rows, it needs an open
     * write transaction.
     */
    public static HealthVo createOrUpdateUsingJsonObject(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // Linked objects present in the JSON are excluded from default values
        final List<String> excludeFields = new ArrayList<String>(8);
        if (jsonObject.has("healthDays")) excludeFields.add("healthDays");
        if (jsonObject.has("sugar")) excludeFields.add("sugar");
        if (jsonObject.has("temperatureVo")) excludeFields.add("temperatureVo");
        if (jsonObject.has("bloodFat")) excludeFields.add("bloodFat");
        if (jsonObject.has("uricAcid")) excludeFields.add("uricAcid");
        if (jsonObject.has("angiosclerosis")) excludeFields.add("angiosclerosis");
        if (jsonObject.has("psychologicalInsight")) excludeFields.add("psychologicalInsight");
        if (jsonObject.has("xnAlarm")) excludeFields.add("xnAlarm");
        // true lets values assigned during construction be written as defaults, except for the
        // excluded links. The row exists from this call on, so an exception further down leaves it
        // partly filled unless the surrounding transaction is cancelled.
        HealthVo obj = realm.createObjectInternal(HealthVo.class, true, excludeFields);
        // Required integers: an explicit JSON null throws IllegalArgumentException, while a
        // missing key keeps the column's current value. getInt also accepts numeric strings, so
        // "42" sets 42, and 42.9 becomes 42; other text throws JSONException.
        if (jsonObject.has("heartRateCount")) {
            if (jsonObject.isNull("heartRateCount")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateCount' to null.");
            } else {
                obj.realmSet$heartRateCount(jsonObject.getInt("heartRateCount"));
            }
        }
        // Nullable strings: a JSON null stores null, and getString turns any other value into
        // text, so the number 5 is stored as "5".
        if (jsonObject.has("bpCount")) {
            if (jsonObject.isNull("bpCount")) {
                obj.realmSet$bpCount(null);
            } else {
                obj.realmSet$bpCount(jsonObject.getString("bpCount"));
            }
        }
        if (jsonObject.has("boCount")) {
            if (jsonObject.isNull("boCount")) {
                obj.realmSet$boCount(null);
            } else {
                obj.realmSet$boCount(jsonObject.getString("boCount"));
            }
        }
        // electricity follows the required-integer pattern: null throws, a number or numeric
        // string is stored as an int.
        if (jsonObject.has("electricity")) {
            if (jsonObject.isNull("electricity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'electricity' to null.");
            } else {
                obj.realmSet$electricity(jsonObject.getInt("electricity"));
            }
        }
        if (jsonObject.has("deviceStatus")) {
            if (jsonObject.isNull("deviceStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
            } else {
                obj.realmSet$deviceStatus(jsonObject.getInt("deviceStatus"));
            }
        }
        if (jsonObject.has("adornStatus")) {
            if (jsonObject.isNull("adornStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'adornStatus' to null.");
            } else {
                obj.realmSet$adornStatus(jsonObject.getInt("adornStatus"));
            }
        }
        if (jsonObject.has("nickNameId")) {
            if (jsonObject.isNull("nickNameId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
            } else {
                obj.realmSet$nickNameId(jsonObject.getInt("nickNameId"));
            }
        }
        // wearUserId and the other nullable strings never throw on null; only a missing key leaves
        // the column alone.
        if (jsonObject.has("wearUserId")) {
            if (jsonObject.isNull("wearUserId")) {
                obj.realmSet$wearUserId(null);
            } else {
                obj.realmSet$wearUserId(jsonObject.getString("wearUserId"));
            }
        }
        if (jsonObject.has("username")) {
            if (jsonObject.isNull("username")) {
                obj.realmSet$username(null);
            } else {
                obj.realmSet$username(jsonObject.getString("username"));
            }
        }
        // A null age throws IllegalArgumentException naming the field; the row created earlier
        // keeps whatever was set before this key.
        if (jsonObject.has("age")) {
            if (jsonObject.isNull("age")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
            } else {
                obj.realmSet$age(jsonObject.getInt("age"));
            }
        }
        if (jsonObject.has("phoneNum")) {
            if (jsonObject.isNull("phoneNum")) {
                obj.realmSet$phoneNum(null);
            } else {
                obj.realmSet$phoneNum(jsonObject.getString("phoneNum"));
            }
        }
        // provinceId, cityId and areaId are three separate required integers, each checked for
        // null on its own.
        if (jsonObject.has("provinceId")) {
            if (jsonObject.isNull("provinceId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
            } else {
                obj.realmSet$provinceId(jsonObject.getInt("provinceId"));
            }
        }
        if (jsonObject.has("cityId")) {
            if (jsonObject.isNull("cityId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
            } else {
                obj.realmSet$cityId(jsonObject.getInt("cityId"));
            }
        }
        if (jsonObject.has("areaId")) {
            if (jsonObject.isNull("areaId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
            } else {
                obj.realmSet$areaId(jsonObject.getInt("areaId"));
            }
        }
        // takeDeliveryAddress and gender are nullable strings handled like bpCount.
        if (jsonObject.has("takeDeliveryAddress")) {
            if (jsonObject.isNull("takeDeliveryAddress")) {
                obj.realmSet$takeDeliveryAddress(null);
            } else {
                obj.realmSet$takeDeliveryAddress(jsonObject.getString("takeDeliveryAddress"));
            }
        }
        if (jsonObject.has("gender")) {
            if (jsonObject.isNull("gender")) {
                obj.realmSet$gender(null);
            } else {
                obj.realmSet$gender(jsonObject.getString("gender"));
            }
        }
        // isshowmsign, insurance and whetherVip are required integers read with getInt.
        if (jsonObject.has("isshowmsign")) {
            if (jsonObject.isNull("isshowmsign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
            } else {
                obj.realmSet$isshowmsign(jsonObject.getInt("isshowmsign"));
            }
        }
        if (jsonObject.has("insurance")) {
            if (jsonObject.isNull("insurance")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
            } else {
                obj.realmSet$insurance(jsonObject.getInt("insurance"));
            }
        }
        if (jsonObject.has("whetherVip")) {
            if (jsonObject.isNull("whetherVip")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'whetherVip' to null.");
            } else {
                obj.realmSet$whetherVip(jsonObject.getInt("whetherVip"));
            }
        }
        // healthDays is in excludeFields whenever this key exists, so this block is the only place
        // its value is set. A JSON null clears the link; a non-null value is passed to
        // solrato_realm_bean_HealthDaysRealmProxy.createOrUpdateUsingJsonObject with this Realm
        // and the update flag, and the returned managed object is linked.
        if (jsonObject.has("healthDays")) {
            if (jsonObject.isNull("healthDays")) {
                obj.realmSet$healthDays(null);
            } else {
                // healthDays is built through solrato_realm_bean_HealthDaysRealmProxy.createOrUpdateFromJson, while
                // most other links use createOrUpdateUsingJsonObject. getJSONObject throws
                // JSONException when the value is not a JSON object, for example a string or an
                // array.
                obj.realmSet$healthDays(solrato_realm_bean_HealthDaysRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("healthDays"), update));
            }
        }
        // diseaseStatus resumes the plain fields after the first link.
        if (jsonObject.has("diseaseStatus")) {
            if (jsonObject.isNull("diseaseStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'diseaseStatus' to null.");
            } else {
                obj.realmSet$diseaseStatus(jsonObject.getInt("diseaseStatus"));
            }
        }
        if (jsonObject.has("whetherTired")) {
            if (jsonObject.isNull("whetherTired")) {
                obj.realmSet$whetherTired(null);
            } else {
                obj.realmSet$whetherTired(jsonObject.getString("whetherTired"));
            }
        }
        if (jsonObject.has("theAmountOfSleep")) {
            if (jsonObject.isNull("theAmountOfSleep")) {
                obj.realmSet$theAmountOfSleep(null);
            } else {
                obj.realmSet$theAmountOfSleep(jsonObject.getString("theAmountOfSleep"));
            }
        }
        // healthCondition and healthAnalysisStatus are required integers; a JSON null for either
        // throws.
        if (jsonObject.has("healthCondition")) {
            if (jsonObject.isNull("healthCondition")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthCondition' to null.");
            } else {
                obj.realmSet$healthCondition(jsonObject.getInt("healthCondition"));
            }
        }
        if (jsonObject.has("healthAnalysisStatus")) {
            if (jsonObject.isNull("healthAnalysisStatus")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
            } else {
                obj.realmSet$healthAnalysisStatus(jsonObject.getInt("healthAnalysisStatus"));
            }
        }
        if (jsonObject.has("healthSummedUp")) {
            if (jsonObject.isNull("healthSummedUp")) {
                obj.realmSet$healthSummedUp(null);
            } else {
                obj.realmSet$healthSummedUp(jsonObject.getString("healthSummedUp"));
            }
        }
        // The hr, bp and bo string fields that follow, with and without the 1 suffix, all use the
        // nullable string pattern.
        if (jsonObject.has("hrTheHighest")) {
            if (jsonObject.isNull("hrTheHighest")) {
                obj.realmSet$hrTheHighest(null);
            } else {
                obj.realmSet$hrTheHighest(jsonObject.getString("hrTheHighest"));
            }
        }
        if (jsonObject.has("hrminimum")) {
            if (jsonObject.isNull("hrminimum")) {
                obj.realmSet$hrminimum(null);
            } else {
                obj.realmSet$hrminimum(jsonObject.getString("hrminimum"));
            }
        }
        if (jsonObject.has("bpTheHighest")) {
            if (jsonObject.isNull("bpTheHighest")) {
                obj.realmSet$bpTheHighest(null);
            } else {
                obj.realmSet$bpTheHighest(jsonObject.getString("bpTheHighest"));
            }
        }
        if (jsonObject.has("bpminimum")) {
            if (jsonObject.isNull("bpminimum")) {
                obj.realmSet$bpminimum(null);
            } else {
                obj.realmSet$bpminimum(jsonObject.getString("bpminimum"));
            }
        }
        if (jsonObject.has("boTheHighest")) {
            if (jsonObject.isNull("boTheHighest")) {
                obj.realmSet$boTheHighest(null);
            } else {
                obj.realmSet$boTheHighest(jsonObject.getString("boTheHighest"));
            }
        }
        if (jsonObject.has("bominimum")) {
            if (jsonObject.isNull("bominimum")) {
                obj.realmSet$bominimum(null);
            } else {
                obj.realmSet$bominimum(jsonObject.getString("bominimum"));
            }
        }
        if (jsonObject.has("hrTheHighest1")) {
            if (jsonObject.isNull("hrTheHighest1")) {
                obj.realmSet$hrTheHighest1(null);
            } else {
                obj.realmSet$hrTheHighest1(jsonObject.getString("hrTheHighest1"));
            }
        }
        if (jsonObject.has("hrminimum1")) {
            if (jsonObject.isNull("hrminimum1")) {
                obj.realmSet$hrminimum1(null);
            } else {
                obj.realmSet$hrminimum1(jsonObject.getString("hrminimum1"));
            }
        }
        if (jsonObject.has("hrSign")) {
            if (jsonObject.isNull("hrSign")) {
                obj.realmSet$hrSign(null);
            } else {
                obj.realmSet$hrSign(jsonObject.getString("hrSign"));
            }
        }
        if (jsonObject.has("bpTheHighest1")) {
            if (jsonObject.isNull("bpTheHighest1")) {
                obj.realmSet$bpTheHighest1(null);
            } else {
                obj.realmSet$bpTheHighest1(jsonObject.getString("bpTheHighest1"));
            }
        }
        if (jsonObject.has("bpminimum1")) {
            if (jsonObject.isNull("bpminimum1")) {
                obj.realmSet$bpminimum1(null);
            } else {
                obj.realmSet$bpminimum1(jsonObject.getString("bpminimum1"));
            }
        }
        if (jsonObject.has("bpSign")) {
            if (jsonObject.isNull("bpSign")) {
                obj.realmSet$bpSign(null);
            } else {
                obj.realmSet$bpSign(jsonObject.getString("bpSign"));
            }
        }
        if (jsonObject.has("boTheHighest1")) {
            if (jsonObject.isNull("boTheHighest1")) {
                obj.realmSet$boTheHighest1(null);
            } else {
                obj.realmSet$boTheHighest1(jsonObject.getString("boTheHighest1"));
            }
        }
        if (jsonObject.has("bominimum1")) {
            if (jsonObject.isNull("bominimum1")) {
                obj.realmSet$bominimum1(null);
            } else {
                obj.realmSet$bominimum1(jsonObject.getString("bominimum1"));
            }
        }
        if (jsonObject.has("boSign")) {
            if (jsonObject.isNull("boSign")) {
                obj.realmSet$boSign(null);
            } else {
                obj.realmSet$boSign(jsonObject.getString("boSign"));
            }
        }
        // expirationTime is stored as whatever text the JSON holds; no date parsing happens here.
        if (jsonObject.has("expirationTime")) {
            if (jsonObject.isNull("expirationTime")) {
                obj.realmSet$expirationTime(null);
            } else {
                obj.realmSet$expirationTime(jsonObject.getString("expirationTime"));
            }
        }
        if (jsonObject.has("deviceVersion")) {
            if (jsonObject.isNull("deviceVersion")) {
                obj.realmSet$deviceVersion(null);
            } else {
                obj.realmSet$deviceVersion(jsonObject.getString("deviceVersion"));
            }
        }
        // whetherOrNot is a required integer read with getInt like the others.
        if (jsonObject.has("whetherOrNot")) {
            if (jsonObject.isNull("whetherOrNot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'whetherOrNot' to null.");
            } else {
                obj.realmSet$whetherOrNot(jsonObject.getInt("whetherOrNot"));
            }
        }
        // createFlag1 is read with getLong, so values beyond the int range survive; a key read
        // with getInt is cut to 32 bits, turning 4294967297 into 1.
        if (jsonObject.has("createFlag1")) {
            if (jsonObject.isNull("createFlag1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createFlag1' to null.");
            } else {
                obj.realmSet$createFlag1(jsonObject.getLong("createFlag1"));
            }
        }
        // diseaseList is a single string column; a JSON array given here is turned into its text
        // form by getString and stored as that text.
        if (jsonObject.has("diseaseList")) {
            if (jsonObject.isNull("diseaseList")) {
                obj.realmSet$diseaseList(null);
            } else {
                obj.realmSet$diseaseList(jsonObject.getString("diseaseList"));
            }
        }
        if (jsonObject.has("address")) {
            if (jsonObject.isNull("address")) {
                obj.realmSet$address(null);
            } else {
                obj.realmSet$address(jsonObject.getString("address"));
            }
        }
        if (jsonObject.has("doctorName")) {
            if (jsonObject.isNull("doctorName")) {
                obj.realmSet$doctorName(null);
            } else {
                obj.realmSet$doctorName(jsonObject.getString("doctorName"));
            }
        }
        if (jsonObject.has("exerciseUrl")) {
            if (jsonObject.isNull("exerciseUrl")) {
                obj.realmSet$exerciseUrl(null);
            } else {
                obj.realmSet$exerciseUrl(jsonObject.getString("exerciseUrl"));
            }
        }
        if (jsonObject.has("theAmountOfExercise")) {
            if (jsonObject.isNull("theAmountOfExercise")) {
                obj.realmSet$theAmountOfExercise(null);
            } else {
                obj.realmSet$theAmountOfExercise(jsonObject.getString("theAmountOfExercise"));
            }
        }
        if (jsonObject.has("today")) {
            if (jsonObject.isNull("today")) {
                obj.realmSet$today(null);
            } else {
                obj.realmSet$today(jsonObject.getString("today"));
            }
        }
        // sportSign and isSugar are required integers; null for either throws.
        if (jsonObject.has("sportSign")) {
            if (jsonObject.isNull("sportSign")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sportSign' to null.");
            } else {
                obj.realmSet$sportSign(jsonObject.getInt("sportSign"));
            }
        }
        if (jsonObject.has("isSugar")) {
            if (jsonObject.isNull("isSugar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
            } else {
                obj.realmSet$isSugar(jsonObject.getInt("isSugar"));
            }
        }
        // sugar is also excluded at creation; null clears the link, and a JSON object is turned
        // into a managed Sugar by
        // solrato_realm_bean_SugarRealmProxy.createOrUpdateUsingJsonObject.
        if (jsonObject.has("sugar")) {
            if (jsonObject.isNull("sugar")) {
                obj.realmSet$sugar(null);
            } else {
                obj.realmSet$sugar(solrato_realm_bean_SugarRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("sugar"), update));
            }
        }
        // sugarTrend is a required integer; null throws.
        if (jsonObject.has("sugarTrend")) {
            if (jsonObject.isNull("sugarTrend")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sugarTrend' to null.");
            } else {
                obj.realmSet$sugarTrend(jsonObject.getInt("sugarTrend"));
            }
        }
        if (jsonObject.has("bsSign")) {
            if (jsonObject.isNull("bsSign")) {
                obj.realmSet$bsSign(null);
            } else {
                obj.realmSet$bsSign(jsonObject.getString("bsSign"));
            }
        }
        if (jsonObject.has("healthRankStrNew")) {
            if (jsonObject.isNull("healthRankStrNew")) {
                obj.realmSet$healthRankStrNew(null);
            } else {
                obj.realmSet$healthRankStrNew(jsonObject.getString("healthRankStrNew"));
            }
        }
        if (jsonObject.has("healthRankUrl")) {
            if (jsonObject.isNull("healthRankUrl")) {
                obj.realmSet$healthRankUrl(null);
            } else {
                obj.realmSet$healthRankUrl(jsonObject.getString("healthRankUrl"));
            }
        }
        // isTemperature is a required integer; null throws.
        if (jsonObject.has("isTemperature")) {
            if (jsonObject.isNull("isTemperature")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isTemperature' to null.");
            } else {
                obj.realmSet$isTemperature(jsonObject.getInt("isTemperature"));
            }
        }
        if (jsonObject.has("temperatureSign")) {
            if (jsonObject.isNull("temperatureSign")) {
                obj.realmSet$temperatureSign(null);
            } else {
                obj.realmSet$temperatureSign(jsonObject.getString("temperatureSign"));
            }
        }
        // A temperatureVo value must be a JSON object, since getJSONObject throws JSONException
        // for a string or an array.
        if (jsonObject.has("temperatureVo")) {
            if (jsonObject.isNull("temperatureVo")) {
                obj.realmSet$temperatureVo(null);
            } else {
                obj.realmSet$temperatureVo(solrato_realm_bean_TemperatureVoRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("temperatureVo"), update));
            }
        }
        // breatheValue, breatheTime and breatheSign are nullable strings; numbers in the JSON
        // become text.
        if (jsonObject.has("breatheValue")) {
            if (jsonObject.isNull("breatheValue")) {
                obj.realmSet$breatheValue(null);
            } else {
                obj.realmSet$breatheValue(jsonObject.getString("breatheValue"));
            }
        }
        if (jsonObject.has("breatheTime")) {
            if (jsonObject.isNull("breatheTime")) {
                obj.realmSet$breatheTime(null);
            } else {
                obj.realmSet$breatheTime(jsonObject.getString("breatheTime"));
            }
        }
        if (jsonObject.has("breatheSign")) {
            if (jsonObject.isNull("breatheSign")) {
                obj.realmSet$breatheSign(null);
            } else {
                obj.realmSet$breatheSign(jsonObject.getString("breatheSign"));
            }
        }
        // bloodFat, uricAcid, angiosclerosis and psychologicalInsight below each build their
        // object through their own proxy's createOrUpdateUsingJsonObject and pass the same update
        // flag.
        if (jsonObject.has("bloodFat")) {
            if (jsonObject.isNull("bloodFat")) {
                obj.realmSet$bloodFat(null);
            } else {
                obj.realmSet$bloodFat(BloodFatRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("bloodFat"), update));
            }
        }
        if (jsonObject.has("uricAcid")) {
            if (jsonObject.isNull("uricAcid")) {
                obj.realmSet$uricAcid(null);
            } else {
                obj.realmSet$uricAcid(UricAcidRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("uricAcid"), update));
            }
        }
        if (jsonObject.has("angiosclerosis")) {
            if (jsonObject.isNull("angiosclerosis")) {
                obj.realmSet$angiosclerosis(null);
            } else {
                obj.realmSet$angiosclerosis(solrato_realm_bean_AngiosclerosisRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("angiosclerosis"), update));
            }
        }
        if (jsonObject.has("psychologicalInsight")) {
            if (jsonObject.isNull("psychologicalInsight")) {
                obj.realmSet$psychologicalInsight(null);
            } else {
                obj.realmSet$psychologicalInsight(solrato_realm_bean_PsychologicalInsightRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("psychologicalInsight"), update));
            }
        }
        // sleepQuality sits between two links but is an ordinary nullable string.
        if (jsonObject.has("sleepQuality")) {
            if (jsonObject.isNull("sleepQuality")) {
                obj.realmSet$sleepQuality(null);
            } else {
                obj.realmSet$sleepQuality(jsonObject.getString("sleepQuality"));
            }
        }
        // xnAlarm is the last link; like the others it was excluded at creation and is set only
        // here.
        if (jsonObject.has("xnAlarm")) {
            if (jsonObject.isNull("xnAlarm")) {
                obj.realmSet$xnAlarm(null);
            } else {
                obj.realmSet$xnAlarm(solrato_realm_bean_XnAlarmRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("xnAlarm"), update));
            }
        }
        if (jsonObject.has("calendarStartTime")) {
            if (jsonObject.isNull("calendarStartTime")) {
                obj.realmSet$calendarStartTime(null);
            } else {
                obj.realmSet$calendarStartTime(jsonObject.getString("calendarStartTime"));
            }
        }
        // deviceEndTime is the last key read; keys in the JSON that name no field here are
        // ignored.
        if (jsonObject.has("deviceEndTime")) {
            if (jsonObject.isNull("deviceEndTime")) {
                obj.realmSet$deviceEndTime(null);
            } else {
                obj.realmSet$deviceEndTime(jsonObject.getString("deviceEndTime"));
            }
        }
        // Returns the managed object; each link set above points at a managed object produced by
        // the linked proxy.
        return obj;
    }

    // Reads one HealthVo JSON object and copies the result into the given Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HealthVo createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // obj is a plain HealthVo, not a proxy, so no HealthVo row exists until copyToRealm at the
        // end, and a throw part way leaves none behind. Linked objects are read by their own
        // proxies with the same Realm.
        final HealthVo obj = new HealthVo();
        // beginObject requires the reader to be at the start of an object and throws
        // IllegalStateException otherwise.
        reader.beginObject();
        // Keys are taken in stream order; a key that appears twice is applied twice, so its last
        // value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("heartRateCount")) {
                // The null is consumed with skipValue before throwing, so the reader sits past the
                // value; obj is dropped because it was never copied into the Realm.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateCount' to null.");
                } else {
                    // nextInt accepts an integer number or a numeric string and throws
                    // NumberFormatException for values such as 3.5 or 2147483648 that do not fit
                    // an int.
                    obj.realmSet$heartRateCount((int) reader.nextInt());
                }
            } else if (name.equals("bpCount")) {
                // For nullable strings, the null token is skipped and null stored; nextString also
                // returns numbers as their text, so 12 becomes "12".
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpCount((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpCount(null);
                }
            } else if (name.equals("boCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$boCount((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$boCount(null);
                }
            } else if (name.equals("electricity")) {
                // electricity, deviceStatus, adornStatus and nickNameId repeat the
                // required-integer rule: a null token is consumed, then IllegalArgumentException
                // is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'electricity' to null.");
                } else {
                    obj.realmSet$electricity((int) reader.nextInt());
                }
            } else if (name.equals("deviceStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'deviceStatus' to null.");
                } else {
                    obj.realmSet$deviceStatus((int) reader.nextInt());
                }
            } else if (name.equals("adornStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'adornStatus' to null.");
                } else {
                    obj.realmSet$adornStatus((int) reader.nextInt());
                }
            } else if (name.equals("nickNameId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'nickNameId' to null.");
                } else {
                    obj.realmSet$nickNameId((int) reader.nextInt());
                }
            } else if (name.equals("wearUserId")) {
                // wearUserId and username are nullable strings.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$wearUserId((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$wearUserId(null);
                }
            } else if (name.equals("username")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$username((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$username(null);
                }
            } else if (name.equals("age")) {
                // A null age stops the whole read; the half-filled obj is discarded with the
                // exception.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
                } else {
                    obj.realmSet$age((int) reader.nextInt());
                }
            } else if (name.equals("phoneNum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$phoneNum((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$phoneNum(null);
                }
            } else if (name.equals("provinceId")) {
                // provinceId, cityId and areaId are each read with nextInt and reject null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'provinceId' to null.");
                } else {
                    obj.realmSet$provinceId((int) reader.nextInt());
                }
            } else if (name.equals("cityId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'cityId' to null.");
                } else {
                    obj.realmSet$cityId((int) reader.nextInt());
                }
            } else if (name.equals("areaId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'areaId' to null.");
                } else {
                    obj.realmSet$areaId((int) reader.nextInt());
                }
            } else if (name.equals("takeDeliveryAddress")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$takeDeliveryAddress((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$takeDeliveryAddress(null);
                }
            } else if (name.equals("gender")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$gender((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$gender(null);
                }
            } else if (name.equals("isshowmsign")) {
                // isshowmsign, insurance and whetherVip reject null in the same way.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isshowmsign' to null.");
                } else {
                    obj.realmSet$isshowmsign((int) reader.nextInt());
                }
            } else if (name.equals("insurance")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'insurance' to null.");
                } else {
                    obj.realmSet$insurance((int) reader.nextInt());
                }
            } else if (name.equals("whetherVip")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'whetherVip' to null.");
                } else {
                    obj.realmSet$whetherVip((int) reader.nextInt());
                }
            } else if (name.equals("healthDays")) {
                // A null healthDays is skipped and the link left null. A value is read by
                // solrato_realm_bean_HealthDaysRealmProxy.createUsingJsonStream on the same
                // reader, which has to consume the whole nested object so this loop resumes at the
                // next key.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$healthDays(null);
                } else {
                    obj.realmSet$healthDays(solrato_realm_bean_HealthDaysRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("diseaseStatus")) {
                // diseaseStatus resumes the plain fields after the link.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'diseaseStatus' to null.");
                } else {
                    obj.realmSet$diseaseStatus((int) reader.nextInt());
                }
            } else if (name.equals("whetherTired")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$whetherTired((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$whetherTired(null);
                }
            } else if (name.equals("theAmountOfSleep")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$theAmountOfSleep((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$theAmountOfSleep(null);
                }
            } else if (name.equals("healthCondition")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthCondition' to null.");
                } else {
                    obj.realmSet$healthCondition((int) reader.nextInt());
                }
            } else if (name.equals("healthAnalysisStatus")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'healthAnalysisStatus' to null.");
                } else {
                    obj.realmSet$healthAnalysisStatus((int) reader.nextInt());
                }
            } else if (name.equals("healthSummedUp")) {
                // healthSummedUp and the hr, bp and bo strings after it all follow the nullable
                // string pattern.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthSummedUp((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthSummedUp(null);
                }
            } else if (name.equals("hrTheHighest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hrTheHighest((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hrTheHighest(null);
                }
            } else if (name.equals("hrminimum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hrminimum((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hrminimum(null);
                }
            } else if (name.equals("bpTheHighest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpTheHighest((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpTheHighest(null);
                }
            } else if (name.equals("bpminimum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpminimum((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpminimum(null);
                }
            } else if (name.equals("boTheHighest")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$boTheHighest((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$boTheHighest(null);
                }
            } else if (name.equals("bominimum")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bominimum((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bominimum(null);
                }
            } else if (name.equals("hrTheHighest1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hrTheHighest1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hrTheHighest1(null);
                }
            } else if (name.equals("hrminimum1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hrminimum1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hrminimum1(null);
                }
            } else if (name.equals("hrSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$hrSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$hrSign(null);
                }
            } else if (name.equals("bpTheHighest1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpTheHighest1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpTheHighest1(null);
                }
            } else if (name.equals("bpminimum1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpminimum1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpminimum1(null);
                }
            } else if (name.equals("bpSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bpSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bpSign(null);
                }
            } else if (name.equals("boTheHighest1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$boTheHighest1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$boTheHighest1(null);
                }
            } else if (name.equals("bominimum1")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bominimum1((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bominimum1(null);
                }
            } else if (name.equals("boSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$boSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$boSign(null);
                }
            } else if (name.equals("expirationTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$expirationTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$expirationTime(null);
                }
            } else if (name.equals("deviceVersion")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceVersion((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceVersion(null);
                }
            } else if (name.equals("whetherOrNot")) {
                // whetherOrNot is read with nextInt and rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'whetherOrNot' to null.");
                } else {
                    obj.realmSet$whetherOrNot((int) reader.nextInt());
                }
            } else if (name.equals("createFlag1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createFlag1' to null.");
                } else {
                    // nextLong is used only for createFlag1; a value like 4294967297 is kept
                    // whole, where nextInt would throw NumberFormatException.
                    obj.realmSet$createFlag1((long) reader.nextLong());
                }
            } else if (name.equals("diseaseList")) {
                // diseaseList takes the token as text; a nested array or object here makes
                // nextString throw.
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$diseaseList((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$diseaseList(null);
                }
            } else if (name.equals("address")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$address((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$address(null);
                }
            } else if (name.equals("doctorName")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$doctorName((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$doctorName(null);
                }
            } else if (name.equals("exerciseUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$exerciseUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$exerciseUrl(null);
                }
            } else if (name.equals("theAmountOfExercise")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$theAmountOfExercise((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$theAmountOfExercise(null);
                }
            } else if (name.equals("today")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$today((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$today(null);
                }
            } else if (name.equals("sportSign")) {
                // sportSign and isSugar reject null like every integer field.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sportSign' to null.");
                } else {
                    obj.realmSet$sportSign((int) reader.nextInt());
                }
            } else if (name.equals("isSugar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSugar' to null.");
                } else {
                    obj.realmSet$isSugar((int) reader.nextInt());
                }
            } else if (name.equals("sugar")) {
                // sugar is read by solrato_realm_bean_SugarRealmProxy.createUsingJsonStream from
                // the same reader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugar(null);
                } else {
                    obj.realmSet$sugar(solrato_realm_bean_SugarRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("sugarTrend")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sugarTrend' to null.");
                } else {
                    obj.realmSet$sugarTrend((int) reader.nextInt());
                }
            } else if (name.equals("bsSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$bsSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$bsSign(null);
                }
            } else if (name.equals("healthRankStrNew")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthRankStrNew((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthRankStrNew(null);
                }
            } else if (name.equals("healthRankUrl")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$healthRankUrl((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$healthRankUrl(null);
                }
            } else if (name.equals("isTemperature")) {
                // isTemperature rejects null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isTemperature' to null.");
                } else {
                    obj.realmSet$isTemperature((int) reader.nextInt());
                }
            } else if (name.equals("temperatureSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$temperatureSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$temperatureSign(null);
                }
            } else if (name.equals("temperatureVo")) {
                // temperatureVo is handed to its proxy's stream reader on the same JsonReader.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureVo(null);
                } else {
                    obj.realmSet$temperatureVo(solrato_realm_bean_TemperatureVoRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("breatheValue")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$breatheValue((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$breatheValue(null);
                }
            } else if (name.equals("breatheTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$breatheTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$breatheTime(null);
                }
            } else if (name.equals("breatheSign")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$breatheSign((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$breatheSign(null);
                }
            } else if (name.equals("bloodFat")) {
                // bloodFat, uricAcid, angiosclerosis, psychologicalInsight and xnAlarm below are
                // each read by their own proxy's createUsingJsonStream, or left null for a null
                // token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$bloodFat(null);
                } else {
                    obj.realmSet$bloodFat(BloodFatRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("uricAcid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$uricAcid(null);
                } else {
                    obj.realmSet$uricAcid(UricAcidRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("angiosclerosis")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$angiosclerosis(null);
                } else {
                    obj.realmSet$angiosclerosis(solrato_realm_bean_AngiosclerosisRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("psychologicalInsight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$psychologicalInsight(null);
                } else {
                    obj.realmSet$psychologicalInsight(solrato_realm_bean_PsychologicalInsightRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("sleepQuality")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$sleepQuality((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$sleepQuality(null);
                }
            } else if (name.equals("xnAlarm")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$xnAlarm(null);
                } else {
                    obj.realmSet$xnAlarm(solrato_realm_bean_XnAlarmRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("calendarStartTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$calendarStartTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$calendarStartTime(null);
                }
            } else if (name.equals("deviceEndTime")) {
                if (reader.peek() != JsonToken.NULL) {
                    obj.realmSet$deviceEndTime((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    obj.realmSet$deviceEndTime(null);
                }
            } else {
                // Any other key is skipped together with its whole value, nested objects and
                // arrays included, so unknown keys do not fail the read.
                reader.skipValue();
            }
        }
        // endObject consumes the closing brace; tokens after this object stay in the reader for
        // the caller.
        reader.endObject();
        // copyToRealm writes the filled object as a new row and returns the managed copy; the
        // plain obj is not what the caller gets back.
        return realm.copyToRealm(obj);
    }

    // Writes each HealthVo from the iterator that this call has not written yet; the cache is shared
    // with the linked objects, so one map covers the whole graph.
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        while (objects.hasNext()) {
            HealthVo object = (HealthVo) objects.next();
            // An object already in the cache was written earlier in this run, maybe as the link of
            // another HealthVo, so it is skipped rather than stored twice.
            if (cache.containsKey(object)) {
                continue;
            }
            // The single-object insert records each new object in the cache itself before
            // following its links.
            insert(realm, object, cache);
        }
    }

    // Writes the object into a new row (linked objects are inserted or taken from the cache) and returns its key.
    public static long insert(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // A live proxy already in this Realm file gets no new row; its key is returned so a parent
        // can link to it. It is not added to the cache, so a later call for it repeats this check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null && realmObjectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        // Writes go straight to the native table through its pointer and the column keys, without
        // creating any proxy; a write transaction must be open.
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.getSchema().getColumnInfo(HealthVo.class);
        // createRow returns the new object's key, which is what link columns in other tables
        // store.
        long rowIndex = OsObject.createRow(table);
        // The key is cached before any link is followed, so a link leading back to this object
        // reuses this row rather than inserting it again.
        cache.put(object, rowIndex);
        // The final false on each native setter marks a normal write, not a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountKey, rowIndex, object.realmGet$heartRateCount(), false);
        String realmGet$bpCount = object.realmGet$bpCount();
        // insert skips null strings and leaves the new row's initial value in that column;
        // insertOrUpdate writes an explicit null instead.
        if (realmGet$bpCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpCountKey, rowIndex, realmGet$bpCount, false);
        }
        String realmGet$boCount = object.realmGet$boCount();
        if (realmGet$boCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boCountKey, rowIndex, realmGet$boCount, false);
        }
        // Integer getters return int and are stored in the integer columns as given; negative
        // values keep their sign.
        Table.nativeSetLong(tableNativePtr, columnInfo.electricityKey, rowIndex, object.realmGet$electricity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusKey, rowIndex, object.realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusKey, rowIndex, object.realmGet$adornStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdKey, rowIndex, object.realmGet$nickNameId(), false);
        String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdKey, rowIndex, realmGet$wearUserId, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameKey, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageKey, rowIndex, object.realmGet$age(), false);
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumKey, rowIndex, realmGet$phoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdKey, rowIndex, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdKey, rowIndex, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdKey, rowIndex, object.realmGet$areaId(), false);
        String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
        if (realmGet$takeDeliveryAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressKey, rowIndex, realmGet$takeDeliveryAddress, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderKey, rowIndex, realmGet$gender, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignKey, rowIndex, object.realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceKey, rowIndex, object.realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipKey, rowIndex, object.realmGet$whetherVip(), false);
        // A null healthDays writes nothing. Otherwise its key comes from the cache or, for an
        // object new to this run, from solrato_realm_bean_HealthDaysRealmProxy.insert with the
        // same cache.
        HealthDays realmGet$healthDays = object.realmGet$healthDays();
        if (realmGet$healthDays != null) {
            Long cacheItemIndexhealthDays = cache.get(realmGet$healthDays);
            if (cacheItemIndexhealthDays == null) {
                cacheItemIndexhealthDays = Long.valueOf(solrato_realm_bean_HealthDaysRealmProxy.insert(realm, realmGet$healthDays, cache));
            }
            // The link column stores the HealthDays object key, not the object.
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysKey, rowIndex, cacheItemIndexhealthDays, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusKey, rowIndex, object.realmGet$diseaseStatus(), false);
        String realmGet$whetherTired = object.realmGet$whetherTired();
        if (realmGet$whetherTired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredKey, rowIndex, realmGet$whetherTired, false);
        }
        String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
        if (realmGet$theAmountOfSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepKey, rowIndex, realmGet$theAmountOfSleep, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionKey, rowIndex, object.realmGet$healthCondition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusKey, rowIndex, object.realmGet$healthAnalysisStatus(), false);
        String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
        if (realmGet$healthSummedUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpKey, rowIndex, realmGet$healthSummedUp, false);
        }
        String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
        if (realmGet$hrTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestKey, rowIndex, realmGet$hrTheHighest, false);
        }
        String realmGet$hrminimum = object.realmGet$hrminimum();
        if (realmGet$hrminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimumKey, rowIndex, realmGet$hrminimum, false);
        }
        String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
        if (realmGet$bpTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestKey, rowIndex, realmGet$bpTheHighest, false);
        }
        String realmGet$bpminimum = object.realmGet$bpminimum();
        if (realmGet$bpminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimumKey, rowIndex, realmGet$bpminimum, false);
        }
        String realmGet$boTheHighest = object.realmGet$boTheHighest();
        if (realmGet$boTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestKey, rowIndex, realmGet$boTheHighest, false);
        }
        String realmGet$bominimum = object.realmGet$bominimum();
        if (realmGet$bominimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimumKey, rowIndex, realmGet$bominimum, false);
        }
        String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
        if (realmGet$hrTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Key, rowIndex, realmGet$hrTheHighest1, false);
        }
        String realmGet$hrminimum1 = object.realmGet$hrminimum1();
        if (realmGet$hrminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Key, rowIndex, realmGet$hrminimum1, false);
        }
        String realmGet$hrSign = object.realmGet$hrSign();
        if (realmGet$hrSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrSignKey, rowIndex, realmGet$hrSign, false);
        }
        String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
        if (realmGet$bpTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Key, rowIndex, realmGet$bpTheHighest1, false);
        }
        String realmGet$bpminimum1 = object.realmGet$bpminimum1();
        if (realmGet$bpminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Key, rowIndex, realmGet$bpminimum1, false);
        }
        String realmGet$bpSign = object.realmGet$bpSign();
        if (realmGet$bpSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpSignKey, rowIndex, realmGet$bpSign, false);
        }
        String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
        if (realmGet$boTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Key, rowIndex, realmGet$boTheHighest1, false);
        }
        String realmGet$bominimum1 = object.realmGet$bominimum1();
        if (realmGet$bominimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Key, rowIndex, realmGet$bominimum1, false);
        }
        String realmGet$boSign = object.realmGet$boSign();
        if (realmGet$boSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boSignKey, rowIndex, realmGet$boSign, false);
        }
        String realmGet$expirationTime = object.realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeKey, rowIndex, realmGet$expirationTime, false);
        }
        String realmGet$deviceVersion = object.realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionKey, rowIndex, realmGet$deviceVersion, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotKey, rowIndex, object.realmGet$whetherOrNot(), false);
        // createFlag1 is the one long getter; it goes into its column at full width.
        Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Key, rowIndex, object.realmGet$createFlag1(), false);
        String realmGet$diseaseList = object.realmGet$diseaseList();
        if (realmGet$diseaseList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseListKey, rowIndex, realmGet$diseaseList, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressKey, rowIndex, realmGet$address, false);
        }
        String realmGet$doctorName = object.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameKey, rowIndex, realmGet$doctorName, false);
        }
        String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
        if (realmGet$exerciseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlKey, rowIndex, realmGet$exerciseUrl, false);
        }
        String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
        if (realmGet$theAmountOfExercise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseKey, rowIndex, realmGet$theAmountOfExercise, false);
        }
        String realmGet$today = object.realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayKey, rowIndex, realmGet$today, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportSignKey, rowIndex, object.realmGet$sportSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarKey, rowIndex, object.realmGet$isSugar(), false);
        // sugar repeats the link pattern: a cached key if present, else one from
        // solrato_realm_bean_SugarRealmProxy.insert.
        Sugar realmGet$sugar = object.realmGet$sugar();
        if (realmGet$sugar != null) {
            Long cacheItemIndexsugar = cache.get(realmGet$sugar);
            if (cacheItemIndexsugar == null) {
                cacheItemIndexsugar = Long.valueOf(solrato_realm_bean_SugarRealmProxy.insert(realm, realmGet$sugar, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sugarKey, rowIndex, cacheItemIndexsugar, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendKey, rowIndex, object.realmGet$sugarTrend(), false);
        String realmGet$bsSign = object.realmGet$bsSign();
        if (realmGet$bsSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bsSignKey, rowIndex, realmGet$bsSign, false);
        }
        String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
        if (realmGet$healthRankStrNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewKey, rowIndex, realmGet$healthRankStrNew, false);
        }
        String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
        if (realmGet$healthRankUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlKey, rowIndex, realmGet$healthRankUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureKey, rowIndex, object.realmGet$isTemperature(), false);
        String realmGet$temperatureSign = object.realmGet$temperatureSign();
        if (realmGet$temperatureSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignKey, rowIndex, realmGet$temperatureSign, false);
        }
        // temperatureVo, bloodFat, uricAcid, angiosclerosis, psychologicalInsight and xnAlarm
        // below repeat it with their own proxies' insert methods.
        TemperatureVo realmGet$temperatureVo = object.realmGet$temperatureVo();
        if (realmGet$temperatureVo != null) {
            Long cacheItemIndextemperatureVo = cache.get(realmGet$temperatureVo);
            if (cacheItemIndextemperatureVo == null) {
                cacheItemIndextemperatureVo = Long.valueOf(solrato_realm_bean_TemperatureVoRealmProxy.insert(realm, realmGet$temperatureVo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoKey, rowIndex, cacheItemIndextemperatureVo, false);
        }
        String realmGet$breatheValue = object.realmGet$breatheValue();
        if (realmGet$breatheValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheValueKey, rowIndex, realmGet$breatheValue, false);
        }
        String realmGet$breatheTime = object.realmGet$breatheTime();
        if (realmGet$breatheTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeKey, rowIndex, realmGet$breatheTime, false);
        }
        String realmGet$breatheSign = object.realmGet$breatheSign();
        if (realmGet$breatheSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheSignKey, rowIndex, realmGet$breatheSign, false);
        }
        BloodFat realmGet$bloodFat = object.realmGet$bloodFat();
        if (realmGet$bloodFat != null) {
            Long cacheItemIndexbloodFat = cache.get(realmGet$bloodFat);
            if (cacheItemIndexbloodFat == null) {
                cacheItemIndexbloodFat = Long.valueOf(BloodFatRealmProxy.insert(realm, realmGet$bloodFat, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatKey, rowIndex, cacheItemIndexbloodFat, false);
        }
        UricAcid realmGet$uricAcid = object.realmGet$uricAcid();
        if (realmGet$uricAcid != null) {
            Long cacheItemIndexuricAcid = cache.get(realmGet$uricAcid);
            if (cacheItemIndexuricAcid == null) {
                cacheItemIndexuricAcid = Long.valueOf(UricAcidRealmProxy.insert(realm, realmGet$uricAcid, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uricAcidKey, rowIndex, cacheItemIndexuricAcid, false);
        }
        Angiosclerosis realmGet$angiosclerosis = object.realmGet$angiosclerosis();
        if (realmGet$angiosclerosis != null) {
            Long cacheItemIndexangiosclerosis = cache.get(realmGet$angiosclerosis);
            if (cacheItemIndexangiosclerosis == null) {
                cacheItemIndexangiosclerosis = Long.valueOf(solrato_realm_bean_AngiosclerosisRealmProxy.insert(realm, realmGet$angiosclerosis, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisKey, rowIndex, cacheItemIndexangiosclerosis, false);
        }
        PsychologicalInsight realmGet$psychologicalInsight = object.realmGet$psychologicalInsight();
        if (realmGet$psychologicalInsight != null) {
            Long cacheItemIndexpsychologicalInsight = cache.get(realmGet$psychologicalInsight);
            if (cacheItemIndexpsychologicalInsight == null) {
                cacheItemIndexpsychologicalInsight = Long.valueOf(solrato_realm_bean_PsychologicalInsightRealmProxy.insert(realm, realmGet$psychologicalInsight, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.psychologicalInsightKey, rowIndex, cacheItemIndexpsychologicalInsight, false);
        }
        String realmGet$sleepQuality = object.realmGet$sleepQuality();
        if (realmGet$sleepQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepQualityKey, rowIndex, realmGet$sleepQuality, false);
        }
        // xnAlarm is the last link written; a null xnAlarm leaves the new row's link column as
        // created.
        XnAlarm realmGet$xnAlarm = object.realmGet$xnAlarm();
        if (realmGet$xnAlarm != null) {
            Long cacheItemIndexxnAlarm = cache.get(realmGet$xnAlarm);
            if (cacheItemIndexxnAlarm == null) {
                cacheItemIndexxnAlarm = Long.valueOf(solrato_realm_bean_XnAlarmRealmProxy.insert(realm, realmGet$xnAlarm, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xnAlarmKey, rowIndex, cacheItemIndexxnAlarm, false);
        }
        String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
        if (realmGet$calendarStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeKey, rowIndex, realmGet$calendarStartTime, false);
        }
        String realmGet$deviceEndTime = object.realmGet$deviceEndTime();
        if (realmGet$deviceEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceEndTimeKey, rowIndex, realmGet$deviceEndTime, false);
        }
        // The returned key is the same value stored in the cache under this object.
        return rowIndex;
    }

    /**
     * Returns the shared description built once in the static initializer; every call gets the
     * same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Returns the same "HealthVo" name as the class name constants.
     */
    public static String getSimpleClassName() {
        return "HealthVo";
    }

    /** Name of the table that backs this proxy. */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "HealthVo";
    }

    /** Writes every field of the object, nulls included, into a new row and returns its key. */
    public static long insertOrUpdate(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // A live proxy already in this Realm file keeps its row, and its key is returned; no
        // column is rewritten and nothing is cached.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.getSchema().getColumnInfo(HealthVo.class);
        // No lookup for an existing row is made: the schema gives HealthVo no primary key, so each
        // object not already in this file gets a new row.
        long objKey = OsObject.createRow(table);
        // Cached before links are followed, as in insert, so a cycle back to this object stops at
        // the cache.
        cache.put(object, objKey);
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountKey, objKey, object.realmGet$heartRateCount(), false);
        String realmGet$bpCount = object.realmGet$bpCount();
        if (realmGet$bpCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpCountKey, objKey, realmGet$bpCount, false);
        } else {
            // Unlike insert, a null string is written as an explicit null through nativeSetNull,
            // so each column ends with the value this object holds.
            Table.nativeSetNull(tableNativePtr, columnInfo.bpCountKey, objKey, false);
        }
        String realmGet$boCount = object.realmGet$boCount();
        if (realmGet$boCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boCountKey, objKey, realmGet$boCount, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boCountKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.electricityKey, objKey, object.realmGet$electricity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusKey, objKey, object.realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusKey, objKey, object.realmGet$adornStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdKey, objKey, object.realmGet$nickNameId(), false);
        String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdKey, objKey, realmGet$wearUserId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdKey, objKey, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameKey, objKey, realmGet$username, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.usernameKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageKey, objKey, object.realmGet$age(), false);
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumKey, objKey, realmGet$phoneNum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdKey, objKey, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdKey, objKey, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdKey, objKey, object.realmGet$areaId(), false);
        String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
        if (realmGet$takeDeliveryAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressKey, objKey, realmGet$takeDeliveryAddress, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.takeDeliveryAddressKey, objKey, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderKey, objKey, realmGet$gender, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.genderKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignKey, objKey, object.realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceKey, objKey, object.realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipKey, objKey, object.realmGet$whetherVip(), false);

        // A linked HealthDays is taken from the cache or written first and its key kept; the link
        // column then points at that key.
        HealthDays healthDaysObj = object.realmGet$healthDays();
        if (healthDaysObj != null) {
            Long cacheheathDaysObj = cache.get(healthDaysObj);
            if (cacheheathDaysObj == null) {
                cacheheathDaysObj = solrato_realm_bean_HealthDaysRealmProxy.insert(realm, healthDaysObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysKey, objKey, cacheheathDaysObj, false);
        } else {
            // nativeNullifyLink clears the link for a null healthDays, the link counterpart of
            // nativeSetNull.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.healthDaysKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusKey, objKey, object.realmGet$diseaseStatus(), false);
        String realmGet$whetherTired = object.realmGet$whetherTired();
        if (realmGet$whetherTired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredKey, objKey, realmGet$whetherTired, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.whetherTiredKey, objKey, false);
        }
        String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
        if (realmGet$theAmountOfSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepKey, objKey, realmGet$theAmountOfSleep, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfSleepKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionKey, objKey, object.realmGet$healthCondition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusKey, objKey, object.realmGet$healthAnalysisStatus(), false);
        String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
        if (realmGet$healthSummedUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpKey, objKey, realmGet$healthSummedUp, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthSummedUpKey, objKey, false);
        }
        String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
        if (realmGet$hrTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestKey, objKey, realmGet$hrTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighestKey, objKey, false);
        }
        String realmGet$hrminimum = object.realmGet$hrminimum();
        if (realmGet$hrminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimumKey, objKey, realmGet$hrminimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrminimumKey, objKey, false);
        }
        String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
        if (realmGet$bpTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestKey, objKey, realmGet$bpTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighestKey, objKey, false);
        }
        String realmGet$bpminimum = object.realmGet$bpminimum();
        if (realmGet$bpminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimumKey, objKey, realmGet$bpminimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpminimumKey, objKey, false);
        }
        String realmGet$boTheHighest = object.realmGet$boTheHighest();
        if (realmGet$boTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestKey, objKey, realmGet$boTheHighest, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighestKey, objKey, false);
        }
        String realmGet$bominimum = object.realmGet$bominimum();
        if (realmGet$bominimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimumKey, objKey, realmGet$bominimum, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bominimumKey, objKey, false);
        }
        String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
        if (realmGet$hrTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Key, objKey, realmGet$hrTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighest1Key, objKey, false);
        }
        String realmGet$hrminimum1 = object.realmGet$hrminimum1();
        if (realmGet$hrminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Key, objKey, realmGet$hrminimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrminimum1Key, objKey, false);
        }
        String realmGet$hrSign = object.realmGet$hrSign();
        if (realmGet$hrSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrSignKey, objKey, realmGet$hrSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.hrSignKey, objKey, false);
        }
        String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
        if (realmGet$bpTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Key, objKey, realmGet$bpTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighest1Key, objKey, false);
        }
        String realmGet$bpminimum1 = object.realmGet$bpminimum1();
        if (realmGet$bpminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Key, objKey, realmGet$bpminimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpminimum1Key, objKey, false);
        }
        String realmGet$bpSign = object.realmGet$bpSign();
        if (realmGet$bpSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpSignKey, objKey, realmGet$bpSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bpSignKey, objKey, false);
        }
        String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
        if (realmGet$boTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Key, objKey, realmGet$boTheHighest1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighest1Key, objKey, false);
        }
        String realmGet$bominimum1 = object.realmGet$bominimum1();
        if (realmGet$bominimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Key, objKey, realmGet$bominimum1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bominimum1Key, objKey, false);
        }
        String realmGet$boSign = object.realmGet$boSign();
        if (realmGet$boSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boSignKey, objKey, realmGet$boSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.boSignKey, objKey, false);
        }
        String realmGet$expirationTime = object.realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeKey, objKey, realmGet$expirationTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeKey, objKey, false);
        }
        String realmGet$deviceVersion = object.realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionKey, objKey, realmGet$deviceVersion, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotKey, objKey, object.realmGet$whetherOrNot(), false);
        // createFlag1 is written as a long; integer columns get the getter's value directly, with
        // no null case.
        Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Key, objKey, object.realmGet$createFlag1(), false);
        String realmGet$diseaseList = object.realmGet$diseaseList();
        if (realmGet$diseaseList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseListKey, objKey, realmGet$diseaseList, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.diseaseListKey, objKey, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressKey, objKey, realmGet$address, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.addressKey, objKey, false);
        }
        String realmGet$doctorName = object.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameKey, objKey, realmGet$doctorName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameKey, objKey, false);
        }
        String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
        if (realmGet$exerciseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlKey, objKey, realmGet$exerciseUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.exerciseUrlKey, objKey, false);
        }
        String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
        if (realmGet$theAmountOfExercise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseKey, objKey, realmGet$theAmountOfExercise, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfExerciseKey, objKey, false);
        }
        String realmGet$today = object.realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayKey, objKey, realmGet$today, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.todayKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportSignKey, objKey, object.realmGet$sportSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarKey, objKey, object.realmGet$isSugar(), false);

        // sugar comes from the cache or from solrato_realm_bean_SugarRealmProxy.insertOrUpdate; a
        // null sugar clears the link.
        Sugar sugarObj = object.realmGet$sugar();
        if (sugarObj != null) {
            Long cachesugarObj = cache.get(sugarObj);
            if (cachesugarObj == null) {
                cachesugarObj = solrato_realm_bean_SugarRealmProxy.insertOrUpdate(realm, sugarObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sugarKey, objKey, cachesugarObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.sugarKey, objKey);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendKey, objKey, object.realmGet$sugarTrend(), false);
        String realmGet$bsSign = object.realmGet$bsSign();
        if (realmGet$bsSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bsSignKey, objKey, realmGet$bsSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.bsSignKey, objKey, false);
        }
        String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
        if (realmGet$healthRankStrNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewKey, objKey, realmGet$healthRankStrNew, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthRankStrNewKey, objKey, false);
        }
        String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
        if (realmGet$healthRankUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlKey, objKey, realmGet$healthRankUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.healthRankUrlKey, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureKey, objKey, object.realmGet$isTemperature(), false);
        String realmGet$temperatureSign = object.realmGet$temperatureSign();
        if (realmGet$temperatureSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignKey, objKey, realmGet$temperatureSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.temperatureSignKey, objKey, false);
        }

        // temperatureVo follows the same cache, write and clear steps through its own proxy.
        TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
        if (temperatureVoObj != null) {
            Long cachetemperatureVoObj = cache.get(temperatureVoObj);
            if (cachetemperatureVoObj == null) {
                cachetemperatureVoObj = solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate(realm, temperatureVoObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoKey, objKey, cachetemperatureVoObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureVoKey, objKey);
        }
        String realmGet$breatheValue = object.realmGet$breatheValue();
        if (realmGet$breatheValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheValueKey, objKey, realmGet$breatheValue, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheValueKey, objKey, false);
        }
        String realmGet$breatheTime = object.realmGet$breatheTime();
        if (realmGet$breatheTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeKey, objKey, realmGet$breatheTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheTimeKey, objKey, false);
        }
        String realmGet$breatheSign = object.realmGet$breatheSign();
        if (realmGet$breatheSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheSignKey, objKey, realmGet$breatheSign, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.breatheSignKey, objKey, false);
        }

        // bloodFat and uricAcid use BloodFatRealmProxy and UricAcidRealmProxy for objects missing
        // from the cache.
        BloodFat bloodFatObj = object.realmGet$bloodFat();
        if (bloodFatObj != null) {
            Long cachebloodFatObj = cache.get(bloodFatObj);
            if (cachebloodFatObj == null) {
                cachebloodFatObj = BloodFatRealmProxy.insertOrUpdate(realm, bloodFatObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatKey, objKey, cachebloodFatObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodFatKey, objKey);
        }

        UricAcid uricAcidObj = object.realmGet$uricAcid();
        if (uricAcidObj != null) {
            Long cacheuricAcidObj = cache.get(uricAcidObj);
            if (cacheuricAcidObj == null) {
                cacheuricAcidObj = UricAcidRealmProxy.insertOrUpdate(realm, uricAcidObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uricAcidKey, objKey, cacheuricAcidObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.uricAcidKey, objKey);
        }

        Angiosclerosis angiosclerosisObj = object.realmGet$angiosclerosis();
        if (angiosclerosisObj != null) {
            Long cacheangiosclerosisObj = cache.get(angiosclerosisObj);
            if (cacheangiosclerosisObj == null) {
                cacheangiosclerosisObj = solrato_realm_bean_AngiosclerosisRealmProxy.insertOrUpdate(realm, angiosclerosisObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey, cacheangiosclerosisObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey);
        }

        PsychologicalInsight psychologicalInsightObj = object.realmGet$psychologicalInsight();
        if (psychologicalInsightObj != null) {
            Long cachepsychologicalInsightObj = cache.get(psychologicalInsightObj);
            if (cachepsychologicalInsightObj == null) {
                cachepsychologicalInsightObj = solrato_realm_bean_PsychologicalInsightRealmProxy.insertOrUpdate(realm, psychologicalInsightObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.psychologicalInsightKey, objKey, cachepsychologicalInsightObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.psychologicalInsightKey, objKey);
        }
        String realmGet$sleepQuality = object.realmGet$sleepQuality();
        if (realmGet$sleepQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepQualityKey, objKey, realmGet$sleepQuality, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.sleepQualityKey, objKey, false);
        }

        // xnAlarm is the last link; after it only the two trailing strings remain.
        XnAlarm xnAlarmObj = object.realmGet$xnAlarm();
        if (xnAlarmObj != null) {
            Long cachexnAlarmObj = cache.get(xnAlarmObj);
            if (cachexnAlarmObj == null) {
                cachexnAlarmObj = solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate(realm, xnAlarmObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xnAlarmKey, objKey, cachexnAlarmObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.xnAlarmKey, objKey);
        }
        String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
        if (realmGet$calendarStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeKey, objKey, realmGet$calendarStartTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.calendarStartTimeKey, objKey, false);
        }
        String realmGet$deviceEndTime = object.realmGet$deviceEndTime();
        if (realmGet$deviceEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceEndTimeKey, objKey, realmGet$deviceEndTime, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.deviceEndTimeKey, objKey, false);
        }
        // Returns the key of the new row, also stored in the cache.
        return objKey;
    }

    /**
     * Binds a new proxy to an existing row. The thread-local context is filled with the Realm, the
     * row, HealthVo's column info, false for default values and no excluded fields; the
     * constructor then runs and picks these up through realm$injectObjectContext.
     */
    static HealthVoRealmProxy newProxyInstance(BaseRealm baseRealm, Row row) {
        // The context is per thread, so proxies built at the same time on different threads do not
        // see each other's rows.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // false makes each setter call made while the proxy is still under construction return
        // without writing, since the row already holds its values.
        objectContext.set(baseRealm,
                row,
                baseRealm.getSchema().getColumnInfo(HealthVo.class),
                false,
                Collections.<String> emptyList());
        HealthVoRealmProxy realmObjectProxy = new HealthVoRealmProxy();
        // Clearing right after the constructor keeps this row and column info from carrying over
        // into the next proxy built on this thread.
        objectContext.clear();
        return realmObjectProxy;
    }

    public static final class ClassName {
        
        /**
         * A third constant holder with the same "HealthVo" value as ClassNameHelper and
         * ClassNameHolder.
         */
        public static final String className = "HealthVo";
    }


    /**
     * Writes each HealthVo from the iterator that is not in the cache into a new row with every
     * column set, nulls included. The table, its native pointer and the column info are fetched
     * once before the loop rather than per object. Live proxies already in this Realm file get
     * their existing key cached instead of a new row; links come from the cache or from the linked
     * proxies' insertOrUpdate.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.getSchema().getColumnInfo(HealthVo.class);
        while (objects.hasNext()) {
            HealthVo object = (HealthVo) objects.next();
            // Objects already cached were written earlier in this call or as links from another
            // object, so they are skipped.
            if(!cache.containsKey(object)) {
                // A live proxy from this Realm file is recorded with its existing key, so later
                // links to it in the same batch reuse that key instead of writing a copy.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey());
                    continue;
                }
                // Everything else gets a new row, cached at once so a link cycle back to it finds
                // the key.
                long objKey = OsObject.createRow(table);
                cache.put(object, objKey);
                // From here the body matches the single-object insertOrUpdate: integers directly,
                // strings with explicit nulls, links through the cache.
                Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountKey, objKey, object.realmGet$heartRateCount(), false);
                String realmGet$bpCount = object.realmGet$bpCount();
                if (realmGet$bpCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpCountKey, objKey, realmGet$bpCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpCountKey, objKey, false);
                }
                String realmGet$boCount = object.realmGet$boCount();
                if (realmGet$boCount != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boCountKey, objKey, realmGet$boCount, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boCountKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.electricityKey, objKey, object.realmGet$electricity(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusKey, objKey, object.realmGet$deviceStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusKey, objKey, object.realmGet$adornStatus(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdKey, objKey, object.realmGet$nickNameId(), false);
                String realmGet$wearUserId = object.realmGet$wearUserId();
                if (realmGet$wearUserId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdKey, objKey, realmGet$wearUserId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wearUserIdKey, objKey, false);
                }
                String realmGet$username = object.realmGet$username();
                if (realmGet$username != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.usernameKey, objKey, realmGet$username, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.usernameKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.ageKey, objKey, object.realmGet$age(), false);
                String realmGet$phoneNum = object.realmGet$phoneNum();
                if (realmGet$phoneNum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.phoneNumKey, objKey, realmGet$phoneNum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdKey, objKey, object.realmGet$provinceId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.cityIdKey, objKey, object.realmGet$cityId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.areaIdKey, objKey, object.realmGet$areaId(), false);
                String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
                if (realmGet$takeDeliveryAddress != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressKey, objKey, realmGet$takeDeliveryAddress, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.takeDeliveryAddressKey, objKey, false);
                }
                String realmGet$gender = object.realmGet$gender();
                if (realmGet$gender != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.genderKey, objKey, realmGet$gender, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.genderKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignKey, objKey, object.realmGet$isshowmsign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.insuranceKey, objKey, object.realmGet$insurance(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipKey, objKey, object.realmGet$whetherVip(), false);
                // healthDays is taken from the cache or written by
                // solrato_realm_bean_HealthDaysRealmProxy.insertOrUpdate, then linked; null clears
                // the link.
                HealthDays healthDaysObj = object.realmGet$healthDays();
                if (healthDaysObj != null) {
                    Long cacheHealthDays = cache.get(healthDaysObj);
                    if (cacheHealthDays == null) {
                        cacheHealthDays = solrato_realm_bean_HealthDaysRealmProxy.insertOrUpdate(realm, healthDaysObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysKey, objKey, cacheHealthDays, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.healthDaysKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusKey, objKey, object.realmGet$diseaseStatus(), false);
                String realmGet$whetherTired = object.realmGet$whetherTired();
                if (realmGet$whetherTired != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredKey, objKey, realmGet$whetherTired, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.whetherTiredKey, objKey, false);
                }
                String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
                if (realmGet$theAmountOfSleep != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepKey, objKey, realmGet$theAmountOfSleep, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfSleepKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionKey, objKey, object.realmGet$healthCondition(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusKey, objKey, object.realmGet$healthAnalysisStatus(), false);
                String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
                if (realmGet$healthSummedUp != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpKey, objKey, realmGet$healthSummedUp, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthSummedUpKey, objKey, false);
                }
                String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
                if (realmGet$hrTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestKey, objKey, realmGet$hrTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighestKey, objKey, false);
                }
                String realmGet$hrminimum = object.realmGet$hrminimum();
                if (realmGet$hrminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimumKey, objKey, realmGet$hrminimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrminimumKey, objKey, false);
                }
                String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
                if (realmGet$bpTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestKey, objKey, realmGet$bpTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighestKey, objKey, false);
                }
                String realmGet$bpminimum = object.realmGet$bpminimum();
                if (realmGet$bpminimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimumKey, objKey, realmGet$bpminimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpminimumKey, objKey, false);
                }
                String realmGet$boTheHighest = object.realmGet$boTheHighest();
                if (realmGet$boTheHighest != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestKey, objKey, realmGet$boTheHighest, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighestKey, objKey, false);
                }
                String realmGet$bominimum = object.realmGet$bominimum();
                if (realmGet$bominimum != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimumKey, objKey, realmGet$bominimum, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bominimumKey, objKey, false);
                }
                String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
                if (realmGet$hrTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1Key, objKey, realmGet$hrTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrTheHighest1Key, objKey, false);
                }
                String realmGet$hrminimum1 = object.realmGet$hrminimum1();
                if (realmGet$hrminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1Key, objKey, realmGet$hrminimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrminimum1Key, objKey, false);
                }
                String realmGet$hrSign = object.realmGet$hrSign();
                if (realmGet$hrSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.hrSignKey, objKey, realmGet$hrSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.hrSignKey, objKey, false);
                }
                String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
                if (realmGet$bpTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1Key, objKey, realmGet$bpTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpTheHighest1Key, objKey, false);
                }
                String realmGet$bpminimum1 = object.realmGet$bpminimum1();
                if (realmGet$bpminimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1Key, objKey, realmGet$bpminimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpminimum1Key, objKey, false);
                }
                String realmGet$bpSign = object.realmGet$bpSign();
                if (realmGet$bpSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bpSignKey, objKey, realmGet$bpSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bpSignKey, objKey, false);
                }
                String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
                if (realmGet$boTheHighest1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1Key, objKey, realmGet$boTheHighest1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boTheHighest1Key, objKey, false);
                }
                String realmGet$bominimum1 = object.realmGet$bominimum1();
                if (realmGet$bominimum1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bominimum1Key, objKey, realmGet$bominimum1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bominimum1Key, objKey, false);
                }
                String realmGet$boSign = object.realmGet$boSign();
                if (realmGet$boSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.boSignKey, objKey, realmGet$boSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.boSignKey, objKey, false);
                }
                String realmGet$expirationTime = object.realmGet$expirationTime();
                if (realmGet$expirationTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeKey, objKey, realmGet$expirationTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.expirationTimeKey, objKey, false);
                }
                String realmGet$deviceVersion = object.realmGet$deviceVersion();
                if (realmGet$deviceVersion != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionKey, objKey, realmGet$deviceVersion, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceVersionKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotKey, objKey, object.realmGet$whetherOrNot(), false);
                // createFlag1 keeps its full long value here as well.
                Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1Key, objKey, object.realmGet$createFlag1(), false);
                String realmGet$diseaseList = object.realmGet$diseaseList();
                if (realmGet$diseaseList != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.diseaseListKey, objKey, realmGet$diseaseList, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.diseaseListKey, objKey, false);
                }
                String realmGet$address = object.realmGet$address();
                if (realmGet$address != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.addressKey, objKey, realmGet$address, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.addressKey, objKey, false);
                }
                String realmGet$doctorName = object.realmGet$doctorName();
                if (realmGet$doctorName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.doctorNameKey, objKey, realmGet$doctorName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.doctorNameKey, objKey, false);
                }
                String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
                if (realmGet$exerciseUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlKey, objKey, realmGet$exerciseUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.exerciseUrlKey, objKey, false);
                }
                String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
                if (realmGet$theAmountOfExercise != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseKey, objKey, realmGet$theAmountOfExercise, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.theAmountOfExerciseKey, objKey, false);
                }
                String realmGet$today = object.realmGet$today();
                if (realmGet$today != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.todayKey, objKey, realmGet$today, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.todayKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sportSignKey, objKey, object.realmGet$sportSign(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.isSugarKey, objKey, object.realmGet$isSugar(), false);
                // Same cached-or-write pattern as healthDays, with the child written through
                // solrato_realm_bean_SugarRealmProxy.insertOrUpdateRow.
                Sugar sugarObj = object.realmGet$sugar();
                // A Sugar missing from the cache is written by
                // solrato_realm_bean_SugarRealmProxy.insertOrUpdate, and the key it returns is
                // linked.
                if (sugarObj != null) {
                    Long cacheSugar = cache.get(sugarObj);
                    if (cacheSugar == null) {
                        cacheSugar = solrato_realm_bean_SugarRealmProxy.insertOrUpdate(realm, sugarObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.sugarKey, objKey, cacheSugar, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.sugarKey, objKey);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendKey, objKey, object.realmGet$sugarTrend(), false);
                String realmGet$bsSign = object.realmGet$bsSign();
                if (realmGet$bsSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.bsSignKey, objKey, realmGet$bsSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.bsSignKey, objKey, false);
                }
                String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
                if (realmGet$healthRankStrNew != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewKey, objKey, realmGet$healthRankStrNew, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthRankStrNewKey, objKey, false);
                }
                String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
                if (realmGet$healthRankUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlKey, objKey, realmGet$healthRankUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.healthRankUrlKey, objKey, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureKey, objKey, object.realmGet$isTemperature(), false);
                String realmGet$temperatureSign = object.realmGet$temperatureSign();
                if (realmGet$temperatureSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignKey, objKey, realmGet$temperatureSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.temperatureSignKey, objKey, false);
                }
                // Same pattern, with TemperatureVo written through
                // solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdateObject.
                TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
                // A TemperatureVo missing from the cache is written by
                // solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate.
                if (temperatureVoObj != null) {
                    Long cacheTemperatureVo = cache.get(temperatureVoObj);
                    if (cacheTemperatureVo == null) {
                        cacheTemperatureVo = solrato_realm_bean_TemperatureVoRealmProxy.insertOrUpdate(realm, temperatureVoObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoKey, objKey, cacheTemperatureVo, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.temperatureVoKey, objKey);
                }
                String realmGet$breatheValue = object.realmGet$breatheValue();
                if (realmGet$breatheValue != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheValueKey, objKey, realmGet$breatheValue, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheValueKey, objKey, false);
                }
                String realmGet$breatheTime = object.realmGet$breatheTime();
                if (realmGet$breatheTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeKey, objKey, realmGet$breatheTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheTimeKey, objKey, false);
                }
                String realmGet$breatheSign = object.realmGet$breatheSign();
                if (realmGet$breatheSign != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.breatheSignKey, objKey, realmGet$breatheSign, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.breatheSignKey, objKey, false);
                }
                // bloodFat, uricAcid, angiosclerosis and psychologicalInsight below use the same
                // cache-or-write step.
                BloodFat bloodFatObj = object.realmGet$bloodFat();
                if (bloodFatObj != null) {
                    Long cacheBloodFat = cache.get(bloodFatObj);
                    if (cacheBloodFat == null) {
                        cacheBloodFat = BloodFatRealmProxy.insertOrUpdate(realm, bloodFatObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatKey, objKey, cacheBloodFat, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.bloodFatKey, objKey);
                }
                UricAcid uricAcidObj = object.realmGet$uricAcid();
                if (uricAcidObj != null) {
                    Long cacheUricAcid = cache.get(uricAcidObj);
                    if (cacheUricAcid == null) {
                        cacheUricAcid = UricAcidRealmProxy.insertOrUpdate(realm, uricAcidObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.uricAcidKey, objKey, cacheUricAcid, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.uricAcidKey, objKey);
                }
                Angiosclerosis angiosclerosisObj = object.realmGet$angiosclerosis();
                if (angiosclerosisObj != null) {
                    Long cacheAngiosclerosis = cache.get(angiosclerosisObj);
                    if (cacheAngiosclerosis == null) {
                        cacheAngiosclerosis = solrato_realm_bean_AngiosclerosisRealmProxy.insertOrUpdate(realm, angiosclerosisObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey, cacheAngiosclerosis, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey);
                }
                PsychologicalInsight psychologicalInsightObj = object.realmGet$psychologicalInsight();
                if (psychologicalInsightObj != null) {
                    Long cachePsychologicalInsight = cache.get(psychologicalInsightObj);
                    if (cachePsychologicalInsight == null) {
                        cachePsychologicalInsight = solrato_realm_bean_PsychologicalInsightRealmProxy.insertOrUpdate(realm, psychologicalInsightObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.psychologicalInsightKey, objKey, cachePsychologicalInsight, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.psychologicalInsightKey, objKey);
                }
                String realmGet$sleepQuality = object.realmGet$sleepQuality();
                if (realmGet$sleepQuality != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sleepQualityKey, objKey, realmGet$sleepQuality, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sleepQualityKey, objKey, false);
                }
                // Same pattern, with XnAlarm written through solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdateObject.
                XnAlarm xnAlarmObj = object.realmGet$xnAlarm();
                // An XnAlarm missing from the cache is written by
                // solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate.
                if (xnAlarmObj != null) {
                    Long cacheXnAlarm = cache.get(xnAlarmObj);
                    if (cacheXnAlarm == null) {
                        cacheXnAlarm = solrato_realm_bean_XnAlarmRealmProxy.insertOrUpdate(realm, xnAlarmObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.xnAlarmKey, objKey, cacheXnAlarm, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.xnAlarmKey, objKey);
                }
                String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
                if (realmGet$calendarStartTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeKey, objKey, realmGet$calendarStartTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.calendarStartTimeKey, objKey, false);
                }
                String realmGet$deviceEndTime = object.realmGet$deviceEndTime();
                if (realmGet$deviceEndTime != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.deviceEndTimeKey, objKey, realmGet$deviceEndTime, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.deviceEndTimeKey, objKey, false);
                }
            }
        }
    }

    /**
     * Two proxies are equal only when both point at the same object key in a table of the same
     * name, in Realm files with the same path, both frozen or both live, at the same version. An
     * unmanaged HealthVo never equals a proxy, because getClass differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class test runs before the cast, so comparing with null, an unmanaged HealthVo or
        // any other type returns false instead of throwing.
        if (o == null || getClass() != o.getClass()) return false;

        HealthVoRealmProxy aHealthVo = (HealthVoRealmProxy)o;

        BaseRealm thisRealm = proxyState.getRealm$realm();
        BaseRealm otherRealm = aHealthVo.proxyState.getRealm$realm();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The path check is null-safe on both sides; two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        // A frozen and a live view of the same row are not equal.
        if (thisRealm.isFrozen() != otherRealm.isFrozen()) return false;
        // Different versions, such as the same row read before and after another transaction,
        // compare unequal.
        if (!thisRealm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        // Table names are compared next, again null-safe.
        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aHealthVo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Last, the object keys must be identical.
        if (proxyState.getRow$realm().getObjectKey() != aHealthVo.proxyState.getRow$realm().getObjectKey()) return false;

        return true;
    }

    /**
     * Combines path, table name and object key with the usual 17 and 31 scheme. Version and frozen
     * state are left out, so objects that equals tells apart by version can share a hash code,
     * which the equals contract allows. Example with both names null and key 5: 17, then 527, then
     * 16337, then 506447 + 5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long objKey = proxyState.getRow$realm().getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The key folds its high 32 bits onto the low ones before the int cast; key 0x100000002
        // gives 0x100000003, which casts to 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Binds this proxy from the thread-local context set by newProxyInstance. It runs at most once
     * per instance: once proxyState exists the method returns at once.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // Already bound: returning here keeps a second call from rebinding the proxy to whatever
        // row the context holds now.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to HealthVoColumnInfo, so the context must have been
        // filled for the HealthVo table.
        this.columnInfo = (HealthVoColumnInfo) context.getColumnInfo();
        // proxyState is created before the Realm and row are stored in it; accessors must not run
        // until these setters finish.
        this.proxyState = new ProxyState<HealthVo>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // These two values decide what setters do while construction is unfinished: whether to
        // write at all and which links to skip.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Each getter first calls checkIfValid on the Realm, which throws for a closed Realm or use
     * from another thread, then reads the column from the bound row. address is nullable, so null
     * comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.addressKey);
    }

    /**
     * Integer columns are read as long and cast to int, so a stored value past the int range
     * wraps: 4294967301 reads as 5.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$adornStatus() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.adornStatusKey);
    }

    /**
     * age is read the same way as the other int fields; the column is required, so there is no
     * null case.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.ageKey);
    }

    /**
     * Link getters return null for an empty link; otherwise realm.get builds a proxy for the
     * linked object key, with no default values and no excluded fields.
     */
    @Override
    @SuppressWarnings("cast")
    public Angiosclerosis realmGet$angiosclerosis() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.angiosclerosisKey)) {
            return null;
        }
        // The returned proxy is managed and bound to the same Realm as this object.
        return proxyState.getRealm$realm().get(Angiosclerosis.class, proxyState.getRow$realm().getLink(columnInfo.angiosclerosisKey), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$areaId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.areaIdKey);
    }

    /**
     * bloodFat reads its link the same way; the BloodFat class passed to get picks the target
     * proxy type.
     */
    @Override
    @SuppressWarnings("cast")
    public BloodFat realmGet$bloodFat() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNullLink(columnInfo.bloodFatKey)) {
            return null;
        }
        return proxyState.getRealm$realm().get(BloodFat.class, proxyState.getRow$realm().getLink(columnInfo.bloodFatKey), false, Collections.<String>emptyList());
    }

    /**
     * boCount is a nullable string read directly from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$boCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boCountKey);
    }

    /**
     * boSign is nullable; insert leaves it unwritten when null, while insertOrUpdate stores null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$boSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boSignKey);
    }

    /**
     * boTheHighest returns the stored text unchanged; no number parsing happens here.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boTheHighestKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.boTheHighest1Key);
    }

    /**
     * bominimum is a nullable string like its 1-suffixed counterpart below.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bominimumKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bominimum1Key);
    }

    /**
     * bpCount returns null when the column holds null; toString prints that as the word null.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpCount() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpCountKey);
    }

    /**
     * bpSign is nullable and read straight from the row.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpTheHighestKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpTheHighest1Key);
    }

    /**
     * bpminimum is one of the string columns copied by copy, the insert methods and
     * createDetachedCopy alike.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpminimumKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum1() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bpminimum1Key);
    }

    /**
     * breatheSign, breatheTime and breatheValue below are nullable strings read the same way.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheTimeKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheValue() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.breatheValueKey);
    }

    /**
     * bsSign is a nullable string; the JSON readers store numbers given for it as text.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$bsSign() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.bsSignKey);
    }

    /**
     * calendarStartTime is stored text; this getter does no date handling.
     */
    @Override
    @SuppressWarnings("cast")
    public String realmGet$calendarStartTime() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.calendarStartTimeKey);
    }

    /**
     * cityId is cast from the long column to int.
     */
    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.cityIdKey);
    }

    private static final String emptyString = "";

    /**
     * Sets or clears the xnAlarm link. During construction it writes only when defaults are
     * accepted and xnAlarm is not excluded, copying an unmanaged XnAlarm into the Realm first and
     * marking the write as a default. After construction it checks the Realm and links or clears
     * directly. The nested ifs give the same result as the early returns in the other link
     * setters.
     */
    @Override
    public void realmSet$xnAlarm(XnAlarm value) {
        // The cast to Realm is needed for copyToRealm below; it is read even on paths that do not
        // use it.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                if (!proxyState.getExcludeFields$realm().contains("xnAlarm")) {
                    XnAlarm realmObject = value;
                    // Unmanaged objects are copied into the Realm before being linked
                    if (realmObject != null && !RealmObject.isManaged(value)) {
                        // copyToRealm makes a managed copy whose key can be linked; the caller's
                        // unmanaged object stays unmanaged and is not the one linked.
                        realmObject = realm.copyToRealm(value);
                    }
                    final Row row = proxyState.getRow$realm();
                    if (realmObject == null) {
                        // A null value clears the link while the row is under construction.
                        row.nullifyLink(columnInfo.xnAlarmKey);
                    } else {
                        // checkValidObject throws unless the value is a valid managed object of
                        // this Realm, before its key is read.
                        proxyState.checkValidObject(realmObject);
                        // The final true marks this link as a default value written during
                        // construction.
                        row.getTable().setLink(columnInfo.xnAlarmKey, row.getObjectKey(), ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                    }
                }
            }
        } else {
            // Past construction, a write needs a valid Realm; a closed Realm or the wrong thread
            // throws here.
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.xnAlarmKey);
            } else {
                // No copy is made here: an unmanaged XnAlarm is refused by checkValidObject, so
                // callers must pass a managed one.
                proxyState.checkValidObject(value);
                // Row.setLink stores the XnAlarm object key in this row's link column.
                proxyState.getRow$realm().setLink(columnInfo.xnAlarmKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    /**
     * A deleted or otherwise invalid object prints "Invalid object" without reading any column.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Output has the form HealthVo = proxy[{heartRateCount:7},{bpCount:null},...]: every field
        // in schema order, null strings as the word null, and links as their type name only.
        StringBuilder stringBuilder = new StringBuilder("HealthVo = proxy[");
        stringBuilder.append("{heartRateCount:");
        stringBuilder.append(realmGet$heartRateCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpCount:");
        // Each nullable string getter runs twice, once for the test and once for the value, so
        // each string column is read from the row twice.
        stringBuilder.append(realmGet$bpCount() != null ? realmGet$bpCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boCount:");
        stringBuilder.append(realmGet$boCount() != null ? realmGet$boCount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{electricity:");
        stringBuilder.append(realmGet$electricity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceStatus:");
        stringBuilder.append(realmGet$deviceStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{adornStatus:");
        stringBuilder.append(realmGet$adornStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nickNameId:");
        stringBuilder.append(realmGet$nickNameId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wearUserId:");
        stringBuilder.append(realmGet$wearUserId() != null ? realmGet$wearUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{username:");
        stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{age:");
        stringBuilder.append(realmGet$age());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{phoneNum:");
        stringBuilder.append(realmGet$phoneNum() != null ? realmGet$phoneNum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{provinceId:");
        stringBuilder.append(realmGet$provinceId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cityId:");
        stringBuilder.append(realmGet$cityId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{areaId:");
        stringBuilder.append(realmGet$areaId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeDeliveryAddress:");
        stringBuilder.append(realmGet$takeDeliveryAddress() != null ? realmGet$takeDeliveryAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gender:");
        stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isshowmsign:");
        stringBuilder.append(realmGet$isshowmsign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{insurance:");
        stringBuilder.append(realmGet$insurance());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherVip:");
        stringBuilder.append(realmGet$whetherVip());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthDays:");
        // Links print the type name, not the linked object's fields, so toString never walks into
        // other tables or loops on a cycle.
        stringBuilder.append(realmGet$healthDays() != null ? "HealthDays" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseaseStatus:");
        stringBuilder.append(realmGet$diseaseStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherTired:");
        stringBuilder.append(realmGet$whetherTired() != null ? realmGet$whetherTired() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theAmountOfSleep:");
        stringBuilder.append(realmGet$theAmountOfSleep() != null ? realmGet$theAmountOfSleep() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthCondition:");
        stringBuilder.append(realmGet$healthCondition());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthAnalysisStatus:");
        stringBuilder.append(realmGet$healthAnalysisStatus());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthSummedUp:");
        stringBuilder.append(realmGet$healthSummedUp() != null ? realmGet$healthSummedUp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrTheHighest:");
        stringBuilder.append(realmGet$hrTheHighest() != null ? realmGet$hrTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrminimum:");
        stringBuilder.append(realmGet$hrminimum() != null ? realmGet$hrminimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpTheHighest:");
        stringBuilder.append(realmGet$bpTheHighest() != null ? realmGet$bpTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpminimum:");
        stringBuilder.append(realmGet$bpminimum() != null ? realmGet$bpminimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boTheHighest:");
        stringBuilder.append(realmGet$boTheHighest() != null ? realmGet$boTheHighest() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bominimum:");
        stringBuilder.append(realmGet$bominimum() != null ? realmGet$bominimum() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrTheHighest1:");
        stringBuilder.append(realmGet$hrTheHighest1() != null ? realmGet$hrTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrminimum1:");
        stringBuilder.append(realmGet$hrminimum1() != null ? realmGet$hrminimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{hrSign:");
        stringBuilder.append(realmGet$hrSign() != null ? realmGet$hrSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpTheHighest1:");
        stringBuilder.append(realmGet$bpTheHighest1() != null ? realmGet$bpTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpminimum1:");
        stringBuilder.append(realmGet$bpminimum1() != null ? realmGet$bpminimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpSign:");
        stringBuilder.append(realmGet$bpSign() != null ? realmGet$bpSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boTheHighest1:");
        stringBuilder.append(realmGet$boTheHighest1() != null ? realmGet$boTheHighest1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bominimum1:");
        stringBuilder.append(realmGet$bominimum1() != null ? realmGet$bominimum1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{boSign:");
        stringBuilder.append(realmGet$boSign() != null ? realmGet$boSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expirationTime:");
        stringBuilder.append(realmGet$expirationTime() != null ? realmGet$expirationTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceVersion:");
        stringBuilder.append(realmGet$deviceVersion() != null ? realmGet$deviceVersion() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{whetherOrNot:");
        stringBuilder.append(realmGet$whetherOrNot());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createFlag1:");
        // createFlag1 is appended as a long.
        stringBuilder.append(realmGet$createFlag1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{diseaseList:");
        stringBuilder.append(realmGet$diseaseList() != null ? realmGet$diseaseList() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        stringBuilder.append(realmGet$address() != null ? realmGet$address() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{doctorName:");
        stringBuilder.append(realmGet$doctorName() != null ? realmGet$doctorName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exerciseUrl:");
        stringBuilder.append(realmGet$exerciseUrl() != null ? realmGet$exerciseUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{theAmountOfExercise:");
        stringBuilder.append(realmGet$theAmountOfExercise() != null ? realmGet$theAmountOfExercise() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{today:");
        stringBuilder.append(realmGet$today() != null ? realmGet$today() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sportSign:");
        stringBuilder.append(realmGet$sportSign());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSugar:");
        stringBuilder.append(realmGet$isSugar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugar:");
        stringBuilder.append(realmGet$sugar() != null ? "Sugar" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sugarTrend:");
        stringBuilder.append(realmGet$sugarTrend());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bsSign:");
        stringBuilder.append(realmGet$bsSign() != null ? realmGet$bsSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthRankStrNew:");
        stringBuilder.append(realmGet$healthRankStrNew() != null ? realmGet$healthRankStrNew() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{healthRankUrl:");
        stringBuilder.append(realmGet$healthRankUrl() != null ? realmGet$healthRankUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTemperature:");
        stringBuilder.append(realmGet$isTemperature());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureSign:");
        stringBuilder.append(realmGet$temperatureSign() != null ? realmGet$temperatureSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{temperatureVo:");
        stringBuilder.append(realmGet$temperatureVo() != null ? "TemperatureVo" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheValue:");
        stringBuilder.append(realmGet$breatheValue() != null ? realmGet$breatheValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheTime:");
        stringBuilder.append(realmGet$breatheTime() != null ? realmGet$breatheTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{breatheSign:");
        stringBuilder.append(realmGet$breatheSign() != null ? realmGet$breatheSign() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bloodFat:");
        stringBuilder.append(realmGet$bloodFat() != null ? "BloodFat" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{uricAcid:");
        stringBuilder.append(realmGet$uricAcid() != null ? "UricAcid" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{angiosclerosis:");
        stringBuilder.append(realmGet$angiosclerosis() != null ? "Angiosclerosis" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{psychologicalInsight:");
        stringBuilder.append(realmGet$psychologicalInsight() != null ? "PsychologicalInsight" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{sleepQuality:");
        stringBuilder.append(realmGet$sleepQuality() != null ? realmGet$sleepQuality() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{xnAlarm:");
        stringBuilder.append(realmGet$xnAlarm() != null ? "XnAlarm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarStartTime:");
        stringBuilder.append(realmGet$calendarStartTime() != null ? realmGet$calendarStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceEndTime:");
        stringBuilder.append(realmGet$deviceEndTime() != null ? realmGet$deviceEndTime() : "null");
        stringBuilder.append("}");
        // The closing bracket ends the list; there is no comma after the last field.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each HealthVo field to its column key, looked up by name in the "HealthVo" schema. The
     * setter reads xnAlarmKey from here, so every field needs an entry both in the constructor
     * and in copy.
     */
    static final class HealthVoColumnInfo extends ColumnInfo {
        /**
         * Each field holds the column key found by name for the property of the same name;
         * getters, setters and the static writers pass these to Row and Table.
         */
        long heartRateCountKey;
        long bpCountKey;
        long boCountKey;
        long electricityKey;
        long deviceStatusKey;
        long adornStatusKey;
        long nickNameIdKey;
        long wearUserIdKey;
        long usernameKey;
        long ageKey;
        long phoneNumKey;
        long provinceIdKey;
        long cityIdKey;
        long areaIdKey;
        long takeDeliveryAddressKey;
        long genderKey;
        long isshowmsignKey;
        long insuranceKey;
        long whetherVipKey;
        /**
         * healthDaysKey and the other link keys name link columns, whose cells hold the key of the
         * linked object.
         */
        long healthDaysKey;
        long diseaseStatusKey;
        long whetherTiredKey;
        long theAmountOfSleepKey;
        long healthConditionKey;
        long healthAnalysisStatusKey;
        long healthSummedUpKey;
        long hrTheHighestKey;
        long hrminimumKey;
        long bpTheHighestKey;
        long bpminimumKey;
        long boTheHighestKey;
        long bominimumKey;
        long hrTheHighest1Key;
        long hrminimum1Key;
        long hrSignKey;
        long bpTheHighest1Key;
        long bpminimum1Key;
        long bpSignKey;
        long boTheHighest1Key;
        long bominimum1Key;
        long boSignKey;
        long expirationTimeKey;
        long deviceVersionKey;
        long whetherOrNotKey;
        /**
         * createFlag1Key is an ordinary integer column key; the long handling of createFlag1 lives
         * in the accessors.
         */
        long createFlag1Key;
        long diseaseListKey;
        long addressKey;
        long doctorNameKey;
        long exerciseUrlKey;
        long theAmountOfExerciseKey;
        long todayKey;
        long sportSignKey;
        long isSugarKey;
        long sugarKey;
        long sugarTrendKey;
        long bsSignKey;
        long healthRankStrNewKey;
        long healthRankUrlKey;
        long isTemperatureKey;
        long temperatureSignKey;
        long temperatureVoKey;
        long breatheValueKey;
        long breatheTimeKey;
        long breatheSignKey;
        long bloodFatKey;
        long uricAcidKey;
        long angiosclerosisKey;
        long psychologicalInsightKey;
        long sleepQualityKey;
        long xnAlarmKey;
        long calendarStartTimeKey;
        long deviceEndTimeKey;

        /**
         * Looks up all 72 columns of the HealthVo object schema; the schema must contain every
         * name below.
         */
        HealthVoColumnInfo(OsSchemaInfo schemaInfo) {
            // 72 is the number of addColumnDetails calls that follow, one per property in
            // createExpectedObjectSchemaInfo.
            super(72);
            // The object schema is found by the internal name "HealthVo", the same string the
            // class name constants hold.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HealthVo");
            // Both name arguments are the same for every property, since no field is stored under
            // a different column name.
            this.heartRateCountKey = this.addColumnDetails("heartRateCount", "heartRateCount", objectSchemaInfo);
            this.bpCountKey = this.addColumnDetails("bpCount", "bpCount", objectSchemaInfo);
            this.boCountKey = this.addColumnDetails("boCount", "boCount", objectSchemaInfo);
            this.electricityKey = this.addColumnDetails("electricity", "electricity", objectSchemaInfo);
            this.deviceStatusKey = this.addColumnDetails("deviceStatus", "deviceStatus", objectSchemaInfo);
            this.adornStatusKey = this.addColumnDetails("adornStatus", "adornStatus", objectSchemaInfo);
            this.nickNameIdKey = this.addColumnDetails("nickNameId", "nickNameId", objectSchemaInfo);
            this.wearUserIdKey = this.addColumnDetails("wearUserId", "wearUserId", objectSchemaInfo);
            this.usernameKey = this.addColumnDetails("username", "username", objectSchemaInfo);
            this.ageKey = this.addColumnDetails("age", "age", objectSchemaInfo);
            this.phoneNumKey = this.addColumnDetails("phoneNum", "phoneNum", objectSchemaInfo);
            this.provinceIdKey = this.addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.cityIdKey = this.addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.areaIdKey = this.addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.takeDeliveryAddressKey = this.addColumnDetails("takeDeliveryAddress", "takeDeliveryAddress", objectSchemaInfo);
            this.genderKey = this.addColumnDetails("gender", "gender", objectSchemaInfo);
            this.isshowmsignKey = this.addColumnDetails("isshowmsign", "isshowmsign", objectSchemaInfo);
            this.insuranceKey = this.addColumnDetails("insurance", "insurance", objectSchemaInfo);
            this.whetherVipKey = this.addColumnDetails("whetherVip", "whetherVip", objectSchemaInfo);
            this.healthDaysKey = this.addColumnDetails("healthDays", "healthDays", objectSchemaInfo);
            this.diseaseStatusKey = this.addColumnDetails("diseaseStatus", "diseaseStatus", objectSchemaInfo);
            this.whetherTiredKey = this.addColumnDetails("whetherTired", "whetherTired", objectSchemaInfo);
            this.theAmountOfSleepKey = this.addColumnDetails("theAmountOfSleep", "theAmountOfSleep", objectSchemaInfo);
            this.healthConditionKey = this.addColumnDetails("healthCondition", "healthCondition", objectSchemaInfo);
            this.healthAnalysisStatusKey = this.addColumnDetails("healthAnalysisStatus", "healthAnalysisStatus", objectSchemaInfo);
            this.healthSummedUpKey = this.addColumnDetails("healthSummedUp", "healthSummedUp", objectSchemaInfo);
            this.hrTheHighestKey = this.addColumnDetails("hrTheHighest", "hrTheHighest", objectSchemaInfo);
            this.hrminimumKey = this.addColumnDetails("hrminimum", "hrminimum", objectSchemaInfo);
            this.bpTheHighestKey = this.addColumnDetails("bpTheHighest", "bpTheHighest", objectSchemaInfo);
            this.bpminimumKey = this.addColumnDetails("bpminimum", "bpminimum", objectSchemaInfo);
            this.boTheHighestKey = this.addColumnDetails("boTheHighest", "boTheHighest", objectSchemaInfo);
            this.bominimumKey = this.addColumnDetails("bominimum", "bominimum", objectSchemaInfo);
            this.hrTheHighest1Key = this.addColumnDetails("hrTheHighest1", "hrTheHighest1", objectSchemaInfo);
            this.hrminimum1Key = this.addColumnDetails("hrminimum1", "hrminimum1", objectSchemaInfo);
            this.hrSignKey = this.addColumnDetails("hrSign", "hrSign", objectSchemaInfo);
            this.bpTheHighest1Key = this.addColumnDetails("bpTheHighest1", "bpTheHighest1", objectSchemaInfo);
            this.bpminimum1Key = this.addColumnDetails("bpminimum1", "bpminimum1", objectSchemaInfo);
            this.bpSignKey = this.addColumnDetails("bpSign", "bpSign", objectSchemaInfo);
            this.boTheHighest1Key = this.addColumnDetails("boTheHighest1", "boTheHighest1", objectSchemaInfo);
            this.bominimum1Key = this.addColumnDetails("bominimum1", "bominimum1", objectSchemaInfo);
            this.boSignKey = this.addColumnDetails("boSign", "boSign", objectSchemaInfo);
            this.expirationTimeKey = this.addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
            this.deviceVersionKey = this.addColumnDetails("deviceVersion", "deviceVersion", objectSchemaInfo);
            this.whetherOrNotKey = this.addColumnDetails("whetherOrNot", "whetherOrNot", objectSchemaInfo);
            this.createFlag1Key = this.addColumnDetails("createFlag1", "createFlag1", objectSchemaInfo);
            this.diseaseListKey = this.addColumnDetails("diseaseList", "diseaseList", objectSchemaInfo);
            this.addressKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.doctorNameKey = this.addColumnDetails("doctorName", "doctorName", objectSchemaInfo);
            this.exerciseUrlKey = this.addColumnDetails("exerciseUrl", "exerciseUrl", objectSchemaInfo);
            this.theAmountOfExerciseKey = this.addColumnDetails("theAmountOfExercise", "theAmountOfExercise", objectSchemaInfo);
            this.todayKey = this.addColumnDetails("today", "today", objectSchemaInfo);
            this.sportSignKey = this.addColumnDetails("sportSign", "sportSign", objectSchemaInfo);
            this.isSugarKey = this.addColumnDetails("isSugar", "isSugar", objectSchemaInfo);
            this.sugarKey = this.addColumnDetails("sugar", "sugar", objectSchemaInfo);
            this.sugarTrendKey = this.addColumnDetails("sugarTrend", "sugarTrend", objectSchemaInfo);
            this.bsSignKey = this.addColumnDetails("bsSign", "bsSign", objectSchemaInfo);
            this.healthRankStrNewKey = this.addColumnDetails("healthRankStrNew", "healthRankStrNew", objectSchemaInfo);
            this.healthRankUrlKey = this.addColumnDetails("healthRankUrl", "healthRankUrl", objectSchemaInfo);
            this.isTemperatureKey = this.addColumnDetails("isTemperature", "isTemperature", objectSchemaInfo);
            this.temperatureSignKey = this.addColumnDetails("temperatureSign", "temperatureSign", objectSchemaInfo);
            this.temperatureVoKey = this.addColumnDetails("temperatureVo", "temperatureVo", objectSchemaInfo);
            this.breatheValueKey = this.addColumnDetails("breatheValue", "breatheValue", objectSchemaInfo);
            this.breatheTimeKey = this.addColumnDetails("breatheTime", "breatheTime", objectSchemaInfo);
            this.breatheSignKey = this.addColumnDetails("breatheSign", "breatheSign", objectSchemaInfo);
            this.bloodFatKey = this.addColumnDetails("bloodFat", "bloodFat", objectSchemaInfo);
            this.uricAcidKey = this.addColumnDetails("uricAcid", "uricAcid", objectSchemaInfo);
            this.angiosclerosisKey = this.addColumnDetails("angiosclerosis", "angiosclerosis", objectSchemaInfo);
            this.psychologicalInsightKey = this.addColumnDetails("psychologicalInsight", "psychologicalInsight", objectSchemaInfo);
            this.sleepQualityKey = this.addColumnDetails("sleepQuality", "sleepQuality", objectSchemaInfo);
            this.xnAlarmKey = this.addColumnDetails("xnAlarm", "xnAlarm", objectSchemaInfo);
            this.calendarStartTimeKey = this.addColumnDetails("calendarStartTime", "calendarStartTime", objectSchemaInfo);
            this.deviceEndTimeKey = this.addColumnDetails("deviceEndTime", "deviceEndTime", objectSchemaInfo);
        }

        /**
         * Builds the copy through the copying constructor, which hands mutable to the base class
         * and then copies the keys.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HealthVoColumnInfo(this, mutable);
        }

        /**
         * Copies all 72 keys from src to dst. A key field left out here keeps its default 0 in
         * every copy, so each new field needs a line in this method as well as in the constructor.
         */
        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments are cast to HealthVoColumnInfo, so passing column info of another
            // class throws ClassCastException.
            final HealthVoColumnInfo srcInfo = (HealthVoColumnInfo) src;
            final HealthVoColumnInfo dstInfo = (HealthVoColumnInfo) dst;
            dstInfo.heartRateCountKey = srcInfo.heartRateCountKey;
            dstInfo.bpCountKey = srcInfo.bpCountKey;
            dstInfo.boCountKey = srcInfo.boCountKey;
            dstInfo.electricityKey = srcInfo.electricityKey;
            dstInfo.deviceStatusKey = srcInfo.deviceStatusKey;
            dstInfo.adornStatusKey = srcInfo.adornStatusKey;
            dstInfo.nickNameIdKey = srcInfo.nickNameIdKey;
            dstInfo.wearUserIdKey = srcInfo.wearUserIdKey;
            dstInfo.usernameKey = srcInfo.usernameKey;
            dstInfo.ageKey = srcInfo.ageKey;
            dstInfo.phoneNumKey = srcInfo.phoneNumKey;
            dstInfo.provinceIdKey = srcInfo.provinceIdKey;
            dstInfo.cityIdKey = srcInfo.cityIdKey;
            dstInfo.areaIdKey = srcInfo.areaIdKey;
            dstInfo.takeDeliveryAddressKey = srcInfo.takeDeliveryAddressKey;
            dstInfo.genderKey = srcInfo.genderKey;
            dstInfo.isshowmsignKey = srcInfo.isshowmsignKey;
            dstInfo.insuranceKey = srcInfo.insuranceKey;
            dstInfo.whetherVipKey = srcInfo.whetherVipKey;
            dstInfo.healthDaysKey = srcInfo.healthDaysKey;
            dstInfo.diseaseStatusKey = srcInfo.diseaseStatusKey;
            dstInfo.whetherTiredKey = srcInfo.whetherTiredKey;
            dstInfo.theAmountOfSleepKey = srcInfo.theAmountOfSleepKey;
            dstInfo.healthConditionKey = srcInfo.healthConditionKey;
            dstInfo.healthAnalysisStatusKey = srcInfo.healthAnalysisStatusKey;
            dstInfo.healthSummedUpKey = srcInfo.healthSummedUpKey;
            dstInfo.hrTheHighestKey = srcInfo.hrTheHighestKey;
            dstInfo.hrminimumKey = srcInfo.hrminimumKey;
            dstInfo.bpTheHighestKey = srcInfo.bpTheHighestKey;
            dstInfo.bpminimumKey = srcInfo.bpminimumKey;
            dstInfo.boTheHighestKey = srcInfo.boTheHighestKey;
            dstInfo.bominimumKey = srcInfo.bominimumKey;
            dstInfo.hrTheHighest1Key = srcInfo.hrTheHighest1Key;
            dstInfo.hrminimum1Key = srcInfo.hrminimum1Key;
            dstInfo.hrSignKey = srcInfo.hrSignKey;
            dstInfo.bpTheHighest1Key = srcInfo.bpTheHighest1Key;
            dstInfo.bpminimum1Key = srcInfo.bpminimum1Key;
            dstInfo.bpSignKey = srcInfo.bpSignKey;
            dstInfo.boTheHighest1Key = srcInfo.boTheHighest1Key;
            dstInfo.bominimum1Key = srcInfo.bominimum1Key;
            dstInfo.boSignKey = srcInfo.boSignKey;
            dstInfo.expirationTimeKey = srcInfo.expirationTimeKey;
            dstInfo.deviceVersionKey = srcInfo.deviceVersionKey;
            dstInfo.whetherOrNotKey = srcInfo.whetherOrNotKey;
            dstInfo.createFlag1Key = srcInfo.createFlag1Key;
            dstInfo.diseaseListKey = srcInfo.diseaseListKey;
            dstInfo.addressKey = srcInfo.addressKey;
            dstInfo.doctorNameKey = srcInfo.doctorNameKey;
            dstInfo.exerciseUrlKey = srcInfo.exerciseUrlKey;
            dstInfo.theAmountOfExerciseKey = srcInfo.theAmountOfExerciseKey;
            dstInfo.todayKey = srcInfo.todayKey;
            dstInfo.sportSignKey = srcInfo.sportSignKey;
            dstInfo.isSugarKey = srcInfo.isSugarKey;
            dstInfo.sugarKey = srcInfo.sugarKey;
            dstInfo.sugarTrendKey = srcInfo.sugarTrendKey;
            dstInfo.bsSignKey = srcInfo.bsSignKey;
            dstInfo.healthRankStrNewKey = srcInfo.healthRankStrNewKey;
            dstInfo.healthRankUrlKey = srcInfo.healthRankUrlKey;
            dstInfo.isTemperatureKey = srcInfo.isTemperatureKey;
            dstInfo.temperatureSignKey = srcInfo.temperatureSignKey;
            dstInfo.temperatureVoKey = srcInfo.temperatureVoKey;
            dstInfo.breatheValueKey = srcInfo.breatheValueKey;
            dstInfo.breatheTimeKey = srcInfo.breatheTimeKey;
            dstInfo.breatheSignKey = srcInfo.breatheSignKey;
            dstInfo.bloodFatKey = srcInfo.bloodFatKey;
            dstInfo.uricAcidKey = srcInfo.uricAcidKey;
            dstInfo.angiosclerosisKey = srcInfo.angiosclerosisKey;
            dstInfo.psychologicalInsightKey = srcInfo.psychologicalInsightKey;
            dstInfo.sleepQualityKey = srcInfo.sleepQualityKey;
            dstInfo.xnAlarmKey = srcInfo.xnAlarmKey;
            dstInfo.calendarStartTimeKey = srcInfo.calendarStartTimeKey;
            dstInfo.deviceEndTimeKey = srcInfo.deviceEndTimeKey;
        }

        HealthVoColumnInfo(ColumnInfo src, boolean mutable) {
            // The base class copies its own details first; copy then fills the key fields.
            super(src, mutable);
            copy(src, this);
        }
    }

  /**
   * Returns the full long without a cast, unlike the other integer getters, which narrow to int.
   */
  @Override
  public long realmGet$createFlag1() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getLong(columnInfo.createFlag1Key);
  }

  /**
   * deviceEndTime is returned as stored, null included; no time parsing happens here.
   */
  @Override
  public String realmGet$deviceEndTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deviceEndTimeKey);
  }

  /**
   * deviceStatus is narrowed from long to int.
   */
  @Override
  public int realmGet$deviceStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.deviceStatusKey);
  }

  /**
   * deviceVersion is a nullable string read straight from the row.
   */
  @Override
  public String realmGet$deviceVersion() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.deviceVersionKey);
  }

  /**
   * diseaseList comes back as the single stored string; any list structure inside it is the
   * caller's to parse.
   */
  @Override
  public String realmGet$diseaseList() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.diseaseListKey);
  }

  /**
   * diseaseStatus is a required integer, narrowed to int on read.
   */
  @Override
  public int realmGet$diseaseStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.diseaseStatusKey);
  }

  /**
   * doctorName is nullable and returned as stored.
   */
  @Override
  public String realmGet$doctorName() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.doctorNameKey);
  }

  /**
   * electricity is narrowed from the long column to int, wrapping any value past the int range.
   */
  @Override
  public int realmGet$electricity() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.electricityKey);
  }

  /**
   * exerciseUrl is returned as stored text.
   */
  @Override
  public String realmGet$exerciseUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.exerciseUrlKey);
  }

  @Override
  public String realmGet$expirationTime() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.expirationTimeKey);
  }

  /**
   * gender is a nullable string read straight from the row.
   */
  @Override
  public String realmGet$gender() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.genderKey);
  }

  /**
   * healthAnalysisStatus and healthCondition below are required integers narrowed to int.
   */
  @Override
  public int realmGet$healthAnalysisStatus() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.healthAnalysisStatusKey);
  }

  @Override
  public int realmGet$healthCondition() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.healthConditionKey);
  }

  /**
   * A null link returns null; otherwise realm.get builds a HealthDays proxy for the stored key.
   */
  @Override
  public HealthDays realmGet$healthDays() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.healthDaysKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(HealthDays.class, proxyState.getRow$realm().getLink(columnInfo.healthDaysKey), false, Collections.<String>emptyList());
  }

  /**
   * healthRankStrNew and healthRankUrl below are nullable strings.
   */
  @Override
  public String realmGet$healthRankStrNew() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.healthRankStrNewKey);
  }

  @Override
  public String realmGet$healthRankUrl() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.healthRankUrlKey);
  }

  @Override
  public String realmGet$healthSummedUp() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.healthSummedUpKey);
  }

  /**
   * heartRateCount is a required integer column, narrowed to int on read.
   */
  @Override
  public int realmGet$heartRateCount() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.heartRateCountKey);
  }

  @Override
  public String realmGet$hrSign() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.hrSignKey);
  }

  @Override
  public String realmGet$hrTheHighest() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.hrTheHighestKey);
  }

  @Override
  public String realmGet$hrTheHighest1() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.hrTheHighest1Key);
  }

  @Override
  public String realmGet$hrminimum() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.hrminimumKey);
  }

  @Override
  public String realmGet$hrminimum1() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.hrminimum1Key);
  }

  /**
   * insurance is a required integer narrowed to int.
   */
  @Override
  public int realmGet$insurance() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.insuranceKey);
  }

  /**
   * isSugar and isTemperature are integer columns, not booleans; any int value is kept.
   */
  @Override
  public int realmGet$isSugar() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.isSugarKey);
  }

  @Override
  public int realmGet$isTemperature() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.isTemperatureKey);
  }

  @Override
  public int realmGet$isshowmsign() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.isshowmsignKey);
  }

  /**
   * nickNameId is narrowed from long to int like the other integer getters.
   */
  @Override
  public int realmGet$nickNameId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.nickNameIdKey);
  }

  @Override
  public String realmGet$phoneNum() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.phoneNumKey);
  }

  @Override
  public int realmGet$provinceId() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.provinceIdKey);
  }

  /**
   * Returns the state without calling checkIfValid, so copyOrUpdate, insert and equals can ask
   * which Realm and row a proxy belongs to without the check the field getters make.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * psychologicalInsight is read as a link key and turned into a proxy, or null for an empty link.
   */
  @Override
  public PsychologicalInsight realmGet$psychologicalInsight() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.psychologicalInsightKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(PsychologicalInsight.class, proxyState.getRow$realm().getLink(columnInfo.psychologicalInsightKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$sleepQuality() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.sleepQualityKey);
  }

  @Override
  public int realmGet$sportSign() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sportSignKey);
  }

  /**
   * sugar is read as a link key and turned into a Sugar proxy, or null for an empty link.
   */
  @Override
  public Sugar realmGet$sugar() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.sugarKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(Sugar.class, proxyState.getRow$realm().getLink(columnInfo.sugarKey), false, Collections.<String>emptyList());
  }

  @Override
  public int realmGet$sugarTrend() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.sugarTrendKey);
  }

  @Override
  public String realmGet$takeDeliveryAddress() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.takeDeliveryAddressKey);
  }

  @Override
  public String realmGet$temperatureSign() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.temperatureSignKey);
  }

  /**
   * temperatureVo follows the same link read as the other object getters.
   */
  @Override
  public TemperatureVo realmGet$temperatureVo() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.temperatureVoKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(TemperatureVo.class, proxyState.getRow$realm().getLink(columnInfo.temperatureVoKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$theAmountOfExercise() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.theAmountOfExerciseKey);
  }

  @Override
  public String realmGet$theAmountOfSleep() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.theAmountOfSleepKey);
  }

  @Override
  public String realmGet$today() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.todayKey);
  }

  /**
   * uricAcid is resolved through realm.get with the UricAcid class, or null for an empty link.
   */
  @Override
  public UricAcid realmGet$uricAcid() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.uricAcidKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(UricAcid.class, proxyState.getRow$realm().getLink(columnInfo.uricAcidKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$username() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.usernameKey);
  }

  @Override
  public String realmGet$wearUserId() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.wearUserIdKey);
  }

  @Override
  public int realmGet$whetherOrNot() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.whetherOrNotKey);
  }

  @Override
  public String realmGet$whetherTired() {
    proxyState.getRealm$realm().checkIfValid();
    return proxyState.getRow$realm().getString(columnInfo.whetherTiredKey);
  }

  @Override
  public int realmGet$whetherVip() {
    proxyState.getRealm$realm().checkIfValid();
    return (int) proxyState.getRow$realm().getLong(columnInfo.whetherVipKey);
  }

  /**
   * Pairs with realmSet$xnAlarm: whatever key that setter stored is turned back into an XnAlarm
   * proxy.
   */
  @Override
  public XnAlarm realmGet$xnAlarm() {
    proxyState.getRealm$realm().checkIfValid();
    if (proxyState.getRow$realm().isNullLink(columnInfo.xnAlarmKey)) {
      return null;
    }
    return proxyState.getRealm$realm().get(XnAlarm.class, proxyState.getRow$realm().getLink(columnInfo.xnAlarmKey), false, Collections.<String>emptyList());
  }

  /**
   * Writes address or null. While under construction it writes only if default values are accepted
   * and passes true to mark a default; newProxyInstance sets that flag to false, so proxies built
   * over an existing row ignore such calls. After construction it checks the Realm and writes
   * through the row.
   */
  @Override
  public void realmSet$address(String value) {
    if (proxyState.isUnderConstruction()) {
      // Declined defaults return without writing anything.
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        // Null goes through setNull; the final true marks the value as a default.
        row.getTable().setNull(columnInfo.addressKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.addressKey, row.getObjectKey(), value, true);
      }
    } else {
      // Outside construction, a closed Realm or wrong thread throws before the write.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.addressKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.addressKey, value);
      }
    }
  }

  /**
   * Writes adornStatus into its integer column; the column is required, so there is no null
   * branch.
   */
  @Override
  public void realmSet$adornStatus(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.adornStatusKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.adornStatusKey, value);
    }
  }

  /**
   * age is written as a long; the getter narrows it back to int.
   */
  @Override
  public void realmSet$age(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.ageKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.ageKey, value);
    }
  }

  /**
   * Sets or clears the angiosclerosis link. During construction it returns early when defaults are
   * not accepted or when the field is excluded, which createOrUpdateUsingJsonObject arranges for
   * links present in its JSON, and copies an unmanaged value into the Realm before linking. After
   * construction no copy is made and the value must already be managed.
   */
  @Override
  public void realmSet$angiosclerosis(Angiosclerosis value) {
    // The Realm is needed only for copyToRealm on the construction path.
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("angiosclerosis")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        // value is replaced by the managed copy, so the link points at the copy, not at the
        // caller's object.
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.angiosclerosisKey);
        // Returning after clearing keeps the link code below from running with a null value.
        return;
      }
      // checkValidObject throws unless value is a valid managed object of this Realm.
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.angiosclerosisKey, row.getObjectKey(),
          ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      // After construction a write needs a valid Realm on the right thread.
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.angiosclerosisKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.angiosclerosisKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * areaId is written as a long in both branches; there is no range check.
   */
  @Override
  public void realmSet$areaId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.areaIdKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.areaIdKey, value);
    }
  }

  /**
   * Sets or clears the bloodFat link with the same rules as angiosclerosis: exclusion and copying
   * apply only during construction.
   */
  @Override
  public void realmSet$bloodFat(BloodFat value) {
    Realm realm = (Realm) proxyState.getRealm$realm();
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("bloodFat")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.copyToRealm(value);
      }

      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.nullifyLink(columnInfo.bloodFatKey);
        return;
      }
      proxyState.checkValidObject(value);
      row.getTable().setLink(columnInfo.bloodFatKey, row.getObjectKey(),
          ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey(), true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().nullifyLink(columnInfo.bloodFatKey);
      } else {
        proxyState.checkValidObject(value);
        proxyState.getRow$realm().setLink(columnInfo.bloodFatKey, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getObjectKey());
      }
    }
  }

  /**
   * Writes boCount or null; during construction only when defaults are accepted.
   */
  @Override
  public void realmSet$boCount(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boCountKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.boCountKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.boCountKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.boCountKey, value);
      }
    }
  }

  /**
   * boSign takes null in both branches and stores it as null.
   */
  @Override
  public void realmSet$boSign(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.boSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.boSignKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.boSignKey, value);
      }
    }
  }

  /**
   * boTheHighest is stored as given; the setter does not parse or compare the text.
   */
  @Override
  public void realmSet$boTheHighest(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boTheHighestKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.boTheHighestKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.boTheHighestKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.boTheHighestKey, value);
      }
    }
  }

  @Override
  public void realmSet$boTheHighest1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.boTheHighest1Key, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.boTheHighest1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.boTheHighest1Key);
      } else {
        proxyState.getRow$realm().setString(columnInfo.boTheHighest1Key, value);
      }
    }
  }

  /**
   * bominimum writes through the table with the default flag during construction and through the
   * row afterwards.
   */
  @Override
  public void realmSet$bominimum(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bominimumKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bominimumKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bominimumKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bominimumKey, value);
      }
    }
  }

  @Override
  public void realmSet$bominimum1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bominimum1Key, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bominimum1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bominimum1Key);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bominimum1Key, value);
      }
    }
  }

  /**
   * bpCount is a nullable string; passing null stores null in both branches.
   */
  @Override
  public void realmSet$bpCount(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpCountKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpCountKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpCountKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpCountKey, value);
      }
    }
  }

  /**
   * bpSign follows the nullable string setter pattern.
   */
  @Override
  public void realmSet$bpSign(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpSignKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpTheHighest(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpTheHighestKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpTheHighestKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpTheHighestKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpTheHighestKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpTheHighest1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpTheHighest1Key, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpTheHighest1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpTheHighest1Key);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpTheHighest1Key, value);
      }
    }
  }

  /**
   * bpminimum and bpminimum1 below are separate columns with identical setter logic.
   */
  @Override
  public void realmSet$bpminimum(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpminimumKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpminimumKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpminimumKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpminimumKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpminimum1(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bpminimum1Key, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bpminimum1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bpminimum1Key);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bpminimum1Key, value);
      }
    }
  }

  /**
   * breatheSign, breatheTime and breatheValue below write nullable strings the same way.
   */
  @Override
  public void realmSet$breatheSign(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.breatheSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.breatheSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.breatheSignKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.breatheSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$breatheTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.breatheTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.breatheTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.breatheTimeKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.breatheTimeKey, value);
      }
    }
  }

  @Override
  public void realmSet$breatheValue(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.breatheValueKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.breatheValueKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.breatheValueKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.breatheValueKey, value);
      }
    }
  }

  /**
   * bsSign accepts null and any text.
   */
  @Override
  public void realmSet$bsSign(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.bsSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.bsSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.bsSignKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.bsSignKey, value);
      }
    }
  }

  /**
   * calendarStartTime is written as given text; no date check happens here.
   */
  @Override
  public void realmSet$calendarStartTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.calendarStartTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.calendarStartTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.calendarStartTimeKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.calendarStartTimeKey, value);
      }
    }
  }

  /**
   * cityId is stored as a long; the getter narrows it back to int.
   */
  @Override
  public void realmSet$cityId(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.cityIdKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.cityIdKey, value);
    }
  }

  /**
   * Takes a long, so createFlag1 values past the int range are kept; during construction the write
   * is a default only when defaults are accepted.
   */
  @Override
  public void realmSet$createFlag1(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createFlag1Key, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.createFlag1Key, value);
    }
  }

  /**
   * deviceEndTime is written as given text or null.
   */
  @Override
  public void realmSet$deviceEndTime(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deviceEndTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.deviceEndTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.deviceEndTimeKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.deviceEndTimeKey, value);
      }
    }
  }

  /**
   * deviceStatus is a required integer; the primitive parameter rules out null.
   */
  @Override
  public void realmSet$deviceStatus(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.deviceStatusKey, row.getObjectKey(), value, true);
    } else {
      proxyState.getRealm$realm().checkIfValid();
      proxyState.getRow$realm().setLong(columnInfo.deviceStatusKey, value);
    }
  }

  /**
   * deviceVersion is a nullable string with the usual two branches.
   */
  @Override
  public void realmSet$deviceVersion(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.deviceVersionKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.deviceVersionKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.deviceVersionKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.deviceVersionKey, value);
      }
    }
  }

  /**
   * diseaseList is stored as one string, whatever it contains.
   */
  @Override
  public void realmSet$diseaseList(String value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.diseaseListKey, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.diseaseListKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.getRealm$realm().checkIfValid();
      if (value == null) {
        proxyState.getRow$realm().setNull(columnInfo.diseaseListKey);
      } else {
        proxyState.getRow$realm().setString(columnInfo.diseaseListKey, value);
      }
    }
  }

    /**
     * Same two cases as the setters above, checked in the other order: a finished proxy checks the
     * Realm and writes through the row; during construction the value is written as a default only
     * when defaults are accepted, otherwise dropped.
     */
    @Override
    public void realmSet$diseaseStatus(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.diseaseStatusKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.diseaseStatusKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * The null branch returns early after setNull, so setString never receives null.
     */
    @Override
    public void realmSet$doctorName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.doctorNameKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.doctorNameKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.doctorNameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.doctorNameKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * electricity writes a primitive int, so there is no null case in either branch.
     */
    @Override
    public void realmSet$electricity(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.electricityKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.electricityKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * exerciseUrl is stored as given text or null.
     */
    @Override
    public void realmSet$exerciseUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.exerciseUrlKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.exerciseUrlKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.exerciseUrlKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.exerciseUrlKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * expirationTime is stored as text; the setter does no date handling.
     */
    @Override
    public void realmSet$expirationTime(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.expirationTimeKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.expirationTimeKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.expirationTimeKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.expirationTimeKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * gender accepts null and any text.
     */
    @Override
    public void realmSet$gender(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.genderKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.genderKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.genderKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.genderKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * healthAnalysisStatus is a required integer written without a null case.
     */
    @Override
    public void realmSet$healthAnalysisStatus(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.healthAnalysisStatusKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthAnalysisStatusKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * healthCondition writes an int into its long column.
     */
    @Override
    public void realmSet$healthCondition(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.healthConditionKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.healthConditionKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Sets or clears the healthDays link. After construction it checks the Realm and links only
     * managed, valid objects. During construction it writes only when defaults are accepted and
     * healthDays is not excluded, and an unmanaged value is first copied into the Realm.
     */
    @Override
    public void realmSet$healthDays(HealthDays value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.healthDaysKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.healthDaysKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // healthDays is excluded when createOrUpdateUsingJsonObject found it in the JSON, so
            // only the value set from the JSON after construction is stored.
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("healthDays");
            if (!excludeFieldIsSet) {
                // Copying here gives a plain HealthDays passed during construction a row of its
                // own before the link is set.
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.healthDaysKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.healthDaysKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * healthRankStrNew and healthRankUrl below write nullable strings.
     */
    @Override
    public void realmSet$healthRankStrNew(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthRankStrNewKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.healthRankStrNewKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthRankStrNewKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthRankStrNewKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$healthRankUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthRankUrlKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.healthRankUrlKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthRankUrlKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthRankUrlKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * healthSummedUp accepts null and any text.
     */
    @Override
    public void realmSet$healthSummedUp(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.healthSummedUpKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.healthSummedUpKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.healthSummedUpKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.healthSummedUpKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * heartRateCount has no null case: the column is required and the parameter is a primitive
     * int.
     */
    @Override
    public void realmSet$heartRateCount(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.heartRateCountKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.heartRateCountKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * hrSign, hrTheHighest, hrTheHighest1, hrminimum and hrminimum1 below share the nullable
     * string setter logic.
     */
    @Override
    public void realmSet$hrSign(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hrSignKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hrSignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrSignKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrSignKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrTheHighest(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hrTheHighestKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hrTheHighestKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrTheHighestKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrTheHighestKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrTheHighest1(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hrTheHighest1Key);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hrTheHighest1Key, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrTheHighest1Key, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrTheHighest1Key, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrminimum(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hrminimumKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hrminimumKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrminimumKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrminimumKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrminimum1(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.hrminimum1Key);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.hrminimum1Key, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.hrminimum1Key, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.hrminimum1Key, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * insurance is written as an int into its long column.
     */
    @Override
    public void realmSet$insurance(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.insuranceKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.insuranceKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * isSugar and isTemperature below store any int value.
     */
    @Override
    public void realmSet$isSugar(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isSugarKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isSugarKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$isTemperature(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isTemperatureKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isTemperatureKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * isshowmsign is a required integer written without a null case.
     */
    @Override
    public void realmSet$isshowmsign(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.isshowmsignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.isshowmsignKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * nickNameId is written as a long in both branches.
     */
    @Override
    public void realmSet$nickNameId(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.nickNameIdKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.nickNameIdKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * phoneNum is stored as given text, without format checks.
     */
    @Override
    public void realmSet$phoneNum(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.phoneNumKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.phoneNumKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.phoneNumKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.phoneNumKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * provinceId writes an int into its long column.
     */
    @Override
    public void realmSet$provinceId(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.provinceIdKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.provinceIdKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Sets or clears psychologicalInsight with the same construction and exclusion rules as
     * healthDays.
     */
    @Override
    public void realmSet$psychologicalInsight(PsychologicalInsight value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.psychologicalInsightKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.psychologicalInsightKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("psychologicalInsight");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.psychologicalInsightKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.psychologicalInsightKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * sleepQuality accepts null and any text.
     */
    @Override
    public void realmSet$sleepQuality(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.sleepQualityKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.sleepQualityKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sleepQualityKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.sleepQualityKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * sportSign is a required integer.
     */
    @Override
    public void realmSet$sportSign(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sportSignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sportSignKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Sets or clears the sugar link; during construction an unmanaged Sugar is copied into the
     * Realm before linking, afterwards only managed Sugar objects are accepted.
     */
    @Override
    public void realmSet$sugar(Sugar value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sugarKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.sugarKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // sugar is excluded when the JSON import supplies it.
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("sugar");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sugarKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.sugarKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * sugarTrend is a required integer without a null branch.
     */
    @Override
    public void realmSet$sugarTrend(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.sugarTrendKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sugarTrendKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * takeDeliveryAddress is a nullable string with the usual two branches.
     */
    @Override
    public void realmSet$takeDeliveryAddress(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.takeDeliveryAddressKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.takeDeliveryAddressKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.takeDeliveryAddressKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.takeDeliveryAddressKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * temperatureSign accepts null and any text.
     */
    @Override
    public void realmSet$temperatureSign(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.temperatureSignKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.temperatureSignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.temperatureSignKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.temperatureSignKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Sets or clears temperatureVo; the Realm is fetched up front for the copy made during
     * construction.
     */
    @Override
    public void realmSet$temperatureVo(TemperatureVo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.temperatureVoKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.temperatureVoKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("temperatureVo");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.temperatureVoKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.temperatureVoKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * theAmountOfExercise and theAmountOfSleep below are nullable strings.
     */
    @Override
    public void realmSet$theAmountOfExercise(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.theAmountOfExerciseKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.theAmountOfExerciseKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theAmountOfExerciseKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.theAmountOfExerciseKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$theAmountOfSleep(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.theAmountOfSleepKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.theAmountOfSleepKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.theAmountOfSleepKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.theAmountOfSleepKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * today is stored as given text; no date check happens here.
     */
    @Override
    public void realmSet$today(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.todayKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.todayKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.todayKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.todayKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Sets or clears uricAcid under the same rules as the other link setters.
     */
    @Override
    public void realmSet$uricAcid(UricAcid value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.uricAcidKey);
            } else {
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.uricAcidKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("uricAcid");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.copyToRealm(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.uricAcidKey);
                } else {
                    proxyState.checkValidObject(value);
                    row.getTable().setLink(columnInfo.uricAcidKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * Writes username or null through the row after construction, or as a default while under
     * construction.
     */
    @Override
    public void realmSet$username(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.usernameKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.usernameKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.usernameKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.usernameKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * wearUserId accepts null and any text.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.wearUserIdKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.wearUserIdKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.wearUserIdKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.wearUserIdKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * whetherOrNot is a required integer.
     */
    @Override
    public void realmSet$whetherOrNot(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.whetherOrNotKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.whetherOrNotKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * whetherTired is a nullable string.
     */
    @Override
    public void realmSet$whetherTired(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.whetherTiredKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.whetherTiredKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.whetherTiredKey, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.whetherTiredKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * whetherVip is the last setter; like every integer setter it has no null case.
     */
    @Override
    public void realmSet$whetherVip(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.whetherVipKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.whetherVipKey, row.getObjectKey(), value, true);
        }
    }
}
