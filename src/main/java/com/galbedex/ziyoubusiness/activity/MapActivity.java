/*
 * Lets the user choose a place by moving the map: each finished camera move stores its target as
 * the search centre. A finished move, a text edit, a retry tap or load-more all go through search,
 * which starts an asynchronous AMap POI search. onPoiSearched keeps a reply only if it matches the
 * latest query and centre, then updates poiItems and the list. If location permission is already
 * granted, the map first jumps to the device position; if it is denied, the user drags the map
 * instead. The MapView's lifecycle calls are forwarded from the activity's own callbacks.
 */
package com.galbedex.ziyoubusiness.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.galbedex.common.net.base.BaseNetActivity;
import com.galbedex.common.utils.CheckPermissionUtils;
import com.galbedex.common.utils.PermissionUtils;
import com.galbedex.common.utils.ToastUtils;
import com.galbedex.common.view.CommonListAdapter;
import com.galbedex.common.view.map.GaodeLbsLayerImpl;
import com.galbedex.common.view.map.ILbsLayer;
import com.galbedex.common.view.map.LocationInfo;
import com.galbedex.ziyoubusiness.R;
import com.galbedex.ziyoubusiness.databinding.ActivityMapBinding;
import com.galbedex.ziyoubusiness.databinding.ViewToolbarBinding;
import com.galbedex.ziyoubusiness.holder.MapPoItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks a place for a video (PublishVideoActivity): lists the POIs within 1 km of the map centre,
 * filtered by the search text, 20 a page with load-more. A tap returns the PoiItem as "poiItem".
 */
public class MapActivity extends BaseNetActivity implements PoiSearch.OnPoiSearchListener {
    /**
     * Serves as the query's page size and as the load-more test: a full page of 20 means another
     * page may exist.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Only a permission result with this code is handled in onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_LOCATION_CODE = 1001;

    private ActivityMapBinding binding;
    private AMap aMap;
    private ILbsLayer mLbsLayer;
    private CommonListAdapter adapter;
    /**
     * Results of every page loaded so far, in display order. A tapped row's position indexes into
     * this list.
     */
    private final List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Stays null until the first camera move finishes, and search does nothing until then.
     */
    private LatLonPoint center;
    /**
     * The most recent query sent; onPoiSearched compares replies against it.
     */
    private PoiSearch.Query query;
    /**
     * Page of the latest search. Load-more asks for the next one, and the reply uses it to choose
     * between replacing and appending.
     */
    private int requestedPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMapBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ViewToolbarBinding toolbarBinding = ViewToolbarBinding.bind(binding.getRoot().findViewById(R.id.rl_toolbar));
        toolbarBinding.tvTitle.setText("选择位置");
        toolbarBinding.ivBack.setOnClickListener(v -> finish());

