/*
 * Parses traffic sign groups; the field name matches the lower-case signlist key, so it needs no
 * annotation.
 */
package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.TrafficSignBean;

import java.util.ArrayList;

/**
 * Traffic sign groups: {"signlist":[TrafficSignBean]}.
 */
public class TrafficSignListResponse extends BaseResponse {

    private ArrayList<TrafficSignBean> signlist;

    public ArrayList<TrafficSignBean> getSignlist() {
        return signlist;
    }
}
