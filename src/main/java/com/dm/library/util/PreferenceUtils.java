/*
 * Reads and writes strings in a private SharedPreferences file named PreferenceUtils; each
 * getInstance call wraps that same file in a new object.
 */
package com.dm.library.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private final SharedPreferences preferences;

    private PreferenceUtils(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context.getSharedPreferences("PreferenceUtils", Context.MODE_PRIVATE));
    }

    public String getString(String key) {
        // A missing key gives null.
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        // apply writes to disk in the background, while getString sees the value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }
}
