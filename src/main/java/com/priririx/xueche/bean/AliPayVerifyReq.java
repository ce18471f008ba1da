/*
 * Holds three strings, ResultStatus, Text and Sign, on top of the request-package BaseRequestBody,
 * which is a different class from the BaseRequestBody in this package. The fields are plain
 * get/set pairs with no checks or parsing.
 */
package com.priririx.xueche.bean;

import android.content.Context;

public class AliPayVerifyReq extends com.priririx.xueche.bean.request.BaseRequestBody {

    private String ResultStatus;
    private String Text;
    private String Sign;

    /**
     * This is the only constructor, so an instance cannot be made without a Context to hand to the
     * parent constructor.
     */
    public AliPayVerifyReq(Context mContext) {
        super(mContext);
    }
    

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }

    public String getSign() {
        return Sign;
    }

    public void setSign(String sign) {
        Sign = sign;
    }

    @Override
    public String toString() {
        return "AliPayVerifyReq{" +
                "ResultStatus='" + ResultStatus + '\'' +
                ", Text='" + Text + '\'' +
                ", Sign='" + Sign + '\'' +
                '}';
    }
}
