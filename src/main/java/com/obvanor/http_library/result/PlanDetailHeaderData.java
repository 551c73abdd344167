/*
 * Response model for a plan's header: one DataBean with the plan number, start and end dates,
 * total price, bond and service price, all strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 计划详情头部 */
public class PlanDetailHeaderData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Shares no, total_price, bond and service_price with AddPlanResultData.DataBean, but adds the
     * two dates and has no planId or user_balance.
     */
    public static class DataBean {

        private String no;
        private String start_at;
        private String end_at;
        /**
         * Money values are strings, so their formatting stays as received and any sum needs
         * parsing first.
         */
        private String total_price;
        private String bond;
        private String service_price;

        public String getNo() {
            return no;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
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
    }
}
