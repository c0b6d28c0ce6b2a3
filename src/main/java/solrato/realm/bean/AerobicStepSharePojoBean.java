/*
 * Realm object holding four strings for sharing: a detail URL, an icon, share text and a share
 * title. AerobicBean links to it through its sharePojo field. The public getters and setters
 * forward to realmGet$ and realmSet$ methods, which a Realm proxy subclass can override so reads
 * and writes reach the stored row. A plain instance simply uses the private fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_AerobicStepSharePojoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class AerobicStepSharePojoBean extends RealmObject implements solrato_realm_bean_AerobicStepSharePojoBeanRealmProxyInterface {

    /**
     * All four fields are Strings and start as null on a new plain instance.
     */
    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;

    /**
     * Realm needs this public no-argument constructor. The instanceof test makes only proxy
     * instances inject their Realm context.
     */
    public AerobicStepSharePojoBean() {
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

    /**
     * The setters store values unchanged, so empty or null strings are kept as given.
     */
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
    public void realmSet$detailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    @Override
    public String realmGet$shareIcon() {
        return shareIcon;
    }

    @Override
    public void realmSet$shareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    @Override
    public String realmGet$shareInfo() {
        return shareInfo;
    }

    @Override
    public void realmSet$shareInfo(String shareInfo) {
        this.shareInfo = shareInfo;
    }

    @Override
    public String realmGet$shareTitle() {
        return shareTitle;
    }

    @Override
    public void realmSet$shareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }
}
