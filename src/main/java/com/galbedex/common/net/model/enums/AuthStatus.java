/*
 * Lists the states an authentication record can be in, each paired with a text label; callers turn
 * a constant name into its label with the static getStatus and a constant into its name string
 * with getType.
 */
package com.galbedex.common.net.model.enums;

public enum AuthStatus {
    AUDITING("审核中"),
    PASS("审核通过"),
    REJECT("审核被拒"),
    WILL_EXPIRED("即将过期"),
    EXPIRED("已过期"),
    NOT_INTACT("信息不完整");

    private final String status;

    AuthStatus(String status) {
        this.status = status;
    }

    /**
     * Looks up the label by exact constant name; a name that matches no constant makes valueOf
     * throw IllegalArgumentException.
     */
    public static String getStatus(String type) {
        return AuthStatus.valueOf(type).status;
    }

    public String getType() {
        switch (this) {
            case AUDITING:
                return "AUDITING";
            case PASS:
                return "PASS";
            case REJECT:
                return "REJECT";
            case WILL_EXPIRED:
                return "WILL_EXPIRED";
            case EXPIRED:
                return "EXPIRED";
            case NOT_INTACT:
                return "NOT_INTACT";
            default:
                throw new IllegalStateException("Invalid gravity constant");
        }
    }
}
