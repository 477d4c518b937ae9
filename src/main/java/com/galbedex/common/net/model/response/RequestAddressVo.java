/*
 * Serializable address with contact name and phone, region parts, detail text, coordinates and an
 * address code, all as strings.
 */
package com.galbedex.common.net.model.response;

import java.io.Serializable;

public class RequestAddressVo implements Serializable {
    public String userName;
    public String userPhone;
    public String province;
    public String city;
    public String district;
    public String address;
    public String addressDetail;
    public String latitude;
    public String longitude;
    public String addressCode;
}
