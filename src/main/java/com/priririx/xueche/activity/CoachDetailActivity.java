/*
 * Shows a coach-picking screen: a looping Gallery of coach cards, header figures for the selected
 * coach, and a comment list below. onCreate binds the views, sets the title-bar texts and click
 * handlers, starts a coach-list request and fills the comment list from fixed station JSON. When
 * the request succeeds, its listener stores the response in galleryresponse and copies the coaches
 * into mlist. It may swap the comment list to the first coach's comments, and it gives the Gallery
 * an adapter whose positions wrap around the coach list. The adapter and the selection listener
 * both read galleryresponse and mlist.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.adapter.CoachCommentAdapter;
import com.priririx.xueche.adapter.FragAdapter;
import com.priririx.xueche.adapter.HotRecommendAdapter;
import com.priririx.xueche.bean.CoachBean;
import com.priririx.xueche.bean.CouchListReq;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.bean.response.StationListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.CircleImageView;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CoachDetailActivity extends Activity implements View.OnClickListener {



    /**
     * These fields are filled by ButterKnife.bind in onCreate and are null before that call; each
     * must match a view id in activity_choosecauch.
     */
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.gallery)
    Gallery gallery;
    @Bind(R.id.im_star1)
    ImageView imStar1;
    @Bind(R.id.im_star2)
    ImageView imStar2;
    @Bind(R.id.im_star3)
    ImageView imStar3;
    @Bind(R.id.im_star4)
    ImageView imStar4;
    @Bind(R.id.im_star5)
    ImageView imStar5;
    @Bind(R.id.tv_starlever)
    TextView tvStarlever;
    @Bind(R.id.tv_teachnum)
    TextView tvTeachnum;
    @Bind(R.id.ll_teachernum)
    LinearLayout llTeachernum;
    @Bind(R.id.tv_passpercent)
    TextView tvPasspercent;
    @Bind(R.id.ll_passpercent)
    LinearLayout llPasspercent;
    @Bind(R.id.tv_commentnum)
    TextView tvCommentnum;
    @Bind(R.id.ll_comment)
    LinearLayout llComment;
    @Bind(R.id.tv_allcomment)
    TextView tvAllcomment;
    @Bind(R.id.view_1)
    View view1;
    @Bind(R.id.ll_allcomment)
    LinearLayout llAllcomment;
    @Bind(R.id.tv_goodcomment)
    TextView tvGoodcomment;
    @Bind(R.id.view_2)
    View view2;
    @Bind(R.id.ll_goodcomment)
    LinearLayout llGoodcomment;
    @Bind(R.id.tv_middlecomment)
    TextView tvMiddlecomment;
    @Bind(R.id.view_3)
    View view3;
    @Bind(R.id.ll_middlecomment)
    LinearLayout llMiddlecomment;
    @Bind(R.id.tv_lowcomment)
    TextView tvLowcomment;
    @Bind(R.id.view_4)
    View view4;
    @Bind(R.id.ll_lowcomment)
    LinearLayout llLowcomment;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.tv_choose)
    TextView tvChoose;
    @Bind(R.id.commentListvew)
    AutoHeightListView commentListvew;
    /**
     * Adapter for the fixed station list from commentData. coachCommentAdapter replaces it on the
     * list when the coach request brings comments.
     */
    private HotRecommendAdapter hotRecommendAdapter;
    StationListResponse response22;
    /**
     * Holds the same coaches as galleryresponse's list and supplies the divisor when gallery
     * positions are wrapped. It must exist before the request listener calls addAll on it.
     */
    private ArrayList<CoachBean> mlist = null;
    /**
     * The last coach-list answer; the Gallery adapter and the selection listener read coaches from
     * it by wrapped index.
     */
    CoachListResponse galleryresponse;
    private FragAdapter adapter;
    /**
     * Kept across calls, so its direction and colours are set only once; each showProgressDialog
     * call changes only the text.
     */
    ACProgressFlower.Builder ac = null;
    private ACProgressFlower mProgressDialog;
    JBHRequest coachListRequest;
    protected JBHRequestService mRequestService;
    private CoachCommentAdapter coachCommentAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosecauch);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // must precede InitView, which uses them.
        ButterKnife.bind(this);
        // The request service has to exist before getData builds its request.
        mRequestService = JBHRequestService.newInstance(this);

        InitView();
        // Created before getData so that the request listener has a list to fill.
        mlist = new ArrayList<>();
        getData();
        // This shows station data at once; the coaches' comments that getData asks for replace it
        // when they arrive.
        commentData();


    }

    /**
     * Sets the title-bar texts, makes the right-hand text visible and wires the three clickable
     * views to onClick.
     */
    private void InitView() {
        tvTitle.setText("预选教练");
        tvRight.setText("以后再说");
        tvRight.setVisibility(View.VISIBLE);
        imLeft.setOnClickListener(this);
        tvRight.setOnClickListener(this);
        tvChoose.setOnClickListener(this);

    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back, "later" and "choose" all return to the screen that opened this one.
            case R.id.im_left:
            case R.id.tv_right:
            case R.id.tv_choose:
                finish();
                break;
            default:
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

    private void commentData() {
        // A fixed station-list answer, parsed the same way a server reply would be.
        String content = "{\"StationList\":[{\"callNum\":\"023-55550100\",\"positionName\":\"大竹林服务站\",\"placePosition\":\"示例市示例区示例路1号\",\"iconUrl\":\"http://pic.58pic.com/58pic/13/87/55/39s58PICSRI_1024.jpg\"},{\"callNum\":\"023-55550100\",\"positionName\":\"红土地服务站\",\"placePosition\":\"示例市示例区示例路1号\",\"iconUrl\":\"http://pic.58pic.com/58pic/13/87/55/39s58PICSRI_1024.jpg\"},{\"callNum\":\"023-55550100\",\"positionName\":\"大竹林训练场\",\"placePosition\":\"示例市示例区示例路1号\",\"iconUrl\":\"http://pic.58pic.com/58pic/13/87/55/39s58PICSRI_1024.jpg\"},{\"callNum\":\"023-55550100\",\"positionName\":\"大竹林训练场\",\"placePosition\":\"示例市示例区示例路1号\",\"iconUrl\":\"http://pic.58pic.com/58pic/13/87/55/39s58PICSRI_1024.jpg\"},{\"callNum\":\"023-55550100\",\"positionName\":\"大竹林训练场\",\"placePosition\":\"示例市示例区示例路1号\",\"iconUrl\":\"http://pic.58pic.com/58pic/13/87/55/39s58PICSRI_1024.jpg\"}],\"Total\":5,\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";
        try {
            // JSONObject checks the syntax first and throws JSONException on bad text. Its string
            // form is then handed to Gson, which maps it onto StationListResponse.
            JSONObject jo = new JSONObject(content);
            try {
                // A Gson failure is caught and ignored, so response22 keeps whatever value it had
                // before.
                response22 = new Gson().fromJson(jo.toString(), StationListResponse.class);

            } catch (Exception e) {

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a non-null station list gets an adapter; otherwise the list view keeps its current
        // adapter.
        if (response22.getData() != null) {
            hotRecommendAdapter = new HotRecommendAdapter(getApplicationContext(), response22.getData());
            commentListvew.setAdapter(hotRecommendAdapter);
            hotRecommendAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Asks for the coaches, fills mlist, seeds the comment list with the first coach's comments,
     * and sets up the wrapping gallery.
     */
    private void getData() {
        CouchListReq reqBody = new CouchListReq();
        // With no signed-in user, the request body is built without a coach id.
        User user = new UserDao(this).queryCurrentUser();
        if (user != null) {
            reqBody.setCoachId(user.getId());
        }
        // The returned request is kept in coachListRequest. The listener gives two ways back:
        // onResponse and onError.
        coachListRequest = mRequestService.createCoachListReqBody(reqBody, new JBHResponseListener<CoachListResponse>() {
            @Override
            public void onResponse(CoachListResponse response) {
                galleryresponse = response;
                // The comment list is swapped only when the first coach's comment list is
                // non-null; an empty list still replaces the station adapter.
                if (response.isSuccess()){
                    if (response.getCouchList()!=null && !response.getCouchList().isEmpty()
                            && response.getCouchList().get(0).getComentList()!=null){
                        coachCommentAdapter = new CoachCommentAdapter(getApplicationContext(), galleryresponse.getCouchList().get(0).getComentList());
                        commentListvew.setAdapter(coachCommentAdapter);
                        coachCommentAdapter.notifyDataSetChanged();
                    }

                    // Without any coaches, the Gallery gets no adapter and no selection listener,
                    // so the header figures are never filled from a coach.
                    if(response.getCouchList()!=null && !response.getCouchList().isEmpty()){
                        mlist.addAll(response.getCouchList());

                        gallery.setCameraDistance(90);
                        gallery.setSpacing(5);

                        gallery.setClipChildren(true);

                        //设置未被选中时的透明度
                        gallery.setUnselectedAlpha(new Float(0.5));

                        //加事件
                        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Gallery positions run up to Integer.MAX_VALUE, so they are
                                // folded back into the list. With 4 coaches, position 1001 gives
                                // 1001 % 4 = 1, the second coach. mlist holds the same coaches as
                                // the response list, so p is a valid index into both.
                                int p = position % mlist.size();
                                // The header views sit outside the cards and follow the selected coach.
                                tvStarlever.setText(galleryresponse.getCouchList().get(p).getStarValue() + "");
                                tvTeachnum.setText(galleryresponse.getCouchList().get(p).getTeachNum());
                                // A percent sign is appended to the pass rate, so a rate of 92 is
                                // shown as 92%.
                                tvPasspercent.setText(galleryresponse.getCouchList().get(p).getPassRate() + "%");
                                tvCommentnum.setText(galleryresponse.getCouchList().get(p).getCommentnum());


                                LinearLayout ll_gallery = (LinearLayout) view.findViewById(R.id.ll_gallery);
                                CircleImageView view1 = (CircleImageView) view.findViewById(R.id.im_iconmiddle);

                                // The selected card's current size is read first. The card is then
                                // made 50 pixels taller, so a card 200 high becomes 250.
                                int width = ll_gallery.getLayoutParams().width;
                                int height = ll_gallery.getLayoutParams().height;
                                ll_gallery.setLayoutParams(new LinearLayout.LayoutParams(width, height + 50));


                                //其他图片缩小
                                for (int i = 0; i < parent.getChildCount(); i++) {
                                    View item = parent.getChildAt(i);
                                    if (item != view) {
                                        LinearLayout ll_gallery2 = (LinearLayout) item.findViewById(R.id.ll_gallery);
                                        CircleImageView view2 = (CircleImageView) item.findViewById(R.id.im_iconmiddle);
                                        ll_gallery2.setLayoutParams(new LinearLayout.LayoutParams(width, height));
                                    }


                                }

                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> parent) { }
                        });

                        gallery.setAdapter(new BaseAdapter() {

                            @Override
                            public long getItemId(int position) {
                                return 0;
                            }

                            @Override
                            public Object getItem(int position) {
                                return null;
                            }

                            // Reporting the largest int lets the Gallery keep scrolling past the
                            // last coach and start again at the first.
                            @Override
                            public int getCount() {
                                //最大值
                                return Integer.MAX_VALUE;

                            }

                            @Override
                            public View getView(int position, View convertView, ViewGroup parent) {
                                // When a view comes back for reuse, inflating and hiding radio5
                                // are skipped; the fields below are refilled for every position.
                                if (convertView==null){
                                    convertView=getLayoutInflater().inflate(R.layout.item_headcauch, null);
                                    // The card's layout also holds BottomPhotoWindow's photo panel, which a card hides.
                                    convertView.findViewById(R.id.radio5).setVisibility(View.GONE);
                                }

                                //position %  3
                                //0 1 2 0 1 2 0 1 2
                                int p=position % mlist.size();
                                CircleImageView iv=(CircleImageView) convertView.findViewById(R.id.im_iconmiddle);
                                TextView tv_coachmiddle=(TextView) convertView.findViewById(R.id.tv_coachmiddle);
                                TextView tv_cotentmiddle=(TextView) convertView.findViewById(R.id.tv_cotentmiddle);
                                TextView tv_cotentmiddle2=(TextView) convertView.findViewById(R.id.tv_cotentmiddle2);

                                LinearLayout layout = (LinearLayout) convertView.findViewById(R.id.ll_gallery);

                                tv_coachmiddle.setText(galleryresponse.getCouchList().get(p).getCouchName());
                                tv_cotentmiddle.setText(galleryresponse.getCouchList().get(p).getExperience());
                                tv_cotentmiddle2.setText(galleryresponse.getCouchList().get(p).getExperience());
                                // Picasso loads the coach's icon into the circle view, showing
                                // pic03 while it loads and if the load fails.
                                Picasso.with(CoachDetailActivity.this).load(galleryresponse.getCouchList().get(p).getIcon()).placeholder(R.drawable.pic03).error(R.drawable.pic03).into(iv);
                                if (galleryresponse.getCouchList().get(p).getComentList()!=null){

                                }
                                return convertView;
                            }
                        });
                    }



                } else {
                    // This runs when the answer's header does not report success.
                    showToast(getString(R.string.load_contacts_failed));
                }
            }

            @Override
            public void onError(JBHError error) {
                showToast(getString(R.string.load_contacts_failed));
            }
        });
    }

    protected void showToast(String msg) {
        if (this != null) {
            // Shows the message as a long toast through IMUtils.
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /*
        ProgressDialog
     */
    public void dismissProgressDialog() {
        // Dismisses only a dialog that is still showing, on a screen that is not finishing.
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing())
        {
            mProgressDialog.dismiss();
        }
    }


    public void showProgressDialog(String message) {
        // Any earlier dialog is closed first, so at most one of these dialogs is shown at a time.
        dismissProgressDialog();

        if (!isFinishing()) {
            if(ac == null){
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                ac.themeColor(Color.WHITE);
                ac.fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            // Each call builds a new dialog from the shared builder; in this form, touching
            // outside the dialog cancels it.
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }
    /**
     * Works like the one-argument form, except that the caller decides whether touching outside
     * the dialog cancels it.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();

        if (!isFinishing()) {
            if(ac == null){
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
