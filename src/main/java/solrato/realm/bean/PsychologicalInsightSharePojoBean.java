/*
 * Stores the share details for a PsychologicalInsight as a Realm model that is reached through
 * that class's sharePojo link: a detail URL plus the icon, text and title to share. Each public
 * accessor forwards to its realmGet$ or realmSet$ method, which a Realm proxy subclass overrides
 * to read or write the stored row. The fields below are used directly only by unmanaged instances.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PsychologicalInsightSharePojoBean extends RealmObject implements solrato_realm_bean_PsychologicalInsightSharePojoBeanRealmProxyInterface {
    /**
     * All four values are Strings with no checks, and each stays null until its setter is called.
     */
    private String detailUrl;
    private String shareIcon;
    private String shareInfo;
    private String shareTitle;

    public PsychologicalInsightSharePojoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Callers should use these public accessors rather than the fields, because on a managed
     * object only the overridden realmGet$ and realmSet$ reach the stored data.
     */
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
