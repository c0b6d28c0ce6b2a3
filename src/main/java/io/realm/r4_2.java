package io.realm;

import java.util.Collections;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * Realm proxy for HealthVo. Every accessor shown reads or writes the row through proxyState and
 * the column keys in columnInfo, and never touches the fields inherited from HealthVo.
 */
@SuppressWarnings("all")
public class r4_2 extends HealthVo
    implements RealmObjectProxy, s4_2 {

  /**
   * Each accessor looks up its column through this object and uses it without a null check, so it
   * must be assigned before any getter or setter runs.
   */
  private b_2 columnInfo;
  private ProxyState<HealthVo> proxyState;

  @Override
  public long realmGet$createFlag1() {
    // Every accessor runs this call before touching the row. realmGet$proxyState is the only
    // method here that skips it, so keep it first in any new accessor.
    proxyState.f().k();
    // Unlike the int getters, createFlag1 is returned as the full long with no narrowing.
    return proxyState.g().getLong(columnInfo.createFlag1Key);
  }

  @Override
  public String realmGet$deviceEndTime() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.deviceEndTimeKey);
  }

  @Override
  public int realmGet$deviceStatus() {
    proxyState.f().k();
    // The column holds a long and the cast keeps only its low 32 bits. A stored value outside int
    // range comes back changed: 4294967297L (2^32 + 1) reads as 1.
    return (int) proxyState.g().getLong(columnInfo.deviceStatusKey);
  }

  @Override
  public String realmGet$deviceVersion() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.deviceVersionKey);
  }

  @Override
  public String realmGet$diseaseList() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.diseaseListKey);
  }

  @Override
  public int realmGet$diseaseStatus() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.diseaseStatusKey);
  }

  @Override
  public String realmGet$doctorName() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.doctorNameKey);
  }

  @Override
  public int realmGet$electricity() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.electricityKey);
  }

  @Override
  public String realmGet$exerciseUrl() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.exerciseUrlKey);
  }

  @Override
  public String realmGet$expirationTime() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.expirationTimeKey);
  }

  @Override
  public String realmGet$gender() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.genderKey);
  }

  @Override
  public int realmGet$healthAnalysisStatus() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.healthAnalysisStatusKey);
  }

  @Override
  public int realmGet$healthCondition() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.healthConditionKey);
  }

  @Override
  public HealthDays realmGet$healthDays() {
    proxyState.f().k();
    // An empty link returns null here instead of reaching getLink. Every link getter below follows
    // this same check-then-fetch order.
    if (proxyState.g().isNullLink(columnInfo.healthDaysKey)) {
      return null;
    }
    // The same false flag and empty string list are passed in every link getter in this class.
    return proxyState.f().S(HealthDays.class, proxyState.g().getLink(columnInfo.healthDaysKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$healthRankStrNew() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.healthRankStrNewKey);
  }

  @Override
  public String realmGet$healthRankUrl() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.healthRankUrlKey);
  }

  @Override
  public String realmGet$healthSummedUp() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.healthSummedUpKey);
  }

  @Override
  public int realmGet$heartRateCount() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.heartRateCountKey);
  }

  @Override
  public String realmGet$hrSign() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.hrSignKey);
  }

  @Override
  public String realmGet$hrTheHighest() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.hrTheHighestKey);
  }

  @Override
  public String realmGet$hrTheHighest1() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.hrTheHighest1Key);
  }

  @Override
  public String realmGet$hrminimum() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.hrminimumKey);
  }

  @Override
  public String realmGet$hrminimum1() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.hrminimum1Key);
  }

  @Override
  public int realmGet$insurance() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.insuranceKey);
  }

  @Override
  public int realmGet$isSugar() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.isSugarKey);
  }

  @Override
  public int realmGet$isTemperature() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.isTemperatureKey);
  }

  @Override
  public int realmGet$isshowmsign() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.isshowmsignKey);
  }

  @Override
  public int realmGet$nickNameId() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.nickNameIdKey);
  }

  @Override
  public String realmGet$phoneNum() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.phoneNumKey);
  }

  @Override
  public int realmGet$provinceId() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.provinceIdKey);
  }

  /**
   * This returns the field directly with no preamble. The link setters rely on it to read another
   * object's row key.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  @Override
  public PsychologicalInsight realmGet$psychologicalInsight() {
    proxyState.f().k();
    if (proxyState.g().isNullLink(columnInfo.psychologicalInsightKey)) {
      return null;
    }
    return proxyState.f().S(PsychologicalInsight.class, proxyState.g().getLink(columnInfo.psychologicalInsightKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$sleepQuality() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.sleepQualityKey);
  }

  @Override
  public int realmGet$sportSign() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.sportSignKey);
  }

  @Override
  public Sugar realmGet$sugar() {
    proxyState.f().k();
    if (proxyState.g().isNullLink(columnInfo.sugarKey)) {
      return null;
    }
    return proxyState.f().S(Sugar.class, proxyState.g().getLink(columnInfo.sugarKey), false, Collections.<String>emptyList());
  }

  @Override
  public int realmGet$sugarTrend() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.sugarTrendKey);
  }

  @Override
  public String realmGet$takeDeliveryAddress() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.takeDeliveryAddressKey);
  }

  @Override
  public String realmGet$temperatureSign() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.temperatureSignKey);
  }

  @Override
  public TemperatureVo realmGet$temperatureVo() {
    proxyState.f().k();
    if (proxyState.g().isNullLink(columnInfo.temperatureVoKey)) {
      return null;
    }
    return proxyState.f().S(TemperatureVo.class, proxyState.g().getLink(columnInfo.temperatureVoKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$theAmountOfExercise() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.theAmountOfExerciseKey);
  }

  @Override
  public String realmGet$theAmountOfSleep() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.theAmountOfSleepKey);
  }

  @Override
  public String realmGet$today() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.todayKey);
  }

  @Override
  public UricAcid realmGet$uricAcid() {
    proxyState.f().k();
    if (proxyState.g().isNullLink(columnInfo.uricAcidKey)) {
      return null;
    }
    return proxyState.f().S(UricAcid.class, proxyState.g().getLink(columnInfo.uricAcidKey), false, Collections.<String>emptyList());
  }

  @Override
  public String realmGet$username() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.usernameKey);
  }

  @Override
  public String realmGet$wearUserId() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.wearUserIdKey);
  }

  @Override
  public int realmGet$whetherOrNot() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.whetherOrNotKey);
  }

  @Override
  public String realmGet$whetherTired() {
    proxyState.f().k();
    return proxyState.g().getString(columnInfo.whetherTiredKey);
  }

  @Override
  public int realmGet$whetherVip() {
    proxyState.f().k();
    return (int) proxyState.g().getLong(columnInfo.whetherVipKey);
  }

  @Override
  public XnAlarm realmGet$xnAlarm() {
    proxyState.f().k();
    if (proxyState.g().isNullLink(columnInfo.xnAlarmKey)) {
      return null;
    }
    return proxyState.f().S(XnAlarm.class, proxyState.g().getLink(columnInfo.xnAlarmKey), false, Collections.<String>emptyList());
  }

  @Override
  public void realmSet$address(String value) {
    // There are two write paths. When i() is true, the write goes through the table using the
    // row's object key. Otherwise the preamble runs and the row is written directly.
    if (proxyState.i()) {
      // When d() is false, the value is dropped with no write and no error, so a caller cannot
      // tell that nothing was stored.
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // A null string takes its own call in both paths, because the string-writing calls only take
      // a value. The column must accept null for this branch to succeed.
      if (value == null) {
        row.getTable().v0(columnInfo.addressKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.addressKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.addressKey);
      } else {
        proxyState.g().setString(columnInfo.addressKey, value);
      }
    }
  }

  @Override
  public void realmSet$adornStatus(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // The int is widened to long for the column, so no range is lost on write. Reading it back
      // narrows it again.
      row.getTable().u0(columnInfo.adornStatusKey, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.adornStatusKey, value);
    }
  }

  @Override
  public void realmSet$age(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().u0(columnInfo.ageKey, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.ageKey, value);
    }
  }

  @Override
  public void realmSet$angiosclerosis(Angiosclerosis value) {
    // The cast runs before either branch, so it happens even when a later check returns early.
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // A field whose name is in proxyState.e() is skipped entirely. The match is on this exact
      // string literal, so renaming the field means changing the literal too.
      if (proxyState.e().contains("angiosclerosis")) {
        return;
      }
      // An unmanaged value is replaced by the result of realm.X1 before anything else. The link
      // target's object key is read further down through a cast to RealmObjectProxy, which only a
      // managed object satisfies.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.X1(value);
      }

      Row row = proxyState.g();
      // Null clears the link and returns before proxyState.c, so c only ever receives a non-null
      // value.
      if (value == null) {
        row.nullifyLink(columnInfo.angiosclerosisKey);
        return;
      }
      // c(value) runs before the link is written, in both paths. Keep that order when editing.
      proxyState.c(value);
      // The link stores the target's object key, taken from the target's own proxy state, not from
      // this row.
      row.getTable().t0(columnInfo.angiosclerosisKey, row.getObjectKey(),
          ((RealmObjectProxy)value).realmGet$proxyState().g().getObjectKey(), true);
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().nullifyLink(columnInfo.angiosclerosisKey);
      } else {
        proxyState.c(value);
        // In this path value is not passed through realm.X1 before the cast, unlike the path
        // above.
        proxyState.g().setLink(columnInfo.angiosclerosisKey, ((RealmObjectProxy)value).realmGet$proxyState().g().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$areaId(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().u0(columnInfo.areaIdKey, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.areaIdKey, value);
    }
  }

  @Override
  public void realmSet$bloodFat(BloodFat value) {
    Realm realm = (Realm) proxyState.f();
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      // Same name-based skip as in realmSet$angiosclerosis. The literal must equal the field name
      // "bloodFat".
      if (proxyState.e().contains("bloodFat")) {
        return;
      }
      // The conversion happens before the key read below, for the same reason as in
      // realmSet$angiosclerosis.
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.X1(value);
      }

      Row row = proxyState.g();
      if (value == null) {
        // Returns before proxyState.c, so a null link never reaches it.
        row.nullifyLink(columnInfo.bloodFatKey);
        return;
      }
      // As in the other link setter, c(value) precedes the link write.
      proxyState.c(value);
      row.getTable().t0(columnInfo.bloodFatKey, row.getObjectKey(),
          ((RealmObjectProxy)value).realmGet$proxyState().g().getObjectKey(), true);
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().nullifyLink(columnInfo.bloodFatKey);
      } else {
        proxyState.c(value);
        proxyState.g().setLink(columnInfo.bloodFatKey, ((RealmObjectProxy)value).realmGet$proxyState().g().getObjectKey());
      }
    }
  }

  @Override
  public void realmSet$boCount(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.boCountKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.boCountKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.boCountKey);
      } else {
        proxyState.g().setString(columnInfo.boCountKey, value);
      }
    }
  }

  @Override
  public void realmSet$boSign(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.boSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.boSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.boSignKey);
      } else {
        proxyState.g().setString(columnInfo.boSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$boTheHighest(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.boTheHighestKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.boTheHighestKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.boTheHighestKey);
      } else {
        proxyState.g().setString(columnInfo.boTheHighestKey, value);
      }
    }
  }

  @Override
  public void realmSet$boTheHighest1(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.boTheHighest1Key, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.boTheHighest1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.boTheHighest1Key);
      } else {
        proxyState.g().setString(columnInfo.boTheHighest1Key, value);
      }
    }
  }

  @Override
  public void realmSet$bominimum(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bominimumKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bominimumKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bominimumKey);
      } else {
        proxyState.g().setString(columnInfo.bominimumKey, value);
      }
    }
  }

  @Override
  public void realmSet$bominimum1(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bominimum1Key, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bominimum1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bominimum1Key);
      } else {
        proxyState.g().setString(columnInfo.bominimum1Key, value);
      }
    }
  }

  @Override
  public void realmSet$bpCount(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpCountKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpCountKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpCountKey);
      } else {
        proxyState.g().setString(columnInfo.bpCountKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpSign(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpSignKey);
      } else {
        proxyState.g().setString(columnInfo.bpSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpTheHighest(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpTheHighestKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpTheHighestKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpTheHighestKey);
      } else {
        proxyState.g().setString(columnInfo.bpTheHighestKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpTheHighest1(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpTheHighest1Key, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpTheHighest1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpTheHighest1Key);
      } else {
        proxyState.g().setString(columnInfo.bpTheHighest1Key, value);
      }
    }
  }

  @Override
  public void realmSet$bpminimum(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpminimumKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpminimumKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpminimumKey);
      } else {
        proxyState.g().setString(columnInfo.bpminimumKey, value);
      }
    }
  }

  @Override
  public void realmSet$bpminimum1(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bpminimum1Key, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bpminimum1Key, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bpminimum1Key);
      } else {
        proxyState.g().setString(columnInfo.bpminimum1Key, value);
      }
    }
  }

  @Override
  public void realmSet$breatheSign(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.breatheSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.breatheSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.breatheSignKey);
      } else {
        proxyState.g().setString(columnInfo.breatheSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$breatheTime(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.breatheTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.breatheTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.breatheTimeKey);
      } else {
        proxyState.g().setString(columnInfo.breatheTimeKey, value);
      }
    }
  }

  @Override
  public void realmSet$breatheValue(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.breatheValueKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.breatheValueKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.breatheValueKey);
      } else {
        proxyState.g().setString(columnInfo.breatheValueKey, value);
      }
    }
  }

  @Override
  public void realmSet$bsSign(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.bsSignKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.bsSignKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.bsSignKey);
      } else {
        proxyState.g().setString(columnInfo.bsSignKey, value);
      }
    }
  }

  @Override
  public void realmSet$calendarStartTime(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.calendarStartTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.calendarStartTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.calendarStartTimeKey);
      } else {
        proxyState.g().setString(columnInfo.calendarStartTimeKey, value);
      }
    }
  }

  @Override
  public void realmSet$cityId(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().u0(columnInfo.cityIdKey, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.cityIdKey, value);
    }
  }

  @Override
  public void realmSet$createFlag1(long value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      // createFlag1 arrives as a long and is stored unchanged, while the other numeric setters
      // widen an int.
      row.getTable().u0(columnInfo.createFlag1Key, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.createFlag1Key, value);
    }
  }

  @Override
  public void realmSet$deviceEndTime(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.deviceEndTimeKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.deviceEndTimeKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.deviceEndTimeKey);
      } else {
        proxyState.g().setString(columnInfo.deviceEndTimeKey, value);
      }
    }
  }

  @Override
  public void realmSet$deviceStatus(int value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      row.getTable().u0(columnInfo.deviceStatusKey, row.getObjectKey(), value, true);
    } else {
      proxyState.f().k();
      proxyState.g().setLong(columnInfo.deviceStatusKey, value);
    }
  }

  @Override
  public void realmSet$deviceVersion(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.deviceVersionKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.deviceVersionKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.deviceVersionKey);
      } else {
        proxyState.g().setString(columnInfo.deviceVersionKey, value);
      }
    }
  }

  @Override
  public void realmSet$diseaseList(String value) {
    if (proxyState.i()) {
      if (!proxyState.d()) {
        return;
      }
      Row row = proxyState.g();
      if (value == null) {
        row.getTable().v0(columnInfo.diseaseListKey, row.getObjectKey(), true);
      } else {
        row.getTable().y0(columnInfo.diseaseListKey, row.getObjectKey(), value, true);
      }
    } else {
      proxyState.f().k();
      if (value == null) {
        proxyState.g().setNull(columnInfo.diseaseListKey);
      } else {
        proxyState.g().setString(columnInfo.diseaseListKey, value);
      }
    }
  }
}
