/*
 * One page of coupon usage records, one per coupon handed to a user, in the same paging layout as
 * the coupon template list: counters, sort orders and records. Every class is Serializable and
 * holds only public fields.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class CouponUseDetailBean implements Serializable {

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public int size;
    public boolean searchCount;
    public int total;
    public List<OrdersDTO> orders;
    public List<RecordsDTO> records;

    public static class OrdersDTO implements Serializable {
        public boolean asc;
        public String column;
    }

    /**
     * Unlike the template records, price and satisfyPrice arrive here as text, so parse them
     * before doing sums; price carries either an amount off or a discount rate.
     */
    public static class RecordsDTO implements Serializable {
        /**
         * id
         */
        public String id;
        /**
         * 用户id
         */
        public String userId;
        /**
         * 用户电话
         */
        public String phone;
        /**
         * 用户昵称
         */
        public String nickname;
        /**
         * 优惠模板id
         */
        public String couponId;
        /**
         * 优惠券名称
         */
        public String couponName;
        /**
         * 优惠金额
         */
        //满减, 打几折
        public String price;
        /**
         * Plain int status; no codes are listed for it in this class.
         */
        public int status;
        /**
         * 使用说明
         */
        public String remark;
        /**
         * 券编号
         */
        public String sn;
        /**
         * 用户头像
         */
        public String logo;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 领用方式 0:后台发放 1:活动领取 2:app领取
         */
        public int receiveWay;
        /**
         * 0:正常 1:禁用 2:失效
         */
        public int receiveUserRange;
        /**
         * 使用时间
         */
        public String useTime;
        /**
         * 满减值
         */
        public String satisfyPrice;
    }
}
