package com.priririx.xueche.bean.response;

/**
 * Answer of the training-place call; no caller reads a payload.
 */
public class PlaceListResponse extends BaseResponse {
}
