/*
 * Detail of one discount activity: code, name, start and end time, a status code and the goods
 * taking part. The nested ProductsDTO describes a product with activity price, stock, discount and
 * limit fields plus two selection flags for the screen.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class DiscountInfoBean implements Serializable {


    /**
     * code : 夏日降温B水果087
     * activityStartTime : 2023-05-12 00:00:00
     * activityEndTime : 2023-05-12 23:59:00
     * status : 3
     * activityName : 夏日清凉B水果087
     */

    public String code;
    public String activityStartTime;
    public String activityEndTime;
    /**
     * 未开始状态：0, 进行中：1，结束：2, 下架: 3
     */
    public int status;
    public String activityName;
    /**
     * Goods in the activity, typed as ResponseGoodsBean.Records rather than the ProductsDTO
     * declared below.
     */
    public List<ResponseGoodsBean.Records> products;


    /**
     * Activity fields are boxed Double and Long, so a value the response leaves out stays null
     * instead of 0; isCanClick starts true and isCheck false.
     */
    public static class ProductsDTO implements Serializable {

        /**
         * 商品名称
         */
        public String title;
        /**
         * 商品主图
         */
        public String productLogoUrl;
        /**
         * 商品id
         */
        public String productId;
        /**
         * 商品库存
         */
        public int productStocks;
        /**
         * 活动折扣率
         */
        public Double activityDiscount;
        /**
         * 活动库存
         */
        public Long activityStocks;
        /**
         * 活动价格
         */
        public Double activityPrice;
        /**
         * 活动限购数量
         */
        public Long activityLimitNum;


        /**
         * 商品价格
         */
        public String productPrice;

        /**
         * 是否可以点击 true可以点击，false不可以
         */
        public boolean isCanClick=true;
        /**
         * 是否选中
         */
        public boolean isCheck = false;
    }
}
