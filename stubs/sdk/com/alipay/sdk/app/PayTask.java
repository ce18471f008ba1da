/*
 * Stand-in for the Alipay SDK's PayTask (payment), which is not rebuilt here. No wallet is
 * reached: every payment ends as if the user backed out, so the order stays unpaid.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.util.Log;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The wallet's answer for the order: cancelled by the user (6001), nothing paid. */
    public String pay(String orderInfo, boolean showLoading) {
        Log.i("PayTask", "pay " + orderInfo);
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
