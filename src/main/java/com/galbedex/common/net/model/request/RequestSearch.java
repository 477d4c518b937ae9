/*
 * Adds a search keyword to the inherited paging and time-range fields.
 */
package com.galbedex.common.net.model.request;

public class RequestSearch extends RequestBasePage {

    public String keyword;
}
