// Stand-in for AMap location SDK (com.amap.api.location), which no registry serves: startLocation() reports one fix,
// read from the System property "amap.location" ("lat,lng[,city,address]", default: Hefei), to the listener on the
// main thread. A malformed setting is reported as a fix with error code 1. No satellite or network positioning.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /** Reports one fix asynchronously (after the caller's current step, as the real client does). */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started) {
                return;
            }
            if (option.onceLocation) {
                started = false;
            }
            if (listener != null) {
                listener.onLocationChanged(currentFix());
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    static AMapLocation currentFix() {
        AMapLocation fix = new AMapLocation("lbs");
        fix.setTime(System.currentTimeMillis());
        try {
            LocationSetting setting = LocationSetting.read();
            fix.setLatitude(setting.latitude);
            fix.setLongitude(setting.longitude);
            fix.setAccuracy(30f);
            fix.city = setting.city;
            fix.address = setting.address;
        } catch (IllegalArgumentException e) {
            fix.errorCode = 1;
            fix.errorInfo = e.getMessage();
        }
        return fix;
    }
}
