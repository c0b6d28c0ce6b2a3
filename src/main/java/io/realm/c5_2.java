package io.realm;

public interface c5_2 {
    /**
     * id is an int and can never be null, while name may be.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$name();
    public void realmSet$name(String value);
}
