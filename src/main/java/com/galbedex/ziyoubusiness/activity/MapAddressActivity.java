/*
 * Lets the user pick an address on an AMap map and returns it to the calling activity. The camera
 * starts at the "lat"/"lon" extras, or at a one-shot device fix when both are 0. Each time the
 * camera stops, the point under the fixed centre marker is reverse-geocoded in
 * onRegeocodeSearched, which then runs a POI search within 1000 m in the city shown in
 * tvAddressCity. Typing in the search field instead requests input tips limited to that city.
 * Tapping either list puts province/city/district text, adCode, detail address and point into a
 * RESULT_OK intent and finishes. searchLatlonPoint, the city text and the poiItems/autoTips lists
 * are the state shared across these async callbacks.
 */
package com.galbedex.ziyoubusiness.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.kongzue.dialog.v3.MessageDialog;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.net.model.response.ResponseAuthCity;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.OnItemClickListen;
import com.galbedex.common.view.map.GaodeLbsLayerImpl;
import com.galbedex.common.view.map.ILbsLayer;
import com.galbedex.common.view.map.LocationInfo;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityMapAddressBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.MapPoItemHolder;
import com.galbedex.ziyoubusiness.holder.MapTipsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing LocationSource means the map's my-location layer calls activate()/deactivate()
 * here, so this activity owns the location client; the other interfaces receive the async geocode
 * and POI results.
 */
public class MapAddressActivity extends BaseNetActivity implements LocationSource, AMapLocationListener, GeocodeSearch.OnGeocodeSearchListener, PoiSearch.OnPoiSearchListener {

    private ActivityMapAddressBinding binding;
    private ViewToolbarBinding toolbarBinding;
    private AMap aMap;
    private int flag;

    /**
     * Initial centre taken from the launching intent; both still 0 means no point was passed,
     * which activate() treats as the cue to start a device fix.
     */
    private Double lat = 0d, lon = 0d;

    /**
     * Holds the latest successful reverse-geocode result; it is only written in
     * onRegeocodeSearched.
     */
    private RegeocodeResult result;

    private ProgressDialog progDialog = null;// 搜索时进度条

