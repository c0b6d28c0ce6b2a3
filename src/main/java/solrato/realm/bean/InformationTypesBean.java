/*
 * Holds one information category record, with an image string, a name, an id and a selection flag,
 * as a Realm-stored object that is also Serializable. As in the other beans, the public accessors
 * go through realmGet$/realmSet$ methods, so a subclass that overrides them controls where values
 * are read and stored.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.solrato_realm_bean_InformationTypesBeanRealmProxyInterface;

import java.io.Serializable;

/**
 * 资讯分类
 */
public class InformationTypesBean extends RealmObject implements Serializable, solrato_realm_bean_InformationTypesBeanRealmProxyInterface {
    private String typeImg ;
    private String typeName ;
    private int    id ;
    /**
     * The flag starts false on a plain new instance and is read with isSelect() and written with
     * setSelect(), not with getIsSelect().
     */
    private boolean isSelect ;

    /**
     * Context injection runs only when the instance is a RealmObjectProxy subclass; a plain
     * instance keeps null strings, id 0 and isSelect false.
     */
    public InformationTypesBean() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTypeImg() {
        return realmGet$typeImg();
    }

    public void setTypeImg(String typeImg) {
        realmSet$typeImg(typeImg);
    }

    public String getTypeName() {
        return realmGet$typeName();
    }

    public void setTypeName(String typeName) {
        realmSet$typeName(typeName);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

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
    public boolean realmGet$isSelect() {
        return isSelect;
    }

    @Override
    public String realmGet$typeImg() {
        return typeImg;
    }

    @Override
    public String realmGet$typeName() {
        return typeName;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    /**
     * The value is stored as given; nothing here clears the flag on other instances, so several
     * categories can be marked selected at once.
     */
    @Override
    public void realmSet$isSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    @Override
    public void realmSet$typeImg(String typeImg) {
        this.typeImg = typeImg;
    }

    @Override
    public void realmSet$typeName(String typeName) {
        this.typeName = typeName;
    }
}
