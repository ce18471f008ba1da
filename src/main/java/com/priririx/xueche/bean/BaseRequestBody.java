/*
 * Base for request beans that carry a RequestHeader, which is filled in at construction from a
 * Context.
 */
package com.priririx.xueche.bean;

import android.content.Context;

import com.priririx.xueche.utils.JBHPreferenceUtil;

public class BaseRequestBody extends BaseBean {
    private RequestHeader header;

    public BaseRequestBody() {
    }

    public BaseRequestBody(Context mContext) {
        // If this check fails, the header stays null; the no-argument constructor also leaves it
        // null until setHeader is called.
        if (JBHPreferenceUtil.isNotNull(mContext)) {
            setHeader(RequestHeader.getRequestHeader(mContext));
        }

    }

    public RequestHeader getHeader() {
        return header;
    }

    public void setHeader(RequestHeader header) {
        this.header = header;
    }

}