    /**
     * Reset to 1 before every POI query and on each result, so only the first page is ever
     * requested.
     */
    private int currentPage = 0;
    private ILbsLayer mLbsLayer;
    private String myAddress;
    private CommonListAdapter commonListAdapter;
    private final String searchType = "190403" + "," + "190400";//搜索的类型
    private final String searchKey = ""; //搜索key
    /**
     * Backs the POI list; click positions are looked up here, so it must be refreshed together
     * with the adapter data, as onPoiSearched does.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();

    /**
     * Backs the tips list in the same way; it is replaced only by a successful, non-empty tips
     * response.
     */
    private final List<Tip> autoTips = new ArrayList<>();
    private CommonListAdapter tipsAdapter;
    /**
     * Last reverse-geocoded province+city+district+township text, used as the centre marker's
     * title.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapAddressBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All extras are optional; missing lat/lon default to 0, which later selects the
        // device-fix path.
        flag = getIntent().getIntExtra("PASS_FLAG", 0);
        lat = getIntent().getDoubleExtra("lat", 0d);
        lon = getIntent().getDoubleExtra("lon", 0d);
        myAddress = getIntent().getStringExtra("address");
        // The MapView must get onCreate with the saved state before its map is used; onResume,
        // onPause, onSaveInstanceState and onDestroy below forward the rest of the lifecycle.
        binding.mapview.onCreate(savedInstanceState);
        toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.ivBack.setOnClickListener((v) -> finish());
        toolbarBinding.tvTitle.setText("");
        // Starts on the POI page; the search page is shown only while the search field has focus.
        binding.llSearchPage.setVisibility(View.GONE);
        binding.llPoiInfo.setVisibility(View.VISIBLE);
        aMap = binding.mapview.getMap();
        progDialog = new ProgressDialog(this);
        // Runs before the permission check; enabling the my-location layer here is what leads the
        // map to call activate().
        setUpMap();

        checkPermission();


        initRecyclerView();
        // Created before setMap() registers the camera listener, because that listener calls
        // geoAddress(), which uses this field.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        setMap();
        binding.etSearchKey.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                binding.llSearchPage.setVisibility(View.VISIBLE);
                binding.llPoiInfo.setVisibility(View.GONE);
            } else {
                binding.llPoiInfo.setVisibility(View.VISIBLE);
                binding.llSearchPage.setVisibility(View.GONE);
            }
        });
        binding.etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only input is trimmed to empty and sends no request, leaving the
                // previous tips on screen.
                String keyword = s.toString().trim();
                if (keyword.length() > 0) {
                    binding.tvSearchCancel.setVisibility(View.VISIBLE);
                    // The city text currently shown is the tips region, and setCityLimit(true)
                    // keeps results inside it before the async request is sent.
                    InputtipsQuery inputquery = new InputtipsQuery(keyword, binding.tvAddressCity.getText().toString().trim());
                    Inputtips inputTips = new Inputtips(MapAddressActivity.this, inputquery);
                    inputquery.setCityLimit(true);
                    inputTips.setInputtipsListener(inputtipsListener);
                    inputTips.requestInputtipsAsyn();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The chosen city comes back through onActivityResult with request code 999 and replaces
        // this text, changing the region for later tips and POI searches.
        binding.tvAddressCity.setOnClickListener((v) -> {
            selectAddress();
        });

    }

    private void selectAddress() {
        startActivityForResult(new Intent(MapAddressActivity.this, SelectCityActivity.class), 999);
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewPosition.setLayoutManager(manager);
        commonListAdapter = new CommonListAdapter<>(MapPoItemHolder.class);
        binding.recyclerviewPosition.setAdapter(commonListAdapter);
        commonListAdapter.setOnItemClickListen(new OnItemClickListen() {
            @Override
            public void onItemClickListen(View view, int position) {
                // The position indexes poiItems, which holds the same items that were handed to
                // this adapter.
                PoiItem poiItem = poiItems.get(position);
                String adCode = poiItem.getAdCode();
                // Concatenated with no separator, e.g. province "A省", city "B市", district "C区"
                // give "A省B市C区".
                String address = poiItem.getProvinceName() +
                        poiItem.getCityName() +
                        poiItem.getAdName();
                Log.e("getBusinessArea", String.valueOf(poiItem.getBusinessArea()));
                Log.e("poiItem", poiItem.toString());

                Log.e("poiItem", String.valueOf(poiItem.getDirection()));
                Log.e("poiItem", String.valueOf(poiItem.getSnippet()));
                Log.e("poiItem", String.valueOf(poiItem.getTitle()));
                Log.e("poiItem", String.valueOf(poiItem.getAdName()));

                String addressDetail = poiItem.getSnippet();
                LatLonPoint latLonPoint = poiItem.getLatLonPoint();
                // Same four keys as the tips branch below, so the caller reads either kind of
                // selection the same way.
                Intent intent = new Intent();
                intent.putExtra("pca", address);//省市区
                intent.putExtra("adCode", adCode);//编码
                intent.putExtra("address", addressDetail);//具体地址
                intent.putExtra("latlon", latLonPoint);//经纬度
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerviewTips.setLayoutManager(manager2);
        tipsAdapter = new CommonListAdapter<>(MapTipsHolder.class);
        binding.recyclerviewTips.setAdapter(tipsAdapter);
        tipsAdapter.setOnItemClickListen((view, position) -> {
            Tip tip = autoTips.get(position);
            // For a tip, "pca" is the tip's district string rather than a province+city+district
            // concatenation.
            String address = tip.getDistrict();
            String adCode = tip.getAdcode();
            String addressDetail = tip.getAddress();
            LatLonPoint latLonPoint = tip.getPoint();
            Intent intent = new Intent();
            intent.putExtra("pca", address);//省市区
            intent.putExtra("adCode", adCode);//编码
            intent.putExtra("address", addressDetail);//具体地址
            intent.putExtra("latlon", latLonPoint);//经纬度
            setResult(Activity.RESULT_OK, intent);
            finish();

        });


    }

    /**
     * On success an empty list only shows a toast and keeps the old tips; a non-empty list
     * replaces them. Any other code is shown in a toast.
     */
    Inputtips.InputtipsListener inputtipsListener = (tipList, rCode) -> {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (tipList.size() == 0) {
                Toast.makeText(MapAddressActivity.this, "无搜索结果 " + rCode, Toast.LENGTH_SHORT).show();
                return;
            }
            autoTips.clear();
            autoTips.addAll(tipList);
            tipsAdapter.setDataList(autoTips);
            tipsAdapter.notifyDataSetChanged();


        } else {
            Toast.makeText(MapAddressActivity.this, "erroCode " + rCode, Toast.LENGTH_SHORT).show();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 999 with RESULT_OK is handled; the result is expected to carry a serialized
        // city under "city".
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 999) {
                ResponseAuthCity.Citys.CityMap city = (ResponseAuthCity.Citys.CityMap) data.getSerializableExtra("city");
                binding.tvAddressCity.setText(city.cityName);
            }
        }
    }

    /**
     * Builds a first-page query of up to 20 items limited to the shown city and stores it in the
     * query field, which onPoiSearched compares against to drop results from older queries. With
     * no searchLatlonPoint the query is stored but no search runs.
     */
    protected void doSearchQuery() {
        currentPage = 1;
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        query = new PoiSearch.Query(searchKey, "", binding.tvAddressCity.getText().toString().trim());
        query.setCityLimit(true);
        query.setPageSize(20);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);//设置查询页码
        if (searchLatlonPoint != null) {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // Circular bound of 1000 m around the current centre point, with results sorted by
            // distance.
            poiSearch.setBound(new PoiSearch.SearchBound(searchLatlonPoint, 1000, true));
            poiSearch.searchPOIAsyn();
        }
    }

    /**
     * Without the location permission group, explains and then requests it with code 172;
     * cancelling only closes the dialog, so toLocation() is not reached. With it already granted,
     * goes straight to toLocation().
     */
    private void checkPermission() {
        if (!PermissionUtils.checkPermissionsGroup(MapAddressActivity.this, CheckPermissionUtils.locationPermission)) {
            MessageDialog.show(this, "权限说明", "定位服务未开启，开启后才能查询当前位置", "确定", "取消")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        // Code 172 is the one matched in onRequestPermissionsResult.
                        PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermission, 172);
                        return false;
                    })
                    .setOnCancelButtonClickListener((baseDialog, v) -> {
                        baseDialog.doDismiss();
                        return false;
                    });
        } else {
            toLocation();
        }
    }

    /**
     * Creates the map layer, centres on the passed lat/lon, and on a location callback recentres
     * and shows the reported city. Any exception is printed and swallowed, so the map stays usable
     * without the layer.
     */
    private void toLocation() {
        try {
            mLbsLayer = new GaodeLbsLayerImpl(MapAddressActivity.this, binding.mapview, 1);
            LocationInfo location = new LocationInfo(
                    lat, lon
            );
            mLbsLayer.moveCameraToPoint(location);

            mLbsLayer.setLocationChangeListener(new ILbsLayer.CommonLocationChangeListener() {
                @Override
                public void onLocation(LocationInfo mapInfo) {
                    mLbsLayer.moveCameraToPoint(mapInfo);
                    String cityName = mapInfo.getCity();
                    binding.tvAddressCity.setText(cityName);
                }


                @Override
                public void onLocationChanged(LocationInfo mapInfo) {

                }
            });
            // Started here explicitly; the activity's own onResume does not forward to mLbsLayer.
            mLbsLayer.onResume();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Cached so repeated denials reuse one dialog instead of stacking several.
     */
    AlertDialog openAppDetDialog = null;


    /**
     * Offers to open this app's system settings page so location can be granted by hand; the
     * dialog cannot be dismissed by tapping outside it.
     */
    private void showPermissionDialog() {
        AlertDialog.Builder dialog;
        dialog = new AlertDialog.Builder(this);
        dialog.setMessage(
                getString(R.string.app_name)
                        + "需要访问 \\\"外部存储器读写权限以及定位权限\\\",否则会影响app部分功能使用, "
                        + "请到 \\\"应用信息 -> 权限\\\" 中设置！");
        dialog.setPositiveButton("去设置",
                (dialog1, which) -> {
                    Intent intent = new Intent();
                    intent.setAction(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // The "package:" URI with this app's package name targets its own details
                    // page.
                    intent.setData(Uri.parse("package:" + getPackageName()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                    intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                    startActivity(intent);
                });
        dialog.setCancelable(false);
        dialog.setNegativeButton("暂时不设置",
                (dialog12, which) -> dialog12.dismiss());
        // A builder is made on every call, but only the first one is turned into the dialog.
        if (openAppDetDialog == null) {
            openAppDetDialog = dialog.create();
        }
        if (openAppDetDialog != null && !openAppDetDialog.isShowing()) {
            openAppDetDialog.show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 172:
                // An empty grantResults array skips the loop and leaves this true, so toLocation()
                // runs in that case.
                boolean hasAllGranted = true;

                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        hasAllGranted = false;
                        break;
                    }
                }

                if (!hasAllGranted)
                    showPermissionDialog();
                else
                    toLocation();

                break;
            default:
                break;
        }
    }

    /**
     * Wires the chain each camera stop: take the centre point, reverse-geocode it, then POI-search
     * around it.
     */
    private void setMap() {

        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                startJumpAnimation();
                // Only a target with both coordinates above 0 replaces the point; otherwise the
                // previous point is reused, or nothing runs if there is none yet.
                if (cameraPosition.target.latitude > 0 && cameraPosition.target.longitude > 0) {
                    searchLatlonPoint = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                }
                geoAddress();
            }
        });
        // The centre marker is added once the map has loaded, so the projection used to place it
        // is ready.
        aMap.setOnMapLoadedListener(() -> {
            addMarkerInScreenCenter(null);
        });
    }

    /**
     * Looks up the address within 200 m of the centre using AMap coordinates; the answer arrives
     * in onRegeocodeSearched.
     */
    public void geoAddress() {
        if (searchLatlonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(searchLatlonPoint, 200, GeocodeSearch.AMAP);
            geocoderSearch.getFromLocationAsyn(query);
        }
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addMarkerInScreenCenter(LatLng locationLatLng) {
        // Converts the camera target to screen pixels so the marker can be pinned to that pixel.
        LatLng latLng = aMap.getCameraPosition().target;
        Point screenPosition = aMap.getProjection().toScreenLocation(latLng);
        locationMarker = aMap.addMarker(new MarkerOptions()
                .position(latLng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_select_point)));
        if (!TextUtils.isEmpty(address)) {
            locationMarker.setTitle(address);
        }
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        // Z-index 1 keeps the marker drawn above overlays left at the default order.
        locationMarker.setZIndex(1);


    }


    /**
     * Called on each camera stop; it logs when the centre marker has not been added yet.
     */
    public void startJumpAnimation() {

        if (locationMarker != null) {

        } else {
            Log.e("ama", "screenMarker is null");
        }
    }


    /**
     * 设置一些amap的属性
     */

    private GeocodeSearch geocoderSearch;
    private LatLonPoint searchLatlonPoint;
    private PoiSearch poiSearch;

    private PoiSearch.Query query;// Poi查询条件类

    private Marker locationMarker; // 选择的点

    /**
     * Hides the zoom buttons and the default locate button while keeping the my-location layer on
     * with this activity as its source.
     */
    private void setUpMap() {
        aMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮是否显示
        aMap.setLocationSource(this);// 设置定位监听
        aMap.getUiSettings().setMyLocationButtonEnabled(false); // 设置默认定位按钮是否显示
        aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // LOCATE type locates once and moves the map to that fix.
        aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    protected void onResume() {
        super.onResume();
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
        super.onDestroy();
        // Stops and destroys the location client before the map view itself is destroyed.
        deactivate();
        binding.mapview.onDestroy();
    }

    /**
     * 定位
     */

    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Acts only on the first successful fix, while searchLatlonPoint is still null: it shows the
     * fix, sets the city and moves the camera to zoom 16, and that move triggers the camera-finish
     * search. Later fixes are ignored once a point exists; failures are only logged.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null) {
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {

                if (searchLatlonPoint == null) {
                    mListener.onLocationChanged(amapLocation);
                    LatLng location = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                    searchLatlonPoint = new LatLonPoint(location.latitude, location.longitude);
                    binding.tvAddressCity.setText(amapLocation.getCity());
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16));//设置地图需要移动的经纬度和地图层级
                }
            } else {
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("AmapErr", errText);
            }
        }
    }

    /**
     * A client is created only when none exists and no coordinates were passed (lat and lon both
     * 0); with coordinates, toLocation() does the centring and no device fix is started here.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        if (mlocationClient == null &&
                lat == 0 && lon == 0
        ) {
            try {
                mlocationClient = new AMapLocationClient(this);
                mLocationOption = new AMapLocationClientOption();
                mlocationClient.setLocationListener(this);
                //设置为单次、高精度定位模式
                mLocationOption.setOnceLocation(true);
                mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                //设置定位参数
                mlocationClient.setLocationOption(mLocationOption);

                mLocationOption.setInterval(2000);
                mlocationClient.startLocation();//启动定位
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * 停止定位
     */
    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                    && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                result = regeocodeResult;
                String formatAddress = regeocodeResult.getRegeocodeAddress().getProvince() + regeocodeResult.getRegeocodeAddress().getCity() +
                        regeocodeResult.getRegeocodeAddress().getDistrict() +
                        regeocodeResult.getRegeocodeAddress().getTownship();
                address = formatAddress;
                if (locationMarker != null) {
                    locationMarker.setTitle(address);
                }
                searchLatlonPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                doSearchQuery();
            }
        } else {
            Toast.makeText(MapAddressActivity.this, "error code is " + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
    }

    /**
     * POI信息查询回调方法
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                if (result.getQuery().equals(query)) {
                    List<PoiItem> poiItems2 = result.getPois();
                    // 取得第一页的poiitem数据
                    if (poiItems2 != null && poiItems2.size() > 0) {
                        currentPage = 1;
                        poiItems.clear();
                        poiItems.addAll(poiItems2);
                        binding.llSearchPage.setVisibility(View.GONE);
                        binding.llPoiInfo.setVisibility(View.VISIBLE);
                        // The adapter gets poiItems2 while poiItems holds the same items, so click
                        // positions line up with poiItems.
                        commonListAdapter.setDataList(poiItems2);
                        commonListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }


    /**
     * 显示进度条对话框
     */
    @Override
    public void showDialog() {
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage("正在加载...");
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    @Override
    public void dismissDialog() {
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

}
