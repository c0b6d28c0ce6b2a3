/*
 * Declares a matched realmGet$ and realmSet$ pair for each stored field of a local device and user
 * record. Each getter returns the same type its setter takes, so both sides of a pair must change
 * together.
 */
package io.realm;

/**
 * Field accessors of the LocalDeviceInfoEntity model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_LocalDeviceInfoEntityRealmProxyInterface {
    public String realmGet$deviceId();
    public void realmSet$deviceId(String value);
    /**
     * deviceVersion is an int, while deviceId and checkCode are String values that can also be
     * null.
     */
    public int realmGet$deviceVersion();
    public void realmSet$deviceVersion(int value);
    public String realmGet$checkCode();
    public void realmSet$checkCode(String value);
    public String realmGet$phoneNum();
    public void realmSet$phoneNum(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public int realmGet$gender();
    public void realmSet$gender(int value);
    public String realmGet$birthday();
    public void realmSet$birthday(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public int realmGet$vipSign();
    public void realmSet$vipSign(int value);
    /**
     * The due times vipDueTime, leaseDueTime and useDueTime are plain int values, unlike the
     * String birthday, so these accessors neither parse nor format them.
     */
    public int realmGet$vipDueTime();
    public void realmSet$vipDueTime(int value);
    public int realmGet$waySign();
    public void realmSet$waySign(int value);
    public int realmGet$leaseDueTime();
    public void realmSet$leaseDueTime(int value);
    public int realmGet$useDueTime();
    public void realmSet$useDueTime(int value);
}
