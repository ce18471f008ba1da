/*
 * Parses the must-pass tips articles from the answer.
 */
package com.priririx.xueche.bean.response;

import com.google.gson.annotations.SerializedName;
import com.priririx.xueche.bean.MustPassBean;

import java.util.ArrayList;

/**
 * "Must-pass tips" articles: {"MustList":[MustPassBean]}.
 */
public class MustListResponse extends BaseResponse {

    /**
     * Maps the capitalized MustList key onto a lower-case field name.
     */
    @SerializedName("MustList")
    private ArrayList<MustPassBean> mustList;

    public ArrayList<MustPassBean> getMustList() {
        return mustList;
    }
}
