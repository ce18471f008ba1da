package com.priririx.xueche.activity;

import android.app.Activity;
import android.os.Bundle;

import com.priririx.xueche.utils.ActivityUtils;

/**
 * Launcher screen: opens the guide and finishes, so Back from the guide leaves the app.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.launchWelcome(this);
        finish();
    }
}
