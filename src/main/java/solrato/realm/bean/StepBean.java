/*
 * Holds one step-count record for Realm storage: a step number kept as a string, a linked share
 * object, a title and a url. Each public getter and setter routes through the matching realmGet$
 * or realmSet$ method. An unmanaged instance reads and writes its own fields this way, while a
 * Realm proxy subclass can override those methods to reach the stored row instead.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_StepBeanRealmProxyInterface;

public class StepBean extends RealmObject implements solrato_realm_bean_StepBeanRealmProxyInterface {

    /**步数*/
    private String stepNumber;
    /**步数分享信息*/
    private AerobicStepSharePojoBean sharePojo;

    private String title;
    private String url;

    public StepBean() {
        // Only a Realm proxy passes this check, and it must be bound to its Realm context before
        // any accessor runs; a plain instance made with new skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getStepNumber() {
        return realmGet$stepNumber();
    }

    public void setStepNumber(String stepNumber) {
        realmSet$stepNumber(stepNumber);
    }

    public AerobicStepSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public void setSharePojo(AerobicStepSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * These realmGet$/realmSet$ bodies only touch the in-memory fields, so they give the result
     * for an unmanaged instance.
     */
    @Override
    public AerobicStepSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public String realmGet$stepNumber() {
        return stepNumber;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$sharePojo(AerobicStepSharePojoBean sharePojo) {
        this.sharePojo=sharePojo;
    }

    @Override
    public void realmSet$stepNumber(String stepNumber) {
        this.stepNumber=stepNumber;
    }

    @Override
    public void realmSet$title(String title) {
        this.title=title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url=url;
    }
}
