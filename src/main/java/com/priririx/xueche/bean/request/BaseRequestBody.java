/*
 * Base for request bodies that carry a RequestHeader.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

import com.priririx.xueche.bean.BaseBean;
import com.priririx.xueche.bean.RequestHeader;
import com.priririx.xueche.utils.JBHPreferenceUtil;

public class BaseRequestBody extends BaseBean {

    private RequestHeader header;


    public BaseRequestBody() {
    }

    public BaseRequestBody(Context context) {

        // The header is built only when JBHPreferenceUtil.isNotNull(context) is true; otherwise it
        // stays null, as with the no-arg constructor.
        if (JBHPreferenceUtil.isNotNull(context))
            setHeader(RequestHeader.getRequestHeader(context));
    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }




}
