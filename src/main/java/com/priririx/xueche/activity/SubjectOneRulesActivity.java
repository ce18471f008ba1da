/*
 * Shows the exam rules for one of four driving-test subjects. onCreate binds the views right after
 * super.onCreate, so the layout named by getLayoutId must already be in place by then. It then
 * reads the subjecttype extra and sets the matching rules image and title, and tapping that image
 * closes the screen. The progress-dialog helpers share one builder, created on first use, and each
 * show first dismisses the previous dialog if it is still showing.
 */
package com.priririx.xueche.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectOneRulesActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.im_kemu)
    ImageView imKemu;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;

    /**
     * The last dialog built by a show call; null until the first one.
     */
    private ACProgressFlower mProgressDialog;
    /**
     * Built and styled on first show, then reused; later calls change only its text.
     */
    ACProgressFlower.Builder progressBuilder = null;

    protected JBHRequestService mRequestService;

    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;

    // "1".."4": which subject's exam rules to show
    String subjecttype;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        // Callers must pass subjecttype: without it this is null and the first equals call throws.
        subjecttype = getIntent().getStringExtra("subjecttype");

        // Each branch sets an image and a title for its subject in the same way; a value other
        // than "1" to "4" leaves the layout's own image and title.
        if(subjecttype.equals("1")){

            imKemu.setBackgroundResource(R.mipmap.im_kemu1);
            imKemu.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tvTitle.setText("科目一考规");

        }else if(subjecttype.equals("2")){

            imKemu.setBackgroundResource(R.mipmap.im_kemu2);
            imKemu.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tvTitle.setText("科目二考规");

        }else if(subjecttype.equals("3")){

            imKemu.setBackgroundResource(R.mipmap.im_kemu3);
            imKemu.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tvTitle.setText("科目三考规");

        }else if(subjecttype.equals("4")){

            imKemu.setBackgroundResource(R.mipmap.im_kemu4);
            imKemu.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
            tvTitle.setText("科目四考规");

        }


    }

    @Override
    protected int getLayoutId() {
        // Every id the binder looks up must be in this layout, or binding fails in onCreate.
        return R.layout.activity_commonrules;
    }



    /**
     * The binder routes only im_kemu taps here, and those close the screen.
     */
    @OnClick(R.id.im_kemu)
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.im_kemu:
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

    @Override
    protected void showToast(String msg) {
        if (this != null) {
            // Shows msg as a long toast through IMUtils.
            IMUtils.showToast(SubjectOneRulesActivity.this, msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // The dialog is dismissed only while it is showing, even if the activity is finishing.
        // Calling this with no dialog yet does nothing.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // Dismisses the previous dialog first, so it is not left showing once its reference is
        // replaced.
        dismissProgressDialog();
        // Once the activity is finishing, nothing new is built or shown; the dismiss above still
        // ran.
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }

            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // Dialogs from this overload always cancel on a tap outside.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    @Override
    public void showProgressDialog(String message,boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }

            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

}
