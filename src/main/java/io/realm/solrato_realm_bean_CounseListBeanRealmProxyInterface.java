package io.realm;

import solrato.realm.bean.DataBean;

/**
 * Field accessors of the CounseListBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_CounseListBeanRealmProxyInterface {
    public int realmGet$code();
    public void realmSet$code(int value);
    public DataBean realmGet$data();
    public void realmSet$data(DataBean value);
    public String realmGet$msg();
    public void realmSet$msg(String value);
    public int realmGet$typeCode();
    public void realmSet$typeCode(int value);
}
