/*
 * Applies to withdraw a double amount to the account kind given by accountType, which is coded 0
 * to 2.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestWithdrawApply implements Serializable {

    /**
     * 0，微信 1  支付宝  2，宝付
     */
    public int accountType;
    public double applyAmount;

}
