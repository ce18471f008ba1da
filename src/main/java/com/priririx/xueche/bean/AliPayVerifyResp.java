/*
 * Gson fills the two fields from the JSON keys "Validated" and "TradeStatus", which is why the
 * field names keep their capital letters.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Server check of an Alipay payment result: {"Validated":true,"TradeStatus":"9000",header}.
 */
public class AliPayVerifyResp extends BaseResponse {

    private boolean Validated;
    private String TradeStatus;

    public boolean isValidated() {
        return Validated;
    }

    public String getTradeStatus() {
        return TradeStatus;
    }
}
