/*
 * Carries an evaluation query: an int start and end time, a fuzzy-match keyword, a product series
 * id, and paging as page size and current page number.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class EvaRequest implements Serializable {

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
     *商品id
     */
    public String productSeriesId;
    /**
     * 每页数量
     */
    public int size;
    /**
     * 页码
     */
    public int current;
}
