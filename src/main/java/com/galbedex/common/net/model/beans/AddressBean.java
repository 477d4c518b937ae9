/*
 * Holds an address with its coordinates, region and contact fields plus a nested ConfigVO, all
 * Serializable.
 */
package com.galbedex.common.net.model.beans;

import java.io.Serializable;

public class AddressBean  implements Serializable {

    public String address;
    public String addressDetail;
    public String longitude;
    public String latitude;
    public String province;
    public String city;
    public String district;
    public String userName;
    public String userPhone;
    public String addressCode;
    public ConfigVO configVO;


    /**
     * Must stay Serializable, since serializing an AddressBean also serializes configVO.
     */
    public static class ConfigVO implements Serializable {

        public String amount;
        public String distance;
        public String fee;

    }
}
