/*
 * Stand-in for the AMap SDK (location and maps), a device and a renderer that are not rebuilt
 * here. A move of the map's camera.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
