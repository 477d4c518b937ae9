/*
 * Enumerates how an order reaches the buyer, each with a text label that can be read from an
 * instance or looked up from a name string.
 */
package com.galbedex.common.net.model.enums;

public enum DeliveryWay {
    EXPRESS("快递"),
    CITY_DELIVERY("同城配送"),
    MENTION("上门取件"),
    SHOP_CONSUME("到店预约");


    private final String status;

    public String getStatus() {
        return status;
    }

    /**
     * Static counterpart of getStatus(); an unknown name makes valueOf throw
     * IllegalArgumentException.
     */
    public static String getStatus(String type) {
        return DeliveryWay.valueOf(type).status;
    }

    DeliveryWay(String status) {
        this.status = status;
    }

    public String getType() {
        switch (this) {
            case EXPRESS:
                return "EXPRESS";
            case CITY_DELIVERY:
                return "CITY_DELIVERY";
            case MENTION:
                return "MENTION";
            case SHOP_CONSUME:
                return "SHOP_CONSUME";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }
}
