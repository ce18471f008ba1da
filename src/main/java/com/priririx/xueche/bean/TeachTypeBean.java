package com.priririx.xueche.bean;

/**
 * A class type on sale: {"productName","price":int} (price in cents).
 */
public class TeachTypeBean extends BaseBean {

    private String productName;
    private int price;

    public String getProductName() {
        return productName;
    }

    public int getPrice() {
        return price;
    }
}
