/*
 * Handles the service-ticket reply that ends the sign-in chain: it stores the ticket on the
 * activity and in preferences, then opens the main screen. A null reply stops the chain and leaves
 * the login screen open.
 */
package com.priririx.xueche.activity;

import android.util.Log;

import com.android.volley.Response;
import com.priririx.xueche.utils.JBHPreferenceUtil;

class SsoStResponseListener implements Response.Listener<String> {
    final LoginPhoneV2Activity activity;

    SsoStResponseListener(LoginPhoneV2Activity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(String response) {
        activity.st = response;
        Log.d("LoginSso", "st received:" + (activity.st != null));
        if (activity.st != null) {
            JBHPreferenceUtil.saveSsoSt(activity, activity.st);
            activity.startIntent();
        }
    }
}
