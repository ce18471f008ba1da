/*
 * Shows how many questions carry error flag "42", both in total and for course "4" chapters 1 to
 * 7. It can open a practice screen from one of nine rows and can clear every marked entry.
 * onCreate opens an ExerciseDao, runs one flag-only query and seven course-and-chapter queries,
 * and writes each list size into a label. onClick either finishes the activity, starts
 * SubjectFourCommonActivity with a "flagfragment" extra, or rewrites every "42" entry to "41" and
 * sets the labels to zero. The counts are read only in onCreate and reset only by the clear
 * action, so they do not follow database changes made while another screen is on top.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;

// 科目四的错题记录

public class SubjectFourErrorActivity extends FragmentActivity implements View.OnClickListener {

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;

    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.rl_55)
    RelativeLayout rl55;
    @Bind(R.id.rl_66)
    RelativeLayout rl66;
    @Bind(R.id.tv_clearerror)
    TextView tvClearerror;
    @Bind(R.id.tv_allerror)
    TextView tvAllerror;
    @Bind(R.id.tv_allerror2)
    TextView tvAllerror2;
    @Bind(R.id.tv_errorchapter1)
    TextView tvErrorchapter1;
    @Bind(R.id.tv_errorchapter2)
    TextView tvErrorchapter2;
    @Bind(R.id.tv_errorchapter3)
    TextView tvErrorchapter3;
    @Bind(R.id.tv_errorchapter4)
    TextView tvErrorchapter4;
    @Bind(R.id.tv_errorchapter5)
    TextView tvErrorchapter5;
    @Bind(R.id.rl_77)
    RelativeLayout rl77;
    @Bind(R.id.tv_errorchapter6)
    TextView tvErrorchapter6;
    @Bind(R.id.rl_88)
    RelativeLayout rl88;
    @Bind(R.id.tv_errorchapter7)
    TextView tvErrorchapter7;
    @Bind(R.id.rl_99)
    RelativeLayout rl99;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    JBHRequest coachListRequest;
    /**
     * Created once in onCreate. Every query and the clear action go through this single instance.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Holds every entry whose errorFlag is "42". The clear action reloads this list and then
     * rewrites exactly what it holds.
     */
    private ArrayList<ExerciseBean> listerror = new ArrayList<ExerciseBean>();


    /**
     * Hold the query results for course "4", one list per chapter. Only their sizes are used, as
     * text for the chapter labels.
     */
    private ArrayList<ExerciseBean> listerror1 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror2 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror3 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror4 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror5 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror6 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> listerror7 = new ArrayList<ExerciseBean>();


    ACProgressFlower.Builder ac = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks up the ids in this
        // content and throws if any of them is absent.
        setContentView(R.layout.activity_subjectfourerror);
        ButterKnife.bind(this);


        mExerciseDao = new ExerciseDao(this);

        // The total query passes only the flag, while the chapter queries below also pass course
        // "4" and a chapter number. The total label therefore need not equal the sum of the seven
        // chapter labels.
        listerror = mExerciseDao.queryByerrorFlag("42");

        listerror1 = mExerciseDao.queryBycourseandchapteranderror("4", "1", "42");
        listerror2 = mExerciseDao.queryBycourseandchapteranderror("4", "2", "42");
        listerror3 = mExerciseDao.queryBycourseandchapteranderror("4", "3", "42");
        listerror4 = mExerciseDao.queryBycourseandchapteranderror("4", "4", "42");
        listerror5 = mExerciseDao.queryBycourseandchapteranderror("4", "5", "42");
        listerror6 = mExerciseDao.queryBycourseandchapteranderror("4", "6", "42");
        ArrayList<ExerciseBean> listerror7 = mExerciseDao.queryBycourseandchapteranderror("4", "7", "42");

        // Appending "" turns the size into text, so 12 entries become "12". Calling setText with a
        // bare int would instead treat the number as a string resource id.
        tvAllerror.setText(listerror.size() + "");
        tvAllerror2.setText(listerror.size() + "");
        tvErrorchapter1.setText(listerror1.size() + "");
        tvErrorchapter2.setText(listerror2.size() + "");
        tvErrorchapter3.setText(listerror3.size() + "");
        tvErrorchapter4.setText(listerror4.size() + "");
        tvErrorchapter5.setText(listerror5.size() + "");
        tvErrorchapter6.setText(listerror6.size() + "");
        tvErrorchapter7.setText(listerror7.size() + "");
    }


    /**
     * One handler serves every clickable view, told apart by id. The annotation lists the same
     * eleven ids that receive listeners at binding time.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44, R.id.rl_55, R.id.rl_66, R.id.rl_77, R.id.rl_88, R.id.rl_99, R.id.tv_clearerror})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_left:
                finish();
                break;

            case R.id.rl_11:
                // The rows rl_11 to rl_99 differ only in this extra: row n sends "errorn", so
                // rl_44 sends "error4".
                Intent intent1 = new Intent(this, SubjectFourCommonActivity.class);
                intent1.putExtra("flagfragment", "error1");
                startActivity(intent1);
                break;

            case R.id.rl_22:
                Intent intent2 = new Intent(this, SubjectFourCommonActivity.class);
                intent2.putExtra("flagfragment", "error2");
                startActivity(intent2);
                break;

            case R.id.rl_33:
                Intent intent3 = new Intent(this, SubjectFourCommonActivity.class);
                intent3.putExtra("flagfragment", "error3");
                startActivity(intent3);
                break;

            case R.id.rl_44:
                Intent intent4 = new Intent(this, SubjectFourCommonActivity.class);
                intent4.putExtra("flagfragment", "error4");
                startActivity(intent4);
                break;

            case R.id.rl_55:
                Intent intent5 = new Intent(this, SubjectFourCommonActivity.class);
                intent5.putExtra("flagfragment", "error5");
                startActivity(intent5);
                break;

            case R.id.rl_66:
                Intent intent6 = new Intent(this, SubjectFourCommonActivity.class);
                intent6.putExtra("flagfragment", "error6");
                startActivity(intent6);
                break;

            case R.id.rl_77:
                Intent intent7 = new Intent(this, SubjectFourCommonActivity.class);
                intent7.putExtra("flagfragment", "error7");
                startActivity(intent7);
                break;

            case R.id.rl_88:
                Intent intent8 = new Intent(this, SubjectFourCommonActivity.class);
                intent8.putExtra("flagfragment", "error8");
                startActivity(intent8);
                break;

            case R.id.rl_99:
                Intent intent9 = new Intent(this, SubjectFourCommonActivity.class);
                intent9.putExtra("flagfragment", "error9");
                startActivity(intent9);
                break;

            case R.id.tv_clearerror:

                // Queries the database again instead of reusing the list from onCreate, so entries
                // marked "42" after creation are cleared too. Each entry's flag becomes "41" and
                // the entry is passed back to add. With 3 marked entries that means 3 writes, and
                // with none the loop is skipped.
                listerror = mExerciseDao.queryByerrorFlag("42");
                for (int i = 0; i < listerror.size(); i++) {
                    listerror.get(i).setErrorFlag("41");
                    mExerciseDao.add(listerror.get(i));
                }
                // The labels are set to "0" directly rather than running the queries again, on the
                // basis that the loop above rewrote every "42" entry.
                tvAllerror.setText("0");
                tvAllerror2.setText("0");
                tvErrorchapter1.setText("0");
                tvErrorchapter2.setText("0");
                tvErrorchapter3.setText("0");
                tvErrorchapter4.setText("0");
                tvErrorchapter5.setText("0");
                tvErrorchapter6.setText("0");
                tvErrorchapter7.setText("0");
                showToast("成功清空所有错题");

                break;
        }
    }


    /**
     * These lifecycle overrides only call the superclass and add no behaviour. In particular,
     * onResume does not refresh the counts.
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
     * Shows the text as a long toast through IMUtils.
     */
    protected void showToast(String text) {
        if (this != null) {
            IMUtils.showToast(this, text, Toast.LENGTH_LONG);
        }
    }


}
