package com.galbedex.common.net.model.request;

/**
 * Account query for one payment channel. "bf" is the only code listed.
 */
public class RequestAccountInfo {

    public String payChannel;//查询渠道 bf  宝付

}
