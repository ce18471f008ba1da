/*
 * Hosts the app's five main tabs in one container. Each tab's fragment stays alive once created,
 * and a tab switch hides every fragment, then shows or adds the chosen one. onCreate finds
 * fragments again by tag after recreation, opens the home tab, registers an in-process receiver
 * for pushed messages and asks the server for the unread message count. Each onResume asks for a
 * newer app version and announces one in a dialog. init finds the tab bar views and measures the
 * bar's height, onClick maps taps to tabs and restyles the bar, and back must be pressed twice
 * within two seconds to leave.
 */
package com.priririx.xueche.activity;

import android.app.AlertDialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.AppUpdateExtensionInfo;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.VersionUpdateResponse;
import com.priririx.xueche.bean.response.BalloonMsgCountResponse;
import com.priririx.xueche.fragment.HomeFragment;
import com.priririx.xueche.fragment.MineFragment2;
import com.priririx.xueche.fragment.ProcessFragment;
import com.priririx.xueche.fragment.RecommendIndexFragment;
import com.priririx.xueche.fragment.SubjectFragment;
import com.priririx.xueche.utils.ExampleUtil;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.lang.reflect.Field;

/**
 * 类名: 主页面Activity
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra keys; MessageReceiver reads the message text under KEY_MESSAGE and the extras
     * under KEY_EXTRAS.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final JBHLogger logger = JBHLogger.getLogger(MainActivity.class);
    /**
     * Measured in init, in pixels, and stays 0 until init has run.
     */
    public int tabLayoutHeight = 0;
    protected JBHRequestService mRequestService;
    /**
     * True for two seconds after a first back press; onBackPressed sets it and a delayed task
     * clears it.
     */
    boolean doubleBackToExitPressedOnce = false;
    /**
     * The latest version check, kept so the next check or onDestroy can cancel it.
     */
    JBHRequest versionUpdateRequest;
    private MessageReceiver mMessageReceiver;
    /**
     * Only local broadcasts with this action reach MessageReceiver.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    /**
     * Created on the first back press and reused afterwards, so repeated presses update one toast
     * instead of stacking new ones.
     */
    private Toast mToast;

    private ImageView im_mine, im_buy, im_say, im_home, im_video;
    private TextView tv_buy, tv_mine, tv_home, tv_say, tv_video;
    private LinearLayout ll_home, ll_say, ll_add, ll_buy, ll_mine, ll_video;

    private FragmentManager mFragmentManager;
    /**
     * Shared by hideFragments and setChioceItem; each begins and commits its own transaction
     * through this field, so it only holds the most recently begun one.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Each tab fragment is null until its tab is first chosen, or until onCreate finds it again by
     * tag after recreation.
     */
    private HomeFragment mHomeFragment;
    private ProcessFragment mProcessFragment;
    private SubjectFragment mSubjectFragment;
    private MineFragment2 mMineFragment;
    private RecommendIndexFragment mRecommendIndexFragment;

    /**
     * Static, so it is shared by all MainActivity instances and outlives activity recreation in
     * the same process. It holds the last index passed to setChioceItem, even one outside 0..4.
     */
    private static int mCurrentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Must be set before onResume, whose updateVersion uses it.
        mRequestService = JBHRequestService.newInstance(this);
        mFragmentManager = getFragmentManager();
        // After recreation the framework has already re-added the fragments, so they are looked up
        // by the same tags setChioceItem adds them with; left null, setChioceItem would add a
        // second copy of a tab's fragment.
        if (savedInstanceState != null) {
            mHomeFragment = (HomeFragment) mFragmentManager.findFragmentByTag("home");
            mProcessFragment = (ProcessFragment) mFragmentManager.findFragmentByTag("process");
            mSubjectFragment = (SubjectFragment) mFragmentManager.findFragmentByTag("subject");
            mMineFragment = (MineFragment2) mFragmentManager.findFragmentByTag("mine");
            mRecommendIndexFragment = (RecommendIndexFragment) mFragmentManager.findFragmentByTag("video");
        }

        // 初始化推送
        JPushInterface.init(getApplicationContext());

        // Always starts on home, also after recreation; hideFragments first hides any restored
        // fragments.
        setChioceItem(0);

        // Unregistered again in onDestroy.
        registerMessageReceiver();

        initWeibo();

        loadingMesg();
    }

    private void loadingMesg() {

        // On error, or on a response that is not successful, nothing is saved, so the flag keeps
        // its last stored value.
        JBHRequestService.newInstance(this).createMsgCountRequest(this, new JBHResponseListener<BalloonMsgCountResponse>() {
            @Override
            public void onResponse(BalloonMsgCountResponse response) {
                // Whether there are new messages is kept with the other user settings.
                if (response.isSuccess()) {
                    // Example: a count of 3 saves true, a count of 0 saves false.
                    JBHPreferenceUtil.saveIsNewNews(MainActivity.this, response.getCount() > 0);
                }
            }

            @Override
            public void onError(JBHError error) {
            }
        });

    }

    private void initWeibo() {

    }

    /**
     * 注册信息接收
     */
    public void registerMessageReceiver() {
        // Called from onCreate; the field keeps the receiver that onDestroy unregisters.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // LocalBroadcastManager delivers only broadcasts sent through the same manager within this
        // process.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception while building the text is swallowed, so a malformed intent goes no
            // further.
            try {
                // Other actions are ignored. Example: message "hi" with empty extras gives
                // "message : hi\n"; extras "{}" add a second line "extras : {}\n"; a missing
                // message extra appends as "message : null".
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    String messge = intent.getStringExtra(KEY_MESSAGE);
                    String extras = intent.getStringExtra(KEY_EXTRAS);
                    StringBuilder showMsg = new StringBuilder();
                    showMsg.append("message : " + messge + "\n");
                    if (!ExampleUtil.isEmpty(extras)) {
                        showMsg.append("extras : " + extras + "\n");
                    }
                    setCostomMsg(showMsg.toString());
                }
            } catch (Exception e) {
            }
        }
    }

    private void setCostomMsg(String msg) {
    }

    @Override
    public void onClick(View v) {
        // Each tab branch switches the fragment, then paints the selected tab's text in
        // color_text_black_title and the other four in color_send, and swaps all five icons. The
        // examListvew item opens AddStudentActivity without changing the current tab or
        // mCurrentIndex.
        switch (v.getId()) {
            case R.id.tv_starlever:
                setChioceItem(0);

                tv_home.setTextColor(getResources().getColor(R.color.color_text_black_title));
                tv_say.setTextColor(getResources().getColor(R.color.color_send));
                tv_buy.setTextColor(getResources().getColor(R.color.color_send));
                tv_mine.setTextColor(getResources().getColor(R.color.color_send));
                tv_video.setTextColor(getResources().getColor(R.color.color_send));

                im_home.setImageDrawable(getResources().getDrawable(R.drawable.tab_map_s));
                im_say.setImageDrawable(getResources().getDrawable(R.drawable.selector_dialog_confirm));
                im_buy.setImageDrawable(getResources().getDrawable(R.drawable.shape_countdown_number));
                im_mine.setImageDrawable(getResources().getDrawable(R.drawable.start));
                im_video.setImageDrawable(getResources().getDrawable(R.drawable.tab_video_d));

                break;

            case R.id.ll_video:
                setChioceItem(4);

                tv_home.setTextColor(getResources().getColor(R.color.color_send));
                tv_say.setTextColor(getResources().getColor(R.color.color_send));
                tv_buy.setTextColor(getResources().getColor(R.color.color_send));
                tv_mine.setTextColor(getResources().getColor(R.color.color_send));
                tv_video.setTextColor(getResources().getColor(R.color.color_text_black_title));

                im_home.setImageDrawable(getResources().getDrawable(R.drawable.tab_map_d));
                im_say.setImageDrawable(getResources().getDrawable(R.drawable.selector_dialog_confirm));
                im_buy.setImageDrawable(getResources().getDrawable(R.drawable.shape_countdown_number));
                im_mine.setImageDrawable(getResources().getDrawable(R.drawable.start));
                im_video.setImageDrawable(getResources().getDrawable(R.drawable.tab_video_s));

                break;

            case R.id.ll_place:
                setChioceItem(1);

                tv_home.setTextColor(getResources().getColor(R.color.color_send));
                tv_say.setTextColor(getResources().getColor(R.color.color_text_black_title));
                tv_buy.setTextColor(getResources().getColor(R.color.color_send));
                tv_mine.setTextColor(getResources().getColor(R.color.color_send));
                tv_video.setTextColor(getResources().getColor(R.color.color_send));

                im_home.setImageDrawable(getResources().getDrawable(R.drawable.tab_map_d));
                im_say.setImageDrawable(getResources().getDrawable(R.drawable.selector_dialog_confirm_2));
                im_buy.setImageDrawable(getResources().getDrawable(R.drawable.shape_countdown_number));
                im_mine.setImageDrawable(getResources().getDrawable(R.drawable.start));
                im_video.setImageDrawable(getResources().getDrawable(R.drawable.tab_video_d));

                break;

            case R.id.examListvew:

                Intent intentc1c2 = new Intent(MainActivity.this, AddStudentActivity.class);
                startActivity(intentc1c2);

                break;

            case R.id.rl_11:
                setChioceItem(2);

                tv_home.setTextColor(getResources().getColor(R.color.color_send));
                tv_say.setTextColor(getResources().getColor(R.color.color_send));
                tv_buy.setTextColor(getResources().getColor(R.color.color_text_black_title));
                tv_mine.setTextColor(getResources().getColor(R.color.color_send));
                tv_video.setTextColor(getResources().getColor(R.color.color_send));

                im_home.setImageDrawable(getResources().getDrawable(R.drawable.tab_map_d));
                im_say.setImageDrawable(getResources().getDrawable(R.drawable.selector_dialog_confirm));
                im_buy.setImageDrawable(getResources().getDrawable(R.drawable.shape_dialog_radius));
                im_mine.setImageDrawable(getResources().getDrawable(R.drawable.start));
                im_video.setImageDrawable(getResources().getDrawable(R.drawable.tab_video_d));

                break;

            case R.id.tv_count1:
                setChioceItem(3);

                tv_home.setTextColor(getResources().getColor(R.color.color_send));
                tv_say.setTextColor(getResources().getColor(R.color.color_send));
                tv_buy.setTextColor(getResources().getColor(R.color.color_send));
                tv_mine.setTextColor(getResources().getColor(R.color.color_text_black_title));
                tv_video.setTextColor(getResources().getColor(R.color.color_send));

                im_home.setImageDrawable(getResources().getDrawable(R.drawable.tab_map_d));
                im_say.setImageDrawable(getResources().getDrawable(R.drawable.selector_dialog_confirm));
                im_buy.setImageDrawable(getResources().getDrawable(R.drawable.shape_countdown_number));
                im_mine.setImageDrawable(getResources().getDrawable(R.drawable.subone_bg_corners));
                im_video.setImageDrawable(getResources().getDrawable(R.drawable.tab_video_d));

                break;
            default:
                break;
        }
    }

    @Override
    protected void init() {
        super.init();

        // View ids do not match the field names. onClick relies on this mapping: tv_starlever is
        // home (0), ll_place is say (1), rl_11 is buy (2), tv_count1 is mine (3), ll_video is
        // video (4), examListvew is add. All of these views must exist, since onClick uses them
        // without null checks.
        im_home = (ImageView) findViewById(R.id.tv_totalcount);
        im_say = (ImageView) findViewById(R.id.tv_prescore);
        im_buy = (ImageView) findViewById(R.id.im_11);
        im_mine = (ImageView) findViewById(R.id.im_12);
        im_video = (ImageView) findViewById(R.id.im_video);

        tv_home = (TextView) findViewById(R.id.tv_coach);
        tv_say = (TextView) findViewById(R.id.tv_place);
        tv_buy = (TextView) findViewById(R.id.tv_text1);
        tv_mine = (TextView) findViewById(R.id.rl_22);
        tv_video = (TextView) findViewById(R.id.tv_video);

        ll_home = (LinearLayout) findViewById(R.id.tv_starlever);
        ll_say = (LinearLayout) findViewById(R.id.ll_place);
        ll_add = (LinearLayout) findViewById(R.id.examListvew);
        ll_buy = (LinearLayout) findViewById(R.id.rl_11);
        ll_mine = (LinearLayout) findViewById(R.id.tv_count1);
        ll_video = (LinearLayout) findViewById(R.id.ll_video);

        ll_home.setOnClickListener(this);
        ll_say.setOnClickListener(this);
        ll_add.setOnClickListener(this);
        ll_buy.setOnClickListener(this);
        ll_mine.setOnClickListener(this);
        ll_video.setOnClickListener(this);

        // A zero size with UNSPECIFIED lets the bar measure to its own wanted size with no limit
        // from a parent, so a height is available before the first layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        // The tab bar's height, which the hot-video rows leave out of the screen height.
        View tabLayout = (View) ll_home.getParent();
        // The parent of the home tab item is measured, so the result is that parent's height, not
        // the single item's.
        tabLayout.measure(w, h);
        tabLayoutHeight = tabLayout.getMeasuredHeight();
        // 沉浸式状态栏的设置
        if (Build.VERSION.SDK_INT >= 19) {
            // FLAG_TRANSLUCENT_STATUS exists from API 19, so older versions skip it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * Reads the platform's internal status_bar_height dimension by reflection: the static field
     * holds a resource id, which is then resolved to pixels for this device. Any failure, such as
     * a missing class or field, prints the stack trace and returns 0.
     */
    public int getStatusBarHeight() {
        int statusBarHeight = 0;
        try {
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain every id that init looks up and the R.id.tv_upgrade container
        // that setChioceItem fills.
        return R.layout.activity_fourspecial;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checks for a new version each time the activity comes to the front, including the first
        // start.
        updateVersion();
    }

    public void updateVersion() {
        // The previous check is cancelled first, so only the newest one is kept.
        if (versionUpdateRequest != null) {
            versionUpdateRequest.cancel();
        }
        versionUpdateRequest = mRequestService.createVersionUpdateRequest(this, new JBHResponseListener<VersionUpdateResponse>() {
            @Override
            public void onResponse(VersionUpdateResponse response) {
                // A version newer than this one is announced with its notes.
                AppUpdateExtensionInfo update = response.getAppUpdate();
                // isFinishing keeps a dialog off a closing activity. Example: a server version
                // code of 12 against an installed 11 shows the dialog; 11 against 11 does not.
                if (response.isSuccess() && update != null
                        && update.getVersionCode() > JBHUtils.getVersionCode(MainActivity.this) && !isFinishing()) {
                    // The download button has no listener, so pressing it only closes the dialog.
                    new AlertDialog.Builder(MainActivity.this)
                            .setTitle(getString(R.string.str_dialog_title))
                            .setMessage(update.getVersionName() + "\n" + update.getDescription())
                            .setPositiveButton(getString(R.string.str_down), null)
                            .show();
                }
            }

            @Override
            public void onError(JBHError error) {
            }
        });
    }

    // 隐藏Fragment
    private void hideFragments() {

        // Fragments are created only when their tab is first chosen, so any of them may still be
        // null here.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mHomeFragment != null) {
            mFragmentTransaction.hide(mHomeFragment);
        }

        if (mProcessFragment != null) {
            mFragmentTransaction.hide(mProcessFragment);
        }

        if (mSubjectFragment != null) {
            mFragmentTransaction.hide(mSubjectFragment);
        }

        if (mMineFragment != null) {
            mFragmentTransaction.hide(mMineFragment);
        }

        if (mRecommendIndexFragment != null) {
            mFragmentTransaction.hide(mRecommendIndexFragment);
        }

        // Committed apart from the transaction that setChioceItem begins next; the two run in
        // commit order, so the hides take effect before the show or add.
        mFragmentTransaction.commit();
    }

    /**
     * Index 0..4 selects home, process, subject, mine, hot videos. Each fragment is created and added to
     * R.id.tv_upgrade only on its first selection, and later only shown or hidden, so its state is
     * kept across tab switches. Any other index hides all fragments and shows none.
     */
    public void setChioceItem(int index) {
        hideFragments();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (mHomeFragment == null) {
                    mHomeFragment = new HomeFragment();
                    // The tag must match the lookup in onCreate so the fragment is found again
                    // after recreation.
                    mFragmentTransaction.add(R.id.tv_upgrade, mHomeFragment, "home");
                } else {
                    mFragmentTransaction.show(mHomeFragment);
                }

                break;

            case 1:
                if (mProcessFragment == null) {
                    mProcessFragment = new ProcessFragment();
                    mFragmentTransaction.add(R.id.tv_upgrade,
                            mProcessFragment, "process");
                } else {
                    mFragmentTransaction.show(mProcessFragment);
                }

                if (null != mHomeFragment) {

                }

                break;
            case 2:

                if (mSubjectFragment == null) {
                    mSubjectFragment = new SubjectFragment();
                    mFragmentTransaction.add(R.id.tv_upgrade,
                            mSubjectFragment, "subject");
                } else {
                    mFragmentTransaction.show(mSubjectFragment);
                }

                if (null != mHomeFragment) {

                }

                break;
            case 3:

                if (mMineFragment == null) {
                    mMineFragment = new MineFragment2();
                    mFragmentTransaction.add(R.id.tv_upgrade,
                            mMineFragment, "mine");
                } else {
                    mFragmentTransaction.show(mMineFragment);
                }

                if (null != mHomeFragment) {

                }

                break;
            case 4:
                if (mRecommendIndexFragment == null) {
                    // Obtained from getInstance rather than constructed here, and added under the
                    // tag "video" that onCreate looks up.
                    mRecommendIndexFragment = RecommendIndexFragment.getInstance();
                    mFragmentTransaction.add(R.id.tv_upgrade, mRecommendIndexFragment, "video");
                } else {
                    mFragmentTransaction.show(mRecommendIndexFragment);
                }

                break;
            default:
                break;
        }
        mCurrentIndex = index;
        // commit schedules the transaction on the main thread, so the chosen fragment appears once
        // that runs, not at this call.
        mFragmentTransaction.commit();

    }

    @Override
    public boolean onKeyDown(int keyCode,
                             KeyEvent event) {
        // 屏蔽菜单键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // Returning true consumes the menu key so it goes no further.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without this, getIntent would keep returning the intent that first started the activity.
        this.setIntent(intent);
    }

    @Override
    public void onBackPressed() {
        // A second press within the two-second window cancels the toast and lets the normal back
        // handling run.
        if (doubleBackToExitPressedOnce) {
            // mToast is non-null here, because the flag is only set by a press that also creates
            // or reuses the toast.
            mToast.cancel();
            super.onBackPressed();
            return;
        }

        doubleBackToExitPressedOnce = true;
        if (mToast == null) {
            mToast = Toast.makeText(this, getString(R.string.click_again_exit),
                    Toast.LENGTH_SHORT);
        } else {
            mToast.setText(getString(R.string.click_again_exit));
        }
        mToast.show();
        // The Handler posts to the thread that created it, here the main thread. After 2000 ms the
        // flag clears, so a later press only shows the toast again. Example: presses at 0 ms and
        // 1500 ms exit; presses at 0 ms and 2500 ms do not.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }

        }, 2000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a version check still pending when the activity goes away.
        if (versionUpdateRequest != null) {
            versionUpdateRequest.cancel();
        }
        // Pairs with the registration made in registerMessageReceiver from onCreate.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
    }
}
