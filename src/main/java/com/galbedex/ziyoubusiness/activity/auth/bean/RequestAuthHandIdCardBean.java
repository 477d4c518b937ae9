/*
 * Carries the id of an uploaded hand-held ID card photo for authentication.
 */
package com.galbedex.ziyoubusiness.activity.auth.bean;

public class RequestAuthHandIdCardBean {

    public long handIdCardId;
}
