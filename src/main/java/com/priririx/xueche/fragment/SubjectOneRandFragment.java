/*
 * Lets a coach record a student's exam result, or, when hosted by SubjectOneActivity, shows a
 * pager of randomly ordered subject-one questions instead. In result mode, onCreateView binds the
 * views, loads the current user and requests the coach's students; the response fills the grid,
 * and tapping a student sets curStudentId. The pass and fail buttons set passflag, the date row
 * opens a picker that writes tvDate, and save sends curStudentId, passflag and tvDate's text.
 * onResume repeats the user and list load only in result mode, because vpSubjectonerand is set
 * only by the practice view.
 */
package com.priririx.xueche.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.SubjectOneActivity;
import com.priririx.xueche.adapter.AddStudentAdapter;
import com.priririx.xueche.adapter.FragAdapter;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.StudentAdd2Req;
import com.priririx.xueche.bean.StudentBean;
import com.priririx.xueche.bean.StudentBeanReq;
import com.priririx.xueche.bean.StudentInfoBean;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.CommonResponse;
import com.priririx.xueche.bean.response.StudentAddResponse;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.ScreenUtil;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.DatePickerPopWin;
import com.priririx.xueche.view.MyGridView;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.RoundImageView;
import com.priririx.xueche.wheelview.OnWheelScrollListener;
import com.priririx.xueche.wheelview.WheelView;
import com.priririx.xueche.wheelview.adapter.NumericWheelAdapter;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Calendar;

/**
 * 录入学员考试结果
 */
public class SubjectOneRandFragment extends Fragment {
    /**
     * These fields are filled only in result mode, when onCreateView calls ButterKnife.bind;
     * practiceView returns before that, so in practice mode they stay null.
     */
    @Bind(R.id.ll_shijian)
    RoundImageView imIcon;
    @Bind(R.id.fl_content)
    LinearLayout thumbnail;
    @Bind(R.id.tv_score)
    TextView tvDate;
    @Bind(R.id.iv_delete)
    RelativeLayout rlDate;
    @Bind(R.id.nrg_page)
    TextView tvKemu;
    @Bind(R.id.tv_totalerror)
    RelativeLayout rlKemu;
    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;

