package io.realm;

/**
 * Field accessors of the TemperatureVo model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_TemperatureVoRealmProxyInterface {
    public String realmGet$temperatureData();
    public void realmSet$temperatureData(String value);
    public String realmGet$temperatureDataTime();
    public void realmSet$temperatureDataTime(String value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
}
