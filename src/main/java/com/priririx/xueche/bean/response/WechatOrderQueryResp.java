package com.priririx.xueche.bean.response;

/**
 * Answer of the WeChat order query: {"TradeState":"SUCCESS",header}, SUCCESS once paid.
 */
public class WechatOrderQueryResp extends BaseResponse {

    private String TradeState;

    public String getTradeState() {
        return TradeState;
    }
}
