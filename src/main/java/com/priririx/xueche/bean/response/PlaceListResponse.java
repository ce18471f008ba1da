package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.PlaceBean;

import java.util.ArrayList;

/**
 * Answer of the training-place call: the places near the given position, nearest first.
 */
public class PlaceListResponse extends BaseResponse {

    private ArrayList<PlaceBean> data;

    public ArrayList<PlaceBean> getData() {
        return data;
    }
}
