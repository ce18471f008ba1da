/*
 * Collects a new password twice and then either registers a new account or resets the password of
 * an existing one, depending on a boolean extra. onCreate reads the account, verification code and
 * two flags from the launching intent, ties each clear icon to its field's text, and labels the
 * confirm button. Tapping that button runs verifyInput and then register or determine. Each builds
 * a request body, sends it through mRequestService and keeps the returned request in a field so
 * onDestroy can cancel it. Registration success saves the token, user id and account and opens the
 * main screen, while reset success opens the phone login screen and finishes.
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
import android.widget.TextView;
import android.widget.Toast;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.RegisterReq;
import com.priririx.xueche.bean.RegisterResq;
import com.priririx.xueche.bean.ResetPasswordReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.BaseResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHUtils;

public class RegisterPasswordV2Activity extends BaseActivity implements View.OnClickListener {
    public static final JBHLogger log = JBHLogger.getLogger(RegisterPasswordV2Activity.class);
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    private static final int source = 3;
    private static final String ARG_PARAM4 = "param4";
    EditText mPwdEdit, mSurePwdEdit;
    TextView mSureButton;
    TextView editText_nick;ImageView iv_delete_cpwd, iv_delete_pwd;
    JBHRequest appRegisterRequest, resetPwdRequest;
    protected UserDao mUserDao;
    /**
     * isRegister picks register over determine and sets the button label. isPhone chooses the
     * stored account type ("0" phone, "1" otherwise) and whether a country code is sent on reset.
     */
    private boolean isRegister, isPhone;
    /**
     * Phone number or email from the previous screen. It is sent as the username on register and
     * as phoneOrEmail on reset.
     */
    private String account;
    /**
     * Verification code from the previous screen, passed on unchanged to either request.
     */
    private String pin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();
        // getExtras() must be non-null here. A missing boolean extra reads as false, so an intent
        // without "parm3" takes the reset path.
        account = this.getIntent().getExtras().getString("parm1");
        pin = this.getIntent().getExtras().getString("parm2");
        isRegister = this.getIntent().getExtras().getBoolean("parm3");
        isPhone = this.getIntent().getExtras().getBoolean("parm4");
        mPwdEdit = (EditText) findViewById(R.id.tv_errorchapter4);
        mSurePwdEdit = (EditText) findViewById(R.id.ll_88);
        mSureButton = (TextView) findViewById(R.id.ll_99);
        editText_nick = (TextView) findViewById(R.id.ll_33);
        iv_delete_cpwd = (ImageView) findViewById(R.id.ll_77);
        iv_delete_pwd = (ImageView) findViewById(R.id.rl_112);
        mSureButton.setOnClickListener(this);
        // Both clear icons start hidden and are shown only while their field holds text, as the
        // watchers below arrange.
        iv_delete_pwd.setVisibility(View.GONE);
        iv_delete_cpwd.setVisibility(View.GONE);
        iv_delete_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPwdEdit.setText("");
            }
        });
        iv_delete_cpwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSurePwdEdit.setText("");
            }
        });
        mPwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text, even a single space, shows the icon, and clearing the field
                // hides it again.
                if (s.length() > 0) {
                    iv_delete_pwd.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_pwd.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mSurePwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_cpwd.setVisibility(View.VISIBLE);

                } else
                    iv_delete_cpwd.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The same button serves both flows, so only its label changes here.
        if (isRegister) {
            mSureButton.setText(getString(R.string.str_login));
        } else {
            mSureButton.setText(getString(R.string.button_submit));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_layout;
    }

    /**
     * Checks run in a fixed order and only the first failure is shown as a toast. For "abc de"
     * entered in both fields, the space check fails before the length check is reached. For
     * "abcde" in both, the fields match but the length check fails because 5 < 6. The space check
     * reads the untrimmed first field, while the match and length checks compare trimmed text.
     */
    private boolean verifyInput() {


        boolean isValid = false;
        if (TextUtils.isEmpty(mPwdEdit.getText().toString())) {
            showToast(getString(R.string.java_setting_score));
        } else if (TextUtils.isEmpty(mSurePwdEdit.getText()
                .toString().trim())) {
            showToast(getString(R.string.chatFragment_confirm_password));
        } else if (mPwdEdit.getText().toString().indexOf(' ') != -1) {
            showToast(getString(R.string.chatFragment_password_must));
        } else if (!mPwdEdit.getText().toString().trim()
                .equals(mSurePwdEdit.getText().toString().trim())) {
            showToast(getString(R.string.chatFragment_not_match));
        } else if (mPwdEdit.getText().toString().trim().length() < 6) {
            showToast(getString(R.string.chatFragment_password_must));
        } else {
            isValid = true;
        }


        return isValid;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button is routed here. The clear icons have their own listeners.
        switch (v.getId()) {
            case R.id.ll_99:
                if (isRegister) {
                    register();
                } else {
                    determine();
                }
                break;
        }
    }

    private void register() {
        if (verifyInput()) {
            // The dialog is dismissed in both onResponse and onError, so every completed request
            // closes it.
            showProgressDialog("");
            final RegisterReq reqBody = new RegisterReq();
            reqBody.setUsername(account);
            reqBody.setCode(pin);
            // Registration sends the trimmed password as typed, while determine sends its MD5 hash
            // instead.
            String password = mPwdEdit.getText().toString().trim();
            String nickname = editText_nick.getText().toString().trim();
            reqBody.setPassword(password);
            // The role id is always 1 for accounts created here.
            reqBody.setRoleId(1);

            reqBody.setNickname(nickname);
            appRegisterRequest = mRequestService.createAppRegisterRequest(reqBody, new JBHResponseListener<RegisterResq>() {
                @Override
                public void onResponse(RegisterResq response) {
                    dismissProgressDialog();
                    if (response.isSuccess()) {
                        // On success the response's data and info are read without null checks.
                        JBHPreferenceUtil.saveUserToken(RegisterPasswordV2Activity.this, response.getData().getToken());
                        JBHPreferenceUtil.saveUserId(RegisterPasswordV2Activity.this,response.getData().getInfo().getUserId());
                        User user = new User();
                        user.setPassword(reqBody.getPassword());
                        user.setPhone(reqBody.getUsername());
                        // Clearing the table first leaves only the newly registered user, with the
                        // phone field set to the account even when it is an email.
                        mUserDao.deleteAll();
                        mUserDao.add(user);
                        // The account type flag stored with the account is "0" for phone and "1"
                        // for email.
                        JBHPreferenceUtil.saveUserAccount(RegisterPasswordV2Activity.this, account, isPhone ? "0" : "1");
                        ActivityUtils.launchMain(RegisterPasswordV2Activity.this);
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

    void determine() {
        if (verifyInput()) {
            showProgressDialog("");
            ResetPasswordReq reqBody = new ResetPasswordReq(RegisterPasswordV2Activity.this);
            // A country code is added only for phone accounts, and only when a country has been
            // saved in preferences.
            if (isPhone) {
                if (getCountry() != null) {
                    reqBody.setCountry_code(getCountry().getProvinceId());
                }
            }
            reqBody.setPhoneOrEmail(account);
            // The trimmed password is hashed with MD5 before it is sent.
            reqBody.setNewPassword(JBHUtils.getMD5Str(mPwdEdit.getText()
                    .toString().trim()));
            reqBody.setCode(pin);
            resetPwdRequest = mRequestService.createResetPwdRequest(reqBody,
                    new JBHResponseListener<BaseResponse>() {
                        @Override
                        public void onResponse(BaseResponse response) {
                            if (response.isSuccess()) {
                                Toast.makeText(RegisterPasswordV2Activity.this, getString(R.string.chatFragment_success_modified), Toast.LENGTH_SHORT).show();
                                dismissProgressDialog();
                                Intent intent = new Intent();
                                intent.setClass(RegisterPasswordV2Activity.this, LoginPhoneV2Activity.class);
                                startActivity(intent);
                                // finish removes this screen, so Back from the login screen does
                                // not return to the password form.
                                finish();
                            } else {
                                showToast(response.getHeader().getStatusMsg());
                            }
                            // This also runs after a failed status, so the dialog closes on both
                            // outcomes.
                            dismissProgressDialog();
                        }

                        @Override
                        public void onError(JBHError error) {
                            dismissProgressDialog();
                            handleError(error);
                        }

                    });
        }
    }

    /**
     * Returns the country saved in preferences, or null when none is stored. The only caller
     * checks for null before using it.
     */
    public City getCountry() {
        City city = JBHPreferenceUtil.getCountry(this);
        if (city == null) {
            city = null;
        }
        return city;
    }


    @Override
    public void onDestroy() {

        super.onDestroy();
        // Only one of the two requests is started per visit, so either field may still be null.
        // Cancelling whichever exists keeps a late response from running its callbacks after the
        // activity is gone.
        if (appRegisterRequest != null) {
            appRegisterRequest.cancel();
        }
        if (resetPwdRequest != null) {
            resetPwdRequest.cancel();
        }
    }

}
