/*
 * One page of coupon templates in the paging layout the other list beans here share: counters,
 * sort orders and the records on the page. The outer class and both nested classes are
 * Serializable, so a whole page or a single record can go through Java serialization. Fields are
 * public with no logic, so callers read and set them directly.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class CouponListBean implements Serializable {

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public int pages;
    public int size;
    public boolean searchCount;
    public int total;
    /**
     * Each entry names a sort column and whether it sorts ascending.
     */
    public List<OrdersDTO> orders;
    public List<RecordsDTO> records;

    public static class OrdersDTO implements Serializable {
        public boolean asc;
        public String column;
    }

    /**
     * One coupon template; money values are doubles and the issue count is a long, while kind,
     * range, status and the receive codes are ints whose values the field docs list.
     */
    public static class RecordsDTO implements Serializable {
        /**
         * 优惠模板描述
         */
        public String content;

        /**
         * 名称
         */
        public String couponName;

        /**
         * 结束时间
         */
        public String endTime;
        /**
         * 满减
         */
        public int flag;

        /**
         * 数据id
         */
        public String id;

        /**
         * [[ {@link CouponCategory.CODE_DELIVERY}: 运费券,
         * [ {@link CouponCategory.CODE_FULL_DISCOUNT}: 满折优惠,
         * [ {@link CouponCategory.CODE_FULL_REDUCTION}: 满减优惠,
         * [ {@link CouponCategory.CODE_NO_NEED_THRESHOLD}: 无门槛优惠]
         */
        public int kind;

        /**
         * 满减值
         */
        public double price;

        /**
         * 回款品牌id
         */
        public String productSeriesIds;
        /**
         * 1:全部产品  2:热销,  99:满减
         */
        public int range;
        /**
         * Plain int with no codes listed; it stays 0 unless the response sets it.
         */
        public int receiveNum;
        /**
         * 0:领取上限 2:无限领取
         */
        public int receiveLimitNum;
        /**
         * 0:后台发放 1:活动领取
         */
        public int receiveWay;

        /**
         * 模板文案
         */
        public String remark;

        /**
         * 满多少元时使用
         */
        public double satisfyPrice;

        /**
         * 起始时间
         */
        public String startTime;

        /**
         * 0:正常 1:禁用 2:失效
         */
        public int status;

        /**
         * 抵销叠加时：为1可以叠加，0不可叠加
         */
        public int overlayStatus;
        /**
         * 发行总数
         */
        public long total;
    }
}
