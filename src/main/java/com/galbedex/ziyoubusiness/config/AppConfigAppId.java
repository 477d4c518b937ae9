/*
 * Two string constants named as the OCR service's API key pair.
 */
package com.galbedex.ziyoubusiness.config;

public interface AppConfigAppId {

    String OCR_AK = "YOUR_OCR_API_KEY";
    String OCR_SK= "YOUR_OCR_SECRET_KEY";

}
