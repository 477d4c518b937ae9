/*
 * Defines fifteen order states, each with a position equal to its ordinal, a code string equal to
 * its name and a text label. getType returns that same code by switch, getStatus reads it from the
 * field, and getOrderStatusNames picks a fixed subset of constants by ordinal for the order list.
 * Because the subset is chosen by index, reordering or inserting constants changes which states it
 * returns.
 */
package com.galbedex.common.net.model.enums;

public enum OrderInfoStatus {

    ALL(0, "ALL","全部"),
    WAIT_PAYMENT(1, "WAIT_PAYMENT","待付款"),
    WAIT_TO_SHOP(2, "WAIT_TO_SHOP","待到店"),
    WAIT_ACCEPT_ORDER(3, "WAIT_ACCEPT_ORDER","待接单"),
    RIDER_TAKE(4,"RIDER_TAKE", "待骑手接单"),
    PACKAGING(5,"PACKAGING", "打包中"),
    DELIVERY(6, "DELIVERY","配送中"),
    WAIT_DELIVERY(7, "WAIT_DELIVERY","待发货"),
    ALREADY_DELIVERY(8, "ALREADY_DELIVERY","待取货"),
    WAIT_EVALUATE(9, "WAIT_EVALUATE","待评价"),
    ALREADY_EVALUATE(10, "ALREADY_EVALUATE","已评价/交易完成"),
    CLOSED(11, "CLOSED","交易关闭"),
    COMPLETE(12, "COMPLETE","已完成"),
    CANCEL(13, "CANCEL","取消"),
    SELLER_CANCEL(14, "SELLER_CANCEL","卖家取消");

    /**
     * Only the constructor sets these fields, although they are not final.
     */
    private int position;
    private String status;
    private String statusName;

    OrderInfoStatus(int position, String status, String statusName) {
        this.position = position;
        this.status = status;
        this.statusName= statusName;
    }

    /**
     * Every branch returns the constant's own name, so getType() equals getStatus() and name() for
     * each constant.
     */
    public String getType(){
        switch (this){
            case ALL:
                return "ALL";
            case WAIT_PAYMENT:
                return "WAIT_PAYMENT";
            case WAIT_TO_SHOP:
                return "WAIT_TO_SHOP";
            case WAIT_ACCEPT_ORDER:
                return "WAIT_ACCEPT_ORDER";
            case RIDER_TAKE:
                return "RIDER_TAKE";
            case PACKAGING:
                return "PACKAGING";
            case DELIVERY:
                return "DELIVERY";
            case  WAIT_DELIVERY:
                return "WAIT_DELIVERY";
            case ALREADY_DELIVERY:
                return "ALREADY_DELIVERY";
            case WAIT_EVALUATE:
                return "WAIT_EVALUATE";
            case COMPLETE:
                return "COMPLETE";
            case CANCEL:
                return "CANCEL";
            case SELLER_CANCEL:
                return "SELLER_CANCEL";
            case ALREADY_EVALUATE:
                return "ALREADY_EVALUATE";
            case CLOSED:
                return "CLOSED";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }


     /**
      * Indices 0, 1, 3, 6 and 12 give ALL, WAIT_PAYMENT, WAIT_ACCEPT_ORDER, DELIVERY and COMPLETE,
      * in that order.
      */
     public static OrderInfoStatus[] getOrderStatusNames(){
         OrderInfoStatus[] orders = OrderInfoStatus.values();
         OrderInfoStatus[] orderStatus = new OrderInfoStatus[]{orders[0],orders[1],orders[3],orders[6],orders[12]};
         return orderStatus;
     }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public int getPosition() {
        return position;
    }

}
