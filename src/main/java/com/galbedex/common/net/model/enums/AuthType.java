/*
 * Names the kinds of party that can be authenticated; getType returns each constant's own name as
 * a string, e.g. MERCHANT gives "MERCHANT".
 */
package com.galbedex.common.net.model.enums;

public enum AuthType {
    PERSONAL, MERCHANT, GOVERNMENT;

    public String getType() {
        switch (this) {
            case PERSONAL:
                return "PERSONAL";
            case MERCHANT:
                return "MERCHANT";
            case GOVERNMENT:
                return "GOVERNMENT";
            default:
                throw new IllegalStateException("Invalid CapitalFlowType");
        }
    }
}
