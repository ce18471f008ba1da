/*
 * Shows a three-page full-screen intro pager; a tap on an image on the last page decides where the
 * user goes next. If a stored user has an id, the app logs in again when online, or opens the main
 * screen directly when offline; otherwise the login screen opens and this screen finishes. A
 * successful re-login saves the token and id, registers the user id as a JPush alias and tag,
 * stores the returned user, and opens the main screen. A failed or erroring login falls back to
 * the login screen, and onDestroy cancels a pending login.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.LoginReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.LoginResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class WelcomeActivity extends Activity {
    JBHRequestService mRequestService;
    LoginReq reqBody;
    /**
     * Both position fields are set to the selected page in onPageSelected; only currentItem drives
     * the indicator.
     */
    private int oldPosition = 0;
    private int currentItem; //当前页面
    ArrayList<View> viewList;
    ViewPager viewPager;
    LinearLayout linearLayout;
    ImageView image_experience;
    private ImageView im_lead1, im_lead2, im_lead3;
    protected UserDao mUserDao;
    protected User mCurrentUser;
    JBHRequest loginRequest;
    String strings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The second argument is the mask, so only the fullscreen and keep-screen-on bits change.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_nickname);
        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();
        viewPager = (ViewPager) findViewById(R.id.tv_count311);
        linearLayout = (LinearLayout) findViewById(R.id.ll_dengguang);
        View view1 = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.layout_register_email, null);
        View view2 = LayoutInflater.from(WelcomeActivity.this).inflate(R.layout.layout_register_nickname, null);
        View view3 = LayoutInflater.from(WelcomeActivity.this).inflate(
                R.layout.layout_register_phone, null);
        image_experience = (ImageView) view3.findViewById(R.id.im_picture);
        im_lead1 = (ImageView) view1.findViewById(R.id.ll_ordernum);
        im_lead2 = (ImageView) view2.findViewById(R.id.tv_position);
        im_lead3 = (ImageView) view3.findViewById(R.id.tv_question);

        Configuration config = getResources().getConfiguration();
        Locale locale = config.locale;
        String language = locale.getLanguage();
        im_lead1.setImageResource(R.mipmap.ic_launcher);
        im_lead2.setImageResource(R.mipmap.ic_local_video);
        im_lead3.setImageResource(R.mipmap.ic_menu_set);
        image_experience.setImageResource(R.mipmap.ic_back_d);
        // List order is page order: index 0 is the email layout and index 2, the last page, holds
        // im_lead3 and image_experience.
        viewList = new ArrayList<>();
        viewList.add(view1);
        viewList.add(view2);
        viewList.add(view3);
        // Tapping this last-page image is the only way this screen moves on to login or main.
        im_lead3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                beforeLogin();
            }
        });
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                oldPosition = position;
                currentItem = position;

              // The indicator row is hidden on the last page and shown on the others. For example,
              // swiping to the third page gives position 2, which sets it to GONE.
              if (currentItem == 2) {
                  linearLayout.setVisibility(View.GONE);
              }else{
                  linearLayout.setVisibility(View.VISIBLE);
              }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        viewPager.setAdapter(new ViewAdapter());

    }
    private void startLogin() {
        ActivityUtils.launchLogin(WelcomeActivity.this);
        // Finishing removes the intro from the back stack, so pressing back from login does not
        // return here.
        finish();
    }
    private void beforeLogin( ) {
        // A missing user or a user without an id both lead to login. Only a stored id allows the
        // auto-login path.
        if (mCurrentUser != null ) {
            strings = mCurrentUser.getId();
            if (strings != null) {
                if (JBHUtils.isNetWorkAvalible(this)) {
                    reqLogin();
                } else {
                    // When offline, the main screen opens without any request, and this activity
                    // is not finished on this path.
                    ActivityUtils.launchMain(this);
                }
            } else {
                startLogin();
            }
        } else {
            startLogin();
        }
    }

    private void reqLogin() {
        // The service and current user are rebuilt here instead of reusing the fields loaded in
        // onCreate.
        mRequestService = JBHRequestService.newInstance(this);
        reqBody = new LoginReq();
        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();

        // The stored phone is sent as the username together with the stored password.
        reqBody.setPassword(mCurrentUser.getPassword());
        reqBody.setUsername(mCurrentUser.getPhone());

        loginRequest = mRequestService.createLoginRequest(reqBody, new JBHResponseListener<LoginResponse>() {
            @Override
            public void onResponse(LoginResponse response) {
                // Success alone is not enough; without user info in the data, the flow goes to the
                // login screen.
                if (response.isSuccess() && response.getData().getInfo() != null) {

                    JBHPreferenceUtil.saveUserToken(WelcomeActivity.this, response.getData().getToken());
                    JBHPreferenceUtil.saveUserId(WelcomeActivity.this, response.getData().getInfo().getId());
                    Set<String> set = new HashSet<String>();
                    // The numeric user id becomes a string and serves as both the push alias and
                    // the single tag.
                    String Tag = "" + response.getData().getInfo().getId();
                    Log.e("Tag", "Tag >> " + Tag);
                    set.add(Tag);
                    // Both callbacks ignore the result code, so a failed push registration does
                    // not affect navigation.
                    JPushInterface.setAlias(getBaseContext(), Tag, new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String alias, Set<String> tags) {
                        }
                    });
                    JPushInterface.setTags(getBaseContext(), set, new TagAliasCallback() {
                        @Override
                        public void gotResult(int code, String alias, Set<String> tags) {
                        }
                    });
                    if (response.getData().getInfo() != null) {
                        User user = response.getData().getInfo();
                        // The returned user gets the stored password and phone before saving,
                        // because a later reqLogin reads exactly these two fields from UserDao.
                        user.setPassword(mCurrentUser.getPassword());
                        user.setPhone(mCurrentUser.getPhone());
                        JBHPreferenceUtil.saveUserAccount(WelcomeActivity.this, mCurrentUser.getPhone(), "0");
                        mUserDao.add(user);
                        if (response.isSuccess()) {
                            ActivityUtils.launchMain(WelcomeActivity.this);
                        } else {
                            finish();
                        }
                    }
                } else {
                    startLogin();
                }
            }

            @Override
            public void onError(JBHError error) {
                // Any network or server error sends the user to the login screen.
                startLogin();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginRequest != null) {
            loginRequest.cancel();
        }
    }

    /**
     * Serves the three prebuilt views in viewList, so the pager never inflates new pages.
     * destroyItem removes a view from the pager, but the list keeps it so it can be added again.
     */
    class ViewAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {

            // instantiateItem returns the page view itself as the key, so matching by identity is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(viewList.get(position));
            // The same view object is added to the pager and returned as the page key.
            return viewList.get(position);
        }

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(viewList.get(position));
        }
    }
}
