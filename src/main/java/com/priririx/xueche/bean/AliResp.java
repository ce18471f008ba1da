package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Answer of the Alipay sign-string call; no caller reads a payload.
 */
public class AliResp extends BaseResponse {
}
