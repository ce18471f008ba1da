/*
 * Runs the forgot-password flow for a phone number. The user enters an account and a verification
 * code; the send-code button posts a code request, and on success starts a countdown service. A
 * broadcast receiver then drives the button's text and enabled state from that service's updates.
 * The next button validates the fields, checks the code with the server, and on success opens the
 * password screen with the account and code. The saved country supplies the area code, which
 * decides whether the number must also pass the mobile format check.
 */
package com.priririx.xueche.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.CountDownBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.UserNameActionReq;
import com.priririx.xueche.bean.request.UserNamePWDActionReq;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.common.RegisterCodeTimerService;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.Locale;

/**
 * 忘记密码 By Phone
 */
public class ResetPwdPhoneV2Activity extends BaseActivity
{

	@Bind(R.id.im_onecount) RelativeLayout layout_country;//选择国家
	@Bind(R.id.im_99) TextView title_input;//输入手机号或邮箱
	@Bind(R.id.tv_mycollection) ImageView image_select_country;//显示国家
	@Bind(R.id.im_mycollection) TextView country_name;//国家
	@Bind(R.id.ll_mycollection) TextView country_code;//手机区域号
	@Bind(R.id.tv_errorchapter1) EditText editText_account;//输入手机号或邮箱
	@Bind(R.id.blank_layout) EditText editText_pin;//输入验证码
	@Bind(R.id.share_layout) TextView text_sendPin;//发送验证码
	@Bind(R.id.tv_errorchapter7) TextView button_mail;//邮箱注册
	@Bind(R.id.bottom_layout) TextView tv_serviceagreement;//协议
	@Bind(R.id.ll_99) TextView button_register;//注册

	@Bind(R.id.tv_count10) ImageView iv_delete_account;//删除图片
	@Bind(R.id.rl_114) ImageView iv_delete_pin;//删除验证码图片
	public static final JBHLogger logger = JBHLogger.getLogger(ResetPwdPhoneV2Activity.class);
	private boolean isLogin;
	/**
	 * Loaded in setCountryText; its province id field serves as the area code that is shown and
	 * sent with requests.
	 */
	City country;

	private static final String ARG_PARAM1 = "param1";

