package io.realm;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import io.realm.internal.RealmObjectProxy;
import solrato.realm.bean.HealthVo;

/**
 * The factory below builds a plain HealthVo through its realmSet$ setters, not an instance of this
 * class, and leaves creating the managed copy to Realm.
 */
public class HealthVoRealmProxy extends HealthVo implements RealmObjectProxy, HealthVoRealmInterface {

    // Reads one HealthVo JSON object and copies the result into the given Realm.
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public static HealthVo createFromJsonStream(Realm realm, JsonReader reader) throws IOException {
        // Fields are first set on a plain, unmanaged instance, and nothing from it reaches the
        // realm until the final copy. A key absent from the JSON leaves whatever the HealthVo
        // constructor put in that field. For an int field, a missing key therefore cannot be told
        // apart from an explicit value equal to that default.
        final HealthVo obj = new HealthVo();
        // The value must be a JSON object. A top-level null or array makes beginObject throw
        // IllegalStateException before any field is set.
        reader.beginObject();
        // hasNext turns false at the closing brace. An empty object {} therefore copies an
        // instance that holds only constructor values.
        while (reader.hasNext()) {
            // If the same name appears twice, each occurrence calls the setter again and the last
            // value wins. For a nested object, each occurrence runs the nested factory again.
            String name = reader.nextName();
            if (name.equals("heartRateCount")) {
                // peek does not consume, so the check is made first and the matching read or skip
                // follows.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, so the reader already sits past
                    // the value when the exception leaves.
                    reader.skipValue();
                    // Primitive int fields cannot hold null, so a JSON null aborts the whole parse
                    // rather than becoming 0. The reader is left partway through the object, so a
                    // caller that catches this cannot go on reading the same stream. Every int and
                    // long field below follows the same rule.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'heartRateCount' to null.");
                } else {
                    // nextInt accepts a number token or a numeric string such as "12". It throws
                    // NumberFormatException for values like 12.5 or 3000000000 that do not fit an
                    // int exactly. The cast only restates the type.
                    obj.realmSet$heartRateCount((int) reader.nextInt());
                }
            } else if (name.equals("bpCount")) {
                if (reader.peek() != JsonToken.NULL) {
                    // nextString also returns a number in its text form, so a JSON 98 is stored as
                    // "98". A boolean, object or array here throws IllegalStateException. Every
                    // String field below behaves the same way.
                    obj.realmSet$bpCount((java.lang.String) reader.nextString());
                } else {
                    reader.skipValue();
                    // A JSON null stores null explicitly and overwrites any constructor default. A
                    // missing key, by contrast, leaves the field untouched.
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Unlike the int fields, a nested link accepts null: the link is cleared and
                    // parsing continues.
                    obj.realmSet$healthDays(null);
                } else {
                    // A non-null value must be a JSON object that the nested factory reads
                    // completely, stopping just after its closing brace. Otherwise the next
                    // nextName() call in this loop meets the wrong token and throws. The same
                    // realm is passed on to the nested factory.
                    obj.realmSet$healthDays(HealthDaysRealmProxy.createFromJsonReader(realm, reader));
                }
            } else if (name.equals("diseaseStatus")) {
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
                    // createFlag1 is the one field read as a long, so a value above
                    // Integer.MAX_VALUE, for example 1700000000000, is kept whole. A fractional
                    // value still throws NumberFormatException.
                    obj.realmSet$createFlag1((long) reader.nextLong());
                }
            } else if (name.equals("diseaseList")) {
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$sugar(null);
                } else {
                    // Same rule as the healthDays branch: the nested factory has to stop right
                    // after the nested object's closing brace. The other nested branches below
                    // follow it too.
                    obj.realmSet$sugar(SugarRealmProxy.createUsingJsonStream(realm, reader));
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
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$temperatureVo(null);
                } else {
                    obj.realmSet$temperatureVo(TemperatureVoRealmProxy.createUsingJsonReader(realm, reader));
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
                    obj.realmSet$angiosclerosis(AngiosclerosisRealmProxy.createUsingJsonStream(realm, reader));
                }
            } else if (name.equals("psychologicalInsight")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.realmSet$psychologicalInsight(null);
                } else {
                    obj.realmSet$psychologicalInsight(PsychologicalInsightRealmProxy.createUsingJsonStream(realm, reader));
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
                    obj.realmSet$xnAlarm(XnAlarmProxy.createUsingJsonStream(realm, reader));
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
                // Unknown names are skipped together with their whole value, including nested
                // objects and arrays, so extra fields in the input do not fail the parse. Names
                // match exactly and case-sensitively: a key spelled "HrMinimum" lands here, not in
                // the hrminimum branch.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, so the reader ends up after this object. A caller can then
        // read the next element of an enclosing array or object.
        reader.endObject();
        // The returned object is the managed copy, not obj, so later writes to obj are not
        // persisted. Realm requires an open write transaction for copyToRealm, so this method has
        // to be called inside one or the copy throws. Any exception earlier in the loop means this
        // line is never reached and obj is never copied.
        return realm.copyToRealm(obj);
    }
}
