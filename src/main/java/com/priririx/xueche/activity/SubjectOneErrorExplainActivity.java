/*
 * Displays a score and an error total taken from the starting Intent, then reads fifteen lists of
 * ExerciseBean from ExerciseDao for the given exam id and shows each list's size beside a row. The
 * flagfragment extra, stored as examtype, must be exam1 or exam4; it decides which key ("12" or
 * "42") goes to the DAO and which activity a row opens. Tapping row N starts
 * SubjectOneCommonActivity or SubjectFourCommonActivity with flagfragment "explain_N" and the same
 * examid, so only those two strings travel, not the lists. Views come from the ButterKnife binder,
 * and the toast and progress-dialog overrides fill hooks declared by BaseActivity.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;

/**
 * Implements View.OnClickListener so the binder can send every clickable view to the single
 * onClick below.
 */
public class SubjectOneErrorExplainActivity extends BaseActivity implements View.OnClickListener{
    /**
     * These fields are assigned by the view binder's bind and set to null by its unbind. They stay
     * package-private so the binder, in the same package, can write them directly.
     */
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_totalerror)
    TextView tvTotalerror;
    @Bind(R.id.tv_errorpoint)
    TextView tvErrorpoint;
    @Bind(R.id.im_02)
    ImageView im02;
    @Bind(R.id.tv_count0)
    TextView tvCount0;
    @Bind(R.id.rl_00)
    RelativeLayout rl00;
    @Bind(R.id.im_11)
    ImageView im11;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.tv_count1)
    TextView tvCount1;
    @Bind(R.id.im_12)
    ImageView im12;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.im_22)
    ImageView im22;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.tv_count2)
    TextView tvCount2;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.im_33)
    ImageView im33;
    @Bind(R.id.tv_text3)
    TextView tvText3;
    @Bind(R.id.tv_count3)
    TextView tvCount3;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.im_44)
    ImageView im44;
    @Bind(R.id.tv_text4)
    TextView tvText4;
    @Bind(R.id.tv_count4)
    TextView tvCount4;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.im_55)
    ImageView im55;
    @Bind(R.id.tv_text5)
    TextView tvText5;
    @Bind(R.id.tv_count5)
    TextView tvCount5;
    @Bind(R.id.rl_55)
    RelativeLayout rl55;
    @Bind(R.id.im_66)
    ImageView im66;
    @Bind(R.id.tv_text6)
    TextView tvText6;
    @Bind(R.id.tv_count6)
    TextView tvCount6;
    @Bind(R.id.rl_66)
    RelativeLayout rl66;
    @Bind(R.id.im_77)
    ImageView im77;
    @Bind(R.id.tv_text7)
    TextView tvText7;
    @Bind(R.id.tv_count7)
    TextView tvCount7;
    @Bind(R.id.rl_77)
    RelativeLayout rl77;
    @Bind(R.id.im_88)
    ImageView im88;
    @Bind(R.id.tv_text8)
    TextView tvText8;
    @Bind(R.id.tv_count8)
    TextView tvCount8;
    @Bind(R.id.rl_88)
    RelativeLayout rl88;
    @Bind(R.id.im_99)
    ImageView im99;
    @Bind(R.id.tv_count9)
    TextView tvCount9;
    @Bind(R.id.rl_99)
    RelativeLayout rl99;
    @Bind(R.id.im_10)
    ImageView im10;
    @Bind(R.id.tv_count10)
    TextView tvCount10;
    @Bind(R.id.rl_10)
    RelativeLayout rl10;
    @Bind(R.id.im_111)
    ImageView im111;
    @Bind(R.id.tv_count11)
    TextView tvCount11;
    @Bind(R.id.rl_111)
    RelativeLayout rl111;
    @Bind(R.id.im_112)
    ImageView im112;
    @Bind(R.id.tv_count12)
    TextView tvCount12;
    @Bind(R.id.rl_112)
    RelativeLayout rl112;
    @Bind(R.id.im_113)
    ImageView im113;
    @Bind(R.id.tv_count13)
    TextView tvCount13;
    @Bind(R.id.rl_113)
    RelativeLayout rl113;
    @Bind(R.id.im_114)
    ImageView im114;
    @Bind(R.id.tv_count14)
    TextView tvCount14;
    @Bind(R.id.rl_114)
    RelativeLayout rl114;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    protected JBHRequestService mRequestService;
    /**
     * The dialog currently tracked, or null before the first showProgressDialog. Each show
     * dismisses the previous dialog and replaces this reference.
     */
    private ACProgressFlower mProgressDialog;
    JBHRequest exerciseListRequest;
    JBHRequest coachListRequest;
    /**
     * These are copied from the Intent extras in onCreate. commitscore and errornum are shown as
     * text, examtype picks the branch in onCreate and onClick, and examid goes to every DAO query
     * and every launched activity.
     */
    public  int commitscore;
    public  int finishnum;
    public  int errornum;
    public  String finishtime;
    public  String examtype;
    public  String examid;
    /**
     * Fifteen lists, indexed 0 to 14 to match tvCount0 to tvCount14 and the explain_0 to
     * explain_14 flags. They start empty, so when examtype is neither exam1 nor exam4 every count
     * reads 0 instead of failing on a null list.
     */
    private ArrayList<ExerciseBean> exerciselist0 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist3 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist4 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist5 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist6 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist7 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist8 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist9 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist10 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist11 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist12 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist13 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist14 = new ArrayList<>();
    private ExerciseDao mExerciseDao;
    /**
     * Reads the extras, fills the fifteen lists for the chosen exam type, and writes the score,
     * the per-list counts and the number of non-empty lists into the bound views. All of this runs
     * once per creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind must come before the setText calls below, because it fills the view fields they
        // use.
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        // Bundle.getInt returns 0 for a missing key and getString returns null, so an absent score
        // shows as 0.
        commitscore = this.getIntent().getExtras().getInt("commitscore");
        finishnum = this.getIntent().getExtras().getInt("finishnum");
        errornum = this.getIntent().getExtras().getInt("errornum");
        finishtime = this.getIntent().getExtras().getString("finishtime");
        // The value is read under the key flagfragment but kept as examtype. The same key name is
        // reused with explain_N values when this screen starts the next one.
        examtype = this.getIntent().getExtras().getString("flagfragment");
        examid= this.getIntent().getExtras().getString("examid");

        // Concatenating with an empty string turns the int into its decimal text, so 90 becomes
        // "90". Passing the int straight to setText would instead look up a string resource with
        // that id.
        tvScore.setText(""+commitscore);
        tvTotalerror.setText(""+errornum);
        // The exam1 and exam4 branches differ only in the first argument passed to the DAO. The
        // codes "100" to "113" and examid are the same in both.
        if(examtype.equals("exam1")){
            mExerciseDao = new ExerciseDao(this);
            // List 0 comes from a different query, queryByExamidanderror, which takes only the key
            // and examid. Lists 1 to 14 each add one code, "100" for list 1 up to "113" for list
            // 14.
            exerciselist0 =mExerciseDao.queryByExamidanderror("12",examid);
            exerciselist1 = mExerciseDao.queryByquestionTypeandExamid("12","100",examid);
            exerciselist2 = mExerciseDao.queryByquestionTypeandExamid("12","101",examid);
            exerciselist3 = mExerciseDao.queryByquestionTypeandExamid("12","102",examid);
            exerciselist4 = mExerciseDao.queryByquestionTypeandExamid("12","103",examid);
            exerciselist5 = mExerciseDao.queryByquestionTypeandExamid("12","104",examid);
            exerciselist6 = mExerciseDao.queryByquestionTypeandExamid("12","105",examid);
            exerciselist7 = mExerciseDao.queryByquestionTypeandExamid("12","106",examid);
            exerciselist8 = mExerciseDao.queryByquestionTypeandExamid("12","107",examid);
            exerciselist9 = mExerciseDao.queryByquestionTypeandExamid("12","108",examid);
            exerciselist10 = mExerciseDao.queryByquestionTypeandExamid("12","109",examid);
            exerciselist11= mExerciseDao.queryByquestionTypeandExamid("12","110",examid);
            exerciselist12= mExerciseDao.queryByquestionTypeandExamid("12","111",examid);
            exerciselist13 = mExerciseDao.queryByquestionTypeandExamid("12","112",examid);
            exerciselist14 = mExerciseDao.queryByquestionTypeandExamid("12","113",examid);
        }else if(examtype.equals("exam4")){
            mExerciseDao = new ExerciseDao(this);
            exerciselist0 =mExerciseDao.queryByExamidanderror("42",examid);
            exerciselist1 = mExerciseDao.queryByquestionTypeandExamid("42","100",examid);
            exerciselist2 = mExerciseDao.queryByquestionTypeandExamid("42","101",examid);
            exerciselist3 = mExerciseDao.queryByquestionTypeandExamid("42","102",examid);
            exerciselist4 = mExerciseDao.queryByquestionTypeandExamid("42","103",examid);
            exerciselist5 = mExerciseDao.queryByquestionTypeandExamid("42","104",examid);
            exerciselist6 = mExerciseDao.queryByquestionTypeandExamid("42","105",examid);
            exerciselist7 = mExerciseDao.queryByquestionTypeandExamid("42","106",examid);
            exerciselist8 = mExerciseDao.queryByquestionTypeandExamid("42","107",examid);
            exerciselist9 = mExerciseDao.queryByquestionTypeandExamid("42","108",examid);
            exerciselist10 = mExerciseDao.queryByquestionTypeandExamid("42","109",examid);
            exerciselist11= mExerciseDao.queryByquestionTypeandExamid("42","110",examid);
            exerciselist12= mExerciseDao.queryByquestionTypeandExamid("42","111",examid);
            exerciselist13 = mExerciseDao.queryByquestionTypeandExamid("42","112",examid);
            exerciselist14 = mExerciseDao.queryByquestionTypeandExamid("42","113",examid);
        }
        // Each count is its list's size, so a list with no matches shows 0.
        tvCount0.setText(""+exerciselist0.size());
        tvCount1.setText(""+exerciselist1.size());
        tvCount2.setText(""+exerciselist2.size());
        tvCount3.setText(""+exerciselist3.size());
        tvCount4.setText(""+exerciselist4.size());
        tvCount5.setText(""+exerciselist5.size());
        tvCount6.setText(""+exerciselist6.size());
        tvCount7.setText(""+exerciselist7.size());
        tvCount8.setText(""+exerciselist8.size());
        tvCount9.setText(""+exerciselist9.size());
        tvCount10.setText(""+exerciselist10.size());
        tvCount11.setText(""+exerciselist11.size());
        tvCount12.setText(""+exerciselist12.size());
        tvCount13.setText(""+exerciselist13.size());
        tvCount14.setText(""+exerciselist14.size());


        // countpoint is the number of lists 1 to 14 that have at least one entry, not the sum of
        // their sizes, and list 0 is left out. For example, if only lists 2 and 9 are non-empty,
        // with 3 and 1 entries, tvErrorpoint shows 2 while tvCount2 and tvCount9 show 3 and 1.
        int countpoint=0;
        if(exerciselist1.size()>0){countpoint++;}
        if(exerciselist2.size()>0){countpoint++;}
        if(exerciselist3.size()>0){countpoint++;}
        if(exerciselist4.size()>0){countpoint++;}
        if(exerciselist5.size()>0){countpoint++;}
        if(exerciselist6.size()>0){countpoint++;}
        if(exerciselist7.size()>0){countpoint++;}
        if(exerciselist8.size()>0){countpoint++;}
        if(exerciselist9.size()>0){countpoint++;}
        if(exerciselist10.size()>0){countpoint++;}
        if(exerciselist11.size()>0){countpoint++;}
        if(exerciselist12.size()>0){countpoint++;}
        if(exerciselist13.size()>0){countpoint++;}
        if(exerciselist14.size()>0){countpoint++;}
        tvErrorpoint.setText(""+countpoint);

    }

    /**
     * Returns the layout whose ids the view binder resolves. Every id bound in this class must
     * exist in it, or binding throws.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_oneerrorexplain;
    }

    /**
     * This id list is what makes the view binder attach a debounced listener to each of these
     * sixteen views, all calling this method. An id added here must also exist in the layout and
     * get a matching case below.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44, R.id.rl_00, R.id.rl_55, R.id.rl_66, R.id.rl_77, R.id.rl_88, R.id.rl_99, R.id.rl_10, R.id.rl_111, R.id.rl_112, R.id.rl_113, R.id.rl_114})
    @Override
    public void onClick(View view) {
        // Each row case opens a detail screen only when examtype is exam1 or exam4. For any other
        // value the tap does nothing.
        switch (view.getId()) {
            case R.id.im_left://返回
                // The back image only closes this activity and starts nothing.
                finish();
                break;
            // Row N sends flagfragment "explain_N" and examid. exam1 targets
            // SubjectOneCommonActivity and exam4 targets SubjectFourCommonActivity; the two
            // branches otherwise match.
            case R.id.rl_00:
                if(examtype.equals("exam1")){
                Intent explain_0=new Intent(this,SubjectOneCommonActivity.class);
                explain_0.putExtra("flagfragment", "explain_0");
                explain_0.putExtra("examid", examid);
                startActivity(explain_0);
            }else if(examtype.equals("exam4")){
                Intent explain_0=new Intent(this,SubjectFourCommonActivity.class);
                explain_0.putExtra("flagfragment", "explain_0");
                explain_0.putExtra("examid", examid);
                startActivity(explain_0);
            }
                break;
            // The same pattern repeats for each row below, and only the index in the flag changes.
            case R.id.rl_11:
                if(examtype.equals("exam1")){
                    Intent explain_1=new Intent(this,SubjectOneCommonActivity.class);
                    explain_1.putExtra("flagfragment", "explain_1");
                    explain_1.putExtra("examid", examid);
                    startActivity(explain_1);
                }else if(examtype.equals("exam4")){
                    Intent explain_1=new Intent(this,SubjectFourCommonActivity.class);
                    explain_1.putExtra("flagfragment", "explain_1");
                    explain_1.putExtra("examid", examid);
                    startActivity(explain_1);
                }
                break;
            case R.id.rl_22:
                if(examtype.equals("exam1")){
                    Intent explain_2=new Intent(this,SubjectOneCommonActivity.class);
                    explain_2.putExtra("flagfragment", "explain_2");
                    explain_2.putExtra("examid", examid);
                    startActivity(explain_2);
                }else if(examtype.equals("exam4")){
                    Intent explain_2=new Intent(this,SubjectFourCommonActivity.class);
                    explain_2.putExtra("flagfragment", "explain_2");
                    explain_2.putExtra("examid", examid);
                    startActivity(explain_2);
                }
                break;
            case R.id.rl_33:
                if(examtype.equals("exam1")){
                    Intent explain_3=new Intent(this,SubjectOneCommonActivity.class);
                    explain_3.putExtra("flagfragment", "explain_3");
                    explain_3.putExtra("examid", examid);
                    startActivity(explain_3);
                }else if(examtype.equals("exam4")){
                    Intent explain_3=new Intent(this,SubjectFourCommonActivity.class);
                    explain_3.putExtra("flagfragment", "explain_3");
                    explain_3.putExtra("examid", examid);
                    startActivity(explain_3);
                }
                break;
            case R.id.rl_44:
                if(examtype.equals("exam1")){
                    Intent explain_4=new Intent(this,SubjectOneCommonActivity.class);
                    explain_4.putExtra("flagfragment", "explain_4");
                    explain_4.putExtra("examid", examid);
                    startActivity(explain_4);
                }else if(examtype.equals("exam4")){
                    Intent explain_4=new Intent(this,SubjectFourCommonActivity.class);
                    explain_4.putExtra("flagfragment", "explain_4");
                    explain_4.putExtra("examid", examid);
                    startActivity(explain_4);
                }
                break;
            case R.id.rl_55:
                if(examtype.equals("exam1")){
                    Intent explain_5=new Intent(this,SubjectOneCommonActivity.class);
                    explain_5.putExtra("flagfragment", "explain_5");
                    explain_5.putExtra("examid", examid);
                    startActivity(explain_5);
                }else if(examtype.equals("exam4")){
                    Intent explain_5=new Intent(this,SubjectFourCommonActivity.class);
                    explain_5.putExtra("flagfragment", "explain_5");
                    explain_5.putExtra("examid", examid);
                    startActivity(explain_5);
                }
                break;
            case R.id.rl_66:
                if(examtype.equals("exam1")){
                    Intent explain_6=new Intent(this,SubjectOneCommonActivity.class);
                    explain_6.putExtra("flagfragment", "explain_6");
                    explain_6.putExtra("examid", examid);
                    startActivity(explain_6);
                }else if(examtype.equals("exam4")){
                    Intent explain_6=new Intent(this,SubjectFourCommonActivity.class);
                    explain_6.putExtra("flagfragment", "explain_6");
                    explain_6.putExtra("examid", examid);
                    startActivity(explain_6);
                }
                break;
            case R.id.rl_77:
                if(examtype.equals("exam1")){
                    Intent explain_7=new Intent(this, SubjectOneCommonActivity.class);
                    explain_7.putExtra("flagfragment", "explain_7");
                    explain_7.putExtra("examid", examid);
                    startActivity(explain_7);
                }else if(examtype.equals("exam4")){
                    Intent explain_7=new Intent(this,SubjectFourCommonActivity.class);
                    explain_7.putExtra("flagfragment", "explain_7");
                    explain_7.putExtra("examid", examid);
                    startActivity(explain_7);
                }
                break;
            case R.id.rl_88:
                if(examtype.equals("exam1")){
                    Intent explain_8=new Intent(this,SubjectOneCommonActivity.class);
                    explain_8.putExtra("flagfragment", "explain_8");
                    explain_8.putExtra("examid", examid);
                    startActivity(explain_8);
                }else if(examtype.equals("exam4")){
                    Intent explain_8=new Intent(this,SubjectFourCommonActivity.class);
                    explain_8.putExtra("flagfragment", "explain_8");
                    explain_8.putExtra("examid", examid);
                    startActivity(explain_8);
                }
                break;
            case R.id.rl_99:
                if(examtype.equals("exam1")){
                    Intent explain_9=new Intent(this, SubjectOneCommonActivity.class);
                    explain_9.putExtra("flagfragment", "explain_9");
                    explain_9.putExtra("examid", examid);
                    startActivity(explain_9);
                }else if(examtype.equals("exam4")){
                    Intent explain_9=new Intent(this, SubjectFourCommonActivity.class);
                    explain_9.putExtra("flagfragment", "explain_9");
                    explain_9.putExtra("examid", examid);
                    startActivity(explain_9);
                }
                break;
            // rl_10 maps to explain_10, and rl_111 to rl_114 map to explain_11 to explain_14. The
            // index follows tvCount10 to tvCount14, not the digits in the ids.
            case R.id.rl_10:
                if(examtype.equals("exam1")){
                    Intent explain_10=new Intent(this, SubjectOneCommonActivity.class);
                    explain_10.putExtra("flagfragment", "explain_10");
                    explain_10.putExtra("examid", examid);
                    startActivity(explain_10);
                }else if(examtype.equals("exam4")){
                    Intent explain_10=new Intent(this,SubjectFourCommonActivity.class);
                    explain_10.putExtra("flagfragment", "explain_10");
                    explain_10.putExtra("examid", examid);
                    startActivity(explain_10);
                }
                break;
            case R.id.rl_111:
                if(examtype.equals("exam1")){
                    Intent explain_11=new Intent(this, SubjectOneCommonActivity.class);
                    explain_11.putExtra("flagfragment", "explain_11");
                    explain_11.putExtra("examid", examid);
                    startActivity(explain_11);
                }else if(examtype.equals("exam4")){
                    Intent explain_11=new Intent(this,SubjectFourCommonActivity.class);
                    explain_11.putExtra("flagfragment", "explain_11");
                    explain_11.putExtra("examid", examid);
                    startActivity(explain_11);
                }
                break;
            case R.id.rl_112:
                if(examtype.equals("exam1")){
                    Intent explain_12=new Intent(this, SubjectOneCommonActivity.class);
                    explain_12.putExtra("flagfragment", "explain_12");
                    explain_12.putExtra("examid", examid);
                    startActivity(explain_12);
                }else if(examtype.equals("exam4")){
                    Intent explain_12=new Intent(this,SubjectFourCommonActivity.class);
                    explain_12.putExtra("flagfragment", "explain_12");
                    explain_12.putExtra("examid", examid);
                    startActivity(explain_12);
                }
                break;
            case R.id.rl_113:
                if(examtype.equals("exam1")){
                    Intent explain_13=new Intent(this, SubjectOneCommonActivity.class);
                    explain_13.putExtra("flagfragment", "explain_13");
                    explain_13.putExtra("examid", examid);
                    startActivity(explain_13);
                }else if(examtype.equals("exam4")){
                    Intent explain_13=new Intent(this,SubjectFourCommonActivity.class);
                    explain_13.putExtra("flagfragment", "explain_13");
                    explain_13.putExtra("examid", examid);
                    startActivity(explain_13);
                }
                break;
            case R.id.rl_114:
                if(examtype.equals("exam1")){
                    Intent explain_14=new Intent(this, SubjectOneCommonActivity.class);
                    explain_14.putExtra("flagfragment", "explain_14");
                    explain_14.putExtra("examid", examid);
                    startActivity(explain_14);
                }else if(examtype.equals("exam4")){
                    Intent explain_14=new Intent(this,SubjectFourCommonActivity.class);
                    explain_14.putExtra("flagfragment", "explain_14");
                    explain_14.putExtra("examid", examid);
                    startActivity(explain_14);
                }
                break;


            // Any other id is ignored; only the sixteen ids listed in @OnClick reach this method
            // through the binder.
            default:
                break;


        }

    }
        /**
         * These lifecycle overrides only call the base class. Nothing is saved in
         * onSaveInstanceState, so on recreation onCreate reads everything from the Intent again
         * and reruns the DAO queries.
         */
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
         * Shows msg as a long toast through IMUtils, with this activity as the context.
         */
        @Override
        protected void showToast(String msg) {
            if (this != null) {
                IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
            }
        }

        /**
         * Dismisses only a dialog that exists and is showing, and only while the activity is not
         * finishing. In every other case it does nothing, so callers may invoke it freely.
         */
        @Override
        public void dismissProgressDialog() {
            if (mProgressDialog != null && !isFinishing()
                    && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }

        /**
         * Created on the first show and then kept. Its direction and colors are set only at
         * creation, while its text is replaced on every call.
         */
        ACProgressFlower.Builder progressBuilder = null;

        /**
         * Shows a new dialog with message, and an outside touch always cancels it. Nothing is
         * shown once the activity is finishing.
         */
        @Override
        public void showProgressDialog(String message) {
            // The earlier dialog is dismissed first, so at most one dialog tracked by
            // mProgressDialog is on screen.
            dismissProgressDialog();
            if (!isFinishing()) {
                if (progressBuilder == null) {
                    progressBuilder = new ACProgressFlower.Builder(this);
                    progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                    progressBuilder.themeColor(Color.WHITE);
                    progressBuilder.fadeColor(Color.DKGRAY);
                }
                // The text must be set before build so that each new dialog carries the current
                // message and not the one from a previous call.
                progressBuilder.text(message);
                mProgressDialog = progressBuilder.build();
                mProgressDialog.setCanceledOnTouchOutside(true);
                mProgressDialog.show();
            }
        }

        /**
         * Same as the one-argument form, except that isCanceled decides whether an outside touch
         * cancels the dialog.
         */
        @Override
        public void showProgressDialog(String message, boolean isCanceled) {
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

}
