/*
 * Realm object with one link to an XnAlarmSharePojoBean. Its accessors go through realmGet$ and
 * realmSet$ so a proxy can read and write the link in storage.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_XnAlarmRealmProxyInterface;

public class XnAlarm extends RealmObject implements solrato_realm_bean_XnAlarmRealmProxyInterface {
    /**
     * Null until set. Realm object links may be null, so callers must check before use.
     */
    private XnAlarmSharePojoBean sharePojo;

    public XnAlarm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public XnAlarmSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public void setSharePojo(XnAlarmSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    @Override
    public XnAlarmSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public void realmSet$sharePojo(XnAlarmSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }
}
