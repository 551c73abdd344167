/*
 * Response model whose data is one DataBean carrying a single content string.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 帮助中心/关于我们 */
public class ContentData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Null unless filled from outside this class.
         */
        private String content;

        public String getContent() {
            return content;
        }
    }
}
