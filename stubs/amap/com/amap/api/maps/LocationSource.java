// Stand-in for AMap 3D map SDK (com.amap.api.maps), which no registry serves: the app-side position provider of
// the map's "my location" layer (AMap.setLocationSource / setMyLocationEnabled).
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
