/*
 * Request body carrying one video id, with the common header built from the Context by the
 * BaseRequestBody constructor.
 */
package com.priririx.xueche.bean;

import android.content.Context;

public class VideoViewLogReqBody extends com.priririx.xueche.bean.request.BaseRequestBody {
    private long videoId;

    public VideoViewLogReqBody(Context context) {
        super(context);
    }

    public long getVideoId() {
        return videoId;
    }

    public void setVideoId(long videoId) {
        this.videoId = videoId;
    }
}
