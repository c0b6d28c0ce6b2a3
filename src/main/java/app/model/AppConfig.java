package app.model;

/**
 * App Configuration File
 */
public final class AppConfig {

    /**
     * Compile-time constants: debug stays false alongside the release build type.
     */
    public static final boolean debug = false;

    /**
     * package name
     */
    public static final String packageName = "solrato.view";

    /**
     * APK build type
     */
    public static final String buildType = "release";

}
