/*
 * Names a shop and one of its branches, each by id.
 */
package com.galbedex.common.net.model.request;

public class RequestVisitShop {
    public String shopId;
    public String branchShopId;

}
