/*
 * Static helpers that read and write typed values in one private SharedPreferences file, which
 * every key shares.
 */
package com.almezo.tasreefapp.Common;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences("PelAppPrefs", Context.MODE_PRIVATE);

    }

    public static int getMyIntPref(Context context, final String key) {
        // A missing key returns -1, indistinguishable from a stored -1; reading a key stored as
        // another type throws ClassCastException.
        return getPrefs(context).getInt(key, -1);
    }

    public static int getMyIntPref(Context context, String key, int defvalue) {
        return getPrefs(context).getInt(key, defvalue);
    }

    public static void setMyIntPref(Context context, final String key, final int value) {
        // commit writes synchronously on the calling thread, and its boolean success result is
        // discarded.
        getPrefs(context).edit()
                .putInt(key, value)
                .commit();
    }

    public static String getMyStringPref(Context context, final String key) {
        return getPrefs(context).getString(key, "");
    }

    public static String getMyStringPref(Context context, final String key, String defvalue) {
        return getPrefs(context).getString(key, defvalue);
    }

    public static void setMyStringPref(Context context, final String key, final String value) {
        getPrefs(context).edit()
                .putString(key, value)
                .commit();
    }

    public static boolean getMyBooleanPref(Context context, final String key) {
        // Returns false for a missing key, the same as a stored false.
        return getPrefs(context).getBoolean(key, false);
    }

    public static void setMyBooleanPref(Context context, final String key, final boolean value) {
        getPrefs(context).edit()
                .putBoolean(key, value)
                .commit();
    }

    public static long getMyLongPref(Context context, final String key) {
        // Returns -1 for a missing key, like getMyIntPref.
        return getPrefs(context).getLong(key, -1);
    }

    public static void setMyLongPref(Context context, final String key, final long value) {
        getPrefs(context).edit()
                .putLong(key, value)
                .commit();
    }

    public static void removePref(Context context, String key) {
        // Removing a key that is absent leaves the file unchanged.
        getPrefs(context).edit()
                .remove(key)
                .commit();
    }
}
