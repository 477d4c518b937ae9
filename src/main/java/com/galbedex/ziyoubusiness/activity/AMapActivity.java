/*
 * Lets the user choose a location by moving the map under a marker fixed at the centre of the
 * screen. Each time the camera stops, the centre point is sent for reverse geocoding, and
 * onRegeocodeSearched builds the AddressBean that confirm hands back. A failed lookup clears that
 * bean, so confirm refuses to return anything. Where the map starts depends on the lat/lon extras
 * and on the location permission, both of which toLocation settles. The activity forwards its own
 * lifecycle calls to the MapView.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.beans.AddressBean;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.map.GaodeLbsLayerImpl;
import com.galbedex.common.view.map.ILbsLayer;
import com.galbedex.common.view.map.LocationInfo;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAmapBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;

/**
 * Picks a point on the map: the marker stays in the screen centre, the centre is reverse-geocoded
 * after each move and shown in tvPositionTarget, and "确定" returns it as "PASS_DATA" (AddressBean
 * with province, city, district, address = the rest of the street address, latitude, longitude).
 * Optional String extras "lat"/"lon" open the map there; otherwise it follows the device location.
 */
public class AMapActivity extends BaseNetActivity implements GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Links the permission request made in onCreate to its answer in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_LOCATION_CODE = 1001;

    private ActivityAmapBinding binding;
    private AMap aMap;
    private ILbsLayer mLbsLayer;
    private GeocodeSearch geocodeSearch;
    /**
     * Result of the latest successful reverse geocode; null until one succeeds and again after any
     * failure.
     */
    private AddressBean addressBean;
    /**
     * Start point taken from the extras; 0 when the extra is absent or can't be parsed.
     */
    private double lat;
    private double lon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAmapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewRightToolbarBinding toolbarBinding = ViewRightToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_title_right));
        toolbarBinding.tvTitle.setText("地址定位");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());
        toolbarBinding.tvRightBtn.setText("确定");
        toolbarBinding.tvRightBtn.setOnClickListener(v -> confirm());

        lat = parse(getIntent().getStringExtra("lat"));
        lon = parse(getIntent().getStringExtra("lon"));

        // The MapView must get onCreate with the saved state before getMap and the other map
        // calls.
        binding.mapview.onCreate(savedInstanceState);
        aMap = binding.mapview.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Geocodes the camera target, which is the spot under the centre marker. Results
                // arrive in onRegeocodeSearched, and a quick series of moves starts one query for
                // each move.
                LatLonPoint point = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                // Searches within 200 m of the point, with the point given in AMap coordinates.
                geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(point, 200, GeocodeSearch.AMAP));
            }
        });
        // Waits for the map to load so the projection can turn the camera target into screen
        // pixels.
        aMap.setOnMapLoadedListener(this::addMarkerInScreenCenter);

        // With permission the map is set up at once; otherwise toLocation waits for the answer to
        // the permission request.
        if (PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            toLocation();
        } else {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermissions, PERMISSION_REQUEST_LOCATION_CODE);
        }
    }

    private static double parse(String value) {
        try {
            // Example: null or "" gives 0, "30.5" gives 30.5, and "abc" gives 0.
            return TextUtils.isEmpty(value) ? 0 : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void toLocation() {
        mLbsLayer = new GaodeLbsLayerImpl(this, binding.mapview, 1);
        // Only coordinates above zero count as given, so the 0 from parse means follow the device.
        // With given coordinates no listener is set, so the layer's onResume requests no fix.
        if (lat > 0 && lon > 0) {
            mLbsLayer.moveCameraToPoint(new LocationInfo(lat, lon));
        } else {
            mLbsLayer.setLocationChangeListener(new ILbsLayer.CommonLocationChangeListener() {
                @Override
                public void onLocation(LocationInfo info) {
                    // Only the first fix moves the camera; later fixes are ignored, so the map
                    // stays where the user moved it.
                    mLbsLayer.moveCameraToPoint(info);
                }

                @Override
                public void onLocationChanged(LocationInfo info) {
                }
            });
        }
        // Called here rather than from the activity's onResume, so the fix is requested as soon as
        // toLocation runs.
        mLbsLayer.onResume();
    }

    private void addMarkerInScreenCenter() {
        // The camera target is at the centre of the screen, so its screen point is the centre
        // pixel.
        LatLng target = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(target);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(target)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_select_point)));
        // Pinned to the screen, so it marks the centre while the map moves under it.
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    private void confirm() {
        // Until a reverse geocode has succeeded there is nothing to return.
        if (addressBean == null) {
            ToastUtils.show(this, "请先在地图上选择位置");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("PASS_DATA", addressBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Any failure clears the previous result, so neither the text nor the returned data names
        // an older point.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getRegeocodeAddress() == null) {
            addressBean = null;
            binding.tvPositionTarget.setText("未能获取该位置的地址");
            return;
        }
        AddressBean bean = new AddressBean();
        // Null parts become "" first, so the area string never contains "null".
        bean.province = text(result.getRegeocodeAddress().getProvince());
        bean.city = text(result.getRegeocodeAddress().getCity());
        bean.district = text(result.getRegeocodeAddress().getDistrict());
        String area = bean.province + bean.city + bean.district;
        String formatAddress = text(result.getRegeocodeAddress().getFormatAddress());
        // Strips the region prefix from the full address. Example: province "P", city "C",
        // district "D" and formatted address "PCDRoad 5" give area "PCD" and address "Road 5". If
        // the prefix is missing, the township name is used instead.
        bean.address = formatAddress.startsWith(area) ? formatAddress.substring(area.length()) : text(result.getRegeocodeAddress().getTownship());
        // The coordinates come from the query, which is the map centre that was geocoded, not from
        // the address that came back.
        LatLonPoint point = result.getRegeocodeQuery().getPoint();
        bean.latitude = String.valueOf(point.getLatitude());
        bean.longitude = String.valueOf(point.getLongitude());
        addressBean = bean;
        binding.tvPositionTarget.setText(area + bean.address);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_LOCATION_CODE) {
            return;
        }
        // Shows at most one toast, on the first denied permission; an empty result, as from a
        // cancelled request, shows none.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(this, "定位权限未开启，请在地图上手动选择位置");
                break;
            }
        }
        // Runs whether or not the permission was granted; without it the map still loads and the
        // user can pan by hand.
        toLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs these lifecycle calls forwarded to it to manage its rendering and
        // resources.
        binding.mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapview.onDestroy();
    }
}
