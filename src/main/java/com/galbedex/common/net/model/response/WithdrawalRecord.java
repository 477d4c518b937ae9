package com.galbedex.common.net.model.response;

import java.io.Serializable;

/**
 * 提现记录bean
 */
public class WithdrawalRecord implements Serializable {
    public String applySn;
    public double applyAmount;
    public int flag;
    public String flagName;
    public String createTime;
}
