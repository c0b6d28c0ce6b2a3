package io.realm;

/**
 * Field accessors of the HeartRate model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_HeartRateRealmProxyInterface {
    public int realmGet$count();
    public void realmSet$count(int value);
    public String realmGet$time();
    public void realmSet$time(String value);
}
