package io.realm;

import solrato.realm.bean.ShoppingData;

/**
 * Field accessors of the ShoppingCallBackBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface {
    public int realmGet$code();
    public ShoppingData realmGet$data();
    public String realmGet$msg();
    public void realmSet$code(int value);
    public void realmSet$data(ShoppingData value);
    public void realmSet$msg(String value);
}
