package io.realm;

/**
 * Field accessors of the AerobicStepSharePojoBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_AerobicStepSharePojoBeanRealmProxyInterface {
    public String realmGet$detailUrl();
    public String realmGet$shareIcon();
    public String realmGet$shareInfo();
    public String realmGet$shareTitle();
    public void realmSet$detailUrl(String value);
    public void realmSet$shareIcon(String value);
    public void realmSet$shareInfo(String value);
    public void realmSet$shareTitle(String value);
}
