/*
 * Holds the business licence fields sent with a merchant authentication request, as plain public
 * fields.
 */
package com.galbedex.ziyoubusiness.activity.auth.bean;

public class RequestAuthBusinessLicenseBean {

    public String deadline;
    public long businessLicenseId;
    public String merchantBusinessLicenseNumber;
    public boolean threeCertificatesInOne;
    public String certificateTerm;
}
