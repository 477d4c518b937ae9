/*
 * Names an order and the list of verification codes to check against it.
 */
package com.galbedex.common.net.model.request;

import java.util.List;

public class RequestVerifyOrder {

    public String orderNo;
    public List<String> verificationCode;
}
