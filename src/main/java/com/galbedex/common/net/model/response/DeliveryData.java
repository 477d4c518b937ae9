/*
 * One delivery channel with its freight fee and a selection flag.
 */
package com.galbedex.common.net.model.response;

/**
 * <p>
 * desc：配送信息
 */

public class DeliveryData {

    public String channel;
    public String channelName;
    public boolean isCheck;
    public double freightFee;
}
