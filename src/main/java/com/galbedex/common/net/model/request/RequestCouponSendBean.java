/*
 * Selects users to receive a coupon: a keyword, a time filter whose meaning type picks, an
 * explicit list of user ids, and page number and size.
 */
package com.galbedex.common.net.model.request;

import java.util.List;

public class RequestCouponSendBean {
    public String couponId;//优惠券ID
    public String endTime;
    public String startTime;
    public String keyword;//手机号或者名字
    public int type;//0不限、1注册时间、2最后登录时间

    public List<String> userIds;

    public int current;

    public int size;

}
