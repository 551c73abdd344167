/*
 * Response model for a plan's repayment records, each DataBean row holding only a creation date
 * and an amount.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 计划还款记录 */
public class PlanRecordListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_at;
        /**
         * A String, so a total over the list requires parsing each row first.
         */
        private String money;

        public String getCreate_at() {
            return create_at;
        }

        public String getMoney() {
            return money;
        }
    }
}
