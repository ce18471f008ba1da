/*
 * Wraps one AlipayBean; without a Context constructor, the header stays null until setHeader is
 * called.
 */
package com.priririx.xueche.bean.request;

public class OrderalipayReq extends BaseRequestBody {
    private AlipayBean data;

    public AlipayBean getData() {
        return data;
    }

    public void setData(AlipayBean data) {
        this.data = data;
    }
}
