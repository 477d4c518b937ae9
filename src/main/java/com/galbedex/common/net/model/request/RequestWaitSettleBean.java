/*
 * Pages pending-settlement records, filtered by a string time range, a keyword and a payment
 * channel.
 */
package com.galbedex.common.net.model.request;

public class RequestWaitSettleBean {

    public String startTime;
    public String endTime;
    public String keyword;//关键字
    public String payChannel;//查询渠道

    public int current; //页码
    public int size; //每页数量
}
