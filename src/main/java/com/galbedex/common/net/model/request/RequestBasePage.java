package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestBasePage implements Serializable {

    /**
     * 1, 2 and 3 stand for 7, 14 and 20 days. It is 0 when unset, and the Long times are null when
     * unset.
     */
    public int reserveDay;//时间类型（1、7天，2、14天，3、20天）
    public Long startTime;//开始时间
    public Long endTime;//结束时间
    public int current;
    public int size;
    /** Activity code, for the goods of one discount activity; null elsewhere. */
    public String code;

}
