/*
 * Shows one subject-four question per pager page, loaded from the local exercise table according
 * to the flagfragment intent extra. onCreate picks a title, button labels and an ExerciseDao query
 * from that extra, turns every returned bean into a fragment that receives the bean as JSON, and
 * gives them to a FragAdapter on the ViewPager. The list exerciselist and the list fragments share
 * indexes with the pager, so the bottom bar (analysis, counter, collect, remove-error) always acts
 * on the item at getCurrentItem(). Flag changes are written back by mutating the bean in place and
 * calling ExerciseDao.add.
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
import android.view.LayoutInflater;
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
import com.priririx.xueche.fragment.SubjectFourCommonExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

public class SubjectFourCommonActivity extends FragmentActivity implements View.OnClickListener{

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.vp_subjectfourcommon)
    public ViewPager vpSubjectfourcommon;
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
    @Bind(R.id.tv_delete)
    TextView tvDelete;
    @Bind(R.id.tv_nodata)
    TextView tvNodata;
    @Bind(R.id.tv_gotoexercise)
    TextView tvGotoexercise;
    @Bind(R.id.rl_nodata)
    LinearLayout rlNodata;
    private int finishnum = 1;
    private int commitscore = 1;
    private FragAdapter adapter;
    protected JBHRequestService mRequestService;
    /**
     * Filled once in onCreate; index i is the bean for fragment i and pager page i, and the click
     * handlers change its error and collection flags in place before saving it.
     */
    private ArrayList<ExerciseBean> exerciselist  = new ArrayList<ExerciseBean>();
    /**
     * Labels "1".."n" for the jump grid in the popup, built from the fragment count so that grid
     * position i selects page i.
     */
    private List<String> childdata1 = new ArrayList<String>();
    private ExamAdapter adapterExpand;
    /**
     * One fragment per loaded question, in the same order as exerciselist; its llDown view is the
     * part shown or hidden by the analysis button.
     */
    List<SubjectFourCommonExerciseFragment> fragments = new ArrayList<SubjectFourCommonExerciseFragment>();
    JCountDownTimer countDownTimer;
    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;
    protected GridView exam_list;
    /**
     * Rebuilt from scratch on every tap of ll_countpercent; only the most recent window is held
     * here.
     */
    protected PopupWindow ordernumPopupWindow;
    protected LinearLayout ll_head;
    protected TextView tv_right;
    /**
     * These popup-local views share ids with the bound bar views but come from the popup's own
     * layout, so changing them does not touch imExplain or tvExplain.
     */
    protected ImageView im_explain;
    protected TextView tv_explain,tv_onecount,tv_mycollection,tv_error;
    protected ImageView im_mycollection;
    /**
     * The mode string read from the intent; onCreate, the delayed runnable, onClick and
     * onPageSelected all branch on it.
     */
    protected String flagfragment;
    /**
     * Set only in the explain_* modes, from the intent's "examid" extra, and used to limit those
     * queries to one exam.
     */
    public String examid;
    private ExerciseDao mExerciseDao;

    /**
     * Created during construction on the main thread, so posted runnables run on the UI thread
     * where the views may be changed.
     */
    private Handler objHandler = new Handler();
    //延迟执行：查看所有错题时默认展开当前题的解析
    Runnable runnable = new Runnable(){
        @Override
        public void run() {
            // Only in "error1" mode is the analysis of the current page opened automatically;
            // every other mode leaves llDown as the fragment created it.
            if(flagfragment.equals("error1")){
                // Run 200 ms after onCreate posts it, which gives the pager time to create the
                // first fragment's views before llDown is read.
                fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.setVisibility(View.VISIBLE);//默认显示下方的选项
                imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                tvExplain.setTextColor(getResources().getColor(R.color.color_00a0ff));
            }
        }
    };

    /**
     * Chooses the query from flagfragment, builds the fragments and the adapter, then sets the
     * counter, the delayed auto-expand and the first page's collection icon. An unmatched mode
     * leaves exerciselist as the empty list from its initializer, and then nothing below the chain
     * runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectfourcommon);
        // Must come before the chain below, since every branch writes tvTitle or tvMycollection
        // through the bound fields.
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        flagfragment = getIntent().getStringExtra("flagfragment");
        mExerciseDao = new ExerciseDao(this);
        // error1 to error9 all show the remove-error button; error1 and error2 load every row with
        // error flag "42", while error3 to error9 load chapters 1 to 7 of course "4" with that
        // flag.
        if(flagfragment.equals("error1")){
            tvTitle.setText("查看所有错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByerrorFlag("42");
        }else if(flagfragment.equals("error2")){
            tvTitle.setText("练习所有错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByerrorFlag("42");
        }else if(flagfragment.equals("error3")){
            tvTitle.setText("第一章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","1","42");
        }else if(flagfragment.equals("error4")){
            tvTitle.setText("第二章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","2","42");
        }else if(flagfragment.equals("error5")){
            tvTitle.setText("第三章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","3","42");
        }else if(flagfragment.equals("error6")){
            tvTitle.setText("第四章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","4","42");
        }else if(flagfragment.equals("error7")){
            tvTitle.setText("第五章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","5","42");
        }else if(flagfragment.equals("error8")){
            tvTitle.setText("第六章错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","6","42");
        }else if(flagfragment.equals("error9")){
            tvTitle.setText("第七错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryBycourseandchapteranderror("4","7","42");
        }else if(flagfragment.equals("collection")){
            tvTitle.setText("我的收藏");
            tvMycollection.setText("取消收藏");
            exerciselist = mExerciseDao.queryBycollectionFlag("42");
            if(exerciselist.size()>0){
                rlNodata.setVisibility(View.GONE);
            }else {
                rlNodata.setVisibility(View.VISIBLE);
            }
        }else if(flagfragment.equals("special_1")){
            tvTitle.setText("难理解题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByhardUnderstand("4","98");//表示难理解
        }else if(flagfragment.equals("special_2")){
            tvTitle.setText("易错题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByyiCuotype("41");//表示易错题
        }else if(flagfragment.equals("special_4")){
            tvTitle.setText("单选题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("4","200");
        }else if(flagfragment.equals("special_5")){
            tvTitle.setText("多选题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("4","201");
        }else if(flagfragment.equals("special_6")){
            tvTitle.setText("判断题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandtype("4","202");
        }else if(flagfragment.equals("special_7")){
            tvTitle.setText("文字题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("41");
        }else if(flagfragment.equals("special_8")){
            tvTitle.setText("图片题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("42");
        }else if(flagfragment.equals("special_9")){
            tvTitle.setText("动画题");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBypicType("43");
        }else if(flagfragment.equals("special_10")){
            tvTitle.setText("时间");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","100");
        }else if(flagfragment.equals("special_11")){
            tvTitle.setText("速度");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","105");
        }else if(flagfragment.equals("special_12")){
            tvTitle.setText("罚款");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","102");
        }else if(flagfragment.equals("special_13")){
            tvTitle.setText("距离");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","101");
        }else if(flagfragment.equals("special_14")){
            tvTitle.setText("标线");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","103");
        }else if(flagfragment.equals("special_15")){
            tvTitle.setText("标志");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","104");
        }else if(flagfragment.equals("special_16")){
            tvTitle.setText("装置");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","112");
        }else if(flagfragment.equals("special_17")){
            tvTitle.setText("手势");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","106");
        }else if(flagfragment.equals("special_18")){
            tvTitle.setText("信号灯");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","107");
        }else if(flagfragment.equals("special_19")){
            tvTitle.setText("记分");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","108");
        }else if(flagfragment.equals("special_20")){
            tvTitle.setText("酒驾");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","109");
        }else if(flagfragment.equals("special_21")){
            tvTitle.setText("灯光");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","110");
        }else if(flagfragment.equals("special_22")){
            tvTitle.setText("仪表");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","111");
        }else if(flagfragment.equals("special_23")){
            tvTitle.setText("路况");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryByquestionType("4","113");
        }else if(flagfragment.equals("chapter_1")){
            tvTitle.setText("科目四第一章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","1");
        }else if(flagfragment.equals("chapter_2")){
            tvTitle.setText("科目四第二章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","2");
        }else if(flagfragment.equals("chapter_3")){
            tvTitle.setText("科目四第三章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","3");
        }else if(flagfragment.equals("chapter_4")){
            tvTitle.setText("科目四第四章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","4");
        }else if(flagfragment.equals("chapter_5")){
            tvTitle.setText("科目四第五章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","5");
        }else if(flagfragment.equals("chapter_6")){
            tvTitle.setText("科目四第六章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","6");
        }else if(flagfragment.equals("chapter_7")){
            tvTitle.setText("科目四第七章");
            tvMycollection.setText("收藏");
            exerciselist = mExerciseDao.queryBycourseandchapter("4","7");
        }else if(flagfragment.equals("explain_0")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByExamidanderror("42",examid);
        }else if(flagfragment.equals("explain_1")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","100",examid);
        }else if(flagfragment.equals("explain_2")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","101",examid);
        }else if(flagfragment.equals("explain_3")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","102",examid);
        }else if(flagfragment.equals("explain_4")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","103",examid);
        }else if(flagfragment.equals("explain_5")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","104",examid);
        }else if(flagfragment.equals("explain_6")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","105",examid);
        }else if(flagfragment.equals("explain_7")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","106",examid);
        }else if(flagfragment.equals("explain_8")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","107",examid);
        }else if(flagfragment.equals("explain_9")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","108",examid);
        }else if(flagfragment.equals("explain_10")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","109",examid);
        }else if(flagfragment.equals("explain_11")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","110",examid);
        }else if(flagfragment.equals("explain_12")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","111",examid);
        }else if(flagfragment.equals("explain_13")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","112",examid);
        }else if(flagfragment.equals("explain_14")){
            examid = getIntent().getExtras().getString("examid");
            tvTitle.setText("错题");
            tvMycollection.setText("收藏");
            tvDelete.setVisibility(View.VISIBLE);
            exerciselist = mExerciseDao.queryByquestionTypeandExamid("42","113",examid);
        }
        // When the query returns no rows, no fragments, adapter or page listener are created; the
        // guard at the start of onClick depends on fragments staying empty in that case.
        if(exerciselist.size()>0){
            for(int i =0;i<exerciselist.size();i++){
                // Each bean is passed to its fragment as a Gson JSON string together with its
                // index, so the fragment holds its own copy; later flag changes here do not reach
                // that copy.
                String exerciseGson = new Gson().toJson(exerciselist.get(i)).toString();
                fragments.add(SubjectFourCommonExerciseFragment.newInstance(i,exerciseGson)
                );
            }
            // The counter starts at the first page over the total, e.g. 25 questions give "1/25".
            tvOnecount.setText("1/"+fragments.size());
            for(int i = 0;i<fragments.size();i++){
                // For 3 fragments this adds "1", "2", "3".
                childdata1.add(""+(i+1));
            }
            adapter = new FragAdapter(getSupportFragmentManager(),fragments);
            vpSubjectfourcommon.setAdapter(adapter);
            // Called before the page listener is attached, so onPageSelected does not run for page
            // 0; the collection icon for the first page is set by hand below instead.
            vpSubjectfourcommon.setCurrentItem(0);//起始页是第0个
            vpSubjectfourcommon.setOnPageChangeListener(new MyVPageChangeListener());
            // Delayed instead of run now because the fragment views behind llDown are not yet
            // created during onCreate.
            objHandler.postDelayed(runnable, 200);
            // A collection flag of "42" is drawn with the highlighted save icon and blue text, any
            // other value with the normal icon and black text; onPageSelected applies the same
            // rule on every page change.
            if(exerciselist.get(vpSubjectfourcommon.getCurrentItem()).getCollectionFlag().equals("42")){
                imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                tvMycollection.setTextColor(getResources().getColor(R.color.color_00a0ff));
            }else {
                imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                tvMycollection.setTextColor(getResources().getColor(R.color.color_black));
            }
        }
    }

    /**
     * Every click from the bar, the back arrow and the empty panel arrives here, dispatched by
     * view id; the cases read the item at the pager's current index.
     */
    @OnClick({R.id.ll_explain, R.id.ll_countpercent, R.id.ll_mycollection, R.id.im_left, R.id.tv_delete,R.id.tv_gotoexercise})
    @Override
    public void onClick(View v) {
        // Each case other than im_left and tv_gotoexercise reads exerciselist or fragments at the
        // current pager index, so with no questions only those two act.
        if (fragments.isEmpty() && v.getId() != R.id.im_left && v.getId() != R.id.tv_gotoexercise) {
            return;
        }
        switch (v.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_delete:
                // Only a current error flag of "42" is changed, to "41", and the bean is saved
                // through add; the question stays in this pager, and the only feedback is the
                // toast.
                if(exerciselist.get(vpSubjectfourcommon.getCurrentItem()).getErrorFlag().equals("42")){
                    exerciselist.get(vpSubjectfourcommon.getCurrentItem()).setErrorFlag("41");
                    mExerciseDao.add(exerciselist.get(vpSubjectfourcommon.getCurrentItem()));
                    showToast("移除错题成功！");
                }
                break;
            case R.id.tv_gotoexercise:
                // Opens SubjectFourActivity with an int flagfragment extra of 11; this activity is
                // not finished and stays on the back stack.
                Intent intent = new Intent(SubjectFourCommonActivity.this,SubjectFourActivity.class);
                intent.putExtra("flagfragment",11);
                startActivity(intent);
                break;
            case R.id.ll_explain:
                // Toggles the current fragment's llDown and keeps the analysis icon and text
                // colour in step with it: GONE becomes VISIBLE with blue styling, anything else
                // becomes GONE with black.
                if(fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.getVisibility() == View.GONE){
                    fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.setVisibility(View.VISIBLE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tvExplain.setTextColor(getResources().getColor(R.color.color_00a0ff));
                }else {
                    fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.setVisibility(View.GONE);
                    imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tvExplain.setTextColor(getResources().getColor(R.color.color_black));
                }
                break;
            case R.id.ll_countpercent://弹出做题数选择框
                // Builds a full-screen page picker whose grid lists every question number; a tap
                // on a number jumps the pager there, and a tap on the header closes it.
                View popView1 = LayoutInflater.from(SubjectFourCommonActivity.this).inflate(
                        R.layout.ordernum_four, null);
                // The last argument makes the window focusable, so it takes key input such as back
                // while shown.
                ordernumPopupWindow = new PopupWindow(popView1, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT, true);
                exam_list = (GridView) popView1
                        .findViewById(R.id.exam_list);
                adapterExpand = new ExamAdapter(SubjectFourCommonActivity.this, childdata1);
                exam_list.setAdapter(adapterExpand);
                im_explain = (ImageView) popView1.findViewById(R.id.im_explain);
                tv_explain = (TextView) popView1.findViewById(R.id.tv_explain);
                tv_onecount = (TextView) popView1.findViewById(R.id.tv_onecount);
                im_mycollection = (ImageView) popView1.findViewById(R.id.im_mycollection);
                tv_mycollection = (TextView) popView1.findViewById(R.id.tv_mycollection);
                // The popup's own counter and analysis icon copy the bar's current state, because
                // they are separate views from a separate layout.
                tv_onecount.setText(tvOnecount.getText());
                if(fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.getVisibility() == View.GONE){
                    im_explain.setBackgroundResource(R.mipmap.btn_analysis_normal);
                    tv_explain.setTextColor(getResources().getColor(R.color.color_black));
                }else {
                    im_explain.setBackgroundResource(R.mipmap.btn_analysis_click);
                    tv_explain.setTextColor(getResources().getColor(R.color.color_00a0ff));
                }
                ll_head = (LinearLayout) popView1.findViewById(R.id.ll_head);
                ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ordernumPopupWindow.dismiss();
                    }
                });
                // Grid position i is page i because childdata1 was built in fragment order;
                // setCurrentItem then lets onPageSelected refresh the counter and icons.
                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        vpSubjectfourcommon.setCurrentItem(i);
                        ordernumPopupWindow.dismiss();
                    }
                });
                ordernumPopupWindow.setTouchable(true);
                // A background drawable is set so that, together with setOutsideTouchable, touches
                // outside the content can close the window.
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView1);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                // Screen height times 5 over 5 is the whole height, e.g. 1920 pixels stays 1920.
                ordernumPopupWindow.setHeight(ScreenUtil.instance(
                        SubjectFourCommonActivity.this).getScreenHeight() * 5 / 5);
                ordernumPopupWindow.showAtLocation(llCountpercent, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.ll_mycollection://题目收藏
                // In collection mode the button can only clear a flag of "42" to "41", and
                // elsewhere it can only set "41" to "42"; a bean already in the target state is
                // left unchanged with no toast.
                if(flagfragment.equals("collection")){
                    if(exerciselist.get(vpSubjectfourcommon.getCurrentItem()).getCollectionFlag().equals("42")){
                        exerciselist.get(vpSubjectfourcommon.getCurrentItem()).setCollectionFlag("41");
                        // The bean is saved with its new flag, but it stays in the pager until the
                        // activity is opened again.
                        mExerciseDao.add(exerciselist.get(vpSubjectfourcommon.getCurrentItem()));
                        showToast("取消收藏成功！");
                        imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                        tvMycollection.setTextColor(getResources().getColor(R.color.black));
                    }
                }else {
                    if(exerciselist.get(vpSubjectfourcommon.getCurrentItem()).getCollectionFlag().equals("41")){
                        exerciselist.get(vpSubjectfourcommon.getCurrentItem()).setCollectionFlag("42");
                        mExerciseDao.add(exerciselist.get(vpSubjectfourcommon.getCurrentItem()));
                        showToast("收藏成功！");
                        imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                        tvMycollection.setTextColor(getResources().getColor(R.color.color_00a0ff));
                    }
                }
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Activity生命周期第4步:恢复
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Activity生命周期第5步:暂停
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    /***
     * Activity生命周期 保留被回收Activity时的一些数据
     * 例如：由于旋转屏幕时会杀死 activity资源重新加载
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows msg as a long toast through IMUtils, with this activity as the context.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing while the activity is not finishing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Created on first use and kept; direction and colours are set once, and each call replaces
     * only the text before building a new dialog.
     */
    ACProgressFlower.Builder progressBuilder = null;

    /**
     * Closes any dialog still showing before building a new one, so at most one is referenced by
     * mProgressDialog; nothing is shown once the activity is finishing, and this version can
     * always be cancelled by an outside touch.
     */
    public void showProgressDialog(String message) {
        // 如果前一个已经创建了弹出框，则关闭后，再创建新的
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
     * Same as the single-argument version, except that isCanceled decides whether a touch outside
     * the dialog cancels it.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        // 如果前一个已经创建了弹出框，则关闭后，再创建新的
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
     * The dialog most recently built by showProgressDialog; it is null until that runs.
     */
    private ACProgressFlower mProgressDialog;

    /**
     * Keeps the bottom bar in step with the selected page; scroll callbacks are ignored and only
     * onPageSelected does work.
     */
    private class MyVPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int position) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int position) {

            // With position 4 of 25 questions, the counter reads "5/25".
            int mCurrentpos = position;
            tvOnecount.setText((mCurrentpos+1) + "/" + fragments.size());
            // The analysis icon is reset to normal on every page change, whatever the new page's
            // llDown shows; error1 mode then sets it to blue again below.
            imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
            tvExplain.setTextColor(getResources().getColor(R.color.color_black));

            //这里可以判断当前页面是否收藏
            if(exerciselist.get(vpSubjectfourcommon.getCurrentItem()).getCollectionFlag().equals("42")){
                    imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
                    tvMycollection.setTextColor(getResources().getColor(R.color.color_00a0ff));
            }else {
                    imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
                    tvMycollection.setTextColor(getResources().getColor(R.color.color_black));
            }


            // Repeats the runnable's auto-expand for pages reached after the first, so in error1
            // mode each page opens its analysis when selected.
            if(flagfragment.equals("error1")){
                fragments.get(vpSubjectfourcommon.getCurrentItem()).llDown.setVisibility(View.VISIBLE);//默认显示下方的选项
                imExplain.setBackgroundResource(R.mipmap.btn_analysis_click);
                tvExplain.setTextColor(getResources().getColor(R.color.color_00a0ff));
            }
        }
    }
}
