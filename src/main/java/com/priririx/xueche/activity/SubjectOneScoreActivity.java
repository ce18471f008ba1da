/*
 * Shows the result of a finished practice exam. onCreate reads the score, answered count, error
 * count, time used, exam type and exam id from the intent extras and fills the text fields. From
 * the score it picks a grade picture, a header background, a nickname and a grade label. The back
 * image closes the screen, and two rows open the error and score explanation screens, passing the
 * same values on. The progress-dialog helpers share one builder made on first use and dismiss any
 * showing dialog before building a new one.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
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

public class SubjectOneScoreActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.tv_usetime)
    TextView tvUsetime;
    @Bind(R.id.tv_nickname)
    TextView tvNickname;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_offgrade)
    TextView tvOffgrade;
    @Bind(R.id.ll_picgrade)
    LinearLayout llPicgrade;
    @Bind(R.id.rl_current_mile)
    RelativeLayout rlCurrentMile;
    @Bind(R.id.tv_percent)
    TextView tvPercent;
    @Bind(R.id.rl_subtotal_mile)
    RelativeLayout rlSubtotalMile;
    @Bind(R.id.tv_errorcount)
    TextView tvErrorcount;
    @Bind(R.id.rl_total_mile)
    RelativeLayout rlTotalMile;
    @Bind(R.id.im_11)
    ImageView im11;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.im_22)
    ImageView im22;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.ll_bg)
    LinearLayout llBg;
    @Bind(R.id.tv_totalcount)
    TextView tvTotalcount;

    /**
     * The last dialog built by a show call; it is replaced, not reused, on every show.
     */
    private ACProgressFlower mProgressDialog;
    /**
     * Created and styled on first show; later shows change only its text.
     */
    ACProgressFlower.Builder progressBuilder = null;

    protected JBHRequestService mRequestService;

    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;
    /**
     * These six values come from the intent in onCreate and are forwarded unchanged to the detail
     * screens in onClick.
     */
    public int commitscore;
    public int finishnum;
    public int errornum;
    public String examtype;
    public String finishtime;
    public String examid;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Binding follows super.onCreate, so the layout from getLayoutId must be in place by now.
        ButterKnife.bind(this);
        // The layout also holds the record forms' subject choice, which the result hides.
        findViewById(R.id.ll_choice).setVisibility(View.GONE);
        mRequestService = JBHRequestService.newInstance(this);

        // getExtras() must not be null here, so the caller has to attach extras; a missing int key
        // reads as 0 and a missing string key as null.
        commitscore = getIntent().getExtras().getInt("commitscore");
        finishnum = getIntent().getExtras().getInt("finishnum");
        errornum = getIntent().getExtras().getInt("errornum");
        finishtime = getIntent().getExtras().getString("finishtime");
        // The exam type arrives under the flagfragment key and must be present, since equals is
        // called on it below.
        examtype = getIntent().getExtras().getString("flagfragment");
        examid = getIntent().getExtras().getString("examid");


        // exam1 shows a total of 100 and finishnum as the percent; exam4 shows 50 and doubles
        // finishnum, so a finishnum of 30 shows 60%. Any other type leaves both fields as the
        // layout has them.
        if(examtype.equals("exam1")){
            tvTotalcount.setText("100");
            tvPercent.setText(finishnum + "%");
        }else if(examtype.equals("exam4")){
            tvTotalcount.setText("50");
            tvPercent.setText(finishnum * 2 + "%");
        }

        tvUsetime.setText(finishtime);
        // Appending an empty string turns the int into text; setText with a bare int would be read
        // as a resource id.
        tvScore.setText(commitscore + "");
        tvErrorcount.setText(errornum + "");

        // Checked in order, the branches each cover a band of ten, and everything below 10,
        // negatives included, falls in the first. A score of 85 skips the earlier bands and shows
        // pic_80, and 90 or more shows pic_90.
        if(commitscore < 10 ){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_10));
        }else if(commitscore >= 10 && commitscore < 20){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_20));
        }else if(commitscore >= 20 && commitscore < 30){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_30));
        }else if(commitscore >= 30 && commitscore < 40){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_40));
        }else if(commitscore >= 40 && commitscore < 50){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_50));
        }else if(commitscore >= 50 && commitscore < 60){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_60));
        }else if(commitscore >= 60 && commitscore < 70){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_70));
        }else if(commitscore >= 70 && commitscore < 80){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_70));
        }else if(commitscore >= 80 && commitscore < 90){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_80));
        }else if(commitscore >= 90 ){
            llPicgrade.setBackground(getResources().getDrawable(R.mipmap.pic_90));
        }

        // 90 is the line between the two header backgrounds and grade labels: 89 takes the first
        // branch, 92 the middle, and 95 or more the last, which keeps the middle branch's
        // background and label and changes only the nickname.
        if(commitscore < 90){
            llBg.setBackground(getResources().getDrawable(R.mipmap.top_bg));
            tvNickname.setText("马路杀手");
            tvOffgrade.setText("不合格");
        }else if(commitscore >= 90 && commitscore < 95){
            llBg.setBackground(getResources().getDrawable(R.mipmap.top_bg_2x));
            tvNickname.setText("近乎完美");
            tvOffgrade.setText("合格");
        }else if(commitscore >= 95){
            llBg.setBackground(getResources().getDrawable(R.mipmap.top_bg_2x));
            tvNickname.setText("驾考神人");
            tvOffgrade.setText("合格");
        }

    }

    @Override
    protected int getLayoutId() {
        // Besides every bound id, this layout must hold ll_choice, since onCreate calls
        // setVisibility on its lookup without a null check.
        return R.layout.activity_onescore;
    }



    /**
     * Handles only the three ids listed in the annotation. Both detail screens receive the same
     * score, counts and examid, with flagfragment passed on as this screen received it.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22})
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            // The back image closes the result screen.
            case R.id.im_left:
                finish();
                break;

            case R.id.rl_11:
                // The extras use the keys onCreate read, with ints stored as ints, so the next
                // screen gets the same values under the same names.
                Intent errorIntent = new Intent(SubjectOneScoreActivity.this,SubjectOneErrorExplainActivity.class);
                errorIntent.putExtra("flagfragment",examtype);
                errorIntent.putExtra("commitscore",commitscore);
                errorIntent.putExtra("finishnum",finishnum);
                errorIntent.putExtra("errornum",errornum);
                errorIntent.putExtra("examid",examid);
                startActivity(errorIntent);
                break;

            case R.id.rl_22:
                // Same extras as the error screen; only the target class differs.
                Intent explainIntent = new Intent(SubjectOneScoreActivity.this,SubjectOneScoreExplainActivity.class);
                explainIntent.putExtra("flagfragment",examtype);
                explainIntent.putExtra("commitscore",commitscore);
                explainIntent.putExtra("finishnum",finishnum);
                explainIntent.putExtra("errornum",errornum);
                explainIntent.putExtra("examid",examid);
                startActivity(explainIntent);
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
            IMUtils.showToast(SubjectOneScoreActivity.this, msg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Dismisses only when a dialog exists, is showing and the activity is not yet finishing;
        // once the activity is finishing, a showing dialog is left as it is.
        if (mProgressDialog != null && !isFinishing() && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    public void showProgressDialog(String message) {
        // Clears any showing dialog first, so the one whose reference is about to be replaced does
        // not stay on screen.
        dismissProgressDialog();
        // While the activity is finishing, no new dialog is built or shown.
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }

            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // Dialogs from this overload always cancel on a tap outside; the two-argument form
            // lets the caller choose.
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
            // isCanceled decides whether a tap outside cancels this dialog; otherwise the steps
            // match the one-argument form.
            mProgressDialog.setCanceledOnTouchOutside(isCanceled);
            mProgressDialog.show();
        }
    }

}
