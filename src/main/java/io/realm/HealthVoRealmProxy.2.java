package io.realm;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import io.realm.internal.RealmObjectProxy;
import solrato.realm.bean.HealthVo;

public class HealthVoRealmProxy extends HealthVo
        implements RealmObjectProxy, HealthVoRealmInterface {

    /**
     * Builds a new managed HealthVo in realm from jsonObject, applying only the keys that are
     * present. Creating objects in a Realm needs an open write transaction. Keys not named here
     * are ignored. A wrong JSON type on a known key throws JSONException, and JSON null on an int
     * or long field throws IllegalArgumentException.
     */
    public static HealthVo fromJson(Realm realm, JSONObject jsonObject, boolean update) throws JSONException {
        // Linked objects present in the JSON are excluded from default values
        final List<String> excludeFields = new ArrayList<String>(8);
        // Only the presence of a key decides exclusion. A key holding JSON null is excluded too,
        // and its link is then set to null further down. Keep these eight names in step with the
        // link branches below. A link field handled below but not listed here would not be
        // excluded.
        if (jsonObject.has("healthDays")) excludeFields.add("healthDays");
        if (jsonObject.has("sugar")) excludeFields.add("sugar");
        if (jsonObject.has("temperatureVo")) excludeFields.add("temperatureVo");
        if (jsonObject.has("bloodFat")) excludeFields.add("bloodFat");
        if (jsonObject.has("uricAcid")) excludeFields.add("uricAcid");
        if (jsonObject.has("angiosclerosis")) excludeFields.add("angiosclerosis");
        if (jsonObject.has("psychologicalInsight")) excludeFields.add("psychologicalInsight");
        if (jsonObject.has("xnAlarm")) excludeFields.add("xnAlarm");
        // The HealthVo itself is created on every call. The update flag is never read for it and
        // only reaches the nested helpers for the link fields. Keys missing from the JSON leave
        // the new object's starting values in place.
        HealthVo obj = realm.createObjectInternal(HealthVo.class, true, excludeFields);
        // Every key is guarded by has(), so an absent key never throws. isNull() then separates an
        // explicit JSON null from a real value.
        if (jsonObject.has("heartRateCount")) {
            if (jsonObject.isNull("heartRateCount")) {
                // A JSON null on any int or long field throws here. By then obj has already been
                // created and every key checked above it has been written, so the object is left
                // partly filled. Nothing in this method removes it; whether that write is kept
                // depends on how the caller ends its transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateCount' to null.");
            } else {
                // getInt also accepts numbers in other forms: 72.9 becomes 72 and the string "72"
                // becomes 72. Text that is not a number throws JSONException. The same applies to
                // every getInt field below.
                obj.realmSet$heartRateCount(jsonObject.getInt("heartRateCount"));
            }
        }
        if (jsonObject.has("bpCount")) {
            if (jsonObject.isNull("bpCount")) {
                // For string fields a JSON null clears the value, whereas the int fields reject it
                // with an exception.
                obj.realmSet$bpCount(null);
            } else {
                // getString turns any non-null value into text, so a JSON number 120 is stored as
                // "120". Only an explicit JSON null reaches the null branch above. The same holds
                // for every string field below.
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
        if (jsonObject.has("healthDays")) {
            if (jsonObject.isNull("healthDays")) {
                // A JSON null leaves the link empty. No nested object is created for it, because
                // the key was already excluded above.
                obj.realmSet$healthDays(null);
            } else {
                // healthDays is built through HealthDaysRealmProxy.createOrUpdateFromJson, while
                // most other links use createOrUpdateUsingJsonObject. getJSONObject throws
                // JSONException when the value is not a JSON object, for example a string or an
                // array.
                obj.realmSet$healthDays(HealthDaysRealmProxy.createOrUpdateFromJson(realm, jsonObject.getJSONObject("healthDays"), update));
            }
        }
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
        if (jsonObject.has("whetherOrNot")) {
            if (jsonObject.isNull("whetherOrNot")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'whetherOrNot' to null.");
            } else {
                obj.realmSet$whetherOrNot(jsonObject.getInt("whetherOrNot"));
            }
        }
        if (jsonObject.has("createFlag1")) {
            if (jsonObject.isNull("createFlag1")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createFlag1' to null.");
            } else {
                // createFlag1 is the only field read with getLong. A value such as 3000000000 fits
                // here but would not fit an int.
                obj.realmSet$createFlag1(jsonObject.getLong("createFlag1"));
            }
        }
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
        if (jsonObject.has("sugar")) {
            if (jsonObject.isNull("sugar")) {
                obj.realmSet$sugar(null);
            } else {
                // The nested helper receives the same realm and update flag, and the object it
                // returns is linked from obj. bloodFat, uricAcid, angiosclerosis,
                // psychologicalInsight and xnAlarm below follow the same pattern.
                obj.realmSet$sugar(SugarRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("sugar"), update));
            }
        }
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
        if (jsonObject.has("temperatureVo")) {
            if (jsonObject.isNull("temperatureVo")) {
                obj.realmSet$temperatureVo(null);
            } else {
                // temperatureVo goes through createUsingJsonObject instead of a createOrUpdate
                // helper. The update flag is still passed to it.
                obj.realmSet$temperatureVo(TemperatureVoRealmProxy.createUsingJsonObject(realm, jsonObject.getJSONObject("temperatureVo"), update));
            }
        }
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
                obj.realmSet$angiosclerosis(AngiosclerosisRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("angiosclerosis"), update));
            }
        }
        if (jsonObject.has("psychologicalInsight")) {
            if (jsonObject.isNull("psychologicalInsight")) {
                obj.realmSet$psychologicalInsight(null);
            } else {
                obj.realmSet$psychologicalInsight(PsychologicalInsightRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("psychologicalInsight"), update));
            }
        }
        if (jsonObject.has("sleepQuality")) {
            if (jsonObject.isNull("sleepQuality")) {
                obj.realmSet$sleepQuality(null);
            } else {
                obj.realmSet$sleepQuality(jsonObject.getString("sleepQuality"));
            }
        }
        if (jsonObject.has("xnAlarm")) {
            if (jsonObject.isNull("xnAlarm")) {
                obj.realmSet$xnAlarm(null);
            } else {
                obj.realmSet$xnAlarm(XnAlarmRealmProxy.createOrUpdateUsingJsonObject(realm, jsonObject.getJSONObject("xnAlarm"), update));
            }
        }
        if (jsonObject.has("calendarStartTime")) {
            if (jsonObject.isNull("calendarStartTime")) {
                obj.realmSet$calendarStartTime(null);
            } else {
                obj.realmSet$calendarStartTime(jsonObject.getString("calendarStartTime"));
            }
        }
        if (jsonObject.has("deviceEndTime")) {
            if (jsonObject.isNull("deviceEndTime")) {
                obj.realmSet$deviceEndTime(null);
            } else {
                obj.realmSet$deviceEndTime(jsonObject.getString("deviceEndTime"));
            }
        }
        // This is the managed object created above, with every present key applied in the order of
        // this method, not the order of the keys in the JSON.
        return obj;
    }

}
