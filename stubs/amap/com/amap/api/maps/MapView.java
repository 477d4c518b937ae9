// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: a real View (FrameLayout) that owns an
// AMap and draws its markers' icons on a plain background (no map tiles). Lifecycle calls other than onCreate are
// no-ops; onCreate marks the map loaded (OnMapLoadedListener runs on the main thread afterwards).
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint myLocationPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xEE, 0xEB, 0xE4));
        myLocationPaint.setColor(Color.rgb(0x2F, 0x80, 0xED));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        map.markLoaded();
    }

    public void onResume() {
    }

    public void onPause() {
    }

    /**
     * Empty here, so the map and its markers are never released, unlike AMap, whose onDestroy
     * frees the map.
     */
    public void onDestroy() {
    }

    /**
     * The camera and markers are not saved into outState, unlike AMap, which stores the map state
     * there.
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        List<Marker> sorted = new ArrayList<>(map.markers());
        sorted.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        Projection projection = map.getProjection();
        Location mine = map.myLocation();
        if (mine != null) {
            Point p = projection.toScreenLocation(new LatLng(mine.getLatitude(), mine.getLongitude()));
            // The my-location layer is a plain 12-pixel circle with no accuracy ring, unlike
            // AMap's default location icon.
            canvas.drawCircle(p.x, p.y, 12f, myLocationPaint);
        }
        for (Marker marker : sorted) {
            if (marker.getIcon() == null || (marker.getPixels() == null && marker.getPosition() == null)) {
                continue;
            }
            Drawable icon = getContext().getDrawable(marker.getIcon().getResId());
            if (icon == null) {
                continue;
            }
            Point p = marker.getPixels() != null ? marker.getPixels() : projection.toScreenLocation(marker.getPosition());
            int w = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : 48;
            int h = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : 48;
            int left = Math.round(p.x - w * marker.getAnchorU());
            int top = Math.round(p.y - h * marker.getAnchorV());
            icon.setBounds(left, top, left + w, top + h);
            icon.draw(canvas);
        }
    }
}
