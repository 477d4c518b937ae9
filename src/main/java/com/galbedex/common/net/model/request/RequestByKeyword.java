/*
 * Adds a search keyword to the paging and time-range fields it inherits from RequestBasePage.
 */
package com.galbedex.common.net.model.request;

public class RequestByKeyword extends RequestBasePage {

    public String keyword;

}
