/*
 * Screen with two tabs, each backed by its own fragment placed in the progressBar container.
 * onCreate binds the views, restores any fragments the FragmentManager already holds under the
 * tags "shedule" and "rand", and opens tab 0. Tab taps go through onClick to setChioceItem, which
 * first hides both fragments and then adds or shows the chosen one. It also swaps which indicator
 * view is visible and which label is highlighted. The class also offers progress dialog and toast
 * helpers that share one lazily built dialog builder.
 */
package com.priririx.xueche.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.fragment.SubjectOneRandFragment;
import com.priririx.xueche.fragment.SubjectOneSheduleFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

/**
 * 添加学员
 */
public class AddStudentActivity extends FragmentActivity implements View.OnClickListener {

    /**
     * The dialog currently on screen, if any; replaced on each showProgressDialog call and used by
     * dismissProgressDialog.
     */
    private ACProgressFlower mProgressDialog;

    protected JBHRequestService mRequestService;
    JBHRequest coachListRequest;

    @Bind(R.id.logout)
    LinearLayout llClose;//关闭

    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;//标题

    @Bind(R.id.token_text_view)
    ImageView imMessage;//消息右上角

    @Bind(R.id.obtain_token_via_mobile)
    RelativeLayout rlClick;//标题栏包裹布局

    @Bind(R.id.obtain_token_via_web)
    RelativeLayout rlTitle;

    @Bind(R.id.user_icon)
    TextView tvShedule;// 日程表

    @Bind(R.id.obtain_token_via_signature)
    View view1;

    @Bind(R.id.weblayout)
    TextView tvRand; //随机布局

    @Bind(R.id.webView)
    View view2;

    @Bind(R.id.obtain_token_hint)
    RelativeLayout head; //头部布局

    @Bind(R.id.obtain_token_via_sso)
    LinearLayout ll1; //底部布局

    @Bind(R.id.progressBar)
    FrameLayout flAddactivity;

    /**
     * 日程表Fragement
     */
    private SubjectOneSheduleFragment mSubjectOneSheduleFragment;

    /**
     * 随机Fragement
     */
    private SubjectOneRandFragment mSubjectOneRandFragment;
    /**
     * 管理Fragement的管理类
     */
    private FragmentManager mFragmentManager;
    /**
     * Fragement事物管理类
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * 整型变量，保存当前正在显示的fragment
     */
    private static int mCurrentIndex;
    /**
     * 记录当前选择的项
     */
    private int flagfragment;

    /**
     * Built once on first use and reused, so direction and colours are set only once while the
     * text is reset per call.
     */
    ACProgressFlower.Builder progressBuilder = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auth);
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);

        mFragmentManager = getSupportFragmentManager();
        // After the activity is recreated the FragmentManager may already hold these fragments;
        // looking them up by tag keeps setChioceItem from adding a second copy.
        mSubjectOneSheduleFragment = (SubjectOneSheduleFragment) mFragmentManager.findFragmentByTag("shedule");
        mSubjectOneRandFragment = (SubjectOneRandFragment) mFragmentManager.findFragmentByTag("rand");
        //选择定时的Fragment
        setChioceItem(0);
        // Selected label uses color_00a0ff and the other color_676e79; onClick applies the same
        // pairing per tab.
        tvShedule.setTextColor(getResources().getColor(R.color.color_00a0ff));
        tvRand.setTextColor(getResources().getColor(R.color.color_676e79));
    }

    /**
     * Receives clicks both through the ButterKnife binding and as a View.OnClickListener; ids
     * other than the two tabs fall into default and change nothing.
     */
    @OnClick({R.id.user_icon, R.id.weblayout})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_icon:
                setChioceItem(0);
                tvShedule.setTextColor(getResources().getColor(R.color.color_00a0ff));
                tvRand.setTextColor(getResources().getColor(R.color.color_676e79));
                break;
            case R.id.weblayout:
                setChioceItem(1);
                tvShedule.setTextColor(getResources().getColor(R.color.color_676e79));
                tvRand.setTextColor(getResources().getColor(R.color.color_00a0ff));
                break;
            default:
                break;
        }

    }


    /**
     * 先将所有的Fragment隐藏
     */
    private void hideFragments() {
        // Runs as its own transaction, committed before setChioceItem starts the next one; commits
        // run in order, so the hide is applied before the later add or show.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mSubjectOneSheduleFragment != null) {
            mFragmentTransaction.hide(mSubjectOneSheduleFragment);
        }
        if (mSubjectOneRandFragment != null) {
            mFragmentTransaction.hide(mSubjectOneRandFragment);
        }
        mFragmentTransaction.commit();
    }

    /**
     * 根据点击项进行相应的处理
     *
     * @param index (判断当前是哪一个Fragment)
     */
    public void setChioceItem(int index) {
        // After this, neither fragment is visible until the switch below adds or shows one.
        hideFragments();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        switch (index) {
            case 0:
                view1.setVisibility(View.VISIBLE);
                view2.setVisibility(View.INVISIBLE);
                // A null field means the fragment was never created or found by tag, so it is
                // added with the tag that onCreate searches for.
                if (mSubjectOneSheduleFragment == null) {
                    mSubjectOneSheduleFragment = new SubjectOneSheduleFragment();
                    mFragmentTransaction.add(R.id.progressBar, mSubjectOneSheduleFragment, "shedule");
                } else {
                    mFragmentTransaction.show(mSubjectOneSheduleFragment);
                }
                break;
            case 1:
                view1.setVisibility(View.INVISIBLE);
                view2.setVisibility(View.VISIBLE);
                if (mSubjectOneRandFragment == null) {
                    mSubjectOneRandFragment = new SubjectOneRandFragment();
                    mFragmentTransaction.add(R.id.progressBar, mSubjectOneRandFragment, "rand");
                } else {
                    mFragmentTransaction.show(mSubjectOneRandFragment);
                }
                break;
            // Any index other than 0 or 1 leaves both fragments hidden and the indicator views
            // unchanged, yet is still stored in mCurrentIndex.
            default:
                break;
        }
        // Static, so the value is shared by every instance of this activity rather than kept per
        // screen.
        mCurrentIndex = index;
        mFragmentTransaction.commit();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    /**
     * Shows msg as a long toast through IMUtils.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * dismissProgressDialog.
     */
    public void dismissProgressDialog() {
        // Dismisses only when a dialog exists, is on screen and the activity is not finishing;
        // otherwise nothing happens.
        if (mProgressDialog != null && !isFinishing()
                && (mProgressDialog.isShowing())) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * showProgressDialog.
     */
    public void showProgressDialog(String message) {
        // Any dialog already showing is closed first, so at most one dialog is referenced at a
        // time.
        dismissProgressDialog();
        // No dialog is built or shown once the activity is finishing.
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(AddStudentActivity.this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            // A new dialog is built on every call, carrying the message just set on the shared
            // builder.
            mProgressDialog = progressBuilder.build();
            // This variant always lets a touch outside the dialog close it.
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
                progressBuilder = new ACProgressFlower.Builder(AddStudentActivity.this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // Same as the single-argument version except isCanceled decides whether an outside
            // touch closes the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

}
