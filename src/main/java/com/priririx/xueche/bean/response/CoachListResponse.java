package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.CoachBean;
import com.priririx.xueche.bean.CoachRemarkBean;

import java.util.ArrayList;

/**
 * Coach remarks {"data":[CoachRemarkBean]} (coach side) or the coach list {"couchList":[CoachBean]}
 * (learner side).
 */
public class CoachListResponse extends BaseResponse {

    private ArrayList<CoachRemarkBean> data;
    private ArrayList<CoachBean> couchList;

    public ArrayList<CoachRemarkBean> getData() {
        return data;
    }

    public ArrayList<CoachBean> getCouchList() {
        return couchList;
    }
}
