/*
 * Names the ways a user can log in; getType returns each constant's own name as a string, e.g.
 * MOBILE gives "MOBILE", and throws IllegalStateException only for a constant with no case.
 */
package com.galbedex.common.net.model.enums;

public enum LoginTypeEnum {
    WEI_XIN_OPEN_ID, WEI_XIN_UNION_ID, MOBILE, LOGIN, IOS;

    public String getType() {
        switch (this) {
            case WEI_XIN_OPEN_ID:
                return "WEI_XIN_OPEN_ID";
            case WEI_XIN_UNION_ID:
                return "WEI_XIN_UNION_ID";
            case MOBILE:
                return "MOBILE";
            case LOGIN:
                return "LOGIN";
            case IOS:
                return "IOS";
            default:
                throw new IllegalStateException("Invalid LoginEnum");
        }
    }

}
