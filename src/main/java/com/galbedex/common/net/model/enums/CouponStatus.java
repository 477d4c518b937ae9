/*
 * Defines the coupon list filters, each carrying a type string, a position and a text label;
 * positions run 0 to 3 and so match the ordinals, and getCoupons hands callers every constant in
 * declaration order.
 */
package com.galbedex.common.net.model.enums;

public enum CouponStatus {
    ALL("ALL",0,"全部"),
    WAIT_USE("WAIT_USE",1,"待使用"),
    ALREADY_USE("ALREADY_USE",2,"已使用"),
    CANNT_USE("CANNT_USE",3,"不可用");

    CouponStatus(String type, int position, String status) {
        this.position = position;
        this.status = status;
        this.type = type;
    }

    /**
     * Returns the same string held in the type field, chosen by switch rather than read from it.
     */
    public String getTypeName(){
        switch (this){
            case ALL:
                return "ALL";
            case WAIT_USE:
                return "WAIT_USE";
            case ALREADY_USE:
                return "ALREADY_USE";
            case CANNT_USE:
                return "CANNT_USE";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }

    private final int position;
    private final String status;
    private final String type;

    public int getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    /**
     * Copies values() into a new array of equal length, four entries from ALL to CANNT_USE, so
     * callers can change the result without touching the enum.
     */
    public static CouponStatus[] getCoupons(){
        CouponStatus[] orders = CouponStatus.values();
        CouponStatus[] orderStatus = new CouponStatus[orders.length];
        for (int i =0;i<orders.length;i++){
            orderStatus[i] = orders[i];
        }
        return orderStatus;
    }
}
