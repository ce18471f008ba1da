/*
 * Shows how many exercises carry error flag "12", as a total and per chapter of course "1", and
 * lets the user open each error set or reset them all. onCreate binds the views and queries the
 * DAO five times, one unfiltered total and four chapter lists, and uses only their sizes. onClick
 * closes the screen, opens SubjectOneCommonActivity with a "flagfragment" value from error1 to
 * error6, or rewrites every flagged row to "11" and zeroes the labels. The labels are filled only
 * in onCreate and in the clear branch.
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

import java.util.ArrayList;

public class SubjectOneErrorActivity extends FragmentActivity  implements View.OnClickListener  {

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.tv_allerror)
    TextView tvAllerror;
    @Bind(R.id.tv_errorchapter1)
    TextView tvErrorchapter1;
    @Bind(R.id.tv_errorchapter2)
    TextView tvErrorchapter2;
    @Bind(R.id.tv_errorchapter3)
    TextView tvErrorchapter3;
    @Bind(R.id.tv_errorchapter4)
    TextView tvErrorchapter4;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.tv_allerror2)
    TextView tvAllerror2;
    @Bind(R.id.rl_55)
    RelativeLayout rl55;
    @Bind(R.id.rl_66)
    RelativeLayout rl66;
    @Bind(R.id.tv_clearerror)
    TextView tvClearerror;

    /**
     * Created in onCreate and reused by the clear branch of onClick to query rows again and write
     * them.
     */
    private ExerciseDao mExerciseDao;
    /**
     * Total of flagged rows. It is reassigned in onCreate and again on each clear tap.
     */
    private ArrayList<ExerciseBean> listerror = new ArrayList<>();
    /**
     * The per-chapter lists are used only for their sizes in onCreate; the clear branch does not
     * touch them.
     */
    private ArrayList<ExerciseBean> listerror1 = new ArrayList<>();
    private ArrayList<ExerciseBean> listerror2 = new ArrayList<>();
    private ArrayList<ExerciseBean> listerror3 = new ArrayList<>();
    private ArrayList<ExerciseBean> listerror4 = new ArrayList<>();

    ACProgressFlower.Builder ac = null;
    JBHRequest coachListRequest;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.bind, since every bound id is required and
        // is looked up in this layout.
        setContentView(R.layout.activity_subjectoneerror);
        ButterKnife.bind(this);
        mExerciseDao = new ExerciseDao(SubjectOneErrorActivity.this);
        // The total query has no course filter, but the chapter queries are limited to course "1".
        // So the total can exceed the sum of the four chapter counts, for example 10 against
        // 3+2+2+1=8. The clear action queries the flagged rows again before rewriting them.
        listerror = mExerciseDao.queryByerrorFlag("12");
        listerror1 = mExerciseDao.queryBycourseandchapteranderror("1","1","12");
        listerror2 = mExerciseDao.queryBycourseandchapteranderror("1","2","12");
        listerror3 = mExerciseDao.queryBycourseandchapteranderror("1","3","12");
        listerror4 = mExerciseDao.queryBycourseandchapteranderror("1","4","12");
        // Both total labels show the same size. Prepending "" sends the int to
        // setText(CharSequence) instead of having it read as a resource id.
        tvAllerror.setText(""+ listerror.size());
        tvAllerror2.setText(""+listerror.size());
        tvErrorchapter1.setText(""+listerror1.size());
        tvErrorchapter2.setText(""+listerror2.size());
        tvErrorchapter3.setText(""+listerror3.size());
        tvErrorchapter4.setText(""+listerror4.size());
    }


    @OnClick({R.id.im_left,R.id.rl_11,R.id.rl_22,R.id.rl_33,R.id.rl_44,R.id.rl_55,R.id.rl_66,R.id.tv_clearerror})
    @Override
    public void onClick(View view) {
        // Each row branch builds the same Intent and differs only in its extra; ids outside these
        // cases are ignored.
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.rl_11:
                Intent intent1 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent1.putExtra("flagfragment","error1");
                startActivity(intent1);
                break;
            case R.id.rl_22:
                Intent intent2 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent2.putExtra("flagfragment","error2");
                startActivity(intent2);
                break;
            case R.id.rl_33:
                Intent intent3 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent3.putExtra("flagfragment","error3");
                startActivity(intent3);
                break;
            case R.id.rl_44:
                Intent intent4 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent4.putExtra("flagfragment","error4");
                startActivity(intent4);
                break;
            // rl_55 and rl_66 follow the same pattern, with error5 and error6.
            case R.id.rl_55:
                Intent intent5 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent5.putExtra("flagfragment","error5");
                startActivity(intent5);
                break;
            case R.id.rl_66:
                Intent intent6 = new Intent(SubjectOneErrorActivity.this, SubjectOneCommonActivity.class);
                intent6.putExtra("flagfragment","error6");
                startActivity(intent6);
                break;
            case R.id.tv_clearerror:
                // reset every wrong answer to the normal flag and save it back
                listerror = mExerciseDao.queryByerrorFlag("12");
                // Each row is changed in memory and then passed to add one at a time, so clearing
                // 10 flagged rows makes 10 add calls. With no rows flagged the loop is skipped,
                // and the labels are still set to 0.
                for (int i =0;i<listerror.size();i++){
                    listerror.get(i).setErrorFlag("11");
                    mExerciseDao.add(listerror.get(i));
                }
                // The labels are set directly rather than queried again. listerror is queried on
                // each tap, so a second tap rewrites only rows flagged since the previous one.
                tvAllerror.setText("0");
                tvAllerror2.setText("0");
                tvErrorchapter1.setText("0");
                tvErrorchapter2.setText("0");
                tvErrorchapter3.setText("0");
                tvErrorchapter4.setText("0");
                // The toast is shown after the labels change, however many rows were rewritten,
                // including none.
                showToast("成功清空所有错题");
                break;

        }
    }


    /**
     * These lifecycle overrides only delegate to the superclass. None of them refreshes the
     * counts, so changes made in the opened exercise screen appear here only after this activity
     * is recreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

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
}
