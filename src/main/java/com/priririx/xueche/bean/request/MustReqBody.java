/*
 * Request body with one string field, bussTypeList, alongside the header that the Context
 * constructor builds.
 */
package com.priririx.xueche.bean.request;

import android.content.Context;

public class MustReqBody extends BaseRequestBody {

    private String bussTypeList;

    public MustReqBody(Context context) {
        super(context);
    }

    public String getBussTypeList() {
        return bussTypeList;
    }

    public void setBussTypeList(String bussTypeList) {
        this.bussTypeList = bussTypeList;
    }
}
