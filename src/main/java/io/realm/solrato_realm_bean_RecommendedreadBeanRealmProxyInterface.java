/*
 * Gives generated code one typed view of RecommendedreadBean's fourteen persisted fields, with
 * each getter paired with a setter of the same type; nine fields are String and five are int.
 */
package io.realm;

/**
 * Field accessors of the RecommendedreadBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_RecommendedreadBeanRealmProxyInterface {
    public String realmGet$colectId();
    public void realmSet$colectId(String value);
    public String realmGet$coverImg();
    public void realmSet$coverImg(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    /**
     * id, isCollect, likeCount, readCount and total use primitive int, so through this view they
     * always hold a number and cannot be set to null, unlike the String fields.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public int realmGet$isCollect();
    public void realmSet$isCollect(int value);
    public int realmGet$likeCount();
    public void realmSet$likeCount(int value);
    public String realmGet$likeId();
    public void realmSet$likeId(String value);
    public int realmGet$readCount();
    public void realmSet$readCount(int value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareId();
    public void realmSet$shareId(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public int realmGet$total();
    public void realmSet$total(int value);
}
