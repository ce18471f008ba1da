package com.priririx.xueche.bean.response;

/**
 * Answer of the WeChat order query; no caller reads a payload.
 */
public class WechatOrderQueryResp extends BaseResponse {
}
