package com.priririx.xueche.bean;

import com.priririx.xueche.bean.request.BaseRequestBody;

/**
 * Body of the training-place query: the position to look around.
 */
public class PlaceBeanReq extends BaseRequestBody {

    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
