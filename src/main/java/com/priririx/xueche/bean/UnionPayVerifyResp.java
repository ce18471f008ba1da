/*
 * Extends BaseResponse with a single Validated flag, which reads false until it is set. toString
 * reports only that flag, not the inherited fields.
 */
package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

public class UnionPayVerifyResp extends BaseResponse{

    /**
     * Validated : true
     */

    private boolean Validated;

    public boolean isValidated() {
        return Validated;
    }

    public void setValidated(boolean Validated) {
        this.Validated = Validated;
    }

    @Override
    public String toString() {
        return "UnionPayVerifyResp{" +
                "Validated=" + Validated +
                '}';
    }
}
