/*
 * Pairs an int count with a time string as a Realm-storable object. The public accessors pass
 * through realmGet$/realmSet$ methods, which in this class just read or write the two fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_HeartRateRealmProxyInterface;

public class HeartRate extends RealmObject implements solrato_realm_bean_HeartRateRealmProxyInterface {

    private int count;
    /**
     * Kept as a String, so no date format or parsing is applied here. Comparing or ordering times
     * is left to callers.
     */
    private String time;

    public HeartRate() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCount() {
        return realmGet$count();
    }

    /**
     * The parameter named selfeval is the new count. It goes unchanged to realmSet$count, which
     * writes it to the count field.
     */
    public void setCount(int selfeval) {
        realmSet$count(selfeval);
    }

    public String getTime() {
        return realmGet$time();
    }

    public void setTime(String time) {
        realmSet$time(time);
    }

    @Override
    public int realmGet$count() {
        return count;
    }

    @Override
    public void realmSet$count(int selfeval) {
        this.count = selfeval;
    }

    @Override
    public String realmGet$time() {
        return time;
    }

    @Override
    public void realmSet$time(String time) {
        this.time = time;
    }
}
