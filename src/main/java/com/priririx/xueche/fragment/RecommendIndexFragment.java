/*
 * Shows a pull-to-refresh, endlessly scrolling list of recommended videos, and also loads a
 * separate hot-tag video list into the static hotList. onCreateView binds the views and creates
 * the request service. onActivityCreated then requests the hot tags, installs the refresh and
 * scroll listeners, shows the progress dialog, asks for page 0 and builds the list and adapter.
 * page, loading and totalCount are shared by getData, showData, the refresh listener and the
 * shouldLoad/loadNextPage pair handed to the EndlessRecyclerView through setPager. Request errors
 * go to handleError, which for login-related codes clears the token and opens the login screen.
 */
package com.priririx.xueche.fragment;

import android.Manifest;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.activity.BaseActivity;
import com.priririx.xueche.adapter.RecommendIndexAdapter;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.JBHStatusCode;
import com.priririx.xueche.bean.VideoBean;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.response.RecommendVideoResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.PermissionUtils;
import com.priririx.xueche.utils.ScreenTools;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.EndlessRecyclerView;
import com.priririx.xueche.view.MySwipeRefreshLayout;

import java.util.ArrayList;

public class RecommendIndexFragment extends Fragment implements EndlessRecyclerView.Pager {

    /**
     * Filled once by getInstance and never reset in this class, so every caller gets the same
     * fragment object.
     */
    public static RecommendIndexFragment recommendIndexFragment = null;
    public static final String PLATFROM = "app";//app版
    public static final int PAGEID = 4;  //推荐视频ID
    public static final int PAGEID_HOT = 7;  //热门标签
    /**
     * Page size: getData skips page * TAKE items, so page 2 asks for items 20 to 29.
     */
    public static final int TAKE = 10;
    public static final int SHOW_SEARCHBAR = 0;
    /**
     * Delay in milliseconds for the postDelayed calls below.
     */
    public static final int DELAYED = 300;
    protected JBHRequestService mRequestService;
    /**
     * Lazily creates the single shared instance on first call and returns that same object
     * afterwards.
     */
    public static RecommendIndexFragment getInstance() {
        if (recommendIndexFragment == null) recommendIndexFragment = new RecommendIndexFragment();

        return recommendIndexFragment;
    }

