package com.galbedex.common.net.config;

/**
 * Server addresses. The API base URL comes from the system property "api.base.url" and by default
 * points at the replacement server on this machine.
 */
public class NetApi {

    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:18080/";

    /**
     * Retrofit base URL; request paths are relative to it, so it always ends with "/".
     */
    public static String getBaseUrl() {
        String url = System.getProperty("api.base.url", DEFAULT_BASE_URL);
        return url.endsWith("/") ? url : url + "/";
    }

    /**
     * Base of the H5 pages opened in WebViews (no trailing "/"; callers append "/#/…"). Taken from
     * "h5.server.url", else the API server.
     */
    public static String getH5ServerUrl() {
        String url = System.getProperty("h5.server.url", getBaseUrl());
        return url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
    }
}
