package com.priririx.xueche.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stores the IM login (user name and password).
 */
public class SharedPreferencesUtil {

    private static final String IM_LOGIN = "im_login";
    private static final String KEY_USER = "user";
    private static final String KEY_PASSWORD = "password";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(IM_LOGIN, Context.MODE_PRIVATE);
    }

    public static void clearLogin(Context context) {
        prefs(context).edit().clear().commit();
    }

    /** login[0] is the user name, login[1] the password. */
    public static void putImLogin(Context context, String[] login) {
        prefs(context).edit()
                .putString(KEY_USER, login[0])
                .putString(KEY_PASSWORD, login[1])
                .commit();
    }

    /** {user, password}; empty strings when nothing is stored. */
    public static String[] getImLogin(Context context) {
        SharedPreferences sp = prefs(context);
        return new String[]{sp.getString(KEY_USER, ""), sp.getString(KEY_PASSWORD, "")};
    }
}
