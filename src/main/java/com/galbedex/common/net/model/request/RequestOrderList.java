/*
 * Pages orders by offset and size and filters them by one status, a list of statuses, delivery way
 * and keyword. The status and delivery codes are noted on their fields.
 */
package com.galbedex.common.net.model.request;

public class RequestOrderList {

    public String orderStatus;//PENDING,PAYED,TAKING_ORDER,DELIVERY,FINISHED,CANCELED,EXPIRED
    public String[] orderStatusList;
    public boolean paging;
    public int pageSize;
    public int offset;
    public String deliveryWay;//WARE  自提  EXP  物流
    public String keyword; //关键字搜索
}
