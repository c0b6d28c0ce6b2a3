/*
 * Stores an address record as a Realm object that also implements Serializable. Each public getter
 * and setter calls the matching realmGet$ or realmSet$ method instead of touching the field. A
 * Realm proxy subclass can override those methods to read and write the stored row, while a plain
 * instance uses its own fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_AddressEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class AddressEntity  extends RealmObject implements Serializable, solrato_realm_bean_AddressEntityRealmProxyInterface {

    private String id;      //地址ID
    private String parentId;//地址父ID
    private String name;    //地址名字

    public String getId() {

        return realmGet$id();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setId(String id) {

        realmSet$id(id);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    /**
     * Sets all three values through realmSet$, so a proxy subclass routes them the same way as the
     * setters do.
     */
    public AddressEntity(String id, String parentId, String name) {
        realmSet$id(id);
        realmSet$parentId(parentId);
        realmSet$name(name);
    }

    /**
     * Realm needs a public no-argument constructor. The instanceof check lets a proxy subclass
     * attach its Realm object context, and a plain object skips it.
     */
    public AddressEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The realmGet$ and realmSet$ pairs below only read or assign the fields, and every public
     * accessor above depends on them.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
