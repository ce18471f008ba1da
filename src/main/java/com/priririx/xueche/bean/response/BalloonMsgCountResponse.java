package com.priririx.xueche.bean.response;

/**
 * Answer of the new-message count call; no caller reads a payload.
 */
public class BalloonMsgCountResponse extends BaseResponse {
}
