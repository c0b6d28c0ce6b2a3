package io.realm;

/**
 * Field accessors of the UricAcidSharePojoBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_UricAcidSharePojoBeanRealmProxyInterface {
    public String realmGet$detailUrl();
    public void realmSet$detailUrl(String value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
}
