package io.realm;

/**
 * Accessors for value and the sharePojo link to UricAcidSharePojoBean.
 */
public interface f6_2 {

  public String realmGet$value();
  public void realmSet$value(String value);
  public solrato.realm.bean.UricAcidSharePojoBean realmGet$sharePojo();
  public void realmSet$sharePojo(solrato.realm.bean.UricAcidSharePojoBean value);
}
