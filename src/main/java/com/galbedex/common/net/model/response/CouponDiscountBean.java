package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * 优惠卷详细优惠详情
 */
public class CouponDiscountBean {

    /**
     * couponDetail : {"productName":"优惠券","userType":0,"total":"-1.0","platform":"","merchant":"-1.0"}
     * deliveryFeeDetail : {"productName":"运费","userType":2,"total":"0.0","platform":"0.0","merchant":""}
     * activeProducts : [{"productName":"优惠券","userType":0,"total":-1,"platform":-1,"merchant":0},{"productName":"优惠券","userType":1,"total":0,"platform":0,"merchant":0},{"productName":"优惠券","userType":1,"total":0,"platform":0,"merchant":0},{"productName":"优惠券","userType":1,"total":0,"platform":0,"merchant":0},{"productName":"优惠券","userType":1,"total":0,"platform":0,"merchant":0}]
     * merchantTotal : -1.00
     * activeAmount : -1.0
     */

    public CouponDetailBean couponDetail;
    /**
     * Amounts in couponDetail and deliveryFeeDetail are mostly strings, while activeProducts
     * carries numbers. Convert them before doing any arithmetic across the two.
     */
    public DeliveryFeeDetailBean deliveryFeeDetail;
    /**
     * Text such as "-1.00". The sample gives discounts as negative amounts.
     */
    public String merchantTotal;
    public String activeAmount;
    public List<ActiveProductsDiscountBean> activeProducts;

    public static class CouponDetailBean {
        /**
         * productName : 优惠券
         * userType : 0
         * total : -1.0
         * platform :
         * merchant : -1.0
         */

        public String productName;
        /**
         * Boxed so an absent userType stays null instead of becoming 0, which is a real value in
         * the samples.
         */
        public Integer userType;
        public String total;
        /**
         * Kept as a String because the sample sends an empty string here, and that is not the same
         * as 0.0.
         */
        public String platform;
        public String merchant;
    }

    public static class DeliveryFeeDetailBean {
        /**
         * productName : 运费
         * userType : 2
         * total : 0.0
         * platform : 0.0
         * merchant :
         */

        public String productName;
        public Integer userType;
        public String total;
        public String platform;
        /**
         * Text like total and platform beside it; the sample sends an empty string when the shop
         * bears no delivery fee.
         */
        public String merchant;
    }

    public static class ActiveProductsDiscountBean {
        /**
         * productName : 优惠券
         * userType : 0
         * total : -1
         * platform : -1
         * merchant : 0
         */

        public String productName;
        public Integer userType;
        public double total;
        public double platform;
        public double merchant;
    }
}
