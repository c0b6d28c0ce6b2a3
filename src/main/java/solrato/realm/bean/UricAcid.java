/*
 * Pairs a uric acid value, stored as a string, with a linked UricAcidSharePojoBean holding its
 * share and detail fields, both persisted by Realm.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_UricAcidRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UricAcid extends RealmObject implements solrato_realm_bean_UricAcidRealmProxyInterface {

    /**
     * A to-one link to another Realm object. It is null until set, and the getter returns the
     * stored reference, not a copy.
     */
    private UricAcidSharePojoBean sharePojo;
    private String value;


    /**
     * Only a Realm proxy gets its context injected.
     */
    public UricAcid() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public UricAcidSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setSharePojo(UricAcidSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public UricAcidSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$sharePojo(UricAcidSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
