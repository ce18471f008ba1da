/*
 * Shows the list of "must pass" tips for one subject, chosen by a string extra. onCreate sets the
 * layout, binds the views, creates the request service, then maps "1" to "4" to a title and a
 * getGetMustData call with that subject number. getGetMustData builds the list request, and its
 * listener fills qtListvew with a MustPassAdapter and makes each row open its item's URL in
 * WebContainerActivity. A failed response or an error shows a toast. The progress dialog helpers
 * share mProgressDialog and the cached builder ac.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.adapter.MustPassAdapter;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.MustReqBody;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.response.MustListResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;


/**
 * 说  明：科目 必过秘籍
 */
public class SubjectMustPassActivity extends FragmentActivity implements View.OnClickListener {
    @Bind(R.id.im_left)
    ImageView imLeft;
    /**
     * Created in onCreate and used by getGetMustData to build the list request.
     */
    protected JBHRequestService mRequestService;
    @Bind(R.id.qtListvew)
    AutoHeightListView qtListvew;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    protected TextView tv_onecount;
    protected String flagfragment;
    /**
     * Replaced by a new adapter on every successful response that carries a list.
     */
    private MustPassAdapter mustPassAdapter;
    /**
     * onekey加载控件
     */
    private ACProgressFlower mProgressDialog;
    /**
     * Created by the first showProgressDialog call and reused after that, with only its text
     * changed for each new dialog.
     */
    ACProgressFlower.Builder ac = null;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    private long countDownInterval = 1000;
    JCountDownTimer countDownTimer;
    /**
     * 请求对象
     */
    JBHRequest coachListRequest, mustListRequest;
    protected TextView tv_explain;
    protected TextView tv_error;
    protected ImageView im_explain;
    protected TextView tv_mycollection;
    protected ImageView im_mycollection;
    protected TextView tv_right;
    protected GridView exam_list;
    @Bind(R.id.tv_title)
    TextView tvTitle;

    /**
     * 初始化数据
     */
    private void initData() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mustpass);
        // Must follow setContentView: the binder looks up ids in the layout that was just set, and
        // the @Bind fields stay null until this runs.
        ButterKnife.bind(this);
        /**
         * Request 公用对象
         */
        mRequestService = JBHRequestService.newInstance(this);
        // The extra is required here, because the branches below call equals on it directly.
        flagfragment = getIntent().getStringExtra("flagfragment");
        // For example, "3" sets the subject three title and asks for subject 3. Any value outside
        // "1" to "4" leaves the title unset and requests nothing.
        if (flagfragment.equals("1")) {//科目一秘籍
            tvTitle.setText("科目一必过秘籍");
            getGetMustData(1);
        } else if (flagfragment.equals("2")) {//科目二秘籍
            tvTitle.setText("科目二必过秘籍");
            getGetMustData(2);
        } else if (flagfragment.equals("3")) {//科目三秘籍
            tvTitle.setText("科目三必过秘籍");
            getGetMustData(3);
        } else if (flagfragment.equals("4")) {//科目四秘籍
            tvTitle.setText("科目四必过秘籍");
            getGetMustData(4);
        }
        initData();
    }

    /**
     * Only the back image is wired to this handler, and tapping it closes the screen.
     */
    @OnClick({R.id.im_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_left:
                finish();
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

    /**
     * 获取必过秘籍列表数据
     */
    private void getGetMustData(final int flag) {
        final RecommendVideoReqBody recommendVideoReqBody = new RecommendVideoReqBody(SubjectMustPassActivity.this);
        recommendVideoReqBody.setPageId(4);
        recommendVideoReqBody.setPlatform("app");
        recommendVideoReqBody.setSkip(0);
        recommendVideoReqBody.setTake(10);
        // The tips are asked for by subject (the flag, 1 to 4).
        MustReqBody mustReqBody = new MustReqBody(SubjectMustPassActivity.this);
        // The subject number is sent as text, so flag 2 becomes "2".
        mustReqBody.setBussTypeList(String.valueOf(flag));
        // The returned JBHRequest is kept in mustListRequest. The listener below handles a success
        // response, a failed response and an error.
        mustListRequest = mRequestService.createMustListReqBody(mustReqBody, new JBHResponseListener<MustListResponse>() {

            @Override
            public void onResponse(MustListResponse getMustListRequest) {
                // Held in a final local so that the item click listener can read the list again
                // when a row is tapped.
                final MustListResponse resp = getMustListRequest;
                // The spinner is closed before any check, so it goes away for success and failure
                // alike.
                dismissProgressDialog();
                if (resp.isSuccess()) {
                    // A null list or a null list view leaves the screen as it is, and no toast is
                    // shown.
                    if (resp.getMustList() != null && qtListvew != null) {
                        mustPassAdapter = new MustPassAdapter(SubjectMustPassActivity.this, resp.getMustList());
                        qtListvew.setAdapter(mustPassAdapter);
                        mustPassAdapter.notifyDataSetChanged();
                        // Each row opens its own article in WebContainerActivity with an empty title.
                        qtListvew.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                // The position indexes the response's list, the same list that was
                                // given to the adapter, so tapping row 2 opens the URL of the
                                // third item.
                                String url = resp.getMustList().get(position).getMustUrl();
                                Intent intent = new Intent(SubjectMustPassActivity.this, WebContainerActivity.class);
                                intent.putExtra("url", url);
                                intent.putExtra("title", "");
                                SubjectMustPassActivity.this.startActivity(intent);
                            }
                        });
                    }
                } else {
                    // A response that is not a success shows the same message as a transport
                    // error.
                    showToast(getString(R.string.load_contacts_failed));
                }
            }

            @Override
            public void onError(JBHError error) {
                // An error closes the spinner and shows the load failure message.
                dismissProgressDialog();
                showToast(getString(R.string.load_contacts_failed));
            }

        });
    }


    /**
     * Shows msg as a long toast through IMUtils.
     */
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Dismisses the dialog only if one exists, is showing, and the activity is not finishing. With
     * no dialog, the call does nothing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            if (!this.isFinishing() && mProgressDialog != null
                    && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        }
    }


    /**
     * onekey加载控件
     *
     * @param message
     */
    public void showProgressDialog(String message) {
        // Closes any current dialog first, so at most one built here is on screen at a time. While
        // the activity is finishing, nothing is shown.
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            // Each call builds a new dialog from the shared builder and replaces mProgressDialog.
            mProgressDialog = ac.build();
            // With true here, a touch outside the dialog closes it.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }


    /**
     * Same as the one-argument form, except that canBack decides whether a touch outside closes
     * the dialog.
     */
    public void showProgressDialog(String message, boolean canBack) {
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
                ac.direction(ACProgressConstant.DIRECT_CLOCKWISE).themeColor(Color.WHITE).fadeColor(Color.DKGRAY);
            }
            ac.text(message);
            mProgressDialog = ac.build();
            mProgressDialog.setCanceledOnTouchOutside(canBack);
            mProgressDialog.show();
        }
    }

}
