/*
 * Wraps a client id in a private field that only the constructor sets, so the value cannot change
 * after creation.
 */
package com.galbedex.common.net.model.request;

public class RequestGTCid {

    private String cid;

    public RequestGTCid(String cid) {
        this.cid = cid;
    }
}
