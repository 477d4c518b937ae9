// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: the JSON answer of an OCR call (the
// stand-in's holds no words, see OCR).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {
    private final String jsonRes;

    public OcrResponseResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
