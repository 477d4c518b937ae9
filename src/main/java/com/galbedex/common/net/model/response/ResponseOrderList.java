package com.galbedex.common.net.model.response;

/**
 * Legacy order list (api-mall/app/merchant/order/list), a plain list of OrderInfo.
 */
public class ResponseOrderList {

    /**
     * One legacy order: orderNo, orderStatus (an OrderStatus name), deliveryWay, amounts and
     * orderItems, all declared in OrderDetail.
     */
    public static class OrderInfo extends OrderDetail {

        public static class OrderItems {
            public int orderItemId;
            public String title;
            public String productLogoUrl;
            public String productModel;
            public double price;
            public int num;
            public double amount;
            /**
             * e.g. REFUNDING
             */
            public String orderItemStatus;
        }
    }
}
