/*
 * Result screen shown after a practice exam: it reads the score, error count, exam type and exam
 * id from the starting intent, shows them, and queries a local ExerciseDao for fourteen lists for
 * that exam. Each list's size fills one row's count label, and the number of non-empty lists fills
 * tvErrorpoint. Tapping a row opens SubjectOneCommonActivity or SubjectFourCommonActivity, chosen
 * by the exam type, with the row's "explain_" key and the exam id. The view fields are filled by
 * the generated ViewBinder and must be bound before onCreate uses them. A set of progress-dialog
 * helpers shares one lazily built builder and one dialog field.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.response.ExerciseListResponse;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.fragment.SubjectOneexamExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so the ViewBinder's debouncing listeners can forward every row
 * tap to the one onClick below.
 */
public class SubjectOneScoreExplainActivity extends BaseActivity implements View.OnClickListener {
    // 项目请求
    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;
    /**
     * Created in onCreate for this activity.
     */
    protected JBHRequestService mRequestService;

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
    /**
     * Row one: im11 and im12 icons, label tvText1, count tvCount1 and clickable rl11.
     */
    @Bind(R.id.im_11)
    ImageView im11;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.tv_count1)
    TextView tvCount1;//错题数目
    /**
     * Only row one has a second icon field.
     */
    @Bind(R.id.im_12)
    ImageView im12;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;

    /**
     * Rows two to eight repeat the pattern of icon, label, count and clickable layout.
     */
    @Bind(R.id.im_22)
    ImageView im22;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.tv_count2)
    TextView tvCount2;//错题数目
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

    /**
     * Rows nine to fourteen have no label field, only icon, count and row layout.
     */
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

    /**
     * Row eleven onward uses ids 111 to 114 for the icon and row, while the count id is tv_count11
     * to tv_count14.
     */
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
    /**
     * Bound so the layout's scroll container is available as its custom type.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    /**
     * These four numbers and two strings are read once from the intent extras in onCreate and are
     * not changed afterwards.
     */
    public int commitscore;//上传得分
    public int finishnum;//已完成数目
    public int errornum;//错题数目
    public String finishtime;//用时
    /**
     * Holds the "flagfragment" extra; only "exam1" and "exam4" lead to DAO queries and row
     * navigation.
     */
    public String examtype;//那种考试
    /**
     * Passed both to each DAO query and on to the explain activity opened by a row tap.
     */
    public String examid;//第几次考试

    /**
     * Built once on the first showProgressDialog call and reused; later calls only change its
     * text.
     */
    ACProgressFlower.Builder progressBuilder = null;
    /**
     * The dialog currently shown, if any; each showProgressDialog replaces it with a newly built
     * one.
     */
    private ACProgressFlower mProgressDialog;

    /**
     * Each list starts empty and is replaced in onCreate by a DAO query result; list k feeds
     * tvCountk and matches the row whose tap sends "explain_k".
     */
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<ExerciseBean>();//1错题
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist3 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist4 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist5 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist6 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist7 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist8 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist9 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist10 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist11 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist12 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist13 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist14 = new ArrayList<ExerciseBean>();

    /**
     * Created in onCreate only when the exam type is "exam1" or "exam4".
     */
    private ExerciseDao mExerciseDao;

    /**
     * Builds the whole screen in one pass: bind views, read extras, show totals, query lists, show
     * counts and count the non-empty ones.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound field is used below; if the content view lacks an id, this
        // call throws.
        ButterKnife.bind(this);

        mRequestService = JBHRequestService.newInstance(this);

        // getExtras must be non-null and all six keys are read here; missing int keys give 0 and
        // missing string keys give null.
        commitscore = getIntent().getExtras().getInt("commitscore");
        finishnum = getIntent().getExtras().getInt("finishnum");
        errornum = getIntent().getExtras().getInt("errornum");
        finishtime = getIntent().getExtras().getString("finishtime");
        // The exam type comes from the "flagfragment" key; it must be non-null because equals is
        // called on it below and again in every row tap.
        examtype = getIntent().getExtras().getString("flagfragment");
        examid = getIntent().getExtras().getString("examid");

        // Appending "" turns the int into text so setText gets a string, not a resource id.
        tvScore.setText(commitscore + "");
        tvTotalerror.setText(errornum + "");

        // The first query argument is "12" for "exam1" and "42" for "exam4"; the second runs "100"
        // to "113", so list k uses 99 + k, e.g. list 5 uses "104".
        if (examtype.equals("exam1")) {
            mExerciseDao = new ExerciseDao(this);
            exerciselist1 = mExerciseDao.queryByquestionTypeandExamid("12", "100", examid);
            exerciselist2 = mExerciseDao.queryByquestionTypeandExamid("12", "101", examid);
            exerciselist3 = mExerciseDao.queryByquestionTypeandExamid("12", "102", examid);
            exerciselist4 = mExerciseDao.queryByquestionTypeandExamid("12", "103", examid);
            exerciselist5 = mExerciseDao.queryByquestionTypeandExamid("12", "104", examid);
            exerciselist6 = mExerciseDao.queryByquestionTypeandExamid("12", "105", examid);
            exerciselist7 = mExerciseDao.queryByquestionTypeandExamid("12", "106", examid);
            exerciselist8 = mExerciseDao.queryByquestionTypeandExamid("12", "107", examid);
            exerciselist9 = mExerciseDao.queryByquestionTypeandExamid("12", "108", examid);
            exerciselist10 = mExerciseDao.queryByquestionTypeandExamid("12", "109", examid);
            exerciselist11 = mExerciseDao.queryByquestionTypeandExamid("12", "110", examid);
            exerciselist12 = mExerciseDao.queryByquestionTypeandExamid("12", "111", examid);
            exerciselist13 = mExerciseDao.queryByquestionTypeandExamid("12", "112", examid);
            exerciselist14 = mExerciseDao.queryByquestionTypeandExamid("12", "113", examid);
        } else if (examtype.equals("exam4")) {
            mExerciseDao = new ExerciseDao(this);
            exerciselist1 = mExerciseDao.queryByquestionTypeandExamid("42", "100", examid);
            exerciselist2 = mExerciseDao.queryByquestionTypeandExamid("42", "101", examid);
            exerciselist3 = mExerciseDao.queryByquestionTypeandExamid("42", "102", examid);
            exerciselist4 = mExerciseDao.queryByquestionTypeandExamid("42", "103", examid);
            exerciselist5 = mExerciseDao.queryByquestionTypeandExamid("42", "104", examid);
            exerciselist6 = mExerciseDao.queryByquestionTypeandExamid("42", "105", examid);
            exerciselist7 = mExerciseDao.queryByquestionTypeandExamid("42", "106", examid);
            exerciselist8 = mExerciseDao.queryByquestionTypeandExamid("42", "107", examid);
            exerciselist9 = mExerciseDao.queryByquestionTypeandExamid("42", "108", examid);
            exerciselist10 = mExerciseDao.queryByquestionTypeandExamid("42", "109", examid);
            exerciselist11 = mExerciseDao.queryByquestionTypeandExamid("42", "110", examid);
            exerciselist12 = mExerciseDao.queryByquestionTypeandExamid("42", "111", examid);
            exerciselist13 = mExerciseDao.queryByquestionTypeandExamid("42", "112", examid);
            exerciselist14 = mExerciseDao.queryByquestionTypeandExamid("42", "113", examid);
        }

        // Each label shows its list size. For any other exam type the lists stay as their initial
        // empty ArrayLists, so every label shows "0".
        tvCount1.setText(exerciselist1.size() + "");
        tvCount2.setText(exerciselist2.size() + "");
        tvCount3.setText(exerciselist3.size() + "");
        tvCount4.setText(exerciselist4.size() + "");
        tvCount5.setText(exerciselist5.size() + "");
        tvCount6.setText(exerciselist6.size() + "");
        tvCount7.setText(exerciselist7.size() + "");
        tvCount8.setText(exerciselist8.size() + "");
        tvCount9.setText(exerciselist9.size() + "");
        tvCount10.setText(exerciselist10.size() + "");
        tvCount11.setText(exerciselist11.size() + "");
        tvCount12.setText(exerciselist12.size() + "");
        tvCount13.setText(exerciselist13.size() + "");
        tvCount14.setText(exerciselist14.size() + "");

        // Counts the lists that hold at least one exercise. Example: if list 1 has 2 items, list 3
        // has 5 and the rest are empty, the labels show 2 and 5 and countpoint is 2.
        int countpoint = 0;
        if (exerciselist1.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist2.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist3.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist4.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist5.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist6.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist7.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist8.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist9.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist10.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist11.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist12.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist13.size() > 0) {
            countpoint += 1;
        }
        if (exerciselist14.size() > 0) {
            countpoint += 1;
        }
        // Shows the count of non-empty lists, not the total number of items in them.
        tvErrorpoint.setText(countpoint+"");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_onescoreexplain;
    }

    /**
     * The ids listed here are the same fifteen views the ViewBinder gives a listener; the binder
     * does the wiring, and this method dispatches on the id.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44, R.id.rl_55, R.id.rl_66, R.id.rl_77, R.id.rl_88, R.id.rl_99, R.id.rl_10, R.id.rl_111, R.id.rl_112, R.id.rl_113, R.id.rl_114})

    @Override
    public void onClick(View view) {
        // Each row case opens the activity for the current exam type; for any type other than
        // "exam1" or "exam4" a row tap does nothing.
        switch (view.getId()) {
            // The back icon closes this screen and returns to the previous one on the stack.
            case R.id.im_left:
                this.finish();
                break;
            // Row one sends "explain_1" and the exam id, e.g. exam type "exam4" with examid "3"
            // starts SubjectFourCommonActivity with flagfragment "explain_1" and examid "3".
            case R.id.rl_11:
                if (examtype.equals("exam1")) {
                    Intent intent = new Intent(this, SubjectOneCommonActivity.class);
                    intent.putExtra("flagfragment", "explain_" + "1");
                    intent.putExtra("examid", examid);
                    startActivity(intent);
                } else if (examtype.equals("exam4")) {
                    Intent intent = new Intent(this, SubjectFourCommonActivity.class);
                    intent.putExtra("flagfragment", "explain_" + "1");
                    intent.putExtra("examid", examid);
                    startActivity(intent);
                }
                break;
            // Rows two to nine follow the same shape, with the number after "explain_" equal to
            // the row number.
            case R.id.rl_22:
                if (examtype.equals("exam1")) {
                    Intent intent2 = new Intent(this, SubjectOneCommonActivity.class);
                    intent2.putExtra("flagfragment", "explain_" + "2");
                    intent2.putExtra("examid", examid);
                    startActivity(intent2);
                } else if (examtype.equals("exam4")) {
                    Intent intent2 = new Intent(this, SubjectFourCommonActivity.class);
                    intent2.putExtra("flagfragment", "explain_" + "2");
                    intent2.putExtra("examid", examid);
                    startActivity(intent2);
                }
                break;
            case R.id.rl_33:
                if (examtype.equals("exam1")) {
                    Intent intent3 = new Intent(this, SubjectOneCommonActivity.class);
                    intent3.putExtra("flagfragment", "explain_" + "3");
                    intent3.putExtra("examid", examid);
                    startActivity(intent3);
                } else if (examtype.equals("exam4")) {
                    Intent intent3 = new Intent(this, SubjectFourCommonActivity.class);
                    intent3.putExtra("flagfragment", "explain_" + "3");
                    intent3.putExtra("examid", examid);
                    startActivity(intent3);
                }
                break;
            case R.id.rl_44:
                if (examtype.equals("exam1")) {
                    Intent intent4 = new Intent(this, SubjectOneCommonActivity.class);
                    intent4.putExtra("flagfragment", "explain_" + "4");
                    intent4.putExtra("examid", examid);
                    startActivity(intent4);
                } else if (examtype.equals("exam4")) {
                    Intent intent4 = new Intent(this, SubjectFourCommonActivity.class);
                    intent4.putExtra("flagfragment", "explain_" + "4");
                    intent4.putExtra("examid", examid);
                    startActivity(intent4);
                }
                break;
            case R.id.rl_55:
                if (examtype.equals("exam1")) {
                    Intent intent5 = new Intent(this, SubjectOneCommonActivity.class);
                    intent5.putExtra("flagfragment", "explain_" + "5");
                    intent5.putExtra("examid", examid);
                    startActivity(intent5);
                }else if (examtype.equals("exam4")) {
                    Intent intent5 = new Intent(this, SubjectFourCommonActivity.class);
                    intent5.putExtra("flagfragment", "explain_" + "5");
                    intent5.putExtra("examid", examid);
                    startActivity(intent5);
                }
                break;
            case R.id.rl_66:
                if (examtype.equals("exam1")) {
                    Intent intent6 = new Intent(this, SubjectOneCommonActivity.class);
                    intent6.putExtra("flagfragment", "explain_" + "6");
                    intent6.putExtra("examid", examid);
                    startActivity(intent6);
                }else if (examtype.equals("exam4")) {
                    Intent intent6 = new Intent(this, SubjectFourCommonActivity.class);
                    intent6.putExtra("flagfragment", "explain_" + "6");
                    intent6.putExtra("examid", examid);
                    startActivity(intent6);
                }
                break;
            case R.id.rl_77:
                if (examtype.equals("exam1")) {
                    Intent intent7 = new Intent(this, SubjectOneCommonActivity.class);
                    intent7.putExtra("flagfragment", "explain_" + "7");
                    intent7.putExtra("examid", examid);
                    startActivity(intent7);
                }else if (examtype.equals("exam4")) {
                    Intent intent7 = new Intent(this, SubjectFourCommonActivity.class);
                    intent7.putExtra("flagfragment", "explain_" + "7");
                    intent7.putExtra("examid", examid);
                    startActivity(intent7);
                }
                break;
            case R.id.rl_88:
                if (examtype.equals("exam1")) {
                    Intent intent8 = new Intent(this, SubjectOneCommonActivity.class);
                    intent8.putExtra("flagfragment", "explain_" + "8");
                    intent8.putExtra("examid", examid);
                    startActivity(intent8);
                }else if (examtype.equals("exam4")) {
                    Intent intent8 = new Intent(this, SubjectFourCommonActivity.class);
                    intent8.putExtra("flagfragment", "explain_" + "8");
                    intent8.putExtra("examid", examid);
                    startActivity(intent8);
                }
                break;
            case R.id.rl_99:
                if (examtype.equals("exam1")) {
                    Intent intent9 = new Intent(this, SubjectOneCommonActivity.class);
                    intent9.putExtra("flagfragment", "explain_" + "9");
                    intent9.putExtra("examid", examid);
                    startActivity(intent9);
                }else if (examtype.equals("exam4")) {
                    Intent intent9 = new Intent(this, SubjectFourCommonActivity.class);
                    intent9.putExtra("flagfragment", "explain_" + "9");
                    intent9.putExtra("examid", examid);
                    startActivity(intent9);
                }
                break;
            // The rl_10 layout sends "explain_10".
            case R.id.rl_10:
                if (examtype.equals("exam1")) {
                    Intent intent10 = new Intent(this, SubjectOneCommonActivity.class);
                    intent10.putExtra("flagfragment", "explain_" + "10");
                    intent10.putExtra("examid", examid);
                    startActivity(intent10);
                }else if (examtype.equals("exam4")) {
                    Intent intent10 = new Intent(this, SubjectFourCommonActivity.class);
                    intent10.putExtra("flagfragment", "explain_" + "10");
                    intent10.putExtra("examid", examid);
                    startActivity(intent10);
                }
                break;
            // The rl_111 layout sends "explain_11", and rl_112 to rl_114 send 12 to 14, so the key
            // follows the row's position, not its id digits.
            case R.id.rl_111:
                if (examtype.equals("exam1")) {
                    Intent intent11 = new Intent(this, SubjectOneCommonActivity.class);
                    intent11.putExtra("flagfragment", "explain_" + "11");
                    intent11.putExtra("examid", examid);
                    startActivity(intent11);
                }else if (examtype.equals("exam4")) {
                    Intent intent11 = new Intent(this, SubjectFourCommonActivity.class);
                    intent11.putExtra("flagfragment", "explain_" + "11");
                    intent11.putExtra("examid", examid);
                    startActivity(intent11);
                }
                break;
            case R.id.rl_112:
                if (examtype.equals("exam1")) {
                    Intent intent12 = new Intent(this, SubjectOneCommonActivity.class);
                    intent12.putExtra("flagfragment", "explain_" + "12");
                    intent12.putExtra("examid", examid);
                    startActivity(intent12);
                }else if (examtype.equals("exam4")) {
                    Intent intent12 = new Intent(this, SubjectFourCommonActivity.class);
                    intent12.putExtra("flagfragment", "explain_" + "12");
                    intent12.putExtra("examid", examid);
                    startActivity(intent12);
                }
                break;
            case R.id.rl_113:
                if (examtype.equals("exam1")) {
                    Intent intent13 = new Intent(this, SubjectOneCommonActivity.class);
                    intent13.putExtra("flagfragment", "explain_" + "13");
                    intent13.putExtra("examid", examid);
                    startActivity(intent13);
                }else if (examtype.equals("exam4")) {
                    Intent intent13 = new Intent(this, SubjectFourCommonActivity.class);
                    intent13.putExtra("flagfragment", "explain_" + "13");
                    intent13.putExtra("examid", examid);
                    startActivity(intent13);
                }
                break;
            // Row fourteen is the last case; the switch has no default.
            case R.id.rl_114:
                if (examtype.equals("exam1")) {
                    Intent intent14 = new Intent(this, SubjectOneCommonActivity.class);
                    intent14.putExtra("flagfragment", "explain_" + "14");
                    intent14.putExtra("examid", examid);
                    startActivity(intent14);
                }else if (examtype.equals("exam4")) {
                    Intent intent14 = new Intent(this, SubjectFourCommonActivity.class);
                    intent14.putExtra("flagfragment", "explain_" + "14");
                    intent14.putExtra("examid", examid);
                    startActivity(intent14);
                }
                break;
        }
    }

    /**
     * This and the three overrides after it only call the superclass method and add no behaviour.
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
     * 题目列表请求
     */
    private void getData() {
        // Parses a fixed JSON text into an ExerciseListResponse and, when it reports success with
        // a body, makes one SubjectOneexamExerciseFragment per body element; on failure it shows a
        // toast.
        ExerciseListResponse response=null;
        // The embedded JSON has an "examnum", "subject" and "type", a "typelist" of groups each
        // holding an "exerciselist", and a "header" with status fields.
        String testData="{\"examnum\":\"exam1\",\"subject\":\"1\",\"type\":\"C1\",\"typelist\":[{\"type\":\"距离\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"标记\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"记分\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"灯光\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]}],\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";

        try {
            // The text is parsed by JSONObject first and then re-serialised with toString before
            // Gson reads it; a syntax error is caught by the outer catch and only logged.
            JSONObject jsonObject = new JSONObject(testData);
            try {
                // The inner catch ignores any Gson exception, so response keeps the value it had
                // before this call.
                response = new Gson().fromJson(jsonObject.toString(), ExerciseListResponse.class);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Runs before the result is checked, so any shown dialog is closed whether the load
        // succeeded or not.
        dismissProgressDialog();
        if (response.isSuccess()) {
            if (response.getBody() != null) {

                List<Fragment> mFragmentList = new ArrayList<Fragment>();
                // Each body element is turned back into JSON with Gson and passed with its index
                // i, so fragment i gets only its own element.
                for (int i = 0; i < response.getBody().size(); i++) {

                    String json = new Gson().toJson(response.getBody().get(i)).toString();
                    mFragmentList.add(SubjectOneexamExerciseFragment.newInstance(i, json));
                }

            }

        } else {
            // The message is the string resource load_contacts_failed.
            showToast(getString(R.string.load_contacts_failed));
        }

    }

    /**
     * Shows the message through IMUtils with Toast.LENGTH_LONG, using this activity as the
     * context.
     */
    @Override
    protected void showToast(String msg) {
        if (this == null)
            return;
        IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
    }


    /**
     * Dismisses only when a dialog exists, is showing and the activity is not finishing; otherwise
     * it does nothing, so it can be called repeatedly.
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !this.isFinishing()) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * Shows a clockwise flower progress dialog with the given text that closes on a touch outside
     * it.
     */
    @Override
    public void showProgressDialog(String text) {
        // Closing the old dialog first keeps at most one dialog tracked in mProgressDialog.
        dismissProgressDialog();
        if (!this.isFinishing()) {
            // The builder and its direction and colours are set once; each call after that only
            // sets new text.
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(text);

            // A new dialog is built on every call, replacing the previous reference.
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Same as the one-argument version, except outside-touch cancelling follows isCancelable.
     */
    @Override
    public void showProgressDialog(String text, boolean isCancelable) {
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(text);

            mProgressDialog = progressBuilder.build();
            // isCancelable is applied through setCanceledOnTouchOutside, so it controls only
            // cancelling by a touch outside the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCancelable);
            mProgressDialog.show();
        }
    }

}
