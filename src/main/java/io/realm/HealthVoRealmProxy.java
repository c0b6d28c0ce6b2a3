package io.realm;

import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmObjectProxy.CacheData;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;
import java.util.Map;
import java.util.Set;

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
 * realmGet$/realmSet$ accessors of HealthVoRealmInterface, which is why the static helpers cast to
 * that interface rather than reading HealthVo fields directly.
 */
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, HealthVoRealmInterface {

    /**
     * The internal class name must match the table name passed to the schema builder below.
     */
    public static final class ClassNameHelper {
        public static final String INTERNAL_CLASS_NAME = "HealthVo";
    }

    private static final String EMPTY_STRING = "";

    /**
     * Built once when the class loads. It describes the HealthVo table this model expects to find
     * in the schema.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    private HealthVoColumnInfo columnInfo;
    private ProxyState<HealthVo> proxyState;

    HealthVoRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Writes a new HealthVo row with all scalar fields, then links each referenced object. Each
     * link reuses a copy already made in this run, or is copied through its own proxy. The update
     * flag and import flags are passed on unchanged to those nested copies.
     */
    public static HealthVo insert(Realm realm, HealthVoColumnInfo columnInfo, HealthVo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // An object already copied in this run comes back as its earlier copy, so no second row is
        // created.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        }

        Table table = realm.getTable(HealthVo.class);
        // Scalar values are collected first and written together by createNewObject. Links can
        // only be set once the new row exists.
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.addInteger(columnInfo.heartRateCountKey, ((HealthVoRealmInterface) object).realmGet$heartRateCount());
        builder.addString(columnInfo.bpCountKey, ((HealthVoRealmInterface) object).realmGet$bpCount());
        builder.addString(columnInfo.boCountKey, ((HealthVoRealmInterface) object).realmGet$boCount());
        builder.addInteger(columnInfo.electricityKey, ((HealthVoRealmInterface) object).realmGet$electricity());
        builder.addInteger(columnInfo.deviceStatusKey, ((HealthVoRealmInterface) object).realmGet$deviceStatus());
        builder.addInteger(columnInfo.adornStatusKey, ((HealthVoRealmInterface) object).realmGet$adornStatus());
        builder.addInteger(columnInfo.nickNameIdKey, ((HealthVoRealmInterface) object).realmGet$nickNameId());
        builder.addString(columnInfo.wearUserIdKey, ((HealthVoRealmInterface) object).realmGet$wearUserId());
        builder.addString(columnInfo.usernameKey, ((HealthVoRealmInterface) object).realmGet$username());
        builder.addInteger(columnInfo.ageKey, ((HealthVoRealmInterface) object).realmGet$age());
        builder.addString(columnInfo.phoneNumKey, ((HealthVoRealmInterface) object).realmGet$phoneNum());
        builder.addInteger(columnInfo.provinceIdKey, ((HealthVoRealmInterface) object).realmGet$provinceId());
        builder.addInteger(columnInfo.cityIdKey, ((HealthVoRealmInterface) object).realmGet$cityId());
        builder.addInteger(columnInfo.areaIdKey, ((HealthVoRealmInterface) object).realmGet$areaId());
        builder.addString(columnInfo.takeDeliveryAddressKey, ((HealthVoRealmInterface) object).realmGet$takeDeliveryAddress());
        builder.addString(columnInfo.genderKey, ((HealthVoRealmInterface) object).realmGet$gender());
        builder.addInteger(columnInfo.isshowmsignKey, ((HealthVoRealmInterface) object).realmGet$isshowmsign());
        builder.addInteger(columnInfo.insuranceKey, ((HealthVoRealmInterface) object).realmGet$insurance());
        builder.addInteger(columnInfo.whetherVipKey, ((HealthVoRealmInterface) object).realmGet$whetherVip());
        builder.addInteger(columnInfo.diseaseStatusKey, ((HealthVoRealmInterface) object).realmGet$diseaseStatus());
        builder.addString(columnInfo.whetherTiredKey, ((HealthVoRealmInterface) object).realmGet$whetherTired());
        builder.addString(columnInfo.theAmountOfSleepKey, ((HealthVoRealmInterface) object).realmGet$theAmountOfSleep());
        builder.addInteger(columnInfo.healthConditionKey, ((HealthVoRealmInterface) object).realmGet$healthCondition());
        builder.addInteger(columnInfo.healthAnalysisStatusKey, ((HealthVoRealmInterface) object).realmGet$healthAnalysisStatus());
        builder.addString(columnInfo.healthSummedUpKey, ((HealthVoRealmInterface) object).realmGet$healthSummedUp());
        builder.addString(columnInfo.hrTheHighestKey, ((HealthVoRealmInterface) object).realmGet$hrTheHighest());
        builder.addString(columnInfo.hrminimumKey, ((HealthVoRealmInterface) object).realmGet$hrminimum());
        builder.addString(columnInfo.bpTheHighestKey, ((HealthVoRealmInterface) object).realmGet$bpTheHighest());
        builder.addString(columnInfo.bpminimumKey, ((HealthVoRealmInterface) object).realmGet$bpminimum());
        builder.addString(columnInfo.boTheHighestKey, ((HealthVoRealmInterface) object).realmGet$boTheHighest());
        builder.addString(columnInfo.bominimumKey, ((HealthVoRealmInterface) object).realmGet$bominimum());
        builder.addString(columnInfo.hrTheHighest1Key, ((HealthVoRealmInterface) object).realmGet$hrTheHighest1());
        builder.addString(columnInfo.hrminimum1Key, ((HealthVoRealmInterface) object).realmGet$hrminimum1());
        builder.addString(columnInfo.hrSignKey, ((HealthVoRealmInterface) object).realmGet$hrSign());
        builder.addString(columnInfo.bpTheHighest1Key, ((HealthVoRealmInterface) object).realmGet$bpTheHighest1());
        builder.addString(columnInfo.bpminimum1Key, ((HealthVoRealmInterface) object).realmGet$bpminimum1());
        builder.addString(columnInfo.bpSignKey, ((HealthVoRealmInterface) object).realmGet$bpSign());
        builder.addString(columnInfo.boTheHighest1Key, ((HealthVoRealmInterface) object).realmGet$boTheHighest1());
        builder.addString(columnInfo.bominimum1Key, ((HealthVoRealmInterface) object).realmGet$bominimum1());
        builder.addString(columnInfo.boSignKey, ((HealthVoRealmInterface) object).realmGet$boSign());
        builder.addString(columnInfo.expirationTimeKey, ((HealthVoRealmInterface) object).realmGet$expirationTime());
        builder.addString(columnInfo.deviceVersionKey, ((HealthVoRealmInterface) object).realmGet$deviceVersion());
        builder.addInteger(columnInfo.whetherOrNotKey, ((HealthVoRealmInterface) object).realmGet$whetherOrNot());
        builder.addBoolean(columnInfo.createFlag1Key, ((HealthVoRealmInterface) object).realmGet$createFlag1());
        builder.addString(columnInfo.diseaseListKey, ((HealthVoRealmInterface) object).realmGet$diseaseList());
        builder.addString(columnInfo.addressKey, ((HealthVoRealmInterface) object).realmGet$address());
        builder.addString(columnInfo.doctorNameKey, ((HealthVoRealmInterface) object).realmGet$doctorName());
        builder.addString(columnInfo.exerciseUrlKey, ((HealthVoRealmInterface) object).realmGet$exerciseUrl());
        builder.addString(columnInfo.theAmountOfExerciseKey, ((HealthVoRealmInterface) object).realmGet$theAmountOfExercise());
        builder.addString(columnInfo.todayKey, ((HealthVoRealmInterface) object).realmGet$today());
        builder.addInteger(columnInfo.sportSignKey, ((HealthVoRealmInterface) object).realmGet$sportSign());
        builder.addInteger(columnInfo.isSugarKey, ((HealthVoRealmInterface) object).realmGet$isSugar());
        builder.addInteger(columnInfo.sugarTrendKey, ((HealthVoRealmInterface) object).realmGet$sugarTrend());
        builder.addString(columnInfo.bsSignKey, ((HealthVoRealmInterface) object).realmGet$bsSign());
        builder.addString(columnInfo.healthRankStrNewKey, ((HealthVoRealmInterface) object).realmGet$healthRankStrNew());
        builder.addString(columnInfo.healthRankUrlKey, ((HealthVoRealmInterface) object).realmGet$healthRankUrl());
        builder.addInteger(columnInfo.isTemperatureKey, ((HealthVoRealmInterface) object).realmGet$isTemperature());
        builder.addString(columnInfo.temperatureSignKey, ((HealthVoRealmInterface) object).realmGet$temperatureSign());
        builder.addString(columnInfo.breatheValueKey, ((HealthVoRealmInterface) object).realmGet$breatheValue());
        builder.addString(columnInfo.breatheTimeKey, ((HealthVoRealmInterface) object).realmGet$breatheTime());
        builder.addString(columnInfo.breatheSignKey, ((HealthVoRealmInterface) object).realmGet$breatheSign());
        builder.addString(columnInfo.sleepQualityKey, ((HealthVoRealmInterface) object).realmGet$sleepQuality());
        builder.addString(columnInfo.calendarStartTimeKey, ((HealthVoRealmInterface) object).realmGet$calendarStartTime());
        builder.addString(columnInfo.deviceEndTimeKey, ((HealthVoRealmInterface) object).realmGet$deviceEndTime());

        // The returned proxy is bound to the newly created row. All the link setters below write
        // through it.
        HealthVoRealmProxy realmObjectCopy = newProxyInstance(realm, builder.createNewObject());
        // The copy is cached before any linked object is copied. If a linked object leads back to
        // this HealthVo, the nested copyOrUpdate finds it in the cache and reuses it, so a cycle
        // ends instead of creating a second row or recursing forever.
        cache.put(object, realmObjectCopy);

        // Link the referenced objects, reusing copies already made in this run
        HealthDays healthDaysObj = ((HealthVoRealmInterface) object).realmGet$healthDays();

        // A null link is written explicitly, so the new row's link is set to null rather than left
        // unset.
        if (healthDaysObj == null) {
            realmObjectCopy.realmSet$healthDays(null);
        } else {
            // A linked object that is shared with another part of the graph already copied in this
            // run is linked to that same copy.
            HealthDays cache_healthDays = (HealthDays) cache.get(healthDaysObj);
            if (cache_healthDays != null) {
                realmObjectCopy.realmSet$healthDays(cache_healthDays);
            } else {
                // Each target class has its own column info, looked up from this Realm's schema,
                // and is copied by its own proxy with the same cache. That shared cache lets later
                // links find this copy.
                realmObjectCopy.realmSet$healthDays(HealthDaysRealmProxy.copyOrUpdate(realm, (HealthDaysRealmProxy.HealthDaysColumnInfo) realm.getSchema().getColumnInfo(HealthDays.class), healthDaysObj, update, cache, flags));
            }
        }
        Sugar sugarObj = ((HealthVoRealmInterface) object).realmGet$sugar();

        if (sugarObj == null) {
            realmObjectCopy.realmSet$sugar(null);
        } else {
            Sugar cache_sugar = (Sugar) cache.get(sugarObj);
            if (cache_sugar != null) {
                realmObjectCopy.realmSet$sugar(cache_sugar);
            } else {
                realmObjectCopy.realmSet$sugar(SugarRealmProxy.copyOrUpdate(realm, (SugarRealmProxy.SugarColumnInfo) realm.getSchema().getColumnInfo(Sugar.class), sugarObj, update, cache, flags));
            }
        }
        TemperatureVo temperatureVoObj = ((HealthVoRealmInterface) object).realmGet$temperatureVo();

        if (temperatureVoObj == null) {
            realmObjectCopy.realmSet$temperatureVo(null);
        } else {
            TemperatureVo cache_temperatureVo = (TemperatureVo) cache.get(temperatureVoObj);
            if (cache_temperatureVo != null) {
                realmObjectCopy.realmSet$temperatureVo(cache_temperatureVo);
            } else {
                realmObjectCopy.realmSet$temperatureVo(TemperatureVoRealmProxy.copyOrUpdate(realm, (TemperatureVoRealmProxy.TemperatureVoColumnInfo) realm.getSchema().getColumnInfo(TemperatureVo.class), temperatureVoObj, update, cache, flags));
            }
        }
        BloodFat bloodFatObj = ((HealthVoRealmInterface) object).realmGet$bloodFat();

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
        UricAcid uricAcidObj = ((HealthVoRealmInterface) object).realmGet$uricAcid();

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
        Angiosclerosis angiosclerosisObj = ((HealthVoRealmInterface) object).realmGet$angiosclerosis();

        if (angiosclerosisObj == null) {
            realmObjectCopy.realmSet$angiosclerosis(null);
        } else {
            Angiosclerosis cache_angiosclerosis = (Angiosclerosis) cache.get(angiosclerosisObj);
            if (cache_angiosclerosis != null) {
                realmObjectCopy.realmSet$angiosclerosis(cache_angiosclerosis);
            } else {
                realmObjectCopy.realmSet$angiosclerosis(AngiosclerosisRealmProxy.copyOrUpdate(realm, (AngiosclerosisRealmProxy.AngiosclerosisColumnInfo) realm.getSchema().getColumnInfo(Angiosclerosis.class), angiosclerosisObj, update, cache, flags));
            }
        }
        PsychologicalInsight psychologicalInsightObj = ((HealthVoRealmInterface) object).realmGet$psychologicalInsight();

        if (psychologicalInsightObj == null) {
            realmObjectCopy.realmSet$psychologicalInsight(null);
        } else {
            PsychologicalInsight cache_psychologicalInsight = (PsychologicalInsight) cache.get(psychologicalInsightObj);
            if (cache_psychologicalInsight != null) {
                realmObjectCopy.realmSet$psychologicalInsight(cache_psychologicalInsight);
            } else {
                realmObjectCopy.realmSet$psychologicalInsight(PsychologicalInsightRealmProxy.copyOrUpdate(realm, (PsychologicalInsightRealmProxy.PsychologicalInsightColumnInfo) realm.getSchema().getColumnInfo(PsychologicalInsight.class), psychologicalInsightObj, update, cache, flags));
            }
        }
        XnAlarm xnAlarmObj = ((HealthVoRealmInterface) object).realmGet$xnAlarm();

        if (xnAlarmObj == null) {
            realmObjectCopy.realmSet$xnAlarm(null);
        } else {
            XnAlarm cache_xnAlarm = (XnAlarm) cache.get(xnAlarmObj);
            if (cache_xnAlarm != null) {
                realmObjectCopy.realmSet$xnAlarm(cache_xnAlarm);
            } else {
                realmObjectCopy.realmSet$xnAlarm(XnAlarmProxy.copyOrUpdate(realm, (XnAlarmProxy.XnAlarmColumnInfo) realm.getSchema().getColumnInfo(XnAlarm.class), xnAlarmObj, update, cache, flags));
            }
        }
        return realmObjectCopy;
    }

    /**
     * Returns a managed HealthVo for the given object. An object that already lives in this Realm
     * comes back as it is. An object already copied in this run comes back from the cache.
     * Anything else is inserted as a new row.
     */
    public static HealthVo copyOrUpdate(Realm realm, HealthVoColumnInfo columnInfo, HealthVo object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Frozen objects skip the same-Realm shortcut and are always copied through insert, so the
        // caller gets a live object back rather than the frozen one.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // A managed object may only be read on the thread its Realm is bound to, so a
                // source from another thread is rejected before any of its fields are touched.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                // The object already belongs to this same Realm file on this thread, so it is
                // returned as is and nothing is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // One source object maps to one managed copy per run, even when several parents link to
        // it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (HealthVo) cachedRealmObject;
        }

        return insert(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Builds the holder for the column keys that insert reads through its ...Key fields.
     */
    public static HealthVoColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new HealthVoColumnInfo(schemaInfo);
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 72 is the number of persisted properties added below, the eight links included, and
        // 0 is the number of computed properties. Adding or removing a field means changing this
        // count.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(EMPTY_STRING, "HealthVo", false, 72, 0);
        // The last three flags are primary key, indexed and required. All integer columns are
        // required, so they never hold null. All string columns are optional and accept null.
        builder.addPersistedProperty(EMPTY_STRING, "heartRateCount", RealmFieldType.INTEGER, false, false, true);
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
        // Link columns name their target class by its internal name. That name must match the
        // target table, or the schema will not line up.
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
        builder.addPersistedLinkProperty(EMPTY_STRING, "bloodFat", RealmFieldType.OBJECT, "BloodFat");
        builder.addPersistedLinkProperty(EMPTY_STRING, "uricAcid", RealmFieldType.OBJECT, "UricAcid");
        builder.addPersistedLinkProperty(EMPTY_STRING, "angiosclerosis", RealmFieldType.OBJECT, "Angiosclerosis");
        builder.addPersistedLinkProperty(EMPTY_STRING, "psychologicalInsight", RealmFieldType.OBJECT, "PsychologicalInsight");
        builder.addPersistedProperty(EMPTY_STRING, "sleepQuality", RealmFieldType.STRING, false, false, false);
        builder.addPersistedLinkProperty(EMPTY_STRING, "xnAlarm", RealmFieldType.OBJECT, "XnAlarm");
        builder.addPersistedProperty(EMPTY_STRING, "calendarStartTime", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty(EMPTY_STRING, "deviceEndTime", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Builds an unmanaged HealthVo from a managed one, following links down to maxDepth. The cache
     * maps each source object to its copy and the shallowest depth at which it was filled.
     */
    public static HealthVo createDetachedCopy(HealthVo realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        // The recursion ends here. Past maxDepth, or for a null link, the caller's field is set to
        // null, so a detached copy has null links beyond the requested depth.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        HealthVo unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new HealthVo();
            // The new instance is cached before its fields are filled, so a link chain that leads
            // back to this object reuses the instance and stops instead of recursing.
            cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // This object was already copied at this depth or a shallower one, and that copy
            // reached at least as deep, so it is reused as it is.
            if (currentDepth >= cachedObject.minDepth) {
                return (HealthVo)cachedObject.object;
            }
            // This object is now reached at a shallower depth than before. The same instance is
            // refilled so its links can go deeper, and minDepth is lowered to record that. For
            // example, with maxDepth 1, an object first met at depth 1 has its links cut off,
            // because depth 2 is greater than 1. Met again at depth 0, it is refilled and its
            // links are copied at depth 1.
            unmanagedObject = (HealthVo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        HealthVoRealmInterface unmanagedCopy = (HealthVoRealmInterface) unmanagedObject;
        HealthVoRealmInterface realmSource = (HealthVoRealmInterface) realmObject;
        Realm bool = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Scalar fields are copied by value from the managed source. Unmanaged changes made later
        // do not reach the Realm.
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
        unmanagedCopy.realmSet$healthDays(HealthDaysRealmProxy.createDetachedCopy(realmSource.realmGet$healthDays(), currentDepth + 1, maxDepth, cache));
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
        unmanagedCopy.realmSet$sugar(SugarRealmProxy.createDetachedCopy(realmSource.realmGet$sugar(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sugarTrend(realmSource.realmGet$sugarTrend());
        unmanagedCopy.realmSet$bsSign(realmSource.realmGet$bsSign());
        unmanagedCopy.realmSet$healthRankStrNew(realmSource.realmGet$healthRankStrNew());
        unmanagedCopy.realmSet$healthRankUrl(realmSource.realmGet$healthRankUrl());
        unmanagedCopy.realmSet$isTemperature(realmSource.realmGet$isTemperature());
        unmanagedCopy.realmSet$temperatureSign(realmSource.realmGet$temperatureSign());

        // Deep copy of temperatureVo
        unmanagedCopy.realmSet$temperatureVo(TemperatureVoRealmProxy.createDetachedCopy(realmSource.realmGet$temperatureVo(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$breatheValue(realmSource.realmGet$breatheValue());
        unmanagedCopy.realmSet$breatheTime(realmSource.realmGet$breatheTime());
        unmanagedCopy.realmSet$breatheSign(realmSource.realmGet$breatheSign());

        // Deep copy of bloodFat
        unmanagedCopy.realmSet$bloodFat(BloodFatRealmProxy.createDetachedCopy(realmSource.realmGet$bloodFat(), currentDepth + 1, maxDepth, cache));

        // Deep copy of uricAcid
        unmanagedCopy.realmSet$uricAcid(UricAcidRealmProxy.createDetachedCopy(realmSource.realmGet$uricAcid(), currentDepth + 1, maxDepth, cache));

        // Deep copy of angiosclerosis
        unmanagedCopy.realmSet$angiosclerosis(AngiosclerosisRealmProxy.createDetachedCopy(realmSource.realmGet$angiosclerosis(), currentDepth + 1, maxDepth, cache));

        // Deep copy of psychologicalInsight
        unmanagedCopy.realmSet$psychologicalInsight(PsychologicalInsightRealmProxy.createDetachedCopy(realmSource.realmGet$psychologicalInsight(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$sleepQuality(realmSource.realmGet$sleepQuality());

        // Deep copy of xnAlarm
        unmanagedCopy.realmSet$xnAlarm(XnAlarmProxy.createDetachedCopy(realmSource.realmGet$xnAlarm(), currentDepth + 1, maxDepth, cache));
        unmanagedCopy.realmSet$calendarStartTime(realmSource.realmGet$calendarStartTime());
        unmanagedCopy.realmSet$deviceEndTime(realmSource.realmGet$deviceEndTime());
        // The same instance is returned whether it was created or refilled in this call, so every
        // parent that links to it shares one copy.
        return unmanagedObject;
    }
}
