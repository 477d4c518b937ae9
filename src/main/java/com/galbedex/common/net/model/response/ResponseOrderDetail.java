package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * To-shop order detail. The reply of GET order/shop/info is parsed as ResponseOrderDetail.Data;
 * the delivery screens parse the same reply as ResponseOrderInfo, so Data only adds the fields the
 * to-shop screens read.
 */
public class ResponseOrderDetail extends ResponseBase {

    public Data data;

    public static class Data extends ResponseOrderInfo {
        public String businessHour;
        public String expireText;
        public String deliverWayName;
        public String money;
        public String orderAmount;
        public List<String> refundRules;
        public ShopAssetCountDTO shopAssetCountDTO;

        public static class ShopAssetCountDTO {
            public int total;
            public int useTotal;
            public String endTime;
        }

        /**
         * The order item shared by the order lists and details.
         */
        public static class OrderItemVOS extends ResponseOrders.Data.Records.OrderItemVOS {
        }
    }
}
