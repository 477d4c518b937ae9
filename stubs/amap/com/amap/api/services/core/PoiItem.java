// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: a place found by PoiSearch,
// Parcelable so the app can pass it in Intents. String fields are never null ("" when unknown).
package com.amap.api.services.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the fields shown here, unlike AMap's PoiItem, which also holds telephone, type,
 * photo and other details.
 */
public class PoiItem implements Parcelable {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private int distance = -1;
    private String adCode = "";
    private String provinceName = "";
    private String cityName = "";
    private String adName = "";
    private String businessArea = "";
    private String direction = "";
    private String cityCode = "";

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = nonNull(poiId);
        this.latLonPoint = latLonPoint;
        this.title = nonNull(title);
        this.snippet = nonNull(snippet);
    }

    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    public String getPoiId() {
        return poiId;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = nonNull(adCode);
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = nonNull(provinceName);
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = nonNull(cityName);
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = nonNull(adName);
    }

    public String getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = nonNull(businessArea);
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = nonNull(direction);
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = nonNull(cityCode);
    }

    @Override
    public String toString() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(poiId);
        dest.writeParcelable(latLonPoint, flags);
        dest.writeString(title);
        dest.writeString(snippet);
        dest.writeInt(distance);
        dest.writeString(adCode);
        dest.writeString(provinceName);
        dest.writeString(cityName);
        dest.writeString(adName);
        dest.writeString(businessArea);
        dest.writeString(direction);
        dest.writeString(cityCode);
    }

    public static final Creator<PoiItem> CREATOR = new Creator<PoiItem>() {
        @Override
        public PoiItem createFromParcel(Parcel in) {
            String id = in.readString();
            LatLonPoint point = in.readParcelable(LatLonPoint.class.getClassLoader());
            PoiItem item = new PoiItem(id, point, in.readString(), in.readString());
            item.distance = in.readInt();
            item.adCode = in.readString();
            item.provinceName = in.readString();
            item.cityName = in.readString();
            item.adName = in.readString();
            item.businessArea = in.readString();
            item.direction = in.readString();
            item.cityCode = in.readString();
            return item;
        }

        @Override
        public PoiItem[] newArray(int size) {
            return new PoiItem[size];
        }
    };
}
