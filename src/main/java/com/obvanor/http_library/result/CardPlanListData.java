/*
 * Response model listing a card's plans; each DataBean row has an int status, the plan number,
 * start and end dates and a total ledger value.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 卡的计划列表 */
public class CardPlanListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A raw int that reads 0 when never set; its codes are not defined here.
         */
        private int status;
        private String no;
        private String start_at;
        private String end_at;
        /**
         * Held as a String, so sums or comparisons across plans need parsing first.
         */
        private String total_ledger;

        public int getStatus() {
            return status;
        }

        public String getNo() {
            return no;
        }

        public String getStart_at() {
            return start_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getTotal_ledger() {
            return total_ledger;
        }
    }
}
