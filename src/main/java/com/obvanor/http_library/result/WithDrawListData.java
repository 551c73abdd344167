/*
 * Holds a withdrawal-record response: the base result plus a list of entries, each giving its
 * time, amount and status as strings, read through getters only.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 提现记录 */
public class WithDrawListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String time;
        private String money;
        private String status;

        public String getTime() {
            return time;
        }

        public String getMoney() {
            return money;
        }

        public String getStatus() {
            return status;
        }
    }
}
