/*
 * Response model for a bill list: each DataBean row carries a ready-made type label, a card
 * number, a creation date and a total price, all as strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 账单列表 */
public class BillListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Held as text rather than an int code, unlike the int type field in BalanceListData.
         */
        private String typeStr;
        private String card_no;
        private String create_at;
        private String total_price;

        public String getTypeStr() {
            return typeStr;
        }

        public String getCard_no() {
            return card_no;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getTotal_price() {
            return total_price;
        }
    }
}
