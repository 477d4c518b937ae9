// Stand-in for Baidu OCR SDK (com.baidu.ocr), which no registry serves: one recognised text entry ({"words": ...} in
// the JSON answer; the app's WordBean extends it and is filled by Gson).
package com.baidu.ocr.sdk.model;

public class WordSimple {
    private String words;

    public String getWords() {
        return words;
    }

    public void setWords(String words) {
        this.words = words;
    }
}
