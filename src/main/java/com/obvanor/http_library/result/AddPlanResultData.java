/*
 * Response model for adding a plan: getData returns a nested DataBean whose getters expose the
 * plan id, its number and money figures, all as strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 添加计划 */
public class AddPlanResultData extends BaseHttpResult {

    /**
     * Has no setter and no initializer, so it is null unless filled from outside this class; check
     * it before use.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String planId;
        private String no;
        /**
         * Amounts are Strings, so any arithmetic on them needs parsing by the caller.
         */
        private String total_price;
        private String bond;
        private String service_price;
        private String user_balance;

        public String getPlanId() {
            return planId;
        }

        public String getNo() {
            return no;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getBond() {
            return bond;
        }

        public String getService_price() {
            return service_price;
        }

        public String getUser_balance() {
            return user_balance;
        }
    }
}
