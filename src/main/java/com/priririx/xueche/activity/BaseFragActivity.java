/*
 * Base for full-screen fragment activities that share a layout hook, a request service, a progress
 * dialog, and common logout and language handling. onCreate sets the window flags, applies the
 * saved language, inflates the layout from getLayoutId, registers the activity with the
 * application object and creates the request service. It then calls the preInit and init hooks in
 * that order. Server errors reach handleError, which closes the progress dialog; for
 * session-ending codes it goes through exitLogin to toLoginPage and finishAll. onDestroy undoes
 * the setup by unregistering the activity, unbinding views and closing the dialog.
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
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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

public abstract class BaseFragActivity extends FragmentActivity {
    /**
     * Title and right-hand text views of the toolbar; the setters below act only while these are
     * non-null.
     */
    private TextView toolbarTitle;

    private TextView mRightText;

    /**
     * Dialog last shown by showProgressDialog, kept so the next show and onDestroy can dismiss it.
     */
    private ACProgressFlower mProgressDialog;

    protected User mCurrentUser;


    protected JBHRequestService mRequestService;

    protected JBHApplication jbhApplication;

    /**
     * Created and styled on the first showProgressDialog call, then reused; later calls only
     * change its text.
     */
    ACProgressFlower.Builder progressBuilder = null;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title feature must be requested before setContentView or the platform throws, so
        // this and the window flags come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Hides the status bar and keeps the screen on while this window is visible.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs before the layout is inflated so strings in the layout resolve with the chosen
        // locale.
        switchLanguage();
        setContentView(getLayoutId());
        jbhApplication = (JBHApplication) getApplication();

        // Undone in onDestroy; finishAll relies on the application's list of registered activities
        // to close the others.
        jbhApplication.addActivity(this);

        mRequestService = JBHRequestService.newInstance(this);

        // preInit receives the saved state first, then init binds views; both run after
        // setContentView, so views can be found.
        preInit(savedInstanceState);
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();
        switchLanguage();
    }

    /*
       添加fragment作为根fragment
    */
    protected void addRootFragment(Fragment fragment, String tag) {
        // Uses the platform fragment manager with commitAllowingStateLoss, so the commit does not
        // throw after state was saved, though the change can be lost on restore.
        FragmentTransaction ft = this.getFragmentManager().beginTransaction();
        ft.add(R.id.mine_line_user, fragment, tag);
        ft.commitAllowingStateLoss();
    }



    protected void preInit(Bundle savedInstanceState) {

    }

    protected void init() {
        // Binds the annotated fields of the concrete subclass; an override of init must call super
        // or those fields stay null.
        ButterKnife.bind(this);
    }


    protected abstract int getLayoutId();



    public void setToolBarRightText(String title) {
        if (mRightText != null) {
            setViewVisibility(mRightText, View.VISIBLE);
            mRightText.setText(title);
        }
    }

    public void setToolBarRightText(int strId) {
        setToolBarRightText(getString(strId));
    }



    public void setToolBarTitleText(String title) {
        if (toolbarTitle != null) {
            setViewVisibility(toolbarTitle, View.VISIBLE);
            toolbarTitle.setText(title);
        }
    }

    /**
     * 设置标题
     *
     * @param strId
     */
    public void setToolBarTitleText(int strId) {
        setToolBarTitleText(getString(strId));
    }


    /**
     * 设置控件可见
     * @param view
     * @param visibility
     */
    public void setViewVisibility(View view,int visibility){
        if (view != null) {
            view.setVisibility(visibility);
        }
    }


    /**
     * Leaves the view untouched when it is null; otherwise the hint takes the color from the
     * color_search_item_s resource.
     */
    public void setEditTextHintColor(EditText editText){
        if (editText != null) {
            editText.setHintTextColor(getResources().getColor(R.color.color_search_item_s));
        }
    }


    /**
     * 设置TOAST
     * @param str
     */
    public void setToast(String str){
        // Builds a centered short toast from a custom inflated layout; the message goes into its
        // tv_errorfour text view.
        View toastRoot = getLayoutInflater().inflate(R.layout.layout_place_marker, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setView(toastRoot);
        TextView tv = (TextView) toastRoot.findViewById(R.id.tv_errorfour);
        tv.setText(str);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }



    /**
     * 设置TOAST
     * @param id
     */
    public void setToast(int id){
        setToast(getString(id));
    }






    /**
     * Dismisses any dialog still showing, then builds a new one from the shared builder with this
     * message; tapping outside cancels it. Nothing is shown once the activity is finishing.
     */
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Same as the one-argument version, except the caller decides whether tapping outside cancels
     * the dialog.
     */
    public void showProgressDialog(String message, boolean canceledOnTouchOutside) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            mProgressDialog.show();
        }
    }


    /**
     * Does nothing when no dialog was built or it is already hidden; the reference stays so a
     * later show replaces it.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    /**
     * Ignored once the activity is finishing. Three status codes end the session: the user is
     * logged out and the server's own message is shown. Code 0 is treated as a lost connection.
     * Any other code shows a fixed string resource instead of the server's message.
     */
    protected void handleError(JBHError error) {
        if (!isFinishing()) {


            dismissProgressDialog();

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



    public void exitLogin() {
        // The saved city and account are read before the token is cleared and written back
        // afterwards, so logging out drops only the token and keeps them stored.
        City currentCity = JBHPreferenceUtil.getCountry(this);
        String[] useraccount = JBHPreferenceUtil.getUserAccount(this);
        JBHPreferenceUtil.clearUserToken(this);
        JBHPreferenceUtil.saveUserAccount(this, useraccount[0], useraccount[1]);
        JBHPreferenceUtil.saveCountry(this, currentCity.getCityId(),
                currentCity.getCityName(), currentCity.getProvinceId(), currentCity.getCityName_EN());
        toLoginPage();
    }



    public void toLoginPage() {
        Intent intent = new Intent();
        // Implicit intent matched by this action; CLEAR_TOP finishes activities above an existing
        // matching one in the task.
        intent.setAction("com.priririx.xueche.activity");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // After starting the login page, closes every other registered activity and then this one.
        if(this instanceof  BaseFragActivity ){
            finishAll();
        }
    }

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
        // Removes this activity from the application's list so finishAll no longer reaches it.
        jbhApplication.removeActivity(this);
        ButterKnife.unbind(this);
        // The dialog is dismissed and its reference dropped so nothing keeps it after the activity
        // is gone.
        dismissProgressDialog();
        mProgressDialog = null;
    }

    /**
     * Asks the application to finish every other registered activity, then finishes this one; any
     * exception is swallowed, so callers never see a failure.
     */
    public void finishAll() {
        try {
            jbhApplication.finishOtherActivity(this);
            finish();
        } catch (Exception e) {
        }
    }

    /**
     * Closes all registered activities except act, swallowing any exception.
     */
    public void finishOtherActivity(Activity act) {
        try {
            jbhApplication.finishOtherActivity(act);
        } catch (Exception e) {
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed so no options menu opens; other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            //do nothing and return true to indicate you consume the message
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    /**
     * Reads the language code the user saved. When none is saved, the device's current code (for
     * example "en") is stored and the configuration is left unchanged. Otherwise "zh" selects
     * simplified Chinese and any other code, for example "fr", falls back to English. The
     * resources are then updated so later lookups use that locale.
     */
    protected void switchLanguage() {
        String language = JBHPreferenceUtil.getUserLanguage(this);
        Resources resources = this.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics miDisplayMetrics = resources.getDisplayMetrics();
        if (language == null || language.length() == 0) {
            //如果没有获取过语言，获取当前语言的缩写，zh,en
            String lan = configuration.locale.getLanguage();
            JBHPreferenceUtil.saveUserLanguage(this, lan);
        } else {
            if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                configuration.locale = Locale.SIMPLIFIED_CHINESE;
            } else {
                configuration.locale = Locale.ENGLISH;
            }
            resources.updateConfiguration(configuration, miDisplayMetrics);
        }
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        try {
            super.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
        }
    }

}
