package com.priririx.xueche.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: keeps its context for code without one, and the list of open screens that
 * BaseActivity registers so finishAll can close them.
 */
public class JBHApplication extends Application {

    private static Context appContext;
    /** Whether the user chose to skip the optional profile step (from the login answer). */
    public static boolean ignoreOptional;

    private final List<Activity> activities = new ArrayList<Activity>();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every registered screen except the given one.
     */
    public void finishOtherActivity(Activity activity) {
        for (Activity other : new ArrayList<Activity>(activities)) {
            if (other != activity && !other.isFinishing()) {
                other.finish();
            }
        }
    }
}
