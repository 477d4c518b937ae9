/*
 * Adds a nullable full-reduction status filter to the inherited paging fields; null leaves that
 * filter unset.
 */
package com.galbedex.common.net.model.request;

public class RequestReductionBean extends RequestBasePage {


    public Integer status;//满减商家状态'1、待开始，2、进行中，3、未通过，4、已取消/过期',
}
