/*
 * Pages a withdrawal list by offset and page size, with paging as an on-off flag.
 */
package com.galbedex.common.net.model.request;

public class RequestCashOutList {

    public boolean paging;
    public int pageSize;
    public int offset;

}
