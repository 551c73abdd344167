/*
 * Holds the response that lists bound bank cards: the base result plus one DataBean per card, read
 * through getters only. DataBean is Serializable so that a card can travel as an Intent extra,
 * which is how the card tests read it back from the CardDetailActivity and MakePlanActivity
 * intents.
 */
package com.obvanor.http_library.result.card;

import com.obvanor.http_library.base.BaseHttpResult;

import java.io.Serializable;
import java.util.List;

/** 已绑定的卡 */
public class BindingCardData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {

        private String cardId;
        private String bankName;
        private String no;
        private String name;
        /**
         * Card kind as a number; the tests bind 1 for credit cards and 2 for debit cards, and they
         * ask the list request for a kind by this number.
         */
        private int type;
        private int pay_status;
        /**
         * Limit, bill day, repay day and expiry stay strings as the server sends them; the tests
         * bind them as text, such as a limit of 20000 and a bill day of 5.
         */
        private String quota;
        private String pay_at;
        private String bill_at;
        private String end_at;
        private String bank_ico;
        private String bank_color;
        private String bank_bg;

        public String getCardId() {
            return cardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getNo() {
            return no;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getQuota() {
            return quota;
        }

        public String getPay_at() {
            return pay_at;
        }

        public String getBill_at() {
            return bill_at;
        }

        public String getEnd_at() {
            return end_at;
        }

        public String getBank_ico() {
            return bank_ico;
        }

        public String getBank_color() {
            return bank_color;
        }

        public String getBank_bg() {
            return bank_bg;
        }
    }
}