	/**
	 * Listens for countdown broadcasts, ignores those of any other countdown type, and mirrors
	 * each update onto the send-code button.
	 */
	private BroadcastReceiver Receiver = new BroadcastReceiver() {

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("countDown_receiver_action")) {
				CountDownBean result = (CountDownBean) intent.getSerializableExtra("data");
				if (result != null) {
					// only the forgot-password countdown (type 3) is handled here
					if (3 != result.getCountDownType()) {
						return;
					}
					// Status 1 keeps the button disabled while the countdown runs; any other
					// status enables it so a new code can be requested.
					if (result.getStatus() == 1) {
						text_sendPin.setEnabled(false);
					} else {
						text_sendPin.setEnabled(true);
					}

					// The button's label is replaced by whatever message each broadcast carries.
					text_sendPin.setText(result.getMsg());
				}
			}
		}
	};

	public static FragmentArgs getFragmentArgs(boolean isLogin) {
		FragmentArgs args = new FragmentArgs();
		args.add(ARG_PARAM1, isLogin);
		return args;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Binding has to come before InitView, because InitView dereferences the bound fields.
		ButterKnife.bind(this);
		IntentFilter filter = new IntentFilter();
		filter.addAction("countDown_receiver_action");
		// Registered for the activity's whole lifetime and unregistered in onDestroy; the two
		// calls must stay paired.
		registerReceiver(Receiver, filter);
		InitView();

	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_setting;
	}

	private void InitView() {

		// Applies the JBHUtils text filter with argument 6 to the code field.
		this.editText_pin.setFilters(new InputFilter[]{JBHUtils.getTextFilter(6)});

		// The clear icons start hidden; the text watchers below show them only while their field
		// holds text.
		iv_delete_account.setVisibility(View.GONE);
		iv_delete_pin.setVisibility(View.GONE);

		iv_delete_account.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText_account.setText("");
			}
		});

		// Hidden, so the doAgree handler bound to this view has nothing visible to click on this
		// screen.
		tv_serviceagreement.setVisibility(View.GONE);
		this.button_mail.setText(getString(R.string.refund_undone));
		this.title_input.setText(getString(R.string.login_title_tips));

		iv_delete_pin.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editText_pin.setText("");
			}
		});

		editText_account.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any non-empty text, even a single space, shows the clear icon; clearing the
				// field hides it again.
				if (s.length()>0){
					iv_delete_account.setVisibility(View.VISIBLE);
				}else{
					iv_delete_account.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		editText_pin.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s.length()>0){
					iv_delete_pin.setVisibility(View.VISIBLE);
				}else{
					iv_delete_pin.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	//email button onclick
	@OnClick(R.id.tv_errorchapter7)
	public void doEmailRegister(View v) {
		startActivity(new Intent(this, ResetPwdEmailV2Activity.class));
	    // Finishing replaces this screen with the email variant, so Back does not return here.
	    finish();
	}
	//select country
	@OnClick(R.id.im_onecount)
	public void selectCountry(View v) {
	}
	//agreement
	@OnClick(R.id.bottom_layout)
	public void doAgree(View v) {
		startActivity(new Intent(this, ProtocolActivity.class));
	}
	//submit sms code
	@OnClick(R.id.share_layout)
	public void sendPin(View v) {
		checkPinCode();
	}
	//submit register
	@OnClick(R.id.ll_99)
	public void submitRegister(View v) {
		checkReset();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Each request is cancelled only if it was created, since both fields stay null until the
		// matching request is first made.
		unregisterReceiver(Receiver);

		if(forgetPwdPinRequest != null) {
			forgetPwdPinRequest.cancel();
		}

		if(validateForgetPasswordCodeRequest != null) {
			validateForgetPasswordCodeRequest.cancel();
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so a country changed on another screen shows up when the user
		// comes back.
		setCountryText();

	}

	/**
	 * Shows the saved country's name and area code. When nothing is saved, it shows nothing. When
	 * the saved entry has an empty name or no area code, it first saves and displays a default
	 * with id 1.
	 */
	private void setCountryText() {
		String language = JBHPreferenceUtil.getUserLanguage(ResetPwdPhoneV2Activity.this);
		country = JBHPreferenceUtil.getCountry(this);
		if(country != null) {
			// The default is written to preferences before it is displayed, so later reads find a
			// complete entry instead of taking this branch again.
			if ("".equals(country.getCityName()) || country.getProvinceId() == null)//如果未设置过，设置默认中国
			{
				String china = getResources().getString(R.string.china_text_zh);
				String chinaEn = getResources().getString(R.string.china_text_en);
				// 设置位默认中国-自动保存中文
				JBHPreferenceUtil.saveCountry(this, 1, china, getString(R.string.weibosdk_demo_toast_obtain_code_failed), chinaEn);
				country = new City();
				country.setCityId(1);
				country.setCityName(china);
				country.setCityName_EN(chinaEn);
				country.setProvinceId(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
				country_code.setText(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
				// Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh", so only that stored language
				// gets the local name; every other value gets the English name.
				if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
					country_name.setText(country.getCityName());
				} else {
					country_name.setText(country.getCityName_EN());
				}
			} else {
				if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
					country_name.setText(country.getCityName());
				} else {
					country_name.setText(country.getCityName_EN());
				}
				country_code.setText(country.getProvinceId());
			}
		}
	}

	/**
	 * 下一步
	 */
	public void checkReset() {
		// Empty fields stop here with a toast. With area code text "+86", the trimmed account must
		// also pass JBHUtils.isMobile. Any other area code goes straight to code validation.
		if (verifyInput()) {
			// The test is an exact match on the displayed text, so a code shown in any other form
			// skips the mobile check.
			if (country_code.getText().toString().equals("+86"))//区域号+86，如果是中国，需要验证手机号
			{
				String phone = editText_account.getText().toString().trim();
				boolean isPhone = JBHUtils.isMobile(phone);
				if (isPhone) {
					JBHUtils.hideSoftInputKeyboard(this, editText_account);
					//验证验证码
					validateForgetPasswordCode();
				} else {
					showToast(getString(R.string.java_login_and_register_phone_err));
				}
			} else//非中国，pin即可
			{
				JBHUtils.hideSoftInputKeyboard(this, editText_account);
				//验证验证码
				validateForgetPasswordCode();
			}
		}
	}

	private void reqReset()
	{
		// The new password is set on the register screen in reset mode (parm3 false), for a phone.
		Intent intent = new Intent(this, RegisterPasswordV2Activity.class);
		// The account is trimmed, but the code is passed exactly as typed.
		intent.putExtra("parm1", editText_account.getText().toString().trim());
		intent.putExtra("parm2", editText_pin.getText().toString());
		intent.putExtra("parm3", false);
		intent.putExtra("parm4", true);
		startActivity(intent);
	}

	/**
	 * 发送验证码
	 */
	public void sendVerifyCode() {
		// The static type is set before the service starts, which lets the receiver above
		// recognise this screen's countdown by type 3.
		RegisterCodeTimerService.countDownType = 3;
		Intent mIntent = new Intent(this, RegisterCodeTimerService.class);
		startService(mIntent);
		text_sendPin.setEnabled(false);
	}

	//get pin code
	private void reqPinCode(String phone) {
		// The button is disabled before the request is sent so it cannot be tapped again. It is
		// re-enabled on a failed response or an error, and on success it stays disabled for the
		// countdown.
		showProgressDialog("");
		text_sendPin.setEnabled(false);

		UserNameActionReq reqBody = new UserNameActionReq(this);
		reqBody.setPhoneOrEmail(phone);
		// The area code sent is the displayed text, so it depends on setCountryText having run.
		reqBody.setCountry_code(country_code.getText().toString());
		forgetPwdPinRequest = mRequestService.createForgetPwdPinRequest(reqBody, new JBHResponseListener<BaseResponse>()
		{
			@Override
			public void onResponse(BaseResponse response)
			{
				dismissProgressDialog();
				if(response.isSuccess())
				{
					// The countdown starts only after the server accepts the request, so a failed
					// send leaves the button usable at once.
					sendVerifyCode();
					showToast(getString(R.string.chatFragment_sent_success));
				}
				else
				{
					text_sendPin.setEnabled(true);

					// The server's status message is shown directly as the toast text.
					showToast(response.getHeader().getStatusMsg());
				}
			}

			@Override
			public void onError(JBHError error)
			{
				dismissProgressDialog();
				text_sendPin.setEnabled(true);
				handleError(error);
			}
		});
	}

	private void checkPinCode() {
		String phone = editText_account.getText().toString().trim();

		// Emptiness is checked after trimming, so an account of only spaces is rejected here.
		if(!TextUtils.isEmpty(phone)) {
			if (country_code.getText().toString().equals("+86"))//区域号+86，如果是中国，需要验证手机号
			{
				boolean isPhone = JBHUtils.isMobile(phone);
				if (isPhone) {
					JBHUtils.hideSoftInputKeyboard(this, editText_account);
					reqPinCode(phone);
				} else {
					showToast(getString(R.string.java_login_and_register_phone_err));
				}
			} else//非中国，pin即可
			{
				JBHUtils.hideSoftInputKeyboard(this, editText_account);
				reqPinCode(phone);
			}
		}else{
			showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
		}
	}

	private boolean verifyInput() {
		boolean isOk = false;
		// These checks use the raw text, so spaces-only input passes. The account is trimmed only
		// when it is sent.
		if (TextUtils.isEmpty(editText_account.getText().toString())) {
			showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
		} else if (TextUtils.isEmpty(editText_pin.getText().toString())) {
			showToast(getString(R.string.chatFragment_enter_code));
		} else {
			isOk = true;
		}
		return isOk;
	}

	/**
	 * Both fields keep the latest request so onDestroy can cancel it; each new call overwrites the
	 * previous reference.
	 */
	JBHRequest forgetPwdPinRequest;
	JBHRequest validateForgetPasswordCodeRequest;

	//验证PIN
	private void validateForgetPasswordCode() {

		showProgressDialog("");

		UserNamePWDActionReq  reqBody = new UserNamePWDActionReq ();
		reqBody.setPhone(editText_account.getText().toString().trim());
		// The code goes to the server untrimmed, just as it is later passed on to the password
		// screen.
		reqBody.setCode(editText_pin.getText().toString());

		validateForgetPasswordCodeRequest =
				mRequestService
						.createValidateForgetPasswordCodeRequest(reqBody, new JBHResponseListener<BaseResponse>()
						{
							@Override
							public void onResponse(BaseResponse response)
							{
								dismissProgressDialog();
								// Only a successful check moves on to the password screen; on
								// failure the user stays here with the server's message.
								if (response.isSuccess()) {
									reqReset();
								} else {
									showToast(response.getHeader().getStatusMsg());
								}
							}

							@Override
							public void onError(JBHError error)
							{
								dismissProgressDialog();
								handleError(error);
							}
						});
	}
	}
