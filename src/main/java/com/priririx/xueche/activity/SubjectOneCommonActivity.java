/*
 * Shows a pager of practice questions chosen by the "flagfragment" intent extra, and lets the user
 * step through them, open each answer's analysis, mark or unmark questions and jump by number.
 * onCreate maps that extra to one ExerciseDao query, turns each returned ExerciseBean into a
 * SubjectOneCommonExerciseFragment through Gson, and hands the fragments to a FragAdapter on the
 * ViewPager. From then on exerciselist, fragments and childdata1 share one index equal to the
 * pager position. MyVPageChangeListener, the delayed runnable and onClick all read the current
 * item through that index to update the counter, the analysis button, the collection button and
 * the database. Progress-dialog and toast helpers round out the class.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.priririx.xueche.fragment.SubjectOneCommonExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

public class SubjectOneCommonActivity extends FragmentActivity implements View.OnClickListener {
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.vp_subjectonecommon)
    public ViewPager vpSubjectonecommon;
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
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.tv_gotoexercise)
    TextView tvGotoexercise;
    @Bind(R.id.rl_nodata)
    LinearLayout rlNodata;
    private FragAdapter adapter;
    /**
     * The popup and the views looked up inside it are rebuilt from scratch on every tap of
     * llCountpercent; these fields only hold the most recent instance.
     */
    protected PopupWindow ordernumPopupWindow;
    protected GridView exam_list;
    private ExamAdapter adapterExpand;
    /**
     * Labels for the jump grid: position k holds the text of k + 1, so grid position k maps
     * straight to pager page k with no conversion.
     */
    private List<String> childdata1 = new ArrayList<>();
    /**
     * One fragment per question, in the same order as exerciselist, so fragments.get(p) and
     * exerciselist.get(p) always describe the question on pager page p.
     */
    List<SubjectOneCommonExerciseFragment> fragments = new ArrayList<>();
    /**
     * Holds the rows returned by the chosen DAO query. onClick edits these beans in place and
     * writes them back with mExerciseDao.add, so this list is the in-memory copy of each
     * question's flags.
     */
    private ArrayList<ExerciseBean> exerciselist = new ArrayList<>();
    private ExerciseDao mExerciseDao;
    protected JBHRequestService mRequestService;
    private ACProgressFlower mProgressDialog;
    protected LinearLayout ll_head;
    protected ImageView im_explain;
    protected TextView tv_explain;
    protected TextView tv_onecount;
    protected ImageView im_mycollection;
    protected TextView tv_mycollection;
    protected TextView tv_right;
    protected TextView tv_error;
    /**
     * Read once in onCreate, then checked again by runnable, onPageSelected and the collection
     * case of onClick, so it must stay set for the activity's whole life.
     */
    protected String flagfragment;
    /**
     * Set only in the explain_ branches, from the "examid" extra; in every other mode it stays
     * null.
     */
    public String examid;

    /**
     * ButterKnife.bind must follow setContentView so the bound ids resolve, and every branch below
     * writes to bound views such as tvTitle. The chain picks a title, a label for the collection
     * button and one DAO query per mode, passing the quoted arguments to the DAO unchanged. A mode
     * that matches no branch leaves exerciselist as the empty list from its initializer, so no
     * pages are built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectonecollection);
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        flagfragment = getIntent().getStringExtra("flagfragment");
        mExerciseDao = new ExerciseDao(this);
        // Only this mode toggles rlNodata; the other modes leave the empty-state panel as the
        // layout defines it, even when their query returns nothing. The button is labelled "cancel
        // collection" here because, in this mode, ll_mycollection can only clear the mark.
        if (flagfragment.equals("collection")) {
            tvTitle.setText("我的收藏");
            tvMycollection.setText("取消收藏");
            exerciselist = mExerciseDao.queryBycollectionFlag("12");
            if (exerciselist.size() > 0) {
                rlNodata.setVisibility(View.GONE);
            } else {
                rlNodata.setVisibility(View.VISIBLE);
            }
        } else if (flagfragment.equals("error1")) {
            tvTitle.setText("查看所有错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByerrorFlag("12");
        } else if (flagfragment.equals("error2")) {
            tvTitle.setText("练习所有错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByerrorFlag("12");
        } else if (flagfragment.equals("error3")) {
            tvTitle.setText("第一章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("1", "1",
                    "12");
        } else if (flagfragment.equals("error4")) {
            tvTitle.setText("第二章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("1", "2",
                    "12");
        } else if (flagfragment.equals("error5")) {
            tvTitle.setText("第三章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("1", "3",
                    "12");
        } else if (flagfragment.equals("error6")) {
            tvTitle.setText("第四章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("1", "4",
                    "12");
        } else if (flagfragment.equals("special_1")) {
            // The special_ and chapter_ branches keep tvDelete at its layout visibility and differ
            // only in title and query arguments.
            tvTitle.setText("难理解题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByhardUnderstand("1", "98");
        } else if (flagfragment.equals("special_2")) {
            tvTitle.setText("易错题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByyiCuotype("11");
        } else if (flagfragment.equals("special_4")) {
            tvTitle.setText("单选题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("1", "200");
        } else if (flagfragment.equals("special_5")) {
            tvTitle.setText("多选题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("1", "201");
        } else if (flagfragment.equals("special_6")) {
            tvTitle.setText("判断题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("1", "202");
        } else if (flagfragment.equals("special_7")) {
            tvTitle.setText("文字题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("11");
        } else if (flagfragment.equals("special_8")) {
            tvTitle.setText("图片题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("12");
        } else if (flagfragment.equals("special_9")) {
            tvTitle.setText("动画题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("13");
        } else if (flagfragment.equals("special_10")) {
            tvTitle.setText("时间");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "100");
        } else if (flagfragment.equals("special_11")) {
            tvTitle.setText("速度");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "105");
        } else if (flagfragment.equals("special_12")) {
            tvTitle.setText("罚款");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "102");
        } else if (flagfragment.equals("special_13")) {
            tvTitle.setText("距离");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "101");
        } else if (flagfragment.equals("special_14")) {
            tvTitle.setText("标线");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "103");
        } else if (flagfragment.equals("special_15")) {
            tvTitle.setText("标志");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "104");
        } else if (flagfragment.equals("special_16")) {
            tvTitle.setText("装置");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "112");
        } else if (flagfragment.equals("special_17")) {
            tvTitle.setText("手势");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "106");
        } else if (flagfragment.equals("special_18")) {
            tvTitle.setText("信号灯");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "107");
        } else if (flagfragment.equals("special_19")) {
            tvTitle.setText("记分");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "108");
        } else if (flagfragment.equals("special_20")) {
            tvTitle.setText("酒驾");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "109");
        } else if (flagfragment.equals("special_21")) {
            tvTitle.setText("灯光");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "110");
        } else if (flagfragment.equals("special_22")) {
            tvTitle.setText("仪表");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "111");
        } else if (flagfragment.equals("special_23")) {
            tvTitle.setText("路况");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("1", "113");
        } else if (flagfragment.equals("chapter_1")) {
            tvTitle.setText("科目一第一章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("1", "1");
        } else if (flagfragment.equals("chapter_2")) {
            tvTitle.setText("科目一第二章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("1", "2");
        } else if (flagfragment.equals("chapter_3")) {
            tvTitle.setText("科目一第三章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("1", "3");
        } else if (flagfragment.equals("chapter_4")) {
            tvTitle.setText("科目一第四章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("1", "4");
        } else if (flagfragment.equals("explain_0")) {
            // Each explain_ branch reads "examid" from the extras before querying, so the
            // launching intent must carry extras in these modes. explain_0 queries by exam alone,
            // while explain_1 to explain_14 add a second argument running from "100" to "113".
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByExamidanderror("12", examid);
        } else if (flagfragment.equals("explain_1")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "100", examid);
        } else if (flagfragment.equals("explain_2")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "101", examid);
        } else if (flagfragment.equals("explain_3")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "102", examid);
        } else if (flagfragment.equals("explain_4")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "103", examid);
        } else if (flagfragment.equals("explain_5")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "104", examid);
        } else if (flagfragment.equals("explain_6")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "105", examid);
        } else if (flagfragment.equals("explain_7")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "106", examid);
        } else if (flagfragment.equals("explain_8")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "107", examid);
        } else if (flagfragment.equals("explain_9")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "108", examid);
        } else if (flagfragment.equals("explain_10")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "109", examid);
        } else if (flagfragment.equals("explain_11")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "110", examid);
        } else if (flagfragment.equals("explain_12")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "111", examid);
        } else if (flagfragment.equals("explain_13")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "112", examid);
        } else if (flagfragment.equals("explain_14")) {
            examid = this.getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("12",
                    "113", examid);
        }
        // With an empty result this block is skipped: no adapter is set, the counter keeps its
        // layout text and fragments stays empty. The guard at the top of onClick relies on that
        // empty list.
        if (exerciselist.size() > 0) {
            for (int i = 0; i < exerciselist.size(); i++) {
                // Each bean reaches its fragment as a Gson JSON string together with its index i,
                // which keeps fragment i and exerciselist.get(i) aligned.
                String content = new Gson().toJson(
                        exerciselist.get(i)).toString();
                fragments.add(SubjectOneCommonExerciseFragment
                        .newInstance(i, content));

            }
            // For 25 questions the counter starts at "1/25"; onPageSelected later rewrites the
            // part before the slash.
            tvOnecount.setText("1/" + fragments.size());
            // Fills childdata1 with "1", "2", … up to the fragment count, one label per page for
            // the jump grid.
            for (int j = 0; j < fragments.size(); j++) {
                int number = j + 1;
                childdata1.add(number + "");
            }
            adapter = new FragAdapter(getSupportFragmentManager(),
                    fragments);
            vpSubjectonecommon.setAdapter(adapter);
            vpSubjectonecommon.setCurrentItem(0);
            // The listener is registered after setCurrentItem(0), so page 0 never passes through
            // onPageSelected. Its collection icon is therefore set by hand just below, using the
            // same rule the listener applies.
            vpSubjectonecommon
                    .setOnPageChangeListener(new MyVPageChangeListener());
            // 是否收藏
            if (exerciselist.get(vpSubjectonecommon.getCurrentItem())
                    .getCollectionFlag().equals("12")) {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                tvMycollection.setTextColor(getResources().getColor(
                        R.color.color_00a0ff));
            } else {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                tvMycollection.setTextColor(getResources().getColor(
                        R.color.color_black));
            }
            // The analysis panel for page 0 is opened through runnable 200 ms later instead of
            // here. The pager creates its fragment views after onCreate returns, and llDown is
            // read from the current fragment.
            objHandler.postDelayed(runnable, 200);
        }

    }

    /**
     * Created while the activity is built on the main thread, so runnable runs on that thread and
     * may touch views.
     */
    private Handler objHandler = new Handler();
    /**
     * Runs once, 200 ms after onCreate, and acts only in "error1" mode: it shows the current
     * fragment's llDown and highlights the analysis button. It is posted only when at least one
     * question exists, so fragments.get has an element to return.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (flagfragment.equals("error1")) {
                fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                        .setVisibility(View.VISIBLE);
                imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                tvExplain.setTextColor(getResources().getColor(
                        R.color.color_00a0ff));
            }

        }
    };

    /**
     * Keeps the bottom bar in step with the page the user lands on; of the three callbacks, only
     * onPageSelected does any work.
     */
    private class MyVPageChangeListener implements
            ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }

        /**
         * The analysis button is first reset to its normal look, then highlighted again in
         * "error1" mode, where the new page's panel is opened as well. position is 0-based, so
         * landing on page index 4 of 25 shows "5/25".
         */
        @Override
        public void onPageSelected(int position) {
            int mCurrentpos = position;
            tvOnecount.setText((mCurrentpos + 1) + "/" + fragments.size());
            imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
            tvExplain.setTextColor(getResources().getColor(R.color.color_black));
            // 是否收藏
            if (exerciselist.get(vpSubjectonecommon.getCurrentItem())
                    .getCollectionFlag().equals("12")) {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                tvMycollection.setTextColor(getResources().getColor(
                        R.color.color_00a0ff));
            } else {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                tvMycollection.setTextColor(getResources().getColor(
                        R.color.color_black));
            }
            //错题默认显示解析
            if (flagfragment.equals("error1")) {
                fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                        .setVisibility(View.VISIBLE);
                imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                tvExplain.setTextColor(getResources().getColor(
                        R.color.color_00a0ff));
            }
        }
    }

    /**
     * The single click entry point for the six listed views, reached through the ViewBinder's
     * listeners. Every case except im_left and tv_gotoexercise acts on the question at
     * vpSubjectonecommon.getCurrentItem().
     */
    @OnClick({R.id.im_left, R.id.tv_gotoexercise, R.id.ll_explain, R.id.ll_countpercent, R.id.ll_mycollection, R.id.tv_delete})
    @Override
    public void onClick(View view) {
        // Every case other than im_left and tv_gotoexercise reads exerciselist or fragments at the
        // current pager index, so with no questions only those two act.
        if (fragments.isEmpty() && view.getId() != R.id.im_left && view.getId() != R.id.tv_gotoexercise) {
            return;
        }
        switch (view.getId()) {
            //返回
            case R.id.im_left:
                finish();
                break;
            //删除错题
            case R.id.tv_delete:
                // Only a question whose error flag is "12" changes: the flag becomes "11" and the
                // bean is saved through mExerciseDao.add. The page stays in the pager, and a
                // second tap on it does nothing because the flag is no longer "12".
                if (exerciselist.get(vpSubjectonecommon.getCurrentItem()).getErrorFlag().equals("12")) {
                    exerciselist.get(vpSubjectonecommon.getCurrentItem()).setErrorFlag("11");
                    mExerciseDao.add(exerciselist.get(vpSubjectonecommon.getCurrentItem()));
                    showToast("移除错题成功！");
                }
                break;
            case R.id.tv_gotoexercise:
                // Starts SubjectOneActivity with "flagfragment" put as the int 11; this activity
                // is not finished and stays below it.
                Intent intent = new Intent(this, SubjectOneActivity.class);
                intent.putExtra("flagfragment", 11);
                startActivity(intent);
                break;
            //解析
            case R.id.ll_explain:
                // Toggles the current fragment's llDown between GONE and VISIBLE and mirrors the
                // result on the analysis button. Any visibility other than GONE, INVISIBLE
                // included, counts as open and gets hidden.
                if (fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                        .getVisibility() == View.GONE) {
                    fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                            .setVisibility(View.VISIBLE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tvExplain.setTextColor(getResources().getColor(
                            R.color.color_00a0ff));
                } else {
                    fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                            .setVisibility(View.GONE);
                    imExplain
                            .setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tvExplain.setTextColor(getResources().getColor(
                            R.color.color_black));
                }
                break;
            case R.id.ll_countpercent:
                // Builds a new full-screen popup on each tap, holding a grid of question numbers
                // from childdata1 plus copies of the bar's counter and analysis state.
                View popView = View.inflate(this, R.layout.ordernum_four, null);
                ordernumPopupWindow = new PopupWindow(popView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
                exam_list = (GridView) popView
                        .findViewById(R.id.exam_list);
                adapterExpand = new ExamAdapter(this, childdata1);
                exam_list.setAdapter(adapterExpand);
                im_explain = (ImageView) popView
                        .findViewById(R.id.im_explain);
                tv_explain = (TextView) popView
                        .findViewById(R.id.tv_explain);
                // 当前题号
                tv_onecount = (TextView) popView
                        .findViewById(R.id.tv_onecount);
                // 收藏
                im_mycollection = (ImageView) popView
                        .findViewById(R.id.im_mycollection);
                // 收藏
                tv_mycollection = (TextView) popView
                        .findViewById(R.id.tv_mycollection);
                // Copies the text from tvOnecount, so the popup shows the same "k/n" as the bar
                // beneath it.
                tv_onecount.setText(tvOnecount.getText());
                // The popup's analysis button follows the current fragment's llDown: normal when
                // the panel is GONE, highlighted otherwise.
                if (fragments.get(vpSubjectonecommon.getCurrentItem()).llDown
                        .getVisibility() == View.GONE) {
                    im_explain.setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tv_explain.setTextColor(getResources().getColor(
                            R.color.color_black));
                } else {
                    im_explain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tv_explain.setTextColor(getResources().getColor(
                            R.color.color_00a0ff));
                }
                // 头部
                ll_head = (LinearLayout) popView
                        .findViewById(R.id.ll_head);

                // Tapping the popup's header closes it without changing the page.
                ll_head.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ordernumPopupWindow.dismiss();
                    }
                });
                // Grid position k carries the label k + 1, which is pager page k. When the page
                // actually changes, setCurrentItem fires onPageSelected, which refreshes the bar.
                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        vpSubjectonecommon.setCurrentItem(position);
                        ordernumPopupWindow.dismiss();
                    }
                });
                ordernumPopupWindow.setTouchable(true);
                // A background drawable is set together with setOutsideTouchable(true) so that a
                // touch outside the popup dismisses it.
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                int height = ScreenUtil.instance(SubjectOneCommonActivity.this).getScreenHeight();
                // height * 5 / 5 gives back the screen height unchanged, e.g. 1920 * 5 / 5 = 1920,
                // so the popup fills the screen as its MATCH_PARENT size already asks.
                ordernumPopupWindow.setHeight(height * 5 / 5);
                ordernumPopupWindow.showAtLocation(llCountpercent, Gravity.BOTTOM, 0, 0);
                break;
            //收藏
            case R.id.ll_mycollection:
                // Per mode, the button moves a question one way only. In "collection" mode it can
                // only clear the mark ("12" to "11"), and elsewhere it can only set it ("11" to
                // "12"). A tap that finds the flag already in its target state does nothing, and a
                // cleared question stays in the pager.
                if (flagfragment.equals("collection")) {
                    // 是否收藏 11不收藏 12收藏
                    if (exerciselist.get(vpSubjectonecommon.getCurrentItem()).getCollectionFlag().equals("12")) {
                        exerciselist.get(vpSubjectonecommon.getCurrentItem()).setCollectionFlag("11");
                        mExerciseDao.add(exerciselist.get(vpSubjectonecommon.getCurrentItem()));
                        showToast("取消收藏成功！");
                        imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                        tvMycollection.setTextColor(getResources().getColor(R.color.black));
                    }
                } else {
                    // 是否收藏 11不收藏 12收藏
                    if (exerciselist.get(vpSubjectonecommon.getCurrentItem()).getCollectionFlag().equals("11")) {
                        exerciselist.get(vpSubjectonecommon.getCurrentItem()).setCollectionFlag("12");
                        // The icon and colour change only after the updated bean has been written
                        // back through mExerciseDao.add.
                        mExerciseDao.add(exerciselist.get(vpSubjectonecommon.getCurrentItem()));
                        showToast("收藏成功！");
                        imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                        tvMycollection.setTextColor(getResources().getColor(R.color.color_00a0ff));
                    }
                }
                break;
        }

    }

    @Override
    public void
    onDestroy() {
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

    /**
     * Only calls through to the superclass and adds nothing of its own to outState, so after a
     * recreation onCreate rebuilds the pages from the intent extras.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {

        super.onSaveInstanceState(outState);
    }

    /**
     * Shows msg as a Toast.LENGTH_LONG toast through IMUtils; onClick calls it after each
     * successful flag change.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Does nothing when no dialog has been built yet, when the activity is finishing, or when the
     * dialog is already hidden.
     */
    public void dismissProgressDialog() {

        if (mProgressDialog != null && !isFinishing()) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * The builder is created on first use with a fixed direction and colours and is then reused;
     * each show call changes only its text and builds a new dialog from it.
     */
    ACProgressFlower.Builder ac = null;

    /**
     * Dismisses any earlier dialog first, so the previous one is closed before a new one replaces
     * it in mProgressDialog. A touch outside always cancels a dialog shown by this form.
     */
    public void showProgressDialog(String message) {

        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Identical to the one-argument form, except that isCanceled decides whether a touch outside
     * cancels the dialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {

        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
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

    JBHRequest coachListRequest;
    JCountDownTimer countDownTimer;

}
