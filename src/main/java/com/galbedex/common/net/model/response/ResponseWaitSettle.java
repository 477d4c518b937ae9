package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * One page of amounts waiting for settlement (fund/settle/amount/page).
 */
public class ResponseWaitSettle {

    public int current;
    public int size;
    public int total;
    public List<Record> records;

    public static class Record {
        public String sn;
        public String changeAmount;
        public String changeRemark;
        /**
         * e.g. BUYER_REFUND_AMOUNT
         */
        public String changeType;
        public String ctime;
        /**
         * MENTION, CITY_DELIVERY or SHOP_CONSUME
         */
        public String deliveryWay;
        /**
         * 0 income, otherwise expense
         */
        public int inout;
    }
}
