/*
 * Declares realmGet$ and realmSet$ accessor pairs for four string properties: shareTitle,
 * shareIcon, shareInfo and detailUrl.
 */
package io.realm;

public interface solrato_realm_bean_ShufflingBean1RealmProxyInterface {
    String realmGet$shareTitle();

    void realmSet$shareTitle(String shareTitle);

    String realmGet$shareIcon();

    void realmSet$shareIcon(String shareIcon);

    String realmGet$shareInfo();

    void realmSet$shareInfo(String shareInfo);

    String realmGet$detailUrl();

    void realmSet$detailUrl(String detailUrl);
}
