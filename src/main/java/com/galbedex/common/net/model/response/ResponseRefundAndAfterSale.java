package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * Refund list (refund/page). Parsed as ResponseRefundAndAfterSale.Data.
 */
public class ResponseRefundAndAfterSale extends ResponseBase {

    public Data data;

    public static class Data {
        public int current;
        public int size;
        public int total;
        public List<Records> records;

        public static class Records {
            public String refundSn;
            /**
             * 0 待审核, 1 退款成功, 2 退款失败, 99 取消
             */
            public int flag;
            public String flagName;
            public String createTime;
            public String refundAmount;
            public OrderByPickupCode.BuyerUserVODTO buyerUserVO;
            public List<OrderItemVOS> orderItemVOS;
            /**
             * (client) tab of the list showing the row
             */
            public int position;

            /**
             * An order item plus the refund amount, which the list copies from the record.
             */
            public static class OrderItemVOS extends ResponseOrders.Data.Records.OrderItemVOS {
                public String refundAmount;
            }
        }
    }
}
