package com.galbedex.common.net.model.request;

public class RequestDiscountList {
    public String keyword;
    public String endTime;
    public String startTime;
    /**
     * Defaults to 0, which is outside the listed 1 to 3.
     */
    public int status; //1:待开始 2:进行中 3:取消/过期
    public int current; //页码
    public int size; //每页数量
}
