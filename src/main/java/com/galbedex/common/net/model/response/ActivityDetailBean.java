package com.galbedex.common.net.model.response;

/**
 * Detail of one activity for the shop. All times are strings as the server sends them. status is
 * an int, so it reads 0 when the key is missing.
 */
public class ActivityDetailBean {

    //平台手机号
    public String phone;
    //店铺名称
    public String shopName;
    //作物品种和活动要求
    public String activityRequire;
    //活动报名时间
    public String applyTime;
    //活动时间
    public String activityTime;
    //活动申请截至时间
    public String applyEndTime;
    //合作规则
    public String applyRule;
    //申请状态
    public int status;


}
