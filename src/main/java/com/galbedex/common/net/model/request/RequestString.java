/*
 * Carries just an order number, as a single public field.
 */
package com.galbedex.common.net.model.request;

public class RequestString {
    public String orderNo;
}
