/*
 * Holds two share link strings and a RealmList of InformationBean as a Realm model. Each public
 * accessor calls the matching realmGet$/realmSet$ method, which uses the field on an unmanaged
 * instance and is overridden by the generated proxy on a managed one, so callers must go through
 * the public methods rather than the fields.
 */
package solrato.realm.bean;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_DataBeanRealmProxyInterface;

import java.io.Serializable;

public class DataBean extends RealmObject implements Serializable, solrato_realm_bean_DataBeanRealmProxyInterface {

    private String shareUrl;  //文章分享的链接
    private String shareVideoUrl;  //视频分享的链接
    /**
     * Null on a new unmanaged instance until setInformations runs; the setter keeps the given list
     * reference rather than copying it.
     */
    private RealmList<InformationBean> informations;

    /**
     * The instanceof check limits context injection to the generated proxy subclass.
     */
    public DataBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$informations, so on a managed object the list comes from the proxy,
     * not from this class's field.
     */
    public RealmList<InformationBean> getInformations() {
        return realmGet$informations();
    }

    public void setInformations(RealmList<InformationBean> informations) {
        realmSet$informations(informations);
    }

    public String getShareUrl() {
        return realmGet$shareUrl();
    }

    public void setShareUrl(String shareUrl) {
        realmSet$shareUrl(shareUrl);
    }

    public String getShareVideoUrl() {
        return realmGet$shareVideoUrl();
    }

    public void setShareVideoUrl(String shareVideoUrl) {
        realmSet$shareVideoUrl(shareVideoUrl);
    }

    /**
     * This pair uses the typed RealmList, as the proxy interface solrato_realm_bean_DataBeanRealmProxyInterface does; the elements
     * are InformationBean.
     */
    @Override
    public RealmList<InformationBean> realmGet$informations() {
        return informations;
    }

    @Override
    public void realmSet$informations(RealmList<InformationBean> informations) {
        this.informations = informations;
    }

    @Override
    public String realmGet$shareUrl() {
        return shareUrl;
    }

    @Override
    public void realmSet$shareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    @Override
    public String realmGet$shareVideoUrl() {
        return shareVideoUrl;
    }

    @Override
    public void realmSet$shareVideoUrl(String shareVideoUrl) {
        this.shareVideoUrl = shareVideoUrl;
    }
}
