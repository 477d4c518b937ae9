package com.galbedex.common.net.model.response;

import com.galbedex.common.net.model.enums.OrderInfoStatus;

import java.util.List;

/**
 * Delivery and to-shop order list (order/page). Parsed as ResponseOrders.Data.
 */
public class ResponseOrders extends ResponseBase {

    public Data data;

    public static class Data {
        public int current;
        public int size;
        public int total;
        public List<Records> records;

        /**
         * One order row. status is the server code switched on (WAIT_PAYMENT, WAIT_ACCEPT_ORDER,
         * RIDER_TAKE, PACKAGING, DELIVERY, ALREADY_DELIVERY, COMPLETE, CLOSED); orderStatus and
         * orderStatusPosition are set by the list that shows the row.
         */
        public static class Records {
            public String sn;
            public String status;
            public String statusName;
            /**
             * Empty when there is no refund.
             */
            public String refundStatus;
            public String refundStatusName;
            public int useTotal;
            public List<String> productTitles;
            public String createdTimestamp;
            public OrderByPickupCode.BuyerUserVODTO buyerUserVO;
            public List<OrderItemVOS> orderItemVOS;
            public String changeAmount;
            public String money;
            public int productTotal;
            /**
             * MENTION, CITY_DELIVERY or SHOP_CONSUME
             */
            public String deliveryWay;
            public String estimateTime;
            public String estimatePickupTime;
            public String orderSeq;
            /**
             * 1 marks a reservation (预订单)
             */
            public int reserveFlag;
            public String shopName;
            /**
             * (client) tab of the list showing the row
             */
            public OrderInfoStatus orderStatus;
            public int orderStatusPosition;

            /**
             * One order item. The same item shape is read by the order detail
             * (ResponseOrderDetail.Data.OrderItemVOS, ResponseOrderInfo.OrderItemVOS), the refund
             * list and the pickup-code list, so all of them reuse this class.
             */
            public static class OrderItemVOS {
                public String productTitle;
                public String productLogoUrl;
                public String productModelItemName;
                public int num;
                public String productPrice;
                public String productMoney;
                public String effectiveTime;
            }
        }
    }
}
