/*
 * Adds a single list of BalloonLoaddingMesg to BaseResponse; the getter hands back the stored list
 * itself, so changes made through it show up here.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

import java.util.ArrayList;

public class BalloonLoaddingMesgResponse extends BaseResponse {

    private ArrayList<BalloonLoaddingMesg> List;


    public ArrayList<BalloonLoaddingMesg> getList() {
        return List;
    }

    public void setList(ArrayList<BalloonLoaddingMesg> list) {
        List = list;
    }

}
