/*
 * Static helpers that start the app's main screens from an activity. The main and splash launches
 * also call finishAll on the caller when it is a BaseActivity. The login and welcome launches only
 * start the new screen.
 */
package com.priririx.xueche.utils;

import android.app.Activity;
import android.content.Intent;

import com.priririx.xueche.activity.BaseActivity;
import com.priririx.xueche.activity.LoginPhoneV2Activity;
import com.priririx.xueche.activity.MainActivity;
import com.priririx.xueche.activity.SplashActivity;
import com.priririx.xueche.activity.WelcomeActivity;

public class ActivityUtils {
    /**
     * 跳转到Main
     *
     * @param context
     */
    public static void launchMain(Activity context) {
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
        // The check lets any Activity be passed. A plain Activity just starts the new screen and
        // stays in the back stack, while a BaseActivity also runs finishAll.
        if (context instanceof BaseActivity) {
            BaseActivity HHXBaseActivity = (BaseActivity) context;
            HHXBaseActivity.finishAll();
        }
    }
    /**
     * 跳转到手机登录页
     *@param context
     */
    public static void launchLogin(Activity context){
        Intent intent = new Intent(context, LoginPhoneV2Activity.class);
        // Nothing is finished, so pressing back from login returns to the calling screen.
        context.startActivity(intent);
    }
    /**
     * 跳转到启动页
     *
     * @param context
     */
    public static void launchSplash(Activity context) {
        Intent intent = new Intent(context, SplashActivity.class);
        context.startActivity(intent);
        if (context instanceof BaseActivity) {
            BaseActivity HHXBaseActivity = (BaseActivity) context;
            HHXBaseActivity.finishAll();
        }
    }

	/**
	 * 跳转到欢迎页
	 * 
	 * @param context
	 */
	public static void launchWelcome(Activity context) {
		Intent intent = new Intent(context, WelcomeActivity.class);
		context.startActivity(intent);
	}
    
}
