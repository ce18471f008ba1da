package com.priririx.xueche.bean;

import android.content.Context;

import com.priririx.xueche.utils.JBHPreferenceUtil;

/**
 * Common header carried by request bodies: who asks (user id), in which language, from which
 * platform (source 3 = Android, as in the HTTP headers).
 */
public class RequestHeader extends BaseBean {

    private String userId;
    private String language;
    private int source = 3;

    public static RequestHeader getRequestHeader(Context context) {
        RequestHeader header = new RequestHeader();
        header.userId = JBHPreferenceUtil.getUserId(context);
        header.language = JBHPreferenceUtil.getUserLanguage(context);
        return header;
    }
}
