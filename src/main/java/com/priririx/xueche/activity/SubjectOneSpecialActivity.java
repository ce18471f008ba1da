/*
 * Shows a menu of subject-one practice categories. onCreate binds the views, runs one ExerciseDao
 * query per category and writes each result's size into its count label. onClick maps the tapped
 * row to the screen it opens: most rows open SubjectOneCommonActivity with a flagfragment string
 * extra naming the category, rl_33 opens SubjectOneChapterActivity without one, and im_left closes
 * this screen. The lists are read only for their sizes, and the opened screens receive nothing but
 * the flag. The progress dialog methods reuse one builder and dismiss the previous dialog before
 * showing a new one.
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
 * Description : 科目一专项练习, 显示各专项的题目数量并打开对应的练习
 */
public class SubjectOneSpecialActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Each list starts empty and is replaced by a DAO result in onCreate. The screen uses only
     * their sizes, so the empty initial lists are never displayed.
     */
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist21 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist22 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist23 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist24 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist25 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist26 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist31 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist32 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist33 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist34 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist35 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist36 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist37 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist38 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist39 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist310 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist311 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist312 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist313 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist314 = new ArrayList<>();
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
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
    @Bind(R.id.ll_danxuan)
    LinearLayout llDanxuan;
    @Bind(R.id.ll_duoxuan)
    LinearLayout llDuoxuan;
    @Bind(R.id.ll_panduan)
    LinearLayout llPanduan;
    @Bind(R.id.ll_wenzi)
    LinearLayout llWenzi;
    @Bind(R.id.ll_tupian)
    LinearLayout llTupian;
    @Bind(R.id.ll_donghua)
    LinearLayout llDonghua;
    @Bind(R.id.ll_shijian)
    LinearLayout llShijian;
    @Bind(R.id.ll_sudu)
    LinearLayout llSudu;
    @Bind(R.id.ll_fakuan)
    LinearLayout llFakuan;
    @Bind(R.id.ll_juli)
    LinearLayout llJuli;
    @Bind(R.id.ll_biaoxian)
    LinearLayout llBiaoxian;
    @Bind(R.id.ll_biaozhi)
    LinearLayout llBiaozhi;
    @Bind(R.id.ll_zhuangzhi)
    LinearLayout llZhuangzhi;
    @Bind(R.id.ll_shoushi)
    LinearLayout llShoushi;
    @Bind(R.id.ll_xinhaodeng)
    LinearLayout llXinhaodeng;
    @Bind(R.id.ll_jifen)
    LinearLayout llJifen;
    @Bind(R.id.ll_jiujia)
    LinearLayout llJiujia;
    @Bind(R.id.ll_dengguang)
    LinearLayout llDengguang;
    @Bind(R.id.ll_yibiao)
    LinearLayout llYibiao;
    @Bind(R.id.ll_lukuang)
    LinearLayout llLukuang;
    /**
     * Bound as an ObservableActionScrollView, but nothing in this class registers a scroll
     * callback on it.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * tvCount21 through tvCount314 show bare numbers taken from the matching exerciselist sizes.
     * tvCount33 is declared last but is filled in numeric order in onCreate.
     */
    @Bind(R.id.tv_count21)
    TextView tvCount21;
    @Bind(R.id.tv_count22)
    TextView tvCount22;
    @Bind(R.id.tv_count23)
    TextView tvCount23;
    @Bind(R.id.tv_count24)
    TextView tvCount24;
    @Bind(R.id.tv_count25)
    TextView tvCount25;
    @Bind(R.id.tv_count26)
    TextView tvCount26;
    @Bind(R.id.tv_count31)
    TextView tvCount31;
    @Bind(R.id.tv_count32)
    TextView tvCount32;
    @Bind(R.id.tv_count34)
    TextView tvCount34;
    @Bind(R.id.tv_count35)
    TextView tvCount35;
    @Bind(R.id.tv_count36)
    TextView tvCount36;
    @Bind(R.id.tv_count37)
    TextView tvCount37;
    @Bind(R.id.tv_count38)
    TextView tvCount38;
    @Bind(R.id.tv_count39)
    TextView tvCount39;
    @Bind(R.id.tv_count310)
    TextView tvCount310;
    @Bind(R.id.tv_count311)
    TextView tvCount311;
    @Bind(R.id.tv_count312)
    TextView tvCount312;
    @Bind(R.id.tv_count313)
    TextView tvCount313;
    @Bind(R.id.tv_count314)
    TextView tvCount314;
    @Bind(R.id.tv_count33)
    TextView tvCount33;
    JBHRequest exerciseListRequest;
    JBHRequest coachListRequest;
    /**
     * Holds the dialog most recently built by showProgressDialog, or null if none has been shown.
     * dismissProgressDialog checks it before use.
     */
    private ACProgressFlower mProgressDialog;
    /**
     * Created on the first showProgressDialog call and then kept, so direction and colors are set
     * only once and only the text changes per call.
     */
    ACProgressFlower.Builder progressBuilder = null;
    /**
     * Created in onCreate and used only there, to read the category lists.
     */
    private ExerciseDao mExerciseDao;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // mRequestService is assigned here even though its declaration comes further down the
        // class. Nothing else in this class reads it.
        mRequestService = JBHRequestService.newInstance(this);
        mExerciseDao = new ExerciseDao(this);
        // Each query returns its list directly, so all counts are known before onCreate returns.
        // The string arguments are codes passed through to ExerciseDao unchanged.
        exerciselist1 = mExerciseDao.queryByhardUnderstand("1", "98");
        exerciselist2 = mExerciseDao.queryByyiCuotype("11");
        exerciselist21 = mExerciseDao.queryBycourseandtype("1", "200");
        exerciselist22 = mExerciseDao.queryBycourseandtype("1", "201");
        exerciselist23 = mExerciseDao.queryBycourseandtype("1", "202");
        // These three lists come from queryBypicType, each with a single code: 11, 12 and 13.
        exerciselist24 = mExerciseDao.queryBypicType("11");
        exerciselist25 = mExerciseDao.queryBypicType("12");
        exerciselist26 = mExerciseDao.queryBypicType("13");
        // List numbers and query codes do not run in step: exerciselist32 uses 105, exerciselist33
        // uses 102 and exerciselist34 uses 101. So tvCount32 ends up showing the size of the 105
        // query, and changing one code moves only that one label's number.
        exerciselist31 = mExerciseDao.queryByquestionType("1", "100");
        exerciselist32 = mExerciseDao.queryByquestionType("1", "105");
        exerciselist33 = mExerciseDao.queryByquestionType("1", "102");
        exerciselist34 = mExerciseDao.queryByquestionType("1", "101");
        exerciselist35 = mExerciseDao.queryByquestionType("1", "103");
        exerciselist36 = mExerciseDao.queryByquestionType("1", "104");
        exerciselist37 = mExerciseDao.queryByquestionType("1", "112");
        exerciselist38 = mExerciseDao.queryByquestionType("1", "106");
        exerciselist39 = mExerciseDao.queryByquestionType("1", "107");
        exerciselist310 = mExerciseDao.queryByquestionType("1", "108");
        exerciselist311 = mExerciseDao.queryByquestionType("1", "109");
        exerciselist312 = mExerciseDao.queryByquestionType("1", "110");
        exerciselist313 = mExerciseDao.queryByquestionType("1", "111");
        exerciselist314 = mExerciseDao.queryByquestionType("1", "113");
        // Only the two top counts get the 道 suffix. For example, a result of 37 questions shows as
        // 37道.
        tvCount1.setText(exerciselist1.size() + "道");
        tvCount2.setText(exerciselist2.size() + "道");
        // Concatenating with an empty string turns the int into text. TextView.setText(int) would
        // instead treat the number as a string resource id and fail or show unrelated text.
        tvCount21.setText(exerciselist21.size() + "");
        tvCount22.setText(exerciselist22.size() + "");
        tvCount23.setText(exerciselist23.size() + "");
        tvCount24.setText(exerciselist24.size() + "");
        tvCount25.setText(exerciselist25.size() + "");
        tvCount26.setText(exerciselist26.size() + "");
        tvCount31.setText(exerciselist31.size() + "");
        tvCount32.setText(exerciselist32.size() + "");
        tvCount33.setText(exerciselist33.size() + "");
        tvCount34.setText(exerciselist34.size() + "");
        tvCount35.setText(exerciselist35.size() + "");
        tvCount36.setText(exerciselist36.size() + "");
        tvCount37.setText(exerciselist37.size() + "");
        tvCount38.setText(exerciselist38.size() + "");
        tvCount39.setText(exerciselist39.size() + "");
        tvCount310.setText(exerciselist310.size() + "");
        tvCount311.setText(exerciselist311.size() + "");
        tvCount312.setText(exerciselist312.size() + "");
        tvCount313.setText(exerciselist313.size() + "");
        tvCount314.setText(exerciselist314.size() + "");
    }

    /**
     * Set in onCreate from JBHRequestService.newInstance. It is protected, so subclasses can reach
     * it.
     */
    protected JBHRequestService mRequestService;

    /**
     * The layout returned here must contain every id the binder looks up, since each of those
     * lookups is required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_onespecial;
    }


    @Override
    @OnClick({R.id.im_left, R.id.rl_11,
            R.id.rl_22, R.id.rl_33, R.id.ll_danxuan, R.id.ll_duoxuan,
            R.id.ll_panduan, R.id.ll_wenzi, R.id.ll_tupian, R.id.ll_donghua, R.id.ll_shijian,
            R.id.ll_sudu, R.id.ll_fakuan, R.id.ll_juli, R.id.ll_biaoxian,
            R.id.ll_biaozhi, R.id.ll_zhuangzhi, R.id.ll_shoushi, R.id.ll_xinhaodeng,
            R.id.ll_jifen, R.id.ll_jiujia, R.id.ll_dengguang, R.id.ll_yibiao,
            R.id.ll_lukuang})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow closes this screen and returns to whatever started it.
            case R.id.im_left:
                this.finish();
                break;
            case R.id.rl_11:
                // The flag strings are keys, not positions. This switch never sends special_3, so a
                // row's flag cannot be derived from its place in the layout.
                Intent intent1 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent1.putExtra("flagfragment", "special_1");
                startActivity(intent1);
                break;
            case R.id.rl_22:
                Intent intent2 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent2.putExtra("flagfragment", "special_2");
                startActivity(intent2);
                break;
            // This is the only row that opens SubjectOneChapterActivity, and it passes no
            // flagfragment extra.
            case R.id.rl_33:
                Intent intent3 = new Intent(SubjectOneSpecialActivity.this, SubjectOneChapterActivity.class);
                startActivity(intent3);
                break;
            case R.id.ll_danxuan://单选题
                Intent intent = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent.putExtra("flagfragment", "special_4");
                startActivity(intent);
                break;
            case R.id.ll_duoxuan://多选题
                Intent intent5 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent5.putExtra("flagfragment", "special_5");
                startActivity(intent5);
                break;
            // Cases are matched by id, so donghua sitting before panduan in the source changes
            // nothing. donghua sends special_9 while panduan sends special_6.
            case R.id.ll_donghua://动画题
                Intent intent9 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent9.putExtra("flagfragment", "special_9");
                startActivity(intent9);
                break;
            // Variable names do not track the flags: intent31 carries special_6 and intent310
            // carries special_10. Only the string passed to putExtra differs from case to case.
            case R.id.ll_panduan:
                Intent intent31 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent31.putExtra("flagfragment", "special_6");
                startActivity(intent31);
                break;
            case R.id.ll_wenzi:
                Intent intent32 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent32.putExtra("flagfragment", "special_7");
                startActivity(intent32);
                break;
            case R.id.ll_tupian:
                Intent intent33 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent33.putExtra("flagfragment", "special_8");
                startActivity(intent33);
                break;
            case R.id.ll_shijian:
                Intent intent310 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent310.putExtra("flagfragment", "special_10");
                startActivity(intent310);
                break;
            case R.id.ll_sudu:
                Intent intent311 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent311.putExtra("flagfragment", "special_11");
                startActivity(intent311);
                break;
            case R.id.ll_fakuan:
                Intent intent312 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent312.putExtra("flagfragment", "special_12");
                startActivity(intent312);
                break;
            case R.id.ll_juli:
                Intent intent313 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent313.putExtra("flagfragment", "special_13");
                startActivity(intent313);
                break;
            case R.id.ll_biaoxian:
                Intent intent314 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent314.putExtra("flagfragment", "special_14");
                startActivity(intent314);
                break;
            case R.id.ll_biaozhi:
                Intent intent315 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent315.putExtra("flagfragment", "special_15");
                startActivity(intent315);
                break;
            case R.id.ll_zhuangzhi:
                Intent intent316 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent316.putExtra("flagfragment", "special_16");
                startActivity(intent316);
                break;
            case R.id.ll_shoushi:
                Intent intent317 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent317.putExtra("flagfragment", "special_17");
                startActivity(intent317);
                break;
            case R.id.ll_xinhaodeng:
                Intent intent318 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent318.putExtra("flagfragment", "special_18");
                startActivity(intent318);
                break;
            case R.id.ll_jifen:
                Intent intent319 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent319.putExtra("flagfragment", "special_19");
                startActivity(intent319);
                break;
            case R.id.ll_jiujia:
                Intent intent320 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent320.putExtra("flagfragment", "special_20");
                startActivity(intent320);
                break;
            case R.id.ll_dengguang:
                Intent intent321 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent321.putExtra("flagfragment", "special_21");
                startActivity(intent321);
                break;
            case R.id.ll_yibiao:
                Intent intent322 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent322.putExtra("flagfragment", "special_22");
                startActivity(intent322);
                break;
            case R.id.ll_lukuang:
                Intent intent323 = new Intent(SubjectOneSpecialActivity.this, SubjectOneCommonActivity.class);
                intent323.putExtra("flagfragment", "special_23");
                startActivity(intent323);
                break;
            // Any other id does nothing. Only ids in the @OnClick list reach this method through
            // the binder's listeners.
            default:
                break;
        }
    }

    /**
     * This and the next three lifecycle overrides only call super, so they add nothing to the base
     * class behavior.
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
     * Shows msg as a long toast through IMUtils.
     */
    @Override
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Guards three cases before dismissing: no dialog has been built yet, the activity is already
     * finishing, or the dialog is already closed. Only a dialog that is still showing gets
     * dismissed.
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Dismisses any previous dialog first, so repeated calls do not stack dialogs. Once the
     * activity is finishing it shows nothing, which keeps a dialog from appearing over a closing
     * screen.
     */
    @Override
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            // The builder is shared across calls, so the text has to be set on every call or the
            // previous message would carry over.
            progressBuilder.text(message);
            // A new dialog is built on every call and replaces the reference to the one dismissed
            // above.
            mProgressDialog = progressBuilder.build();
            // In this variant a tap outside the dialog always cancels it. The two-argument
            // overload lets the caller choose instead.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Works like the one-argument version, except isCanceled decides whether a tap outside cancels
     * the dialog. With false, an outside tap does not cancel it.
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
