package com.galbedex.common;

import com.galbedex.common.utils.SpUtil;

/**
 * Session settings of the app: the login token and the last located city. Both are kept in SpUtil,
 * so they survive a restart.
 */
public class CommonAppConfig {

    private static volatile CommonAppConfig sInstance;

    private CommonAppConfig() {
    }

    public static CommonAppConfig getInstance() {
        if (sInstance == null) {
            synchronized (CommonAppConfig.class) {
                if (sInstance == null) {
                    sInstance = new CommonAppConfig();
                }
            }
        }
        return sInstance;
    }

    /**
     * The token sent as the Authorization header; "" when not logged in.
     */
    public String getToken() {
        return SpUtil.getInstance().getStringValue(SpUtil.TOKEN);
    }

    /**
     * "" or null clears the token (logout, expired token).
     */
    public void setToken(String token) {
        if (token == null || token.isEmpty()) {
            SpUtil.getInstance().removeValue(SpUtil.TOKEN);
        } else {
            SpUtil.getInstance().setStringValue(SpUtil.TOKEN, token);
        }
    }

    /**
     * The last located city; "" when unknown.
     */
    public String getCity() {
        return SpUtil.getInstance().getStringValue(SpUtil.LOCATION_CITY);
    }

    public void setLocationInfo(double lng, double lat, String city) {
        SpUtil.getInstance().setStringValue(SpUtil.LOCATION_LNG, String.valueOf(lng));
        SpUtil.getInstance().setStringValue(SpUtil.LOCATION_LAT, String.valueOf(lat));
        SpUtil.getInstance().setStringValue(SpUtil.LOCATION_CITY, city == null ? "" : city);
    }
}
