package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.XnAlarm;

// Realm proxy for HealthVo: the xnAlarm link setter, the toString rendering and the column-key holder.
public class HealthVoRealmProxy extends HealthVo implements RealmObjectProxy, HealthVoRealmInterface {
    private static final String emptyString = "";
    /**
     * Built once when the class loads, after emptyString, since static fields initialise in the
     * order they are declared.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Read by the setter without a null check, so it must be assigned before any accessor runs.
     */
    private HealthVoColumnInfo columnInfo;
    /**
     * Holds the Realm, the row and the construction flags; the setter picks its branch from
     * isUnderConstruction().
     */
    private ProxyState<HealthVo> proxyState;

    @Override
    public void realmSet$xnAlarm(XnAlarm value) {
        // The cast is needed only for the X1 call in the construction branch; the managed branch
        // goes through proxyState directly and never reads this variable.
        Realm realm = (Realm) proxyState.getRealm$realm();
        // While the object is still being built, the write only happens when defaults are accepted
        // and "xnAlarm" is not in the excluded fields. Otherwise the call returns without touching
        // the row and without raising an error.
        if (proxyState.isUnderConstruction()) {
            if (proxyState.getAcceptDefaultValue$realm()) {
                // An excluded field keeps whatever the row already holds, so a caller that lists
                // "xnAlarm" here cannot link it during construction even with a non-null value.
                if (!proxyState.getExcludeFields$realm().contains("xnAlarm")) {
                    XnAlarm realmObject = value;
                    // Unmanaged objects are copied into the Realm before being linked
                    if (realmObject != null && !RealmObject.isManaged(value)) {
                        realmObject = realm.X1(value);
                    }
                    final Row row = proxyState.getRow$realm();
                    // Null here means the caller passed null, because the copy step only runs for
                    // non-null values; the link is then cleared.
                    if (realmObject == null) {
                        row.nullifyLink(columnInfo.xnAlarmColKey);
                    } else {
                        // The target is checked before the cast below reads its proxy state and
                        // object key. After the copy step above, realmObject is expected to be a
                        // managed proxy.
                        proxyState.checkValidObject(realmObject);
                        // During construction the link goes through the table, using this row's
                        // object key and the target's object key, with a trailing true flag. The
                        // managed branch below instead calls setLink on the row itself with no
                        // flag.
                        row.getTable().setLink(columnInfo.xnAlarmColKey, row.getObjectKey(), ((RealmObjectProxy) realmObject).realmGet$proxyState().getRow$realm().getObjectKey(), true);
                    }
                }
            }
        } else {
            // The Realm is checked before any write, so a call on an object whose Realm can no
            // longer be used stops here instead of reaching the row.
            proxyState.getRealm$realm().checkIfValid();
            // Null clears the link column instead of storing anything. This is the only way the
            // managed branch removes an existing link.
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.xnAlarmColKey);
            } else {
                // Unlike the construction path, nothing is copied here: value must already be a
                // managed object, because the cast below needs a RealmObjectProxy to read its row.
                proxyState.checkValidObject(value);
                proxyState.getRow$realm().setLink(columnInfo.xnAlarmColKey, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getObjectKey());
            }
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted or invalid object is reported as "Invalid object" before any getter runs, so
        // no field reads are attempted on it.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output is one bracketed list of {name:value} pairs in column order, for example
        // "HealthVo = proxy[{heartRateCount:3},{bpCount:null},...]", with a comma between pairs
        // and none after the last.
        StringBuilder stringBuilder = new StringBuilder("HealthVo = proxy[");
        stringBuilder.append("{heartRateCount:");
        // Fields without a null test are appended straight from their getter.
        stringBuilder.append(realmGet$heartRateCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bpCount:");
        // Nullable fields call their getter twice, once for the test and once for the value, and
        // print the literal text null when empty.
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
        // Linked objects print only their class name or null, never their contents. This keeps the
        // string flat instead of walking into other objects; the same applies to sugar,
        // temperatureVo, bloodFat, uricAcid, angiosclerosis, psychologicalInsight and xnAlarm.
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
        // Shows only whether an alarm is linked, not which one.
        stringBuilder.append(realmGet$xnAlarm() != null ? "XnAlarm" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{calendarStartTime:");
        stringBuilder.append(realmGet$calendarStartTime() != null ? realmGet$calendarStartTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deviceEndTime:");
        stringBuilder.append(realmGet$deviceEndTime() != null ? realmGet$deviceEndTime() : "null");
        // deviceEndTime is the last pair, so no comma follows it before the closing bracket.
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Maps each HealthVo field to its column key, looked up by name in the "HealthVo" schema. The
     * setter reads xnAlarmColKey from here, so every field needs an entry both in the constructor
     * and in copy.
     */
    static final class HealthVoColumnInfo extends ColumnInfo {
        long heartRateCountColKey;
        long bpCountColKey;
        long boCountColKey;
        long electricityColKey;
        long deviceStatusColKey;
        long adornStatusColKey;
        long nickNameIdColKey;
        long wearUserIdColKey;
        long usernameColKey;
        long ageColKey;
        long phoneNumColKey;
        long provinceIdColKey;
        long cityIdColKey;
        long areaIdColKey;
        long takeDeliveryAddressColKey;
        long genderColKey;
        long isshowmsignColKey;
        long insuranceColKey;
        long whetherVipColKey;
        long healthDaysColKey;
        long diseaseStatusColKey;
        long whetherTiredColKey;
        long theAmountOfSleepColKey;
        long healthConditionColKey;
        long healthAnalysisStatusColKey;
        long healthSummedUpColKey;
        long hrTheHighestColKey;
        long hrminimumColKey;
        long bpTheHighestColKey;
        long bpminimumColKey;
        long boTheHighestColKey;
        long bominimumColKey;
        long hrTheHighest1ColKey;
        long hrminimum1ColKey;
        long hrSignColKey;
        long bpTheHighest1ColKey;
        long bpminimum1ColKey;
        long bpSignColKey;
        long boTheHighest1ColKey;
        long bominimum1ColKey;
        long boSignColKey;
        long expirationTimeColKey;
        long deviceVersionColKey;
        long whetherOrNotColKey;
        long createFlag1ColKey;
        long diseaseListColKey;
        long addressColKey;
        long doctorNameColKey;
        long exerciseUrlColKey;
        long theAmountOfExerciseColKey;
        long todayColKey;
        long sportSignColKey;
        long isSugarColKey;
        long sugarColKey;
        long sugarTrendColKey;
        long bsSignColKey;
        long healthRankStrNewColKey;
        long healthRankUrlColKey;
        long isTemperatureColKey;
        long temperatureSignColKey;
        long temperatureVoColKey;
        long breatheValueColKey;
        long breatheTimeColKey;
        long breatheSignColKey;
        long bloodFatColKey;
        long uricAcidColKey;
        long angiosclerosisColKey;
        long psychologicalInsightColKey;
        long sleepQualityColKey;
        long xnAlarmColKey;
        long calendarStartTimeColKey;
        long deviceEndTimeColKey;

        HealthVoColumnInfo(OsSchemaInfo schemaInfo) {
            // The 72 matches the number of fields registered below. Adding or removing a field
            // means changing this number along with the key field, the addColumnDetails call and
            // the copy line.
            super(72);
            // The class name here must equal ClassName.className, or the lookup reads a different
            // object schema.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HealthVo");
            // Each field is registered with the same string as its Java name and its column name,
            // so renaming a field without changing both strings breaks the lookup.
            this.heartRateCountColKey = this.addColumnDetails("heartRateCount", "heartRateCount", objectSchemaInfo);
            this.bpCountColKey = this.addColumnDetails("bpCount", "bpCount", objectSchemaInfo);
            this.boCountColKey = this.addColumnDetails("boCount", "boCount", objectSchemaInfo);
            this.electricityColKey = this.addColumnDetails("electricity", "electricity", objectSchemaInfo);
            this.deviceStatusColKey = this.addColumnDetails("deviceStatus", "deviceStatus", objectSchemaInfo);
            this.adornStatusColKey = this.addColumnDetails("adornStatus", "adornStatus", objectSchemaInfo);
            this.nickNameIdColKey = this.addColumnDetails("nickNameId", "nickNameId", objectSchemaInfo);
            this.wearUserIdColKey = this.addColumnDetails("wearUserId", "wearUserId", objectSchemaInfo);
            this.usernameColKey = this.addColumnDetails("username", "username", objectSchemaInfo);
            this.ageColKey = this.addColumnDetails("age", "age", objectSchemaInfo);
            this.phoneNumColKey = this.addColumnDetails("phoneNum", "phoneNum", objectSchemaInfo);
            this.provinceIdColKey = this.addColumnDetails("provinceId", "provinceId", objectSchemaInfo);
            this.cityIdColKey = this.addColumnDetails("cityId", "cityId", objectSchemaInfo);
            this.areaIdColKey = this.addColumnDetails("areaId", "areaId", objectSchemaInfo);
            this.takeDeliveryAddressColKey = this.addColumnDetails("takeDeliveryAddress", "takeDeliveryAddress", objectSchemaInfo);
            this.genderColKey = this.addColumnDetails("gender", "gender", objectSchemaInfo);
            this.isshowmsignColKey = this.addColumnDetails("isshowmsign", "isshowmsign", objectSchemaInfo);
            this.insuranceColKey = this.addColumnDetails("insurance", "insurance", objectSchemaInfo);
            this.whetherVipColKey = this.addColumnDetails("whetherVip", "whetherVip", objectSchemaInfo);
            this.healthDaysColKey = this.addColumnDetails("healthDays", "healthDays", objectSchemaInfo);
            this.diseaseStatusColKey = this.addColumnDetails("diseaseStatus", "diseaseStatus", objectSchemaInfo);
            this.whetherTiredColKey = this.addColumnDetails("whetherTired", "whetherTired", objectSchemaInfo);
            this.theAmountOfSleepColKey = this.addColumnDetails("theAmountOfSleep", "theAmountOfSleep", objectSchemaInfo);
            this.healthConditionColKey = this.addColumnDetails("healthCondition", "healthCondition", objectSchemaInfo);
            this.healthAnalysisStatusColKey = this.addColumnDetails("healthAnalysisStatus", "healthAnalysisStatus", objectSchemaInfo);
            this.healthSummedUpColKey = this.addColumnDetails("healthSummedUp", "healthSummedUp", objectSchemaInfo);
            this.hrTheHighestColKey = this.addColumnDetails("hrTheHighest", "hrTheHighest", objectSchemaInfo);
            this.hrminimumColKey = this.addColumnDetails("hrminimum", "hrminimum", objectSchemaInfo);
            this.bpTheHighestColKey = this.addColumnDetails("bpTheHighest", "bpTheHighest", objectSchemaInfo);
            this.bpminimumColKey = this.addColumnDetails("bpminimum", "bpminimum", objectSchemaInfo);
            this.boTheHighestColKey = this.addColumnDetails("boTheHighest", "boTheHighest", objectSchemaInfo);
            this.bominimumColKey = this.addColumnDetails("bominimum", "bominimum", objectSchemaInfo);
            this.hrTheHighest1ColKey = this.addColumnDetails("hrTheHighest1", "hrTheHighest1", objectSchemaInfo);
            this.hrminimum1ColKey = this.addColumnDetails("hrminimum1", "hrminimum1", objectSchemaInfo);
            this.hrSignColKey = this.addColumnDetails("hrSign", "hrSign", objectSchemaInfo);
            this.bpTheHighest1ColKey = this.addColumnDetails("bpTheHighest1", "bpTheHighest1", objectSchemaInfo);
            this.bpminimum1ColKey = this.addColumnDetails("bpminimum1", "bpminimum1", objectSchemaInfo);
            this.bpSignColKey = this.addColumnDetails("bpSign", "bpSign", objectSchemaInfo);
            this.boTheHighest1ColKey = this.addColumnDetails("boTheHighest1", "boTheHighest1", objectSchemaInfo);
            this.bominimum1ColKey = this.addColumnDetails("bominimum1", "bominimum1", objectSchemaInfo);
            this.boSignColKey = this.addColumnDetails("boSign", "boSign", objectSchemaInfo);
            this.expirationTimeColKey = this.addColumnDetails("expirationTime", "expirationTime", objectSchemaInfo);
            this.deviceVersionColKey = this.addColumnDetails("deviceVersion", "deviceVersion", objectSchemaInfo);
            this.whetherOrNotColKey = this.addColumnDetails("whetherOrNot", "whetherOrNot", objectSchemaInfo);
            this.createFlag1ColKey = this.addColumnDetails("createFlag1", "createFlag1", objectSchemaInfo);
            this.diseaseListColKey = this.addColumnDetails("diseaseList", "diseaseList", objectSchemaInfo);
            this.addressColKey = this.addColumnDetails("address", "address", objectSchemaInfo);
            this.doctorNameColKey = this.addColumnDetails("doctorName", "doctorName", objectSchemaInfo);
            this.exerciseUrlColKey = this.addColumnDetails("exerciseUrl", "exerciseUrl", objectSchemaInfo);
            this.theAmountOfExerciseColKey = this.addColumnDetails("theAmountOfExercise", "theAmountOfExercise", objectSchemaInfo);
            this.todayColKey = this.addColumnDetails("today", "today", objectSchemaInfo);
            this.sportSignColKey = this.addColumnDetails("sportSign", "sportSign", objectSchemaInfo);
            this.isSugarColKey = this.addColumnDetails("isSugar", "isSugar", objectSchemaInfo);
            this.sugarColKey = this.addColumnDetails("sugar", "sugar", objectSchemaInfo);
            this.sugarTrendColKey = this.addColumnDetails("sugarTrend", "sugarTrend", objectSchemaInfo);
            this.bsSignColKey = this.addColumnDetails("bsSign", "bsSign", objectSchemaInfo);
            this.healthRankStrNewColKey = this.addColumnDetails("healthRankStrNew", "healthRankStrNew", objectSchemaInfo);
            this.healthRankUrlColKey = this.addColumnDetails("healthRankUrl", "healthRankUrl", objectSchemaInfo);
            this.isTemperatureColKey = this.addColumnDetails("isTemperature", "isTemperature", objectSchemaInfo);
            this.temperatureSignColKey = this.addColumnDetails("temperatureSign", "temperatureSign", objectSchemaInfo);
            this.temperatureVoColKey = this.addColumnDetails("temperatureVo", "temperatureVo", objectSchemaInfo);
            this.breatheValueColKey = this.addColumnDetails("breatheValue", "breatheValue", objectSchemaInfo);
            this.breatheTimeColKey = this.addColumnDetails("breatheTime", "breatheTime", objectSchemaInfo);
            this.breatheSignColKey = this.addColumnDetails("breatheSign", "breatheSign", objectSchemaInfo);
            this.bloodFatColKey = this.addColumnDetails("bloodFat", "bloodFat", objectSchemaInfo);
            this.uricAcidColKey = this.addColumnDetails("uricAcid", "uricAcid", objectSchemaInfo);
            this.angiosclerosisColKey = this.addColumnDetails("angiosclerosis", "angiosclerosis", objectSchemaInfo);
            this.psychologicalInsightColKey = this.addColumnDetails("psychologicalInsight", "psychologicalInsight", objectSchemaInfo);
            this.sleepQualityColKey = this.addColumnDetails("sleepQuality", "sleepQuality", objectSchemaInfo);
            // The key for the link column that realmSet$xnAlarm writes and clears.
            this.xnAlarmColKey = this.addColumnDetails("xnAlarm", "xnAlarm", objectSchemaInfo);
            this.calendarStartTimeColKey = this.addColumnDetails("calendarStartTime", "calendarStartTime", objectSchemaInfo);
            this.deviceEndTimeColKey = this.addColumnDetails("deviceEndTime", "deviceEndTime", objectSchemaInfo);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new HealthVoColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo src, ColumnInfo dst) {
            final HealthVoColumnInfo srcInfo = (HealthVoColumnInfo) src;
            final HealthVoColumnInfo dstInfo = (HealthVoColumnInfo) dst;
            dstInfo.heartRateCountColKey = srcInfo.heartRateCountColKey;
            dstInfo.bpCountColKey = srcInfo.bpCountColKey;
            dstInfo.boCountColKey = srcInfo.boCountColKey;
            dstInfo.electricityColKey = srcInfo.electricityColKey;
            dstInfo.deviceStatusColKey = srcInfo.deviceStatusColKey;
            dstInfo.adornStatusColKey = srcInfo.adornStatusColKey;
            dstInfo.nickNameIdColKey = srcInfo.nickNameIdColKey;
            dstInfo.wearUserIdColKey = srcInfo.wearUserIdColKey;
            dstInfo.usernameColKey = srcInfo.usernameColKey;
            dstInfo.ageColKey = srcInfo.ageColKey;
            dstInfo.phoneNumColKey = srcInfo.phoneNumColKey;
            dstInfo.provinceIdColKey = srcInfo.provinceIdColKey;
            dstInfo.cityIdColKey = srcInfo.cityIdColKey;
            dstInfo.areaIdColKey = srcInfo.areaIdColKey;
            dstInfo.takeDeliveryAddressColKey = srcInfo.takeDeliveryAddressColKey;
            dstInfo.genderColKey = srcInfo.genderColKey;
            dstInfo.isshowmsignColKey = srcInfo.isshowmsignColKey;
            dstInfo.insuranceColKey = srcInfo.insuranceColKey;
            dstInfo.whetherVipColKey = srcInfo.whetherVipColKey;
            dstInfo.healthDaysColKey = srcInfo.healthDaysColKey;
            dstInfo.diseaseStatusColKey = srcInfo.diseaseStatusColKey;
            dstInfo.whetherTiredColKey = srcInfo.whetherTiredColKey;
            dstInfo.theAmountOfSleepColKey = srcInfo.theAmountOfSleepColKey;
            dstInfo.healthConditionColKey = srcInfo.healthConditionColKey;
            dstInfo.healthAnalysisStatusColKey = srcInfo.healthAnalysisStatusColKey;
            dstInfo.healthSummedUpColKey = srcInfo.healthSummedUpColKey;
            dstInfo.hrTheHighestColKey = srcInfo.hrTheHighestColKey;
            dstInfo.hrminimumColKey = srcInfo.hrminimumColKey;
            dstInfo.bpTheHighestColKey = srcInfo.bpTheHighestColKey;
            dstInfo.bpminimumColKey = srcInfo.bpminimumColKey;
            dstInfo.boTheHighestColKey = srcInfo.boTheHighestColKey;
            dstInfo.bominimumColKey = srcInfo.bominimumColKey;
            dstInfo.hrTheHighest1ColKey = srcInfo.hrTheHighest1ColKey;
            dstInfo.hrminimum1ColKey = srcInfo.hrminimum1ColKey;
            dstInfo.hrSignColKey = srcInfo.hrSignColKey;
            dstInfo.bpTheHighest1ColKey = srcInfo.bpTheHighest1ColKey;
            dstInfo.bpminimum1ColKey = srcInfo.bpminimum1ColKey;
            dstInfo.bpSignColKey = srcInfo.bpSignColKey;
            dstInfo.boTheHighest1ColKey = srcInfo.boTheHighest1ColKey;
            dstInfo.bominimum1ColKey = srcInfo.bominimum1ColKey;
            dstInfo.boSignColKey = srcInfo.boSignColKey;
            dstInfo.expirationTimeColKey = srcInfo.expirationTimeColKey;
            dstInfo.deviceVersionColKey = srcInfo.deviceVersionColKey;
            dstInfo.whetherOrNotColKey = srcInfo.whetherOrNotColKey;
            dstInfo.createFlag1ColKey = srcInfo.createFlag1ColKey;
            dstInfo.diseaseListColKey = srcInfo.diseaseListColKey;
            dstInfo.addressColKey = srcInfo.addressColKey;
            dstInfo.doctorNameColKey = srcInfo.doctorNameColKey;
            dstInfo.exerciseUrlColKey = srcInfo.exerciseUrlColKey;
            dstInfo.theAmountOfExerciseColKey = srcInfo.theAmountOfExerciseColKey;
            dstInfo.todayColKey = srcInfo.todayColKey;
            dstInfo.sportSignColKey = srcInfo.sportSignColKey;
            dstInfo.isSugarColKey = srcInfo.isSugarColKey;
            dstInfo.sugarColKey = srcInfo.sugarColKey;
            dstInfo.sugarTrendColKey = srcInfo.sugarTrendColKey;
            dstInfo.bsSignColKey = srcInfo.bsSignColKey;
            dstInfo.healthRankStrNewColKey = srcInfo.healthRankStrNewColKey;
            dstInfo.healthRankUrlColKey = srcInfo.healthRankUrlColKey;
            dstInfo.isTemperatureColKey = srcInfo.isTemperatureColKey;
            dstInfo.temperatureSignColKey = srcInfo.temperatureSignColKey;
            dstInfo.temperatureVoColKey = srcInfo.temperatureVoColKey;
            dstInfo.breatheValueColKey = srcInfo.breatheValueColKey;
            dstInfo.breatheTimeColKey = srcInfo.breatheTimeColKey;
            dstInfo.breatheSignColKey = srcInfo.breatheSignColKey;
            dstInfo.bloodFatColKey = srcInfo.bloodFatColKey;
            dstInfo.uricAcidColKey = srcInfo.uricAcidColKey;
            dstInfo.angiosclerosisColKey = srcInfo.angiosclerosisColKey;
            dstInfo.psychologicalInsightColKey = srcInfo.psychologicalInsightColKey;
            dstInfo.sleepQualityColKey = srcInfo.sleepQualityColKey;
            // Needed for the setter: without this line a copied holder would link through column
            // key 0.
            dstInfo.xnAlarmColKey = srcInfo.xnAlarmColKey;
            dstInfo.calendarStartTimeColKey = srcInfo.calendarStartTimeColKey;
            dstInfo.deviceEndTimeColKey = srcInfo.deviceEndTimeColKey;
        }

        /**
         * The base class copies its own state first, then copy fills every key field from src.
         */
        HealthVoColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }
    }

    /**
     * Exposes the schema name as a constant; it matches the string used for the schema lookup in
     * HealthVoColumnInfo.
     */
    public static final class ClassName {
        public static final String className = "HealthVo";
    }
}
