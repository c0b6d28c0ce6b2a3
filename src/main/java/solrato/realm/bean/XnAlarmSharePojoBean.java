/*
 * Realm object holding four text fields that describe a share: a title, a short text, an icon
 * string and a link path. XnAlarm refers to it through its sharePojo field. Each public accessor
 * goes through realmGet$ or realmSet$ so a proxy can serve the value from storage.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_XnAlarmSharePojoBeanRealmProxyInterface;

public class XnAlarmSharePojoBean extends RealmObject implements solrato_realm_bean_XnAlarmSharePojoBeanRealmProxyInterface {
    /**
     * All four fields are nullable Strings with no format rules. detailUrl and shareIcon are
     * stored as given, and nothing here checks them as links.
     */
    private  String shareTitle; //分享标题
    private  String shareInfo ;  //分享简介
    private  String shareIcon;   //分享图标
    private  String detailUrl;   //分享链接路径

    /**
     * No-argument constructor that Realm needs; the proxy branch runs only for Realm's subclass.
     */
    public XnAlarmSharePojoBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Getters return null until set.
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

    /**
     * Setters store their argument unchanged, null included.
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
