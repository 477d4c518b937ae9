/*
 * Defines eleven to-shop order states with positions 0 to 10 equal to their ordinals, each with a
 * text label. Label lookups go by position or by name, getType returns a code string, and
 * getPosition(String) maps six names to tab indices from its own table. Two static methods return
 * fixed subsets for list tabs, chosen by ordinal.
 */
package com.galbedex.common.net.model.enums;

public enum ToShopOrderStatus {
    ALL(0, "全部"),
    WAIT_PAYMENT(1, "待支付"),
    WAIT_ACCEPT_ORDER(2, "待接单"),
    WAIT_DELIVERY(3, "待发货"),
    ALREADY_DELIVERY(4, "待取货"),
    WAIT_DISTRIBUTION(5,"待配送"),
    WAIT_VERIFICATION(6,"待核销"),
    REFUNDING(7, "退款"),
    AFTER_SALE(8, "售后"),
    REFUNDING_SUCCESS(9, "退款成功"),
    ORDER_CLOSE(10, "已关闭");

    private final int position;
    private final String status;

    /**
     * Position is used as an array index, so values outside 0..10 throw
     * ArrayIndexOutOfBoundsException.
     */
    public static String getType(int position) {
        return ToShopOrderStatus.values()[position].status;
    }
     public static String getType(String state) {
        return ToShopOrderStatus.valueOf(state).status;
    }
    /**
     * Returns indices from its own table rather than the position field: "WAIT_DISTRIBUTION" gives
     * 3 though its position is 5, and "ALREADY_DELIVERY" gives 2 though its position is 4. Any
     * other string, such as "WAIT_ACCEPT_ORDER", throws IllegalStateException, and a null throws
     * NullPointerException from the string switch.
     */
    public static int getPosition(String state)
    {
        switch (state) {
            case "ALL":
                return 0;
            case "WAIT_PAYMENT":
                return 1;
            case "ALREADY_DELIVERY":
                return 2;
            case "WAIT_DELIVERY":
                return 4;
            case "WAIT_DISTRIBUTION":
                return 3;
            case "WAIT_VERIFICATION":
                return 5;
            default:
                throw new IllegalStateException("Invalid OrderStatus");
        }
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
            case WAIT_DISTRIBUTION:
                return "WAIT_DISTRIBUTION";
            case REFUNDING:
                return "REFUNDING";
            case WAIT_VERIFICATION:
                return "WAIT_VERIFICATION";
            case AFTER_SALE:
                return "AFTER_SALE";
            // ORDER_CLOSE is the one constant whose code differs from its name, so passing
            // "CLOSED" to getType(String) makes valueOf throw IllegalArgumentException.
            case ORDER_CLOSE:
                return "CLOSED";
            case REFUNDING_SUCCESS:
                return "REFUNDING_SUCCESS";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }
    ToShopOrderStatus(int position, String status) {
        this.position = position;
        this.status = status;
    }

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns only the first two constants, ALL and WAIT_PAYMENT.
     */
    public static ToShopOrderStatus[] getToShopListTabs() {
        ToShopOrderStatus[] orderStatuses = ToShopOrderStatus.values();
        ToShopOrderStatus[] newStatus = new ToShopOrderStatus[]{orderStatuses[0],orderStatuses[1]};
        return newStatus;
    }
    /**
     * Ordinals 0, 1, 2, 4 and 5 give ALL, WAIT_PAYMENT, WAIT_ACCEPT_ORDER, ALREADY_DELIVERY and
     * WAIT_DISTRIBUTION.
     */
    public static ToShopOrderStatus[] getOrderNames(){
        ToShopOrderStatus[] orders = ToShopOrderStatus.values();
        ToShopOrderStatus[] orderStatus = new ToShopOrderStatus[]{orders[0],orders[1],orders[2],orders[4],orders[5]};
        return orderStatus;
    }
}
