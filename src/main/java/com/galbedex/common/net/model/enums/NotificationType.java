/*
 * Names two order notification kinds; getType returns a text label rather than the constant's
 * name, so its result cannot be passed back to valueOf.
 */
package com.galbedex.common.net.model.enums;

public enum NotificationType {
    MSG_ORDER_TIP, MSG_ORDER_CANCEL;

    public String getType() {
        switch (this) {
            case MSG_ORDER_TIP:
                return "新订单提醒";
            case MSG_ORDER_CANCEL:
                return "取消订单提醒";
            default:
                throw new IllegalStateException("Invalid gravity constant");
        }
    }

}
