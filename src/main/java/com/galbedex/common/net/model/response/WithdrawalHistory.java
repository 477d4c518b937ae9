package com.galbedex.common.net.model.response;

/**
 * 提现历史
 */
public class WithdrawalHistory {
    public String reason;
    public String remark;
    public String createTime;
}
