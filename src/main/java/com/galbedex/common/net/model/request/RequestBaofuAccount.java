package com.galbedex.common.net.model.request;

/**
 * idCardFront and idCardBack carry ids of uploaded photos, not image data.
 */
public class RequestBaofuAccount {
    public String idCardDeadline;//身份证有效期 (2999符合长期)
    public String idCardBack;//身份证反面照片id
    public String userName;//开户名
    public String idCard;//身份证号
    public String idCardFront;//身份证正面照id
}
