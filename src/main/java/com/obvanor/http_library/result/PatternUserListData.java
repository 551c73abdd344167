/*
 * Response model for lists of people; each DataBean row holds avatar, name, money and profit, all
 * as strings.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

import java.util.List;

/** 代理/客户列表 */
public class PatternUserListData extends BaseHttpResult {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * A string reference, not image data; loading whatever it points to is up to the caller.
         */
        private String avatar;
        private String name;
        private String money;
        private String profit;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getProfit() {
            return profit;
        }
    }
}
