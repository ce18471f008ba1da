/*
 * A fragment with two modes, chosen in onCreateView by the host activity. Under SubjectOneActivity
 * it builds an ordered practice: questions of course "1" from ExerciseDao each become a
 * SubjectOneScheduleExerciseFragment page in a ViewPager, and MyVPageChangeListener keeps a
 * counter, an answer-panel toggle and a collect button in step with it. Otherwise it binds a
 * student-record form through ButterKnife, loads the coach's students into a grid, lets the user
 * pick a date and a subject, and posts a record for the selected student. curStudentId, set from
 * the grid, is what the save button checks and sends, and the wheel pickers share sb, which
 * showSelectTimeLay seeds and scrollListener rewrites.
 */
package com.priririx.xueche.fragment;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.priririx.xueche.activity.SubjectOneActivity;
import com.priririx.xueche.adapter.AddStudentAdapter;
import com.priririx.xueche.adapter.FragAdapter;
import com.priririx.xueche.bean.ExerciseBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.StudentAddReq;
import com.priririx.xueche.bean.StudentBean;
import com.priririx.xueche.bean.StudentBeanReq;
import com.priririx.xueche.bean.StudentInfoBean;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.CommonResponse;
import com.priririx.xueche.bean.response.StudentAddResponse;
import com.priririx.xueche.dao.ExerciseDao;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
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
import java.util.Calendar;
import java.util.List;

public class SubjectOneSheduleFragment extends Fragment {
	@Bind(R.id.ll_wenzi)
	TextView tvSave;



	@Bind(R.id.ll_shijian)
	RoundImageView imIcon;//头像

	@Bind(R.id.tv_score)
	TextView tvDate;

	@Bind(R.id.iv_delete)
	RelativeLayout rlDate;
	@Bind(R.id.nrg_page)
	TextView tvKemu;

	@Bind(R.id.tv_totalerror)
	RelativeLayout rlKemu;
	@Bind(R.id.fl_content)
	LinearLayout thumbnail;

	@Bind(R.id.tv_count0)
	MyGridView gridviewitem;
	@Bind(R.id.tv_lowcomment)
	RelativeLayout rl11;
	@Bind(R.id.scrollView)
	ObservableActionScrollView scrollView;
	@Bind(R.id.im_02)
	LinearLayout llwheelview;
	protected LinearLayout ll_head;


	/**
	 * Replaced on every subject-row click; the option listeners dismiss whichever instance is
	 * current.
	 */
	protected PopupWindow offlinePopupWindow;

	private AddStudentAdapter studentAdapter;
	/**
	 * Holds the last request made, overwritten by both requestList and addStudentList.
	 */
	JBHRequest placeListRequest;

	TextView tv_choose,tv_kemu1,tv_kemu2,tv_kemu3;
	// Members of the ordered practice that MyVPageChangeListener reads.
	ViewPager vpSubjectoneshedule;
	TextView tvOnecount, tvExplain, tvMycollection;
	ImageView imExplain, imMycollection;
	/**
	 * Index i holds the page for list.get(i); the explain button and MyVPageChangeListener rely on
	 * that alignment.
	 */
	List<SubjectOneScheduleExerciseFragment> fragments = new ArrayList<>();
	List<ExerciseBean> list = new ArrayList<>();
	/**
	 * showSelectTimeLay parses this by fixed positions (0-4, 5-7, 8-10), so it must start with a
	 * four-digit year, two-digit month and two-digit day separated by single characters, or
	 * substring or valueOf throws.
	 */
	String EndTime;
	String StartTime;
	/**
	 * Null until requestList receives at least one student; then the first student's id, later
	 * whichever grid item was tapped.
	 */
	String curStudentId;
	/**
	 * Shared by showSelectTimeLay, which seeds it with EndTime, scrollListener, which rebuilds it
	 * after each wheel stops, and the confirm text, which reads it.
	 */
	StringBuilder sb = new StringBuilder();

	private WheelView year;
	private WheelView month;
	private WheelView day;
	/**
	 * min holds the hour wheel and sec the minute wheel.
	 */
	private WheelView min;
	private WheelView sec;
	private WheelView time;

