package com.galbedex.common.net.model.request;

import java.io.Serializable;

/**
 * Times are int, not Long as in RequestBasePage. flag 0, the unset value, is not among the listed
 * states.
 */
public class RequestTaskList implements Serializable {

    /**
     * shopCode地址
     */
    public String shopCode;
    /**
     * 开始时间
     */
    public int startTime;
    /**
     * 结束时间
     */
    public int endTime;
    /**
     * 模糊查询
     */
    public String keyword;
    /**
     * 1，待处理 2.进行中 3.已取消 4.已完成 5.已发放
     */
    public int flag;
    /**
     * 每页数量
     */
    public int size;
    /**
     * 页码
     */
    public int current;
}
