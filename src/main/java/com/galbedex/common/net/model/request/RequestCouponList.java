/*
 * Extends the inherited paging and time fields with a flag that chooses between the two listing
 * modes noted on it.
 */
package com.galbedex.common.net.model.request;

public class RequestCouponList extends RequestBasePage {

    public int flag; //1:做查询，2:总所有的登陆者的商店，


}
