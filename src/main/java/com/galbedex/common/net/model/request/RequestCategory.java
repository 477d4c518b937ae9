/*
 * Queries categories with offset paging, a keyword, a level filter and whether to include child
 * categories.
 */
package com.galbedex.common.net.model.request;

public class RequestCategory {

    public boolean paging;
    public int pageSize;
    public int offset;
    public boolean needChildren;
    public String keyword;
    public int level; //分类级别。一级二级过滤。总之就是不能是一个分类下面的分类
}
