/*
 * Holds the settings of a coupon to create as public fields. Prices are strings, and the start and
 * end times are nullable Long values, so they may be left unset.
 */
package com.galbedex.common.net.model.request;

public class CreateCouponBean {

    public String shopIds;


    public int daysNum;
    public int timeType;//1：起止时间  2：领取当天起   3:领取次日起',
    public String remark;
    public int kind;
    public int receiveLimitNum;
    public Long startTime;
    public Long endTime;
    public int receiveWay;
    public String couponName;
    public String price;
    public String satisfyPrice;
    public String productSeriesIds;
    public String content;
    public int useRange;
    public int overlayStatus;
    public int total;

}
