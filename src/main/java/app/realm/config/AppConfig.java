/*
 * Compile-time constants for the debug flag, build type label and Realm file name.
 */
package app.realm.config;

public final class AppConfig {
    public static final boolean DEBUG_MODE = false;
    public static final String BUILD_TYPE = "release";
    public static final String REALM_NAME = "solrato.realm";
}
