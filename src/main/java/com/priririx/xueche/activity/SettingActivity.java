/*
 * Shows the settings screen. It displays the current cache size, and its rows clear the cache,
 * open feedback, open the about page in a web container, or log out after a confirmation popup.
 * Logging out deletes stored user data and the login token but keeps the saved account and
 * country. It then relaunches the splash screen.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.DataCleanManager;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.LoginMessage;
import com.priririx.xueche.view.BottomPopWindow;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity {

    public static final JBHLogger logger = JBHLogger.getLogger(SettingActivity.class);
    @Bind(R.id.im_22) ImageView backIm;
    @Bind(R.id.im_iconuser) TextView tvCount;
    @Bind(R.id.top) RelativeLayout top;
    @Bind(R.id.image_help) TextView tvCache;
    @Bind(R.id.tv_lowcomment) RelativeLayout rl11;
    @Bind(R.id.commentListvew) RelativeLayout rl22;
    @Bind(R.id.ll_11) RelativeLayout rl33;
    @Bind(R.id.ll_contact) RelativeLayout rl44;
    /**
     * Created in onCreate and used again by exitLogin for deleteAll, so exitLogin depends on
     * onCreate having run.
     */
    protected UserDao mUserDao;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserDao = new UserDao(SettingActivity.this);
        mCurrentUser = mUserDao.queryCurrentUser();
        try {
            // If computing the size throws, the stack trace is printed and the label keeps its
            // layout text.
            tvCache.setText(DataCleanManager.getTotalCacheSize(SettingActivity.this));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.design_navigation_item;
    }

    /**
     * Each id listed here needs a matching case below; any other id reaches the default case and
     * does nothing.
     */
    @OnClick({R.id.tv_lowcomment, R.id.commentListvew, R.id.im_22, R.id.ll_11, R.id.ll_contact})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.tv_lowcomment:
                // The cache is cleared only after the popup confirms; cancelling does nothing.
                BottomPopWindow.getInstans().showPopup(SettingActivity.this, view, view.getId(), getString(R.string.saved_to_the_phone), new BottomPopWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm(int caseid) {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        // The label is set to a fixed "0KB" rather than measured again after
                        // clearing.
                        tvCache.setText("0KB");
                    }

                    @Override
                    public void onCancel(int caseid) {
                    }
                });
                break;
            case R.id.commentListvew:
                Intent intentpay = new Intent(SettingActivity.this, FeedbackActivity.class);
                startActivity(intentpay);
                break;
            case R.id.im_22:
                finish();
                break;
            case R.id.ll_11:
                //关于我们
                String url = "https://app.example/wx/about-us";
                Intent intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                // The title extra is an empty string.
                intent.putExtra("title", "");
                startActivity(intent);
                break;
            case R.id.ll_contact:
                BottomPopWindow.getInstans().showPopup(SettingActivity.this, view, view.getId(), getString(R.string.scenic_think2), new BottomPopWindow.OnConfirmListener() {
                    @Override
                    public void onConfirm(int caseid) {
                        // Logging out is also behind a confirmation popup; cancelling leaves the
                        // user logged in.
                        exitLogin();
                    }

                    @Override
                    public void onCancel(int caseid) {
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void exitLogin() {
        // 清空数据（数据库和偏好设置）
        mUserDao.deleteAll();
        LoginMessage.instance().clearLogin(this);
        // The country and the account pair are read before the token is cleared, and written back
        // right after, so both survive the logout.
        City country = JBHPreferenceUtil.getCountry(this);
        String[] ret = JBHPreferenceUtil.getUserAccount(this);
        JBHPreferenceUtil.clearUserToken(this);
        // Index 0 and index 1 of the returned array are saved back in the same order.
        JBHPreferenceUtil.saveUserAccount(this, ret[0], ret[1]);
        JBHPreferenceUtil.saveCountry(this, country.getCityId(), country.getCityName(), country.getProvinceId(), country.getCityName_EN());

        // The splash screen is launched only after all stored data has been cleared and restored.
        ActivityUtils.launchSplash(SettingActivity.this);

    }



}
