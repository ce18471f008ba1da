package com.priririx.xueche.bean;

/**
 * Query for the service stations of a city: {"city"}.
 */
public class ServiceStationReq extends BaseBean {

    private String city;

    public void setCity(String city) {
        this.city = city;
    }
}
