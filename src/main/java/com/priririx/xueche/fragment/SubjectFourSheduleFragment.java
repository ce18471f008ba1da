/*
 * Pages through the course "4" exercises from ExerciseDao in a ViewPager, one
 * SubjectFourScheduleExerciseFragment per exercise, each given the exercise as Gson JSON.
 * onCreateView binds the views, reads a start index from preferences, shows a progress dialog and
 * posts getData 120 ms later. getData fills the pager, opens that index and closes the dialog.
 * Three buttons share onClick: one toggles the current page's llDown panel, one opens a
 * full-screen number grid whose position p selects page p, and one marks the current exercise
 * collected. onDestroyView cancels the pending load, closes the dialog and unbinds.
 */
package com.priririx.xueche.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.adapter.ExamAdapter;
import com.priririx.xueche.adapter.FragAdapter;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

public class SubjectFourSheduleFragment extends Fragment {
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_explain)
    LinearLayout llExplain;
    @Bind(R.id.ll_countpercent)
    LinearLayout llCountpercent;
    @Bind(R.id.ll_mycollection)
    LinearLayout llMycollection;
    @Bind(R.id.nrg_page)
    LinearLayout nrgPage;
    @Bind(R.id.vp_subjectfourshedule)
    ViewPager vpSubjectfourshedule;
    @Bind(R.id.im_explain)
    ImageView imExplain;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.im_onecount)
    ImageView imOnecount;
    @Bind(R.id.tv_onecount)
    TextView tvOnecount;
    @Bind(R.id.im_mycollection)
    ImageView imMycollection;
    @Bind(R.id.tv_mycollection)
    TextView tvMycollection;

    private FragAdapter adapter;
    /**
     * Each press of ll_countpercent builds a new popup, grid and adapter and stores them in these
     * fields, replacing the earlier ones.
     */
    protected PopupWindow ordernumPopupWindow;
    protected GridView exam_list;
    protected LinearLayout ll_head;
    /**
     * Question-number labels for the popup grid: the label at position p is p+1, built by initData
     * from its own query of course "4".
     */
    private List<String> childdata1 = new ArrayList<String>();
    private ExamAdapter mAdapter = null;
    private Handler objHandler = new Handler();
    private ExerciseDao mExerciseDao;
    protected TextView tv_right;
    protected TextView tv_error;
    /**
     * Page index to open first, read from preferences in onCreateView; it stays 0 until then.
     */
    private int schedule4id = 0;
    /**
     * Exercises in page order, so after getData entry i backs page i. It starts empty, so code
     * that reads it before getData runs finds no items.
     */
    private ArrayList<ExerciseBean> exerciselist = new ArrayList<ExerciseBean>();
    JBHRequest exerciseListRequest;
    /**
     * Page i's fragment, rebuilt by getData; onClick reads llDown from the one at the pager's
     * current index.
     */
    List<SubjectFourScheduleExerciseFragment> fragments = new ArrayList<>();

    protected JBHRequestService mRequestService;

    /**
     * Posted from onCreateView and removed in onDestroyView, so getData runs after onCreateView
     * has returned its view, and only while that view exists.
     */
    Runnable runnable = new Runnable() {

        @Override
        public void run() {
            getData();
        }
    };


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfourshedule, container,
                false);
        mRequestService = JBHRequestService.newInstance(getActivity());
        // Binding must come before anything that touches the view fields; getData, which uses
        // them, runs only after the delay below.
        ButterKnife.bind(this, v);
        schedule4id = JBHPreferenceUtil.getschedule4id(getActivity());
        mExerciseDao = new ExerciseDao(getActivity());
        // The 120 ms delay lets onCreateView return and the progress dialog appear first; getData
        // then dismisses that dialog.
        objHandler.postDelayed(runnable, 120);
        showProgressDialog("加载中...");
        // initData runs now, synchronously, so the grid labels are ready even before the pager is
        // filled.
        initData();
        return v;
    }
    /**
     * This builds the labels "1" to the bank's size, one per question number shown in the popup grid.
     */
    private void initData() {
        String s;
        // Clearing first keeps a second call from appending a duplicate run of labels.
        childdata1.clear();
        int bank = mExerciseDao.queryBycourse("4").size();
        for (int j = 0; j < bank; j++) {
            // Integer addition happens before string concatenation, so j = 0 gives "1", not "10".
            s = 1+j+"";
            childdata1.add(s);
        }
    }
    @OnClick({R.id.ll_explain, R.id.ll_countpercent, R.id.ll_mycollection})
    public void onClick(View view) {
        // All three cases index by vpSubjectfourshedule.getCurrentItem(), so they expect getData
        // to have filled fragments and exerciselist first.
        switch (view.getId()) {
            // Only the current page's panel is toggled, and the button colours follow it: a
            // visible panel gets the clicked icon and blue text, a hidden one the normal icon and
            // black text.
            case R.id.ll_explain:
                //详解
                if (fragments.get(vpSubjectfourshedule.getCurrentItem()).llDown.getVisibility() == View.GONE) {
                    fragments.get(vpSubjectfourshedule.getCurrentItem()).llDown.setVisibility(View.VISIBLE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
                } else {
                    fragments.get(vpSubjectfourshedule.getCurrentItem()).llDown.setVisibility(View.GONE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_black));
                }
                break;
            // Tapping ll_head closes the popup.
            case R.id.ll_countpercent:
                //统计展示题号
                View popView = LayoutInflater.from(getActivity()).inflate(R.layout.ordernum_four, null);
                // The last argument makes the popup focusable, so it receives key events such as
                // back.
                ordernumPopupWindow = new PopupWindow(popView,
                        WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, true);
                exam_list = (GridView) popView.findViewById(R.id.exam_list);
                mAdapter = new ExamAdapter(getActivity(), childdata1);
                exam_list.setAdapter(mAdapter);
                ll_head = (LinearLayout) popView.findViewById(R.id.ll_head);
                ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ordernumPopupWindow.dismiss();
                    }
                });
                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        vpSubjectfourshedule.setCurrentItem(position);
                        ordernumPopupWindow.dismiss();
                    }
                });
                ordernumPopupWindow.setTouchable(true);
                // PopupWindow needs a background drawable before an outside touch or the back key
                // can dismiss it; an empty BitmapDrawable supplies one with nothing visible.
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                // Multiplying before dividing keeps the full height: a 1920 px screen gives 1920 *
                // 5 / 5 = 1920.
                ordernumPopupWindow.setHeight(ScreenUtil.instance(getActivity()).getScreenHeight() * 5 / 5);
                // Shown in the window that holds llCountpercent, anchored at the bottom with zero
                // offset.
                ordernumPopupWindow.showAtLocation(llCountpercent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_mycollection:
                //我的收藏
                // As stored now: its page may have put it into the error book meanwhile.
                exerciselist.set(vpSubjectfourshedule.getCurrentItem(), mExerciseDao.queryById(
                        exerciselist.get(vpSubjectfourshedule.getCurrentItem()).getQuestionid()).get(0));
                // Only flag "41" is changed, to "42", and written back through mExerciseDao.add;
                // an exercise at "42" or any other value is left alone and no toast shows.
                if (exerciselist.get(vpSubjectfourshedule.getCurrentItem()).getCollectionFlag().equals("41")) {
                    exerciselist.get(vpSubjectfourshedule.getCurrentItem()).setCollectionFlag("42");
                    mExerciseDao.add(exerciselist.get(vpSubjectfourshedule.getCurrentItem()));
                    showToast("收藏成功！");
                    imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                    tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
                }
                break;
        }

    }

    private void getData() {
        // This loads the course "4" exercises. Each call rebuilds fragments, and onCreateView
        // schedules it only once.
        exerciselist = mExerciseDao.queryBycourse("4");
        // Clearing keeps pages from an earlier call out of the new adapter.
        fragments.clear();
        for (int i = 0; i < exerciselist.size(); i++) {
            // Each page gets its index and a JSON snapshot of the exercise taken now, not the
            // object itself.
            String jsonStringa = new Gson().toJson(exerciselist.get(i)).toString();
            fragments.add(SubjectFourScheduleExerciseFragment.newInstance(i, jsonStringa));
        }
        // Evaluated left to right, so the int sum comes first: schedule4id 2 with 50 exercises
        // shows "3/50".
        tvOnecount.setText(schedule4id+1+"/" + exerciselist.size());
        adapter = new FragAdapter(getActivity().getSupportFragmentManager(), fragments);
        vpSubjectfourshedule.setAdapter(adapter);
        // ViewPager clamps the index into 0..count-1, so a stored index past the end opens the
        // last page.
        vpSubjectfourshedule.setCurrentItem(schedule4id);
        // The listener is set after the jump, so that jump fires no onPageSelected here; the
        // collection button is therefore set by hand below.
        vpSubjectfourshedule.setOnPageChangeListener(new MyVPageChangeListener());
        // Dismissed before the empty check, so an empty course still closes the dialog.
        dismissProgressDialog();
        // With no exercises there is no current item to read a flag from, and the counter reads
        // schedule4id+1 over 0, e.g. "1/0".
        if (exerciselist.isEmpty()) {
            return;
        }
        // Flag "42" gets the clicked save icon and blue text; any other value gets the normal icon
        // and black text.
        if (exerciselist.get(vpSubjectfourshedule.getCurrentItem()).getCollectionFlag().equals("42")) {
            imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
            tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
        } else {
            imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
            tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_black));
        }
    }

    protected void showToast(String msg) {
        if (this != null)    {
            IMUtils.showToast(getActivity(), msg,Toast.LENGTH_LONG);
        }
    }

    /**
     * The builder is kept across calls: direction and colours are set only when it is first made,
     * while the text is set on every show.
     */
    ACProgressFlower.Builder ac = null;

    /**
     * The last dialog built; dismissProgressDialog checks it for null, so calling that before any
     * show does nothing.
     */
    private ACProgressFlower mProgressDialog;
    private class MyVPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int location) {
            int mCurrentpos = location;
            // Same left-to-right sum as in getData: location 0 shows "1/" followed by the count.
            tvOnecount.setText(mCurrentpos+1 + "/" + exerciselist.size());
            // The explain button returns to its normal look on every page change.
            imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
            tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            // getCurrentItem already equals location here, so this reads the flag of the newly
            // selected exercise.
            if (exerciselist.get(vpSubjectfourshedule.getCurrentItem()).getCollectionFlag().equals("42")) {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
            } else {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            }
        }
    }

    /**
     * Dismisses a showing dialog, also while the activity is finishing, so none outlives it.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    public void showProgressDialog(String message) {
        // Closing any open dialog first means replacing mProgressDialog never leaves an earlier
        // one showing.
        dismissProgressDialog();

        // Nothing is shown while the activity is finishing, so no dialog opens on a window that is
        // going away.
        if (!getActivity().isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(getActivity());
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);

            }
            ac.text(message);
            mProgressDialog = ac.build();
            // Tapping outside cancels the dialog; the load still runs, and getData's dismiss then
            // finds it not showing.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Same as the one-argument form, except that isCanceled decides whether tapping outside
     * cancels the dialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();

        if (!getActivity().isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(getActivity());
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);

            }
            ac.text(message);
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // If the view is destroyed within the 120 ms delay, removing the runnable keeps getData
        // from running at all.
        objHandler.removeCallbacks(runnable);
        // A dialog still open from onCreateView is closed here, since getData will no longer run
        // to close it.
        dismissProgressDialog();
        // After unbinding, every @Bind field is null. The delayed getData is removed above, and
        // other code that runs later must not rely on those fields.
        ButterKnife.unbind(this);
    }
}
