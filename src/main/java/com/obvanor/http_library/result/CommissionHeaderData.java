/*
 * Response for a commission summary nested under data. Head counts are ints and money amounts are
 * Strings, each kept exactly as received.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

public class CommissionHeaderData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Int fields default to 0 when their key is missing, so a missing count and a real zero
         * look the same.
         */
        private int agentPeopleNum;
        /**
         * Amounts are Strings, so no rounding or number formatting happens here; callers must
         * parse them to compute with them.
         */
        private String agentProfit;
        private int customerPeople;
        private String customerProfit;
        private int patternNum;
        private String profit;
        /**
         * Read as an int like the other counts, so a missing key gives 0 as well.
         */
        private int flowNums;

        public int getAgentPeopleNum() {
            return agentPeopleNum;
        }

        public void setAgentPeopleNum(int agentPeopleNum) {
            this.agentPeopleNum = agentPeopleNum;
        }

        public String getAgentProfit() {
            return agentProfit;
        }

        public void setAgentProfit(String agentProfit) {
            this.agentProfit = agentProfit;
        }

        public int getCustomerPeople() {
            return customerPeople;
        }

        public void setCustomerPeople(int customerPeople) {
            this.customerPeople = customerPeople;
        }

        public String getCustomerProfit() {
            return customerProfit;
        }

        public void setCustomerProfit(String customerProfit) {
            this.customerProfit = customerProfit;
        }

        public int getPatternNum() {
            return patternNum;
        }

        public void setPatternNum(int patternNum) {
            this.patternNum = patternNum;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public int getFlowNums() {
            return flowNums;
        }

        public void setFlowNums(int flowNums) {
            this.flowNums = flowNums;
        }
    }
}
