/*
 * Shows a screen of eight fixed explanation rows: tapping a row opens WebContainerActivity with a
 * hard-coded address and a title, and tapping the left image closes the screen. Views are injected
 * by the generated binder through ButterKnife.bind in onCreate. The same onClick serves both the
 * binder's debounced listeners and the View.OnClickListener interface. The class also overrides
 * the base class's toast and progress-dialog hooks. Both showProgressDialog overloads dismiss any
 * dialog already held before building a new one from a builder that is created once and reused.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.response.ExerciseListResponse;
import com.priririx.xueche.fragment.SubjectOneexamExerciseFragment;
import com.priririx.xueche.utils.IMUtils;
import com.priririx.xueche.view.ACProgressConstant;
import com.priririx.xueche.view.ACProgressFlower;
import com.priririx.xueche.view.ObservableActionScrollView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description:科目二单元讲解
 */
public class SubjectTwoSingleExplainActivity extends BaseActivity implements View.OnClickListener {

    /**
     * The dialog most recently built by showProgressDialog, or null before the first call;
     * dismissProgressDialog only acts on this one instance.
     */
    private ACProgressFlower mProgressDialog;
    /**
     * Created in onCreate from this activity and null until then.
     */
    protected JBHRequestService mRequestService;
    @Bind(R.id.ll_home)
    LinearLayout llHome;

    JBHRequest exerciseListRequest;
    @Bind(R.id.head)
    RelativeLayout head;
    @Bind(R.id.im_11)
    ImageView im11;
    @Bind(R.id.tv_text1)
    TextView tvText1;
    @Bind(R.id.im_12)
    ImageView im12;
    @Bind(R.id.rl_11)
    RelativeLayout rl11;
    @Bind(R.id.im_22)
    ImageView im22;
    @Bind(R.id.tv_text2)
    TextView tvText2;
    @Bind(R.id.rl_22)
    RelativeLayout rl22;
    @Bind(R.id.im_33)
    ImageView im33;
    @Bind(R.id.tv_text3)
    TextView tvText3;
    @Bind(R.id.rl_33)
    RelativeLayout rl33;
    @Bind(R.id.im_44)
    ImageView im44;
    @Bind(R.id.tv_text4)
    TextView tvText4;
    @Bind(R.id.rl_44)
    RelativeLayout rl44;
    @Bind(R.id.im_55)
    ImageView im55;
    @Bind(R.id.tv_text5)
    TextView tvText5;
    @Bind(R.id.rl_55)
    RelativeLayout rl55;
    @Bind(R.id.im_66)
    ImageView im66;
    @Bind(R.id.tv_text6)
    TextView tvText6;
    @Bind(R.id.rl_66)
    RelativeLayout rl66;
    @Bind(R.id.im_77)
    ImageView im77;
    @Bind(R.id.tv_text7)
    TextView tvText7;
    @Bind(R.id.rl_77)
    RelativeLayout rl77;
    @Bind(R.id.im_88)
    ImageView im88;
    @Bind(R.id.tv_text8)
    TextView tvText8;
    @Bind(R.id.rl_88)
    RelativeLayout rl88;
    /**
     * Its type must match the widget class declared for R.id.scrollView in the layout, or the
     * binder's cast fails.
     */
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;