	// 滚轮停止后拼出 yyyy-MM-dd HH:mm:ss
	OnWheelScrollListener scrollListener = new OnWheelScrollListener() {
		@Override
		public void onScrollingStarted(WheelView wheel) {

		}

		// The text is rebuilt only once a wheel settles, from the positions of all wheels, not
		// just the one that moved.
		@Override
		public void onScrollingFinished(WheelView wheel) {
			// Wheel indexes are zero-based: year index 0 maps to 2016 (the adapter's start) and
			// month index 0 to 1.
			int n_year = year.getCurrentItem() + 2016;
			int n_month = month.getCurrentItem() + 1;
			// Only a year or month change can alter the day count, so the day adapter is rebuilt
			// then and the selection pulled back, e.g. day index 30 (the 31st) after moving to a
			// 30-day month becomes index 29.
			if (wheel == year || wheel == month) {
				initDay(n_year, n_month);
				if (day.getCurrentItem() >= getDay(n_year, n_month)) {
					day.setCurrentItem(getDay(n_year, n_month) - 1);
				}
			}
			int n_day = day.getCurrentItem() + 1;
			// The hour wheel lists 1..23 and the minute wheel 1..59, so index 0 maps to 1 for
			// both; a zero hour or minute appears only through the carry below.
			int n_hour = min.getCurrentItem() + 1;
			int n_sec = sec.getCurrentItem() + 1;
			// Emptied first so each stop writes a complete new string instead of appending to the
			// old one.
			sb.delete(0, sb.length());
			sb.append(n_year);
			sb.append("-");
			if (n_month < 10) {
				sb.append("0" + n_month);
			} else {
				sb.append(String.valueOf(n_month));
			}
			sb.append("-");
			if (n_day < 10) {
				sb.append("0" + n_day);
			} else {
				sb.append(String.valueOf(n_day));
			}
			sb.append(" ");
			int minute = n_sec;
			int hour = n_hour;
			// 59分进位到下一小时，23:59除外
			if (hour != 23 || minute != 59) {
				// Example: hour 10 with minute 59 becomes 11:00, and hour 22 with minute 59
				// becomes 23:00.
				if (minute == 59) {
					minute = 0;
					hour++;
				}
			}
			if (hour < 10) {
				sb.append("0" + hour);
			} else {
				sb.append(String.valueOf(hour));
			}
			sb.append(":");
			if (minute < 10) {
				sb.append("0" + minute);
			} else {
				sb.append(String.valueOf(minute));
			}
			sb.append(":");
			// Only 23:59 gets 59 seconds, so the latest pick reads 23:59:59; every other time ends
			// in :00.
			if (hour == 23 && minute == 59) {
				sb.append("59");
			} else {
				sb.append("00");
			}
		}
	};

	private ACProgressFlower mProgressDialog;

	/**
	 * Created only in the form branch of onCreateView; requestList and addStudentList both need
	 * it, and both read mCurrentUser.getId().
	 */
	protected JBHRequestService mRequestService;
	protected User mCurrentUser;
	protected UserDao mUserDao;
	/**
	 * 初始化Fragment
	 */

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Practice mode returns before ButterKnife.bind, so no @Bind field is set there, while
		// vpSubjectoneshedule becomes non-null, which onResume uses to tell the modes apart.
		if (getActivity() instanceof SubjectOneActivity) {
			return practiceView(inflater, container);
		}
		View v = inflater.inflate(R.layout.design_bottom_sheet_dialog, container, false);
		mRequestService = JBHRequestService.newInstance(getActivity());
		// Binding must come before imIcon is loaded and before requestList's callback touches
		// gridviewitem.
		ButterKnife.bind(this, v);
		Picasso.with(getActivity()).load("http://img4.imgtn.bdimg.com/it/u=3231427744,926240885&fm=27&gp=0.jpg").placeholder(R.drawable.picture).error(R.drawable.picture).into(imIcon);
		// Seeds the value the inline wheel picker parses and starts from.
		EndTime="2017-08-16";
		mUserDao= new UserDao(getActivity());
		mCurrentUser = mUserDao.queryCurrentUser();

