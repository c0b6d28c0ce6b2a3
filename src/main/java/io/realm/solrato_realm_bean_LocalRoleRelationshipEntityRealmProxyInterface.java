/*
 * Declares realmGet$/realmSet$ pairs for an int id and a String name, the entity a role record
 * links to.
 */
package io.realm;

public interface solrato_realm_bean_LocalRoleRelationshipEntityRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
