package com.galbedex.common.net.model.response;

/**
 * Vouchers of one order, same data as ResponseToshopOrderCoupon.Data.
 */
public class ResponseOrderCoupon extends ResponseBase {

    public Data data;

    public static class Data extends ResponseToshopOrderCoupon.Data {
    }
}
