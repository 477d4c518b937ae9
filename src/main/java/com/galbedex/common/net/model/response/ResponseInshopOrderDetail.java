package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * In-shop service order detail (api-mall/app/business/order/shop/info): the list row's fields
 * plus createdTimestamp, payWay, payFlowNo and waitPayEndTime. It does not extend
 * ResponseInshopOrder because its orderItems list has its own element type.
 */
public class ResponseInshopOrderDetail {

    public String orderNo;
    public String orderStatus;
    public String buyerId;
    public String buyerPhone;
    public String buyerName;
    public String buyerLogoUrl;
    public int goodsNum;
    public String integral;
    public String payAmount;
    public String remark;
    public String createdTimestamp;
    public String payWay;
    public String payFlowNo;
    /**
     * End of the payment window, epoch ms (used when orderStatus is 待付款)
     */
    public long waitPayEndTime;
    public List<OrderItemsBean> orderItems;

    public static class OrderItemsBean extends ResponseInshopOrder.OrderItemsBean {
    }
}
