/*
 * Phone and SMS-code screen that checks the code with the server and then opens
 * RegisterPasswordV2Activity. sendPin checks the phone number, asks the server to send a code, and
 * on success starts RegisterCodeTimerService. Countdown broadcasts from that service come back to
 * Receiver, which sets the send button's text and enabled state. submitRegister checks both fields
 * and the phone format, then sends phone and code for validation; on success reqReset forwards
 * them. The receiver and the two request handles live from onCreate to onDestroy, and onResume
 * saves a default country when no valid one is stored.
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

public class MessageLoginActivity extends BaseActivity {
    /**
     * Key under which getFragmentArgs stores its boolean flag.
     */
    private static final String ARG_PARAM1 = "param1";
    private boolean isLogin;
    public static final JBHLogger logger = JBHLogger.getLogger(MessageLoginActivity.class);

    /**
     * Each field is filled by ButterKnife.bind in onCreate and stays null before that call. Its id
     * must match the generated binder.
     */
    @Bind(R.id.tv_errorchapter1)
    EditText editTextAccount;

    @Bind(R.id.blank_layout)
    EditText editTextPin;

    @Bind(R.id.tv_count10)
    ImageView ivDeleteAccount;

    @Bind(R.id.rl_114)
    ImageView ivDeletePin;

    @Bind(R.id.ll_99)
    TextView buttonRegister;

    @Bind(R.id.share_layout)
    TextView textSendPin;

    @Bind(R.id.tv_allerror)
    RelativeLayout layoutUsername;

    @Bind(R.id.tv_count9)
    RelativeLayout layoutInput;

    @Bind(R.id.ll_55)
    RelativeLayout layoutPin;
    @Bind(R.id.groupIcon)
    ImageView imBack;
    @Bind(R.id.ll_bg)
    TextView tvLogin;
    @Bind(R.id.ll_44)
    TextView textview2;
    @Bind(R.id.rl_113)
    ImageView tvPin;
    // 倒计时触发的广播
    private BroadcastReceiver Receiver = new BroadcastReceiver() {

        // The action check repeats the filter set in onCreate, so only countdown broadcasts reach
        // the payload handling.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("countDown_receiver_action")) {
                CountDownBean countDownBean =  (CountDownBean) intent.getSerializableExtra("data");

                // Only type 3 is handled, the value sendVerifyCode sets before starting the timer
                // service. Broadcasts of other types, or without a "data" extra, change nothing.
                if (countDownBean != null && 3 == countDownBean.getCountDownType()) {


                    // 倒计时进行中 禁用按钮
                    if (countDownBean.getStatus() == 1) {
                        textSendPin.setEnabled(false);
                    } else {
                        textSendPin.setEnabled(true);
                    }

                    // 按钮重设文本
                    textSendPin.setText(countDownBean.getMsg());
                }

            }
        }
    };
    /**
     * Handles of the latest server requests, kept so onDestroy can cancel them. Each new call
     * replaces the previous handle.
     */
    JBHRequest forgetPwdPinRequest;
    JBHRequest validateForgetPasswordCodeRequest;
    @Bind(R.id.tv_allerror2)
    ImageView imagePhone;
    /**
     * Country loaded, or filled with the default, by setCountryText on every resume.
     */
    City country;
    /**
     * Packs isLogin under ARG_PARAM1 in a new FragmentArgs.
     */
    public static FragmentArgs getFragmentArgs(boolean isLogin) {
        FragmentArgs args = new FragmentArgs();
        args.add(ARG_PARAM1, isLogin);
        return args;
    }
    /**
     * Binding must come before InitView, which uses the bound fields. The receiver registered here
     * is removed in onDestroy, so countdown updates reach the button even while the screen is
     * paused.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("countDown_receiver_action");
        registerReceiver(Receiver, filter);

        InitView();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.head_layout_home;
    }


    /**
     * Sets up the two input rows. Each row's delete icon starts hidden, clears its field when
     * tapped, and is shown or hidden by a text watcher. The code field also gets the filter
     * JBHUtils builds for 6.
     */
    private void InitView() {

        editTextPin.setFilters(new InputFilter[]{JBHUtils.getTextFilter(6)});
        // 取消显示删除按钮
        ivDeleteAccount.setVisibility(View.GONE);
        ivDeletePin.setVisibility(View.GONE);
        // Clearing the field fires its TextWatcher, which sees length 0 and hides this icon again.
        ivDeleteAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextAccount.setText("");
            }
        });
        ivDeletePin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editTextPin.setText("");
            }
        });
        editTextAccount.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The icon follows whether the field is empty: typing "1" shows it, and deleting
                // back to "" hides it.
                if (s.length() > 0) {
                    ivDeleteAccount.setVisibility(View.VISIBLE);
                } else {
                    ivDeleteAccount.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editTextPin.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    ivDeletePin.setVisibility(View.VISIBLE);
                } else {
                    ivDeletePin.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @OnClick(R.id.share_layout)
    public void sendPin(View view){
        checkPinCode();
    }
    /**
     * Starts the phone login screen without finishing this one, so Back returns here.
     */
    @OnClick(R.id.ll_bg)
    public void tv_login(View view){
        Intent intent=new Intent(this,LoginPhoneV2Activity.class);
        startActivity(intent);
    }
    @OnClick(R.id.ll_99)
    public void submitRegister(View view){
        checkReset();
    }
    @OnClick(R.id.groupIcon)
    public void im_back(View view){
        finish();
    }

    /**
     * Unregistering pairs with registerReceiver in onCreate. Cancelling the pending requests keeps
     * their callbacks from running against a destroyed screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(Receiver);
        if (forgetPwdPinRequest != null) {
            forgetPwdPinRequest.cancel();
        }
        if (validateForgetPasswordCodeRequest != null) {
            validateForgetPasswordCodeRequest.cancel();
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        setCountryText();
    }

    /**
     * Reads the saved language and country. A stored country with a non-empty name and a province
     * id is kept as is. A stored country that lacks either is replaced by a default with id 1,
     * both in preferences and in the country field. A null country is left null.
     */
    private void setCountryText() {
        String language = JBHPreferenceUtil.getUserLanguage(this);
        country = JBHPreferenceUtil.getCountry(this);
        if (country != null) {
            // "".equals is false for a null name, so only an empty name, or a null province id,
            // leads to the default.
            if (!"".equals(country.getCityName()) && country.getProvinceId() != null) {
                if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                }
            } else {
                // 未保存有效城市时默认保存为中国
                String china = getResources().getString(R.string.china_text_zh);
                String chinaEn = getResources().getString(R.string.china_text_en);
                // The same string resource serves as the province id here and at setProvinceId
                // below, so the saved and in-memory City match.
                JBHPreferenceUtil.saveCountry(this, 1, china, getString(R.string.weibosdk_demo_toast_obtain_code_failed), chinaEn);
                country = new City();
                country.setCityId(1);
                country.setCityName(china);
                country.setCityName_EN(chinaEn);
                country.setProvinceId(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
                if (language.equals(Locale.SIMPLIFIED_CHINESE.getLanguage())) {
                }
            }
        }
    }
    /**
     * Runs when the submit button is clicked. verifyInput checks that both fields are non-empty,
     * then the trimmed phone must pass JBHUtils.isMobile before the code goes to the server. Each
     * failure shows a toast and sends nothing.
     */
    public void checkReset() {
        if (verifyInput()) {
            // 检测手机号码是否合法
            String phone = editTextAccount.getText().toString().trim();
            boolean isPhone = JBHUtils.isMobile(phone);
            if (isPhone) {
                JBHUtils.hideSoftInputKeyboard(this,editTextAccount);
                validateForgetPasswordCode();
            } else {
                showToast(getString(R.string.java_login_and_register_phone_err));
            }
        }

    }

    private void reqReset() {
        // As on the reset screens: the verified phone and code go to the set-password screen in
        // reset mode, which ends on the phone login.
        Intent intent = new Intent(this, RegisterPasswordV2Activity.class);
        intent.putExtra("parm1", editTextAccount.getText().toString().trim());
        // The code goes untrimmed and the phone trimmed, the same values
        // validateForgetPasswordCode sent.
        intent.putExtra("parm2", editTextPin.getText().toString());
        intent.putExtra("parm3", false);
        intent.putExtra("parm4", true);
        startActivity(intent);
    }

    /**
     * 启动验证码倒计时服务
     */
    public void sendVerifyCode() {
        // Set before the service starts. The receiver only reacts to broadcasts that carry type 3.
        RegisterCodeTimerService.countDownType = 3;
        Intent mIntent = new Intent(this, RegisterCodeTimerService.class);
        startService(mIntent);
        // The button stays disabled until a broadcast with a status other than 1 re-enables it.
        textSendPin.setEnabled(false);
    }

    /**
     * Disables the send button before the request so repeated taps cannot send a second one. On
     * success sendVerifyCode keeps it disabled for the countdown; a rejection or an error
     * re-enables it at once so the user can retry.
     */
    private void reqPinCode(String phone) {
        showProgressDialog("");
        textSendPin.setEnabled(false);
        UserNameActionReq reqBody = new UserNameActionReq(this);
        reqBody.setPhoneOrEmail(phone);
        forgetPwdPinRequest = mRequestService.createForgetPwdPinRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    sendVerifyCode();
                    showToast(getString(R.string.chatFragment_sent_success));
                } else {
                    textSendPin.setEnabled(true);
                    showToast(response.getHeader().getStatusMsg());
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                textSendPin.setEnabled(true);
                handleError(error);
            }
        });
    }

    /**
     * Runs when the send button is clicked. An empty trimmed phone and an invalid number each show
     * their own toast and send nothing; the keyboard is hidden only when a request is made.
     */
    private void checkPinCode() {
        String phone = editTextAccount.getText().toString().trim();
        if (!TextUtils.isEmpty(phone)) {
            boolean isPhone = JBHUtils.isMobile(phone);
            if (isPhone) {
                JBHUtils.hideSoftInputKeyboard(this,editTextAccount);
                reqPinCode(phone);
            } else {
                showToast(getString(R.string.java_login_and_register_phone_err));
            }
        } else {
            showToast(getString(
                    R.string.java_login_and_register_phone_or_pwd_err));
        }

    }

    /**
     * Returns true only when both fields have text, showing a toast for the first empty one. The
     * account is checked untrimmed here, so whitespace-only input passes and is left to the
     * isMobile check in checkReset.
     */
    private boolean verifyInput() {
        boolean result = false;
        if (TextUtils.isEmpty(editTextAccount.getText().toString())) {
            showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
        } else if (TextUtils.isEmpty(editTextPin.getText().toString())) {
            showToast(getString(R.string.chatFragment_enter_code));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Sends the trimmed phone and the raw code. Only a successful response moves on to reqReset; a
     * rejection shows the server's status message, and an error goes to handleError.
     */
    private void validateForgetPasswordCode() {
        showProgressDialog("");
        UserNamePWDActionReq reqBody = new UserNamePWDActionReq();
        reqBody.setPhone(editTextAccount.getText().toString().trim());
        reqBody.setCode(editTextPin.getText().toString());
        validateForgetPasswordCodeRequest = mRequestService.createValidateForgetPasswordCodeRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    reqReset();
                } else {
                    showToast(response.getHeader().getStatusMsg());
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
