package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.BaseBean;
import com.priririx.xueche.bean.JBHStatusCode;

/**
 * Base of every server answer. Gateway answers carry {"header":{"statusCode","statusMsg"}};
 * micro-service answers carry {"code","message"} instead, with code "200" for success.
 */
public class BaseResponse extends BaseBean {

    private Header header;
    private String code;
    private String message;
    private transient String mRequestUrl;

    /**
     * The status line of a gateway answer.
     */
    public static class Header extends BaseBean {
        private int statusCode;
        private String statusMsg;

        public int getStatusCode() {
            return statusCode;
        }

        public String getStatusMsg() {
            return statusMsg;
        }
    }

    public boolean isSuccess() {
        return getStatusCode() == JBHStatusCode.SUCCESS;
    }

    /**
     * The header's code; for a micro-service answer SUCCESS when code is "200", else the code
     * itself (FAILED when it is not a number).
     */
    public int getStatusCode() {
        if (header != null) {
            return header.statusCode;
        }
        if ("200".equals(code)) {
            return JBHStatusCode.SUCCESS;
        }
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return JBHStatusCode.FAILED;
        }
    }

    /**
     * Never null: a micro-service answer gets a header made from its code and message.
     */
    public Header getHeader() {
        if (header == null) {
            header = new Header();
            header.statusCode = getStatusCode();
            header.statusMsg = message;
        }
        return header;
    }

    public String getStatusMsg() {
        return getHeader().getStatusMsg();
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getmRequestUrl() {
        return mRequestUrl;
    }

    public void setmRequestUrl(String mRequestUrl) {
        this.mRequestUrl = mRequestUrl;
    }
}
