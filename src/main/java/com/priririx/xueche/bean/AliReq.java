package com.priririx.xueche.bean;

import com.priririx.xueche.bean.request.BaseRequestBody;

/**
 * Body of the Alipay sign-string call; no caller fills it, so it carries only the header.
 */
public class AliReq extends BaseRequestBody {
}
