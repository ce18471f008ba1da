/*
 * Shows one student's details to the current coach, with a text log of the student's study days
 * and remarks. onCreate sets the layout, binds the views, creates the request service and then
 * calls InitView, which fills name, class period, photo and coach name from the intent's "student"
 * extra and the stored current user. When both exist, loadRecords sends two requests whose
 * callbacks share three StringBuilders. Each successful callback rebuilds the 学员明细 text from all
 * three, so once both requests succeed the text holds both parts, whichever order they arrive in.
 * Clicks go through one onClick that finishes the screen, dials a number or opens an SMS composer.
 */
package com.priririx.xueche.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.CoachRemarkBean;
import com.priririx.xueche.bean.CouchListReq;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.StudentCoachBean;
import com.priririx.xueche.bean.StudentInfoBean;
import com.priririx.xueche.bean.StudentListReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.CoachListResponse;
import com.priririx.xueche.bean.response.StationListResponse;
import com.priririx.xueche.bean.response.StudentListResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;
import com.priririx.xueche.view.RoundImageView;
import com.squareup.picasso.Picasso;

public class StudentDetailActivity extends Activity implements View.OnClickListener {

    protected JBHRequestService mRequestService;
    /**
     * Holds the request object returned when loadRecords creates the remarks request.
     */
    JBHRequest coachListRequest;
    /**
     * The remarks callback sets this to the latest response before it checks the success flag.
     */
    CoachListResponse galleryresponse;
    StationListResponse response22;
    @Bind(R.id.im_star5)
    ImageView imLeft;
    @Bind(R.id.tv_teachnum)
    TextView tvRight;
    @Bind(R.id.obtain_token_via_code)
    TextView tvTitle;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.obtain_token_hint)
    RelativeLayout head;
    @Bind(R.id.ll_shijian)
    RoundImageView imIcon;//头像
    @Bind(R.id.tv_count31)
    TextView textUserName;//姓名
    @Bind(R.id.tv_count32)
    TextView tvUseaddress;
    @Bind(R.id.ll_sudu)
    LinearLayout llChangename;
    @Bind(R.id.tv_count26)
    RelativeLayout mineLineUser;
    @Bind(R.id.tv_count33)
    TextView tvBanxing;
    @Bind(R.id.ll_fakuan)
    LinearLayout llBanxing;
    @Bind(R.id.tv_count34)
    TextView tvCoach;
    @Bind(R.id.ll_juli)
    LinearLayout llCouch;//我的教练
    @Bind(R.id.tv_count35)
    TextView tvPlace;
    @Bind(R.id.ll_biaoxian)
    LinearLayout llPlace;

    @Bind(R.id.tv_lowcomment)
    RelativeLayout rl11;
    @Bind(R.id.map_view)
    TextView textMingxi;//学员明细
    @Bind(R.id.ll_biaozhi)
    LinearLayout llCall;//拨打电话
    @Bind(R.id.tv_count36)
    LinearLayout llMessage;//发消息
    @Bind(R.id.tv_name2)
    LinearLayout llContact;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_balloon);
        // setContentView must come first because bind finds the views in the content. The request
        // service must exist before InitView, because loadRecords uses it.
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);

        InitView();
    }


    /**
     * Sets the title and fills the header from the student and coach. It also clears tvRight while
     * keeping it visible, and starts loading records only when both student and coach are known.
     */
    private void InitView() {
        tvTitle.setText("学员详情");
        // The student the list row was showing, and the coach (the current user).
        StudentInfoBean student = (StudentInfoBean) getIntent().getSerializableExtra("student");
        if (student != null) {
            textUserName.setText(student.getName());
            tvBanxing.setText(student.getBelongPeriod());
            // A null or empty image URL skips Picasso, so imIcon keeps its layout image.
            if (!TextUtils.isEmpty(student.getImageUrl())) {
                Picasso.with(this).load(student.getImageUrl()).into(imIcon);
            }
        }
        // When this returns null, the coach name stays unset and no records are requested.
        User coach = new UserDao(this).queryCurrentUser();
        if (coach != null) {
            tvCoach.setText(coach.getRealName());
        }
        tvRight.setText("");
        tvRight.setVisibility(View.VISIBLE);
        if (student != null && coach != null) {
            loadRecords(student, coach);
        }
    }

    /**
     * 学员明细: the days and subjects this student studied with the coach, then the student's
     * remarks on the coach.
     */
    private void loadRecords(final StudentInfoBean student, User coach) {
        // records starts with the student_records string as a header, and the two callbacks fill
        // studies and remarks. All three are final so the anonymous listeners can share them.
        final StringBuilder records = new StringBuilder(getString(R.string.student_records));
        final StringBuilder studies = new StringBuilder();
        final StringBuilder remarks = new StringBuilder();
        StudentListReq studyReq = new StudentListReq();
        studyReq.setCoachId(coach.getId());
        // The study list comes back for the whole coach, split into today, yesterday and earlier
        // lists; only entries for this student are kept.
        mRequestService.createStudentListReqBody(studyReq, new JBHResponseListener<StudentListResponse>() {
            @Override
            public void onResponse(StudentListResponse response) {
                if (response.isSuccess() && response.getData() != null) {
                    // Example: if today's list has two entries for this student with subjects S1
                    // and S2, studies gains "\n今天 S1\n今天 S2", followed by the yesterday and
                    // earlier lines in that order.
                    appendStudies(studies, "今天", response.getData().getToday(), student);
                    appendStudies(studies, "昨天", response.getData().getYesterday(), student);
                    appendStudies(studies, "更早", response.getData().getMoreBefore(), student);
                    // Rebuilds the whole text from the three builders, so any remarks that arrived
                    // first stay after the studies.
                    textMingxi.setText(records.toString() + studies + remarks);
                }
            }

            @Override
            public void onError(JBHError error) {
                // A failure in either request only shows a long toast with the loading string, and
                // the text is left unchanged.
                showToast(getString(R.string.loading));
            }
        });
        CouchListReq remarkReq = new CouchListReq();
        remarkReq.setCoachId(coach.getId());
        coachListRequest = mRequestService.createCoachListReqBody(remarkReq, new JBHResponseListener<CoachListResponse>() {
            @Override
            public void onResponse(CoachListResponse response) {
                galleryresponse = response;
                if (response.isSuccess() && response.getData() != null) {
                    // Remarks without student info are skipped, and a student whose id is null
                    // matches none; equals compares the ids by value.
                    for (CoachRemarkBean remark : response.getData()) {
                        if (remark.getStudentInfo() != null && student.getId() != null
                                && student.getId().equals(remark.getStudentInfo().getId())) {
                            // Example: a remark with add time T, 4 stars and text R adds "\n评价 T
                            // 4星 R".
                            remarks.append("\n评价 ").append(remark.getAddTime()).append(" ")
                                    .append(remark.getStars()).append("星 ").append(remark.getRemark());
                        }
                    }
                    textMingxi.setText(records.toString() + studies + remarks);
                }
            }

            @Override
            public void onError(JBHError error) {
                showToast(getString(R.string.loading));
            }
        });
    }

    /**
     * Appends a line "\n<day> <subject>" to records for each entry whose student id equals the
     * given student's. A null or empty list adds nothing.
     */
    private void appendStudies(StringBuilder records, String day, List<StudentCoachBean> studies,
                               StudentInfoBean student) {
        if (studies == null) {
            return;
        }
        for (StudentCoachBean study : studies) {
            if (study.getStudentInfo() != null && student.getId() != null
                    && student.getId().equals(study.getStudentInfo().getId())) {
                records.append("\n").append(day).append(" ").append(study.getSubject());
            }
        }
    }

    /**
     * Dispatches on the clicked view's id: im_star5 and ll_sudu both close the screen, ll_biaozhi
     * calls a fixed number and tv_count36 opens an SMS composer. Any other id does nothing.
     */
    @Override
    @OnClick({R.id.im_star5, R.id.ll_sudu, R.id.ll_biaozhi, R.id.tv_count36})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.im_star5:
                finish();
                break;

            case R.id.ll_sudu:
                finish();
                break;
            case R.id.ll_biaozhi://拨打电话
                Intent callIntent = new Intent();
                // ACTION_CALL places the call at once without showing the dialer and needs the
                // CALL_PHONE permission; without it, startActivity throws a SecurityException.
                callIntent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:4000000000");
                callIntent.setData(data);
                startActivity(callIntent);
                break;
            case R.id.tv_count36:
                // ACTION_SENDTO with a smsto: URI opens a messaging app addressed to that number,
                // and the sms_body extra pre-fills the message.
                Uri uri = Uri.parse("smsto:13800000000");
                Intent it = new Intent(Intent.ACTION_SENDTO, uri);
                it.putExtra("sms_body", "短信测试");
                startActivity(it);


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
     * The one dialog this activity tracks, which showProgressDialog replaces. ac is the builder
     * kept across calls, so its style is set only once.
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
        // Any earlier dialog is dismissed first so no visible dialog loses its reference. Nothing
        // is shown once the activity is finishing, and touching outside cancels the dialog.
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
     * Same as showProgressDialog(String), except the caller chooses whether a touch outside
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
