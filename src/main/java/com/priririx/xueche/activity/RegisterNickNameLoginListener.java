/*
 * Handles the login response for RegisterNickNameActivity. On success it stores the token and,
 * when user info came back, trims the avatar address. It then saves and shows the user, calls
 * LoginMessage.login with the user's IM name and the kept password, and records ignoreOptional. A
 * failed status or an error sends the user back to the login screen. Every path first closes the
 * progress dialog that reqLogin opened.
 */
package com.priririx.xueche.activity;

import com.priririx.xueche.app.JBHApplication;
import com.priririx.xueche.bean.JBHError;
import com.priririx.xueche.bean.JBHResponseListener;
import com.priririx.xueche.bean.response.LoginResponse;
import com.priririx.xueche.utils.JBHPreferenceUtil;
import com.priririx.xueche.utils.LoginMessage;

class RegisterNickNameLoginListener implements JBHResponseListener<LoginResponse> {
    final RegisterNickNameActivity activity;
    final String password;

    RegisterNickNameLoginListener(RegisterNickNameActivity activity, String password) {
        this.activity = activity;
        this.password = password;
    }

    @Override
    public void onResponse(LoginResponse response) {
        activity.dismissProgressDialog();
        if (response.isSuccess()) {
            JBHPreferenceUtil.saveUserToken(activity, response.getToken());// 缓存user token
            // Without user info only the token is saved, and activity.mUser stays as it was.
            if (response.getUserInfo() != null) {
                activity.mUser = response.getUserInfo();
                // strip the query part from the avatar url
                if (activity.mUser.getAvatar().indexOf("?") != -1) {
                    String avatarStr = activity.mUser.getAvatar().substring(0, activity.mUser.getAvatar().indexOf("?"));
                    activity.mUser.setAvatar(avatarStr);
                }
                activity.saveUser();
                activity.getUserInfo();
                LoginMessage.instance().login(activity, activity.mUser.getImName(), password);
                JBHApplication.ignoreOptional = response.getIgnoreOptional();
            }
        } else {
            if (response.getStatusCode() == 1011) {
                activity.launchLogin();
            } else {
                activity.launchLogin();
            }
        }
    }

    @Override
    public void onError(JBHError error) {
        activity.dismissProgressDialog();
        activity.launchLogin();
        activity.handleError(error);
    }
}
