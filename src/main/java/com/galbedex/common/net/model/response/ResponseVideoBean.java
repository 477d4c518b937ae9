package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * One page of the shop's videos (api-video/merchant/app/list).
 */
public class ResponseVideoBean {

    public int current;
    public int size;
    public int total;
    public List<VideoBean> records;

    public static class VideoBean {
        public String videoId;
        public String name;
        public String content;
        /**
         * epoch ms
         */
        public long createdTimestamp;
        /**
         * Seconds as decimal text, e.g. "12.5"
         */
        public String duration;
        public String mapAddress;
        public String ossPlayUrl;
        /**
         * 1 店铺, 2 商品
         */
        public int popularizeType;
        public String productName;
        public String userLogoUrl;
        public String videoCoverUrl;
    }
}
