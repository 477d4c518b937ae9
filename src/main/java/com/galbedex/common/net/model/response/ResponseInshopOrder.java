package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * In-shop service order row (api-mall/app/business/order/shop/list).
 */
public class ResponseInshopOrder {

    public String orderNo;
    /**
     * Display text, e.g. 待付款, 待到店
     */
    public String orderStatus;
    public String buyerId;
    public String buyerPhone;
    public String buyerName;
    public String buyerLogoUrl;
    public int goodsNum;
    public String integral;
    public String payAmount;
    public String remark;
    public List<OrderItemsBean> orderItems;

    public static class OrderItemsBean {
        public String title;
        public String productLogoUrl;
        public String productModel;
        public String price;
        public int num;
        public String reservedName;
        public String reservedTime;
        /**
         * Empty when the item is not being refunded
         */
        public String itemStatus;
    }
}
