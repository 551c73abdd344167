/*
 * Response model for a list of insurance records; each DataBean row has refInsuranceId, a name and
 * start and end dates, all strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 我的保险列表 */
public class UserInsuranceListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A String; keep it as one rather than parsing it into a number.
         */
        private String refInsuranceId;
        private String name;
        private String start_at;
        private String end_at;

        public String getRefInsuranceId() {
            return refInsuranceId;
        }

        public String getName() {
            return name;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }
    }
}
