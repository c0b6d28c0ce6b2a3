/*
 * Stores one temperature reading and its time, both as plain strings, together with share title,
 * text, icon and link fields, as a Realm-persisted object. Each public getter and setter forwards
 * to the matching realmGet$/realmSet$ method, which reads or writes the field directly here. A
 * Realm proxy subclass that overrides those accessors thus handles all access made through the
 * public API.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_TemperatureVoRealmProxyInterface;

public class TemperatureVo extends RealmObject implements solrato_realm_bean_TemperatureVoRealmProxyInterface {

    private String shareIcon;
    private String shareInfo;
    private String shareTitle;
    private String shareUrl;
    /**
     * Kept as text with no parsing or unit handling in this class, so callers convert it
     * themselves and handle null when it was never set.
     */
    private String temperatureData;
    /**
     * Also a raw string; nothing here checks its format or that it pairs with temperatureData.
     */
    private String temperatureDataTime;


    /**
     * Context injection runs only when the instance is a Realm proxy; objects made with new are
     * unmanaged and just hold their field values.
     */
    public TemperatureVo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getShareIcon() {
        return realmGet$shareIcon();
    }

    public String getShareInfo() {
        return realmGet$shareInfo();
    }

    public String getShareTitle() {
        return realmGet$shareTitle();
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public String getTemperatureData() {
        return realmGet$temperatureData();
    }

    public String getTemperatureDataTime() {
        return realmGet$temperatureDataTime();
    }

    public void setShareIcon(String shareIcon) {
        realmSet$shareIcon(shareIcon);
    }

    public void setShareInfo(String shareInfo) {
        realmSet$shareInfo(shareInfo);
    }

    public void setShareTitle(String shareTitle) {
        realmSet$shareTitle(shareTitle);
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setTemperatureData(String temperatureData) {
        realmSet$temperatureData(temperatureData);
    }

    public void setTemperatureDataTime(String temperatureDataTime) {
        realmSet$temperatureDataTime(temperatureDataTime);
    }

    /**
     * These field-backed bodies are the unmanaged behaviour. Calling the public getters rather
     * than reading fields keeps reads correct on managed proxies.
     */
    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public String realmGet$temperatureData() {
        return temperatureData;
    }

    @Override
    public String realmGet$temperatureDataTime() {
        return temperatureDataTime;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$temperatureData(String temperatureData) {
        this.temperatureData = temperatureData;
    }

    @Override
    public void realmSet$temperatureDataTime(String temperatureDataTime) {
        this.temperatureDataTime = temperatureDataTime;
    }
}
