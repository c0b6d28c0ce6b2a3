/*
 * Declares four String getter and setter pairs, one realmGet$ and one realmSet$ each, for
 * detailUrl, shareIcon, shareInfo and shareTitle.
 */
package io.realm;

public interface solrato_realm_bean_XnAlarmSharePojoBeanRealmProxyInterface {
    String realmGet$detailUrl();

    String realmGet$shareIcon();

    String realmGet$shareInfo();

    String realmGet$shareTitle();

    void realmSet$detailUrl(String value);

    void realmSet$shareIcon(String value);

    void realmSet$shareInfo(String value);

    void realmSet$shareTitle(String value);
}
