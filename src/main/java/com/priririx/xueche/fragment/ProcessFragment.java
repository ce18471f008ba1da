/*
 * Shows a coach's students in two groups, studying and finished, inside one swipe-menu list.
 * onCreateView binds the views, loads the current user and sends two requests filtered by that
 * user's id. Each success callback appends a group header and one entry per student to the shared
 * mNewList, and writes the group's count into a TextView. The adapter is built over mNewList once
 * the finished-students request answers. onResume clears the list and repeats both requests, and
 * view teardown cancels pending requests before views are unbound.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.MessageActivity2;
import com.priririx.xueche.activity.StudentDetailActivity;
import com.priririx.xueche.adapter.StudentListAdapter;
import com.priririx.xueche.bean.CouehLog;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.StudentCoachBean;
import com.priririx.xueche.bean.StudentManageReq;
import com.priririx.xueche.bean.TodayInfoBean;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.StudentStateResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.SwipeMenu;
import com.priririx.xueche.view.SwipeMenuCreator;
import com.priririx.xueche.view.SwipeMenuItem;
import com.priririx.xueche.view.SwipeMenuListView;

import java.util.ArrayList;

public class ProcessFragment extends Fragment {


    /**
     * These three are set in onCreateView before any request is sent, because both requests read
     * mCurrentUser's id.
     */
    protected JBHRequestService mRequestService;
    protected UserDao mUserDao;
    protected User mCurrentUser;
    @Bind(R.id.token_text_view)
    ImageView imMessage;
    @Bind(R.id.im_iconuser)
    TextView tvCount;
    @Bind(R.id.tv_errorcount)
    LinearLayout llRightView;
    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;
    @Bind(R.id.rl_total_mile)
    RelativeLayout rlMessage;
    @Bind(R.id.ll_left)
    TextView tv11;
    @Bind(R.id.im_right)
    TextView tv12;
    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.tv_orderstate)
    TextView tv22;
    @Bind(R.id.layout_tourist_right)
    TextView tv21;
    @Bind(R.id.commentListvew)
    RelativeLayout rl22;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    ArrayList<CouehLog> mList;
    /**
     * Set only by initAdapter, so it stays null until the first finished-students response or
     * error. requestList and onResume use that null to tell whether the list exists yet.
     */
    StudentListAdapter mAdapter;

    @Bind(R.id.tv_invoice)
    SwipeMenuListView swipeMenuListView;
    /**
     * Filled lazily by getInstance; once set, every later getInstance call returns this same
     * fragment.
     */
    private static ProcessFragment mProcessFragment;
    private SwipeMenuCreator creator;
    /**
     * Kept so onDestroyView and onDestroy can cancel calls that are still pending.
     */
    JBHRequest studyingListRequest, finishedListRequest;


    TodayInfoBean mTodayInfoBean;
    /**
     * Flat list behind the adapter: header entries with only a title, each followed by that
     * group's student entries. Both callbacks append to it, so it must be cleared before the
     * requests are repeated.
     */
    ArrayList<CouehLog> mNewList = new ArrayList<>();
    private ArrayList<StudentCoachBean> mStudentCoachList = new ArrayList<>();
    private ArrayList<StudentCoachBean> mStudentCoachList2 = new ArrayList<>();
    /**
     * 获取单例对象，首次调用时创建
     */
    public static ProcessFragment getInstance() {
        if (null == mProcessFragment) {
            mProcessFragment = new ProcessFragment();
        }
        return mProcessFragment;
    }

    /**
     * Last-row index and its on-screen Y, recorded by the scroll listener when a bottom stop calls
     * isVisible. Both are reset to 0 by any idle stop that does not make that call.
     */
    private int getLastVisiblePosition = 0, lastVisiblePositionY = 0;

    private int index = 1;
    /**
     * size is the minimum entry count (10, headers included) needed before reaching the bottom of
     * the list calls isVisible.
     */
    private int size = 10;
    int count =  0;

    public ProcessFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Views must be bound before the requests go out, because the callbacks write to tv12,
        // tv21 and swipeMenuListView.
        View view = inflater.inflate(R.layout.design_menu_item_action_area, container, false);
        ButterKnife.bind(this, view);

        mRequestService = JBHRequestService.newInstance(getActivity());
        mUserDao = new UserDao(getActivity());
        mCurrentUser = mUserDao.queryCurrentUser();


        // Each callback appends its own group, so the order of the two groups follows the order in
        // which the responses are handled, not the order of these calls.
        requestList();
        requestList2();

        return view;
    }


    /**
     * Converts dp to pixels using the screen density and truncates the result; on a display with
     * density 2.0, 90 dp gives 180 px.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources()
                .getDisplayMetrics());
    }


    private void requestList() {
        final StudentManageReq reqBody = new StudentManageReq();
        reqBody.setCoachId(mCurrentUser.getId());
        // These are the filter values sent to the server; requestList2 differs only in using study
        // state "4".
        reqBody.setRelationStates("1");
        reqBody.setStudyStates("1");
        studyingListRequest = mRequestService.createStudentZaixueReqBody(reqBody, new JBHResponseListener<StudentStateResponse>() {
            @Override
            public void onResponse(StudentStateResponse response) {
                // A failed response leaves mNewList and tv12 untouched, and onError does nothing,
                // so the studying group simply does not appear.
                if (response.isSuccess()) {
                    mStudentCoachList = response.getData();
                    if (mStudentCoachList.size() > 0) {

                        CouehLog bean = new CouehLog();
                        // Example: three students produce the header "在学学员(3)", tv12 shows "3人",
                        // and mNewList grows by four entries.
                        bean.setGroupTitle("在学学员(" + mStudentCoachList.size() + ")");

                        tv12.setText(mStudentCoachList.size() + "人");

                        mNewList.add(bean);

                        for (int i = 0; i < mStudentCoachList.size(); i++) {
                            CouehLog beantoday = new CouehLog();
                            // Copies each record's subject into its student info, so the student
                            // object handed on when a row is tapped carries the subject too.
                            mStudentCoachList.get(i).getStudentInfo().setBelongPeriod(mStudentCoachList.get(i).getSubject());
                            beantoday.setStudentBean(mStudentCoachList.get(i).getStudentInfo());
                            mNewList.add(beantoday);

                        }
                    } else {

                        // An empty result still adds a header, so the group appears with a zero
                        // count.
                        tv12.setText("0人");
                        CouehLog bean = new CouehLog();
                        bean.setGroupTitle("在学学员(0)");
                        tv12.setText(mStudentCoachList.size() + "人");
                        mNewList.add(bean);
                    }
                    // Until requestList2's callback creates the adapter there is nothing to
                    // refresh. The entries added here are shown once that adapter is built over
                    // the same list.
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

            }

            @Override
            public void onError(JBHError error) {

            }
        });

    }

    private void requestList2() {
        final StudentManageReq reqBody = new StudentManageReq();
        reqBody.setCoachId(mCurrentUser.getId());
        reqBody.setRelationStates("1");
        reqBody.setStudyStates("4");
        finishedListRequest = mRequestService.createStudentFinishReqBody(reqBody, new JBHResponseListener<StudentStateResponse>() {
            @Override
            public void onResponse(StudentStateResponse response) {
                if (response.isSuccess()) {
                    mStudentCoachList2 = response.getData();
                    // Same shape as requestList: one header, then one entry per finished student,
                    // with the count written to tv21.
                    if (mStudentCoachList2.size() > 0) {
                        CouehLog bean = new CouehLog();
                        bean.setGroupTitle("已完成学员(" + mStudentCoachList2.size() + ")");
                        tv21.setText(mStudentCoachList2.size() + "人");
                        mNewList.add(bean);

                        for (int i = 0; i < mStudentCoachList2.size(); i++) {
                            CouehLog beantoday = new CouehLog();
                            mStudentCoachList2.get(i).getStudentInfo().setBelongPeriod(mStudentCoachList2.get(i).getSubject());
                            beantoday.setStudentBean(mStudentCoachList2.get(i).getStudentInfo());
                            mNewList.add(beantoday);

                        }
                    } else {
                        tv21.setText("0人");
                        CouehLog bean = new CouehLog();
                        bean.setGroupTitle("已完成学员(" + mStudentCoachList2.size() + ")");
                        mNewList.add(bean);
                    }
                    // The adapter is created here on a successful finished-students response, or
                    // in onError. If the server refuses this request, no adapter is set, even when
                    // requestList succeeded.
                    initAdapter();
                }

            }

            @Override
            public void onError(JBHError error) {
                // On failure the adapter is still built, so whatever requestList has already added
                // is shown.
                initAdapter();
            }
        });

    }


    /**
     * Runs on every requestList2 outcome, so each reload builds a new adapter and reattaches the
     * swipe menu and listeners over the same mNewList.
     */
    protected void initAdapter() {
        mList = new ArrayList<CouehLog>();
        // The adapter wraps mNewList itself, so entries appended later appear after
        // notifyDataSetChanged.
        swipeMenuListView.setAdapter((mAdapter = new StudentListAdapter(getActivity(), mNewList)));
        // Every row gets the same single swipe item: 90 dp wide, with a white title of size 14
        // over a fixed background color.
        creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(
                        getActivity());
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                        0x3F, 0x25)));
                deleteItem.setWidth(dp2px(90));
                deleteItem.setIcon(R.drawable.picture_8);
                deleteItem.setTitle(R.string.str_blacklist);
                deleteItem.setTitleColor(Color.WHITE);
                deleteItem.setTitleSize(14);
                menu.addMenuItem(deleteItem);
            }
        };
        swipeMenuListView.setMenuCreator(creator);
        swipeMenuListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {


            }
        });

        swipeMenuListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Header entries carry no student bean, so tapping one is ignored. Student entries
                // open StudentDetailActivity with the bean under the key "student".
                CouehLog item = (CouehLog) adapterView.getAdapter().getItem(i);
                if (item.getStudentBean() == null) {
                    return;
                }
                Intent intent = new Intent(getActivity(), StudentDetailActivity.class);
                intent.putExtra("student", item.getStudentBean());
                startActivity(intent);
            }
        });


        swipeMenuListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Only an idle stop with the final entry visible can call isVisible. Every other
                // idle stop falls through and resets the recorded pair to 0.
                if (AbsListView.OnScrollListener.SCROLL_STATE_IDLE == scrollState) {

                    if (view.getLastVisiblePosition() == (view.getCount() - 1)) {

                        // The last child is the bottom row on screen, and its Y tells a new stop
                        // apart from one at the same place.
                        View v = view.getChildAt(view.getChildCount() - 1);
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);
                        int y = location[1];

                        if (null != mNewList && mNewList.size() >= size) {

                            // Calls isVisible only when both the index and the Y differ from the
                            // recorded pair. Example with 12 entries: a first stop at index 11, Y
                            // 1500 records both and calls isVisible(true). A second stop at the
                            // same place matches, falls through and resets both to 0, so a third
                            // stop there triggers again.
                            if (view.getLastVisiblePosition() != getLastVisiblePosition
                                    && lastVisiblePositionY != y) {

                                getLastVisiblePosition = view.getLastVisiblePosition();
                                lastVisiblePositionY = y;
                                mAdapter.isVisible(true);
                                return;
                            } else if (view.getLastVisiblePosition() == getLastVisiblePosition
                                    && lastVisiblePositionY == y) {
                            }
                        }
                    }
                    getLastVisiblePosition = 0;
                    lastVisiblePositionY = 0;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) {

            }
        });


    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);

        // studyingListRequest is cancelled only in onDestroyView, while this one is cancelled
        // there and here.
        if (finishedListRequest != null) {
            finishedListRequest.cancel();
        }
    }

    @OnClick({R.id.rl_total_mile})
    public void onClick(View view) {
        // Only the message row is bound to this method; it opens MessageActivity2.
        switch (view.getId()) {
            case R.id.rl_total_mile:
                startActivity(new Intent(getActivity(), MessageActivity2.class));
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Back from adding a record: both lists are asked for again.
        if (mAdapter != null) {
            // The null check skips the resume right after onCreateView unless the adapter already
            // exists. Both callbacks append, so the list is emptied and the adapter notified
            // first; otherwise each resume would duplicate every group.
            mNewList.clear();
            mAdapter.notifyDataSetChanged();
            requestList();
            requestList2();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending callbacks write to views that unbind is about to null, so both requests are
        // cancelled before unbinding.
        if (studyingListRequest != null) {
            studyingListRequest.cancel();
        }
        if (finishedListRequest != null) {
            finishedListRequest.cancel();
        }
        ButterKnife.unbind(this);

    }


}
