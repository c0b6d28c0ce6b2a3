/*
 * Realm object holding a value string and a link to a BloodFatSharePojoBean with the share
 * details. Public accessors forward to realmGet$ and realmSet$, so a Realm proxy subclass can
 * serve them from storage.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_BloodFatRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class BloodFat extends RealmObject implements solrato_realm_bean_BloodFatRealmProxyInterface {

    private BloodFatSharePojoBean sharePojo;
    /**
     * Text, not a number; no parsing or range check happens here.
     */
    private String value;

    /**
     * This is the no-argument constructor Realm needs. Only proxy instances inject a context.
     */
    public BloodFat() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no share object has been set.
     */
    public BloodFatSharePojoBean getSharePojo() {
        return realmGet$sharePojo();
    }

    public String getValue() {
        return realmGet$value();
    }

    public void setSharePojo(BloodFatSharePojoBean sharePojo) {
        realmSet$sharePojo(sharePojo);
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    @Override
    public BloodFatSharePojoBean realmGet$sharePojo() {
        return sharePojo;
    }

    @Override
    public void realmSet$sharePojo(BloodFatSharePojoBean sharePojo) {
        this.sharePojo = sharePojo;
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
