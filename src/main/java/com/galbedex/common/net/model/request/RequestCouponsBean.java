package com.galbedex.common.net.model.request;

public class RequestCouponsBean {
    public String couponName;
    public String endTime;
    public String keyword;
    /**
     * Boxed, so it may be null, and -1 asks for every kind. status defaults to 0, which is not a
     * listed value.
     */
    public Integer kind; //类型 1:折扣 2:抵扣  -1:不限
    public String startTime;
    public int status;//2、待开始，3、取消/过期（已失效），4、进行中'

    public int current; //页码
    public int size; //每页数量
}
