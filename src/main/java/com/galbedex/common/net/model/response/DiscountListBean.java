/*
 * One page of discount activities in the shared paging layout, each record giving code, name,
 * activity time and a status code.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class DiscountListBean implements Serializable {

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
     * Summary row for a discount activity; status uses the same four codes as
     * DiscountInfoBean.status, 0 to 3.
     */
    public static class RecordsDTO implements Serializable {
        /**
         * 活动编码
         */
        public String code;
        /**
         * 活动名称
         */
        public String activityName;
        /**
         * 活动时间
         */
        public String activityTime;
        /**
         * 状态 0未开始 1进行中 2结束  3下架
         */
        public int status;
    }
}
