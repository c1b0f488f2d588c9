/*
 * Keeps key-value pairs in one private SharedPreferences file, storing each value as its String
 * form.
 */
package com.seltatix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences helper; values are stored as Strings.
 */
public class SpUtils {

    private static final String FILE_NAME = "seltatix";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object value) {
        // Any value becomes text, so 5 is stored as "5" and null as "null"; apply updates memory
        // now and writes to disk in the background.
        sp(context).edit().putString(key, String.valueOf(value)).apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        // The result is always a String or null, never the default's own type, so a default of 0
        // comes back as "0".
        return sp(context).getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static void remove(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    public static void clear(Context context) {
        sp(context).edit().clear().apply();
    }
}
