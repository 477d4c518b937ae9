// Stand-in for Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves: one file of an
// upload, with the credentials the client was given for it.
package com.alibaba.sdk.android.vod.upload.model;

public class UploadFileInfo {
    private VodInfo vodInfo = new VodInfo();
    private String uploadAuth;
    private String uploadAddress;

    public VodInfo getVodInfo() {
        return vodInfo;
    }

    public void setVodInfo(VodInfo vodInfo) {
        this.vodInfo = vodInfo;
    }

    public String getUploadAuth() {
        return uploadAuth;
    }

    public String getUploadAddress() {
        return uploadAddress;
    }

    public void setUploadAuthAndAddress(String uploadAuth, String uploadAddress) {
        this.uploadAuth = uploadAuth;
        this.uploadAddress = uploadAddress;
    }
}
