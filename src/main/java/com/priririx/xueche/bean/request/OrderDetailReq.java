package com.priririx.xueche.bean.request;

/**
 * Body of the order-detail call: the order asked for (0: the user's latest).
 */
public class OrderDetailReq extends BaseRequestBody {

    private int orderId;

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }
}
