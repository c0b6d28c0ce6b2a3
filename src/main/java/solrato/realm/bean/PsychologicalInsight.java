/*
 * Stores a title and a value together with a link to a PsychologicalInsightSharePojoBean as a
 * Realm model. The public getters and setters forward to realmGet$ and realmSet$, which a Realm
 * proxy subclass overrides for managed objects, while unmanaged objects use the plain fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_PsychologicalInsightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class PsychologicalInsight extends RealmObject implements solrato_realm_bean_PsychologicalInsightRealmProxyInterface {

    private String title;
    private String value;
    /**
     * A link to another Realm model; it is null until set, so callers of getSharePojo must handle
     * a missing share block.
     */
    private PsychologicalInsightSharePojoBean sharePojo;

    /**
     * Injects the Realm object context only for proxy instances; objects built with new stay
     * unmanaged until they are handed to Realm.
     */
    public PsychologicalInsight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public PsychologicalInsightSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setSharePojo(PsychologicalInsightSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public PsychologicalInsightSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$sharePojo(PsychologicalInsightSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }

}
