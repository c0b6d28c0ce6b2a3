/*
 * Declares a getter and a setter for each of the fields typeName, typeImg, id and isSelect.
 */
package io.realm;

public interface solrato_realm_bean_InformationTypesBeanRealmProxyInterface {
    String realmGet$typeName();

    String realmGet$typeImg();

    int realmGet$id();

    boolean realmGet$isSelect();

    void realmSet$typeName(String name);

    void realmSet$typeImg(String img);

    void realmSet$id(int id);

    void realmSet$isSelect(boolean isSelect);
}
