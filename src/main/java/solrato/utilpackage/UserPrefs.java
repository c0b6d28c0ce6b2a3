/*
 * Forwards to SharedPrefsHelper's system and user files and adds reads of a separate "remember"
 * file. Reads follow SharedPrefsHelper's defaults, "" or 0. getString keeps its fallback from the
 * system file to the user file. The clear methods empty any file by name.
 */
package solrato.utilpackage;

/**
 * The same two preference files as SharedPrefsHelper ("system" and "userinfo"), used by the
 * screens that read remembered logins and per-screen flags.
 */
public class UserPrefs {
    /**
     * Its own file, so clearing "userinfo" or "system" leaves remembered values in place.
     */
    public static final String REMEMBER_FILE = "remember";

    public static String getUserString(String key) {
        return SharedPrefsHelper.getUserString(key);
    }

    public static void saveUserString(String key, String value) {
        SharedPrefsHelper.saveUserString(key, value);
    }

    /**
     * Reads the user file only. A missing key reads as 0.
     */
    public static int getUserInt(String key) {
        return SharedPrefsHelper.getUserInt(key);
    }

    public static void saveUserBoolean(String key, boolean value) {
        SharedPrefsHelper.saveUserBoolean(key, value);
    }

    /**
     * System file only, with no user-file fallback.
     */
    public static String getSystemString(String key) {
        return SharedPrefsHelper.getSystemString(key);
    }

    public static int getSystemInt(String key) {
        return SharedPrefsHelper.getSystemInt(key);
    }

    public static void saveSystemInt(String key, int value) {
        SharedPrefsHelper.saveSystemInt(key, value);
    }

    public static boolean getSystemBoolean(String key, boolean defaultValue) {
        return SharedPrefsHelper.getSystemBoolean(key, defaultValue);
    }

    public static void saveSystemBoolean(String key, boolean value) {
        SharedPrefsHelper.saveSystemBoolean(key, value);
    }

    /**
     * Unlike getSystemString, this falls back to the user file when the system file lacks the key.
     */
    public static String getString(String key) {
        return SharedPrefsHelper.getString(key);
    }

    /**
     * Writes the system file. A key set here then hides any user-file value of the same key from
     * getString.
     */
    public static void putString(String key, String value) {
        SharedPrefsHelper.putString(key, value);
    }

    public static int getInt(String key) {
        return SharedPrefsHelper.getInt(key);
    }

    public static void putInt(String key, int value) {
        SharedPrefsHelper.putInt(key, value);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPrefsHelper.putBoolean(key, value);
    }

    /** Remembered values (such as the list of accounts used on this phone) outlive logout. */
    public static String getRememberString(String key) {
        // Missing keys read as "", never null.
        return SharedPrefsHelper.prefs(REMEMBER_FILE).getString(key, "");
    }

    /**
     * Same result as getSystemString.
     */
    public static String getSetting(String key) {
        return SharedPrefsHelper.getSystemString(key);
    }

    /**
     * Empties whichever file is named. For example, clear("userinfo") leaves "system" and
     * "remember" untouched.
     */
    public static void clear(String file) {
        SharedPrefsHelper.clearPreferences(file);
    }

    public static void clearPreferences(String file) {
        SharedPrefsHelper.clearPreferences(file);
    }
}
