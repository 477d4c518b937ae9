package com.galbedex.common.net.model.response;

/**
 * Protocol texts, both HTML.
 */
public class ResponseProtocol {

    public String registrationAgreement;
    public String merchantPrivacyPolicies;
}
