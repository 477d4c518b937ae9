/*
 * Carries the ID card holder's name, number, photo ids and validity fields for an authentication
 * request.
 */
package com.galbedex.ziyoubusiness.activity.auth.bean;

public class RequestAuthIdCardBean {

    public String name;
    public String idCard;
    public long idCardBackId; //身份证反面照片id
    public long idCardFrontId; //身份证正面照片id
    public String certificateTerm; // 	证件有效期
    public String deadline; // 	证件截止日期
}
