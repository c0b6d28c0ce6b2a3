/*
 * Declares the getter and setter pairs for a BloodFatSharePojoBean link named sharePojo and a
 * string field named value.
 */
package io.realm;

import solrato.realm.bean.BloodFatSharePojoBean;

public interface solrato_realm_bean_BloodFatRealmProxyInterface {
    public BloodFatSharePojoBean realmGet$sharePojo();
    public void realmSet$sharePojo(BloodFatSharePojoBean value);
    public String realmGet$value();
    public void realmSet$value(String value);
}
