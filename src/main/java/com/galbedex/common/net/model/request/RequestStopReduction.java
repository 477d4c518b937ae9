package com.galbedex.common.net.model.request;

public class RequestStopReduction {

    /**
     * Defaults to 0, which matches neither listed flag.
     */
    public int activityFlag;//活动标记（1活动进行中 2活动已过期）
    public String id;//活动id
}
