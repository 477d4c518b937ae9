package com.galbedex.common.net.model.response;

public class TotalOrderInfo {
    public String orderCount;
    public String changeAmountTotal;
}
