/*
 * Each field is a String, so the amounts and createTime are held as text, not numbers.
 */
package com.galbedex.common.net.model.response;

/**
 * One capital-flow row.
 */
public class ResponseMoneyFlow {

    public String surplusAmount;
    public String changeAmount;
    public String withdrawnAmount;
    public String advanceDeliveryAmount;
    public String remark;
    public String createTime;
}
