/*
 * Static helpers over a single private SharedPreferences file whose name is prefsName. Writes use
 * commit, which blocks until the value is saved and returns whether it succeeded. Reads fall back
 * to null for strings and false for booleans. prefsName is public and not final, so changing it
 * redirects every later read and write to another file.
 */
package com.alsarex.faceschool.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefs {

    public static String prefsName = "com.alsarex.faceschool";

    public static boolean putString(Context context, String key, String v) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString(key, v);
        // commit writes synchronously and reports success, which apply would not do.
        return edit.commit();
    }

    public static boolean putBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean(key, value);
        return edit.commit();
    }

    public static String getString(Context context, String key) {
        // A key that was never stored returns null.
        return getStringOrDefault(context, key, null);
    }

    public static String getStringOrDefault(Context context, String key, String defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getString(key, defValue);
    }

    public static boolean getBoolean(Context context, String key) {
        // A key that was never stored returns false.
        return getBooleanOrDefault(context, key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        SharedPreferences sp = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        return sp.getBoolean(key, defValue);
    }
}
