/*
 * Pairs an order number with the pickup code to check for it.
 */
package com.galbedex.common.net.model.request;

public class RequestVerifyPickupCode {

    public String orderSn;//订单号
    public String pickupCode;//取货码
}
