package com.priririx.xueche.bean.response;

/**
 * Answer of the class-type call; no caller reads a payload.
 */
public class TeachTypeListResponse extends BaseResponse {
}
