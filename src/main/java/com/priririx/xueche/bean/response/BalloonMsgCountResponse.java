package com.priririx.xueche.bean.response;

/**
 * Answer of the new-message count call: {"count":n}.
 */
public class BalloonMsgCountResponse extends BaseResponse {

    private int count;

    public int getCount() {
        return count;
    }
}
