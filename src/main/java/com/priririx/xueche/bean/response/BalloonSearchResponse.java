package com.priririx.xueche.bean.response;

/**
 * Answer of the punctured-balloons call; no caller reads a payload.
 */
public class BalloonSearchResponse extends BaseResponse {
}
