/*
 * Holds the same four text values as ShufflingBean1, detailUrl and three share fields, as a
 * separate Realm model class, so objects of one type are not read through the other. Unlike
 * ShufflingBean1, it does not implement Serializable. Each public accessor forwards to a realmGet$
 * or realmSet$ method. On a plain instance that method reads or writes the field, and a
 * RealmObjectProxy subclass can override it.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_SleepSharePojoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class SleepSharePojoBean extends RealmObject implements solrato_realm_bean_SleepSharePojoBeanRealmProxyInterface {
    /**
     * Like the other three fields, this starts null on a plain instance; no setter rejects null or
     * empty text.
     */
    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;

    public SleepSharePojoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getDetailUrl() {
        return realmGet$detailUrl();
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

    public void setDetailUrl(String detailUrl) {
        realmSet$detailUrl(detailUrl);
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

    @Override
    public String realmGet$detailUrl() {
        return detailUrl;
    }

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
    public void realmSet$detailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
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
}
