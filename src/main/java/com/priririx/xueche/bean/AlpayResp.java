package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Pay service answer with the signed Alipay order string: {"code":"200","data":{"text":"…"}}.
 */
public class AlpayResp extends BaseResponse {

    private PayData data;

    /**
     * The order string handed to the Alipay SDK.
     */
    public static class PayData extends BaseBean {
        private String text;

        public String getText() {
            return text;
        }
    }

    public PayData getData() {
        return data;
    }
}
