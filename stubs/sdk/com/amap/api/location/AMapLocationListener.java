/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. The app's location listener receives the fixes of AMapLocationClient.
 */
package com.amap.api.location;

public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
