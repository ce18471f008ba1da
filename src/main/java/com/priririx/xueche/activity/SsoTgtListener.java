/*
 * Pulls the ticket-granting ticket out of the reply, stores it in the activity and in preferences,
 * then calls reqSsoSt.
 */
package com.priririx.xueche.activity;

import android.util.Log;

import com.android.volley.Response;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SsoTgtListener implements Response.Listener<String> {
    final LoginEmailV2Activity activity;

    SsoTgtListener(LoginEmailV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        // 使用正则提取tgt
        Pattern pa = Pattern.compile(".*action=\".*/(.*?)\".*");
        Matcher ma = pa.matcher(response);
        // matches() must cover the whole reply, and . does not cross line breaks, so a reply
        // containing line breaks does not match. Group 1 is the text between the last slash on the
        // line and the quote after it; for example, a reply holding action=".../tickets/abc" and
        // no later slash gives abc. When the pattern does not match, no further request is made.
        if (ma.matches()) {
            activity.tgt = ma.group(1);
            Log.d("LoginSso", "tgt received");
            if (activity.tgt != null) {
                JBHPreferenceUtil.saveSsoTgt(activity, activity.tgt);
                activity.reqSsoSt();
            }
        }
    }
}