    @Bind(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    EndlessRecyclerView recyclerView;
    /**
     * Zero-based index of the most recently requested page. Refresh resets it to 0, loadNextPage
     * raises it, and a failed request lowers it again.
     */
    private int page = 0;
    /**
     * True while a refresh or next-page request is outstanding; shouldLoad refuses to page while
     * it is set.
     */
    private boolean loading = false;
    /**
     * Server-reported total item count from the last successful answer; shouldLoad compares the
     * adapter's size against it.
     */
    private int totalCount = 0;
    /**
     * Static, so it is shared by every instance; initHotLableData empties it and appends each
     * answer to it.
     */
    public static ArrayList<VideoBean> hotList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_index, container, false);
        // Fills the @Bind fields through the generated binder; everything later that touches views
        // depends on this.
        ButterKnife.bind(this, view);
        // Both getData and initHotLableData use this service, and they first run from
        // onActivityCreated, after this assignment.
        mRequestService = JBHRequestService.newInstance(getActivity());
        Log.d("RecommendIndexFragment","onCreateView");
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("RecommendIndexFragment","onActivityCreated");
        // Listeners go on before the first page is requested, so a refresh gesture is handled from
        // the start.
        initHotLableData();
        setListener();
        if (isAdded()) {
            showProgressDialog(getString(R.string.loading));
        }
        getData();
        initListData();
    }
    ACProgressFlower mProgressDialog;
    /**
     * The dialog is built once and then only re-shown. text is used only when building, so later
     * calls with different text still show the first text.
     */
    public void showProgressDialog(String text) {
        if (isAdded() && isValidContext()) {
            if (mProgressDialog == null) {
                /**
                 * 自定义转动动画 Builder
                 */
                ACProgressFlower.Builder builder = new ACProgressFlower.Builder(getActivity());
                mProgressDialog = builder.direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).textSize(ScreenTools.instance(getActivity()).dip2px(14)).text(text).fadeColor(Color.DKGRAY).build();
                // A tap outside closes the dialog but keeps the field set, so the next call
                // reaches the isShowing branch and shows it again.
                mProgressDialog.setCanceledOnTouchOutside(true);
                mProgressDialog.show();
            } else if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * True only while the fragment has an activity that is not finishing.
     */
    public boolean isValidContext() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Asks for the page this fragment is on (TAKE videos from page * TAKE) and shows the answer.
     */
    private void getData() {
        RecommendVideoReqBody reqBody = new RecommendVideoReqBody(getActivity());
        reqBody.setPageId(PAGEID);
        reqBody.setPlatform(PLATFROM);
        reqBody.setSkip(page * TAKE);
        reqBody.setTake(TAKE);
        // page may change before the answer arrives (refresh sets it to 0, loadNextPage increments
        // it), so the page this request was for is captured here.
        final int requestPage = page;
        // Kept so onDestroyView can cancel the outstanding request.
        jbhRecommendVideoRequest = mRequestService.createVideoRecommendReqBody3(reqBody, new JBHResponseListener<RecommendVideoResponse>() {
            @Override
            public void onResponse(RecommendVideoResponse response) {
                // An answer for a page other than the current one is stale, e.g. after a refresh.
                if (requestPage != page) return;
                showData(response);
            }

            @Override
            public void onError(JBHError error) {
                if (requestPage != page) return;
                // Cleared so shouldLoad allows another attempt.
                loading = false;
                // Steps back so the next scroll asks for the same page again.
                if (page > 0) page--;
                if (isAdded() && JBHPreferenceUtil.isNotNull(recyclerView) && JBHPreferenceUtil.isNotNull(refreshLayout)) {
                    recyclerView.setRefreshing(false);
                    refreshLayout.setRefreshing(false);
                }
                handleError(error);
            }
        });
    }

    /**
     * Handles an answer for the current page: hides the dialog and refresh spinners, then merges
     * the videos into mlist and redraws the adapter, or reports failure.
     */
    private void showData(RecommendVideoResponse response) {
        if (isAdded()) {
            dismissProgressDialog();
            loading = false;
            if (JBHPreferenceUtil.isNotNull(recyclerView) && JBHPreferenceUtil.isNotNull(refreshLayout)) {
                recyclerView.setRefreshing(false);
                refreshLayout.setRefreshing(false);
            }
            if (response.isSuccess()) {
                totalCount = response.getTotal();
                // Page 0 (first load or refresh) replaces the list; later pages append.
                if (page == 0) mlist.clear();
                if (response.getVideoList() != null) {
                    mlist.addAll(response.getVideoList());
                    // Once every item is loaded, an extra VideoBean with type value -1 is appended
                    // as a marker. For example, with total 25 the third page brings mlist to 25,
                    // so a 26th marker item is added.
                    if (mlist.size() >= totalCount) {
                        VideoBean videoBean = new VideoBean();
                        videoBean.setVideoTypeValue(-1);
                        mlist.add(videoBean);
                    }
                    // Moves every type-3 item to the front. Removing at i and inserting at 0
                    // shifts the earlier items up one, so i + 1 is the next unvisited item. For
                    // example, [A, B3, C3] becomes [B3, A, C3] and then [C3, B3, A], so type-3
                    // items end up in reverse order, and this repeats on each call.
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getVideoTypeValue() == 3) {
                            VideoBean videoBean = mlist.get(i);
                            mlist.remove(i);
                            mlist.add(0, videoBean);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    if (mlist.size() > 0) {
                        if (JBHPreferenceUtil.isNotNull(layout_network_error))
                            layout_network_error.setVisibility(View.GONE);
                    }
                }
            } else {
                // An unsuccessful answer only toasts, and shows the error layout only when nothing
                // is listed yet.
                if (isAdded())
                    showToast(getString(R.string.load_contacts_failed));
                if (mlist.size() <= 0) {
                    layout_network_error.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Three login-related codes log the user out and show the server message. Code 0 shows the
     * network_error text, and any other code shows java_not_network.
     */
    protected void handleError(JBHError error) {
        if (isAdded()) {
            dismissProgressDialog();
            if (error.getErrorCode() == JBHStatusCode.NEEDLOGIN
                    || error.getErrorCode() == JBHStatusCode.AccountOtherPlacesLogin
                    || error.getErrorCode() == JBHStatusCode.InterfaceAccountBan) {
                exitLogin();
                showToast(error.getErrorMsg());
            } else if (error.getErrorCode() == 0) {
                showToast(getString(R.string.network_error));
            } else {
                showToast(getString(R.string.java_not_network));
            }
        }
    }

    /**
     * The saved account and country are read before clearUserToken and written back after it, so
     * they are kept through the logout.
     */
    public void exitLogin(){
        City city = JBHPreferenceUtil.getCountry(getActivity());
        String[] userAccounts = JBHPreferenceUtil.getUserAccount(getActivity());
        JBHPreferenceUtil.clearUserToken(getActivity());
        JBHPreferenceUtil.saveUserAccount(getActivity(), userAccounts[0], userAccounts[1]);
        JBHPreferenceUtil.saveCountry(getActivity(), city.getCityId(), city.getCityName(), city.getProvinceId(), city.getCityName_EN());
        toLoginPage();
    }

    /**
     * Starts the activity registered for this action string with CLEAR_TOP, then, for a
     * BaseActivity host, calls finishAll.
     */
    public void toLoginPage(){
        Intent i=new Intent();
        i.setAction("com.priririx.xueche.activity");
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().startActivity(i);
        if(getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity=(BaseActivity) getActivity();
            baseActivity.finishAll();
        }
    }

    /**
     * Drops the reference only after dismissing a showing dialog; a hidden dialog is kept for
     * reuse by showProgressDialog.
     */
    public void dismissProgressDialog() {
        if (!isAdded()) return;
        if (mProgressDialog == null) return;
        if (isValidContext() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }
    protected void showToast(String msg) {
        if (getActivity() != null) {
            IMUtils.showToast(getActivity(), msg, Toast.LENGTH_LONG);
        }
    }
    private void setListener() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(0);
                    }
                }, DELAYED);
                layout_network_error.setVisibility(View.GONE);
                loading = true;
                // Resetting page before getData makes showData clear the list, and makes any
                // answer still pending for an older page stale.
                page = 0;
                getData();
                initHotLableData();
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                int firstVisibleItemPosition;
                LinearLayoutManager linearLayoutManager;
                int canshowItemCount;
                switch (newState) {
                    // On stop, currentPosition becomes the first visible item when at most two
                    // rows are visible, otherwise the one after it. For example, first 4 and last
                    // 6 give a difference of 2, so currentPosition is 5.
                    case RecyclerView.SCROLL_STATE_IDLE:
                        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        canshowItemCount = linearLayoutManager.findLastVisibleItemPosition() - firstVisibleItemPosition;
                        if (canshowItemCount == 0 || canshowItemCount == 1) {
                            currentPosition = firstVisibleItemPosition;//第一项显示全
                        } else {
                            currentPosition = firstVisibleItemPosition + 1;//第一项显示全之后的下一项
                        }
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                handler.sendEmptyMessage(0);
                            }
                        }, DELAYED);
                        scrollState = 0;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (mlist.size() > 0) {
                        }
                        recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                        // scrollState is 1 while dragging and 0 once idle.
                        scrollState = 1;
                        break;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Pull-to-refresh is enabled only while the first attached child's top is not
                // above the list's top, and also when there are no children, since firstChildTop
                // then stays 0.
                totalDy += dy;
                int firstChildTop = 0;
                if(recyclerView != null && recyclerView.getChildCount() != 0){
                    firstChildTop = recyclerView.getChildAt(0).getTop();
                }
                refreshLayout.setEnabled(firstChildTop >= 0);
            }
        });
    }

    @Bind(R.id.layout_network_error)
    RelativeLayout layout_network_error;
    private ArrayList<VideoBean> mlist = null;
    private RecommendIndexAdapter adapter = null;
    private void initListData() {
        //这里的宽和高举例子就行了
        int width= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int height=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        // The adapter holds this same list, so showData changes mlist in place and then notifies
        // the adapter.
        mlist = new ArrayList<>();
        adapter = new RecommendIndexAdapter(getActivity(), mlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setProgressView(R.layout.item_progress);
        recyclerView.setAdapter(adapter);
        // Registers this fragment as the pager, making shouldLoad and loadNextPage the paging
        // hooks.
        recyclerView.setPager(this);
    }

    /**
     * Estimates the remaining scroll distance, assuming every item is as tall as the first visible
     * child, or returns -1 without a list or child. For example, height 200, 10 items, first
     * position 3, list height 800 and first bottom 150 give 200 * 6 - 800 + 150 = 550.
     */
    private int getCanScrollHeight() {
        if (!JBHPreferenceUtil.isNotNull(recyclerView))
            return -1;
        LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
        View firstVisiableItem = recyclerView.getChildAt(0);
        if (null != firstVisiableItem) {
            int firstItemPosition = manager.findFirstVisibleItemPosition();
            int itemCount = manager.getItemCount();
            int recyclerViewHeight = recyclerView.getHeight();//RecyclerView的总高度
            int itemHeight = firstVisiableItem.getHeight();//每一项的高度
            int firstItemBottom = manager.getDecoratedBottom(firstVisiableItem);//第一个可见项底部的高度
            //因为第一项之后的每项都是整体的，所以 剩余的可滚动高度是：
            return itemHeight * (itemCount - firstItemPosition - 1) - recyclerViewHeight
                    + firstItemBottom;
        } else {
            return -1;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.d("RecommendIndexFragment","onResume");
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("RecommendIndexFragment","isVisibleToUser: "+isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("RecommendIndexFragment","onPause");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.d("RecommendIndexFragment","onDestroy");

    }

    @Override
    public void onDestroyView() {
        Log.d("RecommendIndexFragment","onDestroyView");
        // Both requests are cancelled and the dialog dropped before the views are unbound, so no
        // callback or dialog outlives this view.
        if (jbhHotLableRequest != null) {
            jbhHotLableRequest.cancel();
        }
        if (jbhRecommendVideoRequest != null) {
            jbhRecommendVideoRequest.cancel();
        }
        if (mProgressDialog != null) {
            if (mProgressDialog.isShowing()) mProgressDialog.dismiss();
            mProgressDialog = null;
        }
        super.onDestroyView();
        // The shared instance outlives its view, so page returns to 0 for the next view.
        page = 0;
        ButterKnife.unbind(this);
    }

    /*加载下一页啊*/
    @Override
    public boolean shouldLoad() {
        // True only when no request is outstanding and the adapter holds fewer items than the
        // total. For example, 20 of 25 gives true, and 26 after the end marker gives false.
        return !loading && adapter.getItemCount() < totalCount;
    }

    @Override
    public void hasNoNextPage() {
    }

    @Override
    public void loadNextPage() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, DELAYED);
        // loading is set before the request so shouldLoad blocks a second call until the answer or
        // error clears it.
        loading = true;
        page++;
        getData();
    }

    private static final float NS2S = 1e-09F;
    private float timestamp;
    private float[] angle = new float[3];
    /**
     * Set from the visible rows when scrolling stops.
     */
    private int currentPosition = 0;
    private int oldPosition = -1;
    private int totalDy = 0;
    /**
     * 0 when idle, 1 while dragging.
     */
    private int scrollState = 0;
    private JBHRequest jbhRecommendVideoRequest = null;
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            int what = msg.what;
        }
    };

    boolean flag = false;

    private JBHRequest jbhHotLableRequest = null;
    /**
     * Empties or creates the static hotList and cancels a previously stored hot-tag request. It
     * then asks for up to 100 items from the start of page PAGEID_HOT and appends the answer to
     * hotList.
     */
    private void initHotLableData() {
        if (hotList != null) {
            hotList.clear();
        } else {
            hotList = new ArrayList<VideoBean>();
        }
        RecommendVideoReqBody reqBody = new RecommendVideoReqBody(getActivity());
        reqBody.setPageId(PAGEID_HOT);
        reqBody.setPlatform(PLATFROM);
        reqBody.setSkip(0);
        reqBody.setTake(100);
        if (jbhHotLableRequest != null) {
            jbhHotLableRequest.cancel();
        }
        jbhHotLableRequest = mRequestService.createVideoRecommendReqBody3(reqBody, new JBHResponseListener<RecommendVideoResponse>() {
            @Override
            public void onResponse(RecommendVideoResponse response) {
                if (response.getVideoList() != null) {
                    hotList.addAll(response.getVideoList());
                }
            }

            @Override
            public void onError(JBHError error) {
                // Errors share the video list's handling, so a login-related code here also logs
                // out.
                handleError(error);

            }
        });
    }

    @OnClick(R.id.code_sweep)
    public void onCodeClick() {
        if(!PermissionUtils.isPermission(getActivity(), Manifest.permission.CAMERA)) {
            IMUtils.showToast(getActivity(), getString(R.string.notget_permission_camera));
        }
    }
}
