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

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.activity.BaseActivity;
import com.priririx.xueche.adapter.RecommendIndexAdapter;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.VideoBean;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.response.RecommendVideoResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.PermissionUtils;
import com.priririx.xueche.utils.ScreenTools;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.EndlessRecyclerView;
import com.priririx.xueche.view.MySwipeRefreshLayout;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Home-tab fragment that lists recommended videos and acts as the EndlessRecyclerView pager, so
 * the list asks shouldLoad() and calls loadNextPage() here.
 */
public class RecommendIndexFragment extends Fragment implements EndlessRecyclerView.Pager {

    public static RecommendIndexFragment recommendIndexFragment = null;
    public static final String PLATFROM = "app";//app版
    public static final int PAGEID = 4;  //推荐视频ID
    public static final int PAGEID_HOT = 7;  //热门标签
    public static final int TAKE = 10;
    public static final int SHOW_SEARCHBAR = 0;
    public static final int DELAYED = 300;
    protected JBHRequestService mRequestService;
    /**
     * Returns one shared instance kept in a static field. The first call creates it and later
     * calls return the same object, so its fields (page, totalCount, loading) outlive each view.
     */
    public static RecommendIndexFragment getInstance() {
        if (recommendIndexFragment == null) recommendIndexFragment = new RecommendIndexFragment();

        return recommendIndexFragment;
    }

