/*
 * Converts dp to pixels with the display density of the application context, held by one shared
 * instance.
 */
package com.priririx.xueche.utils;

import android.content.Context;

/**
 * dp to pixel conversion.
 */
public class ScreenTools {

    private static ScreenTools instance;
    private final Context context;

    private ScreenTools(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized ScreenTools instance(Context context) {
        if (instance == null) {
            instance = new ScreenTools(context);
        }
        return instance;
    }

    public int dip2px(int dip) {
        // Adding 0.5 rounds to nearest: 3 dp at density 1.5 gives 4.5 + 0.5, cast to 5 px.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
