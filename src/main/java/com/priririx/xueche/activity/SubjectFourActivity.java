/*
 * Holds two fragments, SubjectFourSheduleFragment and SubjectFourRandFragment, in one frame and
 * switches between them from two tabs, coloring the active tab. onCreate reads an int extra
 * "flagfragment": 11 opens the first fragment and 22 the second. setChioceItem hides whichever
 * fragments exist in one transaction, then shows or adds the chosen one in a second. Fragments are
 * looked up by tag first, so instances the FragmentManager restored are reused instead of added
 * again. Both progress-dialog overloads share one lazily built builder and keep the last dialog so
 * it can be dismissed.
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
import com.priririx.xueche.fragment.SubjectFourRandFragment;
import com.priririx.xueche.fragment.SubjectFourSheduleFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

public class SubjectFourActivity extends FragmentActivity implements View.OnClickListener {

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
    @Bind(R.id.fl_subjectfouractivity)
    FrameLayout flSubjectfouractivity;
    private static int mCurrentIndex;
    /**
     * The dialog from the latest showProgressDialog call; each call replaces it, and onDestroy
     * dismisses it if it is showing.
     */
    private ACProgressFlower mProgressDialog;
    private FragmentManager mFragmentManager;
    /**
     * Reassigned by hideFragments and again by setChioceItem; each transaction is committed before
     * the field is overwritten.
     */
    private FragmentTransaction mFragmentTransaction;
    private FragAdapter adapter;
    private SubjectFourRandFragment mSubjectFourRandFragment;
    private SubjectFourSheduleFragment mSubjectFourSheduleFragment;
    protected JBHRequestService mRequestService;//网络请求
    /**
     * 11 or 22 from the launching intent, 0 when the extra is absent.
     */
    private int  flagfragment;
    JBHRequest coachListRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectfour_exercise);
        ButterKnife.bind(this);
         flagfragment = getIntent().getIntExtra("flagfragment", 0);

        mRequestService = JBHRequestService.newInstance(this);
        mFragmentManager = getSupportFragmentManager();
        // Finds fragments the FragmentManager restored after recreation; on a first launch both
        // are null and setChioceItem adds new ones under these same tags, "shedule" and "rand".
        mSubjectFourSheduleFragment = (SubjectFourSheduleFragment) mFragmentManager.findFragmentByTag("shedule");
        mSubjectFourRandFragment = (SubjectFourRandFragment) mFragmentManager.findFragmentByTag("rand");

        // Any other value, including the default 0, leaves the frame empty and the tab colors as
        // the layout sets them.
        if (flagfragment == 11) {
            setChioceItem(0);
            // The chosen tab gets color_00a0ff and the other color_676e79; onClick repeats the
            // same pairing.
            tvShedule.setTextColor(getResources().getColor(R.color.color_00a0ff));
            tvRand.setTextColor(getResources().getColor(R.color.color_676e79));
        } else if (flagfragment == 22) {
            setChioceItem(1);
            tvShedule.setTextColor(getResources().getColor(R.color.color_676e79));
            tvRand.setTextColor(getResources().getColor(R.color.color_00a0ff));
        }

    }

    /**
     * ButterKnife routes clicks on these three ids here: the back image finishes the activity, and
     * each tab switches fragments and swaps the colors just as onCreate does.
     */
    @OnClick({R.id.tv_shedule, R.id.tv_rand, R.id.im_left})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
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

    // 隐藏Fragment
    private void hideFragments() {
        // Fragments that are still null are skipped, so the first call on a fresh launch commits
        // an empty transaction.
        mFragmentTransaction = mFragmentManager.beginTransaction();
        if (mSubjectFourSheduleFragment != null) {
            mFragmentTransaction.hide(mSubjectFourSheduleFragment);
        }
        if (mSubjectFourRandFragment != null) {
            mFragmentTransaction.hide(mSubjectFourRandFragment);
        }
        mFragmentTransaction.commit();
    }

    // 选中项，显示对应的Fragment
    public void setChioceItem(int index) {
        // Example on a fresh launch: setChioceItem(0) adds the schedule fragment; setChioceItem(1)
        // then hides it and adds the rand fragment; setChioceItem(0) again hides both and shows
        // the schedule one. An index other than 0 or 1 hides both and adds nothing.
        hideFragments();
        mFragmentTransaction = mFragmentManager.beginTransaction();
        switch (index) {
            case 0:
                if (mSubjectFourSheduleFragment == null) {
                    mSubjectFourSheduleFragment = new SubjectFourSheduleFragment();
                    mFragmentTransaction.add(R.id.fl_subjectfouractivity, mSubjectFourSheduleFragment, "shedule");

                } else {
                    mFragmentTransaction.show(mSubjectFourSheduleFragment);
                }
                break;
            case 1:
                if (mSubjectFourRandFragment == null) {
                    mSubjectFourRandFragment = new SubjectFourRandFragment();
                    mFragmentTransaction.add(R.id.fl_subjectfouractivity, mSubjectFourRandFragment, "rand");

                } else {
                    mFragmentTransaction.show(mSubjectFourRandFragment);
                }
                break;

        }
        mCurrentIndex = index;
        // Commits run in the order they were made, so the hide always applies before this show;
        // commit after onSaveInstanceState throws IllegalStateException, so call this only while
        // the activity's state is not yet saved.
        mFragmentTransaction.commit();
    }


    @Override
    public void onDestroy() {
        // Dismisses before super.onDestroy so the dialog's window is not left attached once the
        // activity is gone.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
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
        // Shows msg through IMUtils for Toast.LENGTH_LONG.
        if (this != null)
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
    }

    public void dismissProgressDialog() {
        // Skipped while the activity is finishing.
        if (mProgressDialog != null && !isFinishing()) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * show progress dialog , touching outside cancels it
     */
    public void showProgressDialog(String message) {
        // Closes any earlier dialog first so only one shows; a new dialog is built on each call
        // from the shared builder, with only the text changed.
        dismissProgressDialog();
        if (!isFinishing()) {
            // First call only: sets clockwise direction, a white theme and a dark gray fade; later
            // calls reuse these settings.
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
     * show progress dialog
     *
     * @param isCanceled whether touching outside cancels the dialog
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        // Same steps as the one-argument overload, except the caller decides whether a touch
        // outside cancels.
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
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

    /**
     * Shared by both showProgressDialog overloads; stays null until the first call.
     */
    ACProgressFlower.Builder progressBuilder = null;



}
