/*
 * Response model for the current term: one DataBean with a time string, an int card count and
 * three amount strings (price, pay_price, not_price).
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 本期还款概况 */
public class UserCurrentTermDetailData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        /**
         * Being an int, it reads 0 when never set rather than null.
         */
        private int cardNums;
        private String price;
        private String pay_price;
        /**
         * price, pay_price and not_price are independent strings; nothing here checks that they
         * add up.
         */
        private String not_price;

        public String getTime() {
            return time;
        }

        public int getCardNums() {
            return cardNums;
        }

        public String getPrice() {
            return price;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getNot_price() {
            return not_price;
        }
    }
}
