/*
 * Wraps one shop id in the field id, given through the constructor.
 */
package com.galbedex.common.net.model.request;

public class RequestShopInfo {
    public String id;

    public RequestShopInfo(String id) {
        this.id = id;
    }
}
