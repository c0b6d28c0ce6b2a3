/*
 * Groups the nested parts of a shopping response: one ShufflingBean1, three RealmLists of
 * slideshow, advert and information-type beans, and some text and int values. Callers read and
 * write through the public accessors. Each accessor forwards to a realmGet$ or realmSet$ method
 * that a RealmObjectProxy subclass can override; on a plain instance those methods just read or
 * write the fields. No method checks or converts a value, so whatever a setter receives is what
 * the matching getter returns.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.solrato_realm_bean_ShoppingDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShoppingData extends RealmObject implements Serializable, solrato_realm_bean_ShoppingDataRealmProxyInterface {
    private ShufflingBean1 shuffling;
    private String maxSearch;
    /**
     * Kept as an int rather than a boolean, and nothing here limits its range, so
     * setIsShowSlide(2) is read back as 2; on a new plain instance it is 0.
     */
    private int isShowSlide;
    private String shareUrl;
    private String fdsUrl;
    /**
     * The three RealmList fields start null on a plain instance because the constructor does not
     * create them. getSlideshowList() returns null until a list is set, and iterating that result
     * without a null check throws NullPointerException.
     */
    private RealmList<SlideshowListBean> slideshowList;
    private RealmList<ShoppingAdvertBean> advertisement;//广告
    private RealmList<InformationTypesBean> informationTypes;//类别

    public ShoppingData() {
        // Only instances of a RealmObjectProxy subclass run realm$injectObjectContext; an object
        // made with new ShoppingData() is not a proxy and keeps its own fields, all null or 0.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<ShoppingAdvertBean> getAdvertisement() {
        return realmGet$advertisement();
    }

    public String getFdsUrl() {
        return realmGet$fdsUrl();
    }

    public RealmList<InformationTypesBean> getInformationTypes() {
        return realmGet$informationTypes();
    }

    public int getIsShowSlide() {
        return realmGet$isShowSlide();
    }

    public String getMaxSearch() {
        return realmGet$maxSearch();
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    /**
     * Returns null on a plain instance until setShuffling has been called with an object.
     */
    public ShufflingBean1 getShuffling() {
        return realmGet$shuffling();
    }

    public RealmList<SlideshowListBean> getSlideshowList() {
        return realmGet$slideshowList();
    }

    public void setAdvertisement(RealmList<ShoppingAdvertBean> advertisement) {
        realmSet$advertisement(advertisement);
    }

    public void setFdsUrl(String fdsUrl) {
        realmSet$fdsUrl(fdsUrl);
    }

    public void setInformationTypes(RealmList<InformationTypesBean> informationTypes) {
        realmSet$informationTypes(informationTypes);
    }

    public void setIsShowSlide(int isShowSlide) {
        realmSet$isShowSlide(isShowSlide);
    }

    public void setMaxSearch(String maxSearch) {
        realmSet$maxSearch(maxSearch);
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public void setShuffling(ShufflingBean1 shuffling) {
        realmSet$shuffling(shuffling);
    }

    public void setSlideshowList(RealmList<SlideshowListBean> slideshowList) {
        realmSet$slideshowList(slideshowList);
    }

    /**
     * Returns the typed RealmList that the proxy interface solrato_realm_bean_ShoppingDataRealmProxyInterface declares; the public getter passes
     * it on unchanged.
     */
    @Override
    public RealmList<ShoppingAdvertBean> realmGet$advertisement() {
        return advertisement;
    }

    @Override
    public String realmGet$fdsUrl() {
        return fdsUrl;
    }

    @Override
    public RealmList<InformationTypesBean> realmGet$informationTypes() {
        return informationTypes;
    }

    @Override
    public int realmGet$isShowSlide() {
        return isShowSlide;
    }

    @Override
    public String realmGet$maxSearch() {
        return maxSearch;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public ShufflingBean1 realmGet$shuffling() {
        return shuffling;
    }

    @Override
    public RealmList<SlideshowListBean> realmGet$slideshowList() {
        return slideshowList;
    }

    /**
     * On a plain instance the caller's list reference is stored without a copy, so items added to
     * that list later show through getAdvertisement(); passing null clears the field.
     */
    @Override
    public void realmSet$advertisement(RealmList<ShoppingAdvertBean> advertisement) {
        this.advertisement = advertisement;
    }

    @Override
    public void realmSet$fdsUrl(String fdsUrl) {
        this.fdsUrl = fdsUrl;
    }

    @Override
    public void realmSet$informationTypes(RealmList<InformationTypesBean> informationTypes) {
        this.informationTypes = informationTypes;
    }

    @Override
    public void realmSet$isShowSlide(int isShowSlide) {
        this.isShowSlide = isShowSlide;
    }

    @Override
    public void realmSet$maxSearch(String maxSearch) {
        this.maxSearch = maxSearch;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public void realmSet$shuffling(ShufflingBean1 shuffling) {
        this.shuffling = shuffling;
    }

    @Override
    public void realmSet$slideshowList(RealmList<SlideshowListBean> slideshowList) {
        this.slideshowList = slideshowList;
    }
}
