/*
 * Plain holder for the update check reply: latest and minimum supported Android versions, a force
 * flag, download link and content text.
 */
package com.galbedex.common.net.model.response;

/**
 * App update info (api-user/app/merchant/force/update.do).
 */
public class ResponseVersion1 {

    public boolean forceUpdate;
    public String merchantAndroidCurrentVersion;
    public String merchantAndroidSupportMinVersion;
    /**
     * APK download url
     */
    public String merchantAndroidURL;
    public String merchantAndroidContent;
}
