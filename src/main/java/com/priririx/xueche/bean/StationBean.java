/*
 * Holds one service station that Gson reads from the station list, with the server's keys renamed
 * to the names the screens read.
 */
package com.priririx.xueche.bean;

import com.google.gson.annotations.SerializedName;

/**
 * A service station: {"positionName","placePosition","callNum","iconUrl"}.
 */
public class StationBean extends BaseBean {

    /**
     * Each field name differs from its JSON key, so a field can be renamed freely as long as its
     * annotation stays.
     */
    @SerializedName("positionName")
    private String name;
    @SerializedName("placePosition")
    private String district;
    @SerializedName("callNum")
    private String phone;
    @SerializedName("iconUrl")
    private String imageUrl;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    public String getPhone() {
        return phone;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
