/*
 * Wraps one shop id, which is set through the constructor and is also public.
 */
package com.galbedex.common.net.model.request;

public class RequestShopId {
    public String shopId;

    public RequestShopId(String shopId) {
        this.shopId = shopId;
    }
}
