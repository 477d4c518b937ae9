package com.galbedex.common.net.model.response;

/**
 * Aliyun VOD upload credentials for one video.
 */
public class ResponseUploadAuth extends ResponseBase {

    public Data data;

    public static class Data {
        public String videoId;
        public String uploadAuth;
        public String uploadAddress;
    }
}
