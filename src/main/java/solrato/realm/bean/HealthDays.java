/*
 * Holds five int counts for a health summary as a Realm-storable object: health, healthUnknown,
 * illness, subHealth and warning. Public getters and setters delegate to realmGet$/realmSet$
 * methods that read and write the fields directly, so a proxy subclass can supply its own storage.
 * Nothing here sums the counts or checks them against each other, and a new object starts with all
 * five at 0.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_HealthDaysRealmProxyInterface;

/**
 * Description:各健康状态的天数
 */

public class HealthDays extends RealmObject implements solrato_realm_bean_HealthDaysRealmProxyInterface {
    /**
     * Counts are plain ints with no bounds. A negative value, or one that has wrapped past
     * Integer.MAX_VALUE in a caller, is stored as given.
     */
    private int health;        //健康起记数量
    private int healthUnknown;  //健康未起记数量
    private int illness;       //病态起记数量
    private int subHealth;     //亚健康起记数量
    private int warning;       //预警数量

    /**
     * Binds the object context only when this instance is a RealmObjectProxy. Otherwise the counts
     * live in the fields of this object.
     */
    public HealthDays() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getHealth() {
        return realmGet$health();
    }

    public void setHealth(int health) {
        realmSet$health(health);
    }

    public int getHealthUnknown() {
        return realmGet$healthUnknown();
    }

    public void setHealthUnknown(int healthUnknown) {
        realmSet$healthUnknown(healthUnknown);
    }

    public int getIllness() {
        return realmGet$illness();
    }

    public void setIllness(int illness) {
        realmSet$illness(illness);
    }

    public int getSubHealth() {
        return realmGet$subHealth();
    }

    public void setSubHealth(int subHealth) {
        realmSet$subHealth(subHealth);
    }

    public int getWarning() {
        return realmGet$warning();
    }

    public void setWarning(int warning) {
        realmSet$warning(warning);
    }

    /**
     * Each realmGet$/realmSet$ pair here is a single field read or write with no side effect, so
     * setting one count never changes another.
     */
    @Override
    public int realmGet$health() {
        return health;
    }

    @Override
    public void realmSet$health(int health) {
        this.health = health;
    }

    @Override
    public int realmGet$healthUnknown() {
        return healthUnknown;
    }

    @Override
    public void realmSet$healthUnknown(int healthUnknown) {
        this.healthUnknown = healthUnknown;
    }

    @Override
    public int realmGet$illness() {
        return illness;
    }

    @Override
    public void realmSet$illness(int illness) {
        this.illness = illness;
    }

    @Override
    public int realmGet$subHealth() {
        return subHealth;
    }

    @Override
    public void realmSet$subHealth(int subHealth) {
        this.subHealth = subHealth;
    }

    @Override
    public int realmGet$warning() {
        return warning;
    }

    @Override
    public void realmSet$warning(int warning) {
        this.warning = warning;
    }
}
