package io.realm;

/**
 * Field accessors of the UrgentReminderVoBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_UrgentReminderVoBeanRealmProxyInterface {
    public String realmGet$content();
    public void realmSet$content(String value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public int realmGet$icon();
    public void realmSet$icon(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$uuid();
    public void realmSet$uuid(String value);
}
