package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

/**
 * An account and the code sent to it, for checking the code: {"phone","code"}.
 */
public class UserNamePWDActionReq extends BaseBean {

    private String phone;
    private String code;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
