/*
 * Response model for login: getData returns a DataBean with a user id, anycode and an int status.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 登录/注册 */
public class LoginData extends BaseHttpResult {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String userId;
        private String anycode;
        /**
         * Reads 0 when never set; the codes it carries are not defined in this class.
         */
        private int status;

        public String getUserId() {
            return userId;
        }

        public String getAnycode() {
            return anycode;
        }

        public int getStatus() {
            return status;
        }
    }
}
