/*
 * Wraps Android TextToSpeech for Chinese speech using the application context from
 * CommonAppContext. The engine initialises asynchronously, so the language is set in the init
 * callback and a toast reports when Chinese data is missing or unsupported; speech interrupts
 * whatever is playing, and destroy stops and shuts the engine down.
 */
package com.galbedex.ziyoubusiness.util;

import android.speech.tts.TextToSpeech;

import com.galbedex.common.CommonAppContext;
import com.galbedex.common.utils.ToastUtils;

import java.util.Locale;

public class ChineseToSpeech {

    private TextToSpeech textToSpeech;

    public ChineseToSpeech() {
        this.textToSpeech = new TextToSpeech(CommonAppContext.sInstance, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // On a failed init nothing is reported and no language is set.
                if (status == TextToSpeech.SUCCESS) {
                    // 设置朗读语言
                    int supported = textToSpeech.setLanguage(Locale.CHINA);
                    if (supported == TextToSpeech.LANG_MISSING_DATA
                            || supported == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ToastUtils.show(CommonAppContext.sInstance, "不支持朗读功能");
                    }
                }
            }
        });
    }

    public void speech(String text) {
        // QUEUE_FLUSH drops the current and queued utterances, so only the latest text is spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    public void destroy() {
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

}
