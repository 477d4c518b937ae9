/*
 * Lists a product's sale states with a text label each; labels come from an instance or from a
 * name string, and getProducts returns every constant in declaration order.
 */
package com.galbedex.common.net.model.enums;

public enum ProductStatus {
    NORMAL("销售中"),
    WAIT_PUTAWAY("已下架"),
    WAIT_PUTON("待上架");

    private final String status;

    public String getStatus() {
        return status;
    }

    /**
     * An unknown name makes valueOf throw IllegalArgumentException.
     */
    public static String getStatus(String type) {
        return ProductStatus.valueOf(type).status;
    }

    ProductStatus(String status) {
        this.status = status;
    }

    public String getType(){
        switch (this){
            case NORMAL:
                return "NORMAL";
            case WAIT_PUTAWAY:
                return "WAIT_PUTAWAY";
            case WAIT_PUTON:
                return "WAIT_PUTON";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }

    /**
     * Copies the three constants into a new array, NORMAL first, so callers may change it freely.
     */
    public static ProductStatus[] getProducts(){
        ProductStatus[] orders = ProductStatus.values();
        ProductStatus[] orderStatus = new ProductStatus[orders.length];
        for (int i =0;i<orders.length;i++){
            orderStatus[i] = orders[i];
        }
        return orderStatus;
    }
}
