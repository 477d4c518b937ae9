/*
 * Sends the running version string and whether the client is Android.
 */
package com.galbedex.common.net.model.request;

public class RequestVersion1 {

    public String currentVersion;//当前版本号
    public boolean isAndroid;
}
