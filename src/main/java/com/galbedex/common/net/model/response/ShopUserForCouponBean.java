package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class ShopUserForCouponBean implements Serializable {

    public String countId;
    public int current;
    public int maxLimit;
    public boolean optimizeCountSql;
    public List<OrdersDTO> orders;
    public int pages;
    public List<RecordsDTO> records;
    public boolean searchCount;
    public int size;
    public int total;

    public static class OrdersDTO {
        public boolean asc;
        public String column;
    }
    public static class RecordsDTO {
        public String nickName;
        public String phone;
        public String userId;
        public String userLogoUrl;
        public boolean isChecked = false;
    }
}
