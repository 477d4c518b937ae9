/*
 * Course category: an id and a display name, both text.
 */
package com.galbedex.common.net.model.response;

public class CourseClassifyBean {

    public String id;
    public String className;
}
