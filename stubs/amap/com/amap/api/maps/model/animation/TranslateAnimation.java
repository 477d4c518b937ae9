// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: moves a marker toward a point.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;

public class TranslateAnimation extends Animation {
    final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }
}