        // The MapView needs onCreate with the saved state before getMap.
        binding.mapSelectPosition.onCreate(savedInstanceState);
        aMap = binding.mapSelectPosition.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            // Fires after drags and after the camera is moved to the device location; either one
            // restarts at page 1 around the new centre.
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                center = new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude);
                search(1);
            }
        });
        // Waits for the map to load so the projection can turn the camera target into a valid
        // screen point.
        aMap.setOnMapLoadedListener(this::addMarkerInScreenCenter);
        initList();
        binding.etSearchAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each edit restarts at page 1 with the current centre; before any centre exists the
            // edit has no effect.
            @Override
            public void afterTextChanged(Editable s) {
                search(1);
            }
        });

        if (PermissionUtils.checkPermissionsGroup(this, CheckPermissionUtils.locationPermissions)) {
            toLocation();
        } else {
            PermissionUtils.requestPermissions(this, CheckPermissionUtils.locationPermissions, PERMISSION_REQUEST_LOCATION_CODE);
        }
    }

    private void initList() {
        binding.recyclerViewPosition.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommonListAdapter(MapPoItemHolder.class);
        binding.recyclerViewPosition.setAdapter(adapter);
        // Only valid because the adapter is given a copy of poiItems in the same order, so the
        // position matches.
        adapter.setOnItemClickListen((view, position) -> {
            Intent intent = new Intent();
            intent.putExtra("poiItem", poiItems.get(position));
            setResult(RESULT_OK, intent);
            finish();
        });
        // Pull-to-refresh is off; the list is replaced only by camera moves, text edits or retry.
        binding.smartRefreshLayout.setEnableRefresh(false);
        binding.smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> search(requestedPage + 1));
        binding.multipleLayout.setOnRetryClickListener(v -> search(1));
    }

    private void toLocation() {
        // Only onLocation moves the camera, which then triggers onCameraChangeFinish and the first
        // search; onLocationChanged does nothing here.
        mLbsLayer = new GaodeLbsLayerImpl(this, binding.mapSelectPosition, 1);
        mLbsLayer.setLocationChangeListener(new ILbsLayer.CommonLocationChangeListener() {
            @Override
            public void onLocation(LocationInfo info) {
                mLbsLayer.moveCameraToPoint(info);
            }

            @Override
            public void onLocationChanged(LocationInfo info) {
            }
        });
        // The layer's onResume is called right after setup; the activity's own onResume forwards
        // only to the MapView.
        mLbsLayer.onResume();
    }

    private void addMarkerInScreenCenter() {
        LatLng target = aMap.getCameraPosition().target;
        // The camera target's pixel position, used below to place the marker.
        Point screenPosition = aMap.getProjection().toScreenLocation(target);
        Marker marker = aMap.addMarker(new MarkerOptions()
                .position(target)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_select_point)));
        // setPositionByPixels pins the marker to that screen point, so it stays in the middle
        // while the map moves underneath and marks the centre being searched.
        marker.setPositionByPixels(screenPosition.x, screenPosition.y);
    }

    /**
     * Page 1 replaces the list, later pages are appended. Only the answer to the latest query is
     * used, so a slow answer for an old centre or text is dropped.
     */
    private void search(int page) {
        // With no centre yet, the load-more spinner is still closed so it does not hang.
        if (center == null) {
            binding.smartRefreshLayout.finishLoadMore();
            return;
        }
        // Set before the reply arrives, so onPoiSearched knows whether this page replaces or
        // extends the list.
        requestedPage = page;
        // The keyword is the trimmed search text; category and city are empty, so the area comes
        // only from the bound below.
        query = new PoiSearch.Query(binding.etSearchAddress.getText().toString().trim(), "", "");
        query.setPageSize(PAGE_SIZE);
        query.setPageNum(page);
        PoiSearch poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // A 1000-metre circle around the centre, sorted by distance.
        poiSearch.setBound(new PoiSearch.SearchBound(center, 1000, true));
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // Runs before the checks, so the spinner also stops for failed or stale replies.
        binding.smartRefreshLayout.finishLoadMore();
        // Drops failures and null results, plus any reply whose query or bound centre differs from
        // the latest search (an older text, page or map position).
        if (rCode != AMapException.CODE_AMAP_SUCCESS || result == null || result.getQuery() == null || !result.getQuery().equals(query)
                || result.getBound() == null || !center.equals(result.getBound().getCenter())) {
            return;
        }
        List<PoiItem> pois = result.getPois();
        if (requestedPage == 1) {
            poiItems.clear();
        }
        if (pois != null) {
            poiItems.addAll(pois);
        }
        // The adapter gets its own copy; later changes to poiItems only show up after the next
        // setDataList.
        adapter.setDataList(new ArrayList<>(poiItems));
        adapter.notifyDataSetChanged();
        // Example: 20 results keep load-more on, 7 turn it off, and null turns it off.
        binding.smartRefreshLayout.setEnableLoadMore(pois != null && pois.size() >= PAGE_SIZE);
        if (poiItems.isEmpty()) {
            binding.multipleLayout.showEmptyView();
        } else {
            binding.multipleLayout.showContent();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST_LOCATION_CODE) {
            return;
        }
        // Any denied permission only shows a hint. Dragging the map still sets a centre and
        // searches.
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.show(this, "定位权限未开启，请拖动地图选择位置");
                return;
            }
        }
        toLocation();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapSelectPosition.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapSelectPosition.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapSelectPosition.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the activity's own teardown.
        binding.mapSelectPosition.onDestroy();
        super.onDestroy();
    }
}
