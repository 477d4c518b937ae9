/*
 * Coupon page response: the ResponseBase envelope plus a Data page in the shared paging layout;
 * every class is Serializable and holds only public fields.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class ResponseCouponList extends ResponseBase implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        public String countId;
        public int current;
        public int maxLimit;
        public boolean optimizeCountSql;
        public int pages;
        public int size;
        public boolean searchCount;
        public int total;
        public List<Orders> orders;
        /**
         * Records reuse ResponseToshopOrderCoupon.Data.AssetList instead of a class of their own.
         */
        public List<ResponseToshopOrderCoupon.Data.AssetList> records;

        public static class Orders implements Serializable {
            public boolean asc;
            public String column;
        }

    }
}
