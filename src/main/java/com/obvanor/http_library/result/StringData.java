/*
 * Response model whose data is a plain string rather than a nested bean.
 */
package com.obvanor.http_library.result;

import com.obvanor.http_library.base.BaseHttpResult;

/** 上传头像, data为头像地址 */
public class StringData extends BaseHttpResult {

    private String data;

    public String getData() {
        return data;
    }
}
