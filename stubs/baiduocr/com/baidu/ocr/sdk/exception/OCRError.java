// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: the failure of an OCR call.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    public OCRError(String message) {
        super(message);
    }
}
