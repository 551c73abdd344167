/*
 * Response for a single card's details, nested under data. DataBean holds every value as a String
 * with no parsing or validation: limit, card and bank identifiers, holder name and mobile, and the
 * payAt, billAt and endAt values. Readers must convert or format these values themselves.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/**
 * Response wrapper whose payload sits under data. The field names are the JSON keys (Gson): renaming
 * one changes which key fills it.
 */
public class CardDetailData extends BaseHttpResult {

    /**
     * Null when the response has no data key or the key is null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String quota;
        private String cardNo;
        /**
         * Snake case here, unlike the camelCase fields around it, because each field name must
         * match its key exactly.
         */
        private String bank_name;
        private String cardId;
        private String bankId;
        /**
         * Kept as raw text, so any date handling is up to the caller.
         */
        private String payAt;
        private String mobile;
        private String IdCard;
        private String cvn2;
        private String userName;
        private String endAt;
        /**
         * Like payAt and endAt, read and returned unchanged.
         */
        private String billAt;

        public String getQuota() {
            return quota;
        }

        public void setQuota(String quota) {
            this.quota = quota;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBankId() {
            return bankId;
        }

        public void setBankId(String bankId) {
            this.bankId = bankId;
        }

        public String getPayAt() {
            return payAt;
        }

        public void setPayAt(String payAt) {
            this.payAt = payAt;
        }

        public String getCardId() {
            return cardId;
        }

        public void setCardId(String cardId) {
            this.cardId = cardId;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getIdCard() {
            return IdCard;
        }

        public void setIdCard(String IdCard) {
            this.IdCard = IdCard;
        }

        public String getCvn2() {
            return cvn2;
        }

        public void setCvn2(String cvn2) {
            this.cvn2 = cvn2;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getEndAt() {
            return endAt;
        }

        public void setEndAt(String endAt) {
            this.endAt = endAt;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }
        public String getBillAt() {
            return billAt;
        }

        public void setBillAt(String billAt) {
            this.billAt = billAt;
        }

    }
}
