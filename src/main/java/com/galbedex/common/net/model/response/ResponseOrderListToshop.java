package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * To-shop order list page. Rows are ResponseOrders rows.
 */
public class ResponseOrderListToshop extends ResponseBase {

    public Data data;

    public static class Data {
        public int current;
        public int size;
        public int total;
        public List<Records> records;

        /**
         * A ResponseOrders row whose list tab is kept as the status code text (for
         * ToShopOrderStatus.getPosition) instead of the OrderInfoStatus enum. It is set by the list
         * showing the row, so it is transient and Gson keeps reading the inherited field.
         */
        public static class Records extends ResponseOrders.Data.Records {
            public transient String orderStatus;
        }
    }
}
