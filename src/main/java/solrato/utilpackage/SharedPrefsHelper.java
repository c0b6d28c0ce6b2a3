/*
 * Gives static access to named SharedPreferences files without callers passing a Context; the
 * Context comes from the running Application. Most methods are thin getters and setters over the
 * "system" or "userinfo" file. Missing values read as "", 0 or false, so callers can't tell absent
 * from stored-empty. getString alone reads across files: it prefers the system file and falls back
 * to the user file. Writes use apply, so memory updates at once and disk writes happen later.
 */
package solrato.utilpackage;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store of the app in two SharedPreferences files: "system" for settings of the
 * installation (screen size, secret key, switches) and "userinfo" for the signed-in user's data,
 * which logout clears with clearPreferences("userinfo"). The plain get/put methods use the system
 * file; getXxxFrom and clearPreferences name the file themselves.
 */
public class SharedPrefsHelper {
    public static final String SYSTEM_FILE = "system";
    public static final String USER_FILE = "userinfo";
    public static final String ELECTRONIC_FILE = "electronic";

    /**
     * Fetches the process's Application, so it works before any Activity exists but not before the
     * Application is created. In that case it throws IllegalStateException.
     */
    static Context context() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            throw new IllegalStateException("no application context yet");
        }
        return application;
    }

    /**
     * MODE_PRIVATE keeps each file readable only by this app. The platform caches instances by
     * name, so repeated calls share one in-memory map per file.
     */
    static SharedPreferences prefs(String file) {
        return context().getSharedPreferences(file, Context.MODE_PRIVATE);
    }

    private static SharedPreferences system() {
        return prefs(SYSTEM_FILE);
    }

    private static SharedPreferences user() {
        return prefs(USER_FILE);
    }

    // ---- system scope ----

    public static String getSystemString(String key) {
        // Absent keys read as "", never null.
        return system().getString(key, "");
    }

    public static void saveSystemString(String key, String value) {
        // apply updates memory at once and writes to disk in the background. A null value removes
        // the key.
        system().edit().putString(key, value).apply();
    }

    public static int getSystemInt(String key) {
        return system().getInt(key, 0);
    }

    public static void saveSystemInt(String key, int value) {
        system().edit().putInt(key, value).apply();
    }

    public static long getSystemLong(String key) {
        return system().getLong(key, 0L);
    }

    public static void saveSystemLong(String key, long value) {
        system().edit().putLong(key, value).apply();
    }

    public static boolean getSystemBoolean(String key, boolean defaultValue) {
        return system().getBoolean(key, defaultValue);
    }

    public static void saveSystemBoolean(String key, boolean value) {
        system().edit().putBoolean(key, value).apply();
    }

    // ---- plain (system file) ----

    public static String getString(String key) {
        // the signed-in user's values (token, phone, ...) are saved to the user file and read here too
        return system().contains(key) ? getSystemString(key) : getUserString(key);
    }

    /**
     * Unlike getString, this reads the system file only, with no user-file fallback.
     */
    public static String getStringValue(String key) {
        return getSystemString(key);
    }

    /**
     * Writes the system file only. Once a key exists here, getString returns this value and no
     * longer sees a user-file value of the same key.
     */
    public static void putString(String key, String value) {
        saveSystemString(key, value);
    }

    public static int getInt(String key) {
        return getSystemInt(key);
    }

    /**
     * Returns defValue only when the key is absent. A stored non-int value makes getInt throw
     * ClassCastException.
     */
    public static int getInt(String key, int defValue) {
        return system().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        saveSystemInt(key, value);
    }

    public static void saveInt(String key, int value) {
        saveSystemInt(key, value);
    }

    public static boolean getBoolean(String key) {
        return getSystemBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getSystemBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        saveSystemBoolean(key, value);
    }

    public static void setBoolean(String key, boolean value) {
        saveSystemBoolean(key, value);
    }

    public static void saveBoolean(String key, boolean value) {
        saveSystemBoolean(key, value);
    }

    /**
     * Removes from the system file only. A user-file value of the same key then becomes visible
     * again through getString.
     */
    public static void remove(String key) {
        system().edit().remove(key).apply();
    }

    // ---- user scope ----

    public static String getUserString(String key) {
        // Absent keys read as "". This is also the fallback path for getString.
        return user().getString(key, "");
    }

    public static String getUserInfo(String key) {
        return getUserString(key);
    }

    public static String readString(String key) {
        return getUserString(key);
    }

    /**
     * Values written here are readable through getString as long as the system file lacks the key.
     */
    public static void saveUserString(String key, String value) {
        user().edit().putString(key, value).apply();
    }

    public static int getUserInt(String key) {
        return user().getInt(key, 0);
    }

    public static void saveUserInt(String key, int value) {
        user().edit().putInt(key, value).apply();
    }

    public static boolean getUserBoolean(String key) {
        return user().getBoolean(key, false);
    }

    public static void saveUserBoolean(String key, boolean value) {
        user().edit().putBoolean(key, value).apply();
    }

    // ---- named files ----

    public static int getIntFrom(String key, String file) {
        // Any file name works; a name never used before yields an empty file and so 0.
        return prefs(file).getInt(key, 0);
    }

    public static String getElectronicString(String key) {
        // A separate "electronic" file, not touched by clearPreferences of "system" or "userinfo".
        return prefs(ELECTRONIC_FILE).getString(key, "");
    }

    public static void saveElectronicString(String key, String value) {
        prefs(ELECTRONIC_FILE).edit().putString(key, value).apply();
    }

    /**
     * Empties the whole named file asynchronously. Other files, including "system" when clearing
     * "userinfo", are left as they are.
     */
    public static void clearPreferences(String file) {
        prefs(file).edit().clear().apply();
    }
}
