/*
 * One page of courses: paging counters and the CourseBean records on it; the outer class is
 * Serializable.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable {

    public String countId;
    public int total;
    public int size;
    public int current;
    public boolean searchCount;
    public int pages;
    public boolean optimizeCountSql;

    public List<CourseBean> records;

    /**
     * One course: banner image, content, name, subtitle and id, all as text.
     */
    public static class CourseBean {
        /**
         * 商品主图
         */
        public String bannerPicture;
        /**
         * 课程内容
         */
        public String content;
        /**
         * 课程名称
         */
        public String courseName;
        /**
         * 自增ID
         */
        public String id;
        /**
         * 副标题
         */
        public String subhead;
    }
}
