/*
 * One page of reduction activities: counters plus ReductionBean records.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

public class ReductionListBean {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<ReductionBean> records;

}
