// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: the token OCR.initAccessTokenWithAkSk hands
// back (issued locally by the stand-in).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
