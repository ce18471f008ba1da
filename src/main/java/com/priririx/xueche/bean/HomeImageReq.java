package com.priririx.xueche.bean;

import com.priririx.xueche.bean.request.BaseRequestBody;

/**
 * Body of the home carousel query; no caller fills it, so it carries only the header.
 */
public class HomeImageReq extends BaseRequestBody {
}
