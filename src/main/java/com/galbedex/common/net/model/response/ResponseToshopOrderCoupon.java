package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * Vouchers of one to-shop order (shop/asset/list). Parsed as ResponseToshopOrderCoupon.Data.
 */
public class ResponseToshopOrderCoupon extends ResponseBase implements Serializable {

    public Data data;

    public static class Data implements Serializable {
        public int total;
        public List<AssetList> assetList;

        /**
         * One voucher; also the row of ResponseCouponList (shop/asset/page).
         */
        public static class AssetList implements Serializable {
            public String sn;
            public String verificationCode;
            /**
             * 0 待使用, 1 已使用, 2 已冻结, 3 已过期, 99 已废弃
             */
            public int flag;
            public String buyerName;
            public String headImgUrl;
            public String productName;
            public String createTime;
            public String endTime;
            /**
             * (client) 0 shown by OrderCouponActivity, 1 by OrderCouponListActivity
             */
            public int type;
            /**
             * (client) tab of the voucher list showing the row
             */
            public int statusPosition;
        }
    }
}
