/*
 * Adds a class id to the inherited paging fields, to list the courses of one class.
 */
package com.galbedex.common.net.model.request;

public class RequestCourseListByid extends RequestBasePage{
    public String classId;

}
