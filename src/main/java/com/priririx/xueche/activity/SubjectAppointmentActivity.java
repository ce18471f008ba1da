/*
 * Shows the exam appointment screen, with a back button and an appointment button that opens a
 * fixed web page. onCreate sets the layout, binds the views, creates the request service, reads
 * the "flagfragment" extra and sets the title, then calls initData, whose body is empty. onClick
 * handles both buttons. The progress dialog helpers keep one dialog at a time, built from a reused
 * builder.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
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
import com.priririx.xueche.adapter.MustPassAdapter;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.JCountDownTimer;
import com.priririx.xueche.view.ObservableActionScrollView;

public class SubjectAppointmentActivity extends FragmentActivity implements View.OnClickListener {
    protected JBHRequestService mRequestService;

    JBHRequest coachListRequest, mustListRequest;
    private MustPassAdapter mustPassAdapter;
    private long countDownInterval = 1000;
    JCountDownTimer countDownTimer;
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ll_home)
    LinearLayout llHome;

    @Bind(R.id.head)
    RelativeLayout head;


    /**
     * Taken from the "flagfragment" intent extra; null when that extra is absent.
     */
    protected String flagfragment;
    protected LinearLayout ll_head;
    @Bind(R.id.im_kemu)
    ImageView imKemu;
    protected ImageView im_explain;
    protected TextView tv_explain;
    protected TextView tv_right;
    protected TextView tv_error;
    protected ImageView im_mycollection;
    protected TextView tv_mycollection;
    protected TextView tv_onecount;
    protected GridView exam_list;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.tv_appointment)
    TextView tvAppointment;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commonappointment);
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);
        flagfragment = getIntent().getStringExtra("flagfragment");
        tvTitle.setText("考试预约");

        initData();


    }


    /**
     * Has an empty body, so nothing is loaded after the title is set.
     */
    private void initData() {
    }


    @Override
    @OnClick({R.id.im_left, R.id.tv_appointment})
    public void onClick(View view) {
        // im_left closes the screen and tv_appointment starts WebContainerActivity; any other id
        // does nothing.
        switch (view.getId()) {
            case R.id.im_left:
                finish();
                break;
            case R.id.tv_appointment:
                // The page address is passed in the "url" extra, with an empty string in the
                // "title" extra.
                String url = "https://cq.122.gov.cn/m/login?";
                Intent intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "");
                startActivity(intent);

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

    protected void showToast(String msg) {
        if (this != null) {
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * The dialog last built. dismissProgressDialog acts on it only while the activity is not
     * finishing and the dialog is showing, and ac keeps the builder so its style is set once.
     */
    private ACProgressFlower mProgressDialog;
    ACProgressFlower.Builder ac = null;

    /**
     * 隐藏进度加载框
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 显示进度加载框
     *
     * @param message 需要提示的文字信息
     */
    public void showProgressDialog(String message) {
        // Dismisses any earlier dialog before building a new one with this message. Does nothing
        // while the activity is finishing, and touching outside cancels the dialog.
        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
                ac = new ACProgressFlower.Builder(this);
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
     * Same flow as the one-argument version, but the caller chooses whether touching outside
     * cancels the dialog.
     */
    public void showProgressDialog(String message, boolean isCanceled) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (ac == null) {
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
