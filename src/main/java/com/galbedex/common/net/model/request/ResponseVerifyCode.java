/*
 * Holds an order's number and sn along with two lists of verification codes, one under a singular
 * name and one under a plural name.
 */
package com.galbedex.common.net.model.request;

import java.util.List;

public class ResponseVerifyCode {

    public List<String> verificationCode;

    public List<String> verificationCodes;

    public  String sn;

    public String orderNo;
}
