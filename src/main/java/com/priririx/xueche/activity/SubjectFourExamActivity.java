/*
 * Runs a timed 50-question subject-four mock exam. onCreate binds the views, shows a loading
 * dialog and schedules getData 120 ms later. getData builds the question list, first from flagged
 * questions and then, if needed, from distinct random picks out of the course bank. It tags each
 * question with the current exam id, stores it, starts a 30-minute countdown, and gives the
 * ViewPager one fragment per question. On submit the activity reads the position, right and wrong
 * counters and the timer digits. From these it computes score and elapsed time, saves an ExamBean
 * and opens the score screen. The order-number button opens a full-screen grid of numbers 1 to 50
 * that jumps the pager to the chosen page.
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
import com.priririx.xueche.fragment.SubjectFourRandFragment;
import com.priririx.xueche.fragment.SubjectFourSheduleFragment;
import com.priririx.xueche.fragment.SubjectFourexamExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ConfirmDialog;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.PinnedHeaderExpandableListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

public class SubjectFourExamActivity extends FragmentActivity implements View.OnClickListener {
    @Bind(R.id.vp_subjectfourexam)
    public ViewPager vpSubjectfourexam;
    @Bind(R.id.ll_explain)
    LinearLayout llExplain;
    @Bind(R.id.ll_countpercent)
    LinearLayout llCountpercent;
    @Bind(R.id.ll_mycollection)
    LinearLayout llMycollection;
    private static int mCurrentIndex;

    protected JBHRequestService mRequestService;
    private ExerciseDao mExerciseDao;
    private ExamDao mExamDao;
    private ACProgressFlower mProgressDialog;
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
    @Bind(R.id.tv_commit)
    TextView tvCommit;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_position)
    TextView tvPosition;
    @Bind(R.id.ll_ordernum)
    LinearLayout llOrdernum;
    @Bind(R.id.nrg_page)
    LinearLayout nrgPage;
    @Bind(R.id.tv_rightfour)
    public TextView tvRightfour;
    @Bind(R.id.tv_errorfour)
    public TextView tvErrorfour;

    private SubjectFourRandFragment mSubjectFourRandFragment;
    private SubjectFourSheduleFragment mSubjectFourSheduleFragment;
    //执行定时器的时间间隔
    private long countDownInterval = 1000;
    private FragmentTransaction mFragmentTransaction;
    private FragmentManager mFragmentManager;
    protected LinearLayout ll_head;
    protected TextView tv_error;
    protected TextView tv_right;
    protected GridView exam_list;
    protected PinnedHeaderExpandableListView list_view_balloons;
    protected PopupWindow ordernumPopupWindow;
    /**
     * Labels "1" to "50" that initData fills once and the order-number grid displays.
     */
    private List<String> childdata1 = new ArrayList<>();
    private ExamAdapter adapterExpand;
    private int expandFlag = -1;
    private int finishnum = 1;
    private int commitscore = 1;
    /**
     * Single record that is filled field by field in the submit dialog's confirm handler and then
     * passed to mExamDao.add.
     */
    private ExamBean mExamBean = new ExamBean();
    /**
     * Questions for this sitting, rebuilt from scratch by getData; its order is the page order of
     * the pager.
     */
    private ArrayList<ExerciseBean> exerciselist = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<Fragment>();
    private FragAdapter adapter;
    /**
     * Main-thread handler used only to delay the question load; onDestroy removes the pending
     * runnable from it.
     */
    private Handler objHandler = new Handler();
    JBHRequest coachListRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragmenet_subjectfourexam);
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        mExerciseDao = new ExerciseDao(this);
        mExamDao = new ExamDao(this);
        // Posting the load instead of calling it directly lets onCreate return and the loading
        // dialog appear first; getData itself dismisses that dialog.
        objHandler.postDelayed(runnable, 120);
        showProgressDialog("加载中...");

        initData();
    }

    JBHRequest exerciseListRequest;

    /**
     * @param time 执行定时器的总时间
     */
    private void startCountDownTimer(long time) {
        long realMilliseconds = time;
        if (realMilliseconds > 0) {
            // With a positive time a fresh timer ticks every countDownInterval ms; for example
            // 1,799,500 ms left becomes 1799 s and shows as 29:59.
            countDownTimer = new JCountDownTimer(realMilliseconds,
                    countDownInterval, 0);
            countDownTimer
                    .setCountTimerListener(new JCountDownTimer.JCountDownTimerListener() {
                        @Override
                        public void onTick(long millisUntilFinished, int type) {
                            updateTimeViews(secToTime(millisUntilFinished / 1000));
                        }

                        @Override
                        public void onFinish(int type) {
                            updateTimeViews("00:00");
                            // When time runs out the activity closes without saving an exam
                            // record; only the submit dialog writes one.
                            SubjectFourExamActivity.this.finish();
                        }
                    });
        }
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * 该方法可以将 秒 格式化成指定的格时格式 转换为00:00格式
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
     * Pads only 0 to 9 with a leading zero, so 7 becomes "07" while 123 or -3 stay as they are.
     */
    public static String unitFormat(long i) {
        String retStr = null;
        if (i >= 0 && i < 10)
            retStr = "0" + Long.toString(i);
        else
            retStr = "" + i;
        return retStr;
    }

    JCountDownTimer countDownTimer;

    /**
     * 更新倒计时的显示
     */
    private void updateTimeViews(String time) {
        minute1.setText(time.substring(time.length() - 5, time.length() - 4));
        minute2.setText(time.substring(time.length() - 4, time.length() - 3));

        second1.setText(time.substring(time.length() - 2, time.length() - 1));
        second2.setText(time.substring(time.length() - 1, time.length()));
    }

    /**
     * 生成题号列表 1~50
     */
    private void initData() {
        for (int j = 0; j < 50; j++) {
            // Labels are 1-based, but grid positions are 0-based and map straight onto pager
            // pages.
            childdata1.add((j + 1) + "");
        }
    }

    @Override
    @OnClick({R.id.im_left, R.id.tv_commit, R.id.ll_ordernum})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_commit:
                // The score is the right count times two; for example, 45 right gives 90. Both
                // text views must hold plain integers, or parseInt throws.
                String strs = String.format(getString(R.string.dialog_commit_four), Integer.parseInt(tvPosition.getText().toString().trim()), Integer.parseInt(tvRightfour.getText().toString().trim()) * 2);
                ConfirmDialog dialog = new ConfirmDialog(SubjectFourExamActivity.this, "", strs, false, true,
                        new ConfirmDialog.OnClickListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent2 = new Intent(SubjectFourExamActivity.this, SubjectOneScoreActivity.class);
                                // These locals shadow the fields of the same names, so the fields
                                // keep their initial values.
                                int commitscore = Integer.parseInt(tvRightfour.getText().toString().trim()) * 2;
                                int finishnum = Integer.parseInt(tvPosition.getText().toString().trim());
                                int errornum = Integer.parseInt(tvErrorfour.getText().toString().trim());
                                // The remaining time is rebuilt from the four digit views; "12:34"
                                // gives minute 12 and second 34.
                                int minute = Integer.parseInt(minute1.getText().toString().trim()) * 10 + Integer.parseInt(minute2.getText().toString().trim());
                                int second = Integer.parseInt(second1.getText().toString().trim()) * 10 + Integer.parseInt(second2.getText().toString().trim());
                                // 1800 s matches the 1,800,000 ms passed to startCountDownTimer;
                                // with 754 s left, elapsed is 1046 s, which shows as 17分26秒.
                                int totalsecond = 1800 - (minute * 60 + second);
                                int minutefinish = totalsecond / 60;
                                int secondfinish = totalsecond % 60;
                                intent2.putExtra("flagfragment", "exam4");
                                intent2.putExtra("commitscore", commitscore);
                                intent2.putExtra("finishnum", finishnum);
                                intent2.putExtra("errornum", errornum);
                                intent2.putExtra("finishtime", minutefinish + "分" + secondfinish + "秒");
                                // This is the same preference getData read when tagging the
                                // questions, so the record and its questions share an id. The id
                                // is then advanced by one for the next sitting, which requires the
                                // stored value to parse as an int.
                                String exam4id = JBHPreferenceUtil.getexam4id(SubjectFourExamActivity.this);
                                mExamBean.setExamid(exam4id);
                                intent2.putExtra("examid", exam4id);
                                mExamBean.setExamcouse("4");
                                mExamBean.setErrornum(errornum+"");
                                int exam4idd = Integer.parseInt(exam4id) + 1;
                                JBHPreferenceUtil.saveexam4id(SubjectFourExamActivity.this, exam4idd + "");
                                mExamBean.setExamscore(commitscore + "");
                                mExamBean.setExamusetime(minutefinish + ":" + secondfinish);
                                // Bands: 98 and up, 95 to 97, 90 to 94, and below 90; for example,
                                // 96 falls in the second band.
                                if (commitscore >= 98) {
                                    mExamBean.setExamnickname("驾考神人");
                                } else if (commitscore >= 95 && commitscore < 98) {
                                    mExamBean.setExamnickname("近乎完美");
                                } else if (commitscore >= 90 && commitscore < 95) {
                                    mExamBean.setExamnickname("合格");
                                } else if (commitscore < 90) {
                                    mExamBean.setExamnickname("马路杀手");
                                }
                                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                                Calendar cal = Calendar.getInstance();
                                Date curdate1 = cal.getTime();
                                cal.add(Calendar.DATE, 1);
                                String date1 = formatter.format(curdate1);
                                mExamBean.setExamfinishdate(date1);
                                mExamBean.setFinishnum(finishnum+"");
                                // The record is written before the score screen starts and before
                                // this activity finishes.
                                mExamDao.add(mExamBean);
                                startActivity(intent2);
                                SubjectFourExamActivity.this.finish();

                            }

                            @Override
                            public void onCancel() {

                            }
                        }, getString(R.string.dialog_commit), getString(R.string.dialog_continue));
                dialog.show();
                break;
            case R.id.ll_ordernum:
                // The popup is built anew on each tap, sized to match the parent and focusable, so
                // it takes touch and key input while shown.
                View popView = LayoutInflater.from(this).inflate(R.layout.ordernum_exam, null);
                ordernumPopupWindow = new PopupWindow(popView,
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                exam_list = (GridView) popView.findViewById(R.id.exam_list);
                adapterExpand = new ExamAdapter(this, childdata1);
                exam_list.setAdapter(adapterExpand);
                ll_head = (LinearLayout) popView.findViewById(R.id.ll_head);
                tv_right = (TextView) popView.findViewById(R.id.tv_right);
                tv_error = (TextView) popView.findViewById(R.id.tv_error);
                // The counts are copied once, when the popup opens, and are not refreshed while it
                // stays open.
                tv_right.setText(tvRightfour.getText());
                tv_error.setText(tvErrorfour.getText());
                ll_head.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ordernumPopupWindow.dismiss();
                    }
                });
                exam_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Grid position equals page index, so tapping "1" at position 0 shows the
                        // first question.
                        vpSubjectfourexam.setCurrentItem(position);
                        ordernumPopupWindow.dismiss();
                    }
                });
                ordernumPopupWindow.setTouchable(true);
                // 如果不设置PopupWindow的背景，有些版本就会出现一个问题：无论是点击外部区域还是Back键都无法dismiss弹框
                ordernumPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                // 设置好参数之后再show
                ordernumPopupWindow.setOutsideTouchable(true);
                ordernumPopupWindow.setContentView(popView);
                ordernumPopupWindow.setAnimationStyle(R.style.anim_bottom_enter);
                ordernumPopupWindow.setHeight(ScreenUtil.instance(this).getScreenHeight() * 5 / 5);
                // The popup is anchored at the bottom of the window with no offset, and its height
                // is the full screen height.
                ordernumPopupWindow.showAtLocation(llOrdernum, Gravity.BOTTOM, 0, 0);
                break;
        }
    }


    @Override
    public void onDestroy() {
        // Removing the runnable stops getData from running if the activity is destroyed within the
        // 120 ms delay. Cancelling the timer stops its callbacks after destroy.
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

    //延迟加载题目
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            getData();
        }
    };

    /**
     * For example, 12 flagged questions are all taken and then 38 distinct random picks fill the
     * rest, while 60 flagged questions are cut to the first 50. Each chosen question gets the exam
     * id and is passed to mExerciseDao.add before being queued.
     */
    private void getData() {
        String exam4id = JBHPreferenceUtil.getexam4id(this);
        ArrayList<ExerciseBean> list = mExerciseDao.queryByerrorFlag("42");
        ArrayList<ExerciseBean> list2 = mExerciseDao.queryBycourse2("4");
        int count = list.size();
        //查询出的错题超过50条的话只取前50条，否则不足的部分随机补题
        if (count > 50) {
            exerciselist.clear();
            for (int i1 = 0; i1 < 50; i1++) {
                list.get(i1).setExamid(exam4id);
                mExerciseDao.add(list.get(i1));
                exerciselist.add(list.get(i1));
            }
        } else {
            exerciselist.clear();
            for (int i1 = 0; i1 < count; i1++) {
                list.get(i1).setExamid(exam4id);
                mExerciseDao.add(list.get(i1));
                exerciselist.add(list.get(i1));
            }
            // The questions already drawn, kept over the whole draw so none repeats.
            Set<Integer> integerHashSet = new HashSet<Integer>();
            for (int i1 = 0; i1 < 50 - count; i1++) {
                Random rm = new Random();
                // 获得随机数: an index in the subject-four bank
                int randomInt = rm.nextInt(list2.size());
                System.out.println("生成的randomInt=" + randomInt);
                // A repeated index fails the set add, and the loop counter is stepped back, so
                // only distinct picks count toward the 50 - count needed.
                if (integerHashSet.add(randomInt)) {
                    list2.get(randomInt).setExamid(exam4id);
                    mExerciseDao.add(list2.get(randomInt));
                    exerciselist.add(list2.get(randomInt));
                    System.out.println("添加进HashSet的randomInt=" + randomInt);
                } else {
                    i1--;
                    System.out.println("该数字已经被添加,不能重复添加");
                }
            }
        }

        // The timer starts only after the questions are assembled, so load time is not counted
        // against the 30 minutes.
        startCountDownTimer(1800000);
        for (int i = 0; i < exerciselist.size(); i++) {
            // Each question reaches its fragment as Gson JSON together with its page index.
            String jsonStringa = new Gson().toJson(exerciselist.get(i)).toString();
            fragments.add(SubjectFourexamExerciseFragment.newInstance(i, jsonStringa));
        }
        adapter = new FragAdapter(getSupportFragmentManager(), fragments);
        vpSubjectfourexam.setAdapter(adapter);
        vpSubjectfourexam.setCurrentItem(0);
        // The listener is attached after page 0 is selected, so tvPosition changes only on later
        // page moves.
        vpSubjectfourexam.setOnPageChangeListener(new MyVPageChangeListener());
        dismissProgressDialog();
    }

    /**
     * ViewPager的PageChangeListener(页面改变的监听器)
     */
    private class MyVPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int location) {
            int mCurrentpos = location;
            tvPosition.setText(mCurrentpos + 1 + "");
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

    }

    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Dismisses only a dialog that exists and is showing, and skips it once the activity is
     * finishing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Any current dialog is closed first. Each call builds a new dialog from the shared builder,
     * changing only its text, and touching outside cancels it.
     */
    public void showProgressDialog(String message) {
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

    /**
     * Lazily created builder shared by both showProgressDialog overloads; its direction and
     * colours are set once.
     */
    ACProgressFlower.Builder ac = null;

    /**
     * Same as the one-argument form, except that the caller decides whether an outside touch
     * cancels the dialog.
     */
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
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

}
