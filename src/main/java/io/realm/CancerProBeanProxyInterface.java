/*
 * Declares the nine accessor pairs a CancerProBean proxy implements. Two of them carry int values
 * (isTumour, cancerState) and seven carry Strings. Each getter has a setter of the same type under
 * the same realm-prefixed name.
 */
package io.realm;

/**
 * Field accessors of the CancerProBean model that its Realm proxy overrides: one realmGet$/realmSet$ pair per persisted field.
 */
public interface CancerProBeanProxyInterface {
    public int realmGet$isTumour();
    public void realmSet$isTumour(int value);
    public int realmGet$cancerState();
    public void realmSet$cancerState(int value);
    /**
     * percentage is typed as a String, so reading or writing it does no numeric conversion.
     */
    public String realmGet$percentage();
    public void realmSet$percentage(String value);
    public String realmGet$organ();
    public void realmSet$organ(String value);
    public String realmGet$shareIcon();
    public void realmSet$shareIcon(String value);
    public String realmGet$shareInfo();
    public void realmSet$shareInfo(String value);
    public String realmGet$shareTitle();
    public void realmSet$shareTitle(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
}
