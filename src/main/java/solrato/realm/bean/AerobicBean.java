/*
 * Realm object holding a time, a title and a URL, plus a link to an AerobicStepSharePojoBean that
 * carries the share details. Each public accessor goes through a realmGet$ or realmSet$ method. A
 * Realm proxy subclass can override those methods to work on stored data instead of the plain
 * fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.AerobicBeanRealmInterface;
import io.realm.internal.RealmObjectProxy;

public class AerobicBean extends RealmObject implements AerobicBeanRealmInterface {

    /**
     * Linked Realm object; when nothing has been set it is null, and getSharePojo then returns
     * null.
     */
    private AerobicStepSharePojoBean sharePojo;
    private String time;
    private String title;
    private String url;

    /**
     * This is the no-argument constructor Realm needs. Only a RealmObjectProxy instance injects
     * its object context here.
     */
    public AerobicBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public AerobicStepSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public String getTime() {
        return realmGet$time();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getUrl() {
        return realmGet$url();
    }

    /**
     * Passes the object straight to realmSet$sharePojo, which on a plain instance just keeps the
     * reference.
     */
    public void setSharePojo(AerobicStepSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    @Override
    public AerobicStepSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public void realmSet$sharePojo(AerobicStepSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }
}
