// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: a marker on the map. A marker fixed to
// screen pixels (setPositionByPixels) reports the geographic point under those pixels for the current camera.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public class Marker {
    private final AMap map;
    private LatLng position;
    private final float anchorU;
    private final float anchorV;
    private final BitmapDescriptor icon;
    private Point pixels;
    private String title;
    private float zIndex;
    private Animation animation;

    public Marker(MarkerOptions options, AMap map) {
        this.map = map;
        this.position = options.position;
        this.anchorU = options.anchorU;
        this.anchorV = options.anchorV;
        this.icon = options.icon;
    }

    public LatLng getPosition() {
        return pixels != null ? map.getProjection().fromScreenLocation(new Point(pixels)) : position;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
    }

    /** The fixed screen position, or null when the marker follows its geographic position. */
    public Point getPixels() {
        return pixels == null ? null : new Point(pixels);
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public float getZIndex() {
        return zIndex;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    /** The stand-in map draws no animation frames; the jump animations the app uses end where they began. */
    public boolean startAnimation() {
        return animation != null;
    }
}
