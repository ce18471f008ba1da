/*
 * Runs phone-number registration up to the password step: the user enters a number and an SMS
 * code, asks for a code, and has it checked by the server. A tap on share_layout goes through
 * checkPinCode and reqPinCode, and on success sendVerifyCode starts RegisterCodeTimerService.
 * Countdown broadcasts come back through Receiver, which enables or disables the send view and
 * sets its text. A tap on ll_99 goes through checkRegister and validateRegistercode, then
 * reqRegister opens RegisterPasswordV2Activity. onResume refreshes the country name and dialing
 * code, and checkPinCode reads that code to decide whether the mobile-number check applies.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.CountDownBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.SendRegisterCodeReq;
import com.priririx.xueche.bean.request.UserNamePWDActionReq;
import com.priririx.xueche.bean.response.RegisterResponse;
import com.priririx.xueche.common.RegisterCodeTimerService;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

import java.util.Locale;

/**
 * 注册界面
 */
public class RegisterPhoneV2Activity extends BaseActivity {
    public static final JBHLogger logger = JBHLogger.getLogger(RegisterPhoneV2Activity.class);
    @Bind(R.id.tv_errorchapter7)
    TextView button_mail;
    @Bind(R.id.ll_mycollection)
    TextView country_code;
    @Bind(R.id.tv_mycollection)
    ImageView image_select_country;
    @Bind(R.id.im_mycollection)
    TextView country_name;
    @Bind(R.id.tv_errorchapter1)
    EditText editText_account;
    @Bind(R.id.blank_layout)
    EditText editText_pin;
    @Bind(R.id.bottom_layout)
    TextView tv_serviceagreement;
    @Bind(R.id.tv_count10)
    ImageView iv_delete_account;
    @Bind(R.id.rl_114)
    ImageView iv_delete_pin;
    @Bind(R.id.im_star5)
    ImageView imLeft;
    @Bind(R.id.ll_bg)
    TextView tvLogin;
    @Bind(R.id.obtain_token_hint)
    RelativeLayout head;
    @Bind(R.id.ll_countpercent)
    ImageView imgUserAvatar;
    @Bind(R.id.tv_explain)
    LinearLayout llImage;
    @Bind(R.id.tv_onecount)
    TextView textview;
    @Bind(R.id.tv_allerror2)
    ImageView imagePhone;
    @Bind(R.id.tv_allerror)
    RelativeLayout layoutUsername;
    @Bind(R.id.ll_44)
    TextView textview2;
    @Bind(R.id.rl_113)
    ImageView tvPin;
    @Bind(R.id.ll_55)
    RelativeLayout layoutPin;
    @Bind(R.id.tv_count9)
    RelativeLayout layoutInput;
    @Bind(R.id.im_99)
    TextView title_input;
    @Bind(R.id.share_layout)
    TextView text_sendPin;
    @Bind(R.id.ll_99)
    TextView button_register;
    @Bind(R.id.im_onecount)
    RelativeLayout layout_country;
    /**
     * Stays registered from onCreate to onDestroy, so countdown updates still reach the send view
     * while the screen is paused.
     */
    private BroadcastReceiver Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("countDown_receiver_action")) {
                CountDownBean bean = (CountDownBean) intent.getSerializableExtra("data");
                // Type 1 is the value sendVerifyCode writes before starting the timer service;
                // broadcasts with any other type are ignored. Status 1 disables the send view, any
                // other status re-enables it, and the message text is shown in both cases.
                if (bean != null && 1 == bean.getCountDownType()) {
                    if (bean.getStatus() == 1) {
                        text_sendPin.setEnabled(false);
                    } else {
                        text_sendPin.setEnabled(true);
                    }
                    text_sendPin.setText(bean.getMsg());
                }
            }
        }
    };
    JBHRequest registerCodeRequest; //获取6位验证码codeRequest
    JBHRequest validateRegistercodeRequest; //验证6位验证码codeRequest
    /**
     * Re-read from preferences on every onResume by setCountryText.
     */
    City country; // 国家

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("countDown_receiver_action");
        registerReceiver(Receiver, intentFilter);
        InitView();
    }

    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }

    private void InitView() {
        // The filter is built with 6 to match the six-digit code the server sends.
        editText_pin.setFilters(new InputFilter[]{JBHUtils.getTextFilter(6)});
        // Both clear icons start hidden; the text watchers below show each one only while its
        // field has text.
        iv_delete_account.setVisibility(View.GONE);
        iv_delete_pin.setVisibility(View.GONE);
        tv_serviceagreement.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                startActivity(new Intent(RegisterPhoneV2Activity.this, ProtocolActivity.class));
            }
        });
        iv_delete_account.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editText_account.setText("");
            }
        });

        iv_delete_pin.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                editText_pin.setText("");
            }
        });

        // Tapping the clear icon sets the text to "", which fires onTextChanged with length 0 and
        // hides the icon again.
        editText_account.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_account.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_account.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });

        editText_pin.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_pin.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_pin.setVisibility(View.GONE);
                }

            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.im_star5, R.id.ll_bg, R.id.ll_99, R.id.share_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.im_star5:
                finish();
                break;
            case R.id.ll_bg:
                // The activity finishes after starting login, so Back from the login screen does
                // not return here.
                Intent intent = new Intent(this, LoginPhoneV2Activity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.ll_99:
                //点击注册
                checkRegister();
                break;
            case R.id.share_layout:
                //获取6位数验证码
                checkPinCode();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This unregister pairs with the register call in onCreate.
        unregisterReceiver(Receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The country is re-read each time the screen returns, so a country chosen on another
        // screen shows up here.
        setCountryText();
    }


    /**
     * If no country is saved, the views are left unchanged. A saved country with an empty name or
     * a null provinceId is replaced, in preferences and in the field, by id 1 with the Chinese and
     * English names and the default dialing-code string. A null name does not trigger this
     * replacement. provinceId holds the dialing code shown in country_code.
     */
    private void setCountryText() {
        String language = JBHPreferenceUtil.getUserLanguage(this);
        country = JBHPreferenceUtil.getCountry(this);
        if (country != null) {
            if ("".equals(country.getCityName()) || country.getProvinceId() == null) {
                String chineseCountry = getResources().getString(R.string.china_text_zh);
                String englishCountry = getResources().getString(R.string.china_text_en);
                // The default is saved so the next read returns a complete country and skips this
                // branch.
                JBHPreferenceUtil.saveCountry(this, 1, chineseCountry, getString(R.string.weibosdk_demo_toast_obtain_code_failed),
                        englishCountry);
                country = new City();
                country.setCityId(1);
                country.setCityName(chineseCountry);
                country.setCityName_EN(englishCountry);
                country.setProvinceId(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
                country_code.setText(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
                // Locale.SIMPLIFIED_CHINESE.getLanguage() is "zh", so a stored language of "zh"
                // shows the Chinese name and "en" or any other value shows the English one.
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
                // checkPinCode later compares this displayed code with "+86".
                country_code.setText(country.getProvinceId());
            }
        }
    }

    /**
     * 校验账号和验证码开始注册
     */
    public void checkRegister() {
        // Both fields must be non-empty and the number must pass JBHUtils.isMobile whatever the
        // dialing code is. A number that fails that check stops here without any message.
        boolean pattern;
        if (verifyInput()) {
            String phone = editText_account.getText().toString().trim();
            pattern = JBHUtils.isMobile(phone);
            if (pattern) {
                //收起键盘
                JBHUtils.hideSoftInputKeyboard(this, editText_account);

                //注册接口之前，验证验证码接口
                validateRegistercode();

            }
        }
    }

    /**
     * 进入设置密码界面继续注册
     */
    private void reqRegister() {
        // The receiving screen reads the number from "parm1" (trimmed) and the code from "parm2"
        // (untrimmed), plus two flags set to true.
        Intent intent = new Intent(this, RegisterPasswordV2Activity.class);
        intent.putExtra("parm1", editText_account.getText().toString().trim());
        intent.putExtra("parm2", editText_pin.getText().toString());
        intent.putExtra("parm3", true);
        intent.putExtra("parm4", true);
        startActivity(intent);
    }

    public void sendVerifyCode() {
        // The static type is set before the service starts; Receiver handles only countdown
        // broadcasts whose type is 1.
        RegisterCodeTimerService.countDownType = 1;
        Intent mIntent = new Intent(this, RegisterCodeTimerService.class);
        startService(mIntent);
        text_sendPin.setEnabled(false);
    }

    private void reqPinCode(String phone) {
        // The send view is disabled before the request so it cannot be tapped again while a
        // request is pending. Each failure path below re-enables it.
        text_sendPin.setEnabled(false);
        SendRegisterCodeReq reqBody = new SendRegisterCodeReq();
        reqBody.setPhone(phone);
        registerCodeRequest = mRequestService
                .createRegisterCodeRequest(reqBody,
                        new JBHResponseListener<RegisterResponse>() {
                            @Override
                            public void onResponse(RegisterResponse response) {
                                // On success, the countdown service keeps the send view disabled,
                                // and Receiver re-enables it once the broadcast status is no
                                // longer 1.
                                if (response.isSuccess()) {
                                    //发送成功倒计时启动
                                    sendVerifyCode();
                                    showToast(getString(R.string.chatFragment_sent_success));
                                } else {
                                    text_sendPin.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(JBHError error) {
                                dismissProgressDialog();
                                text_sendPin.setEnabled(true);
                                handleError(error);
                            }
                        });
    }

    /**
     * An empty number shows an error toast. With dialing code "+86" the number must also pass
     * JBHUtils.isMobile. With any other code the number is sent without a format check.
     */
    private void checkPinCode() {
        //获取验证码，验证是否有输入手机号
        String phone = editText_account.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            //验证手机号是否正确
            if (country_code.getText().toString().equals("+86")) {
                boolean pattern;
                pattern = JBHUtils.isMobile(phone);
                if (pattern) {
                    //收起软件盘
                    JBHUtils.hideSoftInputKeyboard(this, editText_account);
                    //发送验证码
                    reqPinCode(phone);
                } else {
                    showToast(getString(R.string.java_login_and_register_phone_err));
                }
            } else {
                JBHUtils.hideSoftInputKeyboard(this, editText_account);
                //发送验证码
                reqPinCode(phone);
            }
        } else {
            showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
        }
    }

    /**
     * 验证用户输入信息是否正确
     */
    private boolean verifyInput() {
        if (TextUtils.isEmpty(editText_account.getText().toString().trim())) {
            showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
            return false;
        }
        if (TextUtils.isEmpty(editText_pin.getText().toString())) {
            showToast(getString(R.string.chatFragment_enter_code));
            return false;
        }
        return true;
    }

    private void validateRegistercode() {
        // The dialog is dismissed on both the response and the error path.
        showProgressDialog("");
        UserNamePWDActionReq reqBody = new UserNamePWDActionReq();
        reqBody.setPhone(editText_account.getText().toString().trim());
        reqBody.setCode(editText_pin.getText().toString());
        validateRegistercodeRequest = mRequestService
                .createValidateRegistercodeRequest(reqBody,
                        new JBHResponseListener<RegisterResponse>() {
                            @Override
                            public void onResponse(RegisterResponse response) {
                                dismissProgressDialog();
                                // A response without success closes the dialog and leaves the user
                                // on this screen with no message.
                                if (response.isSuccess()) {
                                    //验证码正确，继续注册
                                    reqRegister();
                                }
                            }

                            @Override
                            public void onError(JBHError error) {
                                dismissProgressDialog();
                                handleError(error);
                            }
                        });
    }
}
