// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: a marker icon (a drawable resource).
package com.amap.api.maps.model;

public class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
