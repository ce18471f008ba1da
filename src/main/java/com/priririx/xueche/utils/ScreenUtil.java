/*
 * Reports screen width and height in pixels and converts dp to pixels through one shared instance
 * bound to the application context. Display metrics are read fresh on every call rather than
 * cached.
 */
package com.priririx.xueche.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size in pixels and dp conversion.
 */
public class ScreenUtil {

    private static ScreenUtil instance;
    private final Context context;

    private ScreenUtil(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenUtil instance(Context context) {
        if (instance == null) {
            instance = new ScreenUtil(context);
        }
        return instance;
    }

    private DisplayMetrics metrics() {
        return context.getResources().getDisplayMetrics();
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int dip2px(int dip) {
        // Rounds to nearest, e.g. 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28 px.
        return (int) (dip * metrics().density + 0.5f);
    }
}
