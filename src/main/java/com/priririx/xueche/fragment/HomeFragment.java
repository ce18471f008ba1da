/*
 * Drives the coach's home screen: a student list grouped by day, a picture banner and location
 * tracking. onCreateView binds the views, loads the current user, builds the student-list request
 * and starts a thread that fills the banner addresses and signals the handler. It also starts a
 * location client whose HomeLocationListener writes into this fragment's map fields. A successful
 * list response is flattened by dataChange into mNewList with header rows, then initAdapter
 * installs the adapter and the list listeners. onResume asks for the list again once an adapter
 * exists, and onDestroyView unbinds the views and stops location.
 */
package com.priririx.xueche.fragment;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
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
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.model.NaviLatLng;
import com.priririx.xueche.R;
import android.text.TextUtils;
import com.priririx.xueche.activity.MessageActivity2;
import com.priririx.xueche.activity.StudentDetailActivity;
import com.priririx.xueche.activity.WebContainerActivity;
import com.priririx.xueche.adapter.CouchListAdapter;
import com.priririx.xueche.adapter.TeachTypeAdapter;
import com.priririx.xueche.bean.CouehLog;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.StudentCoachBean;
import com.priririx.xueche.bean.StudentListReq;
import com.priririx.xueche.bean.TeachTypeBean;
import com.priririx.xueche.bean.TodayInfoBean;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.StudentListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.SwipeMenu;
import com.priririx.xueche.view.SwipeMenuCreator;
import com.priririx.xueche.view.SwipeMenuItem;
import com.priririx.xueche.view.SwipeMenuListView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment implements TeachTypeAdapter.OnVideoDetailBtnClickListner, View.OnClickListener{
     /*-- -- Views with annotations -- --*/
    @Bind(R.id.obtain_token_via_signature)
    View view1;
    /** 日期线性布局 */
    @Bind(R.id.minute2)
    LinearLayout llDate;
    /** 标题 view */
    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;
    /** 消息框 view */
    @Bind(R.id.token_text_view)
    ImageView imMessage;
    /** 点击事件 view */
    @Bind(R.id.obtain_token_via_mobile)
    RelativeLayout rlClick;
    /** 标题view rlTitle */
    @Bind(R.id.obtain_token_via_web)
    RelativeLayout rlTitle;
    /** 消息滑动删除 */
    @Bind(R.id.second1)
    SwipeMenuListView swipeMenuListViewDel;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * Created afresh by each initAdapter call over mNewList; onResume takes a non-null value as
     * the sign that a list has been shown once.
     */
    CouchListAdapter mAdapter;

    /**用来在Home页面获得当前的用户信息*/
    protected User mCurrentUser;
    protected JBHRequestService mRequestService;
    /**与当前用户以及与用户相关的数据库的交互*/
    protected UserDao mUserDao;
    /**
     * Replaced on every requestList call.
     */
    JBHRequest studentListRequest;
    // The location fix and the map and route state that HomeLocationListener fills from it.
    AMapLocation mCurrentLocation;
    AMap aMap;
    Marker tileMaker;
    Marker endMarker;
    NaviLatLng startPoint;
    List<NaviLatLng> fromList = new ArrayList<NaviLatLng>();
    List<NaviLatLng> toList = new ArrayList<NaviLatLng>();
    List<NaviLatLng> wayPointList = new ArrayList<NaviLatLng>();
    AMapNavi routeSearch;
    AMapLocationClient locationClient;
    TodayInfoBean mTodayInfoBean;
    /**
     * Rows shown by the list: header rows carry only a group title, student rows only a student
     * bean and an empty title. dataChange clears and refills it.
     */
    ArrayList<CouehLog> mNewList=new ArrayList<CouehLog>();
    private SwipeMenuCreator creator;

    /**   自定义 SwipeMenuListView 下拉拉加载 */
    private ArrayList<CouehLog> mLikenessVideoList=new ArrayList<>();
    /**
     * Last-row position and screen Y that the scroll listener remembers between idle stops; both
     * return to 0 whenever its check does not fire.
     */
    private  int getLastVisiblePosition=0,lastVisiblePositionY=0;
    /**
     * size, 10, is the minimum row count, headers included, before the scroll listener will call
     * mAdapter.isVisible(true).
     */
    private  int index=1,size=10;
    int count = 0;
    // Banner: its page indicator dots, the picture addresses and the handler told when they are loaded.
    private View[] dots = new View[0];
    private List<String> picUrls = new ArrayList<String>();
    /**
     * Created without an explicit Looper, so handleMessage runs on the thread that created the
     * fragment. PageThread sends what == 1 once the addresses are in, and isAdded() skips the
     * banner if the fragment was detached in the meantime.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1 && isAdded()) {
                showBanner();
            }
        }
    };

    /** One page and one dot per picture address; the first dot is the selected one. */
    private void showBanner() {
        List<View> views = new ArrayList<View>();
        LinearLayout dotsLayout = (LinearLayout) getView().findViewById(R.id.home_dots);
        // The array length follows picUrls, so onPageSelected indexes dots with page numbers in
        // the same range as the pager's pages.
        dots = new View[picUrls.size()];
        for (int i = 0; i < picUrls.size(); i++) {
            ImageView image = new ImageView(getActivity());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // Picasso loads each address asynchronously; pic03 shows while loading and replaces a
            // failed load.
            Picasso.with(getActivity()).load(picUrls.get(i)).placeholder(R.drawable.pic03).error(R.drawable.pic03).into(image);
            views.add(image);
            dots[i] = new View(getActivity());
            dots[i].setBackgroundResource(i == 0 ? R.drawable.img_icon_dicj2 : R.drawable.img_icon_dicj1);
            // Dots are 8dp square with 3dp side margins, converted to pixels for the current
            // screen.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp2px(8), dp2px(8));
            params.setMargins(dp2px(3), 0, dp2px(3), 0);
            dotsLayout.addView(dots[i], params);
        }
        ViewPager banner = (ViewPager) getView().findViewById(R.id.home_banner);
        // Page i shows the image for picUrls[i]; the listener keeps the dots in step with the
        // page.
        banner.setAdapter(new MyPageAdapter(getActivity(), views));
        banner.addOnPageChangeListener(new PageChangeListener());
    }

    /**
     * Converts dp to pixels with the display density and truncates the result: at density 2.0,
     * dp2px(8) gives 16; at 1.5, dp2px(3) gives 4.5, truncated to 4.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                getResources().getDisplayMetrics());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, so container is used only for layout parameters.
        View view = inflater.inflate(R.layout.expandablelist_item, container, false);
        // Binding comes first so the bound fields exist for the list listeners and for the
        // response check.
        ButterKnife.bind(this,view);
        mRequestService = JBHRequestService.newInstance(getActivity());
        mUserDao = new UserDao(getActivity());
        // requestList reads mCurrentUser.getId(), so a current user must already be stored, and
        // the service and DAO must be created before that call.
        mCurrentUser= mUserDao.queryCurrentUser();
        requestList();
        // Banner addresses are filled on a background thread and reported to handler, which builds
        // the banner on this fragment's view.
        new PageThread().start();
        // The coach's position goes to HomeLocationListener, which marks it on the map.
        aMap = new MapView(getActivity()).getMap();
        routeSearch = AMapNavi.getInstance(getActivity());
        locationClient = new AMapLocationClient(getActivity());
        // The listener is set before startLocation so that the first fix reaches it.
        locationClient.setLocationListener(new HomeLocationListener(this));
        locationClient.startLocation();
        return view;
    }

    /**初始化列表适配器、滑动删除菜单与滚动监听*/
    protected void initAdapter(){
        //滑动删除实例化
        swipeMenuListViewDel.setAdapter(mAdapter=new CouchListAdapter(getActivity(),mNewList));
         // Each swiped row gets one 90dp item with a red-orange background, an icon and a white
         // 14sp title.
         creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                // 创建删除项
                    SwipeMenuItem deleteItem = new SwipeMenuItem(
                            getActivity());
                // 设置项背景颜色
                    deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9,
                            0x3F, 0x25)));
                // 设定项宽
                     deleteItem.setWidth(dp2px(90));
                // 设置项图标
                     deleteItem.setIcon(R.drawable.picture_8);
                // 添加到menu对象
                    menu.addMenuItem(deleteItem);
                /**设置项标题*/
                    deleteItem.setTitle(R.string.str_blacklist);
                    deleteItem.setTitleColor(Color.WHITE);
                    deleteItem.setTitleSize(14);


            }
        };
        swipeMenuListViewDel.setMenuCreator(creator);
        // delete item 的点击
        swipeMenuListViewDel.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // 删除: a student row leaves the list.
                if (TextUtils.isEmpty(mNewList.get(position).getGroupTitle())) {
                    // position indexes mNewList directly, and the adapter is then told to redraw.
                    // Header rows stay in place, and only this local list changes.
                    mNewList.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }

        });
        swipeMenuListViewDel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // A header row (non-empty group title) opens nothing; a student row passes its
                // student bean to StudentDetailActivity under the key "student".
                CouehLog item = (CouehLog) parent.getAdapter().getItem(position);
                if (!TextUtils.isEmpty(item.getGroupTitle())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), StudentDetailActivity.class);
                intent.putExtra("student", item.getStudentBean());
                startActivity(intent);

            }
        });
       /**下拉加载*/
        swipeMenuListViewDel.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The check runs only when scrolling stops, not on every onScroll.
                if (scrollState == SCROLL_STATE_IDLE) {

                    // Counts include header rows: with 12 rows, the last visible position must be
                    // 11.
                    if (view.getLastVisiblePosition() == view.getCount() - 1) {

                        // The screen Y of the last child, used together with the position to tell
                        // a fresh arrival at the bottom from a stop at the same place.
                        View v = view.getChildAt(view.getChildCount() - 1);
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);// 获取在整个屏幕内的绝对坐标

                        int y = location[1];
                        // A list shorter than size skips the check and falls through to the reset
                        // below.
                        if (mNewList != null
                                       && mNewList
                                             .size() >= size) {

                              // Trace with 12 rows and stored values of 0: the first stop at the
                              // bottom stores 11 and y and calls isVisible(true). A later stop at
                              // 11 with the same y does nothing in either branch and falls through
                              // to the reset, so the next stop at the bottom fires again.
                              if (view.getLastVisiblePosition() != getLastVisiblePosition
                                       && lastVisiblePositionY != y ) {
                                     // 最后一个item出现在屏幕上
                                     getLastVisiblePosition = view.getLastVisiblePosition();
                                     lastVisiblePositionY = y;
                                     // return skips the reset, so the stored position and Y
                                     // survive until the next idle stop.
                                     mAdapter.isVisible(true);
                                     return;
                              } else if (view.getLastVisiblePosition()
                                     == getLastVisiblePosition &&
                                     lastVisiblePositionY
                                            == y) {

                              }
                         }
                     }
                    // Reached when the list is not at its last row, is shorter than size, or
                    // stopped again at the stored place.
                    getLastVisiblePosition = 0;
                    lastVisiblePositionY = 0;
                  }
                }
                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

                }
          });
    }

    /**
     * 接口请求列表
     **/
    private void requestList(){
        StudentListReq reqBody=new StudentListReq();
        reqBody.setCoachId(mCurrentUser.getId());
         // createStudentListReqBody builds the request with this listener; onResponse passes
         // successful data to dataChange, and errors are ignored here.
         studentListRequest = mRequestService.createStudentListReqBody(reqBody,new JBHResponseListener<StudentListResponse>() {
             @Override
             public void onResponse(StudentListResponse response) {
                 // Guards against a late response: isAdded fails after detach, and
                 // ButterKnife.unbind in onDestroyView nulls swipeMenuListViewDel.
                 if (response.isSuccess() && isAdded() && swipeMenuListViewDel != null) {
                     mTodayInfoBean = response.getData();
                     dataChange(mTodayInfoBean);
                 }
             }

             @Override
             public void onError(JBHError error) {
             }


         });


    }
    /**数据类型转换*/
    public void dataChange(TodayInfoBean mTodayInfoBean) {
        // Flattens the three day groups into mNewList in the order today, yesterday, earlier, with
        // one header row before each non-empty group and no header for an empty one. Example:
        // today 2, yesterday 0, earlier 1 gives header, student, student, header, student, five
        // rows in all. All three lists must be non-null.
        ArrayList<StudentCoachBean> mTodaylistTemp = new ArrayList<StudentCoachBean>();
        ArrayList<StudentCoachBean> mYersterdaylist = new ArrayList<StudentCoachBean>();
        ArrayList<StudentCoachBean> mLaterlist = new ArrayList<StudentCoachBean>();
        ArrayList<StudentCoachBean> mTodayList = mTodayInfoBean.getToday();
        ArrayList<StudentCoachBean> mWeekList = mTodayInfoBean.getYesterday();
        ArrayList<StudentCoachBean> mLaterList = mTodayInfoBean.getMoreBefore();
        // Clearing first makes each response replace the rows rather than append to them.
        mNewList.clear();
        if (mTodayList.size() > 0) {
            CouehLog bean = new CouehLog();
            bean.setGroupTitle(getString(R.string.title_activity_jshare));
            mNewList.add(bean);
            for (int i = 0; i < mTodayList.size(); i++) {
                CouehLog beantoday = new CouehLog();
                beantoday.setStudentBean(mTodayList.get(i).getStudentInfo());
                mNewList.add(beantoday);
            }
        }
        if (mWeekList.size() > 0) {
            CouehLog bean = new CouehLog();
            bean.setGroupTitle(getString(R.string.title_balloon_msg_detail));
            mNewList.add(bean);
            for (int i = 0; i < mWeekList.size(); i++) {
                CouehLog beantoday = new CouehLog();
                beantoday.setStudentBean(mWeekList.get(i).getStudentInfo());
                mNewList.add(beantoday);
            }
        }
        if (mLaterList.size() > 0) {
            CouehLog bean = new CouehLog();
            bean.setGroupTitle(getString(R.string.tips_perfect_info));
            mNewList.add(bean);
            for (int i = 0; i < mLaterList.size(); i++) {
                CouehLog beantoday = new CouehLog();
                beantoday.setStudentBean(mLaterList.get(i).getStudentInfo());
                mNewList.add(beantoday);
            }
        }

        // A new adapter and all the list listeners are installed on every call, including each
        // refresh from onResume.
        initAdapter();
    }
    public void dismissProgressDialog(){
    }
    public void showComments() {
    }

    @Override
    public void changeToAnotherType(TeachTypeBean likenessVideo, int curposition) {

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Back from adding a record: the list is asked for again.
        if (mAdapter != null) {
            // mAdapter is null until the first response has been shown, so the first resume after
            // onCreateView does not request a second time.
            requestList();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, which makes a pending response handler skip through its
        // null check.
        ButterKnife.unbind(this);
        // locationClient is nulled after destroy, so a second onDestroyView skips this; only
        // onCreateView creates it again.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
    }
    /**
     * The ViewBinder wires this through its debounced listener; only the message icon leads
     * anywhere, to MessageActivity2.
     */
    @OnClick({R.id.token_text_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.token_text_view:
                startActivity(new Intent(getActivity(), MessageActivity2.class));
                break;
            default:
                break;
        }
    }
    /*–– –– 常用工具方法 –– ––*/
    protected void showToast(final String msg) {
        // Shows msg for Toast.LENGTH_LONG through IMUtils, with the hosting activity as context.
        if (this != null  ) {
            IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);
        }
    }

    /*-- -- 自定义类 -- --*/
    public class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageSelected(int arg0) {
            // After the loop, the selected page's dot has the selected drawable and every other
            // dot has the unselected one. arg0 stays below dots.length because both the pages and
            // the dots come from picUrls.
            for (int i = 0; i < dots.length; i++) {
                dots[arg0].setBackgroundResource(R.drawable.img_icon_dicj2);
                if (arg0 != i) {
                    dots[i].setBackgroundResource(R.drawable.img_icon_dicj1);
                }
            }

        }

    }

    public class MyPageAdapter extends PagerAdapter {

        /**
         * Replaced by the list passed to the constructor; the pages are these views, in order.
         */
        private List<View> views = new ArrayList<View>();
        private Context context;

        public MyPageAdapter(Context context, List<View> views) {
            this.context = context;
            this.views = views;
        }

        // 获得size
        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself, so the key and the view are compared
            // by identity.
            return arg0 == arg1;
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        // 销毁Item
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            ((ViewPager) container).removeView(views.get(position));

        }

        // 实例化Item
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = null;
            // Pages 0 to 3 each get a click listener that opens WebContainerActivity with the same
            // address under "url" and an empty "title"; any later page gets none.
            switch (position) {

                case 0:
                    view = views.get(position);
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String url = "http://www.drivecoach.example/wx/about-us/";
                            Intent intent = new Intent(getActivity(),
                                    WebContainerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "");
                            startActivity(intent);

                        }
                    });
                    break;
                case 1:
                    view = views.get(position);
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String url = "http://www.drivecoach.example/wx/about-us/";
                            Intent intent = new Intent(getActivity(),
                                    WebContainerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "");
                            startActivity(intent);

                        }
                    });
                    break;
                case 2:
                    view = views.get(position);
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String url = "http://www.drivecoach.example/wx/about-us/";
                            Intent intent = new Intent(getActivity(),
                                    WebContainerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "");
                            startActivity(intent);

                        }
                    });
                    break;
                case 3:
                    view = views.get(position);
                    view.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View arg0) {
                            String url = "http://www.drivecoach.example/wx/about-us/";
                            Intent intent = new Intent(getActivity(),
                                    WebContainerActivity.class);
                            intent.putExtra("url", url);
                            intent.putExtra("title", "");
                            startActivity(intent);

                        }
                    });
                    break;

            }
            // The view is added to the pager whatever its position, then returned as the page key.
            ViewPager viewPager = (ViewPager) container;
            viewPager.addView(views.get(position));

            return views.get(position);

        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }

    }
    // 定义广告大图的轮播
    public class PageThread extends Thread

    {
        @Override
        public void run() {

            try {

                // Addresses are inserted at indices 0 to 3, so the banner shows them in this
                // order.
                picUrls.add(0, "http://pic.58pic.com/58pic/11/79/85/13t58PICsap.jpg");
                picUrls.add(1, "http://pic.58pic.com/58pic/14/27/45/71r58PICmDM_1024.jpg");
                picUrls.add(2, "http://pic.58pic.com/58pic/13/70/90/29358PICQjG_1024.jpg");
                picUrls.add(3, "http://pic17.nipic.com/20111122/6759425_152002413138_2.jpg");


            } catch (Exception e) {
                e.printStackTrace();
            }

            // Sent after the try, so the handler is told even when adding failed and picUrls is
            // short; showBanner then builds one page per address present.
            handler.sendEmptyMessage(1);
        }
    }


}
