/*
 * Static wrappers that read and write single values in a named SharedPreferences file opened in
 * private mode. Each call looks the file up by name, so callers pass the same xmlFile and key pair
 * to read back what they wrote. Missing keys read as 0 for numbers, an empty string for text, null
 * for string sets and true for booleans. Every write uses commit, which saves synchronously on the
 * calling thread, and its success flag is dropped.
 */
package solrato.utilpackage;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class SharedPrefsUtil {
    public static int getIntPref(Context context, String xmlFile, String key) {
        SharedPreferences mSharedPreference = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        // getInt throws ClassCastException if the key holds a value of another type.
        return mSharedPreference.getInt(key, 0);
    }

    public static float getFloatPref(Context context,  String xmlFile, String key) {
        SharedPreferences mSharedPreference = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        return mSharedPreference.getFloat(key, 0);
    }

    public static long getLongPref(Context context,  String xmlFile, String key) {
        SharedPreferences mSharedPreference = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        return mSharedPreference.getLong(key, 0);
    }

    public static String getStringPref(Context context, String xmlFile, String key) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        return preferences.getString(key, "");
    }

    /**
     * A key never written reads as true, so a flag stored here is on by default.
     */
    public static boolean getBooleanPref(Context context, String xmlFile, String key) {
        SharedPreferences mSharedPreference = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        return mSharedPreference.getBoolean(key, true);
    }

    public static Set<String> getStringSetPref(Context context, String xmlFile, String key) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        // Returns null rather than an empty set when the key is absent, so callers must check
        // before iterating.
        return preferences.getStringSet(key, null);
    }

    public static void putIntPref(Context context, String xmlFile, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putInt(key, value);
        // commit blocks until the write finishes, so calling it on the main thread delays that
        // thread by the write time.
        edit.commit();
    }

    public static void putFloatPref(Context context,  String xmlFile, String key, float value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putFloat(key, value);
        edit.commit();
    }

    public static void putLongPref(Context context, String xmlFile, String key, long value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putLong(key, value);
        edit.commit();
    }

    public static void putBooleanPref(Context context, String xmlFile, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    public static void putStringPref(Context context, String xmlFile, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        // An existing value is first removed in its own commit, and the new one is then written in
        // a second commit, so replacing a string costs two disk writes.
        if (preferences.contains(key)) {
            edit.remove(key);
            edit.commit();
        }
        edit.putString(key, value);
        edit.commit();
    }

    public static void putStringSetPref(Context context, String xmlFile, String key, Set<String> value) {
        SharedPreferences preferences = context.getSharedPreferences(xmlFile, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = preferences.edit();
        edit.putStringSet(key, value);
        edit.commit();
    }
}
