/*
 * Declares getter and setter pairs for two string properties, title and value, and one
 * PsychologicalInsightSharePojoBean property, sharePojo.
 */
package io.realm;

public interface solrato_realm_bean_PsychologicalInsightRealmProxyInterface {

  public String realmGet$title();
  public void realmSet$title(String value);
  public String realmGet$value();
  public void realmSet$value(String value);
  public solrato.realm.bean.PsychologicalInsightSharePojoBean realmGet$sharePojo();
  public void realmSet$sharePojo(solrato.realm.bean.PsychologicalInsightSharePojoBean value);
}
