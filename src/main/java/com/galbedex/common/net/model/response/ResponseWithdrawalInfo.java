package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * Withdrawal detail (fund/withdraw/info): the WithdrawalRecord row (applySn, applyAmount, flag,
 * flagName, createTime) plus the detail fields and the process history.
 */
public class ResponseWithdrawalInfo extends WithdrawalRecord {

    public String actualAmount;
    public String chargeRate;
    /**
     * 1 商家提现, 2 用户提现
     */
    public int applyType;
    /**
     * e.g. BaoFu, AliPay
     */
    public String payChannel;
    public String accountNumber;
    public String applyDetail;
    public String applyFlowNo;
    public String endTime;
    public String reason;
    public String remark;
    public List<WithdrawalHistory> history;
}
