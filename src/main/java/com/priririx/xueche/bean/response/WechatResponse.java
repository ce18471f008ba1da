package com.priririx.xueche.bean.response;

/**
 * Answer of the WeChat pay-sign call; no caller reads a payload.
 */
public class WechatResponse extends BaseResponse {
}
