/*
 * Response model for balance records: getData returns a list of DataBean rows, each with an int
 * type and an int status plus a string date and a string amount.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 余额明细 */
public class BalanceListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type and status are raw ints that read 0 when never set; no meaning is attached to their
         * values here.
         */
        private int type;
        private String create_at;
        private String money;
        private int status;

        public int getType() {
            return type;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getMoney() {
            return money;
        }

        public int getStatus() {
            return status;
        }
    }
}
