/*
 * Shop registration details, all as text: site, contact, merchant and licence data, ID card image
 * URLs, bank account and branch, and coordinates kept as strings, so parse latitude and longitude
 * before using them as numbers.
 */
package com.galbedex.common.net.model.response;

public class ResponShopInfo {

    public String site;
    public String siteName;
    public String phoneNumber;
    public String email;
    public String merchantName;
    public String merchantBusinessLicenseNumber;
    public String businessLicenseUrl;
    public String idCard;

    public String handIdCardUrl;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    public String bankCardNumber;
    public String bankCardUrl;
    public String name;
    public String bankName;
    public String bankBranch;
    public String bankLittleBranch;
    public String latitude;
    public String longitude;
}
