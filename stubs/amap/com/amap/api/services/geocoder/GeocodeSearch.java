// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: geocoding without the AMap
// service. A reverse query answers with the "amap.location" setting's province/city/district and the queried point
// as the township; a forward query answers with its own address text at the setting's point (the only known
// coordinates). Answers arrive on the main thread with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        LocationSetting setting = LocationSetting.readOrDefault();
        LatLonPoint p = query.getPoint();
        String township = p == null ? "" : "(" + LocationSetting.format(p.getLatitude(), p.getLongitude()) + ")";
        RegeocodeAddress address = new RegeocodeAddress(setting.province(), setting.city, setting.district(), township);
        RegeocodeResult result = new RegeocodeResult(query, address);
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        LocationSetting setting = LocationSetting.readOrDefault();
        List<GeocodeAddress> list = new ArrayList<>();
        if (!TextUtils.isEmpty(query.locationName)) {
            list.add(new GeocodeAddress(query.locationName, new LatLonPoint(setting.latitude, setting.longitude)));
        }
        GeocodeResult result = new GeocodeResult(query, list);
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
