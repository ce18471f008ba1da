package com.priririx.xueche.bean.request;

/**
 * Body of the order-detail call; no caller fills it, so it carries only the header.
 */
public class OrderDetailReq extends BaseRequestBody {
}
