package com.galbedex.common.net.model.response;

/**
 * One row of ActvityListInfoBean.records. applyStatus is a primitive int, so a missing value reads
 * as 0, which is the same code as 申请中.
 */
public class ActivityInfoBean {

    //自增ID
    public String id;
    //活动ID
    public String activityId;
    //活动名称
    public String activityName;
    //活动截止时间
    public String applyEndTime;
    //活动状态  0申请中 1申请通过 2申请拒绝
    public int applyStatus;
    //活动图片
    public String activityPicture;

}
