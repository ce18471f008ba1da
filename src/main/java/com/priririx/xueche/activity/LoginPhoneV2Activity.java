/*
 * Runs the phone-and-password login screen and the sign-in that follows it. Button taps reach
 * checkLogin, which validates the fields and, after enough failures, a picture code; reqLogin then
 * posts the credentials. A successful reply saves the token and user id, registers a push alias
 * and tag, stores the user, and starts the SSO chain through reqSsoTgt and the listener classes,
 * which end in startIntent. Those listeners read and write the package-private fields
 * pwdErrorCount, image_code, layout_image_code, mImageCode, strImageCode, sso, tgt and st, so the
 * names and access of these fields are shared with them.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.priririx.xueche.R;
import com.priririx.xueche.bean.City;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHRequest;
import com.priririx.xueche.bean.JBHRequestService;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.LoginReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.LoginResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.ImageCode;
import com.priririx.xueche.utils.JBHLogger;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.JBHSSOUtils;
import com.priririx.xueche.utils.JBHUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class LoginPhoneV2Activity extends BaseActivity
{
    public static final JBHLogger logger = JBHLogger.getLogger(LoginPhoneV2Activity.class);

    private static final String user = "+8613800000000";
    private static final String password = "YOUR_PASSWORD";

    /**
     * Counts refused logins plus TGT errors for this instance, and nothing here resets it. Once it
     * exceeds 2, that is from the third failure on, checkLogin requires the picture code.
     */
    int pwdErrorCount = 0;
    @Bind(R.id.im_mycollection)
    TextView country_name;
    @Bind(R.id.ll_mycollection)
    TextView country_code;
    @Bind(R.id.tv_errorchapter1)
    EditText editText_account;
    @Bind(R.id.tv_errorchapter4)
    EditText editText_pwd;
    @Bind(R.id.tv_errorchapter7)
    TextView button_mail;
    @Bind(R.id.im_onecount)
    RelativeLayout layout_country;
    @Bind(R.id.tv_errorchapter6)
    TextView button_login;
    @Bind(R.id.tv_clearerror)
    TextView tv_forget;
    @Bind(R.id.fl_subjectoneactivity)
    TextView tv_message_login;

    @Bind(R.id.im_114)
    EditText edit_pin;
    @Bind(R.id.im_113)
    ImageView image_code;
    @Bind(R.id.tv_count12)
    RelativeLayout layout_image_code;

    @Bind(R.id.tv_count10)
    ImageView iv_delete_account;
    @Bind(R.id.rl_114)
    ImageView iv_delete_pin;
    @Bind(R.id.rl_112)
    ImageView iv_delete_pwd;

    /**
     * Reloaded from UserDao in onCreate and again on every onResume.
     */
    protected User mCurrentUser;

    @Bind(R.id.tv_count13)
    ImageView image_code_refresh;

    protected   UserDao mUserDao;

    City country;

    ImageCode mImageCode;
    /**
     * Expected answer to the picture code, compared case-insensitively in checkLogin. It stays
     * empty until a picture is drawn, but checkLogin rejects an empty pin before comparing, so an
     * empty value never lets a login through.
     */
    String strImageCode = "";

    /**
     * InitView reads the bound views, so they must already be set when super.onCreate returns.
     * mUserDao is created after InitView, which does not use it.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mImageCode = ImageCode.getInstance();
        InitView();
        mUserDao = new UserDao(this);
        mCurrentUser = mUserDao.queryCurrentUser();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_email_login;
    }

    /**
     * All three clear icons start hidden; the text watchers below show them again when their field
     * gains text.
     */
    private void InitView() {
        iv_delete_account.setVisibility(View.GONE);
        iv_delete_pwd.setVisibility(View.GONE);
        iv_delete_pin.setVisibility(View.GONE);

        String[] userAccount = JBHPreferenceUtil.getUserAccount(this);
        // The saved account is filled in only when its flag is "0", the flag reqLogin stores after
        // a phone login. The cursor is placed after the last character.
        if ("0".equals(userAccount[1])) {
            editText_account.setText(userAccount[0]);
            editText_account.setSelection(userAccount[0].length());
            iv_delete_account.setVisibility(View.VISIBLE);
        }

        button_mail.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(LoginPhoneV2Activity.this, LoginEmailV2Activity.class));
            }
        });
        // login_register is not among the bound views, so it is looked up directly here.
        findViewById(R.id.login_register).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                startActivity(new Intent(LoginPhoneV2Activity.this, RegisterPhoneV2Activity.class));
            }
        });

        //清空EditText
        iv_delete_account.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                editText_account.setText("");
            }
        });

        iv_delete_pwd.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                editText_pwd.setText("");
            }
        });

        iv_delete_pin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                edit_pin.setText("");
            }
        });

        // Each of the three watchers keeps its clear icon visible exactly while the field is
        // non-empty; deleting the last character hides the icon again.
        editText_account.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_account.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_account.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        editText_pwd.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_pwd.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_pwd.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });

        edit_pin.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    iv_delete_pin.setVisibility(View.VISIBLE);
                } else {
                    iv_delete_pin.setVisibility(View.GONE);
                }
            }

            @Override public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Tapping the picture draws a new one and records its code in strImageCode; refreshPin below
     * does the same for the refresh icon.
     */
    @OnClick(R.id.im_113)
    public void sendPin(View v) {
        image_code.setImageBitmap(mImageCode.getBitmap());
        strImageCode = mImageCode.getCode();
    }

    @OnClick(R.id.tv_count13)
    public void refreshPin(View v) {
        image_code.setImageBitmap(mImageCode.getBitmap());
        strImageCode = mImageCode.getCode();
    }

    /**
     * Handles the login button: validation and the request both go through checkLogin.
     */
    @OnClick(R.id.tv_errorchapter6)
    public void submitRegister(View v) {
        checkLogin();
    }

    @OnClick(R.id.tv_clearerror)
    public void forgetPassword(View v) {
        Intent intent = new Intent(this, ResetPwdPhoneV2Activity.class);
        startActivity(intent);
    }

    @OnClick(R.id.fl_subjectoneactivity)
    public void messageLogin(View v) {
        Intent intent = new Intent(this, MessageLoginActivity.class);
        startActivity(intent);
    }

    @Override public void onResume() {
        super.onResume();
        // Re-reads the saved country every time the screen returns to the foreground, so a country
        // saved while it was hidden shows up here.
        setCountryText();

        if (mUserDao != null) {
            mCurrentUser = mUserDao.queryCurrentUser();
        }
    }
    /**
     * With no saved country, nothing changes. A saved country with an empty name or a null
     * province id is replaced, in preferences and in memory, by id 1 with the
     * china_text_zh/china_text_en names and a string resource as its code. The Chinese name is
     * shown when the saved language equals Locale.SIMPLIFIED_CHINESE's language code, zh;
     * otherwise the English name is shown.
     */
    private void setCountryText() {
        String language = JBHPreferenceUtil.getUserLanguage(this);
        country = JBHPreferenceUtil.getCountry(this);
        if (country != null) {
            if ("".equals(country.getCityName()) || country.getProvinceId() == null) {
                String china = getResources().getString(R.string.china_text_zh);
                String chinaEn = getResources().getString(R.string.china_text_en);
                JBHPreferenceUtil.saveCountry(this, 1, china, getString(R.string.weibosdk_demo_toast_obtain_code_failed), chinaEn);

                country = new City();
                country.setCityId(1);
                country.setCityName(china);
                country.setCityName_EN(chinaEn);
                country.setProvinceId(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
                country_code.setText(getString(R.string.weibosdk_demo_toast_obtain_code_failed));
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
     * Runs the checks in order and stops at the first failure, showing its toast. The
     * mobile-number format is checked only when the code text is exactly "+86". The picture code
     * is demanded only once pwdErrorCount exceeds 2.
     */
    private void checkLogin() {
        if (TextUtils.isEmpty(editText_account.getText().toString())) {
            showToast(getString(R.string.java_login_and_register_phone_or_pwd_err));
        } else if (TextUtils.isEmpty(editText_pwd.getText().toString())) {
            showToast(getString(R.string.LoginAndRegisterFragment_enter_password));
        } else if (((country_code.getText().toString().equals("+86")) && (!JBHUtils.isMobile(editText_account.getText().toString())))) {
            showToast(getString(R.string.java_login_and_register_phone_err));
        } else if (pwdErrorCount > 2) {
            if (TextUtils.isEmpty(edit_pin.getText().toString())) {
                showToast(getString(R.string.LoginAndRegisterFragment_image_code));
            } else {
                // Case is ignored, so a typed "ab3d" matches the code "AB3D". A wrong answer draws
                // a new picture, so the same code cannot be tried again.
                if (edit_pin.getText().toString().equalsIgnoreCase(strImageCode)) {
                    reqLogin();
                } else {
                    image_code.setImageBitmap(mImageCode.getBitmap());
                    strImageCode = mImageCode.getCode();
                    showToast(getString(R.string.userInfoFragment_profile));
                }
            }
        } else {
            reqLogin();
        }
    }

    JBHRequest loginRequest;
    private void reqLogin() {
        showProgressDialog("");
        LoginReq reqBody = new LoginReq();

        // Both values are trimmed here, while checkLogin tested the untrimmed text.
        String username = editText_account.getText().toString().trim();
        String paswrod = editText_pwd.getText().toString().trim();

        reqBody.setPassword(paswrod);
        reqBody.setUsername(username);
        // Both callbacks dismiss the progress dialog shown above.
        loginRequest = mRequestService.createLoginRequest(reqBody, new JBHResponseListener<LoginResponse>() {
            @Override public void onResponse(LoginResponse response) {
                dismissProgressDialog();
                if (response.isSuccess()) {
                    // The token is saved even when getInfo() returns null. In that case nothing
                    // further runs, and the screen stays open without the SSO step.
                    JBHPreferenceUtil.saveUserToken(LoginPhoneV2Activity.this, response.getData().getToken());
                    if (response.getData().getInfo() != null) {
                        JBHPreferenceUtil.saveUserId(LoginPhoneV2Activity.this, response.getData().getInfo().getId());

                        Set<String> set = new HashSet<String>();
                        // The user id as text serves both as the push alias and as the only tag;
                        // the results passed to the callbacks are ignored.
                        String Tag = "" +response.getData().getInfo().getId();
                        Log.e("Tag", "Tag >> " + Tag);
                        set.add(Tag);
                        JPushInterface.setAlias(getBaseContext(), Tag, new TagAliasCallback() {
                            @Override public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                        JPushInterface.setTags(getBaseContext(), set, new TagAliasCallback() {
                            @Override public void gotResult(int i, String s, Set<String> set) {

                            }
                        });
                    }

                    if (response.getData().getInfo() != null) {
                        User user = response.getData().getInfo();
                        // The stored user gets the trimmed password and account typed here. The
                        // preference keeps the untrimmed account text with flag "0", which
                        // InitView later uses to refill the field.
                        user.setPassword(paswrod);
                        user.setPhone(username);
                        JBHPreferenceUtil.saveUserAccount(LoginPhoneV2Activity.this, editText_account.getText().toString(), "0");
                        mUserDao.add(user);
                        if (response.isSuccess()) {
                            reqSsoTgt(username, paswrod);
                        } else {
                            finish();
                        }
                    }
                } else {
                    // Only a refused reply lands here, not a transport error. Counts 1 and 2 just
                    // show the toast; the third refusal makes the count 3 > 2, reveals the
                    // picture-code row and draws a new code.
                    showToast(getString(R.string.java_login_and_register_send_code));
                    // A refused login counts towards the picture code that checkLogin asks for.
                    pwdErrorCount++;
                    if (pwdErrorCount > 2) {
                        layout_image_code.setVisibility(View.VISIBLE);
                        image_code.setImageBitmap(mImageCode.getBitmap());
                        strImageCode = mImageCode.getCode();
                    }
                }

            }

            // Errors reaching onError go to handleError and leave pwdErrorCount unchanged.
            @Override public void onError(JBHError error) {
                dismissProgressDialog();
                handleError(error);
            }
        });
    }

    /**
     * Set by reqSsoTgt before the request is sent; TgtResponseListener uses it to ask for the
     * service ticket.
     */
    JBHSSOUtils sso;

    /**
     * Filled by TgtResponseListener and SsoStResponseListener with the ticket-granting and service
     * tickets.
     */
    String tgt;
    String st;

    /**
     * After the login, the sign-in tickets: the TGT here, then (TgtResponseListener) the ST, then
     * (SsoStResponseListener) startIntent.
     */
    private void reqSsoTgt(String username, String password) {
        // The TGT request carries JBHUtils.getMD5Str of the password, while reqLogin sent the
        // password unhashed. The service value is the fixed URL built from JBHSSOUtils.service.
        // Both listeners hold this activity and write their results into its fields.
        sso = JBHSSOUtils.getInstence(this);
        Map<String, String> reqBody = new HashMap<>();
        reqBody.put("username", username);
        reqBody.put("password", JBHUtils.getMD5Str(password));
        reqBody.put("service", JBHRequestService.getFixedUrl(this, JBHSSOUtils.service));
        mRequestService.createSsoTgtRequest(reqBody, new TgtResponseListener(this), new TgtErrorListener(this));
    }

    // Opens the main screen once the SSO service ticket has been stored.
    void startIntent() {
        // Package-private, unlike this class's private helpers, because SsoStResponseListener
        // calls it.
        ActivityUtils.launchMain(this);
    }

}
