/*
 * Response model for commission detail rows; each DataBean gives a date, money, profit and user
 * name as strings plus an int type.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 佣金明细 */
public class CommissionListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_at;
        /**
         * money and profit are separate string fields; nothing in this class derives one from the
         * other.
         */
        private String money;
        private String profit;
        private String userName;
        /**
         * Reads 0 when never set; the values it can take are not defined here.
         */
        private int type;

        public String getCreate_at() {
            return create_at;
        }

        public String getMoney() {
            return money;
        }

        public String getProfit() {
            return profit;
        }

        public String getUserName() {
            return userName;
        }

        public int getType() {
            return type;
        }
    }
}
