/*
 * Declares getter and setter pairs for four String fields (detailUrl, shareIcon, shareInfo,
 * shareTitle) through which an implementing class reads and writes each value.
 */
package io.realm;

public interface solrato_realm_bean_SleepSharePojoBeanRealmProxyInterface {
    public String realmGet$detailUrl();
    public void realmSet$detailUrl(String value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
}
