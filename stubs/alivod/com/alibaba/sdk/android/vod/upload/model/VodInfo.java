// Stand-in for Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves: the video's
// metadata sent with an upload.
package com.alibaba.sdk.android.vod.upload.model;

public class VodInfo {
    private String coverUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }
}
