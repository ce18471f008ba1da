/*
 * Shows the stored mock-exam records for subject one or subject four, with a summary of them.
 * onCreate sets the layout, binds views, opens ExamDao and reads the "flagfragment" extra, then
 * calls getData. getData loads the matching records, sorts them by score from high to low, fills
 * the best, average, attempt, above-90 and total fields, and lists the records. Tapping a record
 * opens its score explanation screen, and the continue button starts a new exam for the same
 * subject.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.adapter.ExamListAdapter;
import com.priririx.xueche.bean.ExamBean;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;

/**
 * 模拟考试记录
 */
public class SubjectCommonExamListActivity extends FragmentActivity implements View.OnClickListener {

    protected JBHRequestService mRequestService;
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.im_iconuser)
    CircleImageView imIconuser;
    @Bind(R.id.tv_toscore)
    TextView tvToscore;
    @Bind(R.id.tv_totalexam)
    TextView tvTotalexam;
    @Bind(R.id.tv_continue)
    TextView tvContinue;
    @Bind(R.id.mine_line_user)
    RelativeLayout mineLineUser;
    @Bind(R.id.tv_upgrade)
    TextView tvUpgrade;
    @Bind(R.id.ll_banxing)
    LinearLayout llBanxing;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;
    @Bind(R.id.tv_coach)
    TextView tvCoach;
    @Bind(R.id.ll_couch)
    LinearLayout llCouch;
    @Bind(R.id.tv_prescore)
    TextView tvPrescore;
    @Bind(R.id.tv_place)
    TextView tvPlace;
    @Bind(R.id.ll_place)
    LinearLayout llPlace;
    @Bind(R.id.examListvew)
    AutoHeightListView examListvew;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    JBHRequest exerciseListRequest;
    JBHRequest coachListRequest;
    /**
     * Holds the records for the current subject. getData replaces it with the query result, and
     * the item click handler indexes into it, so its order must match the rows shown.
     */
    ArrayList<ExamBean> listexam = new ArrayList<>();
    ArrayList<ExamBean> listexamsort = new ArrayList<>();
    private ExamDao mExamDao;
    /**
     * Expected to be "exam1" or "exam4". getData and the continue button compare it with equals,
     * so it must be non-null before either runs.
     */
    protected String flagfragment;//跳转页面fragment的标识
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_record );
        // Views must be bound after setContentView, because the binder looks them up in the
        // inflated layout, and before getData, which writes to them.
        ButterKnife.bind(this );
        mRequestService = JBHRequestService.newInstance(this );
        mExamDao = new ExamDao(this);
        //获取传送过来的fragmeng的标识
        flagfragment = getIntent().getStringExtra("flagfragment");
        // Runs once per creation and onResume does not reload, so records added while this screen
        // is in the background appear only after it is recreated.
        getData();
    }

    //点击事件
    @Override
    @OnClick({R.id.im_left, R.id.tv_continue})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_continue://继续考试
                // The extra passed on is the int 11, not this screen's string flag. Any flag other
                // than the two handled values makes the button do nothing.
                if (flagfragment.equals("exam1")) {
                    //科目一考试
                    Intent intent = new Intent(this, SubjectOneActivity.class);
                    intent.putExtra("flagfragment", 11);
                    startActivity(intent);
                } else if (flagfragment.equals("exam4")) {
                    Intent intent = new Intent(this, SubjectFourActivity.class);
                    intent.putExtra("flagfragment", 11);
                    startActivity(intent);
                }
                break;
        }
    }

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

    private void getData() {
        if (flagfragment.equals("exam1")) {
            // The course number string selects which stored records are read. The total shown is
            // 100 per record for subject one and 50 per record for subject four, so three
            // subject-one records show 300.
            listexam = mExamDao.queryByexamcouse("1");
            tvTotalcount.setText(""+listexam.size()*100);
        } else if (flagfragment.equals("exam4")) {
            listexam = mExamDao.queryByexamcouse("4");
            tvTotalcount.setText(""+listexam.size()*50);
        }

        //根据分数进行排序，判断集合里面的数据是否多于一个
        if (listexam.size() > 1) {
            //按降序排列
            for (int i = 0; i < listexam.size(); i++) {
                for (int j = i + 1; j < listexam.size(); j++) {
                    // Exchange sort in descending score order. For scores 80, 95, 90, pass i=0
                    // swaps in 95 to give 95, 80, 90, and pass i=1 swaps 80 with 90 to give 95,
                    // 90, 80. Scores are parsed with Integer.valueOf, so a non-numeric score
                    // throws NumberFormatException.
                    if (Integer.valueOf(listexam.get(i).getExamscore()) < Integer.valueOf(listexam.get(j).getExamscore())) {

                        // Swaps field values between the two objects rather than their list
                        // positions, so each ExamBean stays in its slot while its contents move. A
                        // field added to ExamBean must also be added to these three groups, or it
                        // stays behind with the wrong record.
                        String examidtemp = listexam.get(i).getExamid();
                        String examscoretemp = listexam.get(i).getExamscore();
                        String examcoursetemp = listexam.get(i).getExamcouse();
                        String examusetimetemp = listexam.get(i).getExamusetime();
                        String examfinishdatetemp = listexam.get(i).getExamfinishdate();
                        String examnickname = listexam.get(i).getExamnickname();
                        //完成习题数量
                        String finishnumtemp = listexam.get(i).getFinishnum();
                        String errornumtemp = listexam.get(i).getErrornum();

                        listexam.get(i).setExamscore(listexam.get(j).getExamscore());
                        listexam.get(i).setExamcouse(listexam.get(j).getExamcouse());
                        listexam.get(i).setFinishnum(listexam.get(j).getFinishnum());
                        listexam.get(i).setErrornum(listexam.get(j).getErrornum());
                        listexam.get(i).setExamid(listexam.get(j).getExamid());
                        listexam.get(i).setExamusetime(listexam.get(j).getExamusetime());
                        listexam.get(i).setExamfinishdate(listexam.get(j).getExamfinishdate());
                        listexam.get(i).setExamnickname(listexam.get(j).getExamnickname());

                        listexam.get(j).setExamscore(examscoretemp);
                        listexam.get(j).setExamcouse(examcoursetemp);
                        listexam.get(j).setFinishnum(finishnumtemp);
                        listexam.get(j).setErrornum(errornumtemp);
                        listexam.get(j).setExamid(examidtemp);
                        listexam.get(j).setExamusetime(examusetimetemp);
                        listexam.get(j).setExamfinishdate(examfinishdatetemp);
                        listexam.get(j).setExamnickname(examnickname);


                    }
                }
            }
        }
        // After sorting, index 0 holds the highest score, which is what the best-score line shows.
        if (listexam.size() > 0) {
            //最高分
            tvToscore.setText("您的历史最高分：" + listexam.get(0).getExamscore() + "分");
            int sumscore = 0;//求平均的总和
            //升级次数（分数高于90）
            int uplevel = 0;
            // Sums all scores for the average and counts scores strictly above 90, so a score of
            // exactly 90 is not counted.
            for (int i = 0; i < listexam.size(); i++) {
                //所有分数
                int score = Integer.valueOf(listexam.get(i).getExamscore());
                // The average uses integer division: scores 95, 88 and 70 sum to 253, and 253 / 3
                // shows 84.
                sumscore = sumscore + score;
                if (score > 90) {
                    uplevel++;
                }
            }
            //平均分
            tvPrescore.setText("" + (sumscore / listexam.size()));

            tvTotalexam.setText("" + listexam.size());//考了多少次
            tvUpgrade.setText("" + uplevel + "");
            listexam.size();

            // The adapter is built over the sorted listexam, which the click handler below also
            // indexes by position.
            examListAdapter = new ExamListAdapter(getApplicationContext(), listexam);
            examListvew.setAdapter(examListAdapter);
            examListAdapter.notifyDataSetChanged();
            examListvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent5 = new Intent(SubjectCommonExamListActivity.this, SubjectOneScoreExplainActivity.class);
                    intent5.putExtra("flagfragment", flagfragment);
                    // Score and count strings are parsed to Integer for the next screen, while the
                    // exam id and the subject flag are passed as strings.
                    intent5.putExtra("commitscore", Integer.valueOf(listexam.get(position).getExamscore()));//考试分数
                    intent5.putExtra("finishnum", Integer.valueOf(listexam.get(position).getFinishnum()));//完成条数
                    intent5.putExtra("errornum", Integer.valueOf(listexam.get(position).getErrornum()));//错误条数
                    intent5.putExtra("examid", listexam.get(position).getExamid());//考试id
                    startActivity(intent5);
                }
            });
        } else {
            // With no records, every summary field is set to zero, including the total set above,
            // and the list gets no adapter or click handler.
            tvToscore.setText("您的历史最高分：0分");
            tvPrescore.setText("0");
            tvTotalcount.setText("0");
            tvTotalexam.setText("0");
            tvUpgrade.setText("0");
        }
    }

    private ExamListAdapter examListAdapter;

    /**
     * The one dialog this screen may show at a time; showProgressDialog replaces it and
     * dismissProgressDialog hides it.
     */
    private ACProgressFlower mProgressDialog;

    /**
     * Shows the message as a long toast through IMUtils.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Returns without action when no dialog has been built or the activity is finishing, and
     * dismisses only a dialog that is currently showing.
     */
    public void dismissProgressDialog() {

        if (mProgressDialog == null || isFinishing()) {

            return;
        }

        if (mProgressDialog.isShowing())
            mProgressDialog.dismiss();
    }

    /**
     * The builder is kept across calls so direction and colours are set once; each show call only
     * changes its text and builds a new dialog from it.
     */
    ACProgressFlower.Builder ac = null;

    /**
     * Closes any current dialog first so only one is on screen, then builds one that closes on a
     * touch outside it. Nothing is shown once the activity is finishing.
     */
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (null == ac) {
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
     * Same as the one-argument form, except the caller decides whether a touch outside closes the
     * dialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (null == ac) {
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
}
