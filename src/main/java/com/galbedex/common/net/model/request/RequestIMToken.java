/*
 * Request body pairing an account with a user id; the constructor fills both public fields.
 */
package com.galbedex.common.net.model.request;

/**
 * Body of findUserIMInfoByUserId.
 */
public class RequestIMToken {

    public String account;
    public String userId;

    public RequestIMToken(String account, String userId) {
        this.account = account;
        this.userId = userId;
    }
}
