package io.realm;

/**
 * Field accessors of the Sugar model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_SugarRealmProxyInterface {
    public boolean realmGet$showDialog();
    public String realmGet$sugarData();
    public String realmGet$sugarDataTime();
    public String realmGet$sugarLastData();
    public String realmGet$sugarLastDataTime();
    public String realmGet$sugarYesterdayData();
    public String realmGet$sugarYesterdayTime();
    public void realmSet$showDialog(boolean value);
    public void realmSet$sugarData(String value);
    public void realmSet$sugarDataTime(String value);
    public void realmSet$sugarLastData(String value);
    public void realmSet$sugarLastDataTime(String value);
    public void realmSet$sugarYesterdayData(String value);
    public void realmSet$sugarYesterdayTime(String value);
}
