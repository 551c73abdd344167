/*
 * Response model for a message list; each DataBean row carries an int mesgId, a title, a start
 * date and the content text.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 消息列表 */
public class MessageListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Being an int, it can never be null; an unset id simply reads 0.
         */
        private int mesgId;
        private String title;
        private String start_at;
        private String content;

        public int getMesgId() {
            return mesgId;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getContent() {
            return content;
        }
    }
}
