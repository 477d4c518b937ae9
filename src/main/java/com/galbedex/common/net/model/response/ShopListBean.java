package com.galbedex.common.net.model.response;

import java.util.List;

public class ShopListBean {
    public int total;
    public int size;
    public int current;
    public int pages;
    public List<ShopBean> records;

    public static class ShopBean {
        public String shopName;
        public String address;
        public String shopId;
    }
}
