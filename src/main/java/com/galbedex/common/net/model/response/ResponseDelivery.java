package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * <p>
 * desc：配送信息
 */

public class ResponseDelivery {

    /**"channel" : "ZHONGTONGWULIU",
     *
     * "channelName" : "中通物流",
     *
     * "carPrice" : "230.200" // 兜底配送为多个东丰价格的和；
     */

    public List<DeliveryData> data;
}
