// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: the Baidu OCR cloud service is not rebuilt.
// initAccessTokenWithAkSk succeeds locally (so the app's camera step runs); every recognise call answers as a recogniser
// that read no words (a successful result whose words_result holds none of the fields), so the app uploads the photo and
// the user types the fields. Answers arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.OcrRequestParams;
import com.baidu.ocr.sdk.model.OcrResponseResult;

import java.util.UUID;

public class OCR {
    static final String NO_WORDS_READ = "{\"words_result\":{},\"words_result_num\":0}";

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
        handler.post(() -> listener.onResult(new OcrResponseResult(NO_WORDS_READ)));
    }
}
