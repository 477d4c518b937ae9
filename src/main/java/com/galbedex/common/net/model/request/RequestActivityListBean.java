package com.galbedex.common.net.model.request;

public class RequestActivityListBean extends RequestBasePage {

    /**
     * Defaults to 0, which means review failed, so set -1 to get every status.
     */
    public int applyStatus;//-1 全部 1，1报名申请待审核  0，审核失败 2，审核通过未开始 3，审核通过已结束 4，未申请
}
