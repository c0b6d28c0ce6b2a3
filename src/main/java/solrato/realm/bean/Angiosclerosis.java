/*
 * Realm object with a title, a value string and a link to an AngiosclerosisSharePojoBean that
 * holds the share details. Public accessors forward to realmGet$ and realmSet$ methods, so a Realm
 * proxy subclass can serve them from storage. A plain instance uses its own fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_AngiosclerosisRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class Angiosclerosis extends RealmObject implements solrato_realm_bean_AngiosclerosisRealmProxyInterface {

    private AngiosclerosisSharePojoBean sharePojo;
    private String title;
    /**
     * Kept as text; this class does not parse or check it.
     */
    private String value;

    /**
     * Public no-argument constructor for Realm; only a RealmObjectProxy injects its object
     * context.
     */
    public Angiosclerosis() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
    public AngiosclerosisSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Stores the given reference as is, so passing null clears the link.
     */
    public void setSharePojo(AngiosclerosisSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public AngiosclerosisSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public void realmSet$sharePojo(AngiosclerosisSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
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
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
