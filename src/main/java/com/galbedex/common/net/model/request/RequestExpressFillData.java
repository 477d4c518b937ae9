/*
 * Records one shipment for several order items: their ids, the carrier, the tracking number and a
 * send-time string.
 */
package com.galbedex.common.net.model.request;

import java.util.List;

public class RequestExpressFillData {
    public List<Long> orderItemIds; //订单itemsIds 都填写
    public String logisticsCompany; //物流公司
    public String logisticsNumber; //物流单号
    public String sendOutProductTime; //时间
}
