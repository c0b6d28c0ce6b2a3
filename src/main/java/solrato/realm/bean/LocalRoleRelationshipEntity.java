/*
 * Stores a relationship entry as a Realm model with an int id and a String name, exposed through
 * getRelationshipId and getRelationshipName. Those accessors go through realmGet$ and realmSet$,
 * which a Realm proxy subclass overrides, so a managed instance reads and writes the database
 * while an unmanaged one uses the plain fields.
 */
package solrato.realm.bean;

import io.realm.RealmObject;
import io.realm.solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * @Description: 角色关系实体类
 */

public class LocalRoleRelationshipEntity extends RealmObject implements Serializable, solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface {
    private int id;//关系id
    private String name;//关系名称

    public LocalRoleRelationshipEntity() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public int getRelationshipId() {
        return realmGet$id();
    }

    public String getRelationshipName() {
        return realmGet$name();
    }

    public void setRelationshipId(int id) {
        realmSet$id(id);
    }

    public void setRelationshipName(String name) {
        realmSet$name(name);
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }
}
