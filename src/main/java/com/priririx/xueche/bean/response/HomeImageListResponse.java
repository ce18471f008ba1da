package com.priririx.xueche.bean.response;

/**
 * Answer of the home carousel call; no caller reads a payload.
 */
public class HomeImageListResponse extends BaseResponse {
}
