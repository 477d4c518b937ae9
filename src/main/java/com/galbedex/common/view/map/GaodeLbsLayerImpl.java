/*
 * Adapts the AMap map view and location client to ILbsLayer. Camera moves and touch notices go
 * straight to the map, while onResume starts a one-shot, high-accuracy location fix that includes
 * an address lookup. The fix arrives in onFix, which tears the client down and turns the result
 * into a LocationInfo for the listener. locationClient is non-null only while a fix is pending, so
 * setLocationChangeListener must be called before onResume for any fix to be requested.
 */
package com.galbedex.common.view.map;

import android.content.Context;
import android.view.MotionEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

/**
 * {@link ILbsLayer} on an AMap (Gaode) MapView and the AMap location client. onResume asks for
 * one device fix when a location listener is set.
 */
public class GaodeLbsLayerImpl implements ILbsLayer {

    /**
     * Zoom level used for every camera move.
     */
    private static final float ZOOM = 16f;

    private final Context context;
    private final MapView mapView;
    private final AMap aMap;
    private AMapLocationClient locationClient;
    private CommonLocationChangeListener locationChangeListener;
    /**
     * Cleared on the first successful fix and never reset, so only that fix goes to onLocation and
     * any later fix goes to onLocationChanged.
     */
    private boolean firstFix = true;

    /** {@code type}: the layer kind; 1 (the only one callers use) is this plain map layer. */
    public GaodeLbsLayerImpl(Context context, MapView mapView, int type) {
        this.context = context;
        this.mapView = mapView;
        this.aMap = mapView.getMap();
    }

    @Override
    public void moveCameraToPoint(LocationInfo locationInfo) {
        if (locationInfo == null) {
            return;
        }
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                new LatLng(locationInfo.getLatitude(), locationInfo.getLongitude()), ZOOM));
    }

    @Override
    public void setLocationChangeListener(CommonLocationChangeListener listener) {
        locationChangeListener = listener;
    }

    @Override
    public void setOnTouchListener(OnMapTouchListener listener) {
        if (listener == null) {
            mapView.setOnTouchListener(null);
            return;
        }
        mapView.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.onTouch();
            }
            // Returning false leaves the event to the map, so panning and zooming still work; only
            // the start of each gesture is reported.
            return false;
        });
    }

    @Override
    public void onResume() {
        if (locationChangeListener == null || locationClient != null) {
            return;
        }
        locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        option.setOnceLocation(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(this::onFix);
        locationClient.startLocation();
    }

    private void onFix(AMapLocation location) {
        // Released before the result is checked, so even a failed fix lets a later onResume start
        // a new request.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        // A non-zero error code means the fix failed; such a fix is dropped without telling the
        // listener.
        if (location == null || location.getErrorCode() != 0 || locationChangeListener == null) {
            return;
        }
        LocationInfo info = new LocationInfo(location.getLatitude(), location.getLongitude());
        info.setCity(location.getCity());
        info.setAddress(location.getAddress());
        if (firstFix) {
            firstFix = false;
            locationChangeListener.onLocation(info);
        } else {
            locationChangeListener.onLocationChanged(info);
        }
    }
}
