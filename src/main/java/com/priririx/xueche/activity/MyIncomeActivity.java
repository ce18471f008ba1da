/*
 * Shows the user's income: a list of entries and their total. onCreate inflates the layout, binds
 * the views with ButterKnife, creates the request service, sets the title and starts the
 * income-list request. The response listener fills the list view through an IncomeAdapter and
 * writes the sum of the entries' amounts into tvMoney, while an error only shows a toast. The
 * order in onCreate matters: InitView and the response handler use bound fields, and
 * requestIncomeList uses mRequestService. The progress-dialog helpers share one builder and keep
 * at most one dialog on screen.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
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
import com.priririx.xueche.adapter.HotRecommendAdapter;
import com.priririx.xueche.adapter.IncomeAdapter;
import com.priririx.xueche.bean.ClassTypeReq;
import com.priririx.xueche.bean.IncomeBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.TeachTypeBean;
import com.priririx.xueche.bean.response.IncomeListResponse;
import com.priririx.xueche.bean.response.StationListResponse;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.AutoHeightListView;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.math.BigDecimal;
import java.util.ArrayList;


public class MyIncomeActivity extends Activity implements View.OnClickListener {
    @Bind(R.id.obtain_token_via_web)
    RelativeLayout rlTitle;
    @Bind(R.id.obtain_token_via_mobile)
    RelativeLayout rlClick;
    @Bind(R.id.tv_count22)
    LinearLayout llBack;
    @Bind(R.id.tv_name)
    AutoHeightListView commentListvew;

    @Bind(R.id.ll_panduan)
    RelativeLayout rlMoneydetail;

    @Bind(R.id.obtain_token_via_signature)
    View view1;
    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;

    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.token_text_view)
    ImageView imMessage;
    @Bind(R.id.tv_count23)
    TextView tvMoney;//收入总计

    private ArrayList<TeachTypeBean> mlist = null;
    /**
     * Builder created on the first showProgressDialog call and reused by both overloads; only its
     * text changes per call.
     */
    ACProgressFlower.Builder ac = null;
    private IncomeAdapter incomeAdapter;
    /**
     * Holds the last successful income response; it is replaced on each success.
     */
    IncomeListResponse galleryresponse;
    private  HotRecommendAdapter hotRecommendAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come before InitView, otherwise tvTitle is still null when its text is set.
        ButterKnife.bind(this);
        // Must be set before requestIncomeList, which builds its request through this service.
        mRequestService = JBHRequestService.newInstance(this);
        InitView();
        mlist = new ArrayList<TeachTypeBean>();
        requestIncomeList();
    }
    /**
     * 初始化
     */
    private void InitView() {
        tvTitle.setText("个人收入");

    }
    /**
     * 点击事件
     *
     * @param v 控件
     */
    @OnClick({ R.id.tv_count22})
    @Override
    public void onClick(View v) {
        // Only the back container's id is handled, and it closes the screen; any other id falls
        // through and does nothing.
        switch (v.getId()) {
            case R.id.tv_count22:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * These lifecycle overrides only delegate to the framework and add no behaviour.
     */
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

StationListResponse response22;
    JBHRequest incomeListRequest;
    /**
     * 加载收入列表
     */
    private void requestIncomeList() {
        ClassTypeReq reqBody = new ClassTypeReq();
        incomeListRequest = mRequestService.createIncomeListReqBody(reqBody, new JBHResponseListener<IncomeListResponse>() {
            @Override
            public void onResponse(IncomeListResponse response) {
                // Both checks are needed: the summing loop below iterates the list, so a null list
                // is skipped entirely and tvMoney keeps its layout text.
                if (response.isSuccess() && response.getIncomeList() != null) {
                    galleryresponse = response;
                    // A new adapter is built for each successful response and replaces the
                    // previous one on the list view.
                    incomeAdapter = new IncomeAdapter(getApplicationContext(), galleryresponse.getIncomeList());
                    commentListvew.setAdapter(incomeAdapter);
                    incomeAdapter.notifyDataSetChanged();
                    // 收入总计: the sum of the listed amounts.
                    BigDecimal total = BigDecimal.ZERO;
                    // With an empty list the loop never runs, total stays ZERO, and "0" is shown.
                    for (IncomeBean income : galleryresponse.getIncomeList()) {
                        total = total.add(new BigDecimal(income.getMoney()));
                    }
                    // toPlainString avoids exponent notation, so a total whose value is 1E+3 is
                    // printed as "1000".
                    tvMoney.setText(total.toPlainString());
                }
            }

            @Override
            public void onError(JBHError error) {
                // Any request failure shows the R.string.loading text as a long toast; the list
                // and total are left unchanged.
                showToast(getString(R.string.loading));
            }
        });
    }
    /**
     * 显示提示
     *
     * @param msg 接受string类型参数
     */
    protected void showToast(String msg) {
        if (this != null)
            IMUtils.showToast(this, msg, Toast.LENGTH_LONG);
    }
    private ACProgressFlower mProgressDialog;
    /**
     * Assigned in onCreate and used by requestIncomeList.
     */
    protected JBHRequestService mRequestService;
    /**
     * Dismisses only when a dialog exists, the activity is not finishing and the dialog is
     * actually showing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing()) {
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
        }
    }
    /**
     * Closes any current dialog first, then builds a new one from the shared builder; this dialog
     * can be cancelled by touching outside it.
     */
    public void showProgressDialog(String message) {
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
     * Same as the single-argument form, except the caller decides whether touching outside cancels
     * the dialog.
     */
    public void showProgressDialog(String message, boolean isCanceldOnTouchOut) {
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
            mProgressDialog.setCanceledOnTouchOutside(isCanceldOnTouchOut);
            mProgressDialog.show();
        }
    }
}
