/*
 * Gives a review decision on a refund by its number: auditFlag 1 approves it and 0 rejects it.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestRefundAudit implements Serializable {

    /**
     * 退款单号
     */
    public String refundSn;
    /**
     * 审核 0,不通过1通过
     */
    public int auditFlag;
}
