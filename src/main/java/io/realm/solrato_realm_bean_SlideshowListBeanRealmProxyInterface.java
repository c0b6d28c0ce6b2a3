/*
 * Declares twenty realmGet$/realmSet$ pairs, thirteen of String and seven of int; an implementing
 * class supplies the storage behind them.
 */
package io.realm;

public interface solrato_realm_bean_SlideshowListBeanRealmProxyInterface {
    String realmGet$channel();

    String realmGet$createId();

    String realmGet$deleteId();

    String realmGet$gmtCreate();

    /**
     * isDelete, isShare, isShow, shareCount, slideshowId, sort and watchCount are the int fields;
     * every other getter returns String.
     */
    int realmGet$isDelete();

    int realmGet$isShare();

    int realmGet$isShow();

    String realmGet$linkUrl();

    String realmGet$pic();

    String realmGet$remark();

    int realmGet$shareCount();

    String realmGet$shareIcon();

    String realmGet$shareInfo();

    String realmGet$shareTitle();

    String realmGet$shareUrl();

    int realmGet$slideshowId();

    int realmGet$sort();

    String realmGet$title();

    String realmGet$updateId();

    int realmGet$watchCount();

    /**
     * Each setter takes the same type its matching getter returns, and the setters follow the same
     * alphabetical order as the getters.
     */
    void realmSet$channel(String value);

    void realmSet$createId(String value);

    void realmSet$deleteId(String value);

    void realmSet$gmtCreate(String value);

    void realmSet$isDelete(int value);

    void realmSet$isShare(int value);

    void realmSet$isShow(int value);

    void realmSet$linkUrl(String value);

    void realmSet$pic(String value);

    void realmSet$remark(String value);

    void realmSet$shareCount(int value);

    void realmSet$shareIcon(String value);

    void realmSet$shareInfo(String value);

    void realmSet$shareTitle(String value);

    void realmSet$shareUrl(String value);

    void realmSet$slideshowId(int value);

    void realmSet$sort(int value);

    void realmSet$title(String value);

    void realmSet$updateId(String value);

    void realmSet$watchCount(int value);
}