    @Bind(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @Bind(R.id.recyclerView)
    EndlessRecyclerView recyclerView;
    private int page = 0;
    private boolean loading = false;
    private int totalCount = 0;
    /**
     * Static, so it is shared by every instance. initHotLableData clears it in place rather than
     * replacing it, so any reference already held sees the refill.
     */
    public static ArrayList<VideoBean> hotList;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recommend_index, container, false);
        ButterKnife.bind(this, view);
        mRequestService = JBHRequestService.newInstance(getActivity());
        Log.d("RecommendIndexFragment","onCreateView");
        return view;
    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Log.d("RecommendIndexFragment","onActivityCreated");
        initHotLableData();
        setListener();
        if (isAdded()) {
            // Guarded because getString needs the fragment to be attached.
            showProgressDialog(getString(R.string.loading));
        }
        getData();
        initListData();
    }
    ACProgressFlower mProgressDialog;
    public void showProgressDialog(String text) {
        // Shows nothing unless the fragment is attached and the activity is not finishing. The
        // dialog is built only once, so the text is applied only when it is created. Later calls
        // just reshow it and ignore the new text until dismissProgressDialog nulls the field.
        if (isAdded() && isValidContext()) {
            if (mProgressDialog == null) {
                /**
                 * 自定义转动动画 Builder
                 */
                ACProgressFlower.Builder builder = new ACProgressFlower.Builder(getActivity());
                mProgressDialog = builder.direction(100).themeColor(Color.WHITE).textSize(ScreenTools.instance(getActivity()).dip2px(14)).text(text).fadeColor(Color.DKGRAY).build();
                // A touch outside the dialog cancels it.
                mProgressDialog.setCanceledOnTouchOutside(true);
                mProgressDialog.show();
            } else if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        }
    }

    /**
     * True only when the activity exists and is not finishing.
     */
    public boolean isValidContext() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            return true;
        } else {
            return false;
        }
    }
    /**
     * Fills the list from the embedded JSON payload, parsed first by JSONObject and then by Gson
     * into RecommendVideoResponse. If either parse fails, response stays null.
     */
    private void getData() {
        RecommendVideoResponse response = null;
        JSONObject jsonObject = null;
        String json="{\"VideoList\":[{\"id\":750,\"title\":\"侧方停车\",\"SubTitle\":null,\"EnTitle\":\"Without Boundaries - China\",\"detail\":\"将千万人的感动凝聚成5分39秒的速写，精选神州沃土16处人迹罕至的景观，全航拍宏大视角，将星空和流云一并摘走，只为你呈现最为原始的自然之美。\",\"VideoTypeValue\":\"1\",\"longitude\":109.962885,\"latitude\":32.189761,\"duration\":339,\"Img\":\"http://img3.3lian.com/2014/c2/96/d/44.jpg\",\"PanoramaImg\":\"http://media.example/o_1b6tjvb5kie5h72t30p0j8ls1d.jpg\",\"DescriptionImg\":\"http://img3.3lian.com/2014/c2/96/d/44.jpg\",\"State\":0,\"likeNum\":6,\"favoriteNum\":3,\"browseCount\":773,\"sharedNum\":0,\"commentNum\":1,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"侧方停车\",\"fileUrl\":\"http://files.example/o_1acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[],\"ViewedDuration\":0,\"location\":\"科目二\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2017-02-14 09:54:11\",\"CalDistance\":0},{\"id\":620,\"title\":\"超出，会车，跟车\",\"SubTitle\":null,\"EnTitle\":\"Comunidad Kichwa A?angu\",\"detail\":\"亚苏尼国家公园是厄瓜多尔面积最大的自然保护区，也是受联合国教科文组织保护的生物圈。\\n\",\"VideoTypeValue\":\"1\",\"longitude\":-75.806908,\"latitude\":-1.100656,\"duration\":182,\"Img\":\"http://scimg.jb51.net/allimg/150629/14-1506291A242927.jpg\",\"PanoramaImg\":\"http://media.example/o_1atsdjkj819tdk2vh01v8i1m941d.jpg\",\"DescriptionImg\":\"http://scimg.jb51.net/allimg/150629/14-1506291A242927.jpg\",\"State\":0,\"likeNum\":8,\"favoriteNum\":3,\"browseCount\":240,\"sharedNum\":0,\"commentNum\":0,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"超出，会车，跟车\",\"fileUrl\":\"http://files.example/o_2acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":120,\"videoId\":0,\"name\":\"南美洲\",\"isSystem\":false,\"CategoryId\":1,\"ColorCode\":\"\"}],\"ViewedDuration\":0,\"location\":\"科目三\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2016-09-30 11:25:25\",\"CalDistance\":0},{\"id\":752,\"title\":\"变更车道，掉头\",\"SubTitle\":null,\"EnTitle\":\"Shapotou\",\"detail\":\"沙坡头是中国四大鸣沙地之一。它位于绵延万里的腾格里大沙漠南端，并与浩瀚黄河相连接，而沙与河之间，绿洲葱郁。\",\"VideoTypeValue\":\"1\",\"longitude\":104.995750,\"latitude\":37.471050,\"duration\":145,\"Img\":\"http://img1.hq2011.com/uploads/allimg/150131/0122205Y4-0.jpg\",\"PanoramaImg\":\"http://media.example/o_1b77dmqld1100uke1nvhbvr1at11d.jpg\",\"DescriptionImg\":\"http://img1.hq2011.com/uploads/allimg/150131/0122205Y4-0.jpg\",\"State\":0,\"likeNum\":2,\"favoriteNum\":0,\"browseCount\":159,\"sharedNum\":0,\"commentNum\":0,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"变更车道，掉头\",\"fileUrl\":\"http://files.example/o_3acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":22,\"videoId\":0,\"name\":\"地貌景观\",\"isSystem\":false,\"CategoryId\":2,\"ColorCode\":\"\"}],\"ViewedDuration\":0,\"location\":\"科目三\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2017-02-22 10:09:41\",\"CalDistance\":0},{\"id\":438,\"title\":\"夜间行驶\",\"SubTitle\":null,\"EnTitle\":\"Wuliang Mountain Cherry \",\"detail\":\"美丽的云南有三个樱花谷，大理的无量山樱花谷便是其中之一。清晨，氤氲的雾气盘旋环绕着茶园，樱花则若隐若现；绿海中点缀着花海，恍若仙境一般令人着迷。\",\"VideoTypeValue\":\"1\",\"longitude\":100.558334,\"latitude\":24.802574,\"duration\":91,\"Img\":\"http://pic.58pic.com/58pic/14/27/45/71r58PICmDM_1024.jpg\",\"PanoramaImg\":\"http://media.example/o_1amaneu0dqu1b25htostb1jt21d.jpg\",\"DescriptionImg\":\"http://pic.58pic.com/58pic/14/27/45/71r58PICmDM_1024.jpg\",\"State\":0,\"likeNum\":5,\"favoriteNum\":2,\"browseCount\":582,\"sharedNum\":0,\"commentNum\":2,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"夜间行驶\",\"fileUrl\":\"http://files.example/o_4acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":22,\"videoId\":0,\"name\":\"地貌景观\",\"isSystem\":false,\"CategoryId\":2,\"ColorCode\":\"\"}],\"ViewedDuration\":0,\"location\":\"科目三\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2016-06-28 14:51:34\",\"CalDistance\":0},{\"id\":740,\"title\":\"曲线行驶\",\"SubTitle\":null,\"EnTitle\":\"Running of the Bulls 2\",\"detail\":\"奔牛节，即圣费尔明节，起源于12世纪。为了纪念城市的创建者和保护者圣费尔明，市民们将每年的十月十日作为庆祝日。后伴随着海明威在名作《太阳照常升起》中对奔牛节活动的传神描绘，奔牛节远近闻名，这一地区性的节日变成了全球性的盛典。\",\"VideoTypeValue\":\"1\",\"longitude\":-1.642800,\"latitude\":42.817000,\"duration\":125,\"Img\":\"http://pic35.nipic.com/20131121/3822951_143839966000_2.jpg\",\"PanoramaImg\":\"http://media.example/o_1b65mkqt11ufc1l2f17js152ohde1d.jpg\",\"DescriptionImg\":\"http://pic35.nipic.com/20131121/3822951_143839966000_2.jpg\",\"State\":0,\"likeNum\":1,\"favoriteNum\":0,\"browseCount\":190,\"sharedNum\":0,\"commentNum\":0,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"曲线行驶\",\"fileUrl\":\"http://files.example/o_5acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":20,\"videoId\":0,\"name\":\"民族文化\",\"isSystem\":false,\"CategoryId\":2,\"ColorCode\":\"\"}],\"ViewedDuration\":0,\"location\":\"科目二\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2017-01-17 18:16:21\",\"CalDistance\":0},{\"id\":745,\"title\":\"倒车入库\",\"SubTitle\":null,\"EnTitle\":\"Shuidonggou Site\",\"detail\":\"三万多年前，古人类在水洞沟繁衍生息。如今他们的生活遗址改造成了兼并旅游观光和科学考古的大型园区。\",\"VideoTypeValue\":\"1\",\"longitude\":106.507201,\"latitude\":38.285178,\"duration\":258,\"Img\":\"http://pic.58pic.com/58pic/13/86/80/95h58PIC5jK_1024.jpg\",\"PanoramaImg\":\"http://media.example/o_1b6nnhg2a3p2lvqf0ttm610o1d.jpg\",\"DescriptionImg\":\"http://pic.58pic.com/58pic/13/86/80/95h58PIC5jK_1024.jpg\",\"State\":0,\"likeNum\":2,\"favoriteNum\":2,\"browseCount\":105,\"sharedNum\":0,\"commentNum\":0,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"倒车入库\",\"fileUrl\":\"http://files.example/o_6acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":19,\"videoId\":0,\"name\":\"历史遗迹\",\"isSystem\":false,\"CategoryId\":2,\"ColorCode\":\"\"}],\"ViewedDuration\":0,\"location\":\"科目二\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2017-01-31 10:18:18\",\"CalDistance\":0},{\"id\":645,\"title\":\"波度停车和起步\",\"SubTitle\":null,\"EnTitle\":\"SuZhou River CITYWALK\",\"detail\":\"北新泾至外白渡桥这段的吴淞江，被称为苏州河。两岸传统民居弄堂，近代民族企业创建的工厂、欧式的建筑，时间跨度长达百年，为人们展现了一百多年来上海的发展与变迁。\\n\",\"VideoTypeValue\":\"1\",\"longitude\":121.473701,\"latitude\":31.230416,\"duration\":165,\"Img\":\"http://img17.3lian.com/d/file/201701/23/e7df2d25dd71d8311215590916bb357c.jpg\",\"PanoramaImg\":\"http://media.example/o_1aup4sesp17sstts1enk1fjg69u1d.jpg\",\"DescriptionImg\":\"http://img17.3lian.com/d/file/201701/23/e7df2d25dd71d8311215590916bb357c.jpg\",\"State\":0,\"likeNum\":0,\"favoriteNum\":0,\"browseCount\":216,\"sharedNum\":0,\"commentNum\":0,\"source\":null,\"videoList\":[{\"TypeId\":1,\"w\":0,\"h\":0,\"fileName\":\"波度停车和起步\",\"fileUrl\":\"http://files.example/o_7acbqv5379791c7u12qb137a1taba.mp4\",\"images\":null,\"isDefault\":false}],\"favorited\":false,\"liked\":false,\"tagList\":[{\"id\":25,\"videoId\":0,\"name\":\"都市\",\"isSystem\":false,\"CategoryId\":2,\"ColorCode\":\"#purple\"}],\"ViewedDuration\":0,\"location\":\"科目二\",\"images\":null,\"createdTime\":null,\"FileTime\":\"0001-01-01 00:00:00\",\"UpdateTime\":\"2016-10-11 14:27:57\",\"CalDistance\":0}],\"Total\":7,\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";
        try {
            jsonObject = new JSONObject(json);
            try {
                response = new Gson().fromJson(jsonObject.toString(), RecommendVideoResponse.class);
            }catch (Exception e){

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Results are applied only while the fragment is attached.
        if (isAdded()) {
            dismissProgressDialog();
            // Cleared here so shouldLoad() can allow the next page.
            loading = false;
            if (JBHPreferenceUtil.isNotNull(recyclerView) && JBHPreferenceUtil.isNotNull(refreshLayout)) {
                recyclerView.setRefreshing(false);
                refreshLayout.setRefreshing(false);
            }
            if (response.isSuccess()) {
                // The server's Total, which shouldLoad() compares against to decide whether more
                // pages exist.
                totalCount = response.getTotal();
                // Page 0 is a first load or a pull-to-refresh, so it replaces the list. Later
                // pages append to it.
                if (page == 0) mlist.clear();
                if (response.getVideoList() != null) {
                    mlist.addAll(response.getVideoList());
                    // Once everything is loaded, a bean with type -1 is appended as an end-of-list
                    // marker. Example: Total 7 with 7 items gives 7 >= 7, so the marker is added
                    // and the size becomes 8.
                    if (mlist.size() >= totalCount) {
                        VideoBean videoBean = new VideoBean();
                        videoBean.setVideoTypeValue(-1);
                        mlist.add(videoBean);
                    }
                    // Moves every type-3 item to index 0. Because each match goes to the front in
                    // turn, several matches end up in reverse order: [a3, b, c3] becomes [c3, a3,
                    // b].
                    for (int i = 0; i < mlist.size(); i++) {
                        if (mlist.get(i).getVideoTypeValue() == 3) {
                            VideoBean videoBean = mlist.get(i);
                            mlist.remove(i);
                            mlist.add(0, videoBean);
                        }
                    }
                    adapter.notifyDataSetChanged();

                    // The error layout is hidden once there is at least one item to show.
                    if (mlist.size() > 0) {
                        if (JBHPreferenceUtil.isNotNull(layout_network_error))
                            layout_network_error.setVisibility(View.GONE);
                    }
                }
            } else {
                if (isAdded())
                    showToast(getString(R.string.load_contacts_failed));
                // The error layout appears only when the list is empty, so a failed later page
                // keeps the items already shown.
                if (mlist.size() <= 0) {
                    layout_network_error.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    /**
     * Codes 9997, 10019 and 10018 sign the user out and show the server message. Code 0 shows
     * network_error, and any other code shows java_not_network.
     */
    protected void handleError(JBHError error) {
        if (isAdded()) {
            dismissProgressDialog();
            if (error.getErrorCode() == 9997
                    || error.getErrorCode() == 10019
                    || error.getErrorCode() == 10018) {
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
     * The saved account and country are read before the token is cleared and written back
     * afterwards, so they survive the logout whatever clearUserToken removes.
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
     * Opens login through an implicit action with CLEAR_TOP. If the host is a BaseActivity,
     * finishAll then closes the other screens.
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
     * The field is nulled only after a real dismiss, so the next showProgressDialog builds a new
     * dialog with its new text. A dialog that is not showing is kept.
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
                // Reset before getData so the refresh replaces the list instead of appending to
                // it.
                page = 0;
                getData();
                // A refresh also reloads the hot list, which clears it first.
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
                    case RecyclerView.SCROLL_STATE_IDLE:
                        linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                        // Counts how many items are visible beyond the first. Example: first 3 and
                        // last 6 give 3, so currentPosition becomes 4.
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
                        // scrollState is 0 when idle and 1 while dragging.
                        scrollState = 0;
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        if (mlist.size() > 0) {
                        }
                        recyclerView.getLayoutManager().findViewByPosition(oldPosition);
                        scrollState = 1;
                        break;
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                totalDy += dy;
                int firstChildTop = 0;
                if(recyclerView != null && recyclerView.getChildCount() != 0){
                    firstChildTop = recyclerView.getChildAt(0).getTop();
                }
                // Pull-to-refresh is allowed only while the first attached child's top is not
                // above the list's top edge. With no children it stays enabled.
                refreshLayout.setEnabled(firstChildTop >= 0);
            }
        });
    }

    @Bind(R.id.layout_network_error)
    RelativeLayout layout_network_error;
    private ArrayList<VideoBean> mlist = null;
    private RecommendIndexAdapter adapter = null;
    /**
     * mlist is created fresh and wrapped by the adapter. getData later mutates this same list and
     * calls notifyDataSetChanged, so the list object must not be replaced.
     */
    private void initListData() {
        //这里的宽和高举例子就行了
        int width= View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        int height=View.MeasureSpec.makeMeasureSpec(0,View.MeasureSpec.UNSPECIFIED);
        mlist = new ArrayList<>();
        adapter = new RecommendIndexAdapter(getActivity(), mlist);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setProgressView(R.layout.item_progress);
        recyclerView.setAdapter(adapter);
        // Routes paging callbacks (shouldLoad, loadNextPage) to this fragment.
        recyclerView.setPager(this);
    }

    /**
     * Estimates the remaining scrollable height, assuming every item is as tall as the first
     * visible one. Example: height 200, 10 items, first at 2, list 800 tall, first bottom 150
     * gives 200*7 - 800 + 150 = 750. Returns -1 when there is no list or no child.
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
        // Requests are cancelled here, before ButterKnife.unbind nulls the bound views.
        if (jbhHotLableRequest != null) {
            jbhHotLableRequest.cancel();
        }
        if (jbhRecommendVideoRequest != null) {
            jbhRecommendVideoRequest.cancel();
        }
        super.onDestroyView();
        // The shared instance keeps its fields, so page is reset and a recreated view starts again
        // from the first page.
        page = 0;
        ButterKnife.unbind(this);
    }

    /*加载下一页啊*/
    @Override
    public boolean shouldLoad() {
        // More pages are loaded only when no load is pending and the adapter holds fewer items
        // than Total. Example: 5 items of 7 with loading false gives true.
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
        // Set before getData so the pager does not trigger a second load meanwhile.
        loading = true;
        page++;
        getData();
    }

    /**
     * Converts nanoseconds to seconds.
     */
    private static final float NS2S = 1e-09F;
    private float timestamp;
    private float[] angle = new float[3];
    private int currentPosition = 0;
    private int oldPosition = -1;
    private int totalDy = 0;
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
     * Requests the hot list (page id 7) in one call of up to 100 items, starting at 0, with no
     * paging. The list is emptied before the request and filled only when the response arrives.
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
        jbhHotLableRequest = mRequestService.createVideoRecommendReqBody3(reqBody, new JBHResponseListener<RecommendVideoResponse>() {
            @Override
            public void onResponse(RecommendVideoResponse response) {
                // A null video list leaves hotList empty.
                if (response.getVideoList() != null) {
                    hotList.addAll(response.getVideoList());
                }
            }

            @Override
            public void onError(JBHError error) {
                handleError(error);

            }
        });
    }

    @OnClick(R.id.code_sweep)
    public void onCodeClick() {
        // When camera permission is missing, the user is told with a toast.
        if(!PermissionUtils.isPermission(getActivity(), Manifest.permission.CAMERA)) {
            IMUtils.showToast(getActivity(), getString(R.string.notget_permission_camera));
        }
    }
}
