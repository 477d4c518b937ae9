package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * Delivery order detail (GET order/shop/info). The order-detail screens parse the same reply as
 * ResponseOrderDetail.Data, which extends this class with the fields only they read.
 */
public class ResponseOrderInfo {

    public String sn;
    public String orderSeq;
    public String createTime;
    public String remark;
    public String phone;
    /**
     * 餐具份数; -1 means 根据餐量提供
     */
    public int dishNum;
    public String packingCharge;
    public String deliveryFee;
    public String changeAmount;
    public String serviceFee;
    public String feeAmt;
    public String commissionAmount;
    /**
     * Boxed: null when the shop pays no delivery fee.
     */
    public Double merchantDeliveryFee;
    public double discountAmount;
    public double deductibleBonusAmount;
    /**
     * Numeric text, parsed with Double.parseDouble.
     */
    public String activityAmount;
    public String actualDeliveryTime;
    public String estimateTime;
    public String estimatePickupTime;
    public String status;
    public String statusName;
    /**
     * Payment deadline, epoch ms.
     */
    public long timeout;
    /**
     * MENTION, CITY_DELIVERY or SHOP_CONSUME
     */
    public String deliveryWay;
    public int reserveFlag;
    public String pickupCode;
    /**
     * Latest delivery history entry: reason, createTime, remark.
     */
    public WithdrawalHistory orderHistoryVO;
    public AddressInfo addressInfo;
    public OrderByPickupCode.BuyerUserVODTO buyerUserVO;
    public RiderInfo riderInfo;
    /**
     * Boxed: null means no refund; 0 退款中, 1 退款成功, 2 退款失败, 99 退款取消.
     */
    public Integer refundStatus;
    public String refundStatusName;
    public String reason;
    public String refundAmount;
    public List<OrderItemVOS> orderItemVOS;

    public static class AddressInfo {
        public String pickupAddress;
        public String arriveName;
        public String arrivePhone;
        public String arriveAddress;
    }

    public static class RiderInfo {
        public String riderName;
        public String riderPhone;
    }

    public static class OrderItemVOS extends ResponseOrderDetail.Data.OrderItemVOS {
    }
}
