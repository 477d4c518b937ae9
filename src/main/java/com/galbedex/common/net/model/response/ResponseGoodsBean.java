package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods (product/page, activity/product/page).
 */
public class ResponseGoodsBean implements Serializable {

    public int current;
    public int size;
    public int total;
    public List<Records> records;

    /**
     * One goods row. The title, logo, id, prices, stocks and activity fields come from
     * DiscountInfoBean.ProductsDTO, which also holds the local isCheck/isCanClick flags. The row is
     * sent back as it is in RequestDiscountEdit.products and passed between screens, so it stays
     * Serializable.
     */
    public static class Records extends DiscountInfoBean.ProductsDTO {
        /**
         * 商品系列id
         */
        public String productSeriesId;
        /**
         * 销售价格 / 库存, as shown in the goods pickers
         */
        public String price;
        public String stocks;
        /**
         * 所属活动编码; empty when the goods is in no activity
         */
        public String code;
        /**
         * Cleared together with activityLimitNum when the stock is edited.
         */
        public Long activityLimitStoks;
        /**
         * (client) code of the activity being edited or copied
         */
        public String tempCode;
    }
}
