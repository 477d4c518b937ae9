package com.galbedex.common.net.model.response;

public class NoticeBean {


    /**
     * messageCode : MSG202305061642050000004854
     * digest :
     * readFlag : 0
     * createTime : 2023-05-06 16:42:05
     * title : 订单通知:来自订单0224050508558373的退款同意
     * content : 您的来自订单2024050508558373的退款同意
     * isRead : 1
     * id : null
     */

    public String messageCode;
    /**
     * The sample keys digest, isRead and id have no field here, so readFlag is the only read state
     * this class keeps.
     */
    public int readFlag;
    public String createTime;
    public String title;
    public String content;

}
