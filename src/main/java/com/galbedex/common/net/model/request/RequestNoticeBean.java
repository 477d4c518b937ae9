package com.galbedex.common.net.model.request;

public class RequestNoticeBean extends RequestBasePage {

    /**
     * Both default to 0, which means order messages and not finished.
     */
    public int type; // 接单类型，0订单消息，1系统通知
    public int accept;//   完单通知 0,未完成 1，已完成
}
