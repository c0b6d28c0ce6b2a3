package io.realm;

import solrato.realm.bean.HeartRate;

/**
 * Field accessors of the VisceralGeneral model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface VisceralGeneralRealmInterface {
    public String realmGet$conclusion();
    public void realmSet$conclusion(String value);
    public String realmGet$visceraName();
    public void realmSet$visceraName(String value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public RealmList<HeartRate> realmGet$hearRateList();
    public void realmSet$hearRateList(RealmList<HeartRate> value);
}
