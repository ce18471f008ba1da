package com.priririx.xueche.bean.response;

import com.priririx.xueche.bean.TypeBean;

import java.util.ArrayList;

/**
 * Class types and prices to sign up for: {"typeList":[TypeBean]}.
 */
public class TypeListResponse extends BaseResponse {

    private ArrayList<TypeBean> typeList;

    public ArrayList<TypeBean> getTypeList() {
        return typeList;
    }
}
