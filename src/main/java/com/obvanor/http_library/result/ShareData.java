/*
 * Response model for sharing: one DataBean with a bg string and a url string.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 分享 */
public class ShareData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Both strings are null unless populated from outside this class.
         */
        private String bg;
        private String url;

        public String getBg() {
            return bg;
        }

        public String getUrl() {
            return url;
        }
    }
}
