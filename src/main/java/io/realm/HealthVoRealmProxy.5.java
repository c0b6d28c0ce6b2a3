package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import java.util.Collections;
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

@SuppressWarnings("all")
public class HealthVoRealmProxy extends HealthVo
    implements RealmObjectProxy, HealthVoRealmInterface {

    private HealthVoColumnInfo columnInfo;

    /** Name of the table that backs this proxy. */
    public static final class ClassNameHolder {
        public static final String CLASS_NAME = "HealthVo";
    }

    /** Writes every field of the object, nulls included, into a new row and returns its key. */
    public static long insertOrUpdate(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // Frozen objects never take the early return, even when managed, and always get a new row.
        // Only a live proxy reaches the path check.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // The existing key is reused only when the proxy's state gives a non-null value whose
            // path equals the target realm's path. A proxy from another realm file falls through
            // and gets a fresh row. A new row is therefore made only for unmanaged objects, frozen
            // ones and ones from another path.
            if (proxy.realmGet$proxyState().f() != null && proxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                // On this path nothing is written and the cache is not updated. The stored row
                // keeps its current values, whatever the object now holds.
                return proxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        Table table = realm.C4(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys are looked up through the realm passed in. Every set call below pairs them
        // with the table pointer fetched just above, so both must come from that same realm.
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.e0().j(HealthVo.class);
        // Every call that gets here adds a row, and there is no lookup by key beforehand. The
        // cache only prevents duplicates within one call tree. Writing the same unmanaged object
        // twice with two fresh caches yields two rows.
        long objKey = OsObject.createRow(table);
        // The key goes into the cache before any field or link is written. Any lookup of this
        // object in the same cache for the rest of this call, including by the helpers that write
        // linked objects, then sees this key. Moving this below the link blocks would break that.
        cache.put(object, objKey);
        // Numeric fields are written unconditionally with no null branch; only String fields and
        // links get one. Values go in as the getters return them, with no range check, so zero is
        // stored as zero.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountKey, objKey, object.realmGet$heartRateCount(), false);
        String realmGet$bpCount = object.realmGet$bpCount();
        // A null String writes a real null, not an empty string. Every String field below follows
        // this two-branch pattern, and a new String field needs both branches too.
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
        // Status, id and count values such as electricity and deviceStatus are stored as the
        // getter returns them. Nothing here checks that they fall in any range.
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

        // This is the pattern for every linked object. The child is looked up in the cache first,
        // so a child already written during this call (for example one shared by two fields) is
        // linked to its existing row rather than written again. Only a cache miss writes it
        // through its own proxy.
        HealthDays healthDaysObj = object.realmGet$healthDays();
        if (healthDaysObj != null) {
            Long cacheheathDaysObj = cache.get(healthDaysObj);
            if (cacheheathDaysObj == null) {
                // Each link type calls a differently named helper on its own proxy. The value it
                // returns is used directly as the link target, so any helper put in its place must
                // return the child's row key.
                cacheheathDaysObj = HealthDaysRealmProxy.insertSingle(realm, healthDaysObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysKey, objKey, cacheheathDaysObj, false);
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

        // This follows the same cache-then-write pattern as healthDays. A sugar object already in
        // the cache is linked, not rewritten, so its stored fields stay as they were when it was
        // first written.
        Sugar sugarObj = object.realmGet$sugar();
        if (sugarObj != null) {
            Long cachesugarObj = cache.get(sugarObj);
            if (cachesugarObj == null) {
                cachesugarObj = SugarRealmProxy.insertOrUpdateRow(realm, sugarObj, cache);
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

        TemperatureVo temperatureVoObj = object.realmGet$temperatureVo();
        if (temperatureVoObj != null) {
            Long cachetemperatureVoObj = cache.get(temperatureVoObj);
            if (cachetemperatureVoObj == null) {
                cachetemperatureVoObj = TemperatureVoRealmProxy.insertOrUpdateObject(realm, temperatureVoObj, cache);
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
                cacheangiosclerosisObj = AngiosclerosisRealmProxy.insertOrUpdate(realm, angiosclerosisObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey, cacheangiosclerosisObj, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.angiosclerosisKey, objKey);
        }

        PsychologicalInsight psychologicalInsightObj = object.realmGet$psychologicalInsight();
        if (psychologicalInsightObj != null) {
            Long cachepsychologicalInsightObj = cache.get(psychologicalInsightObj);
            if (cachepsychologicalInsightObj == null) {
                cachepsychologicalInsightObj = PsychologicalInsightRealmProxy.insertOrUpdateSingle(realm, psychologicalInsightObj, cache);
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

        // This one also looks up the cache first. The helper lives on XnAlarmProxy, and the key it
        // returns is linked as is.
        XnAlarm xnAlarmObj = object.realmGet$xnAlarm();
        if (xnAlarmObj != null) {
            Long cachexnAlarmObj = cache.get(xnAlarmObj);
            if (cachexnAlarmObj == null) {
                cachexnAlarmObj = XnAlarmProxy.insertOrUpdateObject(realm, xnAlarmObj, cache);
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
        // This is the same key that was put into the cache near the top. Later lookups of this
        // object in the cache and this return value always agree.
        return objKey;
    }

    /**
     * Builds a proxy for an existing row. The shared object context is filled with the realm, the
     * row and the HealthVo column info before the constructor runs, and a() is called on it right
     * after. The constructor must stay between these two calls.
     */
    static HealthVoRealmProxy createProxy(BaseRealm baseRealm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.q.get();
        objectContext.g(baseRealm,
                row,
                baseRealm.e0().j(HealthVo.class),
                false,
                Collections.<String> emptyList());
        // The proxy gets no row or realm argument. Those reach it only through the context set
        // just above, which is why the order around this line matters.
        HealthVoRealmProxy realmObjectProxy = new HealthVoRealmProxy();
        objectContext.a();
        return realmObjectProxy;
    }

}
