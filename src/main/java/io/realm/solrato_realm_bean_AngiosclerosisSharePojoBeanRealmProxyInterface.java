/*
 * Declares a realmGet$/realmSet$ pair for each of four String properties, so an implementation
 * controls how shareIcon, shareTitle, shareInfo and detailUrl are stored.
 */
package io.realm;

public interface solrato_realm_bean_AngiosclerosisSharePojoBeanRealmProxyInterface {
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$detailUrl();
    public void realmSet$detailUrl(String value);
}
