/*
 * Lists seven chapters of course "4" along with the number of exercises in each, and opens
 * SubjectFourCommonActivity for a tapped chapter. onCreate queries ExerciseDao once per chapter
 * and writes each list's size into that chapter's label. The counts are read only in onCreate, so
 * they show the data as it was when the activity was created. onClick maps each row to a string
 * extra "chapter_N" under the key "flagfragment", or finishes on the back image.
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

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.dao.ExerciseDao;

import java.util.ArrayList;

public class SubjectFourChapterActivity extends FragmentActivity implements View.OnClickListener{

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.tv_chapter1)
    TextView tvChapter1;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.tv_chapter2)
    TextView tvChapter2;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.tv_chapter3)
    TextView tvChapter3;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.tv_chapter4)
    TextView tvChapter4;
    @Bind(R.id.rl_55)
    RelativeLayout rl55;
    @Bind(R.id.tv_chapter5)
    TextView tvChapter5;
    @Bind(R.id.rl_66)
    RelativeLayout rl66;
    @Bind(R.id.tv_chapter6)
    TextView tvChapter6;
    @Bind(R.id.rl_77)
    RelativeLayout rl77;
    @Bind(R.id.tv_chapter7)
    TextView tvChapter7;

    private ExerciseDao mExerciseDao;
    /**
     * These empty lists are replaced by the query results in onCreate.
     */
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist3 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist4 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist5 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist6 = new ArrayList<ExerciseBean>();
    private ArrayList<ExerciseBean> exerciselist7 = new ArrayList<ExerciseBean>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subjectfourchapter);
        ButterKnife.bind(this);
        mExerciseDao=new ExerciseDao(SubjectFourChapterActivity.this);
        // Course and chapter are passed as strings: course "4" with chapters "1" through "7".
        // Calling size() below requires each query to return a list rather than null.
        exerciselist1 = mExerciseDao.queryBycourseandchapter("4", "1");
        exerciselist2 = mExerciseDao.queryBycourseandchapter("4", "2");
        exerciselist3 = mExerciseDao.queryBycourseandchapter("4", "3");
        exerciselist4 = mExerciseDao.queryBycourseandchapter("4", "4");
        exerciselist5 = mExerciseDao.queryBycourseandchapter("4", "5");
        exerciselist6 = mExerciseDao.queryBycourseandchapter("4", "6");
        exerciselist7 = mExerciseDao.queryBycourseandchapter("4", "7");

        // size()+"" turns the count into text; a chapter with 12 exercises shows "12".
        tvChapter1.setText(exerciselist1.size()+"");
        tvChapter2.setText(exerciselist2.size()+"");
        tvChapter3.setText(exerciselist3.size()+"");
        tvChapter4.setText(exerciselist4.size()+"");
        tvChapter5.setText(exerciselist5.size()+"");
        tvChapter6.setText(exerciselist6.size()+"");
        tvChapter7.setText(exerciselist7.size()+"");
    }

    /**
     * Each row maps to its chapter by number, e.g. rl_33 sends "chapter_3". The extra is a String
     * under "flagfragment", so the receiver must read it with getStringExtra, unlike the int that
     * SubjectFourActivity reads under the same key.
     */
    @OnClick({R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44, R.id.rl_55, R.id.rl_66, R.id.rl_77,R.id.im_left})
    @Override
    public void onClick(View view) {
        // Assigned in each chapter case before use; the back and default cases never touch it.
        Intent intent;

        switch (view.getId()) {
            case R.id.rl_11:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_1");
                startActivity(intent);

                break;
            case R.id.rl_22:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_2");
                startActivity(intent);
                break;
            case R.id.rl_33:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_3");
                startActivity(intent);
                break;
            case R.id.rl_44:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_4");
                startActivity(intent);
                break;
            case R.id.rl_55:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_5");
                startActivity(intent);
                break;
            case R.id.rl_66:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_6");
                startActivity(intent);
                break;
            case R.id.rl_77:
                intent = new Intent(SubjectFourChapterActivity.this, SubjectFourCommonActivity.class);
                intent.putExtra("flagfragment", "chapter_7");
                startActivity(intent);
                break;
            // The back image closes this screen and returns to the previous activity.
            case R.id.im_left:
                finish();
                break;

            // Ids not listed in @OnClick never reach here; this case ignores anything else.
            default:
                break;
        }
    }

    /**
     * These lifecycle overrides only call super and add no behavior.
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



}
