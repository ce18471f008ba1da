/*
 * Shows a menu of practice categories for one course, with a count of matching exercises next to
 * each entry, and opens a practice screen when an entry is tapped. onCreate binds the views, asks
 * ExerciseDao for one exercise list per category and writes each list's size into its TextView.
 * onClick maps the tapped view's id either to finishing the screen or to starting another
 * activity, usually SubjectFourCommonActivity with a "flagfragment" extra that differs per entry.
 * A lazily built progress-dialog builder and a single current-dialog field back the show and
 * dismiss helpers. getData parses an embedded JSON payload into ExerciseListResponse and creates
 * one exercise fragment per entry in its body.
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

public class SubjectFourSpecialActivity extends BaseActivity implements View.OnClickListener {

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
     * Bound as the custom ObservableActionScrollView type; a plain ScrollView in the layout would
     * fail the binder's cast.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * tvCount21 through tvCount314 each display the size of the matching exerciselist field below,
     * with the same numeric suffix.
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
    @Bind(R.id.tv_count33)
    TextView tvCount33;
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
    /**
     * Created in onCreate with this activity as its context and then used only for the count
     * queries there.
     */
    private ExerciseDao mExerciseDao;

    /**
     * Each list starts empty and is replaced in onCreate by a DAO query result, so the initial
     * empty list is only what these fields hold before onCreate runs.
     */
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<>();
    /**
     * exerciselist21 to exerciselist26 back tvCount21 to tvCount26.
     */
    private ArrayList<ExerciseBean> exerciselist21 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist22 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist23 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist24 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist25 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist26 = new ArrayList<>();
    /**
     * exerciselist31 to exerciselist314 back tvCount31 to tvCount314 and are all filled by
     * queryByquestionType.
     */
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

    /**
     * Must run in this order: super.onCreate, then binding, then queries, then setText. Until
     * ButterKnife.bind has run the tvCount fields are null, so writing counts earlier would fail.
     * All queries run synchronously here, so the counts shown reflect the database at the moment
     * the screen is created and are not refreshed later, for example on resume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes right after super.onCreate because every view is required and must already
        // be in the layout supplied by getLayoutId.
        ButterKnife.bind(this);
        // Kept in a protected field for use by this class and subclasses; the code shown creates
        // it but does not call it.
        mRequestService = JBHRequestService.newInstance(this);
        mExerciseDao = new ExerciseDao(this);
        // The first argument "4" is passed to most queries; the second selects the category. Each
        // call returns a fresh list that replaces the field's empty default.
        exerciselist1 = mExerciseDao.queryByhardUnderstand("4","98");
        exerciselist2 = mExerciseDao.queryByyiCuotype("41");
        // Three queries filter by course "4" and the codes "200", "201" and "202".
        exerciselist21 = mExerciseDao.queryBycourseandtype("4","200");
        exerciselist22 = mExerciseDao.queryBycourseandtype("4","201");
        exerciselist23 = mExerciseDao.queryBycourseandtype("4","202");
        // These three filter by picture type alone, with codes "41", "42" and "43", and take no
        // course argument.
        exerciselist24 = mExerciseDao.queryBypicType("41");
        exerciselist25 = mExerciseDao.queryBypicType("42");
        exerciselist26 = mExerciseDao.queryBypicType("43");
        // The codes are not in the same order as the field suffixes: for example exerciselist32
        // uses "105", exerciselist34 uses "101" and exerciselist37 uses "112". The pairing comes
        // from this table, so reorder it only together with the TextViews that display the counts.
        exerciselist31 = mExerciseDao.queryByquestionType("4","100");
        exerciselist32 = mExerciseDao.queryByquestionType("4","105");
        exerciselist33 = mExerciseDao.queryByquestionType("4","102");
        exerciselist34 = mExerciseDao.queryByquestionType("4","101");
        exerciselist35 = mExerciseDao.queryByquestionType("4","103");
        exerciselist36 = mExerciseDao.queryByquestionType("4","104");
        exerciselist37 = mExerciseDao.queryByquestionType("4","112");
        exerciselist38 = mExerciseDao.queryByquestionType("4","106");
        exerciselist39 = mExerciseDao.queryByquestionType("4","107");
        exerciselist310 = mExerciseDao.queryByquestionType("4","108");
        exerciselist311 = mExerciseDao.queryByquestionType("4","109");
        exerciselist312 = mExerciseDao.queryByquestionType("4","110");
        exerciselist313 = mExerciseDao.queryByquestionType("4","111");
        exerciselist314 = mExerciseDao.queryByquestionType("4","113");
        // Only the first two counts get a suffix character; with 12 rows, tvCount1 shows "12道".
        tvCount1.setText(exerciselist1.size()+"道");
        tvCount2.setText(exerciselist2.size()+"道");
        // Prefixing an empty string turns the int into text, because a bare int passed to
        // TextView.setText would be read as a string resource id instead. With 37 rows, tvCount21
        // shows "37".
        tvCount21.setText(""+exerciselist21.size());
        tvCount22.setText(""+exerciselist22.size());
        tvCount23.setText(""+exerciselist23.size());
        tvCount24.setText(""+exerciselist24.size());
        tvCount25.setText(""+exerciselist25.size());
        tvCount26.setText(""+exerciselist26.size());
        tvCount31.setText(""+exerciselist31.size());
        tvCount32.setText(""+exerciselist32.size());
        tvCount33.setText(""+exerciselist33.size());
        tvCount34.setText(""+exerciselist34.size());
        tvCount35.setText(""+exerciselist35.size());
        tvCount36.setText(""+exerciselist36.size());
        tvCount37.setText(""+exerciselist37.size());
        tvCount38.setText(""+exerciselist38.size());
        tvCount39.setText(""+exerciselist39.size());
        tvCount310.setText(""+exerciselist310.size());
        tvCount311.setText(""+exerciselist311.size());
        tvCount312.setText(""+exerciselist312.size());
        tvCount313.setText(""+exerciselist313.size());
        tvCount314.setText(""+exerciselist314.size());
    }

    /**
     * Supplies the layout resource to BaseActivity. Every id the binder looks up must exist in
     * this layout, since all lookups are required.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_onespecial;
    }

    /**
     * One handler covers all 24 tappable views; the id list here must match the ids the binder
     * wires to onClick. An id that reaches the switch without a matching case does nothing.
     */
    @Override
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.ll_danxuan, R.id.ll_duoxuan, R.id.ll_panduan, R.id.ll_wenzi, R.id.ll_tupian, R.id.ll_donghua, R.id.ll_shijian, R.id.ll_sudu, R.id.ll_fakuan, R.id.ll_juli, R.id.ll_biaoxian, R.id.ll_biaozhi, R.id.ll_zhuangzhi, R.id.ll_shoushi, R.id.ll_xinhaodeng, R.id.ll_jifen, R.id.ll_jiujia, R.id.ll_dengguang, R.id.ll_yibiao, R.id.ll_lukuang})
    public void onClick(View view) {
        Intent intent;
        // Each branch builds its own Intent, so the shared local variable carries no state between
        // taps.
        switch (view.getId()) {
            // The back control closes this screen without starting anything.
            case R.id.im_left:
                this.finish();
                break;
            // Most entries open SubjectFourCommonActivity and differ only in the "flagfragment"
            // string, so that value alone tells the target which list to show. For example, rl_11
            // sends "special_1" and ll_lukuang sends "special_23".
            case R.id.rl_11:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_1");
                startActivity(intent);
                break;
            case R.id.rl_22:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_2");
                startActivity(intent);
                break;
            // rl_33 is the only entry that opens SubjectFourChapterActivity, and it sends no
            // extra; that is why the flag values skip "special_3".
            case R.id.rl_33:
                intent=new Intent(this, SubjectFourChapterActivity.class);
                startActivity(intent);
                break;
            // The LinearLayout entries send "special_4" through "special_23" in the order they
            // appear.
            case R.id.ll_danxuan:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_4");
                startActivity(intent);
                break;
            case R.id.ll_duoxuan:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_5");
                startActivity(intent);
                break;
            case R.id.ll_panduan:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_6");
                startActivity(intent);
                break;
            case R.id.ll_wenzi:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_7");
                startActivity(intent);
                break;
            case R.id.ll_tupian:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_8");
                startActivity(intent);
                break;
            case R.id.ll_donghua:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_9");
                startActivity(intent);
                break;
            case R.id.ll_shijian:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_10");
                startActivity(intent);
                break;
            case R.id.ll_sudu:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_11");
                startActivity(intent);
                break;
            case R.id.ll_fakuan:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_12");
                startActivity(intent);
                break;
            case R.id.ll_juli:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_13");
                startActivity(intent);
                break;
            case R.id.ll_biaoxian:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_14");
                startActivity(intent);
                break;
            case R.id.ll_biaozhi:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_15");
                startActivity(intent);
                break;
            case R.id.ll_zhuangzhi:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_16");
                startActivity(intent);
                break;
            case R.id.ll_shoushi:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_17");
                startActivity(intent);
                break;
            case R.id.ll_xinhaodeng:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_18");
                startActivity(intent);
                break;
            case R.id.ll_jifen:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_19");
                startActivity(intent);
                break;
            case R.id.ll_jiujia:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_20");
                startActivity(intent);
                break;
            case R.id.ll_dengguang:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_21");
                startActivity(intent);
                break;
            case R.id.ll_yibiao:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_22");
                startActivity(intent);
                break;
            case R.id.ll_lukuang:
                intent=new Intent(this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment","special_23");
                startActivity(intent);
                break;

        }
    }
    /**
     * These lifecycle overrides only defer to the base class and add no behaviour of their own.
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
     * Builds ExerciseListResponse from an embedded JSON string rather than from a request. The
     * payload holds exam fields, a typelist array of groups each with its own exerciselist, and a
     * header carrying status codes and a status message. After parsing, it closes any progress
     * dialog, then either builds one SubjectOneexamExerciseFragment per body entry or shows a
     * load-failure toast.
     */
    private void getData() {
        ExerciseListResponse response = null;
        // Group entries share the same keys: type, typenum and an exerciselist of question objects
        // with option1 to option4, answer, explain, pic, type and chapter.
        String jsonString = "{\"examnum\":\"exam1\",\"subject\":\"1\",\"type\":\"C1\",\"typelist\":[{\"type\":\"距离\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"标记\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"记分\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"灯光\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]}],\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";
        try {
            // The string is first parsed by org.json, so malformed JSON is caught and logged by
            // the JSONException handler before Gson ever sees it.
            JSONObject json = new JSONObject(jsonString);
            
            try {
                // Gson maps the re-serialised text onto ExerciseListResponse; any exception from
                // this mapping is caught and discarded by the empty handler.
                response = new Gson().fromJson(json.toString(), ExerciseListResponse.class);
            } catch (Exception e) {
            
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog is closed before the result is inspected, so it closes on both the success
        // and the failure path.
        dismissProgressDialog();
        // The status check and the body null check are separate: a successful status with no body
        // builds nothing and shows no toast.
        if (response.isSuccess()) {
            if (response.getBody() != null) {
                List<Fragment> fragments = new ArrayList<>();
                // Each body entry is serialised back to JSON with Gson and passed along with its
                // position, so for a two-entry body the fragments receive index 0 and 1 with their
                // own JSON. The list is local to this method.
                for (int i = 0; i < response.getBody().size(); i++) {
                    String jsonString2 = new Gson().toJson(response.getBody().get(i)).toString();
                    fragments.add(SubjectOneexamExerciseFragment.newInstance(i, jsonString2));
                }
            }
            
        } else {
            // The failure message comes from the load_contacts_failed string resource.
            showToast(getString(R.string.load_contacts_failed));
        }
    }

    /**
     * Shows the message as a long toast through IMUtils, with this activity as the context.
     */
    @Override
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Assigned in onCreate.
     */
    protected JBHRequestService mRequestService;
    /**
     * Holds the dialog most recently shown by either showProgressDialog overload, so
     * dismissProgressDialog can close it. It is replaced on each show.
     */
    private ACProgressFlower mProgressDialog;
    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;

    /**
     * Dismisses only when a dialog exists, is still showing and the activity is not finishing.
     * Calling it with no dialog, or twice in a row, does nothing.
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Built the first time a dialog is shown and reused after that, so the direction and colours
     * are set once and only the text changes between calls.
     */
    ACProgressFlower.Builder progressBuilder = null;

    /**
     * Closes any current dialog first, so at most one dialog is tracked at a time. Nothing is
     * shown while the activity is finishing, which avoids attaching a dialog to a window that is
     * going away. This overload always lets a touch outside the dialog cancel it.
     */
    @Override
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!isFinishing()) {
            // Lazy creation: later calls skip straight to setting the text.
            if (null == progressBuilder) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            // The reused builder keeps the last text it was given, so each call must set its own
            // message before build.
            progressBuilder.text(message);
            // Every call builds a new dialog instance and overwrites mProgressDialog; the previous
            // dialog was already dismissed above.
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Same steps as the one-argument overload, except that the caller chooses whether a touch
     * outside the dialog cancels it.
     */
    @Override
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (null == progressBuilder) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // With false the dialog stays open on an outside touch until dismissProgressDialog
            // runs.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

    

}
