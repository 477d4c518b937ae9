/*
 * Shop delivery settings; minimum order amount and fee come as text.
 */
package com.galbedex.common.net.model.response;

public class DeliveryConfigInfo {

    public String id;
    //起送金额
    public String deliveryAmount;
    //配送费
    public String deliveryFee;
    public String shopId;
}
