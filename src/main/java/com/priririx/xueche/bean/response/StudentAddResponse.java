package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.StudentBean;

import java.util.ArrayList;

/**
 * The coach's students to pick from: {"data":[StudentBean]}.
 */
public class StudentAddResponse extends BaseResponse {

    private ArrayList<StudentBean> data;

    public ArrayList<StudentBean> getData() {
        return data;
    }
}
