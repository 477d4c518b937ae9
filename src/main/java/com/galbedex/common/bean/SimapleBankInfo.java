package com.galbedex.common.bean;

/**
 * A bank the shop can bind a card of (auth/bank/support).
 */
public class SimapleBankInfo {

    public String bankName;
    public String bankIcon;
}
