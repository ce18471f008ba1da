/*
 * Parses the service-station list for a city.
 */
package com.priririx.xueche.bean.response;

import com.google.gson.annotations.SerializedName;
import com.priririx.xueche.bean.StationBean;

import java.util.ArrayList;

/**
 * Service stations: {"StationList":[StationBean]}.
 */
public class StationListResponse extends BaseResponse {

    /**
     * The StationList key lands in a field named data, so getData returns the station list.
     */
    @SerializedName("StationList")
    private ArrayList<StationBean> data;

    public ArrayList<StationBean> getData() {
        return data;
    }
}
