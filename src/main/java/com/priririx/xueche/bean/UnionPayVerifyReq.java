package com.priririx.xueche.bean;

import com.priririx.xueche.bean.request.BaseRequestBody;

/**
 * Body of the UnionPay sign check; no caller fills it, so it carries only the header.
 */
public class UnionPayVerifyReq extends BaseRequestBody {
}
