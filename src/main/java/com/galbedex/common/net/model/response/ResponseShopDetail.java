package com.galbedex.common.net.model.response;

import java.util.List;

/**
 * Shop detail (api-mall/common/shop/retrieve.do).
 */
public class ResponseShopDetail {

    public int printNum;
    /**
     * 1 to 4
     */
    public int shopType;
    public String operatingCategoryIdsDesc;
    /**
     * 1 接单中, 0 停止接单
     */
    public int businessFlag;
    public int reserveFlag;
    /**
     * Time segments joined with "&"
     */
    public String businessHour;
    public String businessDay;
    public int autoFlag;
    public int business;
    public String introduction;
    public ApplicationBean application;
    public List<ProductClassifyListBean> productClassifyList;

    /**
     * The merchant application (ShopInfo) plus the shop address.
     */
    public static class ApplicationBean extends ShopInfo {
        public String address;
        public String addressDetail;
    }

    public static class ProductClassifyListBean {
        public String name;
    }
}
