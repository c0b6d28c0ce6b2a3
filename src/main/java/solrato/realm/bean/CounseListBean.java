/*
 * Keeps msg, code and typeCode plus a link to one DataBean as a Realm model, with each public
 * accessor routed through its realmGet$/realmSet$ pair so a managed proxy can replace plain field
 * access.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_CounseListBeanRealmProxyInterface;

import java.io.Serializable;

public class CounseListBean extends RealmObject implements Serializable, solrato_realm_bean_CounseListBeanRealmProxyInterface {

    /**
     * Refers to the top-level DataBean, itself a RealmObject, so it is stored as a link to another
     * Realm object; null until set.
     */
    private DataBean data;
    private String msg;
    private int typeCode;
    private int code;

    /**
     * Only a generated RealmObjectProxy subclass gets its object context injected; a plain
     * instance stays an unmanaged holder.
     */
    public CounseListBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public DataBean getData() {
        return realmGet$data();
    }

    public void setData(DataBean data) {
        realmSet$data(data);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public int getTypeCode() {
        return realmGet$typeCode();
    }

    public void setTypeCode(int typeCode) {
        realmSet$typeCode(typeCode);
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    @Override
    public DataBean realmGet$data() {
        return data;
    }

    @Override
    public void realmSet$data(DataBean data) {
        this.data = data;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public int realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public void realmSet$typeCode(int typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int code) {
        this.code = code;
    }
}
