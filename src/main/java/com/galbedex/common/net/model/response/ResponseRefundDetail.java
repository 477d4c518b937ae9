package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * Refund detail (refund/info). Parsed as ResponseRefundDetail.Data.
 */
public class ResponseRefundDetail extends ResponseBase {

    public Data data;

    public static class Data {
        public String sn;
        /**
         * 0 待审核, 1 退款成功, 2 退款失败
         */
        public int flag;
        public String buyerAvatar;
        public String buyerName;
        public String buyerPhone;
        public String reason;
        public String remark;
        public String refundDate;
        public String expectTime;
        public String refundAmount;
        public String deductibleBonus;
        public double deductibleBonusAmount;
        public double discountAmount;
        public List<History> history;

        /**
         * One step of the refund process: createTime, reason, remark (the WithdrawalHistory shape).
         */
        public static class History extends WithdrawalHistory {
        }
    }
}
