/*
 * Binds a payout account, whose kind is given by the accountType codes 4 and 5, together with the
 * account number and its real name.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestBindAccount implements Serializable {

    /**
     * 4，支付宝  5，银行卡
     */
    public int accountType;
    public String account;//账号
    /**
     * 账号绑定的真实名称
     */
    public String realName;
}
