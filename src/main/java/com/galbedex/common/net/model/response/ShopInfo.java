package com.galbedex.common.net.model.response;

public class ShopInfo {
    public String name;
    public String phoneNumber;
    public String site;
    public String email;
    public String idCard;
    public String idCardFrontUrl;
    public String idCardBackUrl;
    public String handIdCardUrl;
    public String businessLicenseUrl;
    public String merchantName;
    public String merchantBusinessLicenseNumber;
    public String siteName;
    public String operatingCategoryIds;
    public String operatingCategoryIdsDesc;
    public int shopType;
    public String shopTypeDesc;
    public String bankName;
    public String bankLittleBranch;
    public String bankBranch;
    public String bankCardUrl;
    public String bankCardNumber;
    public String latitude;
    public String longitude;
}
