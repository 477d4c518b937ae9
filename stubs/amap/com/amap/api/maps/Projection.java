// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: converts between points and screen
// pixels of the MapView with a Web-Mercator projection (256-pixel tiles) centred on the camera target.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public class Projection {
    private final CameraPosition camera;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * The camera's tilt and bearing are ignored here, unlike AMap, whose projection follows a
     * rotated or tilted view.
     */
    public Point toScreenLocation(LatLng latLng) {
        double size = worldSize();
        double x = worldX(latLng.longitude, size) - worldX(camera.target.longitude, size) + width / 2d;
        double y = worldY(latLng.latitude, size) - worldY(camera.target.latitude, size) + height / 2d;
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    public LatLng fromScreenLocation(Point point) {
        double size = worldSize();
        double x = point.x - width / 2d + worldX(camera.target.longitude, size);
        double y = point.y - height / 2d + worldY(camera.target.latitude, size);
        double lng = x / size * 360d - 180d;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new LatLng(lat, lng);
    }

    private double worldSize() {
        return 256d * Math.pow(2, camera.zoom);
    }

    private static double worldX(double lng, double size) {
        return (lng + 180d) / 360d * size;
    }

    private static double worldY(double lat, double size) {
        double s = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, lat))));
        return (0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI)) * size;
    }
}
