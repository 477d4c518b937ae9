/*
 * Filters the use records of one coupon by store keyword, nickname, phone, status and a string
 * time range, one page at a time.
 */
package com.galbedex.common.net.model.request;

public class RequestCouponUseDetail {
    public String couponId;
    public String keyword; //门店名称
    public String nickname;
    public String phone;
    public int status;
    public String startTime;
    public String endTime;
    public int current; //页码
    public int size; //每页数量
}
