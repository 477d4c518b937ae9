/*
 * Describes a discount activity to save: name, code, start and end times as long values, and the
 * participating goods as response records reused as input.
 */
package com.galbedex.common.net.model.request;

import com.galbedex.common.net.model.response.ResponseGoodsBean;

import java.util.List;

public class RequestDiscountEdit {
    public String activityName; //活动名称
    public String code;
    public long activityStartTime; //活动开始时间
    public long activityEndTime;
    public List<ResponseGoodsBean.Records> products;//参与活动的商品
}
