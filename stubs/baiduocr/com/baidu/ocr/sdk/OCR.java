// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: the Baidu OCR cloud service is not rebuilt.
// initAccessTokenWithAkSk succeeds locally (so the app's camera step runs); every recognise call reports an OCRError
// saying OCR is not available here, so the user types the fields. Answers arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.util.UUID;

public class OCR {
    static final String NOT_AVAILABLE = "The Baidu OCR service is not available here: type the fields by hand";

    private static OCR instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AccessToken token;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        if (token == null) {
            token = new AccessToken("local-" + UUID.randomUUID());
        }
        final AccessToken issued = token;
        handler.post(() -> listener.onResult(issued));
    }

    public void recognizeBusinessLicense(OcrRequestParams params, OnResultListener<OcrResponseResult> listener) {
        handler.post(() -> listener.onError(new OCRError(NOT_AVAILABLE)));
    }
}
