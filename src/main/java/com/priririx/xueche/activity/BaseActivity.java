/*
 * Base for activities: in onCreate it applies the stored language, sets the subclass layout,
 * registers with the application and builds a request service. It then calls preInit and init,
 * which is where ButterKnife binding happens. Subclasses can use helpers for toolbar text, custom
 * toasts and one progress dialog built from a shared builder. Errors from requests go to
 * handleError, which for session errors clears the login token while keeping the saved account and
 * country, then opens the login page. The instance is removed from the application's list in
 * onDestroy.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.priririx.xueche.R;
import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHStatusCode;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

import java.util.Locale;

/**
 * Activity基类，控制所有的Activity显示基本一致。
 */
public abstract class BaseActivity extends Activity {

    /**
     * Single dialog reference shared by the show and dismiss methods and closed in onDestroy.
     */
    private ACProgressFlower mProgressDialog;
    /**
     * The toolbar setters below do nothing while these text views are null.
     */
    private TextView toolbarTitle;
    private TextView mRightText;
    /**
     * Application.
     */
    protected JBHApplication jbhApplication;
    /**
     * user.
     */
    protected User mCurrentUser;
    /**
     * JBHRequestService.
     */
    protected JBHRequestService mRequestService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the layout is inflated with the chosen locale's
        // resources.
        switchLanguage();
        setContentView(getLayoutId());
        jbhApplication = (JBHApplication) getApplication();
        // Registers this activity so finishOtherActivity and removeActivity on the application can
        // reach it.
        jbhApplication.addActivity(this);
        mRequestService = JBHRequestService.newInstance(this);
        // preInit runs before init, so subclasses can read savedInstanceState before views are
        // bound.
        preInit(savedInstanceState);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again on resume so a language changed on another screen is applied when returning
        // here.
        switchLanguage();
    }

    /**
     * Adds fragment into the mine_line_user container; commitAllowingStateLoss avoids an exception
     * after state is saved, but such a commit may be lost if the activity is restored.
     */
    protected void addRootFragment(Fragment fragment, String tag) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        ft.add(R.id.mine_line_user, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * preInit.
     */
    protected void preInit(Bundle savedInstanceState) {
    }

    /**
     * 获取布局的id.
     */
    protected abstract int getLayoutId();

    /**
     * init.
     */
    protected void init() {
        // Subclasses that override init must call super, or their @Bind fields stay null.
        ButterKnife.bind(this);
    }

    /**
     * Makes the right text visible and sets it; the int overload resolves a string resource first.
     */
    public void setToolBarRightText(String str) {
        if (mRightText != null) {
            setViewVisibility(mRightText, View.VISIBLE);
            mRightText.setText(str);
        }
    }

    public void setToolBarRightText(int strId) {
        setToolBarRightText(getString(strId));
    }

    public void setToolBarTitleText(String str) {
        if (toolbarTitle != null) {
            setViewVisibility(toolbarTitle, View.VISIBLE);
            toolbarTitle.setText(str);
        }
    }

    public void setToolBarTitleText(int strId) {
        setToolBarTitleText(getString(strId));
    }

    public void setViewVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setEditTextHintColor(EditText editText) {
        if (editText != null) {
            editText.setHintTextColor(getResources().getColor(
                    R.color.color_search_item_s));
        }
    }

    /**
     * Inflates layout_place_marker as the toast view and writes str into its tv_errorfour text
     * view; that view must exist or setText throws.
     */
    public void setToast(String str) {
        LayoutInflater layoutInflater = getLayoutInflater();
        View toastRoot = layoutInflater.inflate(R.layout.layout_place_marker,
                null);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(toastRoot);
        TextView tv = (TextView) toastRoot.findViewById(R.id.tv_errorfour);
        tv.setText(str);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Shown in the centre of the screen with no offset.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void setToast(int str) {
        setToast(getString(str));
    }

    /**
     * Created once on first use and reused so direction and colours are set only once.
     */
    ACProgressFlower.Builder progressBuilder = null;

    /**
     * showProgressDialog.
     */
    public void showProgressDialog(String message) {
        // Closes any current dialog first so only one is shown and referenced.
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(BaseActivity.this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            // Each call builds a new dialog with the latest text; this variant always allows an
            // outside touch to cancel it.
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * showProgressDialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(BaseActivity.this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // isCanceled decides whether touching outside closes the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

    /**
     * dismissProgressDialog.
     */
    public void dismissProgressDialog() {
        // Dismisses only when a dialog exists, is showing and the activity is not finishing.
        if (mProgressDialog != null && !isFinishing()
                && (mProgressDialog.isShowing())) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * handleError.
     */
    protected void handleError(JBHError error) {
        // error must not be null; nothing happens at all once the activity is finishing.
        if (!isFinishing()) {
            dismissProgressDialog();

            // Session errors (NEEDLOGIN, AccountOtherPlacesLogin, InterfaceAccountBan) log the
            // user out and show the server's own message.
            if (error.getErrorCode() == JBHStatusCode.NEEDLOGIN
                    || error.getErrorCode() == JBHStatusCode.AccountOtherPlacesLogin
                    || error.getErrorCode() == JBHStatusCode.InterfaceAccountBan) {
                exitLogin();
                showToast(error.getErrorMsg());
            } else if (error.getErrorCode() == 0) {
                showToast(getString(R.string.network_was_disconnected));
            } else {
                showToast(getString(R.string.java_reset_password));
            }

        }
    }

    /**
     * exitLogin.
     */
    public void exitLogin() {
        // Country and account are read before clearUserToken and written back after it, so only
        // the token is dropped; getUserAccount must return at least two entries and getCountry a
        // non-null City.
        City country = JBHPreferenceUtil.getCountry(this);
        String[] userAccount = JBHPreferenceUtil.getUserAccount(this);
        JBHPreferenceUtil.clearUserToken(this);
        JBHPreferenceUtil.saveUserAccount(this, userAccount[0], userAccount[1]);
        JBHPreferenceUtil.saveCountry(this, country.getCityId(),
                country.getCityName(), country.getProvinceId(),
                country.getCityName_EN());
        toLoginPage();
    }

    /**
     * 返回登录页面.
     */
    public void toLoginPage() {
        Intent i = new Intent();
        // Implicit intent matched by action name; FLAG_ACTIVITY_CLEAR_TOP clears activities above
        // the target if it is already in the task.
        i.setAction("com.priririx.xueche.activity");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(i);
        if (this instanceof BaseActivity) {
            finishAll();
        }
    }

    /**
     * Shows msg as a long toast through IMUtils.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from the application, unbinds views and closes any open dialog so it is not
        // left attached to a destroyed window.
        jbhApplication.removeActivity(this);
        ButterKnife.unbind(this);
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * finishAll.
     */
    public void finishAll() {
        // Asks the application to finish all other activities, then finishes this one; any
        // exception is ignored, so a throw in the first call also skips finish.
        try {
            jbhApplication.finishOtherActivity(BaseActivity.this);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * finishOtherActivity.
     *
     * @param activity activity
     */
    public void finishOtherActivity(Activity activity) {
        // Exceptions from the application are ignored, so failure leaves the activities open
        // without notice.
        try {
            jbhApplication.finishOtherActivity(activity);
        } catch (Exception e) {

        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the menu key so no options menu opens; other keys use default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A stored "zh" selects Locale.SIMPLIFIED_CHINESE and any other non-empty value selects
     * ENGLISH; for example a stored "fr" gives English.
     */
    protected void switchLanguage() {
        String language = JBHPreferenceUtil.getUserLanguage(this);
        Resources res = getResources();
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();

        if (language != null && language.length() != 0) {
            // 应用用户语言偏好
            if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                config.locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                config.locale = Locale.ENGLISH;
            }
            // Updates the shared Resources configuration, so later string and layout lookups use
            // the chosen locale.
            res.updateConfiguration(config, dm);
        } else {
            // 保持系统语言偏好
            JBHPreferenceUtil.saveUserLanguage(this, config.locale.getLanguage());
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Any exception from the launch, such as no activity matching the intent, is ignored and
        // nothing opens.
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }


}
