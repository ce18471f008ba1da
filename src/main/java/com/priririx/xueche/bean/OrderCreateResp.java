package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Answer of the order-create call; no caller reads a payload.
 */
public class OrderCreateResp extends BaseResponse {
}
