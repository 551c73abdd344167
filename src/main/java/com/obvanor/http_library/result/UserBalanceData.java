/*
 * Response model whose data is the balance held as a single string, not a number.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 可提现余额 */
public class UserBalanceData extends BaseHttpResult {

    private String data;

    public String getData() {
        return data;
    }
}
