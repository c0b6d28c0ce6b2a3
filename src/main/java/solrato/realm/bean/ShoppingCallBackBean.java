/*
 * Holds a response envelope as a Realm model object that can also go through Java serialization:
 * an int code, a text message and a nested ShoppingData payload. Each public getter and setter
 * forwards to a realmGet$ or realmSet$ method. On a plain instance that method reads or writes the
 * field, and a RealmObjectProxy subclass can override it.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ShoppingCallBackBean extends RealmObject implements Serializable, solrato_realm_bean_ShoppingCallBackBeanRealmProxyInterface {
    /**
     * Starts at 0 on a new plain instance, so a code of 0 cannot be told apart from one that was
     * never set.
     */
    private int code;
    private String msg;
    private ShoppingData data;


    public ShoppingCallBackBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getCode() {
        return realmGet$code();
    }

    public ShoppingData getData() {
        return realmGet$data();
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public void setData(ShoppingData data) {
        realmSet$data(data);
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public ShoppingData realmGet$data() {
        return data;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }

    @Override
    public void realmSet$data(ShoppingData data) {
        this.data = data;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }
}
