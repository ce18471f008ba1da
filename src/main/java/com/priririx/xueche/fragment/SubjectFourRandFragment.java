/*
 * Shows the random-practice questions of course "4" as one swipeable page each, with a bottom bar
 * that toggles the current page's explanation, opens a numbered grid for jumping to a page, and
 * marks the current question as collected. onCreateView binds the views, shows a progress dialog
 * and fills the grid labels, then posts getData 120 ms later. getData loads the question list,
 * builds one page fragment per question and dismisses the dialog. The pager position is the shared
 * index: position p is entry p of both exerciselist and fragments, and the click and page-change
 * handlers read them through it.
 */
package com.priririx.xueche.fragment;

import android.annotation.SuppressLint;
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
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   :  四科-随机练习
 */
public class SubjectFourRandFragment extends Fragment {
    protected TextView tv_right;
    protected TextView tv_error;
    protected LinearLayout ll_head;
    private List<String> childdata1 = new ArrayList<>();
    protected GridView exam_list;
    @Bind(R.id.vp_subjectfourrand)
    ViewPager vpSubjectfourrand;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.im_explain)
    ImageView imExplain;
    @Bind(R.id.tv_explain)
    TextView tvExplain;
    @Bind(R.id.ll_explain)
    LinearLayout llExplain;
    @Bind(R.id.im_onecount)
    ImageView imOnecount;
    @Bind(R.id.tv_onecount)
    TextView tvOnecount;
    @Bind(R.id.ll_countpercent)
    LinearLayout llCountpercent;
    @Bind(R.id.im_mycollection)
    ImageView imMycollection;
    @Bind(R.id.tv_mycollection)
    TextView tvMycollection;
    @Bind(R.id.ll_mycollection)
    LinearLayout llMycollection;
    @Bind(R.id.nrg_page)
    LinearLayout nrgPage;

    /**
     * Built anew on every tap of ll_countpercent. Its header and grid listeners dismiss it.
     */
    protected PopupWindow ordernumPopupWindow;
    private ExamAdapter mAdapter = null;

    /**
     * Holds one page per entry of exerciselist, in the same order, so that one pager position
     * indexes both lists.
     */
    List<SubjectFourrandExerciseFragment> fragments = new ArrayList<>();
    /**
     * Delays getData. onDestroyView removes the pending callback.
     */
    private Handler objHandler = new Handler();
    private ExerciseDao mExerciseDao;


    protected JBHRequestService mRequestService;
    JBHRequest exerciseListRequest;

    /**
     * Replaced as a whole by getData. The ll_mycollection branch also swaps single entries for
     * fresh copies read from the database.
     */
    private ArrayList<ExerciseBean> exerciselist = new ArrayList<>();
    private FragAdapter adapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfourrand, container, false);
        mRequestService = JBHRequestService.newInstance(getActivity());

        // Binding must come before any use of the @Bind fields, including the delayed getData.
        ButterKnife.bind(this, v);
        mExerciseDao = new ExerciseDao(getActivity());



        // getData runs after onCreateView has returned. If the view is destroyed first,
        // onDestroyView removes this callback, so it never touches unbound views.
        objHandler.postDelayed(runnable, 120);


        // Closed again by dismissProgressDialog at the end of getData.
        showProgressDialog("加载中...");
        initData();
        return v;
    }
    /**
     * Builds the grid labels "1" to the bank's size; grid position p shows label p + 1 and maps to page p.
     */
    private void initData() {
        childdata1.clear();
        int bank = mExerciseDao.queryBycourse("4").size();
        for (int j = 0; j < bank; j++) {
            childdata1.add((j + 1) + "");
        }
    }
    @OnClick({R.id.ll_explain, R.id.ll_countpercent, R.id.ll_mycollection})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_explain:

                // llDown is the explanation panel of the page now shown. Its visibility decides
                // which way the toggle goes, and the button's icon and colour follow it.
                if (fragments.get(vpSubjectfourrand.getCurrentItem()).llDown.getVisibility() == View.GONE) {
                    fragments.get(vpSubjectfourrand.getCurrentItem()).llDown.setVisibility(View.VISIBLE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));

                } else {
                    fragments.get(vpSubjectfourrand.getCurrentItem()).llDown.setVisibility(View.GONE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_black));

                }

                break;

            case R.id.ll_countpercent:

                // Inflated with no parent, which is why the lint warning is suppressed. The
                // PopupWindow gives the view its size.
                @SuppressLint("InflateParams") View popView = LayoutInflater.from(getActivity()).inflate(R.layout.ordernum_four, null);

                // The fourth argument makes the popup focusable, so it takes input while it is
                // shown.
                ordernumPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                exam_list= (GridView) popView.findViewById(R.id.exam_list);



                // A new adapter is built on each open from the current childdata1 labels.
                mAdapter = new ExamAdapter(getActivity(), childdata1);
                exam_list.setAdapter(mAdapter);


                ll_head = (LinearLayout) popView.findViewById(R.id.ll_head);

                ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ordernumPopupWindow.dismiss();
                    }
                });








                //给gridview子条目点击事件：跳转到所选题目
                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Grid position maps straight to page index. For example, the cell
                        // labelled "5" is position 4 and shows page 4.
                        vpSubjectfourrand.setCurrentItem(position);
                        ordernumPopupWindow.dismiss();

                    }
                });


                ordernumPopupWindow.setTouchable(true);
                // A background is set so that, together with setOutsideTouchable, a touch outside
                // the popup dismisses it.
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);

                // This keeps the full screen height: for example, 1920 * 5 / 5 = 1920. The
                // multiplication happens first, so integer division loses nothing.
                ordernumPopupWindow.setHeight(ScreenUtil.instance(getActivity()).getScreenHeight() * 5 / 5);
                ordernumPopupWindow.showAtLocation(llCountpercent, Gravity.BOTTOM, 0, 0);




                break;
            case R.id.ll_mycollection:


                //如果收藏标记是41
                // As stored now: its page may have put it into the error book meanwhile.
                exerciselist.set(vpSubjectfourrand.getCurrentItem(), mExerciseDao.queryById(
                        exerciselist.get(vpSubjectfourrand.getCurrentItem()).getQuestionid()).get(0));
                // Only flag "41" is changed. A question already flagged "42" is left as it is, so
                // this button never removes a collection mark.
                if (exerciselist.get(vpSubjectfourrand.getCurrentItem()).getCollectionFlag().equals("41")) {

                    //这里修改收藏标记位42
                    exerciselist.get(vpSubjectfourrand.getCurrentItem()).setCollectionFlag("42");
                    //将修改后的exerciselist 放到数据库
                    mExerciseDao.add(exerciselist.get(vpSubjectfourrand.getCurrentItem()));
                    showToast("收藏成功！");
                    imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                    tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));

                }



                break;
        }
    }



    private void getData() {

        exerciselist = mExerciseDao.queryBycourserand("4");

        fragments.clear();
        for (int i = 0; i < exerciselist.size(); i++) {
            // Each bean is serialized with Gson, so its page fragment receives the question as a
            // JSON string together with its index.
            final String jsonString = new Gson().toJson(exerciselist.get(i)).toString();
            fragments.add(SubjectFourrandExerciseFragment.newInstance(i, jsonString));
        }

        // The adapter uses the activity's support FragmentManager and the fragments list built
        // just above.
        adapter = new FragAdapter(getActivity().getSupportFragmentManager(), fragments);
        vpSubjectfourrand.setAdapter(adapter);
        vpSubjectfourrand.setCurrentItem(0);//初始设置ViewPager选中第一帧
        vpSubjectfourrand.setOnPageChangeListener(new MyVPageChangeListener());
        // The counter starts at the first page, for example "1/50" for 50 questions.
        tvOnecount.setText((vpSubjectfourrand.getCurrentItem() + 1) + "/" + exerciselist.size());
        dismissProgressDialog();

        //如果当前题是以收藏
        if (exerciselist.get(vpSubjectfourrand.getCurrentItem()).getCollectionFlag().equals("42")) {
            imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
            tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));

        } else {
            imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
            tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_black));
        }


    }

    //延迟加载题目数据
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    /**
     * ViewPager页面切换监听器...
     */
    private class MyVPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int location) {
            // Page 0 shows "1/" and the bank's size. The explanation button returns to its normal look on every
            // page change.
            int mCurrentpos = location;
            tvOnecount.setText((mCurrentpos + 1) + "/" + exerciselist.size());
            imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
            tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            // Reads the flag of the newly selected question so the collection button matches it,
            // using the same "42" test as getData.
            if (exerciselist.get(vpSubjectfourrand.getCurrentItem()).getCollectionFlag().equals("42")) {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
            } else {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_black));
            }


        }

    }



    protected void showToast(String msg) {
        // The toast shows for Toast.LENGTH_LONG in the host activity.
        if (this != null)
            IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);
    }


    /**
     * Built lazily by the first showProgressDialog call and reused afterwards. Only its text
     * changes between calls.
     */
    ACProgressFlower.Builder ac = null;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing the callback before unbinding ensures getData cannot run after the views are
        // nulled.
        objHandler.removeCallbacks(runnable);
        ButterKnife.unbind(this);
    }
    private ACProgressFlower mProgressDialog;

    public void dismissProgressDialog() {
        // Dismisses only when a dialog exists, the activity is not finishing and the dialog is
        // still showing.
        if (mProgressDialog != null && !getActivity().isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }



    public void showProgressDialog(String message) {
        // Closing any earlier dialog first keeps at most one on screen, since mProgressDialog is
        // overwritten below.
        dismissProgressDialog();
        if (!getActivity().isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(getActivity());
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            // Each call builds a new dialog from the shared builder, so the message set just above
            // applies.
            mProgressDialog = ac.build();
            // This overload always lets a touch outside close the dialog.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }




    /**
     * Same steps as the one-argument version, except that isCanceled decides whether a touch
     * outside closes the dialog.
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

}
