/*
 * One page of activities: paging counters plus the ActivityInfoBean records shown on that page.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

public class ActvityListInfoBean {
    //总数
    public int total;
    //每页条数
    public int size;
    //当前页
    public int current;

    public List<ActivityInfoBean> records;

    public boolean searchCount;

    public int pages;
}
