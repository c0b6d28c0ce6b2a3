package io.realm;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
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

public class HealthVoRealmProxy extends HealthVo implements RealmObjectProxy, HealthVoRealmInterface {

    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    // Writes the object into a new row (linked objects are inserted or taken from the cache) and returns its key.
    public static long insert6(Realm realm, HealthVo object, Map<RealmModel, Long> cache) {
        // A frozen object always gets a new row here, even when it comes from this same Realm;
        // only a live proxy can short-circuit.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            // When the proxy's Realm path equals this Realm's path, the object already has a row
            // here. Its key is returned as is, nothing is written, and it is not added to the
            // cache.
            if (realmObjectProxy.realmGet$proxyState().f() != null && realmObjectProxy.realmGet$proxyState().f().getPath().equals(realm.getPath())) {
                return realmObjectProxy.realmGet$proxyState().g().getObjectKey();
            }
        }
        // From here on a new row is always created. The table has no primary-key lookup in this
        // method, so calling it twice for the same unmanaged object with two different caches
        // gives two rows.
        Table table = realm.C4(HealthVo.class);
        long tableNativePtr = table.getNativePtr();
        HealthVoColumnInfo columnInfo = (HealthVoColumnInfo) realm.e0().j(HealthVo.class);
        // The new row starts with the column defaults. Every null string or null link below is
        // skipped, so that column keeps the value the row was created with.
        long rowIndex = OsObject.createRow(table);
        // The row is registered before any link is followed. Any later lookup of this object in
        // the same cache, including one reached through its own linked objects, gets this row
        // instead of a second insert. The cache map must be non-null and writable.
        cache.put(object, rowIndex);
        // Primitive fields are written unconditionally, so a zero is stored as 0 rather than
        // skipped.
        Table.nativeSetLong(tableNativePtr, columnInfo.heartRateCountColKey, rowIndex, object.realmGet$heartRateCount(), false);
        // Only non-null strings are written. An empty string is stored as given.
        String realmGet$bpCount = object.realmGet$bpCount();
        if (realmGet$bpCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpCountColKey, rowIndex, realmGet$bpCount, false);
        }
        String realmGet$boCount = object.realmGet$boCount();
        if (realmGet$boCount != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boCountColKey, rowIndex, realmGet$boCount, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.electricityColKey, rowIndex, object.realmGet$electricity(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.deviceStatusColKey, rowIndex, object.realmGet$deviceStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.adornStatusColKey, rowIndex, object.realmGet$adornStatus(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.nickNameIdColKey, rowIndex, object.realmGet$nickNameId(), false);
        String realmGet$wearUserId = object.realmGet$wearUserId();
        if (realmGet$wearUserId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wearUserIdColKey, rowIndex, realmGet$wearUserId, false);
        }
        String realmGet$username = object.realmGet$username();
        if (realmGet$username != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.usernameColKey, rowIndex, realmGet$username, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.ageColKey, rowIndex, object.realmGet$age(), false);
        String realmGet$phoneNum = object.realmGet$phoneNum();
        if (realmGet$phoneNum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.phoneNumColKey, rowIndex, realmGet$phoneNum, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.provinceIdColKey, rowIndex, object.realmGet$provinceId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.cityIdColKey, rowIndex, object.realmGet$cityId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.areaIdColKey, rowIndex, object.realmGet$areaId(), false);
        String realmGet$takeDeliveryAddress = object.realmGet$takeDeliveryAddress();
        if (realmGet$takeDeliveryAddress != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.takeDeliveryAddressColKey, rowIndex, realmGet$takeDeliveryAddress, false);
        }
        String realmGet$gender = object.realmGet$gender();
        if (realmGet$gender != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.genderColKey, rowIndex, realmGet$gender, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isshowmsignColKey, rowIndex, object.realmGet$isshowmsign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.insuranceColKey, rowIndex, object.realmGet$insurance(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherVipColKey, rowIndex, object.realmGet$whetherVip(), false);
        // Every link below follows the same pattern. A linked object already in the cache reuses
        // its row key, so a child shared by several fields or parents in one batch ends up as a
        // single row. Otherwise the child is inserted first, and the returned key is written as
        // the link.
        HealthDays realmGet$healthDays = object.realmGet$healthDays();
        if (realmGet$healthDays != null) {
            Long l = cache.get(realmGet$healthDays);
            if (l == null) {
                // The child helper receives the same cache. That keeps every row written during
                // this call in one map for duplicate detection.
                l = Long.valueOf(HealthDaysRealmProxy.insertObject(realm, realmGet$healthDays, cache));
            }
            // The link is written after the child's insert returns, so the child's row exists by
            // the time it is referenced.
            Table.nativeSetLink(tableNativePtr, columnInfo.healthDaysColKey, rowIndex, l, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.diseaseStatusColKey, rowIndex, object.realmGet$diseaseStatus(), false);
        String realmGet$whetherTired = object.realmGet$whetherTired();
        if (realmGet$whetherTired != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.whetherTiredColKey, rowIndex, realmGet$whetherTired, false);
        }
        String realmGet$theAmountOfSleep = object.realmGet$theAmountOfSleep();
        if (realmGet$theAmountOfSleep != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfSleepColKey, rowIndex, realmGet$theAmountOfSleep, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.healthConditionColKey, rowIndex, object.realmGet$healthCondition(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.healthAnalysisStatusColKey, rowIndex, object.realmGet$healthAnalysisStatus(), false);
        String realmGet$healthSummedUp = object.realmGet$healthSummedUp();
        if (realmGet$healthSummedUp != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthSummedUpColKey, rowIndex, realmGet$healthSummedUp, false);
        }
        String realmGet$hrTheHighest = object.realmGet$hrTheHighest();
        if (realmGet$hrTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighestColKey, rowIndex, realmGet$hrTheHighest, false);
        }
        String realmGet$hrminimum = object.realmGet$hrminimum();
        if (realmGet$hrminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimumColKey, rowIndex, realmGet$hrminimum, false);
        }
        String realmGet$bpTheHighest = object.realmGet$bpTheHighest();
        if (realmGet$bpTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighestColKey, rowIndex, realmGet$bpTheHighest, false);
        }
        String realmGet$bpminimum = object.realmGet$bpminimum();
        if (realmGet$bpminimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimumColKey, rowIndex, realmGet$bpminimum, false);
        }
        String realmGet$boTheHighest = object.realmGet$boTheHighest();
        if (realmGet$boTheHighest != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighestColKey, rowIndex, realmGet$boTheHighest, false);
        }
        String realmGet$bominimum = object.realmGet$bominimum();
        if (realmGet$bominimum != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimumColKey, rowIndex, realmGet$bominimum, false);
        }
        String realmGet$hrTheHighest1 = object.realmGet$hrTheHighest1();
        if (realmGet$hrTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrTheHighest1ColKey, rowIndex, realmGet$hrTheHighest1, false);
        }
        String realmGet$hrminimum1 = object.realmGet$hrminimum1();
        if (realmGet$hrminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrminimum1ColKey, rowIndex, realmGet$hrminimum1, false);
        }
        String realmGet$hrSign = object.realmGet$hrSign();
        if (realmGet$hrSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.hrSignColKey, rowIndex, realmGet$hrSign, false);
        }
        String realmGet$bpTheHighest1 = object.realmGet$bpTheHighest1();
        if (realmGet$bpTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpTheHighest1ColKey, rowIndex, realmGet$bpTheHighest1, false);
        }
        String realmGet$bpminimum1 = object.realmGet$bpminimum1();
        if (realmGet$bpminimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpminimum1ColKey, rowIndex, realmGet$bpminimum1, false);
        }
        String realmGet$bpSign = object.realmGet$bpSign();
        if (realmGet$bpSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bpSignColKey, rowIndex, realmGet$bpSign, false);
        }
        String realmGet$boTheHighest1 = object.realmGet$boTheHighest1();
        if (realmGet$boTheHighest1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boTheHighest1ColKey, rowIndex, realmGet$boTheHighest1, false);
        }
        String realmGet$bominimum1 = object.realmGet$bominimum1();
        if (realmGet$bominimum1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bominimum1ColKey, rowIndex, realmGet$bominimum1, false);
        }
        String realmGet$boSign = object.realmGet$boSign();
        if (realmGet$boSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.boSignColKey, rowIndex, realmGet$boSign, false);
        }
        String realmGet$expirationTime = object.realmGet$expirationTime();
        if (realmGet$expirationTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.expirationTimeColKey, rowIndex, realmGet$expirationTime, false);
        }
        String realmGet$deviceVersion = object.realmGet$deviceVersion();
        if (realmGet$deviceVersion != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceVersionColKey, rowIndex, realmGet$deviceVersion, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.whetherOrNotColKey, rowIndex, object.realmGet$whetherOrNot(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.createFlag1ColKey, rowIndex, object.realmGet$createFlag1(), false);
        String realmGet$diseaseList = object.realmGet$diseaseList();
        if (realmGet$diseaseList != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.diseaseListColKey, rowIndex, realmGet$diseaseList, false);
        }
        String realmGet$address = object.realmGet$address();
        if (realmGet$address != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.addressColKey, rowIndex, realmGet$address, false);
        }
        String realmGet$doctorName = object.realmGet$doctorName();
        if (realmGet$doctorName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.doctorNameColKey, rowIndex, realmGet$doctorName, false);
        }
        String realmGet$exerciseUrl = object.realmGet$exerciseUrl();
        if (realmGet$exerciseUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.exerciseUrlColKey, rowIndex, realmGet$exerciseUrl, false);
        }
        String realmGet$theAmountOfExercise = object.realmGet$theAmountOfExercise();
        if (realmGet$theAmountOfExercise != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.theAmountOfExerciseColKey, rowIndex, realmGet$theAmountOfExercise, false);
        }
        String realmGet$today = object.realmGet$today();
        if (realmGet$today != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.todayColKey, rowIndex, realmGet$today, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sportSignColKey, rowIndex, object.realmGet$sportSign(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.isSugarColKey, rowIndex, object.realmGet$isSugar(), false);
        // The blood-sugar link is handled independently of the isSugar flag written just above.
        // Both are copied exactly as the object holds them.
        Sugar realmGet$sugar = object.realmGet$sugar();
        if (realmGet$sugar != null) {
            Long l2 = cache.get(realmGet$sugar);
            if (l2 == null) {
                // The helper method name differs between linked types, but each one is used only
                // for its result: the row key of the linked object.
                l2 = Long.valueOf(SugarRealmProxy.insertRow(realm, realmGet$sugar, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.sugarColKey, rowIndex, l2, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.sugarTrendColKey, rowIndex, object.realmGet$sugarTrend(), false);
        String realmGet$bsSign = object.realmGet$bsSign();
        if (realmGet$bsSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.bsSignColKey, rowIndex, realmGet$bsSign, false);
        }
        String realmGet$healthRankStrNew = object.realmGet$healthRankStrNew();
        if (realmGet$healthRankStrNew != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankStrNewColKey, rowIndex, realmGet$healthRankStrNew, false);
        }
        String realmGet$healthRankUrl = object.realmGet$healthRankUrl();
        if (realmGet$healthRankUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.healthRankUrlColKey, rowIndex, realmGet$healthRankUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.isTemperatureColKey, rowIndex, object.realmGet$isTemperature(), false);
        String realmGet$temperatureSign = object.realmGet$temperatureSign();
        if (realmGet$temperatureSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.temperatureSignColKey, rowIndex, realmGet$temperatureSign, false);
        }
        // The temperatureVo link is copied independently of isTemperature and temperatureSign. No
        // field here is derived from another.
        TemperatureVo realmGet$temperatureVo = object.realmGet$temperatureVo();
        if (realmGet$temperatureVo != null) {
            Long l3 = cache.get(realmGet$temperatureVo);
            if (l3 == null) {
                l3 = Long.valueOf(TemperatureVoRealmProxy.insertObject(realm, realmGet$temperatureVo, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.temperatureVoColKey, rowIndex, l3, false);
        }
        String realmGet$breatheValue = object.realmGet$breatheValue();
        if (realmGet$breatheValue != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheValueColKey, rowIndex, realmGet$breatheValue, false);
        }
        String realmGet$breatheTime = object.realmGet$breatheTime();
        if (realmGet$breatheTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheTimeColKey, rowIndex, realmGet$breatheTime, false);
        }
        String realmGet$breatheSign = object.realmGet$breatheSign();
        if (realmGet$breatheSign != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.breatheSignColKey, rowIndex, realmGet$breatheSign, false);
        }
        BloodFat realmGet$bloodFat = object.realmGet$bloodFat();
        if (realmGet$bloodFat != null) {
            Long l4 = cache.get(realmGet$bloodFat);
            if (l4 == null) {
                l4 = Long.valueOf(BloodFatRealmProxy.insert(realm, realmGet$bloodFat, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.bloodFatColKey, rowIndex, l4, false);
        }
        UricAcid realmGet$uricAcid = object.realmGet$uricAcid();
        if (realmGet$uricAcid != null) {
            Long l5 = cache.get(realmGet$uricAcid);
            if (l5 == null) {
                l5 = Long.valueOf(UricAcidRealmProxy.insert(realm, realmGet$uricAcid, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.uricAcidColKey, rowIndex, l5, false);
        }
        Angiosclerosis realmGet$angiosclerosis = object.realmGet$angiosclerosis();
        if (realmGet$angiosclerosis != null) {
            Long l6 = cache.get(realmGet$angiosclerosis);
            if (l6 == null) {
                l6 = Long.valueOf(AngiosclerosisRealmProxy.insert(realm, realmGet$angiosclerosis, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.angiosclerosisColKey, rowIndex, l6, false);
        }
        PsychologicalInsight realmGet$psychologicalInsight = object.realmGet$psychologicalInsight();
        if (realmGet$psychologicalInsight != null) {
            Long l7 = cache.get(realmGet$psychologicalInsight);
            if (l7 == null) {
                l7 = Long.valueOf(PsychologicalInsightRealmProxy.insertSingle(realm, realmGet$psychologicalInsight, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.psychologicalInsightColKey, rowIndex, l7, false);
        }
        String realmGet$sleepQuality = object.realmGet$sleepQuality();
        if (realmGet$sleepQuality != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sleepQualityColKey, rowIndex, realmGet$sleepQuality, false);
        }
        // This is the last link. Any string fields after it are plain copies with the same null
        // rule as above.
        XnAlarm realmGet$xnAlarm = object.realmGet$xnAlarm();
        if (realmGet$xnAlarm != null) {
            Long l8 = cache.get(realmGet$xnAlarm);
            if (l8 == null) {
                l8 = Long.valueOf(XnAlarmProxy.insertObject(realm, realmGet$xnAlarm, cache));
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.xnAlarmColKey, rowIndex, l8, false);
        }
        String realmGet$calendarStartTime = object.realmGet$calendarStartTime();
        if (realmGet$calendarStartTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.calendarStartTimeColKey, rowIndex, realmGet$calendarStartTime, false);
        }
        String realmGet$deviceEndTime = object.realmGet$deviceEndTime();
        if (realmGet$deviceEndTime != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.deviceEndTimeColKey, rowIndex, realmGet$deviceEndTime, false);
        }
        // The returned key is the same value stored in the cache for this object. Callers can use
        // either one to find the row.
        return rowIndex;
    }

    /**
     * Built once when the class loads and shared. Every call returns the same instance.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * The model name without the proxy suffix. It must stay equal to the HealthVo class name that
     * the table lookups use.
     */
    public static String getSimpleClassName() {
        return "HealthVo";
    }
}
