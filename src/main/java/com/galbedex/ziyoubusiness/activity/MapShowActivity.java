/*
 * Shows an AMap map centred on coordinates passed as the "lat" and "lon" extras, or on the camera
 * position when those extras are absent or not positive. onCreate binds the views, reads the
 * extras (each defaults to 0) and wires the map listeners in setMap. It then calls
 * checkPermission, which either starts toLocation directly or requests location permission; in
 * that case onRequestPermissionsResult continues to toLocation or shows the settings dialog. Once
 * the map loads, a pin marker is fixed at a screen pixel, and every time the camera settles it
 * plays a jump animation and refreshes searchLatlonPoint. activate and deactivate manage a
 * one-shot location client that is only created when no coordinates were passed.
 */
package com.galbedex.ziyoubusiness.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.DensityUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.view.map.GaodeLbsLayerImpl;
import com.galbedex.common.view.map.ILbsLayer;
import com.galbedex.common.view.map.LocationInfo;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityAmapBinding;
import com.galbedex.ziyoubusiness.databinding.ViewRightToolbarBinding;

/**
 * Acts as its own map LocationSource, location-result listener and toolbar click listener, so all
 * three callbacks share the fields below.
 */
public class MapShowActivity extends AppCompatActivity implements LocationSource, AMapLocationListener, View.OnClickListener {
    private ActivityAmapBinding binding;
    private AMap aMap;
    private OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;
    private ILbsLayer mLbsLayer;
    /**
     * Request code that onRequestPermissionsResult matches to recognise the location permission
     * request.
     */
    public static final int PERMISSION_REQUEST_LOCATION_CODE = 1001;
    private ViewRightToolbarBinding toolbarBinding;
    /**
     * Built once on the first denial and then reused, so repeated denials never stack several
     * settings dialogs.
     */
    AlertDialog openAppDetDialog = null;
    private GeocodeSearch geocoderSearch;
    private RegeocodeResult result;
    private Marker locationMarker;
    private String address;
    /**
     * Refreshed on every camera stop: the passed coordinates when both are positive, otherwise the
     * new camera target.
     */
    private LatLonPoint searchLatlonPoint;
    /**
     * Filled from the intent extras with 0 as the default; the "> 0" checks elsewhere treat only
     * positive values of both as passed coordinates.
     */
    private Double lat = null, lon = null;
    private ProgressDialog progDialog = null;
    private int flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the root by hand lets both the toolbar binding and the activity binding bind
        // to the same view tree.
        View rootView = View.inflate(this, R.layout.activity_amap,null);
        setContentView(rootView);
        toolbarBinding = ViewRightToolbarBinding.bind(rootView.findViewById(R.id.rl_title_right));
        toolbarBinding.tvTitle.setText("");
        progDialog = new ProgressDialog(this);
        Intent intent = getIntent();
        lat = intent.getDoubleExtra("lat", 0);
        lon = intent.getDoubleExtra("lon", 0);
        binding = ActivityAmapBinding.bind(rootView);
        // The MapView has to receive onCreate before getMap is used; its other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        binding.mapview.onCreate(savedInstanceState);
        toolbarBinding.ivBack.setOnClickListener(this);
        toolbarBinding.tvTitle.setText("地址定位");
        toolbarBinding.tvRightBtn.setVisibility(View.GONE);
        binding.tvPositionTarget.setVisibility(View.GONE);
        aMap = binding.mapview.getMap();
        // Listeners are registered before the permission check, so the marker and camera handling
        // are in place however the location start is reached.
        setMap();
        checkPermission();
    }

    /**
     * Animates the pinned marker toward a point 125dp above it on screen and back again, using the
     * interpolator below; does nothing but log while the marker does not exist yet.
     */
    public void startJumpAnimation() {
        if (locationMarker != null) {
            //根据屏幕距离计算需要移动的目标点
            final LatLng latLng;
            // Passed coordinates take precedence over the marker's current position as the
            // starting point.
            if (lat > 0 && lon > 0) {
                latLng = new LatLng(lat, lon);
            } else {
                latLng=locationMarker.getPosition();
            }
            Point point = aMap.getProjection().toScreenLocation(latLng);
            // Screen y grows downward, so subtracting 125dp puts the animation target above the
            // marker.
            point.y -= DensityUtils.dp2px(this, 125);
            LatLng target = aMap.getProjection().fromScreenLocation(point);
            //使用TranslateAnimation,填写一个需要移动的目标点
            Animation animation = new TranslateAnimation(target);
            animation.setInterpolator(input -> {
                // 模拟重加速度的interpolator
                double value;
                // The curve starts at 0, peaks at 0.5 when input is 0.5 and falls back to 0 at
                // input 1. For example, input 0.25 gives 0.5 - 2*0.0625 = 0.375, and input 0.75
                // gives 0.5 - sqrt(0.25*0.75) ≈ 0.067. The marker therefore reaches about half of
                // the 125dp before returning.
                if (input <= 0.5) {
                    value = 0.5 - 2 * (0.5 - input) * (0.5 - input);
                } else {
                    value = 0.5 - Math.sqrt((input - 0.5f) * (1.5f - input));

                }
                return (float) value;
            });
            //整个移动所需要的时间
            animation.setDuration(600);
            //设置动画
            locationMarker.setAnimation(animation);
            //开始动画
            locationMarker.startAnimation();

        } else {
            // Reached when the camera settles before the map has loaded, because the marker is
            // only created in the map-loaded callback.
            Log.e("ama","screenMarker is null");
        }
    }


    private void setMap() {
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Runs after every pan or zoom ends, so the pin bounces each time the map comes to
                // rest.
                startJumpAnimation();
                if (lat > 0 && lon > 0) {
                    searchLatlonPoint = new LatLonPoint(lat, lon);
                } else {
                    searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude,
                            cameraPosition.target.longitude);
                }
            }
        });
        // The marker is added only after the map has loaded, because placing it uses the map's
        // projection to convert coordinates into a screen pixel.
        aMap.setOnMapLoadedListener(() -> {
            // The argument is ignored; addMarkerInScreenCenter picks its position from the camera
            // target or the passed coordinates.
            addMarkerInScreenCenter(null);
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Defaults to the camera centre, which is replaced by the passed coordinates when both are
        // positive.
        LatLng latLng = aMap.getCameraPosition().target;
        if (lat > 0 && lon > 0) {
            latLng = new LatLng(lat, lon);
        }
        // The screen pixel is computed first and then used below to pin the marker at that spot.
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.mipmap.icon_select_point)));
        // A title is set only when address holds text; otherwise the marker has none.
        if (!TextUtils.isEmpty(address)) {
            locationMarker.setTitle(address);
        }
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // The z-index of 1 draws this marker above markers left at a lower z-index.
        locationMarker.setZIndex(1);
    }

    /**
     * 检查权限并启动定位
     */
    private void checkPermission() {
        // 检查是否已有定位权限
        if (!PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            // toLocation runs once this request is granted. The result of this
            // request is handled in onRequestPermissionsResult.
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermissions, PERMISSION_REQUEST_LOCATION_CODE);
        } else {
            // 启动
            toLocation();
        }
    }

    /**
     * 申请权限的回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 未获得全部权限时提示用户去设置
            case PERMISSION_REQUEST_LOCATION_CODE:
                // Any single non-granted entry makes the whole request count as denied.
                boolean isPermissionAllow = true;
                for (int result : grantResults) {
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        isPermissionAllow = false;
                    }
                }
                // An empty grantResults (an interrupted request) keeps the flag true but fails the
                // length check, so in that case neither the dialog nor toLocation runs.
                if (!isPermissionAllow) {
                    // 未全部同意权限
                    showPermissionDialog();
                } else if (grantResults.length > 0) {
                    toLocation();
                }

                break;
        }
    }

    /**
     * 展示提示用户同意权限的弹窗
     */
    private void showPermissionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String p = getString(R.string.app_name) + "需要访问 \\\"外部存储器读写权限以及定位权限\\\",否则会影响app部分功能使用, 请到 \\\"应用信息 -> 权限\\\" 中设置！";
        builder.setMessage(p);
        builder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // 跳转到管理权限的页面
                Intent intent = new Intent();
                // Opens the system settings page for this app's own package, where the user can
                // grant the permission by hand.
                intent
                        .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        .addCategory(Intent.CATEGORY_DEFAULT)
                        // data 也要记得设置，不然找不到 ComponentName
                        .setData(Uri.parse("package:" + getPackageName()))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                startActivity(intent);
            }
        });

        // The dialog cannot be dismissed by tapping outside it, so the user has to pick one of the
        // two buttons.
        builder.setCancelable(false);
        builder.setNegativeButton("暂时不设置", (dialog, which) -> {
            dialog.dismiss();
        });
        if (openAppDetDialog == null) {
            openAppDetDialog = builder.create();
        }
        // Not shown again while it is already visible.
        if (openAppDetDialog != null && !openAppDetDialog.isShowing())
            openAppDetDialog.show();
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwarding each lifecycle event to the MapView keeps its rendering paused and resumed
        // together with the activity.
        binding.mapview.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        binding.mapview.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The location client is stopped and released before the MapView is destroyed.
        deactivate();
        binding.mapview.onDestroy();
        super.onDestroy();
    }

    /**
     * Builds the map layer helper on the same MapView. With passed coordinates it moves the camera
     * there; otherwise it registers location callbacks that take no action. The camera move then
     * fires the camera-stop handling that refreshes searchLatlonPoint and animates the pin.
     */
    private void toLocation() {
        mLbsLayer = new GaodeLbsLayerImpl(this, binding.mapview, 1);

        if (lon > 0 && lat > 0) {
            LocationInfo info = new LocationInfo(lat, lon);
            mLbsLayer.moveCameraToPoint(info);
        } else {
            mLbsLayer.setLocationChangeListener(new ILbsLayer.CommonLocationChangeListener() {
                @Override
                public void onLocation(LocationInfo info) {

                }

                @Override
                public void onLocationChanged(LocationInfo info) {

                }
            });
        }
        mLbsLayer.setOnTouchListener(() -> {
        });
        // The layer's onResume is called here to start it, because this runs after the activity's
        // own onResume has already passed.
        mLbsLayer.onResume();
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        mListener = listener;
        // A client is created only when none exists yet and no coordinates were passed, so
        // repeated activate calls never start a second client.
        if (mlocationClient == null && lat == 0 && lon == 0) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //单次定位，高精度定位模式
            mLocationOption.setOnceLocation(true);
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mLocationOption.setInterval(2000);
            //启动定位
            mlocationClient.startLocation();

        }
    }

    @Override
    public void deactivate() {
        // Clearing the listener makes any later location callback fall through the null check in
        // onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        // Reset to null so a later activate can create a fresh client.
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {

            // A non-zero error code marks a failed fix, which is only logged; a successful fix
            // takes no action in this method.
            if (amapLocation.getErrorCode() != 0) {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                        + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }
}
