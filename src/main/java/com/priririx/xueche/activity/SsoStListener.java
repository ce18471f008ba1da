/*
 * Receives the service ticket, keeps it in the activity's st field and in preferences, then calls
 * reqLogin for the final login request.
 */
package com.priririx.xueche.activity;

import android.util.Log;

import com.android.volley.Response;
import com.priririx.xueche.utils.JBHPreferenceUtil;

class SsoStListener implements Response.Listener<String> {
    final LoginEmailV2Activity activity;

    SsoStListener(LoginEmailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.st = response;
        Log.d("LoginSso", "st received");
        if (activity.st != null) {
            JBHPreferenceUtil.saveSsoSt(activity, activity.st);
            activity.reqLogin();
        }
    }
}
