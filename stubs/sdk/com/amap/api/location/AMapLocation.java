/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. A fix: the position the phone knows (error code 0), or none (error code 12).
 * The address parts are not looked up and stay empty.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation {

    private final Location location;

    AMapLocation(Location location) {
        this.location = location;
    }

    public int getErrorCode() {
        return location == null ? 12 : 0;
    }

    public String getErrorInfo() {
        return location == null ? "no position known" : "success";
    }

    public String getLocationDetail() {
        return getErrorInfo();
    }

    public int getLocationType() {
        return 1;
    }

    public double getLatitude() {
        return location == null ? 0 : location.getLatitude();
    }

    public double getLongitude() {
        return location == null ? 0 : location.getLongitude();
    }

    public float getAccuracy() {
        return location == null ? 0 : location.getAccuracy();
    }

    public String getProvider() {
        return location == null ? "" : location.getProvider();
    }

    public float getSpeed() {
        return location == null ? 0 : location.getSpeed();
    }

    public float getBearing() {
        return location == null ? 0 : location.getBearing();
    }

    public int getSatellites() {
        return 0;
    }

    public String getCountry() {
        return "";
    }

    public String getProvince() {
        return "";
    }

    public String getCity() {
        return "";
    }

    public String getCityCode() {
        return "";
    }

    public String getDistrict() {
        return "";
    }

    public String getAdCode() {
        return "";
    }

    public String getAddress() {
        return "";
    }

    public String getPoiName() {
        return "";
    }
}
