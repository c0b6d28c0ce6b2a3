package io.realm;

import solrato.realm.bean.AngiosclerosisSharePojoBean;

/**
 * Field accessors of the Angiosclerosis model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_AngiosclerosisRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$value();
    public void realmSet$value(String value);
    public AngiosclerosisSharePojoBean realmGet$sharePojo();
    public void realmSet$sharePojo(AngiosclerosisSharePojoBean value);
}
