/*
 * Shows a screen of tappable rows and sends each tap to a detail activity. ButterKnife binds the
 * views in onCreate, and the single onClick method switches on the tapped view's id: the back
 * image finishes the activity, and each ll_* row starts SubjectTrafficDetailActivity. The activity
 * also has a toast helper and a pair of progress dialog methods; both dismiss through
 * dismissProgressDialog before building a new dialog from one shared builder. getData parses a
 * fixed JSON exercise list and turns each body entry into an exercise fragment.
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

public class SubjectTrafficSignActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Bound fields stay non-private because the generated binder assigns them directly. They are
	 * null before bind and again after unbind.
	 */
	@Bind(R.id.im_left)
	ImageView imLeft;
	@Bind(R.id.minute1)
	TextView minute1;
	@Bind(R.id.ll_home)
	LinearLayout llHome;
	@Bind(R.id.head)
	RelativeLayout head;
	@Bind(R.id.scrollView)
	ObservableActionScrollView scrollView;
	/**
	 * Holds the most recently built dialog, and dismissProgressDialog acts only on this one.
	 */
	private ACProgressFlower mProgressDialog;
	/**
	 * Built on the first showProgressDialog call and then kept, so direction and colours are set
	 * once and later calls change only the text.
	 */
	ACProgressFlower.Builder progressBuilder = null;
	/**
	 * Assigned in onCreate and null before it.
	 */
	protected JBHRequestService mRequestService;


	/**
	 * Twenty-two row layouts, each forwarding its taps to onClick, which tells them apart by id.
	 */
	@Bind(R.id.ll_11)
	LinearLayout ll11;
	@Bind(R.id.ll_22)
	LinearLayout ll22;
	@Bind(R.id.ll_33)
	LinearLayout ll33;
	@Bind(R.id.ll_44)
	LinearLayout ll44;
	@Bind(R.id.ll_55)
	LinearLayout ll55;
	@Bind(R.id.ll_66)
	LinearLayout ll66;
	@Bind(R.id.ll_77)
	LinearLayout ll77;
	@Bind(R.id.ll_88)
	LinearLayout ll88;
	@Bind(R.id.ll_99)
	LinearLayout ll99;
	@Bind(R.id.ll_10)
	LinearLayout ll10;
	@Bind(R.id.ll_1111)
	LinearLayout ll1111;
	@Bind(R.id.ll_1212)
	LinearLayout ll1212;
	@Bind(R.id.ll_1313)
	LinearLayout ll1313;
	@Bind(R.id.ll_1414)
	LinearLayout ll1414;
	@Bind(R.id.ll_1515)
	LinearLayout ll1515;
	@Bind(R.id.ll_1616)
	LinearLayout ll1616;
	@Bind(R.id.ll_1717)
	LinearLayout ll1717;
	@Bind(R.id.ll_1818)
	LinearLayout ll1818;
	@Bind(R.id.ll_1919)
	LinearLayout ll1919;
	@Bind(R.id.ll_2020)
	LinearLayout ll2020;
	@Bind(R.id.ll_2121)
	LinearLayout ll2121;
	@Bind(R.id.ll_2222)
	LinearLayout ll2222;

	/**
	 * ButterKnife.bind(this) looks up every bound id in this activity's views and throws if one is
	 * missing. It follows super.onCreate and must come before any bound field is used.
	 */
	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
		mRequestService = JBHRequestService.newInstance(this);
	}

	/**
	 * Layout resource for this screen. Every id the binder requires must exist in the view
	 * hierarchy when bind runs.
	 */
	@Override
	protected int getLayoutId() {
		return R.layout.activity_trafficsign;
	}
	/**
	 * Each id listed here gets a click listener from the generated binder. A switch case whose id
	 * is missing from this list would never be reached.
	 */
	@OnClick({R.id.im_left, R.id.ll_11, R.id.ll_22, R.id.ll_33,
			R.id.ll_44, R.id.ll_55, R.id.ll_66, R.id.ll_77, R.id.ll_88, R.id.ll_99, R.id.ll_10,
	R.id.ll_1111, R.id.ll_1212, R.id.ll_1313,R.id.ll_1414, R.id.ll_1515, R.id.ll_1616, R.id.ll_1717, R.id.ll_1818, R.id.ll_1919,
	R.id.ll_2020, R.id.ll_2121, R.id.ll_2222})
	@Override
	public void onClick(final View v) {
		Intent intent;
		  switch (v.getId()) {
		  // The back image closes this screen.
		  case R.id.im_left:
			  this.finish();
			  break;
		  // Every row case builds the same explicit intent with no extras, so the started
		  // SubjectTrafficDetailActivity receives nothing that identifies which row was tapped.
		  case R.id.ll_11:
			  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
			  startActivity(intent);
			  break;
			  case R.id.ll_22:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_33:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_44:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_55:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  // ll_10 sits out of numeric order in the switch. This has no effect, because each
			  // case matches by exact id.
			  case R.id.ll_10:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_66:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_77:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_88:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_99:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1111:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1212:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1313:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1414:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1515:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1616:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1717:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1818:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_1919:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_2020:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_2121:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;
			  case R.id.ll_2222:
				  intent = new Intent(SubjectTrafficSignActivity.this, SubjectTrafficDetailActivity.class);
				  startActivity(intent);
				  break;

			  // Any other view id passed to onClick falls through with no action.
			  default:
				  break;
		  }

	}

	/**
	 * This lifecycle override and the following ones only call the superclass.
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
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);

	}



	/**
	 * Parses the fixed JSON held in res. It has four typelist groups with two exercises each, plus
	 * a header whose statusCode and MsgCode are 1000.
	 */
	private void getData() {
		String res = "{\"examnum\":\"exam1\",\"subject\":\"1\",\"type\":\"C1\",\"typelist\":[{\"type\":\"距离\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"标记\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"记分\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]},{\"type\":\"灯光\",\"typenum\":\"12\",\"exerciselist\":[{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"},{\"question\":\"机动车驾驶人违法驾驶造成重大交通事故构成犯罪的，依法追究什么责任？\",\"option1\":\"刑事责任\",\"option2\":\"民事责任\",\"option3\":\"经济责任\",\"option4\":\"直接责任\",\"answer\":\"A\",\"explain\":\"根据《道路交通安全法》第一百零一条规定：违反道路交通安全法律、法规规定，发生重大交通事故，构成犯罪的，依法追究刑事责任，并由公安机关交通管理部门吊销机动车驾驶证。\",\"pic\":\"\",\"type\":\"1\",\"chapter\":\"道路交通安全法律、法规和规章\"}]}],\"header\":{\"statusCode\":1000,\"statusMsg\":\"操作成功\",\"cmd\":\"\",\"MsgCode\":1000}}";

		// The text is parsed into a JSONObject first and then handed to Gson as object.toString().
		// A JSONException is printed, but any Gson exception is swallowed and leaves response
		// null.
		JSONObject object = null;
		ExerciseListResponse response = null;
		try {
			object = new JSONObject(res);
			try {
				response = new Gson().fromJson(object.toString(),
						ExerciseListResponse.class);// json解析
			} catch (Exception e) {
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// The dialog is closed before the result is checked, so it is dismissed on both the
		// success and the failure branch.
		dismissProgressDialog();
		if (response.isSuccess()) {
			if (response.getBody() != null) {
				// Each body entry is serialized back to JSON and passed with its index to
				// SubjectOneexamExerciseFragment.newInstance. With two entries, fragment 0 gets
				// entry 0 as text and fragment 1 gets entry 1.
				List<Fragment> listFragments = new ArrayList<Fragment>();
				for (int i = 0; i < response.getBody().size(); i++) {
					String bodyJson = "";
					Gson gson = new Gson();
					bodyJson = gson.toJson(response.getBody().get(i))
							.toString();
					listFragments
							.add(SubjectOneexamExerciseFragment.newInstance(i,
									bodyJson));
				}
			}
		} else {
			// On failure, shows the load_contacts_failed string as a long toast.
			showToast(getString(R.string.load_contacts_failed));
		}
	}


	/**
	 * Routes every toast through IMUtils with Toast.LENGTH_LONG.
	 */
	@Override
	protected void showToast(String res) {
		if (this != null) {
			IMUtils.showToast(this, res, Toast.LENGTH_LONG);
		}
	}

	/**
	 * Dismisses only a dialog that exists and is showing, and skips this while the activity is
	 * finishing. With no dialog ever built, the call does nothing.
	 */
	@Override
	public void dismissProgressDialog() {
		if (null != mProgressDialog && !isFinishing()
				&& mProgressDialog.isShowing()) {
			mProgressDialog.dismiss();
		}

	}

	/**
	 * Closes any current dialog, then builds a fresh one from the shared builder with the new
	 * text. It does nothing once the activity is finishing, and a touch outside the new dialog
	 * cancels it.
	 */
	@Override
	public void showProgressDialog(String msg) {
		dismissProgressDialog();
		if (!isFinishing()) {
			if (progressBuilder == null) {
				progressBuilder = new ACProgressFlower.Builder(this);
				progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
				progressBuilder.themeColor(Color.WHITE);
				progressBuilder.fadeColor(Color.DKGRAY);
			}
			progressBuilder.text(msg);
			mProgressDialog = progressBuilder.build();
			mProgressDialog.setCanceledOnTouchOutside(true);
			mProgressDialog.show();
		}
	}

	/**
	 * Same as the one-argument form, except canClick sets whether a touch outside cancels the
	 * dialog; passing true behaves like the one-argument form.
	 */
	@Override
	public void showProgressDialog(String msg, boolean canClick) {
		dismissProgressDialog();
		if (!isFinishing()) {
			if (progressBuilder == null) {
				progressBuilder = new ACProgressFlower.Builder(this);
				progressBuilder.direction(ACProgressConstant.DIRECT_CLOCKWISE);
				progressBuilder.themeColor(Color.WHITE);
				progressBuilder.fadeColor(Color.DKGRAY);
			}
			progressBuilder.text(msg);
			mProgressDialog = progressBuilder.build();
			mProgressDialog.setCanceledOnTouchOutside(canClick);
			mProgressDialog.show();
		}
	}


	JBHRequest exerciseListRequest;
	JBHRequest coachListRequest;
}
