/*
 * Defines sixteen order states whose positions run 0 to 15 and so equal their ordinals, each with
 * a text label. The static getType overloads turn a position or a name into that label, while the
 * instance getType returns a code string. Several static methods return fixed subsets for
 * different order views, picked by ordinal, so inserting or reordering constants changes every
 * subset.
 */
package com.galbedex.common.net.model.enums;

public enum OrderStatus {
    ALL(0, "全部"),
    WAIT_PAYMENT(1, "待付款"),
    WAIT_ACCEPT_ORDER(2, "待接单"),
    WAIT_DELIVERY(3, "待发货"),
    ALREADY_DELIVERY(4, "待收货"),
    REFUNDING(5, "退款中"),
    WAIT_EVALUATE(6, "待评价"),
    ALREADY_EVALUATE(7, "已评价"),
    SELLER_CANCEL(8, "已取消"),
    CLOSED(9, "已关闭"),
    REFUNDING_SUCCESS(10, "退款成功"),
    WAIT_PAY(11,"待支付"),
    WAIT_TAKE_DELIVERY(12,"待取货"),
    WAIT_DISTRIBUTION(13,"待配送"),
    WAIT_AFTER_VERIFICATION(14,"待核销"),
    COMPLETE(15,"已完成");
    private final int position;
    private final String status;

    /**
     * Relies on position equalling ordinal; a value outside 0..15 throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getType(int position) {
        return OrderStatus.values()[position].status;
    }
     /**
      * Looks up the label by exact constant name; an unknown name makes valueOf throw
      * IllegalArgumentException.
      */
     public static String getType(String state) {
        return OrderStatus.valueOf(state).status;
    }
    OrderStatus(int position, String status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getType(){
        switch (this){
            case ALL:
                return "ALL";
            case WAIT_PAYMENT:
                return "WAIT_PAYMENT";
            case WAIT_ACCEPT_ORDER:
                return "WAIT_ACCEPT_ORDER";
            case  WAIT_DELIVERY:
                return "WAIT_DELIVERY";
            case ALREADY_DELIVERY:
                return "ALREADY_DELIVERY";
            case WAIT_EVALUATE:
                return "WAIT_EVALUATE";
            case REFUNDING:
                return "REFUNDING";
            case SELLER_CANCEL:
                return "SELLER_CANCEL";
            case ALREADY_EVALUATE:
                return "ALREADY_EVALUATE";
            case CLOSED:
                return "CLOSED";
            case REFUNDING_SUCCESS:
                return "REFUNDING_SUCCESS";
            // The last five constants share one branch that returns name(), which gives the same
            // result as the explicit strings above.
            case WAIT_PAY:
            case WAIT_TAKE_DELIVERY:
            case WAIT_DISTRIBUTION:
            case WAIT_AFTER_VERIFICATION:
            case COMPLETE:
                return name();
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }

    /**
     * Picks ordinals 0, 11, 12, 13, 3 and 14: ALL, WAIT_PAY, WAIT_TAKE_DELIVERY,
     * WAIT_DISTRIBUTION, WAIT_DELIVERY and WAIT_AFTER_VERIFICATION, in that order.
     */
    public static OrderStatus[] getToShopOrderStatus(){
        OrderStatus[] orders = OrderStatus.values();
        OrderStatus[] orderStatus = new OrderStatus[]{orders[0],orders[11],orders[12],orders[13],orders[3],orders[14]};
        return orderStatus;
    }
    /**
     * Takes the first length minus 4 constants, which with sixteen constants means ordinals 0 to
     * 11, from ALL through WAIT_PAY.
     */
    public static OrderStatus[] getPageNames(){
        OrderStatus[] orders = OrderStatus.values();
        OrderStatus[] orderStatus = new OrderStatus[orders.length-4];
        for (int i =0;i<orders.length-4;i++){
            orderStatus[i] = orders[i];
        }
        return orderStatus;
    }

    /**
     * Ordinals 0, 1, 3, 4, 5 and 6 give ALL, WAIT_PAYMENT, WAIT_DELIVERY, ALREADY_DELIVERY,
     * REFUNDING and WAIT_EVALUATE.
     */
    public static OrderStatus[] getLogisticsNames() {
        OrderStatus[] orders = OrderStatus.values();
        OrderStatus[] orderStatus = new OrderStatus[]{orders[0],orders[1],orders[3],orders[4],orders[5],orders[6]};
        return orderStatus;
    }

    /**
     * Ordinals 0, 1, 2, 4 and 15 give ALL, WAIT_PAYMENT, WAIT_ACCEPT_ORDER, ALREADY_DELIVERY and
     * COMPLETE.
     */
    public static OrderStatus[] getDeliveryOrderNames() {
        OrderStatus[] orders = OrderStatus.values();
        OrderStatus[] orderStatus = new OrderStatus[]{orders[0],orders[1],orders[2],orders[4],orders[15]};
        return orderStatus;
    }

}
