package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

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
 * Proxy 类代表着 HealthVo
 * which will be used by Realm to read/write object fields.
 */
public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmInterface {

    /**
     * The class name under which this proxy's model is known to Realm. It matches the simple name
     * of HealthVo, so renaming one without the other breaks the mapping.
     */
    public static final class ClassName {
        
        public static final String className = "HealthVo";
    }

    /**
     * Stays null until realm$injectObjectContext runs. Every getter reads its column keys from
     * here, so a getter called on an uninjected proxy throws a NullPointerException.
     */
    private HealthVoColumnInfo columnInfo;
    /**
     * Also null until injection. Both equals and hashCode dereference it on this proxy and, in
     * equals, on the other proxy too.
     */
    private ProxyState<HealthVo> proxyState;

    /**
     * Writes each HealthVo from the iterator, and every linked child it reaches, into this Realm.
     * The cache maps each model already handled to its object key. It is shared with the child
     * proxies, so one map covers the whole graph for one call. An empty iterator writes nothing.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // The table, its native pointer and the column info are fetched once, before the loop, and
        // reused for every object. All column keys below come from this columnInfo, so it must
        // belong to the same table as tableNativePtr.
        Table table = realm.C4(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.e0().j(HealthVo.class);
        while (objects.hasNext()) {
            HealthVo object = (HealthVo) objects.next();
            // Objects already in the cache are skipped. This covers an object that appears twice
            // in the iterator, or one already written as the child of an earlier object in this
            // call.
            if(!cache.containsKey(object)) {
                // A managed, unfrozen object whose Realm has the same path as this one is not
                // copied. Only its existing key is recorded. Unmanaged objects, frozen objects and
                // objects from a Realm with another path fall through and are copied into a new
                // row.
                if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().f() != null && ((RealmObjectProxy) object).realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy) object).realmGet$proxyState().g().getObjectKey());
                    continue;
                }
                // A new row is created every time this point is reached. There is no lookup of an
                // existing row by any field, so passing the same unmanaged object in two separate
                // calls yields two rows.
                long objKey = OsObject.createRow(table);
                // The key is cached before any link is followed. A child that points back to this
                // object then finds the key in the cache, instead of causing the object to be
                // written again.
                cache.put(object, objKey);
                // Primitive int fields have no null state and are always written, so a field left
                // at 0 is stored as 0.
                Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountKey, objKey, object.realmGet$heartRateCount(), false);
                // String fields are written as an explicit null when absent, not skipped. The new
                // row then matches the object field for field.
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
                // Link fields follow one pattern. A child already in the cache reuses its key;
                // otherwise the child proxy writes it and returns its key. A child shared by
                // several HealthVo objects is therefore written only once per call. A null child
                // leaves the link empty.
                HealthDays healthDaysObj = object.realmGet$healthDays();
                if (healthDaysObj != null) {
                    Long cacheHealthDays = cache.get(healthDaysObj);
                    if (cacheHealthDays == null) {
                        // The key returned here is unboxed when the link is set, so it must not be
                        // null.
                        cacheHealthDays = HealthDaysRealmProxy.insertOrUpdate(realm, healthDaysObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysKey, objKey, cacheHealthDays, false);
                } else {
                    // A null child clears the link rather than leaving it unset.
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
                // SugarRealmProxy.insertOrUpdateRow.
                Sugar sugarObj = object.realmGet$sugar();
                if (sugarObj != null) {
                    Long cacheSugar = cache.get(sugarObj);
                    if (cacheSugar == null) {
                        cacheSugar = SugarRealmProxy.insertOrUpdateRow(realm, sugarObj, cache);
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
                // TemperatureVoRealmProxy.insertOrUpdateObject.
                TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
                if (temperatureVoObj != null) {
                    Long cacheTemperatureVo = cache.get(temperatureVoObj);
                    if (cacheTemperatureVo == null) {
                        cacheTemperatureVo = TemperatureVoRealmProxy.insertOrUpdateObject(realm, temperatureVoObj, cache);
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
                // The bloodFat, uricAcid and angiosclerosis links below all use the
                // cached-or-write pattern. Each child is looked up in the shared cache before its
                // own proxy writes it.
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
                        cacheAngiosclerosis = AngiosclerosisRealmProxy.insertOrUpdate(realm, angiosclerosisObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey, cacheAngiosclerosis, false);
                } else {
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey);
                }
                // Same pattern, with PsychologicalInsight written through insertOrUpdateSingle.
                PsychologicalInsight psychologicalInsightObj = object.realmGet$psychologicalInsight();
                if (psychologicalInsightObj != null) {
                    Long cachePsychologicalInsight = cache.get(psychologicalInsightObj);
                    if (cachePsychologicalInsight == null) {
                        cachePsychologicalInsight = PsychologicalInsightRealmProxy.insertOrUpdateSingle(realm, psychologicalInsightObj, cache);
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
                // Same pattern, with XnAlarm written through XnAlarmProxy.insertOrUpdateObject.
                XnAlarm xnAlarmObj = object.realmGet$xnAlarm();
                if (xnAlarmObj != null) {
                    Long cacheXnAlarm = cache.get(xnAlarmObj);
                    if (cacheXnAlarm == null) {
                        cacheXnAlarm = XnAlarmProxy.insertOrUpdateObject(realm, xnAlarmObj, cache);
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
     * Two proxies are equal only when all of these match: Realm path, the r0() result, version ID,
     * table name and object key. Because classes are compared with getClass, a plain unmanaged
     * HealthVo never equals a proxy, even with identical field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HealthVoRealmProxy aHealthVo = (HealthVoRealmProxy)o;

        // Both proxies must already be injected. A proxyState that is still null on either side
        // throws here.
        BaseRealm thisRealm = proxyState.f();
        BaseRealm otherRealm = aHealthVo.proxyState.f();
        String path = thisRealm.getPath();
        String otherPath = otherRealm.getPath();
        // The path comparison is null-safe, and two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (thisRealm.r0() != otherRealm.r0()) return false;
        // The same row read at two different versions compares unequal.
        if (!thisRealm.e.getVersionID().equals(otherRealm.e.getVersionID())) {
            return false;
        }

        String tableName = proxyState.g().getTable().P();
        String otherTableName = aHealthVo.proxyState.g().getTable().P();
        // The table-name comparison is null-safe in the same way as the path comparison.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Object keys are compared as primitive longs, so no boxing is involved.
        if (proxyState.g().getObjectKey() != aHealthVo.proxyState.g().getObjectKey()) return false;

        return true;
    }

    /**
     * Hashes only the path, the table name and the object key, which is a subset of what equals
     * checks. Equal proxies therefore always get equal hashes. Proxies that differ only in version
     * share a hash, which the hashCode contract allows. The hash is not cached and is recomputed
     * on each call.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.f().getPath();
        String tableName = proxyState.g().getTable().P();
        long objKey = proxyState.g().getObjectKey();

        // With p = hash(path) and t = hash(tableName), the result is 31 * (31 * (527 + p) + t) +
        // fold(objKey), since 31 * 17 = 527. A null path or table name contributes 0. The int
        // arithmetic wraps on overflow, as usual for hash codes.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR-ing its high half into its low half. For
        // example, key 5 gives 5. Key 0x100000002 gives 0x100000002 ^ 0x1 = 0x100000003, whose int
        // cast is 3.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Fills columnInfo and proxyState from the current object context. Every getter depends on
     * both, so this must run before any field is read.
     */
    @Override
    @SuppressWarnings("cast")
    public void realm$injectObjectContext() {
        // A second call is a no-op, so the first context injected is the one the proxy keeps.
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.q.get();
        // The context must carry column info for HealthVo. Any other type makes this cast throw a
        // ClassCastException.
        this.columnInfo = (HealthVoColumnInfo) context.c();
        // proxyState is assigned before its setters run, and after columnInfo is set. Once the
        // method returns, neither field is null.
        this.proxyState = new ProxyState<HealthVo>(this);
        proxyState.r(context.e());
        proxyState.s(context.f());
        proxyState.o(context.b());
        proxyState.q(context.d());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$address() {
        // The getters below all make this same call on proxyState.f() first, then read the row
        // through proxyState.g(). Reordering the two changes what runs before the read.
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.addressKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$adornStatus() {
        proxyState.f().k();
        // The column is read as a long and narrowed to int. A stored value outside the int range
        // wraps: for example, 4294967297 (2^32 + 1) comes back as 1. The same narrowing applies to
        // the age, areaId and cityId getters.
        return (int) proxyState.g().getLong(columnInfo.adornStatusKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$age() {
        proxyState.f().k();
        return (int) proxyState.g().getLong(columnInfo.ageKey);
    }

    @Override
    @SuppressWarnings("cast")
    public Angiosclerosis realmGet$angiosclerosis() {
        proxyState.f().k();
        // An empty link returns null directly, so no object is built for it. This mirrors
        // insertOrUpdate, which clears the link when the child is null.
        if (proxyState.g().isNullLink(columnInfo.angiosclerosisKey)) {
            return null;
        }
        // The linked object is built from the key stored in this row's angiosclerosis column, with
        // false and an empty list passed through unchanged.
        return proxyState.f().S(Angiosclerosis.class, proxyState.g().getLink(columnInfo.angiosclerosisKey), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$areaId() {
        proxyState.f().k();
        return (int) proxyState.g().getLong(columnInfo.areaIdKey);
    }

    @Override
    @SuppressWarnings("cast")
    public BloodFat realmGet$bloodFat() {
        proxyState.f().k();
        // Same empty-link check as angiosclerosis. A null child written by insertOrUpdate reads
        // back as null here.
        if (proxyState.g().isNullLink(columnInfo.bloodFatKey)) {
            return null;
        }
        return proxyState.f().S(BloodFat.class, proxyState.g().getLink(columnInfo.bloodFatKey), false, Collections.<String>emptyList());
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boCount() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.boCountKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boSign() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.boSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.boTheHighestKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$boTheHighest1() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.boTheHighest1Key);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bominimumKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bominimum1() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bominimum1Key);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpCount() {
        proxyState.f().k();
        // String columns are read through the same column keys that insertOrUpdate writes. A value
        // stored as an explicit null there is what this read sees.
        return (java.lang.String) proxyState.g().getString(columnInfo.bpCountKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpSign() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bpSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bpTheHighestKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpTheHighest1() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bpTheHighest1Key);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bpminimumKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bpminimum1() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bpminimum1Key);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheSign() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.breatheSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheTime() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.breatheTimeKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$breatheValue() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.breatheValueKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$bsSign() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.bsSignKey);
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$calendarStartTime() {
        proxyState.f().k();
        return (java.lang.String) proxyState.g().getString(columnInfo.calendarStartTimeKey);
    }

    @Override
    @SuppressWarnings("cast")
    public int realmGet$cityId() {
        proxyState.f().k();
        // As with the other int getters, the stored long is cast to int, so values beyond the int
        // range wrap.
        return (int) proxyState.g().getLong(columnInfo.cityIdKey);
    }

}
