package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

/**
 * Asks for a registration SMS code: {"phone"}.
 */
public class SendRegisterCodeReq extends BaseBean {

    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
