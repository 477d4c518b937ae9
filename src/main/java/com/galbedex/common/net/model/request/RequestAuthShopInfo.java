package com.galbedex.common.net.model.request;

import java.util.List;

public class RequestAuthShopInfo {

    public String shopName;//商店名字
    public String applicationType;//申请类型（1服务，2养生，3团购）
    public String latitude;//纬度
    public String longitude;//经度
    public String address;//商店地址
    public String verifyCode;//验证码
    public String phoneNumber;//手机号
    public List<String> categoryIds;//类别id
    public String addressDetail;//地址详情
    public String addressSpecific;//拼接的地址
    /**
     * Defaults to 0, the platform type. By contrast, applicationType is a string code, not an int.
     */
    public int shopType;//商店类型 0,平台， 1，分店 2，服务商
}
