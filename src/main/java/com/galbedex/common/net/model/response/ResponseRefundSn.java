package com.galbedex.common.net.model.response;

/**
 * Reply of refund/create, parsed as ResponseRefundSn.Data.
 */
public class ResponseRefundSn extends ResponseBase {

    public Data data;

    public static class Data {
        public String refundSn;
    }
}
