// Stand-in for AMap search SDK (com.amap.api.services), which no registry serves: a geocoding request (address text
// and city).
package com.amap.api.services.geocoder;

public class GeocodeQuery {
    final String locationName;
    final String city;

    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
