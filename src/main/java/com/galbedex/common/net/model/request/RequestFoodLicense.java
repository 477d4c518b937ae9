/*
 * Holds a food licence image URL, its validity, the licence number, the person in charge and a
 * social credit code. It is Serializable for passing whole.
 */
package com.galbedex.common.net.model.request;

import java.io.Serializable;

public class RequestFoodLicense implements Serializable {

    public String licenseUrl;
    /**
     * 证书有效期
     */
    public String licenseDeadline;
    /**
     * 食品许可证号
     */
    public String licenseCode;
    /**
     * 负责人
     */
    public String proprietorCode;

    public String societyCreditCode;
}
