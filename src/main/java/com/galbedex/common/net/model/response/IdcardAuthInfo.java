/*
 * ID card check result: name, number, expiry, image URLs and an int longFlag.
 */
package com.galbedex.common.net.model.response;

/**
 * <p>
 * desc：身份证认证
 */

public class IdcardAuthInfo {
    public String name;
    public String idCard;

    public String idCardDeadline;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    public int longFlag;
}
