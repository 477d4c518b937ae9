/*
 * Asks for a refund of one order item, given by id, with a reason.
 */
package com.galbedex.common.net.model.request;

public class RequestRefund {
    public long orderItemId;
    public String reason;
}