    /**
     * Created on the first showProgressDialog call and then kept, so direction and colours are set
     * once while only the text changes per call.
     */
    ACProgressFlower.Builder progressBuilder = null;
    JBHRequest coachListRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first because bind looks views up in the activity's content; if the
        // layout is not in place yet, every required lookup fails.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);

    }

    /**
     * Names the layout that must contain every id the binder looks up; swapping it for a layout
     * lacking one of them breaks binding in onCreate.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjecttwoexplain;
    }


    /**
     * Both the annotation and the interface route clicks here; the ids in the annotation list must
     * stay in step with the cases handled below.
     */
    @OnClick({R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44, R.id.rl_55, R.id.rl_66, R.id.rl_77, R.id.rl_88,R.id.im_left})
    @Override
    public void onClick(View v) {
        // url and intent are filled per case; each row case builds a fresh Intent, so extras from
        // one tap never carry over to another.
        String url = null;
        Intent intent;

        switch (v.getId()) {
            // The left image acts as a back button: finish closes this screen without starting
            // anything.
            case R.id.im_left:
                finish();
                break;
            // Every row case puts the same two extras under the keys url and title. Those key
            // strings must match what WebContainerActivity reads, or the page opens without its
            // address or title.
            case R.id.rl_11:
                url = "http://url.mucang.cn/4qE3B";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "安全带的正确使用");
                startActivity(intent);
                break;
            case R.id.rl_22:
                url = "http://url.mucang.cn/4pqEP";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "点火开关");
                startActivity(intent);
                break;
            case R.id.rl_33:
                url = "http://url.mucang.cn/4q0A8";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "方向盘正确握法");
                startActivity(intent);
                break;
            case R.id.rl_44:
                url = "http://url.mucang.cn/4q1Gv";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "离合器");
                startActivity(intent);
                break;
            case R.id.rl_55:
                url = "http://url.mucang.cn/4ru4k";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "油门踏板操作要领");
                startActivity(intent);
                break;
            case R.id.rl_66:
                url = "http://url.mucang.cn/4pSKU";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "制动踏板的使用");
                startActivity(intent);
                break;
            case R.id.rl_77:
                url = "http://url.mucang.cn/4pR6w";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "座椅位置调整");
                startActivity(intent);
                break;
            case R.id.rl_88:
                url = "http://url.mucang.cn/4rPsi";
                 intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url", url);
                intent.putExtra("title", "后视镜");
                startActivity(intent);
                break;
            // Any other id is ignored, so a click from a view outside the list above does nothing.
            default:
                break;
        }
    }

    /**
     * These lifecycle overrides only delegate to the base class and add no behaviour of their own.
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

    private void getData() {
        String s="{\"examnum\":\"exam1\",\"subject\":\"1\",\"type\":\"C1\",\"typelist\":[{\"type\":\"距离\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"标记\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"记分\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"灯光\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]}],\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";

        ExerciseListResponse bean=null;
        try {
            JSONObject jsob=new JSONObject(s);
            try {
                bean = new Gson().fromJson(jsob.toString(), ExerciseListResponse.class);
            }catch (Exception e){

            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        dismissProgressDialog();
        if (bean.isSuccess()) {
            if (bean.getBody() != null) {
                List<Fragment> fragments = new ArrayList<>();
                for (int i = 0; i < bean.getBody().size(); i++) {
                    String s1 = new Gson().toJson(bean.getBody().get(i)).toString();
                    SubjectOneexamExerciseFragment fragment = SubjectOneexamExerciseFragment.newInstance(i, s1);
                    fragments.add(fragment);
                }




            }

        } else {

            showToast(getString(R.string.load_contacts_failed));
        }
    }

    /**
     * Shows the message as a long toast through IMUtils, replacing the base class's version.
     */
    @Override
    protected void showToast(String msg) {
        if (SubjectTwoSingleExplainActivity.this != null) {
            IMUtils.showToast(SubjectTwoSingleExplainActivity.this, msg, Toast.LENGTH_LONG);
        }
    }

    /**
     * Acts only when a dialog exists, the activity is not finishing and the dialog is on screen.
     * Calling it repeatedly, or before any dialog was shown, therefore does nothing.
     */
    @Override
    public void dismissProgressDialog() {
        if (mProgressDialog != null && !isFinishing())
            if (mProgressDialog.isShowing())
                mProgressDialog.dismiss();
    }

    /**
     * Dismissing first keeps at most one of this activity's dialogs on screen, and the isFinishing
     * check avoids showing a dialog on a closing activity. Touching outside always cancels the
     * dialog built here.
     */
    @Override
    public void showProgressDialog(String message) {
        dismissProgressDialog();
        if (!isFinishing()) {
            if (progressBuilder == null) {
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            // build creates a new dialog on every call from the shared builder, replacing the
            // reference to the one just dismissed.
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }

    /**
     * Same steps as the one-argument version, except that isCanceled decides whether a touch
     * outside dismisses the dialog; passing true behaves like the other overload.
     */
    @Override
    public void showProgressDialog(String message, boolean isCanceled) {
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