    @Bind(R.id.tv_count0)
    MyGridView gridviewitem;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_wenzi)
    TextView tvSave;

    @Bind(R.id.im_02)
    LinearLayout llwheelview;
    @Bind(R.id.tv_errorpoint)
    TextView tvPass;
    @Bind(R.id.rl_00)
    TextView tvNotpass;
    protected LinearLayout ll_head;
    /**
     * The five wheels are built by showSelectTimeLay and read by scrollListener. The wheel in min
     * supplies the hour (1 to 23) and the one in sec supplies the minute (1 to 59).
     */
    private WheelView year;
    private WheelView month;
    private WheelView day;
    private WheelView time;
    private WheelView min;
    private WheelView sec;
    /**
     * Holds the date and time being picked. showSelectTimeLay seeds it with EndTime,
     * scrollListener rewrites it as yyyy-MM-dd HH:mm:ss, and the confirm button reads it back.
     */
    StringBuilder sb = new StringBuilder();
    /**
     * mMonth is zero-based, so 0 means January. These three values only give the day wheel its
     * first day count in showSelectTimeLay.
     */
    private int mYear = 2017;
    private int mMonth = 0;
    private int mDay = 1;
    int year1=0,month1=0,day1=0;
    int defaultMonth = Calendar.getInstance().get(Calendar.MONTH);
    int defaultDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    int selectedYear = Calendar.getInstance().get(Calendar.YEAR) + 1 - 18;
    private int minYear = Calendar.getInstance().get(Calendar.YEAR) - 80;
    private int maxYear = Calendar.getInstance().get(Calendar.YEAR) + 1 - 18;
    /**
     * Recreated on each subject-switch tap; tv_choose and tv_kemu1 to tv_kemu3 point into the
     * newest popup.
     */
    protected PopupWindow offlinePopupWindow;
    TextView tv_choose, tv_kemu1,tv_kemu2,tv_kemu3;
    private Calendar c = null;
    /**
     * EndTime must begin with yyyy-MM-dd, because showSelectTimeLay cuts the year, month and day
     * from characters 0–4, 5–7 and 8–10.
     */
    String EndTime;
    String StartTime;
    OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
        @Override
        public void onScrollingStarted(WheelView wheel) {

        }

        // Runs when any of the five wheels stops. Adding 2016 to the year index and 1 to the month
        // index undoes the wheel ranges set in showSelectTimeLay.
        @Override
        public void onScrollingFinished(WheelView wheel) {
            int n_year = year.getCurrentItem() + 2016;//年
            int n_month = month.getCurrentItem() + 1;//月
            // Only a year or month change can shorten the month, so only then is the day wheel
            // rebuilt and its item clamped. For example, day item 30 (the 31st) with the month
            // moved to 4 gives 30 days, so the item becomes 29, the 30th.
            if (wheel == year || wheel == month) {
                initDay(n_year, n_month);
                if (day.getCurrentItem() >= getDay(n_year, n_month)) {
                    day.setCurrentItem(getDay(n_year, n_month) - 1);
                }
            }
            int n_day = day.getCurrentItem() + 1;//日
            int n_hour = min.getCurrentItem() + 1;//时
            int n_sec = sec.getCurrentItem() + 1;//分
            // Clearing sb first means each stop rebuilds the whole string.
            sb.delete(0, sb.length());
            sb.append(n_year);
            sb.append("-");
            // A leading zero below 10 keeps the text fixed-width (3 becomes "03"). The confirm
            // button copies sb into EndTime, which is later parsed at fixed positions.
            if (n_month < 10)
                sb.append("0" + n_month);
            else
                sb.append(String.valueOf(n_month));
            sb.append("-");
            if (n_day < 10)
                sb.append("0" + n_day);
            else
                sb.append(String.valueOf(n_day));
            sb.append(" ");

            // A minute of 59 is written as 00 of the next hour: hour 10 with minute 59 gives
            // 11:00:00. Only hour 23 with minute 59 stays as it is and ends in :59.
            int minute = n_sec + 0;
            int hour = n_hour;
            if (n_hour == 23 && n_sec == 59) {
                minute = n_sec + 0;
            } else {
                minute = n_sec + 0;
                if (minute == 59) {
                    minute = 0;
                    hour = n_hour + 1;
                }
            }
            if (hour < 10)
                sb.append("0" + hour);
            else
                sb.append(String.valueOf(hour));
            sb.append(":");
            if (minute < 10)
                sb.append("0" + minute);
            else
                sb.append(String.valueOf(minute));
            sb.append(":");
            if (n_hour == 23 && n_sec == 59) {
                sb.append("59");
            } else {
                sb.append("00");
            }


        }
    };
    /**
     * Built on the first progress dialog and reused after that; only its text changes between
     * calls.
     */
    ACProgressFlower.Builder ac=null;
    private AddStudentAdapter studentAdapter;
    /**
     * mNameList holds each student's StudentInfo in the same order as mList, so one grid position
     * indexes both lists.
     */
    ArrayList<StudentBean> mList = new ArrayList<>();
    ArrayList<StudentInfoBean> mNameList = new ArrayList<>();

    protected JBHRequestService mRequestService;
    /**
     * The student id that save sends. It is null until the first non-empty list arrives, and while
     * null, save shows the empty-list toast instead of sending.
     */
    String curStudentId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getActivity() instanceof SubjectOneActivity) {
            return practiceView(inflater, container);
        }
        final View v = inflater.inflate(R.layout.choose_type, container, false);
        // Must exist before requestList below, which builds its request through it.
        mRequestService = JBHRequestService.newInstance(getActivity());
        // Binding comes before the image load and the list request, because both use bound views.
        ButterKnife.bind(this, v);
        Picasso.with(getActivity()).load("http://img4.imgtn.bdimg.com/it/u=3231427744,926240885&fm=27&gp=0.jpg")
                .placeholder(R.drawable.picture)
                .error(R.drawable.picture).into(imIcon);
        EndTime = "2017-08-16";
        // The current user is read before requestList, which takes the coach id from it.
        mUserDao = new UserDao(getActivity());
        mCurrentUser = mUserDao.queryCurrentUser();
        requestList();
        return v;
    }

    JBHRequest placeListRequest;
    protected User mCurrentUser;
    protected UserDao mUserDao;

    @Override
    public void onResume() {
        super.onResume();
        // In practice mode this returns at once. In result mode every resume fetches the current
        // user and the student list again.
        if (vpSubjectonerand != null) {
            return;
        }
        mUserDao = new UserDao(getActivity());
        mCurrentUser = mUserDao.queryCurrentUser();
        requestList();
    }

    /**
     * Asks for the current coach's students with study states "0,1" and an empty relation-state
     * filter. The answer arrives later in onResponse.
     */
    private void requestList() {
        StudentBeanReq reqBody = new StudentBeanReq();
        reqBody.setCoachId(mCurrentUser.getId());
        reqBody.setRelationStates("");
        reqBody.setStudyStates("0,1");
        placeListRequest = mRequestService.createStudentAddReqBody(reqBody, new JBHResponseListener<StudentAddResponse>() {
            @Override
            public void onResponse(StudentAddResponse response) {
                // The response can arrive after onDestroyView, when unbinding has set the bound
                // fields to null; this check drops it in that case.
                if (gridviewitem == null) {
                    return;
                }
                mList = response.getData();
                // mNameList is cleared and refilled in place rather than replaced, so an adapter
                // built on it earlier still holds the current list.
                mNameList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    mNameList.add(mList.get(i).getStudentInfo());
                }
                // A reload redraws the grid from the refilled list and starts again at its first
                // student, as curStudentId does below.
                if (studentAdapter != null) {
                    studentAdapter.setcurpos(0);
                }
                // On an empty list nothing is selected, and curStudentId keeps whatever value it
                // had before.
                if (mNameList.size() > 0) {
                    curStudentId = mNameList.get(0).getId();
                    // The adapter is created on the first non-empty response and reused on later
                    // ones.
                    if (studentAdapter == null) {
                        studentAdapter = new AddStudentAdapter(getActivity(), mNameList);
                        gridviewitem.setAdapter(studentAdapter);
                    }
                    // The listener is set again on each response. A tap marks the position in the
                    // adapter and takes the student id from the same index of mNameList.
                    gridviewitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            studentAdapter.setcurpos(position);
                            curStudentId = mNameList.get(position).getId();
                        }
                    });

                }

            }

            // Errors are ignored, so the grid keeps what it showed before.
            @Override
            public void onError(JBHError error) {

            }
        });
    }

    /**
     * The result code sent on save: the pass button sets 4 and the fail button sets 5. It starts
     * at 4.
     */
    protected int passflag = 4;

    /** The random practice's question pager, which SubjectOnerandExerciseFragment moves on. */
    ViewPager vpSubjectonerand;

    /**
     * Under SubjectOneActivity this fragment is the random practice, as SubjectFourRandFragment is
     * for subject four: the subject-one questions in random order, a page each.
     */
    private View practiceView(LayoutInflater inflater, ViewGroup container) {
        View v = inflater.inflate(R.layout.fragmenet_subjectfourshedule, container, false);
        vpSubjectonerand = (ViewPager) v.findViewById(R.id.vp_subjectfourshedule);
        final TextView position = (TextView) v.findViewById(R.id.tv_onecount);
        final ExerciseDao exerciseDao = new ExerciseDao(getActivity());
        // Page i is built from question i, serialized to JSON with Gson, so pages and questions
        // share indexes. The explain and collect handlers below rely on that.
        final List<ExerciseBean> questions = exerciseDao.queryBycourserand("1");
        final List<SubjectOnerandExerciseFragment> pages = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            pages.add(SubjectOnerandExerciseFragment.newInstance(i, new Gson().toJson(questions.get(i))));
        }
        vpSubjectonerand.setAdapter(new FragAdapter(getActivity().getSupportFragmentManager(), pages));
        // With 100 questions the counter first reads "1/100"; selecting index 4 shows "5/100".
        position.setText("1/" + questions.size());
        vpSubjectonerand.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                position.setText((index + 1) + "/" + questions.size());
            }
        });
        // The explain and collect handlers both use the pager's current item as the index into
        // pages and questions.
        v.findViewById(R.id.ll_explain).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 详解: the current page's answer panel opens or closes.
                View down = pages.get(vpSubjectonerand.getCurrentItem()).llDown;
                down.setVisibility(down.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            }
        });
        v.findViewById(R.id.ll_mycollection).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 收藏: the current question, as stored now, goes into the collection.
                if (exerciseDao.collect(questions.get(vpSubjectonerand.getCurrentItem()).getQuestionid())) {
                    showToast("收藏成功！");
                }
            }
        });
        return v;
    }

    /**
     * Sends the selected student, passflag and the trimmed text of tvDate as the exam time. The
     * toast depends on the server's success flag, and on failure the server's own message is
     * shown.
     */
    private void addStudentList() {
        StudentAdd2Req reqBody = new StudentAdd2Req();
        reqBody.setId(curStudentId);
        reqBody.setResult(passflag);
        reqBody.setExamTime(tvDate.getText().toString().trim());
        placeListRequest = mRequestService.createStudentAdd3ReqBody(reqBody, new JBHResponseListener<CommonResponse>() {
            @Override
            public void onResponse(CommonResponse response) {
                if (response.isSuccess()) {
                    showToast("学员记录添加成功！");
                } else {
                    showToast(response.getMessage());
                }

            }

            @Override
            public void onError(JBHError error) {
                // getString needs the fragment to be attached, so the network-error toast is
                // skipped once it has left its activity.
                if (isAdded()) {
                    showToast(getString(R.string.network_error));
                }
            }
        });
    }


    @OnClick({R.id.ll_wenzi, R.id.iv_delete, R.id.tv_totalerror, R.id.tv_errorpoint, R.id.rl_00})
    public void onClick(View view) {
        // The ids here are the ones bound to tvSave, rlDate, rlKemu, tvPass and tvNotpass, and
        // each click arrives through the ViewBinder's listeners.
        switch (view.getId()) {
            case R.id.ll_wenzi://保存
                // Saving needs a selected student, which exists only after a non-empty list has
                // loaded.
                if (!TextUtils.isEmpty(curStudentId)) {
                    addStudentList();
                } else {
                    showToast("您的学员列表暂时为空，不可添加！");
                }
                break;
            case R.id.iv_delete://选择日期
                setDateday();
                break;
            case R.id.tv_totalerror://科目切换
                // A new popup and new listeners are built on every tap.
                View popViewoff = LayoutInflater.from(getActivity()).inflate(
                        R.layout.activity_onescore, null);
                offlinePopupWindow = new PopupWindow(popViewoff,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, true);
                // The subject choice shares its layout with the exam result, which it hides.
                popViewoff.findViewById(R.id.head).setVisibility(View.GONE);
                popViewoff.findViewById(R.id.scrollView).setVisibility(View.GONE);
                tv_choose = (TextView) popViewoff.findViewById(R.id.im_kemu);
                tv_kemu1 = (TextView) popViewoff.findViewById(R.id.toolbar_right);
                tv_kemu2 = (TextView) popViewoff.findViewById(R.id.container);
                tv_kemu3 = (TextView) popViewoff.findViewById(R.id.login_layout);
                // tv_choose closes the popup without changing the subject; each of the other three
                // writes its subject name into tvKemu and then closes.
                tv_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        offlinePopupWindow.dismiss();
                    }
                });
                tv_kemu1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvKemu.setText("科目一");
                        offlinePopupWindow.dismiss();
                    }
                });
                tv_kemu2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvKemu.setText("科目二");
                        offlinePopupWindow.dismiss();
                    }
                });
                tv_kemu3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        tvKemu.setText("科目三");
                        offlinePopupWindow.dismiss();
                    }
                });
                // The background drawable, together with outside-touchable, lets a tap outside the
                // popup dismiss it, while touchable lets its own buttons receive taps.
                offlinePopupWindow.setTouchable(true);
                offlinePopupWindow
                        .setBackgroundDrawable(new BitmapDrawable());
                offlinePopupWindow.setOutsideTouchable(true);
                offlinePopupWindow.setContentView(popViewoff);
                offlinePopupWindow.setAnimationStyle(com.priririx.jiaolian.R.style.anim_bottom_enter);
                // The height works out to the full screen height: 1920 * 5 / 5 = 1920.
                offlinePopupWindow.setHeight(ScreenUtil.instance(getActivity())
                        .getScreenHeight() * 5 / 5);
                // rl11 serves as the anchor whose window the popup attaches to, at the bottom of
                // the screen.
                offlinePopupWindow.showAtLocation(rl11, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_errorpoint://合格
                // Pass and fail swap text color and background, so the chosen button takes the
                // first color with ic_arrow and the other takes the green color with ic_cancel.
                passflag=4;
                tvPass.setTextColor(getResources().getColor(R.color.abc_background_cache_hint_selector_material_dark));
                tvPass.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                tvNotpass.setTextColor(getResources().getColor(R.color.color_text_green_title));
                tvNotpass.setBackground(getResources().getDrawable(R.drawable.ic_cancel));
                break;
            case R.id.rl_00://不合格
                passflag=5;
                tvPass.setTextColor(getResources().getColor(R.color.color_text_green_title));
                tvPass.setBackground(getResources().getDrawable(R.drawable.ic_cancel));
                tvNotpass.setTextColor(getResources().getColor(R.color.abc_background_cache_hint_selector_material_dark));
                tvNotpass.setBackground(getResources().getDrawable(R.drawable.ic_arrow));
                break;
            default:
                break;
        }
    }

    /**
     * Opens a DatePickerPopWin on today's date, limited to the years 2017 through 2050. The chosen
     * date's description goes into tvDate, which save then sends as the exam time.
     */
    private void setDateday() {
        c = Calendar.getInstance();
        year1 = c.get(Calendar.YEAR);
        month1 = c.get(Calendar.MONTH);
        day1 = c.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH counts from 0, so March arrives as 2 and is written to the picker as 3.
        month1 += 1;// 必须要+1
        String[] split = "2017-06-17 00:00".split(" ");
        String[] split1 = split[0].split("-");
        if (Integer.parseInt(split1[0]) > 0) {
            selectedYear = Integer.parseInt(split1[0]);
            defaultMonth = Integer.parseInt(split1[1]);
            defaultDay = Integer.parseInt(split1[2]);
        }
        DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(
                getActivity(), new DatePickerPopWin.OnDatePickedListener() {
            @Override
            public void onDatePickCompleted(int year, int month, int day,
                                            String dateDesc) {
                // dateDesc is copied as it is, in whatever format the picker produces.
                tvDate.setText(dateDesc);

            }
        }).textConfirm(getString(R.string.str_down))
                .textCancel(getString(R.string.soft_update_cancel))
                .btnTextSize(16) // 按钮字体大小
                .viewTextSize(20)
                        // 选择器字体大小
                .colorCancel(Color.parseColor("#666666")) // 取消按钮字体的颜色
                .colorConfirm(Color.parseColor("#0085ff")) // 确定按钮字体的颜色
                .minYear(2017) // 最小年份
                .maxYear(2050) // 最大年份
                .dateChose(year1 + "-" + month1 + "-" + day1) // 默认日期
                .build();
        pickerPopWin.showPopWin(getActivity());
    }

    /**
     * Each call either shows a freshly built date-and-time wheel panel in llwheelview or, if the
     * panel is already showing, closes it.
     */
    public void showSelectTimeLay() {
        Calendar c = Calendar.getInstance();
        int curYear = mYear;
        int curMonth = mMonth + 1;//月份要+1
        int mDay = this.mDay;

        LayoutInflater mLayoutInflater = (LayoutInflater) getActivity()
                .getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);

        View view = mLayoutInflater.inflate(R.layout.layout_tab, null);
        TextView txtTimeSure = (TextView) view.findViewById(R.id.im_a);
        TextView txtTimeCancle = (TextView) view.findViewById(R.id.ll_aa);

        txtTimeSure.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Seeded with a 10-character EndTime and no wheel moved, min(16, 10) is 10, so
                // tvDate gets the date only. After a scroll, sb is yyyy-MM-dd HH:mm:ss and the
                // first 16 characters drop the seconds. EndTime keeps the full sb, so the next
                // opening parses from it.
                tvDate.setText(sb.toString().substring(0, Math.min(16, sb.length())));
                EndTime=sb.toString();
                llwheelview.setVisibility(View.GONE);
                llwheelview.removeAllViews();
            }
        });
        // The year wheel runs from 2016 to 2050, so a year's index is year − 2016; scrollListener
        // adds 2016 back.
        year = (WheelView) view.findViewById(R.id.tv_a);
        NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(getActivity(), 2016, 2050);
        numericWheelAdapter1.setLabel("");
        year.setViewAdapter(numericWheelAdapter1);
        year.setCyclic(true);
        year.addScrollingListener(scrollListener);

        month = (WheelView) view.findViewById(R.id.ll_bb);
        NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(getActivity(), 1, 12, "%02d");
        numericWheelAdapter2.setLabel("");
        month.setViewAdapter(numericWheelAdapter2);
        month.setCyclic(true);
        month.addScrollingListener(scrollListener);

        day = (WheelView) view.findViewById(R.id.im_b);
        // The day count starts from mYear and mMonth + 1 (2017, January: 31 days) and is set
        // again below from EndTime's year and month.
        initDay(curYear, curMonth);
        day.setCyclic(true);
        day.addScrollingListener(scrollListener);

        // Index 0 on these wheels means 01. Neither is set from EndTime, so both start at their
        // first item.
        min = (WheelView) view.findViewById(R.id.tv_b);
        NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(getActivity(), 1, 23, "%02d");
        numericWheelAdapter3.setLabel("");
        min.setViewAdapter(numericWheelAdapter3);
        min.setCyclic(true);
        min.addScrollingListener(scrollListener);

        sec = (WheelView) view.findViewById(R.id.ll_cc);
        NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(getActivity(), 1, 59, "%02d");
        numericWheelAdapter4.setLabel("");
        sec.setViewAdapter(numericWheelAdapter4);
        sec.setCyclic(true);
        sec.addScrollingListener(scrollListener);

        year.setVisibleItems(7);
        month.setVisibleItems(7);
        day.setVisibleItems(7);
        min.setVisibleItems(7);
        sec.setVisibleItems(7);

        // The day count is set from EndTime's year and month before the day item, so item curday −
        // 1 exists; a 31st needs the 31-day adapter.
        int curyear = Integer.valueOf(EndTime.substring(0, 4));
        int curmon = Integer.valueOf(EndTime.substring(5, 7));
        int curday = Integer.valueOf(EndTime.substring(8, 10));
        initDay(curyear, curmon);
        year.setCurrentItem(curyear - 2016);
        month.setCurrentItem(curmon - 1);
        day.setCurrentItem(curday - 1);
        // Seeding sb with EndTime means confirming without scrolling writes EndTime back
        // unchanged.
        sb.delete(0, sb.length());
        sb.append(EndTime);

        // A second call while the panel is showing closes it and discards the view just built.
        if (llwheelview.getVisibility() == View.GONE) {
            llwheelview.setVisibility(View.VISIBLE);
            llwheelview.addView(view);
        } else {
            llwheelview.setVisibility(View.GONE);
            llwheelview.removeAllViews();
        }
    }

    /**
     * Replaces the day wheel's adapter with days 1 to getDay. It does not clamp the current item,
     * so scrollListener does that after calling it.
     */
    private void initDay(int arg1, int arg2) {
        NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(getActivity(), 1, getDay(arg1, arg2), "%02d");
        numericWheelAdapter.setLabel("");
        day.setViewAdapter(numericWheelAdapter);
    }

    /**
     * Months 1, 3, 5, 7, 8, 10 and 12 give 31; month 2 gives 29 when year % 4 is 0 and 28
     * otherwise; any other value gives 30. So (2024, 2) gives 29 and (2025, 2) gives 28.
     */
    private int getDay(int year, int month) {
        int day = 30;
        boolean flag = false;
        switch (year % 4) {
            case 0:
                flag = true;
                break;
            default:
                flag = false;
                break;
        }
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                day = 31;
                break;
            case 2:
                day = flag ? 29 : 28;
                break;
            default:
                day = 30;
                break;
        }
        return day;
    }

    private ArrayList<ExerciseBean> exerciselist = new ArrayList<>();
    private Handler objHandler = new Handler();

    /**
     * Shows a long toast through IMUtils, using the hosting activity.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);
        }
    }

    private ACProgressFlower mProgressDialog;
    public void dismissProgressDialog() {
        // Dismisses only when a dialog exists, the activity is not finishing and the dialog is
        // showing.
        if (mProgressDialog != null && !getActivity().isFinishing()) {
            if (mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }

    /**
     * The previous dialog is dismissed first, so at most one is shown at a time. A tap outside
     * always cancels this one.
     */
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!getActivity().isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(getActivity());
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
     * Works like the one-argument version, except that isCanceled decides whether a tap outside
     * cancels the dialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!getActivity().isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(getActivity());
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound views to null, so a list response still pending sees
        // gridviewitem as null and returns.
        ButterKnife.unbind(this);
    }
}
