package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.StudentCoachBean;

import java.util.ArrayList;

/**
 * The coach's students in one study state: {"data":[StudentCoachBean]}.
 */
public class StudentStateResponse extends BaseResponse {

    private ArrayList<StudentCoachBean> data;

    public ArrayList<StudentCoachBean> getData() {
        return data;
    }
}
