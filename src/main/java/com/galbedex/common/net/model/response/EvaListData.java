/*
 * One page of product comments in the shared paging layout. Each Records entry carries the
 * product, the commenting user, score, tags, order number, delivery way and a list of attached
 * media. Every class is Serializable and holds only public fields.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class EvaListData implements Serializable {

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public int size;
    public boolean searchCount;
    public int total;
    public List<Orders> orders;
    public List<Records> records;

    public static class Orders implements Serializable {
        public boolean asc;
        public String column;
    }

    /**
     * productScore and deliveryWay are text, so compare deliveryWay with "0" or "1" as strings,
     * not as ints.
     */
    public static class Records implements Serializable {
        /**
         * 商品id
         */
        public String productId;
        /**
         * 商品logo
         */
        public String productLogoUrl;
        /**
         * 商品名称
         */
        public String title;

        /**
         * 创建时间时间
         *
         */
        public String createTime;
        /**
         * 评语
         */
        public String commentContent;
        /**
         * 用户名
         */
        public String userName;
        /**
         * 用户头像
         */
        public String userLogo;

        /**
         * 商品评分
         */
        public String productScore;

        /**
         * 订单流水号
         */
        public String orderSn;

        /**
         * 0自配送 1第三方配送
         */
        public String deliveryWay;

        /***
         * 评价图片
         */
        public List<ProductCommentPictures> productCommentPictures;

        /**
         * 商品系列id
         */
        public String productSeriesId;
        /**
         * 标签
         */
        public String tags;


        /***
         * 用户id
         */
        public String userId;

        /**
         * One attached image or video; type is text, "0" for a picture and "1" for a video, and
         * videoCoverUrl goes with the video case.
         */
        public static class ProductCommentPictures implements Serializable {

            /**
             * 视频封面
             */
            public String videoCoverUrl;
            /**
             *  view_filenullurl图片
             */
            public String url;

            /**
             * 0:图片1:视频
             */
            public String type;
        }

    }
}
