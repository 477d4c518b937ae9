package com.galbedex.common.net.model.response;

import java.io.Serializable;

/**
 * status adds negative codes to the 0–3 set used by the discount beans, so range checks must allow
 * values below 0. A missing status reads 0, which means 未开始.
 */
public class ReductionBean implements Serializable {

    public String id;
    public String activityName;
    public String activityFlag;//标识
    public String deductionAmount;//减免的金额
    public String activityStartTime;
    public String activityEndTime;
    public String activityWay;//创建来源 登录账号 渠道账号编号


    public int status;//0未开始 1进行中 2结束  3下架 -2 无活动次日退款 -1从店铺登出删除

}
