/*
 * Response model for one insurance detail: a DataBean of seven strings, namely name, no,
 * real_name, start_at, end_at, hot_tel and target.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 我的保险详情 */
public class UserInsuranceDetailData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String name;
        private String no;
        private String real_name;
        private String start_at;
        private String end_at;
        /**
         * A String, so any leading zeros or separators stay as received.
         */
        private String hot_tel;
        /**
         * Plain text; what it refers to is not defined in this class.
         */
        private String target;

        public String getName() {
            return name;
        }

        public String getNo() {
            return no;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getHot_tel() {
            return hot_tel;
        }

        public String getTarget() {
            return target;
        }
    }
}
