/*
 * Response model for a plan trial calculation, returning one DataBean with the bond and the
 * service price as strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 计划试算 */
public class PlanCalculationData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String bond;
        /**
         * Named in camelCase here but service_price in AddPlanResultData and PlanDetailHeaderData;
         * keep each name as written.
         */
        private String servicePrice;

        public String getBond() {
            return bond;
        }

        public String getServicePrice() {
            return servicePrice;
        }
    }
}
