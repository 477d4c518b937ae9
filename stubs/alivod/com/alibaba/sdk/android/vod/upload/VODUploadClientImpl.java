// Stand-in for Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves: records the
// credentials it is given; it sends nothing (the Aliyun VOD cloud is a service not rebuilt here, and the app never
// starts an upload through it).
package com.alibaba.sdk.android.vod.upload;

import android.content.Context;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public class VODUploadClientImpl implements VODUploadClient {
    private String uploadAuth;

    public VODUploadClientImpl(Context context) {
    }

    @Override
    public void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress) {
        info.setUploadAuthAndAddress(uploadAuth, uploadAddress);
        this.uploadAuth = uploadAuth;
    }

    @Override
    public void resumeWithAuth(String uploadAuth) {
        this.uploadAuth = uploadAuth;
    }
}
