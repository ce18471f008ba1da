/*
 * Carries a failed request to JBHResponseListener.onError. The failure is either a Volley
 * transport error, from which a code is derived, or a server status code set directly; the error
 * message and request URL travel with it.
 */
package com.priririx.xueche.bean;

import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

public class JBHError extends BaseBean{

    /** 连接超时*/
    public static final int TIMEOUT = 0;
    /** 服务器错误*/
    public static final int SERVERERROR = 1;


    /**
     * Package-private; null for errors built from a server status code rather than a network
     * failure.
     */
    VolleyError volleyError;
    /** 错误码*/
    private int errorCode;

    /**后台提示错误信息**/
    private  String errorMsg;

    /** 请求的的url*/
    private String mRequestUrl;

    public VolleyError getVolleyError() {
        return volleyError;
    }

    public void setVolleyError(VolleyError volleyError) {
        // TimeoutError maps to TIMEOUT and ServerError to SERVERERROR. A null or any other subtype
        // leaves errorCode unchanged, so a caller that wants its own code sets it after this call.
        this.volleyError = volleyError;
        if( volleyError instanceof TimeoutError){
            errorCode = TIMEOUT;
        }else if( volleyError instanceof ServerError){
            errorCode = SERVERERROR;
        }
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getmRequestUrl() {
        return mRequestUrl;
    }

    public void setmRequestUrl(String mRequestUrl) {
        this.mRequestUrl = mRequestUrl;
    }

    @Override
    public String toString() {
        return "JBHError{" +
                "volleyError=" + volleyError +
                '}';
    }
}
