/*
 * Holds blood-sugar readings for Realm storage: the current value and its collection time, the
 * most recent value and time, yesterday's value and time, and a flag for whether the sugar dialog
 * is shown. All values and times are strings, and this class does no parsing or comparison of
 * them. Public accessors go through realmGet$/realmSet$, which a Realm proxy subclass can override
 * to read and write the stored row, while an unmanaged instance just uses these fields. A new
 * unmanaged instance starts with every string null and showDialog false.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_SugarRealmProxyInterface;

public class Sugar extends RealmObject implements solrato_realm_bean_SugarRealmProxyInterface {

    /**血糖数据，血糖值*/
    private String sugarData;
    /**血糖数据，血糖值采集时间*/
    private String sugarDataTime;
    /**血糖数据最近一次血糖值*/
    private String sugarLastData;
    /**血糖数据最近一次血糖值采集时间*/
    private String sugarLastDataTime;
    /**血糖数据昨日血糖值*/
    private String sugarYesterdayData;
    /**血糖数据昨日血糖值采集时间*/
    private String sugarYesterdayTime;
    /**是否显示血糖弹框*/
    private boolean showDialog;

    public Sugar() {
        // A Realm proxy binds its Realm context here before any accessor is used; an instance made
        // with new is not a proxy and skips this.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public boolean isShowDialog() {
        return realmGet$showDialog();
    }

    public void setShowDialog(boolean showDialog) {
        realmSet$showDialog(showDialog);
    }

    public String getSugarData() {
        return realmGet$sugarData();
    }

    public void setSugarData(String sugarData) {
        realmSet$sugarData(sugarData);
    }

    public String getSugarDataTime() {
        return realmGet$sugarDataTime();
    }

    public void setSugarDataTime(String sugarDataTime) {
        realmSet$sugarDataTime(sugarDataTime);
    }

    public String getSugarLastData() {
        return realmGet$sugarLastData();
    }

    public void setSugarLastData(String sugarLastData) {
        realmSet$sugarLastData(sugarLastData);
    }

    public String getSugarLastDataTime() {
        return realmGet$sugarLastDataTime();
    }

    public void setSugarLastDataTime(String sugarLastDataTime) {
        realmSet$sugarLastDataTime(sugarLastDataTime);
    }

    public String getSugarYesterdayData() {
        return realmGet$sugarYesterdayData();
    }

    public void setSugarYesterdayData(String sugarYesterdayData) {
        realmSet$sugarYesterdayData(sugarYesterdayData);
    }

    public String getSugarYesterdayTime() {
        return realmGet$sugarYesterdayTime();
    }

    public void setSugarYesterdayTime(String sugarYesterdayTime) {
        realmSet$sugarYesterdayTime(sugarYesterdayTime);
    }

    /**
     * These bodies only read and write the in-memory fields. When the object is managed, the
     * proxy's overrides take their place, which is why the public accessors call
     * realmGet$/realmSet$ rather than touching the fields directly.
     */
    @Override
    public boolean realmGet$showDialog() {
        return showDialog;
    }

    @Override
    public String realmGet$sugarData() {
        return sugarData;
    }

    @Override
    public String realmGet$sugarDataTime() {
        return sugarDataTime;
    }

    @Override
    public String realmGet$sugarLastData() {
        return sugarLastData;
    }

    @Override
    public String realmGet$sugarLastDataTime() {
        return sugarLastDataTime;
    }

    @Override
    public String realmGet$sugarYesterdayData() {
        return sugarYesterdayData;
    }

    @Override
    public String realmGet$sugarYesterdayTime() {
        return sugarYesterdayTime;
    }

    @Override
    public void realmSet$showDialog(boolean value) {
        showDialog=value;
    }

    /**
     * The string setters accept any value, including null, and make no format check on values or
     * times.
     */
    @Override
    public void realmSet$sugarData(String value) {
        sugarData=value;
    }

    @Override
    public void realmSet$sugarDataTime(String value) {
        sugarDataTime=value;
    }

    @Override
    public void realmSet$sugarLastData(String value) {
        sugarLastData=value;
    }

    @Override
    public void realmSet$sugarLastDataTime(String value) {
        sugarLastDataTime=value;
    }

    @Override
    public void realmSet$sugarYesterdayData(String value) {
        sugarYesterdayData=value;
    }

    @Override
    public void realmSet$sugarYesterdayTime(String value) {
        sugarYesterdayTime=value;
    }
}
