/*
 * Pulls the ticket-granting ticket out of the HTML the SSO service returns. When one is found, it
 * saves the ticket and asks for a service ticket, whose reply SsoStResponseListener handles.
 */
package com.priririx.xueche.activity;

import android.util.Log;

import com.android.volley.Response;
import com.priririx.xueche.utils.JBHPreferenceUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class TgtResponseListener implements Response.Listener<String> {
    final LoginPhoneV2Activity activity;

    TgtResponseListener(LoginPhoneV2Activity activity) {
        this.activity = activity;
    }

    @Override public void onResponse(String response) {
        // Takes the text between the last slash and the closing quote after action=, so for
        // action="x/y/abc" group 1 is abc. Without DOTALL, . skips line breaks, so a reply
        // containing a newline makes matches() false and the chain stops here.
        String re = ".*action=\".*/(.*?)\".*";
        Pattern p = Pattern.compile(re);
        Matcher m = p.matcher(response);
        if (m.matches()) {
            activity.tgt = m.group(1);
            Log.d("LoginSso", "tgt:" + activity.tgt);
            if (activity.tgt != null) {
                JBHPreferenceUtil.saveSsoTgt(activity, activity.tgt);
                activity.sso.getSTRequest(new SsoStResponseListener(activity), new SsoStErrorListener(activity));
            }
        }
    }
}
