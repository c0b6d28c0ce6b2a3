package io.realm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import solrato.realm.bean.HealthDays;
import solrato.realm.bean.HealthVo;
import solrato.realm.bean.PsychologicalInsight;
import solrato.realm.bean.Sugar;
import solrato.realm.bean.TemperatureVo;
import solrato.realm.bean.UricAcid;

/**
 * Realm proxy for {@link HealthVo}. While the object is under construction, setters only write
 * default values through the table; otherwise they write straight to the managed row.
 */
public class r4_2 extends HealthVo
    implements RealmObjectProxy, s4_2 {

    /**
     * Supplies the column key for every setter, such as diseaseStatusKey and doctorNameKey. Each
     * setter writes only its own key.
     */
    private b_2 columnInfo;
    /**
     * Holds the realm, the row and the construction flags. Every setter reads it first, so it must
     * be set before any setter is called.
     */
    private ProxyState<HealthVo> proxyState;


    /**
     * Int setter. On a managed object the value goes straight to the row. While the object is
     * under construction, it is written as a default only if default values are accepted.
     * Otherwise the call has no effect.
     */
    @Override
    public void realmSet$diseaseStatus(int value) {
        // Managed objects take this branch and return. The code after it runs only while the
        // object is under construction.
        if (!proxyState.isUnderConstruction()) {
            // Every managed write in this class calls k() on the realm before it touches the row.
            // Keep that call first in any new setter.
            proxyState.getRealm$realm().k();
            // The int widens to the long column without loss. For example, -1 is stored as -1 and
            // Integer.MAX_VALUE as 2147483647.
            proxyState.getRow$realm().setLong(columnInfo.diseaseStatusKey, value);
            return;
        }

        // If default values are refused, the value is dropped and nothing signals it.
        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // Defaults are written through the table by object key, not through the row setters
            // used on the managed path.
            row.getTable().u0(columnInfo.diseaseStatusKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * String setter. A null is stored as a column null, not as an empty string, on both paths.
     */
    @Override
    public void realmSet$doctorName(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            // setString is reached only with a non-null value, so null must take the setNull path.
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.doctorNameKey);
                return;
            }
            proxyState.getRow$realm().setString(columnInfo.doctorNameKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            // Splits on null the same way as the managed branch: v0 for null, y0 for a value.
            if (value == null) {
                row.getTable().v0(columnInfo.doctorNameKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.doctorNameKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. Under construction, without accepted defaults, the
     * value is dropped.
     */
    @Override
    public void realmSet$electricity(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.electricityKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.electricityKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same string rules as realmSet$doctorName, so a null URL is kept as null.
     */
    @Override
    public void realmSet$exerciseUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.exerciseUrlKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.exerciseUrlKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Stored as a string column exactly as given. No parsing or range check happens here, and null
     * stays null.
     */
    @Override
    public void realmSet$expirationTime(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.expirationTimeKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.expirationTimeKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$gender(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.genderKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.genderKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus.
     */
    @Override
    public void realmSet$healthAnalysisStatus(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.healthAnalysisStatusKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.healthAnalysisStatusKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$healthCondition(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.healthConditionKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.healthConditionKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Link setter. The managed branch links the given HealthDays by its row's object key. The
     * construction branch first replaces an unmanaged value with the result of realm.X1 and then
     * writes the link as a default. A null clears the link on both paths.
     */
    @Override
    public void realmSet$healthDays(HealthDays value) {
        // This cast to Realm runs before either branch, so it applies to managed writes too,
        // although only the construction branch uses realm.
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.healthDaysKey);
            } else {
                // c(value) runs on the same value just before its key is linked, on both paths;
                // keep that order when editing.
                proxyState.c(value);
                // The cast requires value to be a RealmObjectProxy. The column stores the target
                // row's object key rather than a copy of its fields.
                proxyState.getRow$realm().setLink(columnInfo.healthDaysKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            // Returning here means the default-value code below never runs on a managed object.
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // The name checked here has to match the field name exactly. When the field is listed,
            // this setter leaves the link untouched even though default values are accepted.
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("healthDays");
            if (!excludeFieldIsSet) {
                // Only a managed value has the proxy state whose row key is linked below, so an
                // unmanaged value is replaced by the result of X1 before that key is read. A value
                // that is already managed is linked as it is.
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.X1(value);
                }

                Row row = proxyState.getRow$realm();
                // value is null here only if null was passed in, since X1 is reached only for a
                // non-null value.
                if (value == null) {
                    // A null link is cleared on the row itself, not through the table call used
                    // for a non-null default.
                    row.nullifyLink(columnInfo.healthDaysKey);
                } else {
                    proxyState.c(value);
                    // A non-null default link goes through the table with this row's key and the
                    // target's key, plus the same trailing true that every other default write in
                    // this class passes.
                    row.getTable().t0(columnInfo.healthDaysKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    @Override
    public void realmSet$healthRankStrNew(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.healthRankStrNewKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.healthRankStrNewKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$healthRankUrl(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.healthRankUrlKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.healthRankUrlKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$healthSummedUp(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.healthSummedUpKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.healthSummedUpKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. A count is not range-checked here, so a negative
     * value is written as it is.
     */
    @Override
    public void realmSet$heartRateCount(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.heartRateCountKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.heartRateCountKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$hrSign(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.hrSignKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.hrSignKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrTheHighest(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.hrTheHighestKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.hrTheHighestKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrTheHighest1(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.hrTheHighest1Key, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.hrTheHighest1Key, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrminimum(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.hrminimumKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.hrminimumKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$hrminimum1(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.hrminimum1Key, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.hrminimum1Key, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus.
     */
    @Override
    public void realmSet$insurance(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.insuranceKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.insuranceKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. Any int is accepted, not only 0 and 1.
     */
    @Override
    public void realmSet$isSugar(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.isSugarKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.isSugarKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. Any int is accepted, not only 0 and 1.
     */
    @Override
    public void realmSet$isTemperature(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.isTemperatureKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.isTemperatureKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$isshowmsign(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.isshowmsignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.isshowmsignKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus.
     */
    @Override
    public void realmSet$nickNameId(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.nickNameIdKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.nickNameIdKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same string rules as realmSet$doctorName. The number is kept as text, exactly as passed.
     */
    @Override
    public void realmSet$phoneNum(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.phoneNumKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.phoneNumKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus.
     */
    @Override
    public void realmSet$provinceId(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.provinceIdKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.provinceIdKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same link rules as realmSet$healthDays; the exclude name checked is "psychologicalInsight".
     */
    @Override
    public void realmSet$psychologicalInsight(PsychologicalInsight value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.psychologicalInsightKey);
            } else {
                proxyState.c(value);
                proxyState.getRow$realm().setLink(columnInfo.psychologicalInsightKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            // This literal must stay equal to the field name, or excluding the field would not
            // stop the write below.
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("psychologicalInsight");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.X1(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.psychologicalInsightKey);
                } else {
                    proxyState.c(value);
                    row.getTable().t0(columnInfo.psychologicalInsightKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    @Override
    public void realmSet$sleepQuality(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.sleepQualityKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.sleepQualityKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$sportSign(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.sportSignKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.sportSignKey, row.getObjectKey(), value, true);
        }
    }


    /**
     * Same link rules as realmSet$healthDays; the exclude name checked is "sugar".
     */
    @Override
    public void realmSet$sugar(Sugar value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.sugarKey);
            } else {
                proxyState.c(value);
                proxyState.getRow$realm().setLink(columnInfo.sugarKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("sugar");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.X1(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.sugarKey);
                } else {
                    proxyState.c(value);
                    row.getTable().t0(columnInfo.sugarKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus.
     */
    @Override
    public void realmSet$sugarTrend(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.sugarTrendKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.sugarTrendKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$takeDeliveryAddress(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.takeDeliveryAddressKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.takeDeliveryAddressKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$temperatureSign(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.temperatureSignKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.temperatureSignKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same link rules as realmSet$healthDays; the exclude name checked is "temperatureVo".
     */
    @Override
    public void realmSet$temperatureVo(TemperatureVo value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.temperatureVoKey);
            } else {
                proxyState.c(value);
                proxyState.getRow$realm().setLink(columnInfo.temperatureVoKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("temperatureVo");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.X1(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.temperatureVoKey);
                } else {
                    proxyState.c(value);
                    row.getTable().t0(columnInfo.temperatureVoKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    @Override
    public void realmSet$theAmountOfExercise(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.theAmountOfExerciseKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.theAmountOfExerciseKey, row.getObjectKey(), value, true);
            }
        }
    }


    @Override
    public void realmSet$theAmountOfSleep(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.theAmountOfSleepKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.theAmountOfSleepKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same string rules as realmSet$doctorName. The text is not checked against any date format
     * here.
     */
    @Override
    public void realmSet$today(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.todayKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.todayKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same link rules as realmSet$healthDays; the exclude name checked is "uricAcid".
     */
    @Override
    public void realmSet$uricAcid(UricAcid value) {
        Realm realm = (Realm) proxyState.getRealm$realm();
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            if (value == null) {
                proxyState.getRow$realm().nullifyLink(columnInfo.uricAcidKey);
            } else {
                proxyState.c(value);
                proxyState.getRow$realm().setLink(columnInfo.uricAcidKey, ((RealmObjectProxy) value).realmGet$proxyState()
                        .getRow$realm().getObjectKey());
            }
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            boolean excludeFieldIsSet = proxyState.getExcludeFields$realm().contains("uricAcid");
            if (!excludeFieldIsSet) {
                if ((value != null) && !(RealmObject.isManaged(value))) {
                    value = realm.X1(value);
                }

                Row row = proxyState.getRow$realm();
                if (value == null) {
                    row.nullifyLink(columnInfo.uricAcidKey);
                } else {
                    proxyState.c(value);
                    row.getTable().t0(columnInfo.uricAcidKey, row.getObjectKey(), ((RealmObjectProxy) value).realmGet$proxyState()
                            .getRow$realm().getObjectKey(), true);
                }
            }
        }
    }


    @Override
    public void realmSet$username(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.usernameKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.usernameKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same string rules as realmSet$doctorName.
     */
    @Override
    public void realmSet$wearUserId(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.wearUserIdKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.wearUserIdKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. Any int is accepted, not only 0 and 1.
     */
    @Override
    public void realmSet$whetherOrNot(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.whetherOrNotKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.whetherOrNotKey, row.getObjectKey(), value, true);
        }
    }


    @Override
    public void realmSet$whetherTired(String value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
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
                row.getTable().v0(columnInfo.whetherTiredKey, row.getObjectKey(), true);
            } else {
                row.getTable().y0(columnInfo.whetherTiredKey, row.getObjectKey(), value, true);
            }
        }
    }


    /**
     * Same int rules as realmSet$diseaseStatus. Any int is accepted, not only 0 and 1.
     */
    @Override
    public void realmSet$whetherVip(int value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().k();
            proxyState.getRow$realm().setLong(columnInfo.whetherVipKey, value);
            return;
        }

        if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().u0(columnInfo.whetherVipKey, row.getObjectKey(), value, true);
        }
    }

}
