/*
 * Shows how many exercises each of four chapters of course "1" holds, and opens the common
 * exercise screen for the tapped chapter. onCreate inflates the layout, binds the views, queries
 * the DAO once per chapter and writes each list's size into its label. onClick, reached through
 * the bound listeners, either closes the screen or starts SubjectOneCommonActivity with a
 * "flagfragment" extra naming the chapter.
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

public class SubjectOneChapterActivity extends FragmentActivity  implements View.OnClickListener  {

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
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.tv_chapter1)
    TextView tvChapter1;
    @Bind(R.id.tv_chapter2)
    TextView tvChapter2;
    @Bind(R.id.tv_chapter3)
    TextView tvChapter3;
    @Bind(R.id.tv_chapter4)
    TextView tvChapter4;

    /**
     * Created in onCreate; the four lists below are replaced there by its query results and are
     * kept only for their sizes.
     */
    private ExerciseDao mExerciseDao;
    private ArrayList<ExerciseBean> exerciselist1 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist2 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist3 = new ArrayList<>();
    private ArrayList<ExerciseBean> exerciselist4 = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks up each required
        // view in it and throws if one is missing.
        setContentView(R.layout.activity_subjectonechapter);
        ButterKnife.bind(this);
        mExerciseDao = new ExerciseDao(SubjectOneChapterActivity.this);
        exerciselist1 = mExerciseDao.queryBycourseandchapter("1","1");
        exerciselist2 = mExerciseDao.queryBycourseandchapter("1","2");
        exerciselist3 = mExerciseDao.queryBycourseandchapter("1","3");
        exerciselist4 = mExerciseDao.queryBycourseandchapter("1","4");
        // Concatenating with "" turns the int into a String, so setText(CharSequence) is called;
        // the bare int would select setText(int) and be treated as a string resource id. For 25
        // rows the label shows 25.
        tvChapter1.setText(""+exerciselist1.size());
        tvChapter2.setText(""+exerciselist2.size());
        tvChapter3.setText(""+exerciselist3.size());
        tvChapter4.setText(""+exerciselist4.size());
    }


    @OnClick({R.id.im_left,R.id.rl_11,R.id.rl_22,R.id.rl_33,R.id.rl_44})
    @Override
    public void onClick(View view) {
        // The four chapter cases build the same Intent and differ only in the extra, chapter_1 to
        // chapter_4; ids not listed match no case and do nothing.
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.rl_11:
                Intent intent1 = new Intent(SubjectOneChapterActivity.this, SubjectOneCommonActivity.class);
                intent1.putExtra("flagfragment","chapter_1");
                startActivity(intent1);
                break;
            case R.id.rl_22:
                Intent intent2 = new Intent(SubjectOneChapterActivity.this, SubjectOneCommonActivity.class);
                intent2.putExtra("flagfragment","chapter_2");
                startActivity(intent2);
                break;
            case R.id.rl_33:
                Intent intent3 = new Intent(SubjectOneChapterActivity.this, SubjectOneCommonActivity.class);
                intent3.putExtra("flagfragment","chapter_3");
                startActivity(intent3);
                break;
            case R.id.rl_44:
                Intent intent4 = new Intent(SubjectOneChapterActivity.this, SubjectOneCommonActivity.class);
                intent4.putExtra("flagfragment","chapter_4");
                startActivity(intent4);
                break;

        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Counts are read only in onCreate. Returning here from the exercise screen does not query
     * again, so the labels keep the values they had when the activity was created.
     */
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
