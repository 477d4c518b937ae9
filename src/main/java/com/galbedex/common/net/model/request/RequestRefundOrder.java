/*
 * Requests a refund by order number, with an int refunding-party type, a reason and a remark.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestRefundOrder implements Serializable {

    public String sn;
    public int refundUserType;
    public String reason;
    public String remark;
}
