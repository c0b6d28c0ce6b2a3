/*
 * Holds an int id, a name string, an image string and a selected flag as a Realm model. Each
 * public getter and setter delegates to the realmGet$/realmSet$ pair for its field, which on an
 * unmanaged instance simply reads or writes the field, while the Realm-generated proxy subclass
 * overrides that pair so a managed instance reads and writes the database instead.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_ConditionTypesBeanRealmProxyInterface;

import java.io.Serializable;

public class ConditionTypesBean extends RealmObject implements Serializable, solrato_realm_bean_ConditionTypesBeanRealmProxyInterface {

    private int id;
    private String typeName;
    private String typeImg;
    private boolean isSelect;  //是否选中

    /**
     * The generated proxy subclass runs this constructor too; the instanceof check lets only that
     * subclass attach its Realm object context, and a plain new instance skips it.
     */
    public ConditionTypesBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }

    public String getTypeImg() {
        return realmGet$typeImg();
    }

    public void setTypeImg(String typeImg) {
        realmSet$typeImg(typeImg);
    }

    /**
     * Goes through realmGet$isSelect rather than the field so a managed proxy returns the stored
     * value; the field itself keeps only its default there.
     */
    public boolean isSelect() {
        return realmGet$isSelect();
    }

    public void setSelect(boolean select) {
        realmSet$isSelect(select);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }

    @Override
    public String realmGet$typeImg() {
        return typeImg;
    }

    @Override
    public void realmSet$typeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    @Override
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public void realmSet$isSelect(boolean select) {
        isSelect = select;
    }
}