		requestList();
		return v;
	}

	/**
	 * In form mode the list is fetched again on every resume, so the first show sends two
	 * requests, one here and one from onCreateView.
	 */
	public void onResume() {
		super.onResume();
		if (vpSubjectoneshedule != null) {
			return;
		}

		mUserDao= new UserDao(getActivity());
		mCurrentUser = mUserDao.queryCurrentUser();
		requestList();

	}



	/**
	 * mList is replaced by each response; mNameList is cleared and refilled in place because the
	 * adapter keeps that same list.
	 */
	ArrayList<StudentBean> mList = new ArrayList<StudentBean>();
	ArrayList<StudentInfoBean> mNameList = new ArrayList<StudentInfoBean>();
	/**
	 * 请求列表
	 */

	private void requestList() {
		// The query is keyed by the current coach's id, with study states sent as the
		// comma-separated "0,1".
		StudentBeanReq reqBody = new StudentBeanReq();
		reqBody.setCoachId(mCurrentUser.getId());
		reqBody.setRelationStates("");
		reqBody.setStudyStates("0,1");

		placeListRequest = mRequestService.createStudentAddReqBody(reqBody, new JBHResponseListener<StudentAddResponse>() {

			@Override
			public void onResponse(StudentAddResponse response) {
				// gridviewitem is null after unbind or in practice mode, so a response arriving
				// then is ignored.
				if (gridviewitem == null) {
					return;
				}
				mList = response.getData();
				// An empty response changes nothing, and curStudentId keeps its previous value.
				if(mList.size()>0){
					mNameList.clear();
					for (int i =0;i<mList.size();i++){
						mNameList.add(mList.get(i).getStudentInfo());
					}
					// The first student is preselected, matching adapter position 0 set below.
					curStudentId =mNameList.get(0).getId();
					if(mNameList.size()>0){
						// The adapter is created once over mNameList; later responses reset its
						// highlighted position to 0 and redraw it.
						if(studentAdapter==null) {
							studentAdapter = new AddStudentAdapter(getActivity(), mNameList);
							gridviewitem.setAdapter(studentAdapter);
						} else {
							studentAdapter.setcurpos(0);
							studentAdapter.notifyDataSetChanged();
						}
						gridviewitem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
							public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
								studentAdapter.setcurpos(position);
								curStudentId = mNameList.get(position).getId();

							}
						});
					}

				}

			}

			// Errors are ignored; the grid keeps whatever it showed before.
			@Override
			public void onError(JBHError error) {

			}
		});

	}
	//添加学员记录
	private void addStudentList() {
		// Sends coach id, selected student, type 1 and the subject chosen in tvKemu. On failure the
		// server message is shown, and on a transport error the network error text.
		StudentAddReq reqBody = new StudentAddReq();
		reqBody.setCoachId(mCurrentUser.getId());
		reqBody.setStudentId(curStudentId);
		reqBody.setType(1);
		// The subject is whatever text tvKemu shows, set by the subject popup, trimmed.
		reqBody.setSubject(tvKemu.getText().toString().trim());

		placeListRequest = mRequestService.createStudentAdd2ReqBody(reqBody, new JBHResponseListener<CommonResponse>() {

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
				// getString needs the fragment attached, so a late failure after detaching shows
				// nothing.
				if (isAdded()) {
					showToast(getString(R.string.network_error));
				}
			}

		});
	}
	//按钮点击事件
	@OnClick({R.id.ll_wenzi,R.id.iv_delete,R.id.tv_totalerror})
	public void onClick(View view) {

		// One handler for the save text, the date row and the subject row, wired by the binder.
		switch (view.getId()) {



			case R.id.ll_wenzi:
				// curStudentId stays empty until a student list arrives, so saving is refused
				// until then.
				if(!TextUtils.isEmpty(curStudentId))
				{
					addStudentList();
				}else {
					showToast("您的学员列表暂时为空，不可添加！");
				}


				break;
			case R.id.iv_delete:
				setDateday();
				break;
			case R.id.tv_totalerror:
				// A new popup is inflated on every click; the text views below point at this
				// latest one.
				View popViewoff = LayoutInflater.from(getActivity()).inflate(R.layout.activity_onescore, null);
				offlinePopupWindow = new PopupWindow(popViewoff, ViewGroup.LayoutParams.MATCH_PARENT,
						ViewGroup.LayoutParams.MATCH_PARENT, true);
				// The subject choice shares its layout with the exam result, which it hides.
				popViewoff.findViewById(R.id.head).setVisibility(View.GONE);
				popViewoff.findViewById(R.id.scrollView).setVisibility(View.GONE);
				tv_choose =(TextView) popViewoff.findViewById(R.id.im_kemu);
				tv_kemu1 =(TextView) popViewoff.findViewById(R.id.toolbar_right);
				tv_kemu2 =(TextView) popViewoff.findViewById(R.id.container);
				tv_kemu3 =(TextView) popViewoff.findViewById(R.id.login_layout);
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
				offlinePopupWindow.setTouchable(true);
				// A background drawable is set so touches outside the window can dismiss it, which
				// PopupWindow needs on older platform versions.
				offlinePopupWindow.setBackgroundDrawable(new BitmapDrawable());
				offlinePopupWindow.setOutsideTouchable(true);
				offlinePopupWindow.setContentView(popViewoff);
				offlinePopupWindow.setAnimationStyle(com.priririx.jiaolian.R.style.anim_bottom_enter);
				// Height is the screen height times 5 divided by 5, i.e. the full height: 1920
				// gives 9600 / 5 = 1920.
				offlinePopupWindow.setHeight(ScreenUtil.instance(getActivity()).getScreenHeight() * 5/ 5);
				// rl11 only supplies the window to attach to; the popup sits at the bottom with no
				// offset.
				offlinePopupWindow.showAtLocation(rl11, Gravity.BOTTOM, 0, 0);
				break;

			default:
				break;
		}


	}
	private Calendar c = null;
	int year1 = 0;
	int month1 = 0;
	int day1 = 0;
	int defaultMonth = Calendar.getInstance().get(Calendar.MONTH);
	int defaultDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH);

	/**
	 * Computed once from the clock when the fragment is created; setDateday overwrites this and
	 * the two defaults above from a fixed string.
	 */
	int selectedYear = Calendar.getInstance().get(Calendar.YEAR)+1 - 18;
	private int minYear = Calendar.getInstance().get(Calendar.YEAR) - 80;

	private int maxYear = Calendar.getInstance().get(Calendar.YEAR)+1-18;

	/**
	 * Opens a DatePickerPopWin starting on today's date, with years 2017..2050, and writes the
	 * confirmed dateDesc into tvDate.
	 */
	private void setDateday() {
		c = Calendar.getInstance();
		year1 = c.get(Calendar.YEAR);
		// Calendar months are zero-based, so +1 gives the calendar month number used in dateChose.
		month1 = c.get(Calendar.MONTH) + 1;
		day1 = c.get(Calendar.DAY_OF_MONTH);

		String getbirthday= "2017-06-17 00:00";
		String[] split = getbirthday.split(" ");
		// The date part before the space is split into [year, month, day]; the picker below is
		// seeded from c, not from these values.
		String[] split1 = split[0].split("-");
		if(Integer.parseInt(split1[0])>0){
			selectedYear = Integer.parseInt(split1[0]);
			defaultMonth=Integer.parseInt(split1[1]);
			defaultDay = Integer.parseInt(split1[2]);
		}

		DatePickerPopWin pickerPopWin = new DatePickerPopWin.Builder(getActivity(), new DatePickerPopWin.OnDatePickedListener() {
			@Override
			public void onDatePickCompleted(int year, int month, int day, String dateDesc) {
				tvDate.setText(dateDesc );

			}
		}).textConfirm(getString(R.string.str_down)) //text of confirm button
				.textCancel(getString(R.string.soft_update_cancel)) //text of cancel button
				.btnTextSize(16) // button text size
				.viewTextSize(20) // pick view text size
				.colorCancel(Color.parseColor("#666666")) //color of cancel button
				.colorConfirm(Color.parseColor("#0085ff"))//color of confirm button
				.minYear(2017) //min year in loop
				.maxYear(2050) // max year in loop
				.dateChose(year1 + "-" +month1  + "-" + day1) // date chose when init
				.build();
		pickerPopWin.showPopWin(getActivity());

	}
	private int mYear = 2017;
	private int mMonth = 0;
	private int mDay = 1;
	/**
	 * Toggles an inline wheel picker in llwheelview: a call while it is hidden adds the wheels,
	 * the next call removes them. Confirming writes the first 16 characters of sb (date, hours and
	 * minutes) into tvDate and all of sb into EndTime.
	 */
	public void showSelectTimeLay(  ) {

		int curYear= mYear;
		int curMonth = mMonth + 1;
		LayoutInflater mLayoutInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		final View timeView = mLayoutInflater.inflate(R.layout.layout_tab, null);
		TextView  txtTimeSure = (TextView) timeView.findViewById(R.id.im_a);


		TextView tvAa = (TextView)timeView.findViewById(R.id.ll_aa);

		txtTimeSure.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Math.min keeps substring in range when sb still holds only a 10-character
				// EndTime, in which case tvDate gets that whole value.
				tvDate.setText(sb.toString().substring(0,Math.min(16, sb.length())));
				EndTime = sb.toString();
				llwheelview.setVisibility(View.GONE);
				llwheelview.removeAllViews();
			}
		});
		// year
		year = (WheelView) timeView.findViewById(R.id.tv_a);
		// The range 2016..2050 matches the +2016 offset scrollListener applies to the year index.
		NumericWheelAdapter numericWheelAdapter1 = new NumericWheelAdapter(getActivity(), 2016, 2050);
		numericWheelAdapter1.setLabel("");
		year.setViewAdapter(numericWheelAdapter1);
		year.setCyclic(true);
		year.addScrollingListener(scrollListener);

		// month
		month = (WheelView) timeView.findViewById(R.id.ll_bb);
		NumericWheelAdapter numericWheelAdapter2 = new NumericWheelAdapter(getActivity(), 1, 12, "%02d");
		numericWheelAdapter2.setLabel("");
		month.setViewAdapter(numericWheelAdapter2);
		month.setCyclic(true);
		month.addScrollingListener(scrollListener);

		// day
		day = (WheelView) timeView.findViewById(R.id.im_b);
		// The day count starts from mYear and mMonth (2017, January → 31 days) and is set again
		// below from EndTime's year and month.
		initDay(curYear,curMonth);
		day.setCyclic(true);
		day.addScrollingListener(scrollListener);

		// time
		min = (WheelView) timeView.findViewById(R.id.tv_b);
		NumericWheelAdapter numericWheelAdapter3 = new NumericWheelAdapter(getActivity(), 1, 23, "%02d");
		numericWheelAdapter3.setLabel("");
		min.setViewAdapter(numericWheelAdapter3);
		min.setCyclic(true);
		min.addScrollingListener(scrollListener);

		// min
		sec = (WheelView) timeView.findViewById(R.id.ll_cc);
		NumericWheelAdapter numericWheelAdapter4 = new NumericWheelAdapter(getActivity(), 1, 59, "%02d");
		numericWheelAdapter4.setLabel("");
		sec.setViewAdapter(numericWheelAdapter4);
		sec.setCyclic(true);
		sec.addScrollingListener(scrollListener);

		year.setVisibleItems(7);// 设置显示行数
		month.setVisibleItems(7);
		day.setVisibleItems(7);
		min.setVisibleItems(7);
		sec.setVisibleItems(7);
		int curyear = Integer.valueOf(EndTime.substring(0,4));
		int curmon = Integer.valueOf(EndTime.substring(5,7));
		int  curday= Integer.valueOf(EndTime.substring(8,10));
		// The day adapter is rebuilt for the parsed month before the day index is set, so that
		// index exists.
		initDay(curyear, curmon);
		// Only the date wheels are positioned; the hour and minute wheels keep their default
		// positions.
		year.setCurrentItem(curyear-2016	);
		month.setCurrentItem(curmon-1);
		day.setCurrentItem(curday-1);
		// Seeding sb with EndTime means confirming without scrolling keeps the previous value.
		sb.delete(0, sb.length());
		sb.append(EndTime);
		if (llwheelview.getVisibility() == View.GONE) {
			llwheelview.setVisibility(View.VISIBLE);
			llwheelview.addView(timeView);
		} else {
			llwheelview.setVisibility(View.GONE);
			llwheelview.removeAllViews();
		}

	}


	private void initDay(int arg1, int arg2) {
		// Day labels run from 1 to the month's length, two digits each.
		NumericWheelAdapter numericWheelAdapter = new NumericWheelAdapter(getActivity(), 1, getDay(arg1, arg2), "%02d");
		numericWheelAdapter.setLabel("");
		day.setViewAdapter(numericWheelAdapter);
	}

	/**
	 * Counts every year with year % 4 == 0 as leap: February then gives 29, otherwise 28; April
	 * gives 30 and July 31.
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

	/**
	 * Shows a long toast on the host activity.
	 */
	protected void showToast(String msg) {
		if (this != null) {
			IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);

		}
	}

	/**
	 * Dismisses only a dialog that exists and is showing while the activity is not finishing.
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && !getActivity().isFinishing() && mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();

		}// if
	}

	ACProgressFlower.Builder ac = null;

	/**
	 * The builder is created once and reused, only its text changing per call; any dialog already
	 * shown is dismissed first so one is visible at a time.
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

		}// if
	}

	/**
	 * Same as the one-argument form, but the caller decides whether a touch outside cancels the
	 * dialog.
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

		}// if

	}

	public void onDestroyView() {
		super.onDestroyView();
		// Unbinding nulls the @Bind fields, which is why requestList's callback checks
		// gridviewitem.
		ButterKnife.unbind(this); //解除绑定
	}
	/**
	 * Under SubjectOneActivity this fragment is the ordered practice, as SubjectFourSheduleFragment
	 * is for subject four: one page per subject-one question, resuming at the last one answered.
	 */
	private View practiceView(LayoutInflater inflater, ViewGroup container) {
		View v = inflater.inflate(R.layout.fragmenet_subjectfourshedule, container, false);
		vpSubjectoneshedule = (ViewPager) v.findViewById(R.id.vp_subjectfourshedule);
		tvOnecount = (TextView) v.findViewById(R.id.tv_onecount);
		tvExplain = (TextView) v.findViewById(R.id.tv_explain);
		imExplain = (ImageView) v.findViewById(R.id.im_explain);
		tvMycollection = (TextView) v.findViewById(R.id.tv_mycollection);
		imMycollection = (ImageView) v.findViewById(R.id.im_mycollection);
		final ExerciseDao exerciseDao = new ExerciseDao(getActivity());
		// Loads all course "1" questions; both the page list and collect lookups index into this
		// list.
		list = exerciseDao.queryBycourse("1");
		for (int i = 0; i < list.size(); i++) {
			// Each page gets its index and its question serialized as JSON.
			fragments.add(SubjectOneScheduleExerciseFragment.newInstance(i, new Gson().toJson(list.get(i))));
		}
		vpSubjectoneshedule.setAdapter(new FragAdapter(getActivity().getSupportFragmentManager(), fragments));
		vpSubjectoneshedule.setOnPageChangeListener(new MyVPageChangeListener());
		int saved = JBHPreferenceUtil.getschedule1id(getActivity());
		// The saved position is clamped to the last page: 120 saved with 100 questions opens index
		// 99, and an empty list gives index 0.
		vpSubjectoneshedule.setCurrentItem(Math.min(saved, Math.max(0, list.size() - 1)));
		tvOnecount.setText((vpSubjectoneshedule.getCurrentItem() + 1) + "/" + list.size());
		v.findViewById(R.id.ll_explain).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 详解: the current page's answer panel opens or closes.
				View down = fragments.get(vpSubjectoneshedule.getCurrentItem()).llDown;
				down.setVisibility(down.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
			}
		});
		v.findViewById(R.id.ll_mycollection).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 收藏: the current question goes into the collection, as stored now (its page
				// may have put it into the error book meanwhile).
				if (exerciseDao.collect(list.get(vpSubjectoneshedule.getCurrentItem()).getQuestionid())) {
					showToast("收藏成功！");
					list = exerciseDao.queryBycourse("1");
					imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
					tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
				}
			}
		});
		return v;
	}

	/**
	 * Keeps the counter and the two action buttons in step with the page shown; the explain button
	 * returns to its normal look on every page change.
	 */
	private class MyVPageChangeListener implements ViewPager.OnPageChangeListener{



		@Override
		public void onPageScrollStateChanged(int state) {

		}
		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int location) {
			int mCurrentpos = location;
			// fragments.size() equals list.size(), since each page was built from one entry of
			// that list.
			tvOnecount.setText((mCurrentpos+1)+"/"+fragments.size());
			imExplain.setBackgroundResource(R.mipmap.btn_analysis_normal);
			tvExplain.setTextColor(getActivity().getResources().getColor(R.color.color_black));
			// A collection flag of "12" shows the collected look, anything else the normal one.
			if (list.get(vpSubjectoneshedule.getCurrentItem()).getCollectionFlag().equals("12")){
				imMycollection.setBackgroundResource(R.mipmap.btn_save_click);
				tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_00a0ff));
			}else {
				imMycollection.setBackgroundResource(R.mipmap.btn_save_normal);
				tvMycollection.setTextColor(getActivity().getResources().getColor(R.color.color_black));
			}
		}


	}


}
