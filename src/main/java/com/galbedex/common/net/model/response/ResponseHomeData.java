/*
 * Three amounts are parsed as doubles, while saleTotalAmount is kept as text.
 */
package com.galbedex.common.net.model.response;

/**
 * Home statistics (api-mall/app/merchant/shop/statistics).
 */
public class ResponseHomeData {

    public double surplusAmount;
    public double advanceDeliveryAmount;
    public double withdrawnAmount;
    public String saleTotalAmount;
}
