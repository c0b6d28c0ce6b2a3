/*
 * Declares getter and setter pairs for the string property value and the UricAcidSharePojoBean
 * property sharePojo.
 */
package io.realm;

public interface solrato_realm_bean_UricAcidRealmProxyInterface {

  public String realmGet$value();
  public void realmSet$value(String value);
  public solrato.realm.bean.UricAcidSharePojoBean realmGet$sharePojo();
  public void realmSet$sharePojo(solrato.realm.bean.UricAcidSharePojoBean value);
}
