package io.realm;

/**
 * Field accessors of the ConditionTypesBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_ConditionTypesBeanRealmProxyInterface {
    public String realmGet$typeImg();
    public void realmSet$typeImg(String value);
    public String realmGet$typeName();
    public void realmSet$typeName(String value);
    public boolean realmGet$isSelect();
    public void realmSet$isSelect(boolean value);
    public int realmGet$id();
    public void realmSet$id(int value);
}
