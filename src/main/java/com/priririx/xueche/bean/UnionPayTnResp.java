/*
 * Extends BaseResponse with one String, Tn, read back through getTn. toString prints only Tn and
 * none of the base class's fields.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

public class UnionPayTnResp extends BaseResponse {

    /**
     * Tn : string
     */

    private String Tn;

    public String getTn() {
        return Tn;
    }

    public void setTn(String Tn) {
        this.Tn = Tn;
    }

    @Override
    public String toString() {
        return "UnionPayTnResp{" +
                "Tn='" + Tn + '\'' +
                '}';
    }
}
