package com.galbedex.common.net.model.request;

public class RequestWithDrawalRecord extends RequestBasePage {

    /**
     * Lowercase channel codes, the same as the note after this class.
     */
    public String payChannel;//查询渠道 对账 自定义对账   alipay  微信是wx  宝付是bf
}


//微信是wx  宝付是bf   对账接口对账渠道是 alipay, wx, bf, cl
