/*
 * Declares the getter and setter pair that Realm-managed code uses for each of the nine
 * SystemMessageBean1 fields, so that a proxy can send reads and writes to its stored row instead
 * of to plain Java fields.
 */
package io.realm;

/**
 * Field accessors of the SystemMessageBean1 model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_SystemMessageBean1RealmProxyInterface {
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$content();
    public void realmSet$content(String value);
    /**
     * isRead and icon are the only int fields, so neither accessor pair can carry null.
     */
    public int realmGet$isRead();
    public void realmSet$isRead(int value);
    public String realmGet$type();
    public void realmSet$type(String value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
    public String realmGet$interactionMsg();
    public void realmSet$interactionMsg(String value);
    public String realmGet$informationId();
    public void realmSet$informationId(String value);
}
