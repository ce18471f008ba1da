/*
 * Hosts two subject one practice pages, in order and random, as fragments in one frame, with two
 * tab labels to switch between them. onCreate reads the int extra "flagfragment": 11 picks index 0
 * and 22 picks index 1, and the chosen tab is colored; tab clicks do the same. setChioceItem first
 * commits a transaction that hides both fragments. It then commits a second one that adds the
 * chosen fragment on first use, under tag "shedule" or "rand", or else shows it.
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
import com.priririx.xueche.adapter.FragAdapter;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.fragment.SubjectOneRandFragment;
import com.priririx.xueche.fragment.SubjectOneSheduleFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

/**
 * 说  明：科目一,模拟考试
 */
public class SubjectOneActivity extends FragmentActivity implements View.OnClickListener {
    @Bind(R.id.im_left)
    ImageView imLeft;

    @Bind(R.id.tv_shedule)
    TextView tvShedule;
    @Bind(R.id.tv_rand)
    TextView tvRand;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    /**
     * 判断打开哪个页面
     * 11,为顺序练习
     * <p>
     * 22，为随机练习
     */
    private int flagfragment;
    /**
     * onekey加载控件
     */
    private ACProgressFlower mProgressDialog;
    private FragAdapter adapter;
    @Bind(R.id.fl_subjectoneactivity)
    FrameLayout flSubjectoneactivity;
    ACProgressFlower.Builder ac = null;
    /**
     * 请求对象
     */
    JBHRequest coachListRequest;
    protected JBHRequestService mRequestService;
    private FragmentManager mFragmentManager;
    /**
     * Holds only the latest transaction: hideFragments and setChioceItem each begin and commit
     * their own before using it.
     */
    private FragmentTransaction mFragmentTransaction;
    /** 顺序练习页面 **/
    private SubjectOneSheduleFragment mSubjectOneSheduleFragment;
    /** 随机联系页面 **/
    private SubjectOneRandFragment mSubjectOneRandFragment;
    /** 当前的Tab索引 **/
    private static int mCurrentIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectone_exercise);
        ButterKnife.bind(this);
        // The default is 0, so a missing extra, or any value other than 11 or 22, shows no
        // fragment and leaves the tab colors as the layout set them.
        flagfragment = getIntent().getIntExtra("flagfragment", 0);
        /**
         * Request 公用对象
         */
        mRequestService = JBHRequestService.newInstance(this);
        mFragmentManager = getSupportFragmentManager();
        // After recreation, the FragmentManager restores the fragments it held, so they are found
        // by tag. Without this lookup, setChioceItem would see null fields and add a second copy
        // of each fragment.
        if (savedInstanceState != null) {
            mSubjectOneSheduleFragment = (SubjectOneSheduleFragment) mFragmentManager.findFragmentByTag("shedule");
            mSubjectOneRandFragment = (SubjectOneRandFragment) mFragmentManager.findFragmentByTag("rand");
        }
        // The chosen tab gets color_00a0ff and the other gets color_676e79, the same pair the tab
        // clicks use.
        if (flagfragment == 11) {
            //顺序练习
            setChioceItem(0);
            tvShedule.setTextColor(getResources().getColor(R.color.color_00a0ff));
            tvRand.setTextColor(getResources().getColor(R.color.color_676e79));
        } else if (flagfragment == 22) {
            //随机练习
            setChioceItem(1);
            tvShedule.setTextColor(getResources().getColor(R.color.color_676e79));
            tvRand.setTextColor(getResources().getColor(R.color.color_00a0ff));
        }
    }

    /**
     * The back image finishes the activity. Each tab label selects its fragment and recolors both
     * labels.
     */
    @OnClick({R.id.im_left, R.id.tv_shedule, R.id.tv_rand})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_shedule:
                setChioceItem(0);
                tvShedule.setTextColor(getResources().getColor(R.color.color_00a0ff));
                tvRand.setTextColor(getResources().getColor(R.color.color_676e79));
                break;
            case R.id.tv_rand:
                setChioceItem(1);
                tvShedule.setTextColor(getResources().getColor(R.color.color_676e79));
                tvRand.setTextColor(getResources().getColor(R.color.color_00a0ff));
                break;
            default:
                break;
        }
    }

    /** 隐藏Fragment **/
    private void hideFragments() {
        // Hides whichever fragments already exist. On the very first call both are null, and an
        // empty transaction is committed.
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
     * 切换Fragment
     *
     * @param index
     */
    public void setChioceItem(int index) {
        // 隐藏所有Fragment
        hideFragments();
        // A fresh transaction is needed because hideFragments has already committed its own.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        // An index other than 0 or 1 matches no case and leaves both fragments hidden.
        switch (index) {
            case 0:
                // Created and added only once. For example, the first tap on tv_rand adds the
                // random fragment under "rand", and later taps just show that same instance.
                if (mSubjectOneSheduleFragment == null) {
                    mSubjectOneSheduleFragment = new SubjectOneSheduleFragment();
                    mFragmentTransaction.add(R.id.fl_subjectoneactivity, mSubjectOneSheduleFragment, "shedule");
                } else {
                    mFragmentTransaction.show(mSubjectOneSheduleFragment);
                }
                break;
            case 1:
                if (mSubjectOneRandFragment == null) {
                    mSubjectOneRandFragment = new SubjectOneRandFragment();
                    mFragmentTransaction.add(R.id.fl_subjectoneactivity, mSubjectOneRandFragment, "rand");
                } else {
                    mFragmentTransaction.show(mSubjectOneRandFragment);
                }
                break;

        }
        // Static, so this last chosen index, 0 or 1, is shared by every instance of this activity.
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

    protected void showToast(String msg) {
        if (this != null) {
            // Shows msg as a long toast through IMUtils.
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Dismisses the dialog only if it exists, is showing and the activity is not finishing.
     * Otherwise nothing happens.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (!this.isFinishing() && mProgressDialog != null
                    && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    /**
     * onekey加载控件
     *
     * @param message
     */
    public void showProgressDialog(String message) {
        // Any earlier dialog is dismissed first. While finishing, nothing is shown.
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            // The builder is kept in ac and reused, so only the message changes between dialogs.
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }


    /**
     * Same steps as the one-argument form, except that canBack sets whether a touch outside the
     * dialog closes it.
     */
    public void showProgressDialog(String message, boolean canBack) {
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(canBack);
            mProgressDialog.show();
        }
    }

}
