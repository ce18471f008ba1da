package com.priririx.xueche.bean.request;

import com.priririx.xueche.bean.BaseBean;

/**
 * The order to pay through Alipay or WeChat: {"orderNo"}.
 */
public class AlipayBean extends BaseBean {

    private String orderNo;

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
