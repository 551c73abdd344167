/*
 * Response model for card recognition; getData returns a single DataBean with the bank name, the
 * card number and the bank id, all as strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 银行卡识别 */
public class BankCardScanResult extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * All three fields are null unless populated from outside this class.
         */
        private String bankName;
        private String bankNo;
        private String bankId;

        public String getBankName() {
            return bankName;
        }

        public String getBankNo() {
            return bankNo;
        }

        public String getBankId() {
            return bankId;
        }
    }
}
