/*
 * Forwards to SharedPrefsHelper, plus one typed put that writes straight into the system file.
 * Reads and writes target the system file, except getString, which falls back to the user file for
 * keys the system file lacks.
 */
package solrato.utilpackage;

/**
 * Short names for the system preference file of SharedPrefsHelper.
 */
public class SpUtil {
    /**
     * System value if the key exists there, otherwise the user-file value, otherwise "".
     */
    public static String getString(String key) {
        return SharedPrefsHelper.getString(key);
    }

    public static void putString(String key, String value) {
        SharedPrefsHelper.putString(key, value);
    }

    /**
     * Missing keys read as 0.
     */
    public static int getInt(String key) {
        return SharedPrefsHelper.getInt(key);
    }

    public static void putInt(String key, int value) {
        SharedPrefsHelper.putInt(key, value);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return SharedPrefsHelper.getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPrefsHelper.putBoolean(key, value);
    }

    /** Stores ints, longs and booleans as such and anything else as its string form. */
    public static void put(String key, Object value) {
        // Opens its own editor on the system file, so one call is one asynchronous commit.
        android.content.SharedPreferences.Editor editor = SharedPrefsHelper.prefs(SharedPrefsHelper.SYSTEM_FILE).edit();
        // Type is chosen by the boxed runtime class. For example, put("n", 5L) stores a long, and
        // getInt("n") later throws ClassCastException because SharedPreferences does not convert
        // types.
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // null becomes putString(key, null), which removes the key. Any other object is stored
            // as its toString form.
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }
}
