/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. The client asks the phone's own location service for its last known position and
 * reports it to the listener as a fix; with none known, it reports a failed fix. Once destroyed,
 * it reports nothing more.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

public class AMapLocationClient {

    private final Context context;
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location known = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            if (known == null) {
                try {
                    known = manager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    known = null;
                }
            }
        }
        if (listener != null) {
            listener.onLocationChanged(new AMapLocation(known));
        }
    }

    /** Each start reports one fix at once, so no request is left running to stop. */
    public void stopLocation() {
    }

    public void onDestroy() {
        listener = null;
    }
}
