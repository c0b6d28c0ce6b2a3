package io.realm;

import solrato.realm.bean.AerobicStepSharePojoBean;

/**
 * Field accessors of the AerobicBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface AerobicBeanRealmInterface {
    public AerobicStepSharePojoBean realmGet$sharePojo();
    public void realmSet$sharePojo(AerobicStepSharePojoBean value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
