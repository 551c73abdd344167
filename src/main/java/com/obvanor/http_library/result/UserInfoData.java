/*
 * Response model for the user profile: getData returns one DataBean with the balance and frozen
 * funds, identity fields, avatar, nick name, card count and two status values.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 个人资料 */
public class UserInfoData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String balance;
        /**
         * balance and frozen_funds are separate strings; nothing in this class combines them.
         */
        private String frozen_funds;
        private String real_name;
        private String id_card;
        /**
         * status is an int while agentStatus is a String, so the two are compared differently:
         * status with ==, agentStatus with equals.
         */
        private int status;
        private String avatar;
        private String nick_name;
        /**
         * Held as a String here, whereas UserCurrentTermDetailData counts cards as an int.
         */
        private String card_num;
        private String agentStatus;

        public String getBalance() {
            return balance;
        }

        public String getFrozen_funds() {
            return frozen_funds;
        }

        public String getReal_name() {
            return real_name;
        }

        public String getId_card() {
            return id_card;
        }

        public int getStatus() {
            return status;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getAgentStatus() {
            return agentStatus;
        }
    }
}
