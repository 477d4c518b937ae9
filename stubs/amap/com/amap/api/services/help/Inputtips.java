// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: input tips without the AMap
// service. It answers with up to five tips built from the query: the typed keyword at points spread around the
// "amap.location" setting's point (the only known coordinates), in the query's city. Answers arrive on the main
// thread with code 1000; an empty keyword gives an empty list.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    static final int TIP_COUNT = 5;

    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        LocationSetting setting = LocationSetting.readOrDefault();
        String keyword = query.keyword.trim();
        String city = query.city.isEmpty() ? setting.city : query.city;
        String district = city.equals(setting.city) ? setting.province() + city + setting.district() : city;
        List<Tip> tips = new ArrayList<>();
        for (int i = 0; i < TIP_COUNT && !keyword.isEmpty(); i++) {
            double[] p = LocationSetting.offset(setting.latitude, setting.longitude, 300d * (i + 1), i * 137.5);
            Tip tip = new Tip();
            tip.name = i == 0 ? keyword : keyword + " " + (i + 1);
            tip.district = district;
            tip.address = city + " " + LocationSetting.format(p[0], p[1]);
            tip.poiID = "tip-" + Integer.toHexString((keyword + "|" + city).hashCode()) + "-" + (i + 1);
            tip.point = new LatLonPoint(p[0], p[1]);
            tips.add(tip);
        }
        handler.post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
