package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class ShopInfoBean implements Serializable {
    public String tenantCode;
    public String tenantName;
    public String shopId;
    public String shopName;
    public int branchId;
    public String branchName;
    public int autoFlag;
    public int reserveFlag;
    public int businessFlag;
    public ShopDeliveryAddressVODTO shopDeliveryAddressVO;
    public MerchantApplicationVODTO merchantApplicationVO;

    public static class ShopDeliveryAddressVODTO {
        public String province;
        public String city;
        public String district;
        public String address;
        public String addressDetail;
        public String longitude;
        public String latitude;
        public ConfigVODTO configVO;

        public static class ConfigVODTO {
            public String amount;
            public String fee;
            public String distance;
        }
    }

    public static class MerchantApplicationVODTO {
        public String name;
        public String phoneNumber;
        public String email;
        public String idCard;
        public String idCardFrontUrl;
        public String idCardBackUrl;
        public String handIdCardUrl;
        public String merchantName;
        public String merchantBusinessLicenseNumber;
        public String businessLicenseUrl;
        public String site;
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
}
