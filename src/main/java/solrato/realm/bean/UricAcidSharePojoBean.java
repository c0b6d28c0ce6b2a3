/*
 * Holds the detail link and the share title, text and icon that a UricAcid record points to, as a
 * Realm-persisted object with four string fields. Each public getter and setter delegates to its
 * realmGet$/realmSet$ counterpart, so a Realm proxy overriding those methods controls storage for
 * managed instances.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_UricAcidSharePojoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UricAcidSharePojoBean extends RealmObject implements solrato_realm_bean_UricAcidSharePojoBeanRealmProxyInterface {

    /**
     * All four fields are nullable strings with no format check, and an unset field reads as null.
     */
    private String detailUrl;

    private String shareIcon;

    private String shareInfo;

    private String shareTitle;


    /**
     * Injection runs only when Realm builds a proxy; an instance made with new stays unmanaged
     * until it is copied into a Realm.
     */
    public UricAcidSharePojoBean() {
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

    /**
     * These field-backed bodies are what unmanaged objects use.
     */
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
