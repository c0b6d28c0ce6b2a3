/*
 * Declares a getter and a setter for each of nine fields. icon and isRead are int, and every other
 * field is a String.
 */
package io.realm;

/**
 * Field accessors of the SystemMessageBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_SystemMessageBeanRealmProxyInterface {
    public String realmGet$content();
    public String realmGet$createTime();
    public int realmGet$icon();
    public String realmGet$informationId();
    public String realmGet$interactionMsg();
    /**
     * isRead is read back as an int rather than a boolean, so callers compare it against numbers.
     */
    public int realmGet$isRead();
    public String realmGet$title();
    public String realmGet$type();
    public String realmGet$uuid();
    /**
     * Each setter takes the same type its matching getter returns.
     */
    public void realmSet$content(String value);
    public void realmSet$createTime(String value);
    public void realmSet$icon(int value);
    public void realmSet$informationId(String value);
    public void realmSet$interactionMsg(String value);
    public void realmSet$isRead(int value);
    public void realmSet$title(String value);
    public void realmSet$type(String value);
    public void realmSet$uuid(String value);
}
