// Stand-in for Aliyun VOD upload SDK (com.alibaba.sdk.android.vod.upload), which no registry serves: the upload
// client as the app calls it (the Aliyun VOD cloud is a service not rebuilt here).
package com.alibaba.sdk.android.vod.upload;

import com.alibaba.sdk.android.vod.upload.model.UploadFileInfo;

public interface VODUploadClient {
    void setUploadAuthAndAddress(UploadFileInfo info, String uploadAuth, String uploadAddress);

    void resumeWithAuth(String uploadAuth);
}
