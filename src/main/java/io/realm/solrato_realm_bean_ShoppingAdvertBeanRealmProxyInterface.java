/*
 * Gives generated code one typed view of ShoppingAdvertBean's twelve persisted fields, with each
 * getter paired with a setter of the same type; id is a String here, while type, sortNum and
 * guidePageType are int.
 */
package io.realm;

/**
 * Field accessors of the ShoppingAdvertBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface solrato_realm_bean_ShoppingAdvertBeanRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    /**
     * The int accessors take and return primitives, so these three fields cannot be null, whereas
     * every String field, id included, can be.
     */
    public int realmGet$type();
    public void realmSet$type(int value);
    public String realmGet$picUrl();
    public void realmSet$picUrl(String value);
    public int realmGet$sortNum();
    public void realmSet$sortNum(int value);
    public String realmGet$createTime();
    public void realmSet$createTime(String value);
    public String realmGet$operaterTime();
    public void realmSet$operaterTime(String value);
    public String realmGet$operater();
    public void realmSet$operater(String value);
    public int realmGet$guidePageType();
    public void realmSet$guidePageType(int value);
    public String realmGet$linkUrl();
    public void realmSet$linkUrl(String value);
    public String realmGet$linkPhone();
    public void realmSet$linkPhone(String value);
    public String realmGet$linkUser();
    public void realmSet$linkUser(String value);
    public String realmGet$useSign();
    public void realmSet$useSign(String value);
}
