/*
 * Response model for payment-assistant records; each DataBean row combines int type and status
 * codes with a string date, total price, record number and card number.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 支付助手列表 */
public class PayAssistanceListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * type and status read 0 when never set; the codes they stand for are not defined here.
         */
        private int type;
        private String create_at;
        /**
         * Held as a String, so parse it before any arithmetic.
         */
        private String total_price;
        private String no;
        private String card_no;
        private int status;

        public int getType() {
            return type;
        }

        public String getCreate_at() {
            return create_at;
        }

        public String getTotal_price() {
            return total_price;
        }

        public String getNo() {
            return no;
        }

        public String getCard_no() {
            return card_no;
        }

        public int getStatus() {
            return status;
        }
    }
}
