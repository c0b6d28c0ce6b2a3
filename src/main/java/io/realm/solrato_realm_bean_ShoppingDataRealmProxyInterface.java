/*
 * Declares the accessor pairs for ShoppingData's stored values: three strings, one int, one linked
 * ShufflingBean1 and three RealmList collections.
 */
package io.realm;

import solrato.realm.bean.InformationTypesBean;
import solrato.realm.bean.ShoppingAdvertBean;
import solrato.realm.bean.ShufflingBean1;
import solrato.realm.bean.SlideshowListBean;

/**
 * Field accessors of the ShoppingData model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_ShoppingDataRealmProxyInterface {
    public String realmGet$maxSearch();
    public void realmSet$maxSearch(String value);
    /**
     * Each of the three collection fields is typed as RealmList rather than a plain List, so its
     * getter returns and its setter takes Realm's own list type.
     */
    public RealmList<ShoppingAdvertBean> realmGet$advertisement();
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> value);
    public RealmList<InformationTypesBean> realmGet$informationTypes();
    public void realmSet$informationTypes(RealmList<InformationTypesBean> value);
    public RealmList<SlideshowListBean> realmGet$slideshowList();
    public void realmSet$slideshowList(RealmList<SlideshowListBean> value);
    /**
     * This is a primitive int, so unlike the String accessors this pair can never carry null.
     */
    public int realmGet$isShowSlide();
    public void realmSet$isShowSlide(int value);
    public String realmGet$shareUrl();
    public void realmSet$shareUrl(String value);
    public ShufflingBean1 realmGet$shuffling();
    public void realmSet$shuffling(ShufflingBean1 value);
    public String realmGet$fdsUrl();
    public void realmSet$fdsUrl(String value);
}
