package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * One page of points records (bonus/exchange/records).
 */
public class ResponseIntegralRecord {

    public int current;
    public int size;
    public int total;
    public List<IntegralRecord> records;

    public static class IntegralRecord {
        public String sn;
        public String remark;
        public String bonusNumber;
        /**
         * 0 gain (+), otherwise spend (-)
         */
        public int incomeFlag;
        /**
         * epoch ms
         */
        public long createTime;
    }
}
