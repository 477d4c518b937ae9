package com.galbedex.common.net.model.response;

import com.galbedex.common.net.model.beans.DeliveryTaskListVo;

/**
 * Delivery task detail (order/task/info): the task list row plus rider, acceptance, price and
 * distance.
 */
public class ResponseTakDetail extends DeliveryTaskListVo.Records {

    public String acceptTime;
    public String riderName;
    public String riderPhone;
    public String price;
    /**
     * km
     */
    public String distance;
}
