/*
 * Holds four text values, detailUrl and three share fields, as a Realm model object that also
 * implements Serializable; ShoppingData refers to one through its shuffling field. Each public
 * getter and setter forwards to a realmGet$ or realmSet$ method. On a plain instance that method
 * reads or writes the matching field, and a RealmObjectProxy subclass can override it. No value is
 * checked or parsed, so a detailUrl that is not a valid URL is stored and returned as is.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_ShufflingBean1RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShufflingBean1 extends RealmObject implements Serializable, solrato_realm_bean_ShufflingBean1RealmProxyInterface {
    /**
     * All four fields start null on a plain instance, and the setters accept null.
     */
    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;

    public ShufflingBean1() {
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

    /**
     * Keeps the String given, with no trimming or empty-text check.
     */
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
