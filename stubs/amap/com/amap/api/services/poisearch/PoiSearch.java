// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: place search without the AMap
// service. It answers with a page of places built from the query: named after the keyword (or "位置" when the
// keyword is empty), at points spread within the bound's radius around its centre (or the "amap.location" setting's
// point), with distance and direction from the centre, in the query's city. Answers arrive on the main thread with
// code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.LocationSetting;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    /** Places per page at most (the stand-in has no real density of places to report). */
    static final int MAX_PAGE_SIZE = 10;
    /** Places per search at most, over all pages. */
    static final int MAX_TOTAL = 30;
    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        final String keyword;
        final String type;
        final String city;
        boolean cityLimit;
        int pageSize = 20;
        int pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.type = type == null ? "" : type;
            this.city = city == null ? "" : city;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;
        final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radius, boolean distanceSort) {
            this.center = center;
            this.radius = radius;
            this.distanceSort = distanceSort;
        }

        public LatLonPoint getCenter() {
            return center;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        LocationSetting setting = LocationSetting.readOrDefault();
        double lat = bound != null && bound.center != null ? bound.center.getLatitude() : setting.latitude;
        double lng = bound != null && bound.center != null ? bound.center.getLongitude() : setting.longitude;
        int radius = bound != null && bound.radius > 0 ? bound.radius : 1000;
        String city = query.city.isEmpty() ? setting.city : query.city;
        String name = query.keyword.trim().isEmpty() ? "位置" : query.keyword.trim();
        int size = Math.max(0, Math.min(query.pageSize, MAX_PAGE_SIZE));
        int first = Math.max(0, query.pageNum - 1) * size;
        ArrayList<PoiItem> pois = new ArrayList<>();
        for (int k = first; k < Math.min(first + size, MAX_TOTAL); k++) {
            // Distances grow with the index (sorted by distance over all pages) and stay inside the radius.
            double metres = radius * (k + 1) / (k + 4d);
            double bearing = (k * 137.5) % 360;
            double[] p = LocationSetting.offset(lat, lng, metres, bearing);
            String title = name + " " + (k + 1);
            PoiItem item = new PoiItem("poi-" + Integer.toHexString((name + "|" + city).hashCode()) + "-" + (k + 1),
                    new LatLonPoint(p[0], p[1]), title, title + " (" + LocationSetting.format(p[0], p[1]) + ")");
            item.setDistance((int) Math.round(LocationSetting.distance(lat, lng, p[0], p[1])));
            item.setDirection(DIRECTIONS[(int) Math.round(bearing / 45d) % 8]);
            item.setProvinceName(city.equals(setting.city) ? setting.province() : "");
            item.setCityName(city);
            item.setAdName(city.equals(setting.city) ? setting.district() : "");
            pois.add(item);
        }
        PoiResult result = new PoiResult(query, bound, pois);
        handler.post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
