/*
 * Runs a timed mock exam of up to 100 questions shown one per ViewPager page. onCreate binds the
 * views, opens the DAOs, shows a progress dialog and posts getData to run 120 ms later on the main
 * looper. getData picks and stores the questions under the current exam id, starts a 45-minute
 * countdown and builds one fragment per question. The countdown writes its mm:ss digits into four
 * TextViews and closes the screen at zero. Submitting reads the counters and the clock back from
 * those TextViews, saves an ExamBean, advances the stored exam id and opens the score screen.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.priririx.xueche.bean.ExamBean;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.dao.ExamDao;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.fragment.SubjectOneRandFragment;
import com.priririx.xueche.fragment.SubjectOneSheduleFragment;
import com.priririx.xueche.fragment.SubjectOneexamExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ConfirmDialog;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

/**
 * 模拟考试
 */
public class SubjectOneExamActivity extends FragmentActivity implements View.OnClickListener {

    JBHRequest coachListRequest;

    protected TextView tv_error;
    protected TextView tv_right;
    protected GridView exam_list;
    private FragAdapter adapter;
    private SubjectOneRandFragment mSubjectOneRandFragment;
    private SubjectOneSheduleFragment mSubjectOneSheduleFragment;
    private FragmentManager mFragmentManager;
    private FragmentTransaction mFragmentTransaction;

    protected LinearLayout ll_head;
    protected PopupWindow ordernumPopupWindow;
    private ExamAdapter adapterExpand;
    private ExamDao mExamDao;
    private ExerciseDao mExerciseDao;
    private static int mCurrentIndex;
    /**
     * Tick period in milliseconds; one second keeps the seconds digits in step with the real
     * clock.
     */
    private long countDownInterval = 1000;

    /**
     * Stays null until getData starts it, which is why onDestroy checks it before cancelling.
     */
    JCountDownTimer countDownTimer;

    private ACProgressFlower mProgressDialog;

    /**
     * 初始化题号
     */
    private List<String> childdata1 = new ArrayList<>();

    private ExamAdapter mAdapter = null;
    private int expandFlag = -1;

    private int finishnum = 1; //完成题目数目 和 当前position
    private int commitscore = 1; //交卷分数

    /**
     * A single bean is filled in on submit and handed to mExamDao.add.
     */
    private ExamBean mExamBean = new ExamBean();
    /**
     * The questions of this exam in page order; getData clears it before refilling.
     */
    private ArrayList<ExerciseBean> exerciselist = new ArrayList<>();

    protected JBHRequestService mRequestService;
    private Handler objHandler = new Handler();
    JBHRequest exerciseListRequest;
    List<Fragment> fragments = new ArrayList<Fragment>();


