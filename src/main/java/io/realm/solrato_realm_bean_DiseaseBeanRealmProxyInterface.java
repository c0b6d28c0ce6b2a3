package io.realm;

/**
 * Field accessors of the DiseaseBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_DiseaseBeanRealmProxyInterface {
    public String realmGet$disease();
    public void realmSet$disease(String value);
    public String realmGet$percentage();
    public void realmSet$percentage(String value);
}
