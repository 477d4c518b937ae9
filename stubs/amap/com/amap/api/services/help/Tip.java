// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: one input tip. String fields are
// never null ("" when unknown).
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    String name = "";
    String address = "";
    String district = "";
    String adcode = "";
    String poiID = "";
    String typeCode = "";
    LatLonPoint point;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getPoiID() {
        return poiID;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public LatLonPoint getPoint() {
        return point;
    }

    @Override
    public String toString() {
        return name;
    }
}
