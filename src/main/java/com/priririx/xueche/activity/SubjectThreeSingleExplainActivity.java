/*
 * A screen with four topic rows: tapping a row opens WebContainerActivity with a fixed url and
 * title, and the back icon closes the screen. onCreate fills the @Bind fields through ButterKnife
 * and creates a request service bound to this activity. The activity also manages a single
 * progress dialog. Each show call first dismisses the current dialog, then builds a new one from a
 * builder that is created once and reused. getData parses an inline JSON literal into an
 * ExerciseListResponse and makes one exercise fragment for each body element.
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

public class SubjectThreeSingleExplainActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.im_left)
    ImageView imLeft;
    @Bind(R.id.minute1)
    TextView minute1;
    @Bind(R.id.ll_home)
    LinearLayout llHome;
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
    @Bind(R.id.scrollView)
    ObservableActionScrollView scrollView;
    /**
     * Created once in onCreate with this activity as its argument.
     */
    protected JBHRequestService mRequestService;
    /**
     * Holds the most recently built dialog; each show call replaces it, and it is null until the
     * first show call.
     */
    private ACProgressFlower mProgressDialog;
    JBHRequest coachListRequest;
    JBHRequest exerciseListRequest;
    /**
     * Built on first use and then kept, so the direction and colors are set only once and later
     * calls change only the text.
     */
    ACProgressFlower.Builder progressBuilder =null;

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields and attaches their click listeners through the generated
        // ViewBinder; the fields stay null until this call.
        ButterKnife.bind(this);
        mRequestService = JBHRequestService.newInstance(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subjectthreeexplain;
    }





    /**
     * The listed ids match the five views that the ViewBinder wires to this method.
     */
    @OnClick({R.id.im_left, R.id.rl_11, R.id.rl_22, R.id.rl_33, R.id.rl_44})
    @Override
    public void onClick(View v) {
        Intent intent ;
        String url;
        switch (v.getId()) {
            case R.id.im_left:
                finish();
                break;
            // Each row case builds a new Intent with a "url" extra and a "title" extra; for
            // example, tapping rl_11 starts WebContainerActivity with its own url and title pair.
            case R.id.rl_11:
                url = "http://url.mucang.cn/4pmHA";
                intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","车距判断");
                startActivity(intent);
                break;
            case R.id.rl_22:
                url = "http://url.mucang.cn/4pbfn";
                intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","档位操作");
                startActivity(intent);
                break;
            case R.id.rl_33:
                url = "http://url.mucang.cn/4pVoh";
                intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","灯光操作技巧");
                startActivity(intent);
                break;
            case R.id.rl_44:
                url = "http://url.mucang.cn/4pi11";
                intent = new Intent(this, WebContainerActivity.class);
                intent.putExtra("url",url);
                intent.putExtra("title","直线行驶要领");
                startActivity(intent);
                break;
            // Any other id, such as a view wired elsewhere, does nothing.
            default:
                break;
        }
    }


    /**
     * These lifecycle overrides only call the superclass and add no behavior of their own.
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

    /**
     * Parses exercise data and builds fragments with indices, one for each body element.
     */
    private void getData() {

        ExerciseListResponse response = null;
        // The data comes from this fixed literal and not from mRequestService.
        String test="{\"examnum\":\"exam1\",\"subject\":\"1\",\"type\":\"C1\",\"typelist\":[{\"type\":\"距离\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"标记\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"记分\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"灯光\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]}],\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";

        try {
            // The literal is first parsed by JSONObject, so malformed text throws JSONException
            // here and its trace is printed; Gson then parses the re-serialized text.
            JSONObject jsonObject = new JSONObject(test);
            try {
                // Any exception from Gson is caught and ignored, which leaves response at null.
                response = new Gson().fromJson(jsonObject.toString(),ExerciseListResponse.class);
            } catch (Exception e) {

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if(response.isSuccess()){

            // A successful response with a null body produces no fragments.
            if(response.getBody()!=null){
                List<Fragment > fragments = new ArrayList<Fragment>();

                // Each element is turned back into JSON text with Gson and passed with its
                // position, so a body of 4 elements gives fragments 0 to 3.
                for(int i=0;i<response.getBody().size();i++){
                    Object json = new Gson().toJson(response.getBody().get(i));
                    String jsonToString = json.toString();
                    fragments.add(SubjectOneexamExerciseFragment.newInstance(i,jsonToString));
                }
            }
        }else{
            // Both a parsed failure response and the else branch show the same string resource.
            showToast(getString(R.string.load_contacts_failed));
        }
    }

    @Override
    protected void showToast(String info) {
        if(this!=null){
            IMUtils.showToast(this, info, Toast.LENGTH_LONG);
        }
    }


    @Override
    public void dismissProgressDialog() {
        // The dismiss is skipped when no dialog is showing, so
        // it is safe to call repeatedly.
        if(mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }


    @Override
    public void showProgressDialog(String message) {
        // Dismisses the previous dialog first, so repeated calls replace the dialog instead of
        // stacking them.
        dismissProgressDialog();
        // Skips showing anything while the activity is finishing, so no dialog window is attached
        // to an activity that is going away.
        if(!isFinishing()) {
            if(progressBuilder ==null){
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            // Only the text changes from call to call; build() then makes a new dialog from the
            // shared builder.
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            // This variant always lets a touch outside the dialog cancel it.
            mProgressDialog.setCanceledOnTouchOutside(true);
            mProgressDialog.show();
        }
    }



    /**
     * 显示一个可以取消的进度对话框
     * @param message
     */
    @Override
    public void showProgressDialog(String message,boolean canCancle) {
        // Works the same as the one-argument version, except that canCancle decides whether a
        // touch outside cancels the dialog.
        dismissProgressDialog();
        if(!isFinishing()) {
            if(progressBuilder ==null){
                progressBuilder = new ACProgressFlower.Builder(this);
                progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
                progressBuilder.themeColor(Color.WHITE);
                progressBuilder.fadeColor(Color.DKGRAY);
            }
            progressBuilder.text(message);
            mProgressDialog = progressBuilder.build();
            mProgressDialog.setCanceledOnTouchOutside(canCancle);
            mProgressDialog.show();
        }
    }










}
