/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. A marker the map holds; nothing is drawn.
 */
package com.amap.api.maps.model;

public class Marker {

    final MarkerOptions options;
    boolean destroyed;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public void destroy() {
        destroyed = true;
    }
}
