/*
 * Submits a shop's qualification: a food licence URL, whether the shop has a drug retail scope,
 * and the nested DrugCredential.
 */
package com.galbedex.common.net.model.request;

public class RequestLssaAuth {

    /**
     * 食品经营许可证url
     */
    public String foodSecurityUrl;
    /**
     * 0，有药品零售经营范围  1，无药品零售经营范围
     */
    public int shopType;
    /**
     * 商业资质数据
     */
    public DrugCredential drugCredential;
}
