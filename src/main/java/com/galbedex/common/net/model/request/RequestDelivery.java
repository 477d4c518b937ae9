/*
 * Names an order by number together with its payment channel.
 */
package com.galbedex.common.net.model.request;

public class RequestDelivery {
    public String channel; //支付渠道 ，
    public String orderNo; // 订单号

}
