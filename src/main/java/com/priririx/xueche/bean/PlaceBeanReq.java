package com.priririx.xueche.bean;

import com.priririx.xueche.bean.request.BaseRequestBody;

/**
 * Body of the training-place query; no caller fills it, so it carries only the header.
 */
public class PlaceBeanReq extends BaseRequestBody {
}
