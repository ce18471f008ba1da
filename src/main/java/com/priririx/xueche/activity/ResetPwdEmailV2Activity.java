/*
 * Runs a password reset by e-mail: the user asks for a code to be sent to an address, then submits
 * the address and code for server validation, and on success is sent to RegisterPasswordV2Activity
 * to set the new password. The send-code button's enabled state is shared by the code request's
 * callbacks and by a broadcast receiver that applies CountDownBean updates sent under
 * countDown_receiver_action. The receiver is registered in onCreate and removed in onDestroy,
 * where any requests still held are also cancelled.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.CountDownBean;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.request.UserNameActionReq;
import com.priririx.xueche.bean.request.UserNamePWDActionReq;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.common.RegisterCodeTimerService;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHUtils;

public class ResetPwdEmailV2Activity extends BaseActivity {

    /**
     * Key under which getFragmentArgs stores the login flag.
     */
    private static final String ARG_PARAM1 = "param1";

    public static final JBHLogger logger = JBHLogger.getLogger(ResetPwdEmailV2Activity.class);

    private boolean isLogin;


    @Bind(R.id.im_99)
    TextView title_input;
    @Bind(R.id.tv_errorchapter1)
    EditText editText_account;
    @Bind(R.id.blank_layout)
    EditText editText_pin;
    @Bind(R.id.share_layout)
    TextView text_sendPin;
    @Bind(R.id.bottom_layout)
    TextView tv_serviceagreement;
    @Bind(R.id.ll_99)
    TextView button_register;
    @Bind(R.id.tv_errorchapter7)
    TextView button_mail;

    @Bind(R.id.tv_count10)
    ImageView iv_delete_account;
    @Bind(R.id.rl_114)
    ImageView iv_delete_pin;
    /**
     * For example, getFragmentArgs(true) returns args holding "param1" mapped to true.
     */
    public static FragmentArgs getFragmentArgs(boolean isLogin) {
        FragmentArgs args = new FragmentArgs();
        args.add(ARG_PARAM1, isLogin);
        return args;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter admits only countDown_receiver_action, and the receiver stays registered
        // until onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("countDown_receiver_action");
        registerReceiver(Receiver, filter);
        // InitView reads the @Bind fields, which only the ViewBinder's bind assigns, so binding
        // must already have happened by this point.
        InitView();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_recommend_index_header;

    }

    private void InitView() {
        editText_pin.setFilters(new InputFilter[]{JBHUtils.getTextFilter(6)});
        // Both clear icons start hidden because both fields start empty; the watchers below show
        // an icon only while its field holds text.
        iv_delete_account.setVisibility(View.GONE);
        iv_delete_pin.setVisibility(View.GONE);
        iv_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editText_account.setText("");
            }
        });
        tv_serviceagreement.setVisibility(View.GONE);
        button_mail.setText(getString(R.string.refundrule_textstr));
        title_input.setText(getString(R.string.mainActivity_home));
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
                // For example, typing "a" gives length 1 and shows the clear icon; deleting it
                // gives length 0 and hides the icon again.
                if (s.length() > 0) {
                    iv_delete_account.setVisibility(View.VISIBLE);
                } else {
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
                // Same rule for the code field's clear icon.
                if (s.length() > 0) {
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

    @OnClick(R.id.share_layout)
    public void sendPin(View view) {
        // Reaches reqPinCode only when the trimmed account is non-empty and JBHUtils.isEmail
        // accepts it.
        checkPinCode();
    }

    @OnClick(R.id.bottom_layout)
    public void doAgree(View view) {
        startActivity(new Intent(this, ProtocolActivity.class));
    }

    @OnClick(R.id.ll_99)
    public void submitRegister(View view) {
        // Reaches validateForgetPasswordCode only after both fields pass verifyInput and the
        // trimmed account passes isEmail.
        checkReset();
    }

    @OnClick(R.id.tv_errorchapter7)
    public void button_mail(View view) {
        // Back to the reset by phone.
        startActivity(new Intent(this, ResetPwdPhoneV2Activity.class));
        // finish removes this screen from the back stack, so pressing back on the phone screen
        // does not return here.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver in onCreate; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        unregisterReceiver(Receiver);
        // Each request field stays null until its request has been created at least once, which is
        // why both are checked before cancel.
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
    }

    public void checkReset() {
        // verifyInput checks untrimmed text, so an account of only spaces passes it here and is
        // trimmed to an empty string before the isEmail check.
        if (verifyInput()) {
            String email = editText_account.getText().toString().trim();
            boolean isEmail = JBHUtils.isEmail(email);
            if (isEmail) {
                JBHUtils.hideSoftInputKeyboard(this, editText_account);
                validateForgetPasswordCode();
            } else {
                showToast(getString(R.string.error_exit));
            }
        }
    }


    private void reqReset() {
        // The new password is set on the register screen in reset mode (parm3 false), for an e-mail.
        Intent intent = new Intent(this, RegisterPasswordV2Activity.class);
        // The account is trimmed as in checkReset, while the code goes untrimmed, the same text
        // that validateForgetPasswordCode sent.
        intent.putExtra("parm1", editText_account.getText().toString().trim());
        intent.putExtra("parm2", editText_pin.getText().toString());
        intent.putExtra("parm3", false);
        intent.putExtra("parm4", false);
        startActivity(intent);
    }

    private BroadcastReceiver Receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again even though the filter already admits only this one.
            if (intent.getAction().equals("countDown_receiver_action")) {
                CountDownBean bean = (CountDownBean) intent.getSerializableExtra("data");
                // Only updates of type 4 change this screen, the type sendVerifyCode writes; a
                // missing bean or any other type is ignored.
                if (bean != null && 4 == bean.getCountDownType()) {
                    // Status 1 keeps the button disabled and any other status enables it; in both
                    // cases the button text becomes the bean's message.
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

    public void sendVerifyCode() {
        // Written before startService, because onReceive acts only on beans of type 4.
        RegisterCodeTimerService.countDownType = 4;
        Intent mIntent = new Intent(ResetPwdEmailV2Activity.this, RegisterCodeTimerService.class);
        startService(mIntent);
        // After a successful code request the button stays disabled until a broadcast arrives with
        // a status other than 1.
        text_sendPin.setEnabled(false);
    }

    JBHRequest forgetPwdPinRequest;

    private void reqPinCode(String email) {
        showProgressDialog("");
        // Disabled before the request is sent, so a second tap cannot start another code request
        // while this one is pending; both failure paths below enable it again.
        text_sendPin.setEnabled(false);
        UserNameActionReq reqBody = new UserNameActionReq(this);
        reqBody.setPhoneOrEmail(email);
        forgetPwdPinRequest = mRequestService.createForgetPwdPinRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    // Success starts the countdown through sendVerifyCode and leaves the button
                    // disabled.
                    sendVerifyCode();
                    showToast(getString(R.string.chatFragment_sent_success));
                } else {
                    // On a failure response the button is enabled at once so the user can try
                    // again.
                    text_sendPin.setEnabled(true);
                    showToast(response.getHeader().getStatusMsg());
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

    /*
     send pin code
     */
    private void checkPinCode() {
        // Trimmed before the empty check, so an account of only spaces gets the error_email_wrong
        // toast here, unlike in checkReset.
        String email = editText_account.getText().toString().trim();
        if (!TextUtils.isEmpty(email)) {
            boolean isEmail = JBHUtils.isEmail(email);
            if (isEmail) {
                JBHUtils.hideSoftInputKeyboard(this, editText_account);
                reqPinCode(email);
            } else {
                showToast(getString(R.string.error_exit));
            }
        } else {
            showToast(getString(R.string.error_email_wrong));
        }

    }

    /**
     * Checks that the account and the code are not empty.
     */
    private boolean verifyInput() {
        // The account is checked first, so when both fields are empty only the account message is
        // shown.
        if (TextUtils.isEmpty(editText_account.getText().toString())) {
            showToast(getString(R.string.error_email_wrong));
        } else if (TextUtils.isEmpty(editText_pin.getText().toString())) {
            showToast(getString(R.string.chatFragment_enter_code));
        } else {
            return true;
        }
        // Reached only after one of the two toasts has been shown.
        return false;
    }


    JBHRequest validateForgetPasswordCodeRequest;

    private void validateForgetPasswordCode() {
        // Unlike reqPinCode, no button is disabled here; the progress dialog is dismissed in both
        // callbacks.
        showProgressDialog("");
        UserNamePWDActionReq reqBody = new UserNamePWDActionReq();
        // This sends the trimmed field text, matching the trimmed copy of the account that
        // checkReset validated.
        reqBody.setPhone(editText_account.getText().toString().trim());
        reqBody.setCode(editText_pin.getText().toString());
        validateForgetPasswordCodeRequest = mRequestService.createValidateForgetPasswordCodeRequest(reqBody, new JBHResponseListener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    // Only a successful validation opens the new-password screen; this screen is
                    // not finished and stays beneath it.
                    reqReset();
                } else {
                    showToast(response.getHeader().getStatusMsg());
                }
            }

            @Override
            public void onError(JBHError error) {
                dismissProgressDialog();
                // Errors are left to handleError, and no navigation happens.
                handleError(error);
            }
        });
    }
}
