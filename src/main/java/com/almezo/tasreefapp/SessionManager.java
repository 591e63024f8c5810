/*
 * Wraps the private "app_pref" SharedPreferences file and stores one string under the key "time".
 * getTime returns an empty string when nothing is saved, and setTime writes asynchronously through
 * apply().
 */
package com.almezo.tasreefapp;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {

    String APP_NAME = "app_pref";
    Context context;
    SharedPreferences pref;
    final String IS_LOGIN = "testName";
    final String EMAIL = "email";

    public SessionManager(Context context) {
        this.context = context;
        pref = context.getSharedPreferences(APP_NAME, Context.MODE_PRIVATE);
    }

    public void setTime(String time) {
        pref.edit().putString("time", time).apply();
    }

    public String getTime() {
        return pref.getString("time", "");
    }
}
