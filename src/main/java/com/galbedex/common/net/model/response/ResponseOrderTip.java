package com.galbedex.common.net.model.response;

/**
 * One order reminder row.
 */
public class ResponseOrderTip {

    public String id;
    public String orderNo;
    public String ctime;
}
