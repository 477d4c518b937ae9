/*
 * Carries only the amount to withdraw, as a string.
 */
package com.galbedex.common.net.model.request;

public class RequestWithDrawalBaofu {
    public String applyAmount; //提现金额
}
