// Stand-in for AMap location SDK (com.amap.api.location), which no registry serves: this helper exists only in the
// stand-in. It reads the device position from the System property "amap.location" ("lat,lng[,city,address]"),
// defaulting to the centre of Hefei, and is shared by the location client and the search stand-ins.
package com.amap.api.location;

import java.util.Locale;

public final class LocationSetting {
    public static final String PROPERTY = "amap.location";
    public static final String DEFAULT = "31.820587,117.227239,合肥市,安徽省合肥市";

    public final double latitude;
    public final double longitude;
    public final String city;
    public final String address;

    private LocationSetting(double latitude, double longitude, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
    }

    /** The current setting; throws IllegalArgumentException when it is not "lat,lng[,city,address]". */
    public static LocationSetting read() {
        String value = System.getProperty(PROPERTY, DEFAULT).trim();
        String[] parts = value.split(",", 4);
        if (parts.length < 2) {
            throw new IllegalArgumentException(PROPERTY + " is not \"lat,lng[,city,address]\": " + value);
        }
        try {
            double lat = Double.parseDouble(parts[0].trim());
            double lng = Double.parseDouble(parts[1].trim());
            if (lat < -90 || lat > 90 || lng < -180 || lng > 180) {
                throw new IllegalArgumentException(PROPERTY + " is out of range: " + value);
            }
            String city = parts.length > 2 ? parts[2].trim() : "";
            String address = parts.length > 3 ? parts[3].trim() : city;
            return new LocationSetting(lat, lng, city, address);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(PROPERTY + " is not \"lat,lng[,city,address]\": " + value, e);
        }
    }

    /** The setting, or the default when the setting is malformed (for the search stand-ins). */
    public static LocationSetting readOrDefault() {
        try {
            return read();
        } catch (IllegalArgumentException e) {
            String[] parts = DEFAULT.split(",", 4);
            return new LocationSetting(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), parts[2], parts[3]);
        }
    }

    /** The part of the address before the city (e.g. the province), or "". */
    public String province() {
        int i = city.isEmpty() ? -1 : address.indexOf(city);
        return i > 0 ? address.substring(0, i) : "";
    }

    /** The part of the address after the city (e.g. the district), or "". */
    public String district() {
        int i = city.isEmpty() ? -1 : address.indexOf(city);
        return i >= 0 ? address.substring(i + city.length()) : "";
    }

    /** The point {@code metres} away from (lat, lng) in the direction {@code bearing} degrees (0 = north). */
    public static double[] offset(double lat, double lng, double metres, double bearing) {
        double b = Math.toRadians(bearing);
        double dLat = metres * Math.cos(b) / 111320d;
        double dLng = metres * Math.sin(b) / (111320d * Math.max(0.01, Math.cos(Math.toRadians(lat))));
        return new double[]{lat + dLat, lng + dLng};
    }

    /** Great-circle distance in metres. */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 6371000d * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** "lat,lng" with 6 decimals. */
    public static String format(double lat, double lng) {
        return String.format(Locale.US, "%.6f,%.6f", lat, lng);
    }
}
