/*
 * Holds today's order count and amount total, both as strings.
 */
package com.galbedex.common.net.model.beans;

import java.io.Serializable;

public class TodayOrderDataBean implements Serializable {

    public String orderCount;
    public String changeAmountTotal;
}
