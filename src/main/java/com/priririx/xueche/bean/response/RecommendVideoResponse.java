/*
 * Parses one page of recommended videos together with the total count across all pages.
 */
package com.priririx.xueche.bean.response;

import com.google.gson.annotations.SerializedName;
import com.priririx.xueche.bean.VideoBean;

import java.util.ArrayList;

/**
 * A page of recommended videos and the total count: {"VideoList":[VideoBean],"Total":int}.
 */
public class RecommendVideoResponse extends BaseResponse {

    @SerializedName("VideoList")
    private ArrayList<VideoBean> videoList;
    /**
     * An int, so an answer without Total reads as 0.
     */
    @SerializedName("Total")
    private int total;

    public ArrayList<VideoBean> getVideoList() {
        return videoList;
    }

    public int getTotal() {
        return total;
    }
}
