/*
 * Payee name and account, plus a surplus amount held as a double.
 */
package com.galbedex.common.net.model.response;

public class FinanceBasicInfo {
    //真实姓名
    public String realName;
    //收款账号
    public String account;

    public double surplusAmount;


}
