package io.realm;

import solrato.realm.bean.InformationBean;

/**
 * Field accessors of the DataBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_DataBeanRealmProxyInterface {
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public String realmGet$shareVideoUrl();
    public void realmSet$shareVideoUrl(String value);
    public RealmList<InformationBean> realmGet$informations();
    public void realmSet$informations(RealmList<InformationBean> value);
}