    /**
     * Posted in onCreate and removed in onDestroy, so getData does not run after the activity is
     * destroyed within the delay.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.minute2)
    TextView minute2;
    @Bind(R.id.split)
    TextView split;
    @Bind(R.id.second1)
    TextView second1;
    @Bind(R.id.second2)
    TextView second2;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.vp_subjectoneexam)
    public ViewPager vpSubjectoneexam;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_explain)
    LinearLayout llExplain;
    @Bind(R.id.ll_countpercent)
    LinearLayout llCountpercent;
    @Bind(R.id.ll_mycollection)
    LinearLayout llMycollection;
    @Bind(R.id.nrg_page)
    LinearLayout nrgPage;
    /**
     * tvRight and tvError are parsed with Integer.parseInt on submit, so their text must always be
     * a plain whole number.
     */
    @Bind(R.id.tv_right)
    public TextView tvRight;
    @Bind(R.id.tv_error)
    public TextView tvError;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.ll_ordernum)
    LinearLayout llOrdernum;

    /**
     * Created once and reused; direction and colours are set only on first creation, while the
     * text is set on every call.
     */
    ACProgressFlower.Builder ac = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenet_subjectoneexam);
        // Binding has to come before anything that touches the view fields, including the dialog
        // and the posted getData.
        ButterKnife.bind(this);

        mRequestService = JBHRequestService.newInstance(this);

        mExerciseDao = new ExerciseDao(this);
        mExamDao = new ExamDao(this);

        // getData runs on the main thread after onCreate returns, so the progress dialog shown
        // next is already up while the questions load.
        objHandler.postDelayed(runnable, 120);
        showProgressDialog("加载中...");
        initData();
    }

    /**
     * For a positive duration, creates a new timer whose ticks render the remaining time; when it
     * finishes it shows 00:00 and closes the screen without saving a result.
     */
    private void startCountDownTimer(long realMilliseconds) {
        if (realMilliseconds > 0) {
            countDownTimer = new JCountDownTimer(realMilliseconds, countDownInterval, 0);
            countDownTimer.setCountTimerListener(new JCountDownTimer.JCountDownTimerListener() {
                @Override
                public void onTick(long millisUntilFinished, int code) {
                    // Dividing by 1000 truncates, e.g. 2,699,500 ms becomes 2699 s, which shows as
                    // "44:59".
                    updateTimeViews(SubjectOneExamActivity.secToTime(millisUntilFinished / 1000));
                }

                @Override
                public void onFinish(int code) {
                    updateTimeViews("00:00");
                    SubjectOneExamActivity.this.finish();
                }
            });
        }
        // Cancel then start restarts whichever timer the field holds, from its full duration.
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Formats seconds as mm:ss below one hour and hh:mm:ss above it, e.g. 2699 gives "44:59". For
     * 3725: minute is 62, hour is 1, minute becomes 2, second is 3725-3600-120=5, giving
     * "01:02:05". Zero or less gives "00:00", and more than 99 hours is capped at "99:59:59".
     */
    public static String secToTime(long time) {
        String timeStr = null;
        long hour = 0;
        long minute = 0;
        long second = 0;
        if (time <= 0)
            return "00:00";
        else {
            minute = time / 60;
            if (minute < 60) {
                second = time % 60;
                timeStr = unitFormat(minute) + ":" + unitFormat(second);
            } else {
                hour = minute / 60;
                if (hour > 99)
                    return "99:59:59";
                minute = minute % 60;
                second = time - hour * 3600 - minute * 60;
                timeStr = unitFormat(hour) + ":" + unitFormat(minute) + ":" + unitFormat(second);
            }
        }
        return timeStr;
    }

    /**
     * Pads 0 to 9 to two digits ("07"); 10 and up, and negatives, are printed as they are.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    /**
     * Takes characters counted from the end, skipping the colon at length-3, so it works for both
     * result shapes of secToTime. For "01:02:05" it shows 0,2,0,5, which drops the hour. The input
     * needs at least 5 characters, and secToTime always returns at least that many.
     */
    private void updateTimeViews(String time) {
        minute1.setText(time.substring(time.length() - 5, time.length() - 4));
        minute2.setText(time.substring(time.length() - 4, time.length() - 3));
        second1.setText(time.substring(time.length() - 2, time.length() - 1));
        second2.setText(time.substring(time.length() - 1, time.length()));
    }

    /**
     * Always 100 labels, whatever number of questions getData actually loaded.
     */
    private void initData() {
        for (int j = 0; j < 100; j++) {
            childdata1.add(j + 1 + "");
        }
    }

    @Override
    @OnClick({R.id.im_left, R.id.tv_commit, R.id.ll_ordernum})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_commit: {
                // The confirm text takes the current position as the answered count and tvRight as
                // the correct count; both must parse as integers or this throws.
                String strs = String.format(this.getString(R.string.dialog_commit_all),
                        Integer.parseInt(tvPosition.getText().toString().trim()),
                        Integer.parseInt(tvRight.getText().toString().trim()));
                ConfirmDialog dialog = new ConfirmDialog(this, "", strs, false, true, new ConfirmDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        final Intent intent = new Intent(SubjectOneExamActivity.this, SubjectOneScoreActivity.class);
                        int commitscore = Integer.parseInt(tvRight.getText().toString().trim());
                        int finishnum = Integer.parseInt(tvPosition.getText().toString().trim());
                        int errornum = Integer.parseInt(tvError.getText().toString().trim());
                        int minute = Integer.parseInt(minute1.getText().toString().trim()) * 10 + Integer.parseInt(minute2.getText().toString().trim());
                        int second = Integer.parseInt(second1.getText().toString().trim()) * 10 + Integer.parseInt(second2.getText().toString().trim());
                        // Elapsed time is 45 minutes minus what the clock shows. For a display of
                        // 12:34, 754 s remain, so 2700-754=1946 s, stored as 32分26秒.
                        int totalsecond = 45 * 60 - (minute * 60 + second);
                        int minutefinish = totalsecond / 60;
                        int secondfinish = totalsecond % 60;
                        intent.putExtra("flagfragment", "exam1");
                        intent.putExtra("commitscore", commitscore);
                        intent.putExtra("finishnum", finishnum);
                        intent.putExtra("errornum", errornum);
                        intent.putExtra("finishtime", minutefinish + "分" + secondfinish + "秒");

                        // This is the id that getData stamped on the questions; storing it plus
                        // one gives the next exam a new id. The stored value must parse as an
                        // integer.
                        String exam1id = JBHPreferenceUtil.getexam1id(SubjectOneExamActivity.this);
                        mExamBean.setExamid(exam1id);
                        mExamBean.setErrornum(errornum + "");
                        intent.putExtra("examid", exam1id);

                        mExamBean.setExamcouse("1");
                        int exam1idd = Integer.parseInt(exam1id) + 1;
                        JBHPreferenceUtil.saveexam1id(SubjectOneExamActivity.this, exam1idd + "");
                        mExamBean.setExamscore("" + Integer.parseInt(tvRight.getText().toString().trim()));
                        mExamBean.setExamusetime(minutefinish + ":" + secondfinish);
                        // Score is the raw correct count. Tiers are 98 and up, 95 to 97, 90 to 94,
                        // and below 90, so exactly one branch applies.
                        if (commitscore >= 98) {
                            mExamBean.setExamnickname("驾考神人");
                        } else if (commitscore >= 95 && commitscore < 98) {
                            mExamBean.setExamnickname("近乎完美");
                        } else if (commitscore >= 90 && commitscore < 95) {
                            mExamBean.setExamnickname("合格");
                        } else if (commitscore < 90) {
                            mExamBean.setExamnickname("马路杀手");
                        }
                        //设置当前系统日期为考试完成日期
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        Calendar cal = Calendar.getInstance();
                        // The date is captured before cal.add, so the saved finish date is
                        // today's.
                        Date curdate1 = cal.getTime();
                        cal.add(Calendar.DATE, 1);
                        String date1 = formatter.format(curdate1);
                        mExamBean.setExamfinishdate(date1);
                        mExamBean.setFinishnum(finishnum + "");
                        // The result is saved before the score screen opens, and finish keeps back
                        // navigation from returning to the finished exam.
                        mExamDao.add(mExamBean);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }
                }, SubjectOneExamActivity.this.getString(R.string.dialog_commit), SubjectOneExamActivity.this.getString(R.string.dialog_continue));
                dialog.show();
            }
            break;
            case R.id.ll_ordernum:
                // Builds a new full-screen, focusable popup on each tap. Its right and error
                // counts are copied once, when it opens, and do not update afterwards.
                View popView = LayoutInflater.from(this).inflate(R.layout.ordernum_exam, null);
                ordernumPopupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);
                exam_list = (GridView) popView.findViewById(R.id.exam_list);
                adapterExpand = new ExamAdapter(this, childdata1);
                exam_list.setAdapter(adapterExpand);

                ll_head = (LinearLayout) popView.findViewById(R.id.ll_head);
                tv_right = (TextView) popView.findViewById(R.id.tv_right);
                tv_error = (TextView) popView.findViewById(R.id.tv_error);
                tv_right.setText(tvRight.getText());
                tv_error.setText(tvError.getText());

                ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ordernumPopupWindow.dismiss();
                    }
                });

                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Grid position 0, labelled "1", selects page 0.
                        vpSubjectoneexam.setCurrentItem(position);
                        ordernumPopupWindow.dismiss();
                    }
                });
                ordernumPopupWindow.setTouchable(true);
                //设置点击窗口外边窗口消失
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                // Five fifths of the screen height, so the popup is as tall as the screen.
                ordernumPopupWindow.setHeight(ScreenUtil.instance(this).getScreenHeight() * 5 / 5);
                // llOrdernum supplies only the window to attach to; the popup is placed at the
                // bottom with no offset.
                ordernumPopupWindow.showAtLocation(llOrdernum, Gravity.BOTTOM, 0, 0);
                break;

        }

    }

    @Override
    public void onDestroy() {
        // Dropping the pending getData and stopping the timer keeps either one from touching the
        // views or calling finish on a destroyed activity.
        objHandler.removeCallbacks(runnable);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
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
     * Every chosen question gets the current exam id and is added through mExerciseDao, so the
     * exam's question set is stored under that id.
     */
    private void getData() {
        String exam1id = JBHPreferenceUtil.getexam1id(this);//模拟考试id
        ArrayList<ExerciseBean> list = mExerciseDao.queryByerrorFlag("12");
        ArrayList<ExerciseBean> list2 = mExerciseDao.queryBycourse2("1");
        int count = list.size();

        // With more than 100 flagged questions, only the first 100 in query order are used. With
        // 100 or fewer, all of them are used and the rest is drawn at random, so a count of
        // exactly 100 draws nothing.
        if (count > 100) {
            exerciselist.clear();
            for (int i = 0; i < 100; i++) {
                list.get(i).setExamid(exam1id);
                mExerciseDao.add(list.get(i));
                exerciselist.add(list.get(i));
            }
        } else {
            exerciselist.clear();
            for (int i = 0; i < count; i++) {
                list.get(i).setExamid(exam1id);
                mExerciseDao.add(list.get(i));
                exerciselist.add(list.get(i));
            }

            // The questions already drawn, kept over the whole draw so none repeats.
            Set<Integer> integerHashSet = new HashSet<Integer>();
            // The error-book questions taken above are in the bank too and are not drawn again.
            Set<Integer> takenIds = new HashSet<Integer>();
            for (ExerciseBean taken : exerciselist) {
                takenIds.add(taken.getQuestionid());
            }
            // A rejected draw decrements i and retries. list2 must be non-empty, because nextInt
            // throws on zero, and it must hold at least 100-count entries not already taken, or
            // the loop never ends.
            for (int i = 0; i < 100 - count; i++) {
                Random random = new Random();
                // Picks an index in the subject-one bank.
                int randomInt = random.nextInt(list2.size());
                System.out.println("生成的randomInt=" + randomInt);
                // An index is recorded only after its question id passes the taken check, so an
                // index rejected there is never added to integerHashSet.
                if (!takenIds.contains(list2.get(randomInt).getQuestionid()) && integerHashSet.add(randomInt)) {
                    list2.get(randomInt).setExamid(exam1id);
                    mExerciseDao.add(list2.get(randomInt));
                    exerciselist.add(list2.get(randomInt));
                    System.out.println("添加进HashSet的randomInt=" + randomInt);
                } else {
                    --i;//放弃当前生成的随机数,重新生成
                    System.out.println("该数字已经被添加,不能重复添加");
                }

            }
        }
        // The clock starts only after the question list is complete, so load time is not counted
        // against the 45 minutes.
        startCountDownTimer(45 * 60 * 1000);

        for (int i = 0; i < exerciselist.size(); i++) {

            // Each question is passed to its fragment as Gson JSON, together with its index, which
            // matches its page.
            String jsonStringa = new Gson().toJson(exerciselist.get(i)).toString();
            fragments.add(SubjectOneexamExerciseFragment.newInstance(i, jsonStringa));
        }

        adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        vpSubjectoneexam.setAdapter(adapter);
        vpSubjectoneexam.setCurrentItem(0);
        // The listener is attached after setCurrentItem(0), so tvPosition keeps its layout text
        // until the first page change.
        vpSubjectoneexam.setOnPageChangeListener(new MyVPageChangeListener());
        // Closes the dialog shown in onCreate.
        dismissProgressDialog();
    }

    /**
     * 显示指定消息的Toast
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }


    /**
     * 关闭等待的进度条提示框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog has been built, the activity is finishing, or the dialog is
        // not showing.
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示等待的进度条提示框
     */
    public void showProgressDialog(String message) {
        // Any current dialog is closed first, and a fresh dialog is built from the shared builder
        // on every call. This version always lets an outside touch cancel it.
        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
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

    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            mProgressDialog = ac.build();
            // Same as the other overload, except that the caller decides whether an outside touch
            // cancels the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

    private class MyVPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            final int mCurrentpos = position;
            // Shows the 1-based page number, e.g. index 9 shows "10". Submit reads this value as
            // the answered count, so that count follows the page reached rather than the answers
            // given.
            tvPosition.setText(mCurrentpos + 1 + "");
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
        }
    }
}
