/*
 * Carries the activity id and the phone number used to sign up for that activity.
 */
package com.galbedex.common.net.model.request;

public class PostEnrollBean {

    public String activityId;//活动ID
    public String phone;//手机号
}
