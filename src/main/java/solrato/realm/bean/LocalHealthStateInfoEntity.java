/*
 * Pairs a wearer id string with a HealthData value in a Realm object for local storage. Its public
 * accessors are routed through realmGet$/realmSet$, so a subclass that overrides them controls
 * where both values are kept.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * 本地存储的健康状态信息
 */

public class LocalHealthStateInfoEntity extends RealmObject implements solrato_realm_bean_LocalHealthStateInfoEntityRealmProxyInterface {

    private String wearUserId;// 佩戴人ID
    private HealthData data;

    /**
     * On a plain instance both values start null until the setters run.
     */
    public LocalHealthStateInfoEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getWearUserId() {
        return realmGet$wearUserId();
    }

    public void setWearUserId(String wearUserId) {
        realmSet$wearUserId(wearUserId);
    }

    public HealthData getData() {
        return realmGet$data();
    }

    /**
     * The given reference is stored as is, and null is accepted.
     */
    public void setData(HealthData data) {
        realmSet$data(data);
    }


    @Override
    public HealthData realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$wearUserId() {
        return wearUserId;
    }

    @Override
    public void realmSet$data(HealthData data) {
        this.data = data;
    }

    @Override
    public void realmSet$wearUserId(String wearUserId) {
        this.wearUserId = wearUserId;
    }
}
