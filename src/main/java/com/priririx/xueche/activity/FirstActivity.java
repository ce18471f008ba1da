/*
 * Entry screen with one login_now view; its click, wired through the generated view binder, opens
 * the main screen through ActivityUtils.launchMain.
 */
package com.priririx.xueche.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHLogger;

public class FirstActivity extends BaseActivity {

    public static final JBHLogger logger = JBHLogger.getLogger(FirstActivity.class);

    /**
     * Filled by FirstActivity$$ViewBinder and set back to null on unbind.
     */
    @Bind(R.id.login_now)
    TextView loginNow;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.first_login_activity;
    }


    @OnClick(R.id.login_now)
    public void login_now(View view) {
        ActivityUtils.launchMain(this);
    }


    @Override
    public void onResume() {
        super.onResume();


    }
}
