package com.priririx.xueche.bean.response;

/**
 * Answer of a micro-service call that returns only code and message; no caller reads a payload.
 */
public class CommonResponse extends BaseResponse {
}
