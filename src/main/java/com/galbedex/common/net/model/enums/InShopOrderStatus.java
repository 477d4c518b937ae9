/*
 * Maps in-shop order filter names to fixed positions, which skip values (0, 1, 5, 7, 8) and so
 * differ from ordinals.
 */
package com.galbedex.common.net.model.enums;

public enum InShopOrderStatus {
    全部(0,"全部"),
    待付款(1,"待付款"),
    待到店(5,"待到店"),
    已完成(7,"已完成"),
    交易关闭(8,"交易关闭");

    private final int  position;
    private final String status;

    InShopOrderStatus(int position, String status) {
        this.position = position;
        this.status = status;
    }
    /**
     * Unknown names return 0, the same value as 全部, so the two cannot be told apart.
     */
    public static int getTypeNo(String type) {
        try {
            return InShopOrderStatus.valueOf(type).position;
        }catch (IllegalArgumentException e){
            return 0;
        }

    }
}
