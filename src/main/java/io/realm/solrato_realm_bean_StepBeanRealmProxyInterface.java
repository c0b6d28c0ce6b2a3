package io.realm;

import solrato.realm.bean.AerobicStepSharePojoBean;

/**
 * Field accessors of the StepBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_StepBeanRealmProxyInterface {
    public java.lang.String realmGet$stepNumber();
    public void realmSet$stepNumber(java.lang.String value);
    public java.lang.String realmGet$title();
    public void realmSet$title(java.lang.String value);
    public java.lang.String realmGet$url();
    public void realmSet$url(java.lang.String value);
    public AerobicStepSharePojoBean realmGet$sharePojo();
    public void realmSet$sharePojo(AerobicStepSharePojoBean value);
}
