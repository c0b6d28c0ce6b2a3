package io.realm;

/**
 * Field accessors of the LocalTelephone model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_LocalTelephoneRealmProxyInterface {
    public String realmGet$phoneName();
    public void realmSet$phoneName(String value);
    public String realmGet$phoneNum();
    public void realmSet$phoneNum(String value);
}
