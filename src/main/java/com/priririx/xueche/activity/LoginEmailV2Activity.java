/*
 * Runs the email sign-in screen. It checks the typed address and password, and asks for a picture
 * code once sign-in has failed more than twice. It then starts a chained single sign-on exchange:
 * loginReq asks for a ticket-granting ticket, SsoTgtListener stores it in tgt and calls reqSsoSt,
 * SsoStListener stores the service ticket in st and calls reqLogin, and LoginResponseListener
 * finishes the login. The listeners read and write this activity's package-private fields
 * directly: tgt and st carry tickets between steps, pwdErrorCount counts failures, and
 * strImageCode holds the expected picture code.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.LoginReq;
import com.priririx.xueche.utils.ImageCode;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 邮箱登录，使用了SSO
 */
public class LoginEmailV2Activity extends BaseActivity implements View.OnClickListener {

	public static final JBHLogger logger = JBHLogger.getLogger(LoginEmailV2Activity.class);

	private TextView phoneLogin,button_problem;
	EditText editTextEmail,editTextEmailPwd;
	private String email = "";
	private String emailPwd = "";
	private TextView tvLogin;
	/**
	 * Raised by the error and login listeners on each failed attempt. Once it exceeds 2, which
	 * happens on the third failure, checkLogin makes the picture code mandatory.
	 */
	int pwdErrorCount = 0;
	RelativeLayout layout_image_code;
	private EditText editText_image_code;
	ImageCode mImageCode;
	ImageView image_code;
	private ImageView image_code_refresh;
	/**
	 * Text of the picture currently shown. It stays empty until a picture has been drawn, and
	 * checkLogin compares the typed code against it.
	 */
	String strImageCode = "";
	/**
	 * Written by SsoTgtListener and SsoStListener. reqSsoSt sends tgt, so it must run only after
	 * the ticket-granting ticket has been stored.
	 */
	String tgt, st;
	private ImageView iv_delete_account, iv_delete_pwd, iv_delete_pin;
	private View view;
    JBHRequest loginRequest;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initView wires the click handlers, so onClick and the listeners always find
		// an ImageCode to draw from.
		mImageCode = ImageCode.getInstance();
		initView();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.design_layout_tab_icon;
	}

	private void initView() {

		phoneLogin = (TextView)findViewById(R.id.tv_count14);
		editTextEmail = (EditText)findViewById(R.id.rl_111); ;
		editTextEmailPwd= (EditText)findViewById(R.id.im_112);;
		button_problem= (TextView)findViewById(R.id.tv_usetime);
		tvLogin = (TextView)findViewById(R.id.ll_bg); ;

		editText_image_code = (EditText)findViewById(R.id.im_114);
		layout_image_code = (RelativeLayout)findViewById(R.id.tv_count12);
		image_code = (ImageView)findViewById(R.id.im_113);

		iv_delete_account = (ImageView)findViewById(R.id.tv_count10);
		iv_delete_pwd = (ImageView)findViewById(R.id.rl_112);
		iv_delete_pin = (ImageView)findViewById(R.id.rl_114);
		image_code_refresh = (ImageView)findViewById(R.id.tv_count13);
		image_code_refresh.setOnClickListener(this);
		image_code.setOnClickListener(this);
		button_problem.setOnClickListener(this);
		phoneLogin.setOnClickListener(this);
		tvLogin.setOnClickListener(this);


		// Clear buttons start hidden; the text watchers below show each one only while its field
		// holds text.
		iv_delete_account.setVisibility(View.GONE);//隐藏清除按钮
		iv_delete_pwd.setVisibility(View.GONE);//隐藏清除按钮
		iv_delete_pin.setVisibility(View.GONE);//隐藏清除按钮

		// Pre-fills the address only when the stored flag at index 1 is "1", the value
		// LoginResponseListener saves after a successful email login; the cursor then goes to the
		// end of the text.
		String[] userAccountInfo = JBHPreferenceUtil.getUserAccount(this);
		if ("1".equals(userAccountInfo[1]))
		{
			editTextEmail.setText(userAccountInfo[0]);
			editTextEmail.setSelection(userAccountInfo[0].length());
			// Shown by hand because the text watchers are attached later, so the setText above
			// does not reach them.
			iv_delete_account.setVisibility(View.VISIBLE);
		}

		iv_delete_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editTextEmail.setText("");//清空记录用户名
			}
		});

		iv_delete_pwd.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editTextEmailPwd.setText("");//清空记录密码
			}
		});

		iv_delete_pin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText_image_code.setText("");//清空记录验证码
			}
		});

		//监听用户名编辑框，实时监测清除按钮的显示和隐藏
		editTextEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// A length of 0, after deleting the last character or pressing the clear button,
				// hides the button again.
				if (s.length() > 0) {//输入框有内容，显示删除按钮

					iv_delete_account.setVisibility(View.VISIBLE);
				} else {
					iv_delete_account.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		//监听输入框实时监测输入内容的变化
		editTextEmailPwd.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (s.length() > 0) {//输入框有内容，显示删除按钮

					iv_delete_pwd.setVisibility(View.VISIBLE);
				} else {
					iv_delete_pwd.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		editText_image_code.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {
			}
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				if (s.length() > 0) {//输入框有内容，显示删除按钮

					iv_delete_pin.setVisibility(View.VISIBLE);
				} else {
					iv_delete_pin.setVisibility(View.GONE);
				}

			}
			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

			// Switching to phone login finishes this screen, while the forgot-password screen
			// below is started on top of it.
			case R.id.tv_count14://切换至手机登录
				Intent intent = new Intent(this, LoginPhoneV2Activity.class);
				startActivity(intent);
				finish();
				break;
			case R.id.tv_usetime://忘记密码
				startActivity(new Intent(this, ResetPwdEmailV2Activity.class));
				break;
			// Login clicks go through checkLogin, which validates the fields and applies the
			// picture-code gate before calling loginReq.
			case R.id.ll_bg://邮箱登录
				checkLogin();
				break;
			case R.id.im_113://图片验证码
				image_code.setImageBitmap(mImageCode.getBitmap());
				strImageCode = mImageCode.getCode();
			// Tapping the picture or the refresh icon reaches these lines, which draw a new bitmap
			// and keep its text as the answer checkLogin expects.
			case R.id.tv_count13:
				image_code.setImageBitmap(mImageCode.getBitmap());
				strImageCode = mImageCode.getCode();
			default:
				break;
		}
	}

	private void login(){
		// Trims both fields and stops with a toast at the first empty one; otherwise it calls
		// loginReq.
		email = editTextEmail.getText().toString().trim();
		emailPwd = editTextEmailPwd.getText().toString().trim();
		if (TextUtils.isEmpty(email)) {
			showToast(getString(R.string.error_email_wrong));
			return;
		}

		if (TextUtils.isEmpty(emailPwd)) {
			showToast(getString(R.string.LoginAndRegisterFragment_enter_password));
			return;
		}

		loginReq();
	}

	/**
	 * Sign-in starts at CAS: the ticket-granting ticket, then (SsoTgtListener) the service ticket,
	 * then (SsoStListener) the login itself.
	 */
	private void loginReq() {
		// The dialog shown here is dismissed by whichever step ends the chain:
		// SsoTgtErrorListener, SsoStErrorListener or LoginResponseListener.
		showProgressDialog("");
		Map<String, String> reqBody = new HashMap<>();
		reqBody.put("username", editTextEmail.getText().toString().trim());
		// The ticket request carries JBHUtils.getMD5Str of the trimmed password, while reqLogin
		// later sends the trimmed password itself.
		reqBody.put("password", JBHUtils.getMD5Str(editTextEmailPwd.getText().toString().trim()));
		// reqSsoSt sends this same value, the root URL plus "user/login", so both ticket steps
		// name one service.
		reqBody.put("service", JBHRequestService.getRootUrl(this) + "user/login");
		mRequestService.createSsoTgtRequest(reqBody, new SsoTgtListener(this), new SsoTgtErrorListener(this));
	}


	//登录失败3次后需要输入验证码
	private void checkLogin() {
		//检查用户名为空
		if (TextUtils.isEmpty(editTextEmail.getText().toString())) {
			showToast(getString(R.string.error_email_wrong));
			return;
		}
		//检查密码为空
		if (TextUtils.isEmpty(editTextEmailPwd.getText().toString())) {
			showToast(getString(R.string.LoginAndRegisterFragment_enter_password));
			return;
		}
		// The emptiness checks and isEmail run on the untrimmed text, while loginReq trims before
		// sending.
		if (!JBHUtils.isEmail(editTextEmail.getText().toString())) {
			showToast(getString(R.string.error_exit));
			return;
		}
		//检查验证码为空
		if( pwdErrorCount > 2){//大于两次
			// With pwdErrorCount at 3 or more, an empty code stops here and no request is sent.
			if(TextUtils.isEmpty(editText_image_code.getText().toString())){
				showToast(getString(R.string.LoginAndRegisterFragment_image_code));
				return;
			}
			//检查验证码是否正确

			if( !editText_image_code.getText().toString().equalsIgnoreCase(strImageCode) ){
				// A wrong code, compared ignoring case, draws a fresh picture, so the next try
				// must match the new text.
				image_code.setImageBitmap(mImageCode.getBitmap());
				strImageCode = mImageCode.getCode();
				showToast(getString(R.string.userInfoFragment_profile));
				return;
			}
			loginReq();

		}else{
			loginReq();
		}
	}

	/**
	 * Final step, called by SsoStListener once st is stored. Username and email both take the
	 * trimmed address, and reqBody goes to LoginResponseListener so it can save that address.
	 */
	void reqLogin() {
		LoginReq reqBody = new LoginReq();
		reqBody.setUsername(editTextEmail.getText().toString().trim());
		reqBody.setEmail(editTextEmail.getText().toString().trim());
		reqBody.setPassword(editTextEmailPwd.getText().toString().trim());
		loginRequest = mRequestService.createLoginRequest(reqBody, new LoginResponseListener(this, reqBody));
	}

	//取得tgt后请求st
	void reqSsoSt() {
		// Sends the tgt stored by SsoTgtListener; the reply goes to SsoStListener or
		// SsoStErrorListener.
		Map<String, String> reqBody = new HashMap<>();
		reqBody.put("service", JBHRequestService.getRootUrl(this) + "user/login");
		mRequestService.createSsoStRequest(reqBody, tgt, new SsoStListener(this), new SsoStErrorListener(this));
	}

}
