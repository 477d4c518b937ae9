/*
 * Collects a merchant's certification: business-licence and identity-card uploads referenced by
 * id, merchant name, contact details, address, credit code, the legal person's name and id number,
 * bank account and branch, a phone verification code, and the validity periods of the licence and
 * identity card. Image ids are long except bankCardId, which is an int. All dates and validity
 * counts are strings.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestShopAuth implements Serializable {

    /**
     * 营业执照
     */
    public long businessLicenseId;
    /**
     * 商户名称
     */
    public String merchantName;
    /**
     * 商户联系电话
     */
    public String phoneNumber;
    /**
     * 商户邮箱
     */
    public String email;
    /**
     * 商户注册地址
     */
    public String site;
    /**
     * 统一社会信用代码
     */
    public String threeCertificates;


    /**
     * 身份证正面
     */
    public long idCardFrontId;
    /**
     * 身份证反面
     */
    public long idCardBackId;
    /**
     * 手持身份证
     */
    public long handIdCardId;
    /**
     * 银行卡
     */
    public int bankCardId;
    /**
     * 法人
     */
    public String name;
    /**
     * 法人身份证
     */
    public String idCard;
    /**
     * 开户银行全称
     */
    public String bankName;
    /**
     * 银行卡号
     */
    public String bankCardNumber;
    /**
     * 验证码
     */
    public String merchantPhoneVerifyCode;
    /**
     * 商户执照号码
     */
    public String merchantBusinessLicenseNumber;

    /**
     * 开户行支行名称   与分行互通信息
     */
    public String bankLittleBranch;
    /**
     * 营业执照有效期个数
     */
    public String validityTimeType;
    /**
     * 法人身份证有效期个数
     */
    public String idCardValidityTimeType;
    /**
     * 营业执照有效期
     */
    public String validityTime;
    /**
     * 法人身份证有效期
     */
    public String idCardValidityTime;




    /**
     * Site name and coordinates of the shop, with latitude and longitude held as strings.
     */
    public String siteName;
    public String latitude;
    public String longitude;


}
