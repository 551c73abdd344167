/*
 * Response for a list of plans: data is a JSON array that maps to DataBean items, next to the two
 * reserve strings dataReserve1 and dataReserve2. Each item mixes ints, Strings, an untyped pay_at
 * and the hasLaunched flag. Field names must match their keys exactly, snake case included.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

public class UserPlanListData extends BaseHttpResult {

    private String dataReserve1;
    private String dataReserve2;
    /**
     * Null when the key is missing or null, and an empty list for [], so callers must check for
     * both.
     */
    private List<DataBean> data;

    public String getDataReserve1() {
        return dataReserve1;
    }

    public void setDataReserve1(String dataReserve1) {
        this.dataReserve1 = dataReserve1;
    }

    public String getDataReserve2() {
        return dataReserve2;
    }

    public void setDataReserve2(String dataReserve2) {
        this.dataReserve2 = dataReserve2;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String planId;
        private String bankName;
        private String cardNo;
        private String total_ledger;
        /**
         * Int, so a missing key reads as 0.
         */
        private int day;
        /**
         * Typed Object, so Gson fills it by JSON type: a String for text, a Double for any number,
         * a map for an object, or null. Callers must check its type before they use it.
         */
        private Object pay_at;
        /**
         * Int code whose values are not set here; a missing key reads as 0.
         */
        private int status;
        private String bond;
        private String service_price;
        private String end_at;
        /**
         * False unless the response sets it. The getter is named isHasLaunched, following the
         * boolean getter pattern.
         */
        private boolean hasLaunched;

        public boolean isHasLaunched() {
            return hasLaunched;
        }

        public void setHasLaunched(boolean hasLaunched) {
            this.hasLaunched = hasLaunched;
        }

        public String getPlanId() {
            return planId;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public Object getPay_at() {
            return pay_at;
        }

        public void setPay_at(Object pay_at) {
            this.pay_at = pay_at;
        }

        public String getTotal_ledger() {
            return total_ledger;
        }

        public void setTotal_ledger(String total_ledger) {
            this.total_ledger = total_ledger;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getBond() {
            return bond;
        }

        public void setBond(String bond) {
            this.bond = bond;
        }

        public String getService_price() {
            return service_price;
        }

        public void setService_price(String service_price) {
            this.service_price = service_price;
        }

        public String getEnd_at() {
            return end_at;
        }

        public void setEnd_at(String end_at) {
            this.end_at = end_at;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
}
