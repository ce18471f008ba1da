package com.priririx.xueche.bean;

/**
 * A training place of the place picker: its name, address, picture and distance from the user.
 */
public class PlaceBean extends BaseBean {

    private String id;
    private String name;
    private String address;
    private String imageUrl;
    private String distance;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getDistance() {
        return distance;
    }
}
