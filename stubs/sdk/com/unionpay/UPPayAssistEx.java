/*
 * Stand-in for the UnionPay SDK's UPPayAssistEx (payment plug-in), which is not rebuilt here. No
 * plug-in is installed on this machine, so no payment starts and the order stays unpaid.
 */
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    public static int startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.i("UPPayAssistEx", "startPay " + tn);
        // The plug-in's answer when it is not installed.
        return -1;
    }

    public static void installUPPayPlugin(Context context) {
        Log.i("UPPayAssistEx", "installUPPayPlugin: no plug-in here");
    }
}
