/*
 * One page of notices; orders is typed as plain Object entries.
 */
package com.galbedex.common.net.model.response;

import java.util.List;

public class NoticeListBean {

    public int total;
    public int size;
    public int current;
    public int pages;
    public List<Object> orders;
    public List<NoticeBean> records;
}
