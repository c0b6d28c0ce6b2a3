package io.realm;

/**
 * Field accessors of the HealthDays model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_HealthDaysRealmProxyInterface {
    public int realmGet$health();
    public int realmGet$healthUnknown();
    public int realmGet$illness();
    public int realmGet$subHealth();
    public int realmGet$warning();
    public void realmSet$health(int value);
    public void realmSet$healthUnknown(int value);
    public void realmSet$illness(int value);
    public void realmSet$subHealth(int value);
    public void realmSet$warning(int value);
}
