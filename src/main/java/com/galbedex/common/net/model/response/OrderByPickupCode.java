/*
 * Order summary: estimated pickup time, status, sn and money as text, an int item count, buyer
 * nickname, phone and avatar, and order items reused from ResponseOrders.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

public class OrderByPickupCode {

    public String estimatePickupTime;
    public String status;
    public String sn;
    public String money;
    public int productTotal;
    public BuyerUserVODTO buyerUserVO;
    public List<ResponseOrders.Data.Records.OrderItemVOS> orderItemVOS;

    public static class BuyerUserVODTO {

        public String nickname;
        public String phone;
        public String headImgUrl;
    }
}
