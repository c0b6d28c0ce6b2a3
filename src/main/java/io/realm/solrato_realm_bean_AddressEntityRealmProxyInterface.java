package io.realm;

/**
 * Field accessors of the AddressEntity model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_AddressEntityRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
