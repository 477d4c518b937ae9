package com.galbedex.common.net.model.request;

public class RequestShopUser {

    public String endTime;
    public String keyword;//关键字
    public String startTime;
    /**
     * 0, the default, lists all users. 1 lists VIP users only.
     */
    public int type; //0,ALL 全部1，VIP,不是vip的就是虚拟分店  没有其他
    public int current; //页码
    public int size; //每页数量
}
