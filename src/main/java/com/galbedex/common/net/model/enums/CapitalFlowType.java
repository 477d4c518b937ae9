/*
 * Classifies movements of money between buyers, sellers and delivery orders; getType returns the
 * constant's name spelled out, so its result can be passed back to valueOf.
 */
package com.galbedex.common.net.model.enums;

public enum CapitalFlowType {
    BUYER_PAY_ORDER,
    SELLER_CREATE_CITY_DELIVERY_ORDER,
    BUYER_REFUND_AMOUNT,
    SELLER_WITHDRAWN,
    SELLER_WITHDRAWN_FAIL;

    /**
     * Each branch returns the same text as name(); a constant added without its own case reaches
     * the default and throws IllegalStateException.
     */
    public String getType(){
        switch (this){
            case BUYER_PAY_ORDER:
                return "BUYER_PAY_ORDER";
            case SELLER_CREATE_CITY_DELIVERY_ORDER:
                return "SELLER_CREATE_CITY_DELIVERY_ORDER";
            case BUYER_REFUND_AMOUNT:
                return "BUYER_REFUND_AMOUNT";
            case SELLER_WITHDRAWN:
                return "SELLER_WITHDRAWN";
            case SELLER_WITHDRAWN_FAIL:
                return "SELLER_WITHDRAWN_FAIL";
            default:
                throw new IllegalStateException("Invalid CapitalFlowType");
        }
    }
}
