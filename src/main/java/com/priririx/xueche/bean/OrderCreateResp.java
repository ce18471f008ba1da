package com.priririx.xueche.bean;

import com.priririx.xueche.bean.response.BaseResponse;

/**
 * Answer of the order-create call: the new order's id and number.
 */
public class OrderCreateResp extends BaseResponse {

    private OrderData data;

    public OrderData getData() {
        return data;
    }

    public static class OrderData {

        private int id;
        private String orderNo;

        public int getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }
    }
}
