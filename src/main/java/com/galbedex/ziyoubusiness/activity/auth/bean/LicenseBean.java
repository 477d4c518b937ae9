package com.galbedex.ziyoubusiness.activity.auth.bean;

/**
 * Business-licence OCR result. Field names are the JSON keys of the OCR reply, so the
 * words_result entries carry the licence's Chinese item names.
 */
public class LicenseBean {

    private WordsResultBean words_result;

    public WordsResultBean getWords_result() {
        return words_result;
    }

    public static class WordsResultBean {
        private WordsBean 社会信用代码;
        private WordsBean 成立日期;
        private WordsBean 有效期;
        private WordsBean 地址;

        public WordsBean get社会信用代码() {
            return 社会信用代码;
        }

        public WordsBean get成立日期() {
            return 成立日期;
        }

        public WordsBean get有效期() {
            return 有效期;
        }

        public WordsBean get地址() {
            return 地址;
        }
    }

    /**
     * One recognised item; "无" when the licence has no such item.
     */
    public static class WordsBean {
        private String words;

        public String getWords() {
            return words;
        }
    }
}
