/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. A marker's icon, kept as the bitmap or view it was made from.
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {

    final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
