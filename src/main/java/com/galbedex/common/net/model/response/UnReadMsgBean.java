package com.galbedex.common.net.model.response;

/**
 * 未读消息 bean
 */
public class UnReadMsgBean {
    public int systemUnreadCount;
}
