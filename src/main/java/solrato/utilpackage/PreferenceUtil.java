package solrato.utilpackage;

/**
 * Preferences of the system file (see SharedPrefsHelper), plus the "config" file that holds the
 * configuration values the server sends (URLs of H5 pages) and the "events" file that counts
 * recorded page events.
 */
public class PreferenceUtil {
    public static final String CONFIG_FILE = "config";
    public static final String EVENT_FILE = "events";

    public static String getString(String key) {
        return SharedPrefsHelper.getString(key);
    }

    public static void putString(String key, Object value) {
        SharedPrefsHelper.putString(key, value == null ? null : String.valueOf(value));
    }

    public static void saveString(String key, String value) {
        SharedPrefsHelper.putString(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SharedPrefsHelper.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPrefsHelper.putBoolean(key, value);
    }

    public static void putInt(String key, int value) {
        SharedPrefsHelper.putInt(key, value);
    }

    /** The secret key is kept in the system file under its own name ("secretKey"). */
    public static String getSecretString(String key) {
        return SharedPrefsHelper.getSystemString(key);
    }

    public static String getConfigString(String key) {
        return SharedPrefsHelper.prefs(CONFIG_FILE).getString(key, "");
    }

    /** Counts how often an event happened on a page: key "page/event". */
    public static void recordEvent(String page, String event) {
        String key = page + "/" + event;
        android.content.SharedPreferences prefs = SharedPrefsHelper.prefs(EVENT_FILE);
        prefs.edit().putInt(key, prefs.getInt(key, 0) + 1).apply();
    }
}
