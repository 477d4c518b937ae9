/*
 * Holds account balance and status values as strings. userAuthFlag is an Integer, so an absent
 * value can stay null rather than becoming 0.
 */
package com.galbedex.common.net.model.beans;

public class FinanceStatisticsBean {

    public String settleAmount;
    public String surplusAmount;
    public String freezeAmount;
    public String account;
    public Integer userAuthFlag;
    public String bankIcon;
    public String bankName;
    public String bankCardNumber;
    public String auditReason;
    public String accountTotalAmount;
    public String setPwdFlag;
    public String thirtyCode;
    public String bonusAmount;
    public String realName;
    public String baoFuAmount;
}
