/*
 * Declares a getter and a setter for five fields: msgTypeId and msgCount as int, and msgTypeName,
 * msgRecentTime and msgContent as strings.
 */
package io.realm;

public interface solrato_realm_bean_SystemMessageTypeBeanRealmProxyInterface {
    int realmGet$msgTypeId();

    String realmGet$msgTypeName();

    String realmGet$msgRecentTime();

    String realmGet$msgContent();

    int realmGet$msgCount();

    void realmSet$msgTypeId(int id);

    void realmSet$msgTypeName(String name);

    void realmSet$msgRecentTime(String time);

    void realmSet$msgContent(String content);

    void realmSet$msgCount(int count);
}
