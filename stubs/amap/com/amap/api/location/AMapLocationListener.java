// Stand-in for AMap location SDK (com.amap.api.location), which no registry serves: receives the fixes of
// AMapLocationClient.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
