/*
 * Shows a grid of traffic signs fetched from the server, with a back icon that closes the screen.
 * onCreate binds the views, creates the request service and then starts the sign-list request.
 * When a successful response carries a list, it is wrapped in a new adapter and attached to the
 * grid; a failed response or request error shows a long toast instead. A flower-style progress
 * dialog can be shown and dismissed through overrides of the base activity's hooks, and at most
 * one instance is kept at a time.
 */
package com.priririx.xueche.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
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
import com.priririx.xueche.adapter.TrafficSignAdapter;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.RecommendVideoReqBody;
import com.priririx.xueche.bean.response.TrafficSignListResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;

public class SubjectTrafficDetailActivity extends BaseActivity implements View.OnClickListener {


    /**
     * Created in onCreate before getData, which needs it to build the request.
     */
    protected JBHRequestService mRequestService;
    JBHRequest coachListRequest;
    /**
     * Holds the sign-list request created in getData.
     */
    JBHRequest exerciseListRequest;

    /**********************************基本信息******************************************************/
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.traffic_list)
    GridView trafficList;

    /************************progress****************************/
    private ACProgressFlower mProgressDialog;
    /**
     * Built lazily on the first showProgressDialog call and reused afterwards, so only the message
     * text changes between dialogs.
     */
    ACProgressFlower.Builder progressBuilder = null;

    /*************adapter***********************/
    private TrafficSignAdapter mAdapter = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before getData, because the response handler writes the adapter into
        // trafficList.
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        getData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trafficdetail;
    }

    /**
     * The generated binder also attaches this handler to im_left, so the back icon is the only id
     * that reaches the finish branch.
     */
    @OnClick(R.id.im_left)
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_left:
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


    private void getData() {
        // The signs come from the server.
        exerciseListRequest = mRequestService.createTrafficSignListReqBody(new RecommendVideoReqBody(this),
                new JBHResponseListener<TrafficSignListResponse>() {
            @Override
            public void onResponse(TrafficSignListResponse response) {
                // A successful response with a null sign list leaves the grid unchanged and shows
                // no message.
                if (response.isSuccess()) {
                    if (response.getSignlist() != null) {
                        {
                            // Each successful response gets a fresh adapter rather than updating
                            // an existing one.
                            mAdapter = new TrafficSignAdapter(SubjectTrafficDetailActivity.this, response.getSignlist());
                            trafficList.setAdapter(mAdapter);
                        }
                    }

                } else {
                    // The same failure text is used for an unsuccessful response here and for a
                    // request error below.
                    showToast(getString(R.string.load_contacts_failed));
                }
            }

            @Override
            public void onError(JBHError error) {
                showToast(getString(R.string.load_contacts_failed));
            }
        });
    }

    @Override
    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismissing is skipped when no dialog exists, it is already hidden or the activity is
        // finishing.
        if ((mProgressDialog != null) && (!isFinishing()) && (mProgressDialog.isShowing())) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // Closing any open dialog first ensures a repeated call replaces it rather than stacking a
        // second one.
        dismissProgressDialog();
        // No dialog is built or shown once the activity is finishing.
        if (!this.isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            // A new dialog is built on every call, and it takes the message set just before.
            mProgressDialog = progressBuilder.build();

            // This variant always lets a touch outside the dialog cancel it.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    @Override
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!this.isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();

            // Unlike the one-argument version, the caller decides whether a touch outside cancels
            // the dialog.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }
}
