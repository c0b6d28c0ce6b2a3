package io.realm;

import solrato.realm.bean.HealthData;

/**
 * Field accessors of the LocalHealthStateInfoEntity model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface {
    public HealthData realmGet$data();
    public String realmGet$wearUserId();
    public void realmSet$data(HealthData value);
    public void realmSet$wearUserId(String value);
}
