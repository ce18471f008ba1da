/*
 * Handles the final login reply for the email screen. On success it saves the token, the account,
 * the user record and the sign-in details, then opens either the main screen or nickname setup. On
 * failure it shows the server message and counts the attempt toward the picture-code limit. It
 * reads the email and password fields of the activity it was built with.
 */
package com.priririx.xueche.activity;

import android.content.Intent;
import android.view.View;

import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.LoginReq;
import com.priririx.xueche.bean.User;
import com.priririx.xueche.bean.response.LoginResponse;
import com.priririx.xueche.dao.UserDao;
import com.priririx.xueche.utils.ActivityUtils;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.LoginMessage;

class LoginResponseListener implements JBHResponseListener<LoginResponse> {
    final LoginEmailV2Activity activity;
    final LoginReq reqBody;

    LoginResponseListener(LoginEmailV2Activity activity, LoginReq reqBody) {
        this.activity = activity;
        this.reqBody = reqBody;
    }

    @Override
    public void onResponse(final LoginResponse response) {
        // Dismissed first, so the dialog opened by loginReq closes on both success and failure.
        activity.dismissProgressDialog();
        if (response.isSuccess()) {
            JBHPreferenceUtil.saveUserToken(activity, response.getToken());

            if (response.getUserInfo() != null) {
                User user = response.getUserInfo();
                JBHPreferenceUtil.saveUserAccount(activity,
                        activity.editTextEmail.getText().toString(), "1");

                // Strips any query string from the avatar address before the user is stored; for
                // example "a.png?v=2" becomes "a.png".
                if (user.getAvatar().indexOf("?") != -1) {
                    String temp = user.getAvatar().substring(0,
                            user.getAvatar().indexOf("?"));
                    user.setAvatar(temp);
                }
                // Kept as the current user, as the phone login does: the main screen reads it.
                JBHPreferenceUtil.saveUserId(activity, user.getId());
                new UserDao(activity).add(user);
                JBHApplication.ignoreOptional = response.getIgnoreOptional();
                // Only the main-screen path also signs in to LoginMessage, using the user's IM
                // name and the trimmed password.
                if (response.isSetting()) {
                    ActivityUtils.launchMain(activity);
                    LoginMessage.instance().login(activity,
                            user.getImName(),
                            activity.editTextEmailPwd.getText().toString().trim());
                } else {
                    // Profile not set up yet: nickname and avatar first.
                    activity.startActivity(new Intent(activity, RegisterNickNameActivity.class));
                    activity.finish();
                }
            }
            // 保存帐号信息
            String[] infos = {reqBody.getEmail(),
                    activity.editTextEmailPwd.getText().toString().trim(), "1", ""};
            JBHPreferenceUtil.saveUserInfo(activity, infos);
        } else {
            activity.showToast(response.getHeader().getStatusMsg());
            // Status code 10013 shows its message but does not count as a failed attempt. Any
            // other code raises pwdErrorCount, and from the third failure it reveals the picture
            // code and fills it in.
            if (response.getHeader().getStatusCode() != 10013) {
                activity.pwdErrorCount++;
                // 大于两次输错密码提示显示验证码
                if (activity.pwdErrorCount > 2) {
                    activity.layout_image_code.setVisibility(View.VISIBLE);
                    activity.image_code.setImageBitmap(activity.mImageCode
                            .getBitmap());
                    activity.strImageCode = activity.mImageCode.getCode();
                }
            }
        }
    }

    @Override
    public void onError(JBHError error) {
        activity.dismissProgressDialog();
        // Transport errors close the dialog and go to the activity's handleError, leaving
        // pwdErrorCount unchanged.
        activity.handleError(error);
    }
}
