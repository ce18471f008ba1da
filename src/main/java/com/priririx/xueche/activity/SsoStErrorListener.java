/*
 * Handles a failed service-ticket request for either sign-in screen. Each constructor sets one
 * activity field and leaves the other null, and onErrorResponse picks its path from that. Each
 * path shows a login-failure toast and counts the failure, and from the third failure it shows a
 * fresh picture code.
 */
package com.priririx.xueche.activity;

import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.priririx.xueche.R;

class SsoStErrorListener implements Response.ErrorListener {
    final LoginEmailV2Activity activity;
    final LoginPhoneV2Activity phoneActivity;

    SsoStErrorListener(LoginEmailV2Activity activity) {
        this.activity = activity;
        this.phoneActivity = null;
    }

    SsoStErrorListener(LoginPhoneV2Activity activity) {
        this.activity = null;
        this.phoneActivity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // Checked first because, for the phone screen, the email activity field is null.
        if (phoneActivity != null) {
            onPhoneErrorResponse(phoneActivity);
            return;
        }
        // The email path closes the dialog that loginReq opened.
        activity.dismissProgressDialog();
        activity.showToast(activity.getString(R.string.LoginAndRegisterFragment_Logining_failed));
        activity.pwdErrorCount++;
        if( activity.pwdErrorCount > 2){//失败大于两次显示验证码
            activity.layout_image_code.setVisibility(View.VISIBLE);
            activity.image_code.setImageBitmap(activity.mImageCode.getBitmap());
            activity.strImageCode =activity.mImageCode.getCode();
        }
        Log.d("LoginSso", "ST-response-error");
    }

    /**
     * The same handling for the phone login screen.
     */
    private void onPhoneErrorResponse(LoginPhoneV2Activity activity) {
        activity.showToast(activity.getString(R.string.LoginAndRegisterFragment_Logining_failed));

        activity.pwdErrorCount++;
        if (activity.pwdErrorCount > 2) {
            activity.layout_image_code.setVisibility(View.VISIBLE);
            activity.image_code.setImageBitmap(activity.mImageCode.getBitmap());
            activity.strImageCode = activity.mImageCode.getCode();
        }
        Log.d("LoginSso", "ST-response-error");
    }
}
