/*
 * One withdrawal record: ids, an int status with a text label, account number, times and the
 * amount as a double; accountType is typed Object, so any JSON shape fits it.
 */
package com.galbedex.common.net.model.response;

public class ResponseCashOutList {

    public int id;
    public Object accountType;
    public String updator;
    public int shopId;
    public int userId;
    public String creator;
    public int withdrawStatus;
    public String withdrawStatusValue;
    public int delStatus;
    public String withdrawUserPhone;
    public String accountNumber;
    public String ctime;
    public String utime;
    public double originalAmount;
}
